package unnamed;

/**
 * What the player's audio path reports when it stops (the analytics listeners' onAudioDisabled):
 * how many buffers its decoder took in, rendered and dropped.
 */
public final class MediaEvent {
    public int inputBufferCount;
    public int renderedOutputBufferCount;
    public int droppedBufferCount;
}
