/*
 * Mutable holder whose strings start empty rather than null, with type 0 and both flags false.
 */
package unnamed;

/** One entry of the app settings list (filled by AdConfigParser.parseSettingItem). */
public class SettingItem {
    public String name = "";
    public int type;
    public String value = "";
    public String url = "";
    public boolean enabled;
    public boolean visible;
}
