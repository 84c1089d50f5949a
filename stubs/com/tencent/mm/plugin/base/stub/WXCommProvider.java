// Stand-in for the WeChat app's side of the open SDK's provider calls (WeChat is a service, not rebuilt): WeChat's
// content provider (authority com.tencent.mm.sdk.comm.provider), which the SDK queries to launch a mini program with
// the selection args (appId, userName, path, miniprogramType, extData). It opens WeChat's entry activity stand-in with
// that request, as WeChat opens the mini program; every other call answers nothing. A host installs WeChat as the
// package com.tencent.mm signed with SIGNATURE (the certificate the SDK checks WeChat by) and registers this provider
// under AUTHORITY.
package com.tencent.mm.plugin.base.stub;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

public class WXCommProvider extends ContentProvider {
  public static final String AUTHORITY = "com.tencent.mm.sdk.comm.provider";
  /** WeChat's signing certificate, as the open SDK compares it. */
  public static final String SIGNATURE =
      "308202eb30820254a00302010202044d36f7a4300d06092a864886f70d01010505003081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e74301e170d3131303131393134333933325a170d3431303131313134333933325a3081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e7430819f300d06092a864886f70d010101050003818d0030818902818100c05f34b231b083fb1323670bfbe7bdab40c0c0a6efc87ef2072a1ff0d60cc67c8edb0d0847f210bea6cbfaa241be70c86daf56be08b723c859e52428a064555d80db448cdcacc1aea2501eba06f8bad12a4fa49d85cacd7abeb68945a5cb5e061629b52e3254c373550ee4e40cb7c8ae6f7a8151ccd8df582d446f39ae0c5e930203010001300d06092a864886f70d0101050500038181009c8d9d7f2f908c42081b4c764c377109a8b2c70582422125ce545842d5f520aea69550b6bd8bfd94e987b75a3077eb04ad341f481aac266e89d3864456e69fba13df018acdc168b9a19dfd7ad9d9cc6f6ace57c746515f71234df3a053e33ba93ece5cd0fc15f3e389a3f365588a9fcb439e069d3629cd7732a13fff7b891499";
  public static final String EXTRA_APP_ID = "appId";
  public static final String EXTRA_USER_NAME = "userName";
  public static final String EXTRA_PATH = "path";
  public static final String EXTRA_MINIPROGRAM_TYPE = "miniprogramType";

  @Override
  public boolean onCreate() {
    return true;
  }

  @Override
  public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
    if ("launchWXMiniprogram".equals(uri.getLastPathSegment()) && args != null && args.length >= 4) {
      getContext().startActivity(new Intent().setClassName("com.tencent.mm", WXEntryActivity.class.getName())
          .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
          .putExtra(EXTRA_APP_ID, args[0])
          .putExtra(EXTRA_USER_NAME, args[1])
          .putExtra(EXTRA_PATH, args[2])
          .putExtra(EXTRA_MINIPROGRAM_TYPE, Integer.parseInt(args[3])));
    }
    return null;
  }

  @Override
  public String getType(Uri uri) {
    return null;
  }

  @Override
  public Uri insert(Uri uri, ContentValues values) {
    return null;
  }

  @Override
  public int delete(Uri uri, String selection, String[] args) {
    return 0;
  }

  @Override
  public int update(Uri uri, ContentValues values, String selection, String[] args) {
    return 0;
  }
}
