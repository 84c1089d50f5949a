/*
 * Plain mutable holder; enabled stays false until a parser sets it.
 */
package unnamed;

/** A single settings switch (filled by AdConfigParser.parseFlags). */
public class SettingFlags {
    public boolean enabled;
}
