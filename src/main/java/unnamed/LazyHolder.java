package unnamed;

/** A lazily made value, under the app's name for the stdlib's Lazy. */
public interface LazyHolder<T> extends kotlin.Lazy<T> {
}
