/*
 * Builds and parses a compact sync-frame header over ParsableByteArray and ParsableBitArray.
 * writeAdtsHeader emits a fixed seven-byte header: two sync bytes, the 0xFFFF escape, then a
 * 24-bit value. parseAdtsHeader reads a 16-bit sync word, a 16- or 24-bit size and several bit
 * fields, and returns an AdtsHeader with a derived frame length, one of two sample rates and an
 * entry from SAMPLE_COUNTS. A header written by writeAdtsHeader parses back to a frame length of 7
 * plus the written value.
 */
package unnamed;

public final class AdtsUtil {
    /**
     * Indexed by the 4-bit field read in parseAdtsHeader; its 14 entries cover indices 0 to 13, so
     * the length check on the 48000 path rejects 14 and 15.
     */
    public static final int[] SAMPLE_COUNTS =
            new int[] {
                2002, 2000, 1920, 1601, 1600, 1001, 1000, 960, 800, 800, 480, 400, 400, 2048
            };

    // Writes a 7-byte sync header whose last three bytes carry the given value.
    public static void writeAdtsHeader(int code, ParsableByteArray header) {
        header.reset(7);
        header.data[0] = (byte) 0xAC;
        header.data[1] = (byte) 0x40;
        header.data[2] = (byte) 0xFF;
        header.data[3] = (byte) 0xFF;
        // Keeps only the low 24 bits, big-endian: 0x012345 becomes 0x01, 0x23, 0x45.
        header.data[4] = (byte) ((code >> 16) & 0xFF);
        header.data[5] = (byte) ((code >> 8) & 0xFF);
        header.data[6] = (byte) (code & 0xFF);
    }

    public static AdtsHeader parseAdtsHeader(ParsableBitArray parsableBitArray) {
        int syncWord = parsableBitArray.readBits(16);
        int frameLength = 4;
        int sampleRate = 44100;
        int channelCount = 0;

        int n = parsableBitArray.readBits(16);
        // The 0xFFFF escape switches to a 24-bit size on a base of 7; a 16-bit size of 1000 gives
        // 1004, and an escaped 70000 gives 70007.
        if (n == 65535) {
            n = parsableBitArray.readBits(24);
            frameLength = 7;
        }
        frameLength += n;

        if (syncWord == 44097) {
            frameLength += 2;
        }

        n = parsableBitArray.readBits(2);
        if (n == 3) {
            do {
                parsableBitArray.readBits(2);
            } while (parsableBitArray.readBit());
        }

        n = parsableBitArray.readBits(10);
        // Because && short-circuits, the 3 bits are consumed only when the flag bit is set.
        if (parsableBitArray.readBit() && parsableBitArray.readBits(3) > 0) {
            parsableBitArray.skipBits(2);
        }

        if (parsableBitArray.readBit()) {
            sampleRate = 48000;
        }

        int audioSpecificConfigFrequencyIndex = parsableBitArray.readBits(4);

        // At 44100 only index 13 (2048) is taken and every other index leaves 0; at 48000 the
        // 10-bit value mod 5 may add one, e.g. index 8 with 1002 gives 1002 % 5 = 2, so 800
        // becomes 801.
        if (sampleRate == 44100 && audioSpecificConfigFrequencyIndex == 13) {
            channelCount = SAMPLE_COUNTS[audioSpecificConfigFrequencyIndex];
        } else if (sampleRate == 48000 && audioSpecificConfigFrequencyIndex < SAMPLE_COUNTS.length) {
            channelCount = SAMPLE_COUNTS[audioSpecificConfigFrequencyIndex];
            n %= 5;
            if (n == 1) {
                if (audioSpecificConfigFrequencyIndex == 3 || audioSpecificConfigFrequencyIndex == 8) {
                    channelCount++;
                }
            } else if (n == 2) {
                if (audioSpecificConfigFrequencyIndex == 8 || audioSpecificConfigFrequencyIndex == 11) {
                    channelCount++;
                }
            } else if (n == 3) {
                if (audioSpecificConfigFrequencyIndex == 3 || audioSpecificConfigFrequencyIndex == 8) {
                    channelCount++;
                }
            } else if (n == 4) {
                if (audioSpecificConfigFrequencyIndex == 3
                        || audioSpecificConfigFrequencyIndex == 8
                        || audioSpecificConfigFrequencyIndex == 11) {
                    channelCount++;
                }
            }
        }

        return new AdtsHeader(sampleRate, frameLength, channelCount);
    }

    public static final class AdtsHeader {

        /** The sample rate. */
        public final int sampleRate;
        /** The byte count of this frame. */
        public final int frameLength;
        public final int channelCount;

        public AdtsHeader(int sampleRate, int frameLength, int channelCount) {
            this.sampleRate = sampleRate;
            this.frameLength = frameLength;
            this.channelCount = channelCount;
        }
    }
}
