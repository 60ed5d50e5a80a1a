/*
 * Receiving side of a channel: cancel with a cause, iterate, poll, or receive through a
 * continuation.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public interface ReceiveChannel<E> {
    void cancel(CancellationException cancellationException);

    ChunkIterator<E> iterator();

    Object poll();

    Object receive(ReceiveContinuation continuation);
}
