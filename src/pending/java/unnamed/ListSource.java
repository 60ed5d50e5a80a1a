/*
 * Holds a list of values and turns it into a PointKeyframe animation on request.
 */
package unnamed;

import java.util.List;

public final class ListSource extends ValueHolder3 {
    public ListSource(List list) {
        super(list);
    }

    @Override
    public final KeyframeAnimation createAnimation() {
        // Each call creates a new animation over the same list.
        return new PointKeyframe((List) this.values);
    }
}
