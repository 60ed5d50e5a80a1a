package unnamed;

/** A stream of values the screens collect (a kotlinx Flow under the app's name). */
public interface Observable<T> extends kotlinx.coroutines.flow.Flow<T> {
}
