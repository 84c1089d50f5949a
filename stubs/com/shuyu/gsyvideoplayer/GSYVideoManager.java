// Stand-in for GSYVideoPlayer (not served): the one shared android.media.MediaPlayer. A player view that starts
// playing becomes the manager's listener; the one it replaces is told to go back to its normal state.
package com.shuyu.gsyvideoplayer;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;
import android.view.Surface;

public class GSYVideoManager {
    private static final String TAG = "GSYVideoManager";
    private static GSYVideoManager instance;

    /** What the manager tells the player view that owns the current playback. */
    public interface Listener {
        void onPrepared();

        void onAutoCompletion();

        void onError(int what, int extra);

        void onInfo(int what, int extra);

        void onBufferingUpdate(int percent);

        void onVideoSizeChanged(int width, int height);

        /** Another player took over, or playback was released. */
        void onVideoReset();
    }

    private MediaPlayer mediaPlayer;
    private Listener listener;
    private Surface surface;
    private boolean prepared;
    private int bufferedPercent;

    public static synchronized GSYVideoManager instance() {
        if (instance == null) {
            instance = new GSYVideoManager();
        }
        return instance;
    }

    public Listener listener() {
        return listener;
    }

    /** Starts loading url for owner; playback starts when it is prepared (owner.onPrepared calls start). */
    public void prepare(Context context, String url, Listener owner) {
        releaseMediaPlayer();
        listener = owner;
        prepared = false;
        bufferedPercent = 0;
        // The library prepares through its player factory (IjkPlayer by default) on its own
        // handler thread; this stub builds an android.media.MediaPlayer on the calling thread.
        MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        player.setOnPreparedListener(mp -> {
            if (mp != mediaPlayer) return;
            prepared = true;
            if (listener != null) listener.onPrepared();
        });
        player.setOnCompletionListener(mp -> {
            if (mp == mediaPlayer && listener != null) listener.onAutoCompletion();
        });
        player.setOnErrorListener((mp, what, extra) -> {
            if (mp == mediaPlayer && listener != null) listener.onError(what, extra);
            return true;
        });
        player.setOnInfoListener((mp, what, extra) -> {
            if (mp == mediaPlayer && listener != null) listener.onInfo(what, extra);
            return false;
        });
        player.setOnBufferingUpdateListener((mp, percent) -> {
            if (mp != mediaPlayer) return;
            bufferedPercent = percent;
            if (listener != null) listener.onBufferingUpdate(percent);
        });
        player.setOnVideoSizeChangedListener((mp, width, height) -> {
            if (mp == mediaPlayer && listener != null) listener.onVideoSizeChanged(width, height);
        });
        try {
            player.setDataSource(context.getApplicationContext() != null ? context.getApplicationContext() : context,
                    Uri.parse(url));
            if (surface != null) {
                player.setSurface(surface);
            }
            player.prepareAsync();
        } catch (Exception e) {
            Log.e(TAG, "cannot open " + url, e);
            if (listener != null) listener.onError(MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
        }
    }

    /** The surface the video is drawn on (null when the view's surface goes away). */
    public void setDisplay(Surface surface) {
        this.surface = surface;
        if (mediaPlayer != null) {
            try {
                mediaPlayer.setSurface(surface);
            } catch (IllegalStateException e) {
                Log.w(TAG, "setSurface", e);
            }
        }
    }

    public void start() {
        if (mediaPlayer != null && prepared) mediaPlayer.start();
    }

    public void pause() {
        if (mediaPlayer != null && prepared && mediaPlayer.isPlaying()) mediaPlayer.pause();
    }

    public void seekTo(long time) {
        if (mediaPlayer != null && prepared) mediaPlayer.seekTo((int) time);
    }

    public long getCurrentPosition() {
        return mediaPlayer != null && prepared ? mediaPlayer.getCurrentPosition() : 0;
    }

    public long getDuration() {
        return mediaPlayer != null && prepared ? mediaPlayer.getDuration() : 0;
    }

    public int getBufferedPercentage() {
        return bufferedPercent;
    }

    public void releaseMediaPlayer() {
        MediaPlayer player = mediaPlayer;
        Listener old = listener;
        mediaPlayer = null;
        listener = null;
        prepared = false;
        bufferedPercent = 0;
        if (player != null) {
            try {
                player.reset();
            } catch (IllegalStateException ignored) {
                // released anyway below
            }
            player.release();
        }
        if (old != null) {
            old.onVideoReset();
        }
    }
}
