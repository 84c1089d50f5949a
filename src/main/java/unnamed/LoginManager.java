package unnamed;

import com.talratra.guang.pack.bean.GameAccountLoginResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * The account login's state and who hears about it. The guide sets a login required and its listener; the feed
 * turns the check on, reads the state and adds its listener. The state is the app's own sign-in (WeChat or Alipay,
 * as {@link AuthStateStore} keeps it), which reports here when it completes. A listener set while a login is
 * required is told at once, so it can open the login page.
 */
public final class LoginManager {
  private static final LoginManager INSTANCE = new LoginManager();

  /** The state of a signed-in user: the check has passed. */
  public static final int STATE_PASSED = 2;

  private boolean loginRequired;
  private boolean enabled;
  private final List<LoginListener> listeners = new ArrayList<>();

  private LoginManager() {}

  public static LoginManager getInstance() {
    return INSTANCE;
  }

  public void setLoginRequired(boolean required) {
    loginRequired = required;
    if (required) {
      for (LoginListener listener : new ArrayList<>(listeners)) {
        listener.onLoginRequired();
      }
    }
  }

  /** Sets the one listener of the guide's shape in place of those before it. */
  public void setListener(LoginListener listener) {
    listeners.clear();
    if (listener == null) {
      return;
    }
    listeners.add(listener);
    if (loginRequired) {
      listener.onLoginRequired();
    }
  }

  /** Adds a listener of the feed's shape; while the check is on and nobody is signed in, it is told at once. */
  public void addListener(LoginListener listener) {
    listeners.add(listener);
    if (enabled && getState() != STATE_PASSED) {
      listener.onLoginRequired();
    }
  }

  public void removeListener(LoginListener listener) {
    listeners.remove(listener);
  }

  public boolean getEnabled() {
    return enabled;
  }

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  /** {@link #STATE_PASSED} while the app's own sign-in is kept, else 0. */
  public int getState() {
    AuthStateStore store = AuthStateStore.getInstance();
    return store.getWxLogin() != null || store.getAliLogin() != null ? STATE_PASSED : 0;
  }

  /** The app's own sign-in completed and is kept: every listener hears it. */
  public void onSignedIn() {
    GameAccountLoginResponse response = new GameAccountLoginResponse();
    for (LoginListener listener : new ArrayList<>(listeners)) {
      listener.onLoginSuccess(response);
    }
  }
}
