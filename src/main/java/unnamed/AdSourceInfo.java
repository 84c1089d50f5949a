/*
 * A public mutable record with no checks; getSourceName is its only accessor, and AdUnitController
 * reads sourceName straight from a loaded ad's source.
 */
package unnamed;

/**
 * The registration record of one ad source: its name, the classes of its source and loader adapters and its version.
 * Each ad-source initializer fills one and hands it to {@link AdSourceRegistry#register(AdSourceInfo)}.
 */
public class AdSourceInfo {
    public String sourceName;
    public Class<?> sourceClass;
    public Class<?> loaderClass;
    public int versionCode;
    public String versionName;

    public String getSourceName() {
        return sourceName;
    }
}
