/*
 * One type that is both a coroutine scope and an element sender.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public interface ExtendedListenableFuture<E> extends CoroutineScope, ElementSender<E> {}
