package unnamed;

/** The lifecycle observer under its renamed name: a LiveData observer that the code implements and passes on. */
public interface Observer<T> extends androidx.lifecycle.Observer<T> {
    /** The short name of onChanged that some observers implement. */
    default void b(T value) {
    }

    @Override
    default void onChanged(T value) {
        b(value);
    }
}
