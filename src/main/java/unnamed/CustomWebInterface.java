package unnamed;

/**
 * The app's own JavaScript interface, which AppSessionManager registers with the CPL web pages. No page's call into
 * it is known, so it offers no method yet.
 */
public class CustomWebInterface {
}
