/*
 * Loads a compound button's drawable and tint attributes from XML and reapplies stored tint
 * settings to the button's drawable. The hasButtonTint and hasButtonTintMode flags gate which
 * stored values updateButtonDrawable applies. They must therefore be set together with
 * buttonTintList and buttonTintMode before that call.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.CompoundButton;

public final class CompoundButtonHelper {
    public ColorStateList buttonTintList = null;
    public boolean initialized;
    public boolean hasButtonTint = false;
    public boolean hasButtonTintMode = false;
    public final CompoundButton button;
    public PorterDuff.Mode buttonTintMode = null;

    public CompoundButtonHelper(CompoundButton compoundButton) {
        this.button = compoundButton;
    }

    public final void updateButtonDrawable() {
        CompoundButton compoundButton = this.button;
        Drawable compoundButtonDrawable = Kt.a(compoundButton);
        if (compoundButtonDrawable != null && (this.hasButtonTint || this.hasButtonTintMode)) {
            // mutate() keeps the tint from spreading to other drawables loaded from the same
            // resource, which share state by default.
            Drawable mutate = compoundButtonDrawable.mutate();
            if (this.hasButtonTint) {
                QE.h(mutate, this.buttonTintList);
            }
            if (this.hasButtonTintMode) {
                QE.i(mutate, this.buttonTintMode);
            }
            // Reapplying the button's drawable state keeps a stateful drawable showing the correct
            // state after the tint change.
            if (mutate.isStateful()) {
                mutate.setState(this.button.getDrawableState());
            }
            compoundButton.setButtonDrawable(mutate);
        }
    }

    public final void loadFromAttributes(AttributeSet attributeSet, int i) {
        boolean z;
        CompoundButton compoundButton = this.button;
        Context context = compoundButton.getContext();
        int[] attrs = Lp0.m;
        pI0 styledAttributes = pI0.e(context, attributeSet, attrs, i);
        TypedArray typedArray = styledAttributes.b;
        nP0.k(compoundButton, compoundButton.getContext(), attrs, attributeSet, styledAttributes.b, i);
        try {
            z = true;
            // Attribute index 1 is tried first, and z stays true while no drawable has been set.
            // Index 0 is therefore used when index 1 is absent, has resource id 0, or points to a
            // resource that is not found.
            if (typedArray.hasValue(1)) {
                int resourceId2 = typedArray.getResourceId(1, 0);
                if (resourceId2 != 0) {
                    try {
                        compoundButton.setButtonDrawable(MediaChecks.j(compoundButton.getContext(), resourceId2));
                        z = false;
                    } catch (Resources.NotFoundException unused) {
                        // fall back to attribute 0 below
                    }
                }
            }
            if (z && typedArray.hasValue(0)) {
                int resourceId = typedArray.getResourceId(0, 0);
                if (resourceId != 0) {
                    compoundButton.setButtonDrawable(MediaChecks.j(compoundButton.getContext(), resourceId));
                }
            }
            if (typedArray.hasValue(2)) {
                Jt.c(compoundButton, styledAttributes.a(2));
            }
            if (typedArray.hasValue(3)) {
                Jt.d(compoundButton, aF.d(typedArray.getInt(3, -1), null));
            }
        } finally {
            // The finally block makes f() run on the styled attributes even when a drawable lookup
            // throws something other than NotFoundException.
            styledAttributes.f();
        }
    }
}
