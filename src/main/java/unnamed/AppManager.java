package unnamed;

import com.blankj.utilcode.util.AppUtils;

/** Installed apps: whether one is installed, and opening it. */
public final class AppManager {
  private AppManager() {}

  public static boolean isInstalled(String packageName) {
    return AppUtils.isAppInstalled(packageName);
  }

  public static void launch(String packageName) {
    AppUtils.launchApp(packageName);
  }
}
