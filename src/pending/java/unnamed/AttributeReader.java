/*
 * Wraps a styled-attributes TypedArray for one context. Colour, drawable and font getters try to
 * resolve a resource ID through compat loaders before they fall back to the array's own value.
 * recycle() must be the last call, since the array cannot be read after it is released.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;

public final class AttributeReader {
    public TypedValue cachedValue;
    public final Context context;
    public final TypedArray typedArray;

    public AttributeReader(Context context, TypedArray typedArray) {
        this.context = context;
        this.typedArray = typedArray;
    }

    /**
     * The style resource argument is fixed at 0, so only the attribute set and defStyleAttr supply
     * values.
     */
    public static AttributeReader obtain(Context context, AttributeSet attrs, int[] attrs2, int defStyleAttr) {
        return new AttributeReader(context, context.obtainStyledAttributes(attrs, attrs2, defStyleAttr, 0));
    }

    public final ColorStateList getColorStateList(int index) {
        int resourceId;
        ColorStateList cachedColorStateList;
        // ContextCompat is used only when the attribute has a value, its resource ID is non-zero
        // and the compat lookup returns non-null. Otherwise the array's own getColorStateList is
        // used, which covers inline colour values.
        return (!this.typedArray.hasValue(index) || (resourceId = this.typedArray.getResourceId(index, 0)) == 0 || (cachedColorStateList = ContextCompat.getColorStateList(this.context, resourceId)) == null) ? this.typedArray.getColorStateList(index) : cachedColorStateList;
    }

    public final Drawable getDrawable(int index) {
        int resourceId;
        // A non-zero resource ID is loaded through AppCompatResources; inline values and missing
        // attributes fall through to the TypedArray.
        if (this.typedArray.hasValue(index) && (resourceId = this.typedArray.getResourceId(index, 0)) != 0) {
            return AppCompatResources.getDrawable(this.context, resourceId);
        }
        return this.typedArray.getDrawable(index);
    }

    /**
     * Unlike getDrawable, there is no fallback: without a resource ID the result is null. The
     * lookup holds the DrawableManager instance's lock while it fetches.
     */
    public final Drawable getCachedDrawable(int index) {
        int resourceId;
        if (this.typedArray.hasValue(index) && (resourceId = this.typedArray.getResourceId(index, 0)) != 0) {
            DrawableManager manager = DrawableManager.get();
            Drawable drawable;
            synchronized (manager) {
                drawable = manager.resourceManager.getDrawable(this.context, resourceId, true);
            }
            return drawable;
        }
        return null;
    }

    /**
     * No hasValue check is needed, because a missing attribute gives the default ID 0 and the
     * method returns null. One TypedValue is created on first use and reused on later calls.
     */
    public final Typeface getFont(int index, int style, FontResources.FontCallback fontCallback) {
        int resourceId = this.typedArray.getResourceId(index, 0);
        if (resourceId == 0) {
            return null;
        }
        if (this.cachedValue == null) {
            this.cachedValue = new TypedValue();
        }
        TypedValue value = this.cachedValue;
        ThreadLocal<TypedValue> sharedValue = FontLoader.tempTypedValue;
        // Restricted contexts cannot load font resources.
        return !this.context.isRestricted() ? FontLoader.loadFont(this.context, resourceId, value, style, fontCallback, true, false) : null;
    }

    /**
     * After this call the TypedArray must not be read, so none of the getters may be called again.
     */
    public final void recycle() {
        this.typedArray.recycle();
    }
}
