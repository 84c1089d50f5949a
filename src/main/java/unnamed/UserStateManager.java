package unnamed;

/** Tells the app that the signed-in user's cached profile changed. */
public final class UserStateManager {
  private static final UserStateManager INSTANCE = new UserStateManager();

  public static UserStateManager getInstance() {
    return INSTANCE;
  }

  public void notifyUserChanged() {
    Logger.debug("UserStateManager", "user cache changed");
  }
}
