/*
 * A single callback covers both outcomes, told apart by the success flag.
 */
package unnamed;

/** The result of a backend call: whether it worked, the parsed data, and the server's code and message. */
public interface LoginCallback<T> {
  void onResult(boolean success, T data, String code, String msg);
}
