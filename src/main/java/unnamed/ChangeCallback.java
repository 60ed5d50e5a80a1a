package unnamed;

/** Told that something changed; {@code T} is the value type it stands for (EmptyValue for none). */
public interface ChangeCallback<T> {
    Object invoke();
}
