/*
 * Runs the superclass collection into the given scope, then throws IllegalStateException unless
 * scope.i() is true. The error message asks for awaitClose at the end of a callbackFlow block.
 */
package unnamed

class CallbackFlowBuilder<T>(
    val block: androidx.lifecycle.b,
    context: cw,
    capacity: Int,
    onBufferOverflow: Qm
) : rp<T>(
    block, context, capacity,
    onBufferOverflow
) {
    override suspend fun collectTo(scope: ho0<in T>) {
        super.collectTo(scope)
        if (!scope.i()) {
            throw IllegalStateException("'awaitClose { yourCallbackOrListener.cancel() }' should be used in the end of callbackFlow block.\nOtherwise, a callback/listener may leak in case of external cancellation.\nSee callbackFlow API documentation for the details.")
        }
    }

    /**
     * Copies keep the original block, so only the context, capacity and overflow settings change.
     */
    override fun e(
        context: cw,
        capacity: Int,
        onBufferOverflow: Qm
    ): qp<T> = CallbackFlowBuilder(block, context, capacity, onBufferOverflow)
}
