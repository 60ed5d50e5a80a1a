/*
 * Wraps another SourcePeriod so that playback, seeking and loading stay between startUs and endUs.
 * In prepare it registers itself as the wrapped period's listener, and it forwards that period's
 * callbacks to its own listener with itself as source. selectTracks hands callers
 * ClippingSampleStream wrappers in place of the child streams. A pending initial position, set in
 * the constructor or by selectTracks, blocks every wrapper's reads until readDiscontinuity or
 * seekToUs clears it. Positions coming back from the wrapped period must equal the request or lie
 * inside the clip, or checkState fails.
 */
package unnamed;

import java.util.ArrayList;

public final class ClippingMediaPeriod implements SourcePeriod, SourcePeriod.Listener {

    /**
     * Assigned in prepare. onPrepared and onContinueLoading dereference it, so prepare must run
     * before the wrapped period calls back.
     */
    public SourcePeriod.Listener listener;
    /**
     * When non-null, onPrepared is swallowed, and maybeThrowPrepareError throws this error before
     * asking the wrapped period.
     */
    public ClippingSource.ClippingException clippingError;
    public final SourcePeriod mediaPeriod;
    /**
     * Starts empty, so a seekToUs before any track selection loops over nothing. selectTracks
     * replaces it with one slot per stream.
     */
    public ClippingSampleStream[] sampleStreams;
    // -9223372036854775807L marks an unset time
    public long pendingInitialPositionUs;
    public long startUs;
    // Long.MIN_VALUE means the period is not clipped at the end
    public long endUs;

    public ClippingMediaPeriod(SourcePeriod mediaPeriod, boolean initialDiscontinuity, long startUs, long endUs) {
        this.mediaPeriod = mediaPeriod;
        sampleStreams = new ClippingSampleStream[0];
        // With initialDiscontinuity, startUs becomes the pending position, so reads wait until it
        // is reported. Without it, nothing is pending.
        pendingInitialPositionUs = initialDiscontinuity ? startUs : -9223372036854775807L;
        this.startUs = startUs;
        this.endUs = endUs;
    }

    @Override
    public final void onPrepared(SourcePeriod period) {
        if (clippingError != null) {
            return;
        }
        SourcePeriod.Listener listener = this.listener;
        listener.onPrepared(this);
    }

    /**
     * Narrows the tolerance so the wrapped period cannot snap a seek outside the clip. Example:
     * startUs 2000000, endUs 8000000, position 2500000 and tolerances of 1000000 before and
     * 7000000 after become 500000 and 5500000. A seek exactly at startUs returns startUs without
     * asking the wrapped period, and an unchanged tolerance object is passed on as is.
     */
    @Override
    public final long getAdjustedSeekPositionUs(long positionUs, SeekTolerance seekTolerance) {
        long startUs = this.startUs;
        if (positionUs == startUs) {
            return startUs;
        }
        long toleranceBeforeUs = MathUtil.clamp(seekTolerance.toleranceBeforeUs, 0L, positionUs - startUs);
        long endUs = this.endUs;
        long maxToleranceAfterUs = endUs == Long.MIN_VALUE ? Long.MAX_VALUE : endUs - positionUs;
        long toleranceAfterUs = MathUtil.clamp(seekTolerance.toleranceAfterUs, 0L, maxToleranceAfterUs);
        SeekTolerance clippedTolerance = toleranceBeforeUs != seekTolerance.toleranceBeforeUs
                || toleranceAfterUs != seekTolerance.toleranceAfterUs
                ? new SeekTolerance(toleranceBeforeUs, toleranceAfterUs)
                : seekTolerance;
        return mediaPeriod.getAdjustedSeekPositionUs(positionUs, clippedTolerance);
    }

    @Override
    public final void onContinueLoading(ContinuableLoader loader) {
        // Reports this period, not the loader argument, as the source, so the listener sees only
        // the clipping wrapper.
        ContinuableLoader.Callback listener = this.listener;
        listener.onContinueLoading(this);
    }

    public final boolean hasPendingInitialPosition() {
        return pendingInitialPositionUs != -9223372036854775807L;
    }

    /**
     * Unwraps the caller's streams, lets the wrapped period select tracks, decides whether the
     * pending position survives, then rewraps the child streams. Each non-null entry of streams
     * must be a ClippingSampleStream, or the cast in the first loop throws.
     */
    @Override
    public final long selectTracks(SelectedTrack[] selections, boolean[] mayRetainStreamFlags,
                                   SampleStream[] streams, boolean[] streamResetFlags, long positionUs) {
        this.sampleStreams = new ClippingSampleStream[streams.length];
        SampleStream[] childStreams = new SampleStream[streams.length];
        for (int index = 0; index < streams.length; index++) {
            ClippingSampleStream[] sampleStreams = this.sampleStreams;
            ClippingSampleStream wrapper = (ClippingSampleStream) streams[index];
            sampleStreams[index] = wrapper;
            SampleStream childStream = null;
            if (wrapper != null) {
                childStream = wrapper.stream;
            }
            childStreams[index] = childStream;
        }
        long selectedPositionUs = this.mediaPeriod.selectTracks(selections, mayRetainStreamFlags,
                childStreams, streamResetFlags, positionUs);
        long initialPositionUs;
        // Keeps the pending position only if some selected format is not made of sync samples only
        found:
        {
            if (hasPendingInitialPosition()) {
                long startUs = this.startUs;
                // A request away from startUs, or a clip that starts at 0, always clears the
                // pending position.
                if (positionUs == startUs && startUs != 0L) {
                    // Example: startUs and positionUs are both 5000000 with audio/mpeg and
                    // video/avc selected. audio/mpeg continues and video/avc reaches default, so
                    // the pending position becomes selectedPositionUs. With only audio/raw and
                    // audio/flac, the loop ends and the position is cleared.
                    for (SelectedTrack selection : selections) {
                        if (selection != null) {
                            Format format = selection.getSelectedFormat();
                            String mimeType = format.sampleMimeType;
                            ArrayList<MimeTypeUtils.CustomMimeType> customMimeTypes = MimeTypeUtils.customMimeTypes;
                            // A format with no mime type also keeps the pending position.
                            if (mimeType != null) {
                                switch (mimeType) {
                                    case "audio/eac3-joc":
                                    case "audio/mpeg-L1":
                                    case "audio/mpeg-L2":
                                    case "audio/ac3":
                                    case "audio/raw":
                                    case "audio/eac3":
                                    case "audio/flac":
                                    case "audio/mpeg":
                                    case "audio/g711-alaw":
                                    case "audio/g711-mlaw":
                                        continue;
                                    // Missing or unparsable codecs keep the position. A parsed
                                    // encoding of 0 or 16 also keeps it, and any other encoding
                                    // moves on to the next selection.
                                    case "audio/mp4a-latm": {
                                        String codecs = format.codecs;
                                        if (codecs == null) {
                                            break;
                                        }
                                        MimeTypeUtils.Mp4aInfo mp4aInfo = MimeTypeUtils.parseMp4aCodecs(codecs);
                                        if (mp4aInfo == null) {
                                            break;
                                        }
                                        int encoding = mp4aInfo.getEncoding();
                                        if (encoding != 0 && encoding != 16) {
                                            continue;
                                        }
                                        break;
                                    }
                                    default:
                                        break;
                                }
                            }
                            initialPositionUs = selectedPositionUs;
                            break found;
                        }
                    }
                }
            }
            initialPositionUs = -9223372036854775807L;
        }
        pendingInitialPositionUs = initialPositionUs;
        boolean inRange;
        // The wrapped period may move the position, but only within startUs to endUs. For example,
        // with startUs 1000, a result of 800 fails checkState. A result equal to the request
        // passes even outside that range.
        if (selectedPositionUs != positionUs) {
            if (selectedPositionUs >= this.startUs) {
                long endUs = this.endUs;
                inRange = endUs == Long.MIN_VALUE || selectedPositionUs <= endUs;
            } else {
                inRange = false;
            }
        } else {
            inRange = true;
        }
        Checks.checkState(inRange);
        // Reuses a wrapper whose child is unchanged, so its hasReadEndOfStream flag survives. A
        // new child gets a fresh wrapper, and a null child clears its slot. Writing back into
        // streams gives the caller wrappers instead of raw child streams.
        for (int i = 0; i < streams.length; i++) {
            SampleStream childStream = childStreams[i];
            if (childStream == null) {
                this.sampleStreams[i] = null;
            } else {
                ClippingSampleStream[] sampleStreams = this.sampleStreams;
                ClippingSampleStream wrapper = sampleStreams[i];
                if (wrapper == null || wrapper.stream != childStream) {
                    sampleStreams[i] = new ClippingSampleStream(childStream);
                }
            }
            streams[i] = this.sampleStreams[i];
        }
        return selectedPositionUs;
    }

    @Override
    public final long getBufferedPositionUs() {
        // Returns Long.MIN_VALUE when the wrapped period does or when buffering has reached endUs.
        // Example: with endUs 5000000, a child value of 5200000 becomes Long.MIN_VALUE, while
        // 4000000 is returned as is.
        long bufferedPositionUs = mediaPeriod.getBufferedPositionUs();
        if (bufferedPositionUs != Long.MIN_VALUE) {
            long endUs = this.endUs;
            if (endUs == Long.MIN_VALUE || bufferedPositionUs < endUs) {
                return bufferedPositionUs;
            }
        }
        return Long.MIN_VALUE;
    }

    @Override
    public final void maybeThrowPrepareError() {
        // The clipping error wins over any error from the wrapped period. That error, and anything
        // else thrown here, leaves unchanged through sneakyThrow, even when checked.
        try {
            ClippingSource.ClippingException clippingError = this.clippingError;
            if (clippingError != null) {
                throw clippingError;
            }
            mediaPeriod.maybeThrowPrepareError();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final long seekToUs(long positionUs) {
        // A seek drops the pending position and re-arms every wrapper, so reads resume after an
        // earlier end of clip.
        pendingInitialPositionUs = -9223372036854775807L;
        ClippingSampleStream[] sampleStreams = this.sampleStreams;
        boolean inRange = false;
        for (ClippingSampleStream sampleStream : sampleStreams) {
            if (sampleStream != null) {
                sampleStream.hasReadEndOfStream = false;
            }
        }
        long seekPositionUs = mediaPeriod.seekToUs(positionUs);
        // Same range rule as selectTracks: the result must equal the request or lie inside the
        // clip.
        if (seekPositionUs != positionUs) {
            if (seekPositionUs >= startUs) {
                long endUs = this.endUs;
                if (endUs == Long.MIN_VALUE || seekPositionUs <= endUs) {
                    inRange = true;
                }
            }
        } else {
            inRange = true;
        }
        Checks.checkState(inRange);
        return seekPositionUs;
    }

    @Override
    public final boolean isLoading() {
        return mediaPeriod.isLoading();
    }

    @Override
    public final long readDiscontinuity() {
        // Example: with 3000000 pending and no discontinuity from the wrapped period, the result
        // is 3000000; if that period reports 3200000, that value wins. Either way nothing is
        // pending afterwards, so the wrappers can read again.
        if (hasPendingInitialPosition()) {
            long initialPositionUs = this.pendingInitialPositionUs;
            this.pendingInitialPositionUs = -9223372036854775807L;
            // With the pending position cleared, this reads the wrapped period's discontinuity
            long discontinuityUs = readDiscontinuity();
            return discontinuityUs != -9223372036854775807L ? discontinuityUs : initialPositionUs;
        }
        long discontinuityUs = mediaPeriod.readDiscontinuity();
        if (discontinuityUs == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        // A discontinuity outside startUs to endUs fails checkState instead of being clipped.
        Checks.checkState(discontinuityUs >= startUs);
        long endUs = this.endUs;
        Checks.checkState(endUs == Long.MIN_VALUE || discontinuityUs <= endUs);
        return discontinuityUs;
    }

    @Override
    public final void prepare(SourcePeriod.Listener listener, long positionUs) {
        // Stored before the wrapped period is prepared, so a callback arriving during prepare
        // already finds a listener.
        this.listener = listener;
        mediaPeriod.prepare(this, positionUs);
    }

    @Override
    public final TrackGroupList getTrackGroups() {
        return mediaPeriod.getTrackGroups();
    }

    @Override
    public final boolean continueLoading(LoadRequest request) {
        return mediaPeriod.continueLoading(request);
    }

    @Override
    public final long getNextLoadPositionUs() {
        // Same end rule as getBufferedPositionUs: loading at or past endUs reports Long.MIN_VALUE.
        long nextLoadPositionUs = mediaPeriod.getNextLoadPositionUs();
        if (nextLoadPositionUs != Long.MIN_VALUE) {
            long endUs = this.endUs;
            if (endUs == Long.MIN_VALUE || nextLoadPositionUs < endUs) {
                return nextLoadPositionUs;
            }
        }
        return Long.MIN_VALUE;
    }

    @Override
    public final void discardBuffer(long positionUs, boolean toKeyframe) {
        mediaPeriod.discardBuffer(positionUs, toKeyframe);
    }

    @Override
    public final void reevaluateBuffer(long positionUs) {
        mediaPeriod.reevaluateBuffer(positionUs);
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Wraps one child stream and reads the outer period's pending position and clip bounds on
     * every call, so it stays tied to the period that created it. hasReadEndOfStream latches when
     * the clip end is hit and is cleared in seekToUs.
     */
    public final class ClippingSampleStream implements SampleStream {
        public boolean hasReadEndOfStream;
        public final SampleStream stream;

        public ClippingSampleStream(SampleStream stream) {
            this.stream = stream;
        }

        @Override
        public final void maybeThrowError() {
            this.stream.maybeThrowError();
        }

        @Override
        public final boolean isReady() {
            // Never ready while a pending position exists, whatever the child reports.
            return !ClippingMediaPeriod.this.hasPendingInitialPosition() && this.stream.isReady();
        }

        @Override
        public final int skipData(long positionUs) {
            // Skipping is refused with -3 while a position is pending, and the child is left
            // untouched.
            if (ClippingMediaPeriod.this.hasPendingInitialPosition()) {
                return -3;
            }
            return this.stream.skipData(positionUs);
        }

        @Override
        public final int readData(FormatHolder formatHolder, DecoderInputBuffer buffer, int readFlags) {
            ClippingMediaPeriod clipping = ClippingMediaPeriod.this;
            if (clipping.hasPendingInitialPosition()) {
                return -3;
            }
            // Once the end is latched, every read repeats the same ending buffer, flags 4 and -4,
            // until a seek clears the latch.
            if (this.hasReadEndOfStream) {
                buffer.flags = 4;
                return -4;
            }

            // Sampled before the child read, so the -3 test below sees the buffered position as it
            // was when the read began.
            long bufferedPositionUs = clipping.getBufferedPositionUs();
            int readState = this.stream.readData(formatHolder, buffer, readFlags);
            // Encoder delay is dropped when the start is clipped, and padding when the end is.
            // Example: delay 1024, padding 500, startUs 0, endUs 10000000 gives delay 1024 and
            // padding 0. With startUs 2000000, both become 0. A format with neither value is
            // passed through untouched.
            if (readState == -5) {
                Format fmt = (Format) formatHolder.format;
                int enc_padding = fmt.encoderPadding;
                int enc_delay = fmt.encoderDelay;

                // Delay and padding only apply when the matching end is not clipped
                if (enc_delay != 0 || enc_padding != 0) {
                    int enc_new_delay = (clipping.startUs != 0L) ? 0 : enc_delay;
                    int enc_new_padding = (clipping.endUs != Long.MIN_VALUE) ? 0 : enc_padding;

                    Format.Builder format_builder = fmt.buildUpon();

                    format_builder.encoderDelay = enc_new_delay;
                    format_builder.encoderPadding = enc_new_padding;

                    formatHolder.format = new Format(format_builder);
                }
                return -5;
            }

            long endUs = clipping.endUs;
            // Ends the clip when a buffer's timeUs is at or past endUs, or when nothing was read,
            // buffering had already ended and buffer.q is false. The buffer is cleared and the
            // latch set, so no sample at or past endUs reaches the caller. An open end never
            // triggers this.
            if (endUs != Long.MIN_VALUE
                    && (readState == -4 && buffer.timeUs >= endUs
                    || readState == -3 && bufferedPositionUs == Long.MIN_VALUE && !buffer.q)) {
                buffer.clear();

                buffer.flags = 4;

                this.hasReadEndOfStream = true;

                return -4;
            }
            return readState;
        }
    }
}
