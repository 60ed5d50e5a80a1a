@file:JvmName("SuspendBlocks")

package unnamed

/**
 * A suspend block with a receiver, as the app's coroutine builders ([CoroutineLauncher.launch])
 * take it from Kotlin code: the builder runs it with the coroutine's scope as its receiver.
 */
fun <S> suspendBlock(block: suspend S.() -> Unit): Any = block
