package unnamed;

/** One ad network the app can load from: its name, its source and loader classes and their version. */
public class AdSourceInfo {
  public String sourceName;
  public Class<?> sourceClass;
  public Class<?> loaderClass;
  public int versionCode;
  public String versionName;
}
