/*
 * Suspending wrapper that hands one item to channel.writeItem.
 */
package unnamed

suspend fun writeActorItem(channel: DataActor<Any?>, it: Qd0.a_2<Any?>) {
    channel.writeItem(it)
}
