/*
 * The provider answers through the given callback, not through a return value.
 */
package unnamed;

/** Signs the user in with Alipay when a CPL web page asks for it. */
public interface AlipayAuthProvider {
  void requestAuth(AlipayAuthCallback callback);
}
