// Stand-in for XPopup (not served): the kinds of show/dismiss animation a popup can use.
package com.lxj.xpopup.enums;

/**
 * Only three of the library's animation kinds are present.
 */
public enum PopupAnimation {
    /** No animation: the popup appears and disappears at once. */
    NoAnimation,
    /** Grows from 85% with a fade in; shrinks back with a fade out. */
    ScaleAlphaFromCenter,
    /** Slides up from below the window; slides back down. */
    TranslateFromBottom
}
