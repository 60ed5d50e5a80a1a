package unnamed

import kotlin.coroutines.Continuation

/**
 * A Kotlin suspend lambda in the form the app's coroutine builders take it (CoroutineLauncher.launch's
 * block): the (receiver, continuation) function that a suspend lambda is compiled to.
 */
@Suppress("UNCHECKED_CAST")
fun <T> suspendBlock(block: suspend T.() -> Unit): kotlin.jvm.functions.Function2<T, Continuation<Unit>, Any?> =
    block as kotlin.jvm.functions.Function2<T, Continuation<Unit>, Any?>
