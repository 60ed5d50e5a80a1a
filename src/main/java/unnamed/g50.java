package unnamed;

import android.graphics.Paint;

/** An anti-aliased paint (the animation renderer's paint). */
public class g50 extends Paint {
    public g50() {
        super(Paint.ANTI_ALIAS_FLAG);
    }

    public g50(int flags) {
        super(flags);
    }
}
