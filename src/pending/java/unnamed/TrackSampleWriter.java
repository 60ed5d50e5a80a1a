/*
 * Track output that writes each incoming buffer as one whole sample, timed from a shared
 * MediaClock. prepare must run first: it stores the clock and creates the output track with the
 * initial format. writeSample then reads the clock's latest sample time and offset under its lock,
 * skips the write while either is unset, pushes a rebuilt format when the offset changes, and
 * appends all remaining bytes with their metadata.
 */
package unnamed;

public final class TrackSampleWriter implements TrackOutput {

    public SampleTrackOutput trackOutput;
    public MediaClock timeline;
    public Format format;

    /**
     * Only the MIME type derived from the argument is set on the initial format.
     */
    public TrackSampleWriter(String str) {
        Format.Builder builder = new Format.Builder();
        builder.sampleMimeType = MimeTypes.getMimeType(str);
        this.format = new Format(builder);
    }

    @Override
    public final void writeSample(ParsableByteArray parsableByteArray) {
        Assertions.checkNotNull(this.timeline);
        int i = ObjectUtils2.defaultValue;
        MediaClock mediaClock = this.timeline;
        long latestSample;
        synchronized (mediaClock) {
            long lastSample = mediaClock.lastSample;
            latestSample = lastSample != -9223372036854775807L
                    ? lastSample + mediaClock.timestampOffset
                    : mediaClock.getLastRawTimestamp();
        }
        MediaClock mediaClock2 = this.timeline;
        long timeUs;
        synchronized (mediaClock2) {
            timeUs = mediaClock2.timestampOffset;
        }
        // -9223372036854775807L marks an unset time
        if (latestSample == -9223372036854775807L) return;

        if (timeUs == -9223372036854775807L) return;

        if (timeUs != this.format.subsampleOffsetUs) {
            Format old = this.format;
            Format.Builder builder = old.buildUpon();
            builder.subsampleOffsetUs = timeUs;
            this.format = new Format(builder);

            trackOutput.setFormat(this.format);
        }

        int leftLength = parsableByteArray.bytesLeft();

        trackOutput.appendSampleData(leftLength, parsableByteArray);

        // The size equals the bytes just appended, with offset 0, so each sample covers the whole
        // buffer.
        trackOutput.writeSampleMetadata(latestSample, 1, leftLength, 0, null);
    }

    @Override
    public final void prepare(MediaClock mediaClock, RenderTarget extractorOutput, TrackIdGenerator.Info info) {
        this.timeline = mediaClock;
        info.ensureId();
        info.finish();

        trackOutput = extractorOutput.createSurface(info.trackId, 5);
        trackOutput.setFormat(this.format);
    }
}
