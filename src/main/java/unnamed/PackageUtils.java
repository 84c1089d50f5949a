/*
 * Answers whether a package is installed by asking the PackageManager for its info.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

/** Questions about other installed apps. */
public final class PackageUtils {
    private PackageUtils() {}

    public static boolean isInstalled(Context context, String packageName) {
        // A null context or empty name gives false without a query.
        if (context == null || TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
