/*
 * Holds a list of keyframe values and turns it into a ShapeKeyframeAnimation over ShapeData
 * whenever an animation is requested.
 */
package unnamed;

import java.util.List;

public final class ListValueHolder extends ValueHolder3 {
    public ListValueHolder(List list) {
        super(list);
    }

    @Override
    public final KeyframeAnimation<ShapeData, ShapeData> createAnimation() {
        return new ShapeKeyframeAnimation((List) this.values);
    }
}
