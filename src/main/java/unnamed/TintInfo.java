package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

/**
 * Compound structure housing tinting related properties
 */
public final class TintInfo {

    public ColorStateList value;

    public PorterDuff.Mode mode;

    public boolean hasTintMode;

    public boolean hasTint;

}
