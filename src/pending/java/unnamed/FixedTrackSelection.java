package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.source.TrackGroup;

import java.util.List;

/**
 * A track selection consisting of a single, fixed track.
 */
public final class FixedTrackSelection extends j91 {

    private final int selectionReason;
    @Nullable private final Object selectionData;

    /**
     * @param group The {@link TrackGroup}.
     * @param track The index of the selected track within the {@link TrackGroup}.
     */
    public FixedTrackSelection(TrackGroup group, int track) {
        this(group, track, 0);
    }

    /**
     * @param group The {@link TrackGroup}.
     * @param track The index of the selected track within the {@link TrackGroup}.
     * @param type The type of the selection.
     */
    public FixedTrackSelection(TrackGroup group, int track, int type) {
        this(group, track, type, 0, /* selectionData= */ null);
    }

    public FixedTrackSelection(
            TrackGroup group, int track, int type, int selectionReason, @Nullable Object selectionData) {
        super(group, new int[] {track}, type);
        this.selectionReason = selectionReason;
        this.selectionData = selectionData;
    }

    // Index of the selected track; always the only one.
    @Override
    public int a() {
        return 0;
    }

    // Reason of the selection.
    @Override
    public int t() {
        return selectionReason;
    }

    // Data attached to the selection.
    @Override
    @Nullable
    public Object i() {
        return selectionData;
    }

    @Override
    public void q(
            long playbackPositionUs,
            long bufferedDurationUs,
            long availableDurationUs,
            List<? extends n11> queue,
            o11[] mediaChunkIterators) {
        // Do nothing.
    }
}
