package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Renderer;

public final class RendererClockSynchronizer implements TimedAdHolder {
    @Nullable
    private TimedAdHolder rendererClock;
    private final PlaybackParametersListener listener;
    private final StandaloneClock standaloneClock;
    private boolean useStandaloneClock;
    private boolean started;
    @Nullable
    private Renderer renderer;

    public interface PlaybackParametersListener {
        void onPlaybackParametersChanged(AdRequestHolder adRequestHolder);
    }

    public RendererClockSynchronizer(PlaybackParametersListener listener, ClockSource clock) {
        this.listener = listener;
        this.standaloneClock = new StandaloneClock(clock);
        this.useStandaloneClock = true;
    }

    public void start() {
        this.started = true;
        this.standaloneClock.start();
    }

    public void stop() {
        this.started = false;
        this.standaloneClock.stop();
    }

    public void resetPosition(long positionUs) {
        this.standaloneClock.resetPosition(positionUs);
    }

    public long syncAndGetPosition(boolean isReadingAhead) {
        updateStandaloneClock(isReadingAhead);
        return getTimestamp();
    }

    @Override
    public long getTimestamp() {
        return this.useStandaloneClock ? this.standaloneClock.getTimestamp() : Assertions.g(this.rendererClock).getTimestamp();
    }

    @Override
    public void setAdHolder(AdRequestHolder playbackParameters) {
        if (this.rendererClock != null) {
            this.rendererClock.setAdHolder(playbackParameters);
            playbackParameters = this.rendererClock.getAdHolder();
        }
        this.standaloneClock.setAdHolder(playbackParameters);
    }

    @Override
    public AdRequestHolder getAdHolder() {
        return this.rendererClock != null ? this.rendererClock.getAdHolder() : this.standaloneClock.getAdHolder();
    }

    public void onRendererEnabled(Renderer renderer) throws ExoPlaybackException {
        TimedAdHolder rendererMediaClock = renderer.v();
        if (rendererMediaClock != null && rendererMediaClock != this.rendererClock) {
            if (this.rendererClock != null) {
                throw ExoPlaybackException.createForUnexpected(new IllegalStateException("Multiple renderer media clocks enabled."));
            }
            this.rendererClock = rendererMediaClock;
            this.renderer = renderer;
            this.rendererClock.setAdHolder(this.standaloneClock.getAdHolder());
        }
    }

    public void onRendererDisabled(Renderer renderer) {
        if (renderer == this.renderer) {
            this.rendererClock = null;
            this.renderer = null;
            this.useStandaloneClock = true;
        }
    }

    private void updateStandaloneClock(boolean isReadingAhead) {
        if (shouldSyncToStandalone(isReadingAhead)) {
            this.useStandaloneClock = true;
            if (this.started) {
                this.standaloneClock.start();
                return;
            }
            return;
        }
        TimedAdHolder clock = Assertions.g(this.rendererClock);
        long position = clock.getTimestamp();
        if (this.useStandaloneClock) {
            if (position < this.standaloneClock.getTimestamp()) {
                this.standaloneClock.stop();
                return;
            }
            this.useStandaloneClock = false;
            if (this.started) {
                this.standaloneClock.start();
            }
        }
        this.standaloneClock.resetPosition(position);
        AdRequestHolder adRequestHolder = clock.getAdHolder();
        if (!adRequestHolder.equals(this.standaloneClock.getAdHolder())) {
            this.standaloneClock.setAdHolder(adRequestHolder);
            this.listener.onPlaybackParametersChanged(adRequestHolder);
        }
    }

    private boolean shouldSyncToStandalone(boolean isReadingAhead) {
        return this.renderer == null
                || this.renderer.b()
                || (!this.renderer.isReady() && (isReadingAhead || this.renderer.g()));
    }
}
