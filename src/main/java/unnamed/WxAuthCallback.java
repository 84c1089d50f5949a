/*
 * A single-method interface, so Java and Kotlin callers can pass a lambda.
 */
package unnamed;

/** The answer to a CPL page's WeChat sign-in request: whether it was authorized, and the result or the error. */
public interface WxAuthCallback {
  void onResult(boolean authorized, String msg);
}
