// Stand-in for ExoPlayer (not served): a media item, here just its URI.
package com.google.android.exoplayer2;

import android.net.Uri;

import androidx.annotation.Nullable;

public final class MediaItem {
    /** Where the media is. */
    public static final class LocalConfiguration {
        public final Uri uri;

        LocalConfiguration(Uri uri) {
            this.uri = uri;
        }
    }

    @Nullable
    public final LocalConfiguration localConfiguration;

    private MediaItem(@Nullable LocalConfiguration localConfiguration) {
        this.localConfiguration = localConfiguration;
    }

    public static MediaItem fromUri(String uri) {
        return fromUri(Uri.parse(uri));
    }

    public static MediaItem fromUri(Uri uri) {
        return new MediaItem(new LocalConfiguration(uri));
    }
}
