package unnamed;

import java.util.Comparator;

/** Orders the neon store folders by the order number their entries carry. */
public final class NeonTimestampComparator implements Comparator<Object> {
    @Override
    public int compare(Object first, Object second) {
        return Integer.compare(((JsonConfigEntry) first).priority, ((JsonConfigEntry) second).priority);
    }
}
