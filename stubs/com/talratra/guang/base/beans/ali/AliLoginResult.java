// Stand-in for the maker's account SDK (not to be had): the result of an Alipay sign-in.
package com.talratra.guang.base.beans.ali;

public class AliLoginResult {
  private String aliUserId;

  public AliLoginResult() {}

  public AliLoginResult(String aliUserId) {
    this.aliUserId = aliUserId;
  }

  public String getAliUserId() {
    return aliUserId;
  }
}
