/*
 * Static-only holder whose one method asks PathUtils for the app's internal files folder on every
 * call.
 */
package unnamed;

import com.blankj.utilcode.util.PathUtils;

/** Where web pages' downloads (apks, images) are kept: the app's own files folder. */
public final class StoragePathProvider {
  private StoragePathProvider() {}

  public static String getRootPath() {
    return PathUtils.getInternalAppFilesPath();
  }
}
