package unnamed;

/** A top category of a {@link CategoryGroup}. */
public final class Category {
}
