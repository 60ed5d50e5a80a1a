package unnamed;

public interface MutableValue<T> extends ResultSource<T>, Observable<T> {

    void setValue(T value);
}
