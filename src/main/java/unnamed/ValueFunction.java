package unnamed;

/** A function of one value (a bundle to the object it holds, a key to its value...). */
public interface ValueFunction {
    Object apply(Object value);
}
