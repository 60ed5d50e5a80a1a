/*
 * Reads ID3 tags carried in a packetized stream and writes each complete tag as one sample on a
 * metadata track. packetStarted begins a tag when its flags include the 4 bit and records the
 * sample time. consume collects the 10-byte header into scratch to check the signature and read
 * the size, then copies tag bytes to the track. packetFinished writes the sample once all tagSize
 * bytes have arrived. createTracks must run before consume or packetFinished, which assert that
 * the track is set, and seek drops any partial tag.
 */
package unnamed;

public final class Id3Reader implements ElementaryStreamReader {
    /**
     * Holds only the 10-byte header while it is being gathered across consume calls.
     */
    public final ParsableByteArray scratch = new ParsableByteArray(10);
    /**
     * Marks that no sample time is set; seek restores it, and packetFinished asserts that
     * packetStarted replaced it.
     */
    public long sampleTimeUs = -9223372036854775807L;
    public boolean tagActive;
    /**
     * Stays 0 until the header is complete, which keeps packetFinished from writing a sample for a
     * tag whose header never finished.
     */
    public int tagSize;
    public int bytesRead;
    public SampleTrackOutput trackOutput;

    @Override
    public final void consume(ParsableByteArray parsableByteArray) {
        Assertions.checkStateNotNull(this.trackOutput);
        if (this.tagActive) {
            int bytesLeft = parsableByteArray.bytesLeft();
            int read = this.bytesRead;
            if (read < 10) {
                // still filling the 10-byte ID3 header
                int min = Math.min(bytesLeft, 10 - read);
                byte[] data = parsableByteArray.data;
                int position = parsableByteArray.position;
                ParsableByteArray header = this.scratch;
                System.arraycopy(data, position, header.data, this.bytesRead, min);
                if (this.bytesRead + min == 10) {
                    header.setPosition(0);
                    // 73, 68 and 51 are the ASCII codes of 'I', 'D' and '3', the signature that
                    // starts an ID3 header.
                    if (73 != header.readUnsignedByte() || 68 != header.readUnsignedByte() || 51 != header.readUnsignedByte()) {
                        PlatformHelper.logWarning("Id3Reader", "Discarding invalid ID3 tag");
                        this.tagActive = false;
                        return;
                    } else {
                        // Skips the two version bytes and the flags byte to reach the four-byte
                        // synchsafe size.
                        header.skipBytes(3);
                        // The stored size excludes the header, so 10 is added; for example, a size
                        // of 100 gives a tagSize of 110.
                        this.tagSize = header.readSynchSafeInt() + 10;
                    }
                }
            }
            // The header copy does not advance the input, so header bytes are also passed to the
            // track here. For example, with tagSize 110, a 60-byte packet appends 60 and sets
            // bytesRead to 60, and a following 50-byte packet appends 50 to reach 110.
            int min2 = Math.min(bytesLeft, this.tagSize - this.bytesRead);
            this.trackOutput.appendSampleData(min2, parsableByteArray);
            this.bytesRead += min2;
        }
    }

    @Override
    public final void createTracks(RenderTarget renderTarget, TrackIdGenerator.Info info) {
        info.generateNewId();
        info.checkInitialized();
        SampleTrackOutput track = renderTarget.createSurface(info.trackId, 5);
        this.trackOutput = track;
        Format.Builder builder = new Format.Builder();
        info.checkInitialized();
        builder.id = info.formatId;
        builder.sampleMimeType = MimeTypes.normalizeMimeType("application/id3");
        track.setFormat(new Format(builder));
    }

    @Override
    public final void packetFinished(boolean z) {
        int size;
        Assertions.checkStateNotNull(this.trackOutput);
        // Writes only when the whole tag, header included, has been appended.
        if (this.tagActive && (size = this.tagSize) != 0 && this.bytesRead == size) {
            Assertions.checkState(this.sampleTimeUs != -9223372036854775807L);
            this.trackOutput.writeSampleMetadata(this.sampleTimeUs, 1, this.tagSize, 0, null);
            this.tagActive = false;
        }
    }

    @Override
    public final void packetStarted(int i, long j) {
        // Only packets whose flags include the 4 bit start a new tag and reset the counters; other
        // packets continue the current one.
        if ((i & 4) != 0) {
            this.tagActive = true;
            this.sampleTimeUs = j;
            this.tagSize = 0;
            this.bytesRead = 0;
        }
    }

    @Override
    public final void seek() {
        // The next flagged packet starts a fresh tag after a seek.
        this.tagActive = false;
        this.sampleTimeUs = -9223372036854775807L;
    }
}
