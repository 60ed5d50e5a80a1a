package unnamed;

/** The lifecycle observer under its renamed name: a LiveData observer that the code implements and passes on. */
public interface Observer<T> extends androidx.lifecycle.Observer<T> {
}
