/*
 * Reads a subtitle stream packet by packet and copies each packet's payload as one sample to one
 * output per subtitle entry. createTracks builds the outputs, and startPacket opens a sample when
 * the flags allow it. consume checks two leading bytes and then copies the rest to every output,
 * and finishPacket writes the sample's timestamp and size. The outputs must exist before any
 * packets arrive.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class DvbSubtitleReader implements ElementaryStreamReader {
    public int bufferSize;
    /**
     * True while a sample is open; cleared when a header byte does not match or when the sample is
     * written.
     */
    public boolean bufferedBytes;
    public long largestParsedTimestampUs;
    public final List<PayloadReader.SubtitleInfo> subtitleInfos;
    public int subtitleNumber;
    public final SampleTrackOutput[] trackOutputs;

    public DvbSubtitleReader(List<PayloadReader.SubtitleInfo> subtitleInfos) {
        this.subtitleInfos = subtitleInfos;
        this.trackOutputs = new SampleTrackOutput[subtitleInfos.size()];
        // This sentinel means no timestamp yet; finishPacket asserts that it has been replaced.
        this.largestParsedTimestampUs = -9223372036854775807L;
    }

    @Override
    public final void consume(ParsableByteArray data) {
        if (bufferedBytes) {
            // subtitleNumber counts the header bytes still to check, so a header split across
            // calls resumes here: a call holding only the byte 32 leaves the count at 1, and the
            // next call checks for the 0.
            if (subtitleNumber == 2) {
                boolean hasValidByte;
                if (data.bytesLeft() == 0) {
                    hasValidByte = false;
                } else {
                    if (data.readUnsignedByte() != 32) {
                        bufferedBytes = false;
                    }
                    subtitleNumber--;
                    hasValidByte = bufferedBytes;
                }
                if (!hasValidByte) {
                    return;
                }
            }
            if (subtitleNumber == 1) {
                boolean hasValidByte;
                if (data.bytesLeft() == 0) {
                    hasValidByte = false;
                } else {
                    if (data.readUnsignedByte() != 0) {
                        bufferedBytes = false;
                    }
                    subtitleNumber--;
                    hasValidByte = bufferedBytes;
                }
                if (!hasValidByte) {
                    return;
                }
            }
            // Each output reads from the same start position, so every track gets the same bytes;
            // bufferSize grows once per call, for example by 100 for a 100-byte remainder however
            // many tracks there are.
            int position = data.position;
            int bytesLeft = data.bytesLeft();
            SampleTrackOutput[] trackOutputs = this.trackOutputs;
            for (SampleTrackOutput output : trackOutputs) {
                data.setPosition(position);
                output.appendSampleData(bytesLeft, data);
            }
            bufferSize += bytesLeft;
        }
    }

    @Override
    public final void reset() {
        this.bufferedBytes = false;
        this.largestParsedTimestampUs = -9223372036854775807L;
    }

    @Override
    public final void finishPacket(boolean endOfInput) {
        if (this.bufferedBytes) {
            Assertions.checkState(this.largestParsedTimestampUs != -9223372036854775807L);
            SampleTrackOutput[] trackOutputs = this.trackOutputs;
            for (SampleTrackOutput output : trackOutputs) {
                // Flag 1, offset 0 and the summed bufferSize close the sample that startPacket
                // opened.
                output.writeSampleMetadata(this.largestParsedTimestampUs, 1, this.bufferSize, 0, null);
            }
            this.bufferedBytes = false;
        }
    }

    @Override
    public final void startPacket(int flags, long timestampUs) {
        // Only packets with bit value 4 set in their flags open a sample; other packets leave the
        // state untouched.
        if ((flags & 4) == 0) {
            return;
        } else {
            this.bufferedBytes = true;
            this.largestParsedTimestampUs = timestampUs;
            this.bufferSize = 0;
            this.subtitleNumber = 2;
        }
    }

    @Override
    public final void createTracks(RenderTarget externalTrackOutputProvider, PayloadReader.Info idGenerator) {
        SampleTrackOutput[] trackOutputs = this.trackOutputs;
        // One output is made per subtitle entry, in the same order, and carries that entry's
        // language and its bytes as initialization data.
        for (int i = 0; i < trackOutputs.length; ++i) {
            PayloadReader.SubtitleInfo info = this.subtitleInfos.get(i);
            idGenerator.reset();
            idGenerator.next();
            SampleTrackOutput track = externalTrackOutputProvider.createSurface(idGenerator.trackId, 3);
            Format.Builder builder = new Format.Builder();
            idGenerator.next();
            builder.id = idGenerator.language;
            builder.sampleMimeType = MimeTypeHelper.normalize("application/dvbsubs");
            builder.initializationData = Collections.singletonList(info.subtitleBytes);
            builder.language = info.language;
            track.setFormat(new Format(builder));
            trackOutputs[i] = track;
        }
    }
}
