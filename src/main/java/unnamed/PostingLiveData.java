package unnamed;

import androidx.lifecycle.MutableLiveData;

public class PostingLiveData<T> extends MutableLiveData<T> {
    public PostingLiveData() {
    }

    /** The int is the compiled constructor's marker: the value starts unset. */
    public PostingLiveData(int marker) {
    }

    /** Sets the value from any thread: it reaches the observers on the main thread. */
    @Override
    public final void postValue(T value) {
        super.postValue(value);
    }
}
