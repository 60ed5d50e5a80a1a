/*
 * Syncs trigger state when a sync is pending. Under the state lock, it clears the pending flag and
 * compares each table's count against its last recorded state. It updates that state and builds
 * one action per index. Outside the lock, any changes are replayed in an IMMEDIATE block on the
 * database.
 */
package unnamed

import kotlin.concurrent.withLock

internal suspend fun syncTriggers(tracker: TriggerBasedInvalidationTracker, database: PJ0) {
    if (database.d()) return

    val state = tracker.h
    var actions: Array<Lh0.a_2>? = null

    // The pending flag is cleared under the lock, so only one caller turns a given pending sync
    // into actions.
    state.a.withLock {
        val pendingSync = state.d
        if (pendingSync) {
            state.d = false
            val lastState = state.c
            val activeTables = state.b

            // 临时数组
            val ops = Array(activeTables.size) { Lh0.a_2.NO_OP }
            var changed = false

            // With counts [2, 0] and last state [false, false], this gives ops [ADD, NO_OP] and
            // last state [true, false].
            activeTables.forEachIndexed { index, count ->
                val newState = count > 0L
                if (newState != lastState[index]) {
                    lastState[index] = newState
                    ops[index] = if (newState) Lh0.a_2.ADD else Lh0.a_2.REMOVE
                    changed = true
                } else {
                    ops[index] = Lh0.a_2.NO_OP
                }
            }

            if (changed) actions = ops
        }
    }

    // Database work runs after the lock is released, and only when at least one index changed.
    actions?.let { acts ->
        database.a(PJ0.a_2.IMMEDIATE) {
            acts.forEachIndexed { index, action ->
                when (action) {
                    Lh0.a_2.ADD -> tracker.c(database, index)
                    Lh0.a_2.REMOVE -> tracker.d(database, index)
                    Lh0.a_2.NO_OP -> {}
                }
            }
        }
    }
}
