/*
 * Applies a stored tint list and/or tint mode to the check-mark drawable of an
 * AppCompatCheckedTextView. Callers set the tint fields with their has flags, then call
 * applyCheckMarkTint. Nothing changes when the view has no check mark or neither flag is set.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatCheckedTextView;

public final class CheckedTextViewHelper {
    public final AppCompatCheckedTextView view;

    public ColorStateList checkMarkTintList = null;
    public PorterDuff.Mode checkMarkTintMode = null;
    public boolean hasCheckMarkTint = false;
    public boolean hasCheckMarkTintMode = false;
    public boolean dirty;

    public CheckedTextViewHelper(AppCompatCheckedTextView view) {
        this.view = view;
    }

    public final void applyCheckMarkTint() {
        final AppCompatCheckedTextView view = this.view;
        final Drawable checkMarkDrawable = view.getCheckMarkDrawable();
        if (checkMarkDrawable != null && (hasCheckMarkTint || hasCheckMarkTintMode)) {
            // Mutating first keeps the tint from reaching other drawables that share this one's
            // state.
            Drawable wrapped = checkMarkDrawable.mutate();
            if (hasCheckMarkTint) {
                DrawableTinting.setTintList(wrapped, checkMarkTintList);
            }
            if (hasCheckMarkTintMode) {
                DrawableTinting.setTintMode(wrapped, checkMarkTintMode);
            }
            // Copies the view's current state so a state-dependent tint shows the right color at
            // once.
            if (wrapped.isStateful()) {
                wrapped.setState(view.getDrawableState());
            }
            view.setCheckMarkDrawable(wrapped);
        }
    }
}
