/*
 * Reads an LOAS/LATM AAC stream into timed samples. consume scans for the 11-bit sync word, reads
 * a 13-bit frame length and copies each frame into packetBuffer, which bitArray views through one
 * shared array. The frame is then parsed as an AudioMuxElement. A stream mux config sets codec,
 * sample rate and channel count, and when the built Format changes it is handed to trackOutput and
 * the frame duration recomputed. Each payload becomes one sample stamped with timeUs, which
 * packetStarted sets and each sample advances. createTracks must run before any payload is
 * written, and seek resets the scanner, time and config flag.
 */
package unnamed;

import java.util.Collections;

public final class LoasAacReader implements ElementaryStreamReader {
    /**
     * Only 0 is accepted; any other value raises MalformedContentException.
     */
    public int audioMuxVersionA;

    public String codecs;
    public final ParsableBitArray bitArray;
    public final int selectionFlags;
    public final String trackId;

    public String language;
    public SampleTrackOutput trackOutput;
    /**
     * Scanner state: 0 looks for 0x56, 1 checks the second sync byte, 2 reads the length byte, 3
     * copies frame bytes.
     */
    public int state = 0;
    /**
     * Number of bytes of the current frame copied so far.
     */
    public int bufferOffset;
    /**
     * Second sync byte; its low 5 bits are the high part of the frame length.
     */
    public int firstHeaderByte;
    public int sampleRate;
    public final ParsableByteArray packetBuffer;
    public boolean seenStreamMuxConfig;
    public int channelCount;
    public int numSubframes;
    public int frameSize;
    public long timeUs;
    public int frameLengthType;
    public Format format;
    public long otherDataLenBits;
    public long frameDurationUs;
    public boolean otherDataPresent;

    public LoasAacReader(String str, int i) {
        this.trackId = str;
        this.selectionFlags = i;
        ParsableByteArray pBA = new ParsableByteArray(1024);
        this.packetBuffer = pBA;
        // bitArray and packetBuffer share one array, so bytes copied through bitArray are the ones
        // later appended from packetBuffer.
        this.bitArray = new ParsableBitArray(pBA.data, pBA.data.length);
        // No sample time known yet
        this.timeUs = -9223372036854775807L;
    }

    @Override
    public final void consume(ParsableByteArray data) throws MalformedContentException {
        Assertions.e(this.trackOutput);
        while (data.bytesLeft() > 0) {
            switch (this.state) {
                case 0:
                    // 0x56 starts the sync word
                    if (data.readUnsignedByte() == 86) {
                        this.state = 1;
                    }
                    break;
                case 1:
                    int b0 = data.readUnsignedByte();
                    // Top three bits 0b111 complete the sync word
                    if ((b0 & 224) == 224) {
                        this.firstHeaderByte = b0;
                        this.state = 2;
                    } else {
                        // Another 0x56 keeps state 1, since it may itself begin the sync word.
                        if (b0 != 86) {
                            this.state = 0;
                        }
                    }
                    break;
                case 2:
                    // -225 is ~0xE0 and clears the three sync bits. Example: header 0xE1 then byte
                    // 0x20 gives (0x01 << 8) | 0x20 = 288 bytes.
                    this.frameSize = ((this.firstHeaderByte & (-225)) << 8) | data.readUnsignedByte();
                    // For a frame longer than the buffer, C is called with the new size and
                    // bitArray is reset onto packetBuffer's array, keeping both views on one
                    // array.
                    if (this.frameSize > this.packetBuffer.data.length) {
                        this.packetBuffer.C(this.frameSize);
                        this.bitArray.reset(this.packetBuffer.data.length, this.packetBuffer.data);
                    }
                    this.bufferOffset = 0;
                    this.state = 3;
                    break;
                case 3:
                    // A frame may span several consume calls; only the missing bytes are copied,
                    // and parsing waits until bufferOffset reaches frameSize.
                    int bytesToRead = Math.min(data.bytesLeft(), this.frameSize - this.bufferOffset);
                    data.readBytes(this.bufferOffset, this.bitArray.data, bytesToRead);
                    this.bufferOffset += bytesToRead;
                    if (this.bufferOffset != this.frameSize) {
                        break;
                    } else {
                        this.bitArray.setPosition(0);
                        parseAudioMuxElement(this.bitArray);
                        this.state = 0;
                        break;
                    }
                default:
                    throw new IllegalStateException();
            }
        }
    }

    @Override
    public final void seek() {
        // Clearing seenStreamMuxConfig drops payloads until a fresh config arrives.
        this.state = 0;
        this.timeUs = -9223372036854775807L;
        this.seenStreamMuxConfig = false;
    }

    @Override
    public final void packetStarted(int pesFlags, long timeUs) {
        this.timeUs = timeUs;
    }

    @Override
    public final void createTracks(RenderTarget extractorOutput, TsPayloadReader.TrackIdGenerator idGenerator) {
        idGenerator.generateNewId();
        idGenerator.b();
        // trackOutput is created here, and both sample writes and format updates depend on it.
        this.trackOutput = extractorOutput.createSurface(idGenerator.d, 1);
        idGenerator.b();
        this.language = idGenerator.e;
    }

    /**
     * Frames are delimited by the sync scanner, not by packet boundaries, so packet end needs no
     * work.
     */
    @Override
    public final void packetFinished(boolean isEndOfInput) {
    }

    private void parseAudioMuxElement(ParsableBitArray data) throws MalformedContentException {
        // A 0 bit means a new config follows; a 1 bit before any config has been seen drops the
        // element.
        if (!data.readBit()) {
            this.seenStreamMuxConfig = true;
            parseStreamMuxConfig(data);
        } else if (!this.seenStreamMuxConfig) {
            return;
        }
        // Only mux version A 0, a subframe field of 0 and frame length type 0 are supported;
        // anything else raises MalformedContentException.
        if (this.audioMuxVersionA != 0) {
            throw MalformedContentException.fromRuntime(null, null);
        }
        if (this.numSubframes != 0) {
            throw MalformedContentException.fromRuntime(null, null);
        }
        if (this.frameLengthType != 0) {
            throw MalformedContentException.fromRuntime(null, null);
        }
        int muxSlotLengthBytes = parsePayloadBytes(data);
        int bitPos = data.getPosition();
        // A byte-aligned payload is appended from its byte offset, e.g. bit 24 gives offset 3; an
        // unaligned one is read from offset 0 after h is called with its bit length.
        if ((bitPos & 7) == 0) {
            this.packetBuffer.setPosition(bitPos >> 3);
        } else {
            data.h(muxSlotLengthBytes * 8, this.packetBuffer.data);
            this.packetBuffer.setPosition(0);
        }
        this.trackOutput.appendSampleData(muxSlotLengthBytes, this.packetBuffer);
        boolean z = this.timeUs != -9223372036854775807L;
        Assertions.d(z);
        this.trackOutput.writeSampleMetadata(this.timeUs, 1, muxSlotLengthBytes, 0, null);
        // Adding frameDurationUs per payload gives successive samples increasing times.
        this.timeUs += this.frameDurationUs;
        if (this.otherDataPresent) {
            data.skipBits((int) this.otherDataLenBits);
        }
    }

    private void parseStreamMuxConfig(ParsableBitArray input) throws MalformedContentException {
        int muxVersionA;
        boolean otherDataLenEsc;
        // The first bit picks the config layout. When it is 1, a second bit must be 0, and a value
        // whose byte count comes first is skipped: 2 bits of 1 mean (1 + 1) * 8 = 16 bits.
        int totalSubChunks = input.readBits(1);
        int versionA = totalSubChunks == 1 ? input.readBits(1) : 0;
        this.audioMuxVersionA = versionA;
        if (versionA != 0) {
            throw MalformedContentException.fromRuntime(null, null);
        }
        if (totalSubChunks == 1) {
            input.readBits((input.readBits(2) + 1) * 8);
        }
        // This bit must be set; a 0 raises MalformedContentException.
        if (!input.readBit()) {
            throw MalformedContentException.fromRuntime(null, null);
        }
        this.numSubframes = input.readBits(6);
        int programCount = input.readBits(4);
        int layerCount = input.readBits(3);
        // Only one program and one layer, both counts 0, are supported.
        if (programCount != 0 || layerCount != 0) {
            throw MalformedContentException.fromRuntime(null, null);
        }
        if (totalSubChunks == 0) {
            // Position is saved, the config parsed, then rewound so the same atdsLen2 bits are
            // copied into a byte array rounded up: 21 bits need (21 + 7) / 8 = 3 bytes.
            muxVersionA = input.getPosition();
            int atdsLen = input.b();
            AacUtil.AacConfig config = AacUtil.b(input, true);
            this.codecs = config.codecs;
            this.sampleRate = config.sampleRate;
            this.channelCount = config.channelCount;
            int atdsLen2 = atdsLen - input.b();
            input.setPosition(muxVersionA);
            byte[] collection = new byte[(atdsLen2 + 7) / 8];
            input.h(atdsLen2, collection);
            Format.Builder builder1 = new Format.Builder();
            builder1.a = this.language;
            builder1.l = MimeTypes.m("audio/mp4a-latm");
            builder1.codecs = this.codecs;
            builder1.channelCount = this.channelCount;
            builder1.sampleRate = this.sampleRate;
            builder1.initializationData = Collections.singletonList(collection);
            builder1.d = this.trackId;
            builder1.f = this.selectionFlags;
            Format newFormat = new Format(builder1);
            // The Format is replaced only when it differs, so a repeated identical config does not
            // reset the track. At 48000 Hz a 1024-sample frame lasts 1024000000 / 48000 = 21333
            // us.
            if (!newFormat.equals(this.format)) {
                this.format = newFormat;
                this.frameDurationUs = 1024000000L / newFormat.sampleRate;
                this.trackOutput.setFormat(newFormat);
            }
        } else {
            // This layout gives the config length first, and any part of that length the parse did
            // not consume is skipped.
            int ascTotalLenBytes = input.readBits((input.readBits(2) + 1) * 8);
            int bitsLeft = input.b();
            AacUtil.AacConfig config = AacUtil.b(input, true);
            this.codecs = config.codecs;
            this.sampleRate = config.sampleRate;
            this.channelCount = config.channelCount;
            input.skipBits(ascTotalLenBytes - (bitsLeft - input.b()));
        }
        // Each type skips its own fixed-size field; type 2 reaches IllegalStateException.
        this.frameLengthType = input.readBits(3);
        switch (this.frameLengthType) {
            case 0:
                input.skipBits(8);
                break;
            case 1:
                input.skipBits(9);
                break;
            case 3:
            case 4:
            case 5:
                input.skipBits(6);
                break;
            case 6:
            case 7:
                input.skipBits(1);
                break;
            default:
                throw new IllegalStateException();
        }
        boolean hasOtherData = input.readBit();
        this.otherDataPresent = hasOtherData;
        this.otherDataLenBits = 0;
        if (hasOtherData) {
            if (totalSubChunks == 1) {
                this.otherDataLenBits = input.readBits((input.readBits(2) + 1) * 8);
            } else {
                // Escape-coded length: each round shifts in 8 more bits while the escape bit is 1.
                // Example: 1 then 0x01, then 0 then 0x10, gives 0x0110 = 272.
                do {
                    otherDataLenEsc = input.readBit();
                    this.otherDataLenBits = (this.otherDataLenBits << 8) + input.readBits(8);
                } while (otherDataLenEsc);
            }
        }
        // A set bit means an 8-bit checksum follows, and it is skipped.
        if (input.readBit()) {
            input.skipBits(8);
        }
    }

    private int parsePayloadBytes(ParsableBitArray data) throws MalformedContentException {
        // Payload length is the sum of bytes read until one is not 255: 255, 255, 10 gives 520.
        int tmp = data.readBits(8);
        int tmp2 = tmp;
        int totalLen = tmp;
        while (tmp2 == 255) {
            int tmp22 = data.readBits(8);
            int tmp3 = tmp22;
            totalLen += tmp22;
            tmp2 = tmp3;
        }
        return totalLen;
    }
}
