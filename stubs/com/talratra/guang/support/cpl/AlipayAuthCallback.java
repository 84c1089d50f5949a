// Stand-in for the maker's CPL web SDK (not to be had): the answer to a Alipay sign-in request.
package com.talratra.guang.support.cpl;

public interface AlipayAuthCallback {
    void onResult(boolean authorized, String msg);
}
