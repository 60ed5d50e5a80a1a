package unnamed;

/** Something that refreshes its content on request. */
public interface Refreshable {
    Object refresh();
}
