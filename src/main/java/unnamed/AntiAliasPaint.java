package unnamed;

import android.graphics.Paint;

/** An anti-aliased paint (the animation renderer's paint). */
public class AntiAliasPaint extends Paint {
    public AntiAliasPaint() {
        super(Paint.ANTI_ALIAS_FLAG);
    }

    public AntiAliasPaint(int flags) {
        super(flags);
    }
}
