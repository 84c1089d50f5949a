// Stand-in for the maker's ad-SDK statistics reports (an analytics service, not rebuilt): each report is only logged.
package unnamed;

public final class AdStatReporter {
  private AdStatReporter() {}

  public static void reportMiniProgramOpened(String wxSourceId) {
    Logger.log("AdStatReporter", "mini program opened: " + wxSourceId);
  }

  public static void reportAppOpened(String packageName) {
    Logger.log("AdStatReporter", "app opened: " + packageName);
  }
}
