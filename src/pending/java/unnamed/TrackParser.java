/*
 * Per-track state on top of EffectHolder. It holds flags for codec config and sync frames, a
 * level, a packet size, and two ParsableByteArray buffers: one built from NalUnits.START_CODE and
 * one of four bytes.
 */
package unnamed;

public final class TrackParser extends EffectHolder {
    public boolean hasCodecConfig;
    public boolean hasSyncFrame;
    public int level;
    public int packetSize;
    public final ParsableByteArray frameBuffer = new ParsableByteArray(NalUnits.START_CODE);
    public final ParsableByteArray headerBuffer = new ParsableByteArray(4);

    public TrackParser(SampleTrackOutput sampleTrackOutput) {
        super(sampleTrackOutput);
    }
}
