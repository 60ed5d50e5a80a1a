package unnamed;

/** The served androidx consumer under the name the copies use. */
public interface ValueListener<T> extends androidx.core.util.Consumer<T> {
}
