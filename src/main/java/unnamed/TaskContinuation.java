package unnamed;

/** Work run with a {@link PendingTask} once it is complete; hands back what it makes of it. */
public interface TaskContinuation {
    Object then(PendingTask task) throws Exception;
}
