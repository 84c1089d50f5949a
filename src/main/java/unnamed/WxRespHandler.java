/*
 * Stateless converter from WeChat's answer to the sign-in result the listener receives.
 */
package unnamed;

import com.talratra.guang.base.beans.wx.WxLoginResult;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

/** Turns WeChat's answer to a sign-in request into the sign-in's result for its listener. */
public final class WxRespHandler {
  private WxRespHandler() {}

  public static void handleResp(WxLoginListener listener, BaseResp resp) {
    // Answers that are not sign-in answers return without calling the listener at all.
    if (!(resp instanceof SendAuth.Resp)) {
      return;
    }
    // Example: ERR_OK gives a result with only openId set; ERR_USER_CANCEL gives one with only the
    // error string, so listeners tell the cases apart by which field is null.
    if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
      listener.onLogin(new WxLoginResult(resp.openId, null, null, null));
    } else {
      listener.onLogin(new WxLoginResult(null, null, null, resp.errStr));
    }
  }
}
