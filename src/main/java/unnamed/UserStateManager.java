package unnamed;

/**
 * Tells the app that the signed-in user's cached profile changed, and launches the box's embedded
 * games (the app's game launcher, also called as GameLauncher).
 */
public final class UserStateManager {
  private static final UserStateManager INSTANCE = new UserStateManager();

  public static UserStateManager getInstance() {
    return INSTANCE;
  }

  public void notifyUserChanged() {
    Logger.debug("UserStateManager", "user cache changed");
  }

  /**
   * Opens the embedded game [gameId] named [gameName]. The game container (GameBusinessActivity)
   * joins here when it comes into the build; until then the launch is only logged.
   */
  public void launch(String gameId, String gameName) {
    Logger.info("UserStateManager", "launch game", gameId, gameName);
  }
}
