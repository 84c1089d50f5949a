/*
 * Every method has an empty default, so a listener implements only the events it cares about.
 */
package unnamed;

import com.talratra.guang.pack.bean.GameAccountLoginResponse;

/**
 * Hears the account login that {@link LoginManager} runs; a listener overrides what it needs. The guide's listener
 * and the feed's name two events differently: the feed's names lead to the guide's by default.
 */
public interface LoginListener {
  /** The user must log in: the listener opens the login page. */
  default void onLoginRequired() {}

  /** The user must pass the real-name check. */
  default void onVerifyRequired() {}

  default void onAntiAddictionPassed() {}

  default void onLoginStart() {}

  /**
   * LoginManager calls this name. A listener that overrides only onLoginSucceeded still hears it,
   * while overriding this method drops the forward.
   */
  default void onLoginSuccess(GameAccountLoginResponse result) {
    onLoginSucceeded(result);
  }

  default void onLoginSucceeded(GameAccountLoginResponse auth) {}

  default void onLoginSuccessTrack() {}

  default void onLoginFailed(String msg) {}

  /**
   * Forwards to onLoginCancel, so overriding either name catches this call.
   */
  default void onLoginCancelled() {
    onLoginCancel();
  }

  default void onLoginCancel() {}
}
