/*
 * View of an ExtractorInput that treats byte offset as position zero. Position, peek position and
 * length are reported relative to offset, while reads, peeks and skips go to the wrapped input
 * unchanged. For example, with offset 100, an input at position 150 with length 1000 reports
 * position 50 and length 900.
 */
package unnamed;

public final class OffsetExtractorInput implements ExtractorInput2 {
    public final ExtractorInput input;
    public final long offset;

    public OffsetExtractorInput(ExtractorInput input, long offset)
    {
        this.input = input;
        // The wrapped input must already be at or past offset, so relative positions start at zero
        // or above.
        Assertions.checkArgument(input.position >= offset);
        this.offset = offset;
    }

    @Override
    public final long getLength()
    {
        return this.input.length - offset;
    }

    @Override
    public final boolean readFully(byte[] buffer, int bufferOffset, int length, boolean allowEndOfInput)
    {
        return this.input.readFully(buffer, bufferOffset, length, allowEndOfInput);
    }

    /**
     * This overload takes the buffer offset first, swaps the argument order when forwarding and
     * passes allowEndOfInput as false.
     */
    @Override
    public final void peekFully(int bufferOffset, byte[] buffer, int length)
    {
        this.input.peekFully(buffer, bufferOffset, length, false);
    }

    @Override
    public final boolean peekFully(byte[] buffer, int bufferOffset, int length, boolean allowEndOfInput)
    {
        return this.input.peekFully(buffer, bufferOffset, length, allowEndOfInput);
    }

    @Override
    public final long getPeekPosition()
    {
        return this.input.getPeekPosition() - offset;
    }

    @Override
    public final void advancePeekPosition(int length)
    {
        this.input.advancePeekPosition(length, false);
    }

    @Override
    public final void resetPeekPosition()
    {
        // Resets the peek by writing the wrapped input's peekBufferPosition field directly.
        this.input.peekBufferPosition = 0;
    }

    @Override
    public final void skipFully(int length)
    {
        this.input.skipFully(length);
    }

    @Override
    public final int read(byte[] buffer, int bufferOffset, int length)
    {
        return this.input.read(buffer, bufferOffset, length);
    }

    @Override
    public final long getPosition()
    {
        return this.input.position - offset;
    }

    @Override
    public final void readFully(byte[] buffer, int bufferOffset, int length)
    {
        this.input.readFully(buffer, bufferOffset, length, false);
    }
}
