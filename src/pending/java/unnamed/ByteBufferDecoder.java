/*
 * Decodes one section into subtitle entries, returning null if the first byte is not 't' or
 * nothing is found. After a fixed header it walks per-entry records and scans each record's
 * descriptors. It emits an entry keyed by the record's 8-bit pid only when both line1 and line2
 * were found.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public final class ByteBufferDecoder extends BaseDecoder {
    @Override
    public final TimedEntries decode(DecodeOptions options, ByteBuffer buffer) {
        if (buffer.get() != 't') {
            return null;
        }

        ParsableBitArray bitArray = new ParsableBitArray(buffer.array(), buffer.limit());
        bitArray.skipBits(12);
        int sectionLength = bitArray.readBits(12);
        // The end is the 12-bit section length plus the current byte position minus 4. For
        // example, length 40 read at byte position 3 gives 39, so the last 4 bytes are never read
        // as records.
        int endOfPrivateData = sectionLength + bitArray.getBytePosition() - 4;
        bitArray.skipBits(44);
        int descriptorsLength = bitArray.readBits(12);
        bitArray.skipBytes(descriptorsLength);
        bitArray.skipBits(16);

        List<SubtitleEntry> entries = new ArrayList<>();
        while (bitArray.getBytePosition() < endOfPrivateData) {
            bitArray.skipBits(48);
            int pid = bitArray.readBits(8);
            bitArray.skipBits(4);
            int esInfoLength = bitArray.readBits(12);

            // Byte offset where this record's descriptors end; the reader is reset to it
            // afterwards, so descriptor bytes left unconsumed are skipped.
            int end_of_info_length = esInfoLength + bitArray.getBytePosition();
            String line1 = null;
            String line2 = null;
            while (bitArray.getBytePosition() < end_of_info_length) {
                int descriptor_tag = bitArray.readBits(8);
                int descriptor_length = bitArray.readBits(8);
                int end_of_descriptor_length = descriptor_length + bitArray.getBytePosition();
                if (descriptor_tag == 2) {
                    int profile = bitArray.readBits(16);
                    bitArray.skipBits(8);
                    if (profile == 3) {
                        // For profile 3, each repeat reads a length-prefixed string into line1 and
                        // then skips line2_len length-prefixed chunks; a later repeat overwrites
                        // line1.
                        while (bitArray.getBytePosition() < end_of_descriptor_length) {
                            int line1_len = bitArray.readBits(8);
                            byte[] line1Bytes = new byte[line1_len];
                            bitArray.readBytes(line1_len, line1Bytes);
                            line1 = new String(line1Bytes, CharsetConstants.DEFAULT);
                            int line2_len = bitArray.readBits(8);
                            for (int i = 0; i < line2_len; i++) {
                                int pdl = bitArray.readBits(8);
                                bitArray.skipBytes(pdl);
                            }
                        }
                    }
                } else if (descriptor_tag == 0x15) {
                    byte[] line2Bytes = new byte[descriptor_length];
                    bitArray.readBytes(descriptor_length, line2Bytes);
                    line2 = new String(line2Bytes, CharsetConstants.DEFAULT);
                }
                bitArray.setPosition(end_of_descriptor_length * 8);
            }
            bitArray.setPosition(end_of_info_length * 8);
            // Records missing either string add nothing; the entry text is line1 directly followed
            // by line2.
            if (line1 != null && line2 != null) {
                SubtitleEntry entry = new SubtitleEntry(pid, line1 + line2);
                entries.add(entry);
            }
        }

        // Null, rather than an empty list, signals that nothing was decoded.
        return entries.isEmpty() ? null : new TimedEntries(entries);
    }

    public ByteBufferDecoder(int i) {
        super(i);
    }
}
