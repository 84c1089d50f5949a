package unnamed;

import com.talratra.guang.pack.bean.GameAccountLoginResponse;

/** Hears the account login that {@link LoginManager} runs; a listener overrides what it needs. */
public interface LoginListener {
  /** The user must log in: the listener opens the login page. */
  default void onLoginRequired() {}

  default void onLoginStart() {}

  default void onLoginSucceeded(GameAccountLoginResponse auth) {}

  default void onLoginSuccessTrack() {}

  default void onLoginFailed(String msg) {}

  default void onLoginCancel() {}
}
