/*
 * Recognizes and reads a raw AC-3 stream. sniff accepts the input only after four consecutive sync
 * frames following any ID3 tags. init publishes one track with an unseekable seek map, and
 * readSample feeds chunks of up to 2786 bytes to the shared FrameReader. The started flag makes
 * the first chunk after construction or seek reset the reader's timeUs to zero.
 */
package unnamed;

/**
 * Extracts AC-3 sync frames, skipping any leading ID3 tags.
 */
public final class Ac3FrameExtractor implements MediaExtractor {

    public boolean started;
    public final FrameReader timestampAdjuster;
    public final ParsableBytes scratch;

    public Ac3FrameExtractor() {
        timestampAdjuster = new FrameReader();
        scratch = new ParsableBytes(2786);
    }


    // Extractor implementation.

    @Override
    public boolean sniff(InputSource input) {
        // Skip any ID3 headers.
        ParsableBytes scratch = new ParsableBytes(10);
        // Total bytes of the ID3 tags found so far, including each 10-byte header; the frame
        // search starts right after them.
        int peekedId3Bytes = 0;
        while (true) {
            PeekableInput peekableInput = (PeekableInput) input;
            peekableInput.peekFully(scratch.data, 0, 10, false);
            scratch.setPosition(0);
            // 4801587 is the "ID3" tag marker.
            if (scratch.readUnsignedInt24() != 4801587) {
                peekableInput.peekPosition = 0;
                peekableInput.advancePeekPosition(peekedId3Bytes, false);

                // Check if there are sufficient frames to confirm sync.
                int validFrameCount = 0;
                int position = peekedId3Bytes;
                while (true) {
                    peekableInput.peekFully(scratch.data, 0, 6, false);
                    scratch.setPosition(0);
                    // 2935 (0x0B77) is the sync word.
                    if (scratch.readUnsignedShort() != 2935) {
                        // Invalid frame synchronization.
                        peekableInput.peekPosition = 0;
                        // Shift the candidate start by one byte and retry from there; the count of
                        // confirmed frames restarts at zero.
                        position++;
                        if (position - peekedId3Bytes >= 8192) {
                            // Searched too many bytes without sync.
                            return false;
                        }
                        peekableInput.advancePeekPosition(position, false);
                        validFrameCount = 0;
                        continue;
                    }

                    // Four sync words in a row, each found exactly one frame length after the
                    // previous one, confirm the format.
                    if (++validFrameCount >= 4) {
                        return true;
                    }

                    byte[] frameBuffer = scratch.data;
                    int frameSize;
                    if (frameBuffer.length < 6) {
                        frameSize = -1;
                    } else {
                        // Bits 7..3 of byte 5 hold the bitstream id. Ids above 10 carry an 11-bit
                        // frame size in 16-bit words. Ids up to 10 take the size from a table
                        // keyed by sample rate code and size code.
                        int bitstreamId = (frameBuffer[5] & 0xF8) >> 3;
                        if (bitstreamId > 10) {
                            // e.g. low bits 1 in byte 2 and 0x7F in byte 3 give (256 | 127) + 1 =
                            // 384 words, so 768 bytes.
                            frameSize = (((frameBuffer[2] & 0x7) << 8) | (frameBuffer[3] & 0xFF)) + 1;
                            frameSize *= 2;
                        } else {
                            byte sizeByte = frameBuffer[4];
                            int sampleRateCode = (sizeByte & 0xC0) >> 6;
                            int frameSizeCode = sizeByte & 0x3F;
                            frameSize = FrameSizes.ac3FrameSize(sampleRateCode, frameSizeCode);
                        }
                    }

                    if (frameSize == -1) {
                        return false;
                    }

                    // The six header bytes have already been peeked, so skipping the rest lands
                    // where the next sync word must be.
                    int bytesToSkip = frameSize - 6;
                    peekableInput.advancePeekPosition(bytesToSkip, false);
                }
            }

            // Skip the version and flag bytes to reach the sync-safe size; e.g. size 1000 adds
            // 1010 to peekedId3Bytes, and peeking jumps over the 1000-byte tag body.
            scratch.skipBytes(3);
            int tagLength = scratch.readSynchSafeInt();
            peekedId3Bytes += tagLength + 10;
            peekableInput.advancePeekPosition(tagLength, false);
        }
    }


    @Override
    public void init(TrackOutputSink output) {
        PayloadReaders.TrackIds idGenerator = new PayloadReaders.TrackIds(0, 1);
        timestampAdjuster.createTracks(output, idGenerator);
        output.endTracks();
        // The stream is marked unseekable, so seek only resets the parsing state.
        output.seekMap(new SeekIndex.Unseekable(-9223372036854775807L));
    }

    @Override
    public void seek(long position, long timeUs) {
        started = false;
        timestampAdjuster.seek();
    }

    @Override
    public void release() {
    }

    @Override
    public int readSample(InputSource extractorInput, SeekPositionHolder seekPosition) {
            // Reads whatever is available, up to the scratch capacity; -1 signals end of input and
            // is passed on, while 0 below tells the caller to keep reading.
            int bytesRead = ((PeekableInput) extractorInput).read(scratch.data, 0, 2786);
            if (bytesRead == -1) {
                return -1;
            }

            scratch.setPosition(0);
            scratch.setLimit(bytesRead);

            if (!started) {
                // Each sample should be considered to begin at presentation time zero.
                timestampAdjuster.timeUs = 0L;
                started = true;
            }
            timestampAdjuster.consume(scratch);
        return 0;
    }

}
