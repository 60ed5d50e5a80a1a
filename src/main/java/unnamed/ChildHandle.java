package unnamed;

/** A parent job's hold on a child (kotlinx.coroutines.ChildHandle under the app's name). */
public interface ChildHandle extends Disposable {
    /** The child tells the parent it was cancelled; true when the parent takes the cause. */
    boolean childCancelled(Throwable cause);
}
