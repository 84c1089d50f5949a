// Stand-in for the maker's account SDK (not to be had): the WeChat user's public profile as its sign-in returns it.
package com.talratra.guang.base.beans;

public class UserInfo {
  private String nickName;
  private String iconUrl;

  public String getNickName() {
    return nickName;
  }

  public String getIconUrl() {
    return iconUrl;
  }
}
