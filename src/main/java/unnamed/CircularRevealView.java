package unnamed;

import android.animation.TypeEvaluator;
import android.util.Property;

/** A view that draws itself clipped to a circle that can grow or shrink. */
public interface CircularRevealView {
    RevealInfo getRevealInfo();

    void setRevealInfo(RevealInfo revealInfo);

    /** Centre and radius of the reveal circle. */
    final class RevealInfo {
        public float centerX;
        public float centerY;
        public float radius;

        public RevealInfo(float centerX, float centerY, float radius) {
            this.centerX = centerX;
            this.centerY = centerY;
            this.radius = radius;
        }

        public RevealInfo(RevealInfo other) {
            this(other.centerX, other.centerY, other.radius);
        }
    }

    /** The reveal info of a view as an animatable property. */
    final class RevealProperty extends Property<CircularRevealView, RevealInfo> {
        public static final RevealProperty INSTANCE = new RevealProperty();

        private RevealProperty() {
            super(RevealInfo.class, "circularReveal");
        }

        @Override
        public RevealInfo get(CircularRevealView view) {
            return view.getRevealInfo();
        }

        @Override
        public void set(CircularRevealView view, RevealInfo value) {
            view.setRevealInfo(value);
        }
    }

    /** Interpolates centre and radius between two reveal infos. */
    final class RevealEvaluator implements TypeEvaluator<RevealInfo> {
        public static final RevealEvaluator INSTANCE = new RevealEvaluator();
        private final RevealInfo revealInfo = new RevealInfo(0f, 0f, 0f);

        @Override
        public RevealInfo evaluate(float fraction, RevealInfo start, RevealInfo end) {
            revealInfo.centerX = start.centerX + fraction * (end.centerX - start.centerX);
            revealInfo.centerY = start.centerY + fraction * (end.centerY - start.centerY);
            revealInfo.radius = start.radius + fraction * (end.radius - start.radius);
            return revealInfo;
        }
    }
}
