package unnamed;

import android.os.ParcelFileDescriptor;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Format;

import java.io.IOException;
import java.nio.ByteBuffer;

/** Writes encoded samples of one or more tracks into a media container. */
public interface Muxer {

  /** Factory for creating {@link Muxer Muxers}. */
  public interface MuxerFactory {

    /**
     * Constructs and returns a new {@link Muxer} writing to a file at the specified path.
     *
     * @param path The path to the file to write.
     * @param outputMimeType The MIME type of the output.
     * @return The new {@link Muxer}.
     * @throws IOException If an error occurs creating the required resources.
     */
    Muxer createMuxerForPath(String path, String outputMimeType) throws IOException;

    /**
     * Constructs and returns a new {@link Muxer} writing to a {@link ParcelFileDescriptor}.
     *
     * @param parcelFileDescriptor The {@link ParcelFileDescriptor}.
     * @param outputFormat The output format.
     * @return The new {@link Muxer}.
     * @throws IOException If an error occurs creating the required resources.
     */
    Muxer createMuxerFromDescriptor(ParcelFileDescriptor parcelFileDescriptor, String outputFormat)
        throws IOException;

    /**
     * Returns whether this factory supports outputting in the provide container format.
     *
     * @param containerFormat The container format
     * @return {@code true} if the format is supported.
     */
    boolean supportsOutputFormat(String containerFormat);
  }

  /**
   * Returns whether this muxer supports the provided MIME type as input.
   *
   * @param sampleMimeType The MIME type of the input samples.
   * @return {@code true} if the muxer supports the MIME type.
   */
  boolean supportsMimeType(@Nullable String sampleMimeType);

  /**
   * Adds a track with the specified format.
   *
   * @param format The format of the samples to expect.
   * @return A unique int ID for the track.
   */
  int addTrack(Format format);

  /**
   * Writes the provided data for a sample of the specified track.
   *
   * @param trackId The track ID as returned by {@link #addTrack}.
   * @param data The encoded sample buffer data.
   * @param isKeyFrame Whether the sample is a sync frame.
   * @param presentationTimeUs The presentation time of the sample in microseconds.
   */
  void writeSampleData(int trackId, ByteBuffer data, boolean isKeyFrame, long presentationTimeUs);

  /**
   * Sets the muxer pause state.
   *
   * @param paused The new muxing pause state.
   */
  void setPaused(boolean paused);
}
