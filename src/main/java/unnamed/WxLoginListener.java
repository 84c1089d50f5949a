/*
 * Three callbacks. Of these, WxRespHandler.handleResp calls onLogin: with an openId on success, or
 * with WeChat's error string otherwise.
 */
package unnamed;

import com.talratra.guang.base.beans.UserInfo;
import com.talratra.guang.base.beans.wx.WxLoginResult;
import com.tencent.mm.opensdk.modelbase.BaseResp;

/** Hears a WeChat sign-in started by {@link AppContextHolder#wxLogin}: WeChat's raw answer, then its result. */
public interface WxLoginListener {
  /** WeChat's answer as the app's WeChat callback received it. */
  void onResp(BaseResp baseResp);

  /** The sign-in's result; null when WeChat could not be asked. */
  void onLogin(WxLoginResult result);

  void onUserInfo(UserInfo userInfo);
}
