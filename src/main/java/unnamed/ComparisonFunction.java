package unnamed;

/** Function of two values giving a comparison result (a Number). */
public interface ComparisonFunction {
    Object apply(Object first, Object second);
}
