/*
 * Wraps a subclass's format negotiation and output production in a common lifecycle. configure
 * stores the requested input format and asks the subclass's onConfigure for an output format;
 * flush then copies both into the active formats and drops pending output. Subclasses write output
 * into the buffer returned by replaceOutputBuffer, and callers drain it through getOutput. reset
 * flushes first, then clears the buffer and every format back to NOT_SET.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public abstract class BaseAudioProcessor implements AudioProcessor {
    public AudioFormat inputFormat = AudioFormat.NOT_SET;
    public AudioFormat outputFormat = AudioFormat.NOT_SET;
    public AudioFormat activeInputFormat = AudioFormat.NOT_SET;
    public AudioFormat activeOutputFormat = AudioFormat.NOT_SET;
    public ByteBuffer buffer = EMPTY_BUFFER;
    public ByteBuffer outputBuffer = EMPTY_BUFFER;
    public boolean inputEnded;

    public boolean isActive() {
        return this.outputFormat != AudioFormat.NOT_SET;
    }

    public abstract AudioFormat onConfigure(AudioFormat audioFormat) throws FormatException;

    public final AudioFormat configure(AudioFormat inputFormat) throws FormatException {
        this.inputFormat = inputFormat;
        this.outputFormat = this.onConfigure(inputFormat);
        // A subclass signals that it will not process this input by returning NOT_SET from
        // onConfigure, so the caller gets NOT_SET back.
        return this.isActive() ? this.outputFormat : AudioFormat.NOT_SET;
    }

    public void onFlush() {
    }

    public final void queueEndOfStream() {
        this.inputEnded = true;
        this.onQueueEndOfStream();
    }

    public void onQueueEndOfStream() {
    }

    public void onReset() {
    }

    public boolean isEnded() {
        // Compares by reference: output counts as drained only once getOutput or flush has put
        // EMPTY_BUFFER back.
        return this.inputEnded && this.outputBuffer == EMPTY_BUFFER;
    }

    /**
     * 返回包含已准备好输出字节的ByteBuffer，此方法的后续调用将返回空缓冲区{@link #EMPTY_BUFFER}，直到有进一步的输出。
     * @return 可输出
     */
    public ByteBuffer getOutput() {
        ByteBuffer outputBuffer = this.outputBuffer;
        // Each output buffer is handed out once, so a second call before new output returns
        // EMPTY_BUFFER.
        this.outputBuffer = EMPTY_BUFFER;
        return outputBuffer;
    }

    public final void flush() {
        this.outputBuffer = EMPTY_BUFFER;
        this.inputEnded = false;
        // Formats set by configure take effect only here, so reconfiguring between flushes does
        // not change the active formats.
        this.activeInputFormat = inputFormat;
        this.activeOutputFormat = outputFormat;
        this.onFlush();
    }

    public final void reset() {
        // flush runs first so onFlush sees the configured formats before they are cleared and
        // onReset runs.
        this.flush();
        this.buffer = EMPTY_BUFFER;
        this.inputFormat = AudioFormat.NOT_SET;
        this.outputFormat = AudioFormat.NOT_SET;
        this.activeInputFormat = AudioFormat.NOT_SET;
        this.activeOutputFormat = AudioFormat.NOT_SET;
        this.onReset();
    }

    /**
     * 准备给定容量的输出缓冲区，并将其设为处理器的输出缓冲区。调用方负责写入该缓冲区。
     * @param size 返回缓冲区所需的最小容量（以字节为单位）。
     * @return 呼叫者填充的ByteBuffer。
     */
    public final ByteBuffer replaceOutputBuffer(int size) {
        // The direct buffer is reused when it is large enough. For example, with a capacity of
        // 4096, a request for 1024 clears and reuses it, while a request for 8192 allocates a new
        // native-order buffer.
        if(buffer.capacity() < size) {
            this.buffer = ByteBuffer.allocateDirect(size).order(ByteOrder.nativeOrder());
        } else {
            ((Buffer) this.buffer).clear();
        }

        this.outputBuffer = this.buffer;
        return this.buffer;
    }
}
