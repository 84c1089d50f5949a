// Stand-in for the maker's CPL web SDK (not to be had): what the app registers to sign its Alipay user in for a page.
package com.talratra.guang.support.cpl;

public interface AlipayAuthProvider {
    void requestAuth(AlipayAuthCallback callback);
}
