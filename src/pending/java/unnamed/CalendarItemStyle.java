/*
 * Holds the look of one calendar item (insets, fill, text and stroke colours, stroke width and
 * shape), read from a MaterialCalendarItem style resource by create and painted onto a TextView by
 * applyTo. create reads every attribute, recycles the TypedArray and then builds the instance.
 * applyTo makes new drawables on each call, so one style can be applied to many views.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;
import android.widget.TextView;

import java.util.WeakHashMap;

public final class CalendarItemStyle {
    public final Rect insets;
    public final ColorStateList textColor;
    public final ColorStateList fillColor;
    public final ColorStateList rippleColor;
    public final int strokeWidth;
    public final ShapeAppearance shapeAppearance;

    public CalendarItemStyle(
            ColorStateList fillColor,
            ColorStateList textColor,
            ColorStateList rippleColor,
            int strokeWidth,
            ShapeAppearance shapeAppearance,
            Rect insets) {
        // Every inset side is passed to checkNonNegative before the Rect is stored.
        CrashlyticsUtils.checkNonNegative(insets.left);
        CrashlyticsUtils.checkNonNegative(insets.top);
        CrashlyticsUtils.checkNonNegative(insets.right);
        CrashlyticsUtils.checkNonNegative(insets.bottom);
        this.insets = insets;
        this.textColor = textColor;
        this.fillColor = fillColor;
        this.rippleColor = rippleColor;
        this.strokeWidth = strokeWidth;
        this.shapeAppearance = shapeAppearance;
    }

    /**
     * Builds a style from a style resource id; the id must not be 0.
     */
    public static CalendarItemStyle create(Context context, int styleResourceId) {
        // 0 is never a valid Android resource id, so it is rejected before obtainStyledAttributes
        // is called.
        CrashlyticsUtils.checkArgument(
                "Cannot create a CalendarItemStyle with a styleResId of 0", styleResourceId != 0);
        TypedArray array =
                context.obtainStyledAttributes(styleResourceId, R.styleable.MaterialCalendarItem);
        // An inset attribute missing from the style defaults to 0 pixels.
        int insetLeft = array.getDimensionPixelOffset(R.styleable.MaterialCalendarItem_insetLeft, 0);
        int insetTop = array.getDimensionPixelOffset(R.styleable.MaterialCalendarItem_insetTop, 0);
        int insetRight =
                array.getDimensionPixelOffset(R.styleable.MaterialCalendarItem_insetRight, 0);
        int insetBottom =
                array.getDimensionPixelOffset(R.styleable.MaterialCalendarItem_insetBottom, 0);
        Rect insets = new Rect(insetLeft, insetTop, insetRight, insetBottom);
        ColorStateList fillColor =
                MaterialResources.getColorStateList(
                        context, array, R.styleable.MaterialCalendarItem_itemFillColor);
        ColorStateList textColor =
                MaterialResources.getColorStateList(
                        context, array, R.styleable.MaterialCalendarItem_itemTextColor);
        // The rippleColor field is filled from itemStrokeColor, and applyTo uses it as the stroke
        // colour; the ripple itself comes from textColor.
        ColorStateList rippleColor =
                MaterialResources.getColorStateList(
                        context, array, R.styleable.MaterialCalendarItem_itemStrokeColor);
        // A missing stroke width means 0 pixels.
        int strokeWidth = array.getDimensionPixelSize(R.styleable.MaterialCalendarItem_itemStrokeWidth, 0);
        // The shape comes from the appearance and overlay resources, with corners of absolute size
        // 0 where the style sets none.
        ShapeAppearance shapeAppearance =
                ShapeAppearance.builder(
                                context,
                                array.getResourceId(R.styleable.MaterialCalendarItem_itemShapeAppearance, 0),
                                array.getResourceId(
                                        R.styleable.MaterialCalendarItem_itemShapeAppearanceOverlay, 0),
                                new AbsoluteCornerSize(0))
                        .build();
        // Recycled only after the last attribute is read, since the array must not be used after
        // recycle.
        array.recycle();
        return new CalendarItemStyle(
                fillColor, textColor, rippleColor, strokeWidth, shapeAppearance, insets);
    }

    /**
     * Sets the text colour and a new inset ripple background on the given view.
     */
    public final void applyTo(TextView view) {
        // The mask has the same shape as the background, so the ripple is clipped to that shape.
        MaterialShapeDrawable background = new MaterialShapeDrawable();
        MaterialShapeDrawable mask = new MaterialShapeDrawable();
        background.setShapeAppearanceModel(shapeAppearance);
        mask.setShapeAppearanceModel(shapeAppearance);
        background.setFillColor(fillColor);
        float width = strokeWidth;
        background.drawableState.strokeWidth = width;
        background.invalidateSelf();
        MaterialShapeDrawable.MaterialShapeDrawableState state = background.drawableState;
        ColorStateList currentStrokeColor = state.strokeColor;
        // The stroke colour is replaced and the state refreshed only when a different
        // ColorStateList is being set, so the stroke picks up the colour for the current state.
        if (currentStrokeColor != rippleColor) {
            state.strokeColor = rippleColor;
            background.onStateChange(background.getState());
        }
        view.setTextColor(textColor);
        // The ripple uses the text colour at alpha 30 out of 255 over the filled background.
        RippleDrawable rd =
                new RippleDrawable(
                        textColor.withAlpha(30),
                        background /* content */,
                        mask /* mask */);
        // The insets wrap the ripple, so both the background and the touch feedback are drawn
        // inside them.
        InsetDrawable inset = new InsetDrawable(rd, insets.left, insets.top, insets.right, insets.bottom);
        WeakHashMap<View, ViewAnimatorEntry> viewAnimators = ViewCompat.viewAnimators;
        view.setBackground(inset);
    }
}
