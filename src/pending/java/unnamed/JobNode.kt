/*
 * Completion node that can be a job's whole state or sit in the job's node list, and detaches
 * itself with lock-free compare-and-set loops. Standing alone, it reports itself active with no
 * list.
 */
package unnamed

internal abstract class JobNode :
    CompletionHandlerBase2(),
    Effect,
    ImageSourceHolder {
    override val isActive: Boolean get() = true
    override val list: ImageSource? get() = null
    lateinit var job: Deferred2
    val parent: Job? get() = job

    // Detaches this node: resets the job's state if this node is the state itself,
    // otherwise unlinks it from the job's node list
    final override fun remove() {
        val currentJob = job
        while (true) {
            val state = currentJob.state
            if (state !is JobNode) {
                if (state is ImageSourceHolder && state.list != null) {
                    while (true) {
                        val nextRef = this.next
                        // A removed-marker or self-loop in next means the node is already unlinked
                        // or was never linked, so there is nothing to do.
                        if (nextRef is RemovedNode) return
                        if (nextRef === this) return
                        val nextNode = nextRef as LinkedNode
                        val removedUpdater = LinkedNode.removedRefUpdater
                        // The marker wrapping the successor is created once and cached on it, so
                        // later removals reuse it.
                        var removed = removedUpdater.get(nextNode) as RemovedNode?
                        if (removed == null) {
                            removed = RemovedNode(nextNode)
                            removedUpdater.lazySet(nextNode, removed)
                        }
                        do {
                            val nextUpdater = LinkedNode.nextUpdater
                            // Swapping next to the marker logically deletes this node, and
                            // correctPrev then repairs the successor's back link. If next changed
                            // in the meantime, the enclosing loop rereads it.
                            if (nextUpdater.compareAndSet(this, nextRef, removed)) {
                                nextNode.correctPrev()
                                return
                            }
                        } while (nextUpdater.get(this) === nextRef)
                    }
                }
                return
            }
            if (state !== this) return
            do {
                val stateUpdater = Deferred2.stateUpdater
                // Resets only a state that is exactly this node; if the state has moved on, the
                // outer loop reads it again.
                if (stateUpdater.compareAndSet(currentJob, state, EMPTY_ACTIVE)) return
            } while (stateUpdater.get(currentJob) === state)
        }
    }

    override fun toString(): String =
        "${this::class.java.simpleName}@${this.hexAddress}[job@${job.hexAddress}]"
}
