/*
 * For each aliLogin call exactly one of these is called, on the caller's thread, before aliLogin
 * returns.
 */
package unnamed;

import com.talratra.guang.base.beans.ali.AliLoginResult;

/** Hears an Alipay sign-in started by {@link AppContextHolder#aliLogin}. */
public interface AliLoginListener {
  void onSuccess(AliLoginResult result);

  void onFail(String error);
}
