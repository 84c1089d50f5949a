// Stand-in for the maker's CPL web SDK (not to be had): the answer to a Wx sign-in request.
package com.talratra.guang.support.cpl;

public interface WxAuthCallback {
    void onResult(boolean authorized, String msg);
}
