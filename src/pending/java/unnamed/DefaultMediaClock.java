/*
 * Reports playback position and parameters from either its own ElapsedTimeClock or a
 * renderer-supplied clock. useStandaloneClock starts true, so position comes from the standalone
 * clock until that flag is cleared. Parameters come from the renderer clock whenever one is set,
 * whatever the flag says.
 */
package unnamed;

public final class DefaultMediaClock implements PlaybackClock {
    public androidx.media3.exoplayer.l rendererClockSource;
    public PlaybackClock rendererClock;
    public boolean standaloneSwitchPending;
    public final androidx.media3.exoplayer.g renderer;
    public final ElapsedTimeClock standaloneClock;
    public boolean useStandaloneClock;

    public DefaultMediaClock(androidx.media3.exoplayer.g renderer, TimeSource timeSource) {
        this.renderer = renderer;
        this.standaloneClock = new ElapsedTimeClock(timeSource);
        this.useStandaloneClock = true;
    }

    @Override
    public final void setPlaybackParameters(PlaybackSpeed playbackSpeed) {
        PlaybackClock rendererClock = this.rendererClock;
        if (rendererClock != null) {
            rendererClock.setPlaybackParameters(playbackSpeed);
            // The standalone clock takes the values the renderer clock reports back rather than
            // the requested ones, so both clocks stay in step even if the renderer adjusts them.
            playbackSpeed = this.rendererClock.getPlaybackParameters();
        }
        this.standaloneClock.setPlaybackParameters(playbackSpeed);
    }

    @Override
    public final PlaybackSpeed getPlaybackParameters() {
        PlaybackClock rendererClock = this.rendererClock;
        return rendererClock != null ? rendererClock.getPlaybackParameters() : this.standaloneClock.playbackParams;
    }

    @Override
    public final long getPositionUs() {
        long positionUs;
        if (this.useStandaloneClock) {
            positionUs = this.standaloneClock.getPositionUs();
        } else {
            PlaybackClock rendererClock = this.rendererClock;
            // getClass() acts as a null check: with the flag cleared, rendererClock must be set or
            // this throws NullPointerException.
            rendererClock.getClass();
            positionUs = rendererClock.getPositionUs();
        }
        return positionUs;
    }

    @Override
    public final boolean hasSkippedSilence() {
        boolean hasSkippedSilence;
        if (this.useStandaloneClock) {
            // the standalone clock never skips silence
            hasSkippedSilence = false;
        } else {
            PlaybackClock rendererClock = this.rendererClock;
            rendererClock.getClass();
            hasSkippedSilence = rendererClock.hasSkippedSilence();
        }
        return hasSkippedSilence;
    }
}
