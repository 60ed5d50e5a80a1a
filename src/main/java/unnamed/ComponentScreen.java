package unnamed;

/** A screen that owns a dependency component, handed out by {@link #c()}. */
public interface ComponentScreen {
    Object c();
}
