/*
 * Reads Opus header packets into setupHolder.format. An "OpusHead" packet supplies the MIME type,
 * the channel count, the fixed value 48000 and initialization data. The first "OpusTags" packet
 * merges its comments into that format. readHeaders returns true for header packets and false for
 * the first other packet.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class OpusPacketReader extends AudioPacketReader {

    public static final byte[] ID_HEADER = {'O', 'p', 'u', 's', 'H', 'e', 'a', 'd'};
    public static final byte[] COMMENT_HEADER = {'O', 'p', 'u', 's', 'T', 'a', 'g', 's'};

    public boolean sawTags;

    public static boolean matchesPrefix(ParsableByteArray data, byte[] prefix) {
        // Data shorter than the prefix, as measured by data.a(), is rejected before any bytes are
        // copied.
        if (data.a() < prefix.length) {
            return false;
        }

        int pos = data.b;
        byte[] buffer = new byte[prefix.length];
        data.e(0, buffer, prefix.length);
        data.F(pos);

        return java.util.Arrays.equals(buffer, prefix);
    }

    @Override
    public long getDurationUs(ParsableByteArray data) {
        byte[] packet = data.a;
        // A single-byte packet uses 0 as its second byte.
        long packetDurationUs = MediaUtil.packetDurationUs(packet[0], packet.length > 1 ? packet[1] : (byte) 0);
        // Scales the value by sampleRate per million; for example, 20000 at a sampleRate of 48000
        // gives 960.
        return sampleRate * packetDurationUs / 1000000L;
    }

    @Override
    public boolean readHeaders(ParsableByteArray data, long headerSize, SetupHolder setupHolder)
            throws MalformedContentException {
        if (matchesPrefix(data, ID_HEADER)) {
            byte[] ID_HEADER_data = Arrays.copyOf(data.a, data.c);
            // Byte 9 is read unsigned, so 0xFF gives 255 rather than -1.
            int channelCount = ID_HEADER_data[9] & 0xFF;
            ArrayList<byte[]> initializationData = MediaUtil.buildOpusInitializationData(ID_HEADER_data);

            // A format built earlier is kept, and a repeated ID packet only reports that header
            // reading continues.
            if (setupHolder.format != null) {
                return true;
            }
            Format.Builder builder = new Format.Builder();
            builder.l = MimeTypes.m("audio/opus");
            builder.z = channelCount;
            builder.A = 48000;
            builder.o = initializationData;
            setupHolder.format = new Format(builder);

            return true;

        } else if (matchesPrefix(data, COMMENT_HEADER)) {
            Assertions.e(setupHolder.format);
            if (sawTags) {
                return true;
            }
            sawTags = true;
            // Moves past the 8-byte tag magic before the comment header is read.
            data.G(COMMENT_HEADER.length);
            TimedEntries metadata = VorbisUtil.parseVorbisComments(Builders.copyOf(VorbisUtil.readVorbisCommentHeader(data, false, false).a));
            // Without parsed comments, the format stays as it was built from the ID packet.
            if (metadata == null) {
                return true;
            }

            Format format = setupHolder.format;
            Format.Builder formatBuilder = format.a();
            formatBuilder.j = metadata.mergeWith(format.k);
            setupHolder.format = new Format(formatBuilder);

            return true;
        }
        Assertions.e(setupHolder.format);
        return false;
    }

    @Override
    public void reset(boolean headerData) {
        super.reset(headerData);
        if (headerData) {
            // A reset that keeps header data leaves sawTags set, so the tags are not merged a
            // second time.
            sawTags = false;
        }
    }
}
