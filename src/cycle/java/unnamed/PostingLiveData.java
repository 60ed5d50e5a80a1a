package unnamed;

import android.os.Looper;

import androidx.lifecycle.LiveData;

public class PostingLiveData<T> extends LiveData<T> {
    public PostingLiveData() {
    }

    public PostingLiveData(int value) {
        super(value);
    }

    public final void postValue(T value) {
        final boolean postTask;
        synchronized (mDataLock) {
            postTask = mPendingData == LiveData.NOT_SET;
            mPendingData = value;
        }
        if (postTask) {
            final ExecutorHolder executorHolder = ExecutorHolder.getInstance();
            final Runnable runnable = this.mPostValueRunnable;
            final ThreadExecutor defaultExecutor = executorHolder.executor;
            if (defaultExecutor.mainHandler == null) {
                synchronized (defaultExecutor.lock) {
                    if (defaultExecutor.mainHandler == null) {
                        defaultExecutor.mainHandler =
                                ThreadExecutor.createHandler(
                                        Looper.getMainLooper());
                    }
                }
            }
            defaultExecutor.mainHandler.post(runnable);
        }
    }
}
