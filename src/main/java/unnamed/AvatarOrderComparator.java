package unnamed;

import java.util.Comparator;

/** The store's avatar order (see AvatarOrder) as a Comparator for the list sort. */
public final class AvatarOrderComparator implements Comparator<Object> {
    public final AvatarOrder order;

    public AvatarOrderComparator(AvatarOrder order) {
        this.order = order;
    }

    @Override
    public int compare(Object first, Object second) {
        return order.compare((AvatarItem) first, (AvatarItem) second);
    }
}
