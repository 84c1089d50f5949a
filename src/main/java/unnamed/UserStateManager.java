/*
 * One instance, created eagerly, serves every caller. notifyUserChanged only writes a debug log.
 * launch opens the game container through GameBusinessActivity's launcher. The three withdraw
 * callbacks pass their arguments unchanged to GameBusinessSdk, which holds the game UI's
 * listeners.
 */
package unnamed;

import com.daltatix.yhyyb.game.bussiness.activity.GameBusinessActivity;
import com.daltatix.yhyyb.game.bussiness.api.GameBusinessSdk;

/**
 * Tells the app that the signed-in user's cached profile changed, and launches the box's embedded
 * games (the app's game launcher, also called as GameLauncher) and relays the withdraw pages' news to them.
 */
public final class UserStateManager {
  private static final UserStateManager INSTANCE = new UserStateManager();

  public static UserStateManager getInstance() {
    return INSTANCE;
  }

  public void notifyUserChanged() {
    Logger.debug("UserStateManager", "user cache changed");
  }

  /** Opens the embedded game [gameId] named [gameName] in the game container. */
  public void launch(String gameId, String gameName) {
    Logger.info("UserStateManager", "launch game", gameId, gameName);
    // Uses the context from AppContextHolder rather than one from the caller, so launch can be
    // called from code that has no activity at hand.
    GameBusinessActivity.Launcher.startNormalGame(AppContextHolder.getContext(), gameId, gameName);
  }

  /** A red-packet withdraw page closed ([success]: withdrawn); the game UI opened from [from] hears it. */
  public void onDismissed(boolean success, String from) {
    GameBusinessSdk.INSTANCE.notifyPay(success, from);
  }

  /** A red-packet withdraw page sent its new [amount]; the game UI opened from [from] shows it as progress. */
  public void updateAmount(double amount, String from) {
    GameBusinessSdk.INSTANCE.notifyProgress(amount, from);
  }

  /** An enhanced red-packet withdraw page closed ([success]: withdrawn); the enhanced game UI opened from [from] hears it. */
  public void onEnhancedDismissed(boolean success, String from) {
    // The enhanced page's close goes to notifyToast, while the plain one goes to notifyPay; both
    // carry the same success flag and from value.
    GameBusinessSdk.INSTANCE.notifyToast(success, from);
  }
}
