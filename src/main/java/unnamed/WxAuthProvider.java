/*
 * A single-method interface; the answer arrives later through the callback, not as a return value.
 */
package unnamed;

/** Signs the user in with WeChat when a CPL web page asks for it. */
public interface WxAuthProvider {
  void requestAuth(WxAuthCallback callback);
}
