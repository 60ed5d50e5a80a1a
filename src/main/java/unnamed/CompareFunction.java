package unnamed;

/**
 * Orders the cartoon page's style groups for its category row: by the kind of list each group is
 * (its type), groups of one kind keeping the store's order (the sort is stable).
 */
public final class CompareFunction {
    public Integer apply(Object first, Object second) {
        return Integer.compare(((AvatarImage) first).type, ((AvatarImage) second).type);
    }
}
