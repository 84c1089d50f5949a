// Stand-in for GSYVideoPlayer (not served): the player's outside listener, holding the events the app's player
// subclass reports (a seek made with its progress slider).
package com.shuyu.gsyvideoplayer.listener;

/**
 * The library's callback interface declares many more events (preparing, starting, pausing,
 * completion, full-screen changes); only the two seekbar ones are declared here.
 */
public interface VideoAllCallBack {
    /** The user seeked with the progress bar; objects are the player's setUp extras and the bar. */
    void onClickSeekbar(String url, Object... objects);

    /** As onClickSeekbar, while full screen. */
    void onClickSeekbarFullscreen(String url, Object... objects);
}
