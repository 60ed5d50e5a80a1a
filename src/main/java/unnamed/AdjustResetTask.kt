package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Applying the adjust tool with every adjustment at its default: nothing is made, the adjust
 * result maker lets go of the filter view it draws from and of the picture it kept.
 */
class AdjustResetTask(private val arity: Int, completion: Continuation<*>?) :
    kotlin.jvm.functions.Function2<Any?, Continuation<Unit>, Any?> {

    override fun invoke(scope: Any?, continuation: Continuation<Unit>): Any? =
        suspend { reset() }.startCoroutineUninterceptedOrReturn(continuation)

    private fun reset() {
        synchronized(AdjustProcessor::class.java) {
            val processor = AdjustProcessor.instance ?: return
            processor.filter = null
            processor.cachedBitmap = null
        }
    }
}
