/*
 * Returns invalidated table ids as a Set<Int> by running AK0.a(tracker, scope) through db.a in
 * IMMEDIATE mode, yielding an empty set when db.d() is true or an SQLException is thrown.
 */
package unnamed

import android.database.SQLException

class InvalidatedTableIdsCollector(private val tracker: AK0) {
    suspend operator fun invoke(db: PJ0): Set<Int> {
        if (db.d()) return emptySet()
        return try { db.a(PJ0.a_2.IMMEDIATE, InvalidatedTableIdsLoader(tracker)::invoke) as Set<Int> } catch (ex: SQLException) { emptySet() }
    }

    class InvalidatedTableIdsLoader(private val tracker: AK0) {
        suspend operator fun invoke(scope: OJ0): Any? {
            return AK0.a(tracker, scope)
        }
    }
}
