package unnamed;

/**
 * The account login's state: whether a login is required and who hears about it. A listener set while a login is
 * required is told at once, so it can open the login page.
 */
public final class LoginManager {
  private static final LoginManager INSTANCE = new LoginManager();

  private boolean loginRequired;
  private LoginListener listener;

  private LoginManager() {}

  public static LoginManager getInstance() {
    return INSTANCE;
  }

  public void setLoginRequired(boolean required) {
    loginRequired = required;
    if (required && listener != null) {
      listener.onLoginRequired();
    }
  }

  public void setListener(LoginListener listener) {
    this.listener = listener;
    if (loginRequired && listener != null) {
      listener.onLoginRequired();
    }
  }
}
