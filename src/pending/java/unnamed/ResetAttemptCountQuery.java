/*
 * An SQL update that resets run_attempt_count to 0 for the workspec row whose id is bound to its
 * single placeholder.
 */
package unnamed;

public final class ResetAttemptCountQuery extends DatabaseMenuWrapper {
    @Override
    public final String createSql() {
        return "UPDATE workspec SET run_attempt_count=0 WHERE id=?";
    }

    public ResetAttemptCountQuery(CoroutineContext2 coroutineContext2) {
        super(coroutineContext2);
    }
}
