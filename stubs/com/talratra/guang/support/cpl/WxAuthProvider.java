// Stand-in for the maker's CPL web SDK (not to be had): what the app registers to sign its Wx user in for a page.
package com.talratra.guang.support.cpl;

public interface WxAuthProvider {
    void requestAuth(WxAuthCallback callback);
}
