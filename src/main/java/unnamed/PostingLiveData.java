package unnamed;

import androidx.lifecycle.MutableLiveData;

public class PostingLiveData<T> extends MutableLiveData<T> {
    public PostingLiveData() {
    }

    /** The flag argument of the merged constructor carries no value: the data starts unset. */
    public PostingLiveData(int flags) {
    }

    /** Sets the value from any thread: it reaches the observers on the main thread. */
    @Override
    public final void postValue(T value) {
        super.postValue(value);
    }
}
