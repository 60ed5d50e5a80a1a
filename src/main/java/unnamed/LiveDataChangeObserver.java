package unnamed;

/** The lifecycle library's LiveData observer under the app's name (b is onChanged; see {@link Observer}). */
public interface LiveDataChangeObserver<T> extends Observer<T> {
}
