// Stand-in for the maker's ad SDK core (com.talratra.guang.adcore, not served): the kinds of ad a source serves, each
// with the type code the app reports. Banner, interstitial, splash, reward and feed carry the codes of
// com.talratra.guang.ext.IConstants.AdType; full-screen video takes a code that list leaves free.
package com.talratra.guang.adcore.global;

public enum AdSourceType {
    FEED(12),
    REWARD_VIDEO(8),
    SPLASH(4),
    INTERACTION(2),
    BANNER(1),
    FULL_VIDEO(3);

    private final int type;

    AdSourceType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
