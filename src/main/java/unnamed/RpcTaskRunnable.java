/*
 * Runs one of two actions chosen by kind. Kind 0 treats target as an RpcRequest and tries to fail
 * it with a TIMEOUT IOException, logging only when that attempt succeeds. Any other kind treats
 * target as a CallbackHolder and invokes its pending callback.
 */
package unnamed;

import android.util.Log;

import java.io.IOException;

/**
 * Kind 0 fails the request with a timeout; any other kind runs the held callback.
 */
public final class RpcTaskRunnable implements Runnable {

    public final int kind;
    public final Object target;

    public RpcTaskRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // ==================

    @Override
    public final void run() {
        switch (kind){
            case 0:
                IOException timeOutException = new IOException("TIMEOUT");
                RpcRequest requestCallback = ((RpcRequest) target);
                if (requestCallback.tryFail(timeOutException)) {
                    Log.w("Rpc", "No response");
                }
                break;
            default:
                CallbackHolder connection = (CallbackHolder) target;
                // The callback is read and invoked under the holder's lock; a null callback means
                // there is nothing to run.
                synchronized (connection.lock){
                    PendingCallback requestTarget = (PendingCallback) connection.callback;
                    if (requestTarget != null){
                        requestTarget.invoke();
                    }
                }
                break;
        }
    }
}
