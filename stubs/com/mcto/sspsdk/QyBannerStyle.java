// Stand-in for the iQIYI ad SDK (not served): banner styles the app asks for.
package com.mcto.sspsdk;

public enum QyBannerStyle {
    QYBANNER_FULL
}
