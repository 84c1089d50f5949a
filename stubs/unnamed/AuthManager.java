// Stand-in for the maker's CPL SDK session (the SDK is not to be had): the token its pages get is the signed-in
// user's id the app keeps; the host's apk-install callback is one this app never registers, so there is none.
package unnamed;

public final class AuthManager {
  /** The host's hook for an apk a CPL page downloaded. */
  public interface InstallCallback {
    void onApkDownloaded(String url, String path, String name, String from);
  }

  private static final AuthManager INSTANCE = new AuthManager();

  private AuthManager() {}

  public static AuthManager getInstance() {
    return INSTANCE;
  }

  public boolean hasInstallCallback() {
    return false;
  }

  public InstallCallback getInstallCallback() {
    return null;
  }

  public String getToken() {
    return AuthStateStore.getInstance().getUserId();
  }
}
