/*
 * It has a single method, so implementations can be lambdas.
 */
package unnamed;

/** The answer to a CPL page's Alipay sign-in request: whether it was authorized, and the result or the error. */
public interface AlipayAuthCallback {
  void onResult(boolean authorized, String msg);
}
