// Stand-in for the maker's account SDK (not to be had): the result of a WeChat sign-in.
package com.talratra.guang.base.beans.wx;

import com.talratra.guang.base.beans.UserInfo;

public class WxLoginResult {
  private String openId;
  private String unionId;
  private String errMsg;
  private UserInfo userInfo;

  public WxLoginResult() {}

  public WxLoginResult(String openId, String unionId, UserInfo userInfo, String errMsg) {
    this.openId = openId;
    this.unionId = unionId;
    this.userInfo = userInfo;
    this.errMsg = errMsg;
  }

  public String getOpenId() {
    return openId;
  }

  public String getUnionId() {
    return unionId;
  }

  public UserInfo getUserInfo() {
    return userInfo;
  }

  public String getErrMsg() {
    return errMsg;
  }

  /** A sign-in succeeded when it gave an open id and no error. */
  public boolean isSuccess() {
    return errMsg == null && openId != null && !openId.isEmpty();
  }
}
