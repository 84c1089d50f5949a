/*
 * A plain mutable holder: every field starts false or null, and nothing here checks values or
 * copies the list it is given.
 */
package unnamed;

import java.util.List;

/** The app settings switches and their list (filled by AdConfigParser.parseSettings). */
public class AdSettings {
    public boolean enabled;
    public boolean autoRefresh;
    public boolean showIcon;
    public List<SettingItem> items;
}
