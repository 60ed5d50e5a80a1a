/*
 * Single-use latch that opens on the first of success, failure or cancellation, whatever the
 * result, so a waiting thread can block until a task finishes.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;

public final class TaskLatchListener<T> implements ResultCallback3, FailureCallback, CancelCallback {
    /**
     * With a count of 1, the first callback releases waiters, and later callbacks leave the count
     * at zero.
     */
    public final CountDownLatch latch = new CountDownLatch(1);

    @Override
    public final void onFailure(Exception exc) {
        this.latch.countDown();
    }

    @Override
    public final void onCanceled() {
        this.latch.countDown();
    }

    @Override
    public final void onSuccess(Object obj) {
        this.latch.countDown();
    }
}
