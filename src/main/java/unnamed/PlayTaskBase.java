package unnamed;

/** A piece of work that ends with a result or a failure (the Play services task, under the app's name). */
public abstract class PlayTaskBase<TResult> {

    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    /** The result; throws when the work failed or has not ended. */
    public abstract TResult getResult();

    /** Why the work failed, or null. */
    public abstract Exception getException();
}
