package unnamed;

/** A request waiting for its answer; it fails at most once. */
public class RpcRequest {
    public Exception failure;
    public boolean done;

    /** Fails the request unless it is already done; true when this call failed it. */
    public synchronized boolean tryFail(Exception exception) {
        if (done) {
            return false;
        }
        done = true;
        failure = exception;
        return true;
    }
}
