/*
 * Each instance of either subclass adds itself to one shared static set when constructed, so the
 * set holds a reference to every tracked object.
 */
package unnamed;

import java.util.HashSet;

public abstract class InstanceTracker {
    public static final HashSet instances = new HashSet<>();

    public InstanceTracker() {
        instances.add(this);
    }

    public static final class Tracked extends InstanceTracker {}

    public static final class Marked extends InstanceTracker {}
}
