/*
 * Builds a button's background as a layered drawable and keeps it up to date. The drawable is a
 * ripple whose content is an inset layer stack of a surface shape under a background shape, with a
 * third shape as the ripple mask. updateBackground creates this stack and installs it on the
 * button. The getters then reach back into it by layer index, so setShapeAppearance and
 * updateTintColors depend on that exact layout. Before the first updateBackground, the getters
 * return null and those updates only store the new values. Inset changes also shift the button's
 * padding, so the content keeps the same distance from the visible background.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;

import com.google.android.material.button.MaterialButton;

import java.util.WeakHashMap;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;

public final class MaterialButtonHelper {
    public ColorStateList backgroundTint;
    public int cornerRadius;
    public boolean dirty;
    public int extraInset;
    public int insetBottom;
    public int insetLeft;
    public int insetRight;
    public int insetTop;
    public boolean customized;
    /**
     * While this is false, updateInsets rebuilds the background so the new insets reach the
     * InsetDrawable.
     */
    public boolean paddingApplied;
    public RippleDrawable rippleDrawable;
    public ColorStateList rippleColor;
    public ShapeAppearanceModel shapeAppearance;
    public MaterialShapeDrawable shapeDrawable;
    public ColorStateList strokeColor;
    public int strokeWidth;
    public PorterDuff.Mode tintMode;
    public final MaterialButton button;
    /**
     * When true, the surface layer's stroke uses a color resolved from a theme attribute;
     * otherwise its stroke color is 0.
     */
    public boolean useRippleColorAttr = false;

    public MaterialButtonHelper(MaterialButton materialButton, ShapeAppearanceModel shapeAppearance) {
        this.paddingApplied = false;
        this.customized = false;
        this.button = materialButton;
        this.shapeAppearance = shapeAppearance;
    }

    public final Shapeable getInnerDrawable() {
        RippleDrawable rippleDrawable = this.rippleDrawable;
        // A ripple built with a mask has at least two layers. With more than two, the drawable at
        // index 2 is used; otherwise index 1 is used, which for the ripple from updateBackground
        // is the mask shape.
        if (rippleDrawable == null || rippleDrawable.getNumberOfLayers() <= 1) {
            return null;
        }
        return this.rippleDrawable.getNumberOfLayers() > 2 ? (Shapeable) this.rippleDrawable.getDrawable(2) : (Shapeable) this.rippleDrawable.getDrawable(1);
    }

    public final MaterialShapeDrawable getShapeDrawable(boolean z) {
        RippleDrawable rippleDrawable = this.rippleDrawable;
        if (rippleDrawable == null || rippleDrawable.getNumberOfLayers() <= 0) {
            return null;
        }
        // Layer 0 is the inset wrapper around the two-layer stack built in updateBackground: true
        // picks index 0, the surface shape, and false picks index 1, the background shape.
        return (MaterialShapeDrawable) ((LayerDrawable) ((InsetDrawable) this.rippleDrawable.getDrawable(0)).getDrawable()).getDrawable(!z ? 1 : 0);
    }

    public final void setShapeAppearance(ShapeAppearanceModel shapeAppearance) {
        this.shapeAppearance = shapeAppearance;
        // Any of these layers may be missing before the background exists, so each one is
        // null-checked. The model is stored first, so a later rebuild uses it.
        if (getShapeDrawable(false) != null) {
            getShapeDrawable(false).setShapeAppearanceModel(shapeAppearance);
        }
        if (getShapeDrawable(true) != null) {
            getShapeDrawable(true).setShapeAppearanceModel(shapeAppearance);
        }
        if (getInnerDrawable() != null) {
            getInnerDrawable().setShapeAppearanceModel(shapeAppearance);
        }
    }

    public final void updateInsets(int top, int bottom) {
        WeakHashMap<View, ViewPropertyAnimatorCompat> animatorMap = ViewCompat.sViewPropertyAnimatorMap;
        MaterialButton materialButton = this.button;
        int paddingStart = materialButton.getPaddingStart();
        int paddingTop = materialButton.getPaddingTop();
        int paddingEnd = materialButton.getPaddingEnd();
        int paddingBottom = materialButton.getPaddingBottom();
        // The old insets are read before being overwritten, because the padding change below is
        // the difference between old and new.
        int oldTop = this.insetTop;
        int oldBottom = this.insetBottom;
        this.insetBottom = bottom;
        this.insetTop = top;
        // Without applied padding, the background is rebuilt so the InsetDrawable picks up the new
        // insets; otherwise only the padding changes.
        if (!this.paddingApplied) {
            updateBackground();
        }
        // Padding moves by the change in inset, not by the inset itself. With top padding 10, an
        // old insetTop of 4 and a new top of 6, the top padding becomes 10 + 6 - 4 = 12.
        materialButton.setPaddingRelative(paddingStart, paddingTop + top - oldTop, paddingEnd, paddingBottom + bottom - oldBottom);
    }

    public final void updateBackground() {
        MaterialShapeDrawable backgroundDrawable = new MaterialShapeDrawable(this.shapeAppearance);
        MaterialButton materialButton = this.button;
        backgroundDrawable.initializeElevationOverlay(materialButton.getContext());
        // The tint list and, if set, the tint mode apply to the background shape only.
        DrawableCompat.setTintList(backgroundDrawable, this.backgroundTint);
        PorterDuff.Mode mode = this.tintMode;
        if (mode != null) {
            DrawableCompat.setTintMode(backgroundDrawable, mode);
        }
        float width = this.cornerRadius;
        ColorStateList colorStateList = this.strokeColor;
        MaterialShapeDrawable.MaterialShapeDrawableState backgroundState = backgroundDrawable.drawableState;
        backgroundState.strokeWidth = width;
        backgroundDrawable.invalidateSelf();
        // onStateChange runs only when the stroke color object changes, so the drawable recomputes
        // its state-dependent colors only when needed.
        if (backgroundState.strokeColor != colorStateList) {
            backgroundState.strokeColor = colorStateList;
            backgroundDrawable.onStateChange(backgroundDrawable.getState());
        }
        MaterialShapeDrawable surfaceDrawable = new MaterialShapeDrawable(this.shapeAppearance);
        // A tint of 0 makes the surface shape's fill fully transparent, so only its stroke shows.
        surfaceDrawable.setTint(0);
        float surfaceWidth = this.cornerRadius;
        int color = this.useRippleColorAttr ? ViewFinder.resolveColor(R.attr.hp, materialButton) : 0;
        MaterialShapeDrawable.MaterialShapeDrawableState surfaceState = surfaceDrawable.drawableState;
        surfaceState.strokeWidth = surfaceWidth;
        surfaceDrawable.invalidateSelf();
        ColorStateList valueOf = ColorStateList.valueOf(color);
        if (surfaceState.strokeColor != valueOf) {
            surfaceState.strokeColor = valueOf;
            surfaceDrawable.onStateChange(surfaceDrawable.getState());
        }
        MaterialShapeDrawable maskDrawable = new MaterialShapeDrawable(this.shapeAppearance);
        this.shapeDrawable = maskDrawable;
        // A tint of -1 is opaque white as an ARGB int, so the whole shape area bounds the ripple.
        DrawableCompat.setTint(maskDrawable, -1);
        ColorStateList rippleColors = RippleUtils.sanitizeRippleDrawableColor(this.rippleColor);
        // In the final stack, the inset layer draws the surface first and the background over it,
        // and shapeDrawable is the ripple mask. getShapeDrawable and getInnerDrawable rely on this
        // layout.
        RippleDrawable rippleDrawable = new RippleDrawable(rippleColors, new InsetDrawable(new LayerDrawable(new Drawable[]{surfaceDrawable, backgroundDrawable}), this.insetLeft, this.insetTop, this.insetRight, this.insetBottom), this.shapeDrawable);
        this.rippleDrawable = rippleDrawable;
        // The ripple becomes the button's background here; the getShapeDrawable call below can
        // only find its layers after this step.
        materialButton.setInternalBackground(rippleDrawable);
        MaterialShapeDrawable shapeDrawable = getShapeDrawable(false);
        if (shapeDrawable != null) {
            shapeDrawable.j(this.strokeWidth);
        }
    }

    public final void updateTintColors() {
        // Updates stroke width and color on the existing layers instead of rebuilding them; it
        // does nothing before updateBackground has run.
        MaterialShapeDrawable backgroundDrawable = getShapeDrawable(false);
        MaterialShapeDrawable surfaceDrawable = getShapeDrawable(true);
        if (backgroundDrawable != null) {
            float width = this.cornerRadius;
            ColorStateList colorStateList = this.strokeColor;
            MaterialShapeDrawable.MaterialShapeDrawableState backgroundState = backgroundDrawable.drawableState;
            backgroundState.strokeWidth = width;
            backgroundDrawable.invalidateSelf();
            if (backgroundState.strokeColor != colorStateList) {
                backgroundState.strokeColor = colorStateList;
                backgroundDrawable.onStateChange(backgroundDrawable.getState());
            }
            // The surface layer is updated only inside the background check, so it is skipped
            // whenever the background layer is missing.
            if (surfaceDrawable != null) {
                float surfaceWidth = this.cornerRadius;
                int color = this.useRippleColorAttr ? ViewFinder.resolveColor(R.attr.hp, this.button) : 0;
                MaterialShapeDrawable.MaterialShapeDrawableState surfaceState = surfaceDrawable.drawableState;
                surfaceState.strokeWidth = surfaceWidth;
                surfaceDrawable.invalidateSelf();
                ColorStateList valueOf = ColorStateList.valueOf(color);
                if (surfaceState.strokeColor != valueOf) {
                    surfaceState.strokeColor = valueOf;
                    surfaceDrawable.onStateChange(surfaceDrawable.getState());
                }
            }
        }
    }
}
