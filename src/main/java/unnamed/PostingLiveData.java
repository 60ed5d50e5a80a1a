package unnamed;

import androidx.lifecycle.MutableLiveData;

public class PostingLiveData<T> extends MutableLiveData<T> {
    public PostingLiveData() {
    }

    public PostingLiveData(int value) {
        super((T) Integer.valueOf(value));
    }

    /** Sets the value from any thread: it reaches the observers on the main thread. */
    @Override
    public final void postValue(T value) {
        super.postValue(value);
    }
}
