package unnamed;

/**
 * Interface to supply a result to a listener.
 */
public interface ResultCallback2<R> {
    /**
     * Called with the result of the operation.
     *
     * @param result The result of the operation.
     */
    public void onResult(R result);
}
