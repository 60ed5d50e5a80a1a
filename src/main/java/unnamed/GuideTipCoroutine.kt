package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The face-swap guide tip has been shown on the portrait page: it is stored as seen, so it shows only once. */
class GuideTipCoroutine(private val arity: Int, completion: Continuation<*>?) :
    kotlin.jvm.functions.Function2<Any?, Continuation<Unit>, Any?> {

    override fun invoke(scope: Any?, continuation: Continuation<Unit>): Any? =
        suspend { markSeen() }.startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun markSeen() {
        DataStoreHolder.preferences.putBoolean(StringDecoder.decode("", ""), false)
    }
}
