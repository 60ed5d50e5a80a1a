/*
 * Walks the SEI messages in a NAL payload and forwards the caption payloads it finds to every
 * track output. Each message has a variable-length type and size, followed by the body. Only
 * user-data messages whose codes match the tested values are passed to sendCaptionPayload. The
 * read position is always reset to the end of each message before the next one is read.
 */
package unnamed;

public final class CeaSeiParser {

    public static void consumeSeiMessages(long timeUs, ParsableByteArray parsableByteArray, SampleTrackOutput[] outputs) {
        boolean isCaptionPayload;
        while (true) {
            // At least two bytes (type and size) are needed to start another message, so one
            // trailing byte also ends the loop.
            if (parsableByteArray.bytesLeft() <= 1) {
                return;
            }
            int payloadType = 0;
            int readUnsignedByte;
            // Each 255 byte adds 255 and continues the value, and the first other byte ends it.
            // For example, the bytes 255, 255, 5 give 515.
            do {
                if (parsableByteArray.bytesLeft() == 0) {
                    // Running out of bytes mid-value marks it as -1.
                    payloadType = -1;
                    break;
                }
                readUnsignedByte = parsableByteArray.readUnsignedByte();
                payloadType += readUnsignedByte;
            } while (readUnsignedByte == 255);
            int payloadSize = 0;
            int readUnsignedByte2;
            do {
                if (parsableByteArray.bytesLeft() == 0) {
                    payloadSize = -1;
                    break;
                }
                readUnsignedByte2 = parsableByteArray.readUnsignedByte();
                payloadSize += readUnsignedByte2;
            } while (readUnsignedByte2 == 255);
            // The end of the message is fixed before its body is read, so a partial read of the
            // body still lands correctly.
            int nextPosition = parsableByteArray.position + payloadSize;
            if (payloadSize == -1 || payloadSize > parsableByteArray.bytesLeft()) {
                PlatformHelper.logWarning("CeaUtil", "Skipping remainder of malformed SEI NAL unit.");
                // Jumping to the limit leaves no bytes, so the next pass of the loop returns.
                nextPosition = parsableByteArray.limit;
            } else {
                // Type 4 with at least 8 bytes is the only case that is inspected.
                if (payloadType == 4 && payloadSize >= 8) {
                    int countryCode = parsableByteArray.readUnsignedByte();
                    int providerCode = parsableByteArray.readUnsignedShort();
                    // Only provider code 49 carries a 4-byte identifier; for other providers it
                    // stays 0.
                    int userIdentifier = providerCode == 49 ? parsableByteArray.readInt() : 0;
                    int userDataTypeCode = parsableByteArray.readUnsignedByte();
                    if (providerCode == 47) {
                        parsableByteArray.skipBytes(1);
                    }
                    // The country code, the provider code (one of two values) and the user data
                    // type code must all match.
                    isCaptionPayload = countryCode == 181 && (providerCode == 49 || providerCode == 47) && userDataTypeCode == 3;
                    if (providerCode == 49) {
                        // 1195456820 is the "GA94" user identifier
                        isCaptionPayload &= userIdentifier == 1195456820;
                    }
                    if (isCaptionPayload) {
                        sendCaptionPayload(timeUs, parsableByteArray, outputs);
                    }
                }
            }
            parsableByteArray.setPosition(nextPosition);
        }
    }


    /**
     * Bit 0x40 of the first byte must be set, and its low five bits give a count of 3-byte
     * entries. For example, 0x45 gives 5 entries, which is 15 bytes.
     */
    public static void sendCaptionPayload(long timeUs, ParsableByteArray parsableByteArray, SampleTrackOutput[] outputs) {
        int readUnsignedByte = parsableByteArray.readUnsignedByte();
        if (((readUnsignedByte & 64) != 0 ? 1 : 0) != 0) {
            parsableByteArray.skipBytes(1);
            int sampleLength = (readUnsignedByte & 31) * 3;
            int startPosition = parsableByteArray.position;
            for (SampleTrackOutput sampleTrackOutput : outputs) {
                // The position is rewound for each output, so every output receives the same
                // bytes.
                parsableByteArray.setPosition(startPosition);
                sampleTrackOutput.appendSampleData(sampleLength, parsableByteArray);
                // The time must not be the reserved value Long.MIN_VALUE + 1.
                Assertions.checkArgument(timeUs != -9223372036854775807L);
                sampleTrackOutput.writeSampleMetadata(timeUs, 1, sampleLength, 0, null);
            }
        }
    }

}
