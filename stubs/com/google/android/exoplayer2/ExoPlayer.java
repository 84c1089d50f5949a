// Stand-in for ExoPlayer (not served): plays a list of media items one after another over
// android.media.MediaPlayer (sound only; no surface is attached) and reports to its listeners on the main thread.
package com.google.android.exoplayer2;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ExoPlayer implements Player {
    public static final class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public ExoPlayer build() {
            return new ExoPlayer(context);
        }
    }

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<MediaItem> items = new ArrayList<>();
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private int index;
    private boolean playWhenReady;
    private boolean prepared;
    private MediaPlayer mediaPlayer;

    private ExoPlayer(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setMediaItem(MediaItem item) {
        setMediaItems(Collections.singletonList(item));
    }

    public void setMediaItems(List<MediaItem> mediaItems) {
        items.clear();
        items.addAll(mediaItems);
        index = 0;
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    public void prepare() {
        if (!items.isEmpty()) open(index);
    }

    public void play() {
        setPlayWhenReady(true);
    }

    public void pause() {
        setPlayWhenReady(false);
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
        if (mediaPlayer == null || !prepared) return;
        if (playWhenReady) {
            mediaPlayer.start();
        } else if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    public boolean hasNextMediaItem() {
        return index < items.size() - 1;
    }

    public void seekToNextMediaItem() {
        if (hasNextMediaItem()) moveTo(index + 1, MEDIA_ITEM_TRANSITION_REASON_SEEK);
    }

    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        prepared = false;
    }

    private void moveTo(int next, int reason) {
        index = next;
        open(index);
        for (Listener l : listeners) l.onMediaItemTransition(items.get(index), reason);
    }

    private void open(int i) {
        release();
        MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        player.setOnPreparedListener(p -> {
            prepared = true;
            for (Listener l : listeners) l.onPlaybackStateChanged(STATE_READY);
            if (playWhenReady) p.start();
        });
        player.setOnCompletionListener(p -> {
            if (hasNextMediaItem()) {
                moveTo(index + 1, MEDIA_ITEM_TRANSITION_REASON_AUTO);
            } else {
                for (Listener l : listeners) l.onPlaybackStateChanged(STATE_ENDED);
            }
        });
        player.setOnErrorListener((p, what, extra) -> {
            fail(new PlaybackException("MediaPlayer error " + what + "/" + extra, null, what));
            return true;
        });
        try {
            MediaItem.LocalConfiguration where = items.get(i).localConfiguration;
            player.setDataSource(context, where == null ? null : where.uri);
            player.prepareAsync();
        } catch (Exception e) {
            main.post(() -> fail(new PlaybackException(e.getMessage(), e, 0)));
        }
    }

    private void fail(PlaybackException error) {
        for (Listener l : listeners) l.onPlayerError(error);
    }
}
