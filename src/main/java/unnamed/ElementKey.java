package unnamed;

/** What an element of a list is looked for by. */
public interface ElementKey {
    boolean matches(Object element);
}
