/*
 * Holds a list of keyframe values and, on request, builds an integer keyframe animation over that
 * list.
 */
package unnamed;

import java.util.List;

public final class ListIteratorFactory extends ValueHolder3 {
    public ListIteratorFactory(List list) {
        super(list);
    }

    @Override
    public final KeyframeValueAnimation<Integer, Integer> createIterator() {
        return new IntegerValueAnimation((List) this.values);
    }
}
