// Stand-in for XPopup (not served): the settings a popup is shown with, filled by XPopup.Builder.
package com.lxj.xpopup.core;

import com.lxj.xpopup.enums.PopupAnimation;

/**
 * Holds only a few of the library's popup settings.
 */
public class PopupInfo {
    public boolean isDismissOnBackPressed = true;
    public boolean isDismissOnTouchOutside = true;
    public boolean isDestroyOnDismiss = false;
    public boolean hasShadowBg = true;
    /** Colour of the dim layer behind the popup (used when hasShadowBg). */
    public int shadowBgColor = 0x7F000000;
    /** null: the popup type's own default animation. */
    public PopupAnimation popupAnimation = null;
    public int animationDuration = 300;
}
