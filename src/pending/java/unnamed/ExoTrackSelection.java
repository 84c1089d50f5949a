package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.TrackGroup;

import java.util.List;

public interface ExoTrackSelection extends TrackSelectionBase {

  /** Factory for creating selections of one or more tracks. */
  interface Factory {

    ExoTrackSelection[] createTrackSelections(
        Definition[] definitions,
        TrackGroupArray trackGroups,
        MediaSourceFactory.MediaEventListener eventDispatcher,
        MediaPeriodContext mediaPeriodContext);
  }

  /** A track selection definition. */
  final class Definition {

    /** The track group to use. */
    public final TrackGroup trackGroup;
    /** The indices of selected tracks within the {@link TrackGroup}. */
    public final int[] tracks;
    public final int type;

    public Definition(TrackGroup trackGroup, int... tracks) {
      this(trackGroup, tracks, 0);
    }

    public Definition(TrackGroup trackGroup, int[] tracks, int type) {
      this.trackGroup = trackGroup;
      this.tracks = tracks;
      this.type = type;
    }
  }

  int size();

  boolean blacklistTrack(int index, long exclusionDurationMs);

  boolean isBlacklisted(int index, long nowMs);

  void disable();

  boolean canUpdateSelection(
      long playbackPositionUs, MediaChunkQueue queue, List<? extends MediaChunk> mediaChunkIterators);

  void setPlaybackSpeed(float playbackSpeed);

  @Nullable
  Object getSelectionData();

  void onPlaybackResumed();

  void setSelectionActive(boolean selectionActive);

  void onPlaybackPaused();

  int evaluateQueueSize(long playbackPositionUs, List<? extends MediaChunk> queue);

  void updateSelectedTrack(
      long playbackPositionUs,
      long bufferedDurationUs,
      long availableDurationUs,
      List<? extends MediaChunk> queue,
      MediaChunkIterator[] mediaChunkIterators);

  int getSelectedIndexInGroup();

  Format getSelectedFormat();

  int getSelectionReason();

  void enable();
}
