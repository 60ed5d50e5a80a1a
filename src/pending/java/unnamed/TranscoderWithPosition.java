/*
 * Transcoder fixed to Buffer2 inputs and Output results that also accepts a playback position.
 */
package unnamed;

public interface TranscoderWithPosition extends Transcoder<Buffer2, Output, Range> {
    void setPlaybackPosition(long position);
}
