/*
 * Reads variable-length values and skips fixed bit layouts in a ParsableBitArray. readEscapedValue
 * decodes a prefix that may be extended by two further fields. skipBlockSizes uses it to get an
 * entry count and then skips per-entry data chosen by a 2-bit type. skipFrameHeader consumes a
 * fixed 11 bits followed by optional fields selected by two flags.
 */
package unnamed;

/**
 * 二进制位数组辅助类
 */
public final class BitReaderUtil {

    /**
     * 读取二进制的值。如果值太大，则返回转义值。
     * @param data 包含要读取的数据的{@linkplain ParsableBitArray}，其位置指向该值。
     * @param prefixLength 要读取的前缀的长度（以位为单位）。
     * @param byteLength1 次要要转义的最重要字节长度（以位为单位）。
     * @param byteLength2 要转义到的第三最重要字节的长度（以位为单位）。
     * @return 读取值，如果没有足够的可用位，则为-1。
     */
    public static int readEscapedValue(ParsableBitArray data, int prefixLength, int byteLength1, int byteLength2) {
        // Keeps each shift below 32 bits so that the masks built from the lengths cannot overflow
        // an int.
        Assertions.check(Math.max(Math.max(prefixLength, byteLength1), byteLength2) <= Integer.SIZE - 1); // 31
        int prefix = (1 << prefixLength) - 1;

        int bytes1 = (1 << byteLength1) - 1;
        BitMask.combine(BitMask.combine(prefix, bytes1), 1 << byteLength2);

        if(data.bitsLeft() < prefixLength) {
            return -1;
        }

        int result = data.readBits(prefixLength);

        // The next field is read only when every prefix bit is 1. With lengths 5, 8 and 16, a
        // prefix of 31 and a next field of 10 give 41. A next field of 255 reads 16 more bits and
        // adds them to 286.
        if(result == prefix) {
            if(data.bitsLeft() < byteLength1) {
                return -1;
            }

            int bits1 = data.readBits(byteLength1);
            result += bits1;

            if(bits1 == bytes1) {
                if(data.bitsLeft() < byteLength2) {
                    return - 1;
                }

                int bits2 = data.readBits(byteLength2);
                result += bits2;
            }
        }

        return result;
    }

    /**
     * 跳过数据中的帧标头。
     */
    public static void skipFrameHeader(ParsableBitArray frame)  {
        frame.skipBits(3);
        frame.skipBits(8);
        boolean frameIndex = frame.readBit();
        boolean hasVariableBlockSize = frame.readBit();
        if(frameIndex) {
            frame.skipBits( 5);
        }
        if(hasVariableBlockSize) {
            frame.skipBits(6);
        }
    }

    /**
     * 根据两位类型字段跳过其后的描述数据。
     */
    public static void skipBlockSizes(ParsableBitArray data)  {
        int type = data.readBits(2);
        if(type == 0) {
            data.skipBits(6);
        } else {
            // If there are too few bits, readEscapedValue returns -1, which makes count 0, so
            // types 1 and 2 then skip nothing.
            int count = readEscapedValue(data, 5, 8, 16) + 1;
            if(type == 1) {
                data.skipBits(7 * count);
            } else if(type == 2) {
                boolean flag;
                if(data.readBit()) {
                    flag = true;
                } else {
                    flag = false;
                }

                // When the flag is set, entries use factor 1 with 7-bit lengths and 8-bit angles;
                // when it is clear, they use factor 5 with 5-bit lengths and 6-bit angles.
                int factor = flag ? 1 : 5;
                int lengthBits = flag ? 7 : 5;
                int angleBits = flag ? 8 : 6;

                for(int index = 0; index < count; ++index) {
                    int angle;
                    if(data.readBit()) {
                        data.skipBits(7);
                        angle = 0;
                    } else {
                        if(data.readBits(2) == 3 && data.readBits(lengthBits) * factor != 0) {
                            data.skipBit();
                        }
                        angle = data.readBits(angleBits) * factor;
                        if(angle != 0 && angle != 180) {
                            data.skipBit();
                        }

                        data.skipBit();
                    }
                    // A scaled angle other than 0 or 180 followed by a set bit advances index an
                    // extra step, so one fewer entry is read from the stream.
                    if(angle != 0 && angle != 180 && data.readBit()) {
                        index++;
                    }
                }

            }
        }
    }

    public static final class FrameInfo {
        public int channelCount;
        public int sampleRate;
        public long timestampUs;
    }
}
