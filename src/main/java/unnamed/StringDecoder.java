/*
 * Both static methods are pass-throughs: callers get back exactly the reference they passed, null
 * included, and no state is kept.
 */
package unnamed;

/**
 * The app's hidden-string entry point. The keys stay as they are: each call hands back its argument.
 */
public final class StringDecoder {
  private StringDecoder() {}

  public static String decode(String value) {
    return value;
  }

  public static String decodeBase64(String value) {
    return value;
  }
}
