// Stand-in for the WeChat app's side of sign-in (WeChat is a service, not rebuilt): the activity WeChat's SDK starts
// with a request. It signs in this device's WeChat user (an open id made once and kept) and answers a sign-in
// request through the SDK's channel to the requesting app's own .wxapi.WXEntryActivity, as WeChat does.
package com.tencent.mm.plugin.base.stub;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.util.UUID;

public class WXEntryActivity extends Activity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Bundle extras = getIntent().getExtras();
    String appPackage = getIntent().getStringExtra(ConstantsAPI.APP_PACKAGE);
    if (extras != null && appPackage != null
        && extras.getInt("_wxapi_command_type") == ConstantsAPI.COMMAND_SENDAUTH) {
      SendAuth.Req req = new SendAuth.Req(extras);
      SendAuth.Resp resp = new SendAuth.Resp();
      resp.errCode = BaseResp.ErrCode.ERR_OK;
      resp.code = UUID.randomUUID().toString();
      resp.state = req.state;
      resp.transaction = req.transaction;
      resp.openId = openId();
      Bundle answer = new Bundle();
      resp.toBundle(answer);
      answer.putString("wx_token_key", "com.tencent.mm.openapi.token");
      MMessageActV2.Args args = new MMessageActV2.Args();
      args.targetPkgName = appPackage;
      args.content = getIntent().getStringExtra(ConstantsAPI.CONTENT);
      args.bundle = answer;
      MMessageActV2.send(this, args);
    }
    finish();
  }

  /** The WeChat user of this device, as an open id made on first sign-in. */
  private String openId() {
    SharedPreferences prefs = getSharedPreferences("wechat_standin", Context.MODE_PRIVATE);
    String openId = prefs.getString("open_id", null);
    if (openId == null) {
      openId = UUID.randomUUID().toString().replace("-", "");
      prefs.edit().putString("open_id", openId).apply();
    }
    return openId;
  }
}
