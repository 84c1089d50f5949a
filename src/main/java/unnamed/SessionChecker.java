/*
 * Eager singleton whose isEnabled asks AppContextHolder, on every call, whether this is the main
 * process.
 */
package unnamed;

/** Whether the session's timed work (widget timing, reports) may run: only in the app's main process. */
public final class SessionChecker {
  private static final SessionChecker INSTANCE = new SessionChecker();

  private SessionChecker() {}

  public static SessionChecker getInstance() {
    return INSTANCE;
  }

  public boolean isEnabled() {
    return AppContextHolder.isMainProcess(AppContextHolder.getContext());
  }
}
