package unnamed;

/** A test on one list element. */
public interface ElementPredicate {
    boolean apply(Object element);
}
