/*
 * Base for behaviors tied to a TextInputLayout's end icon. The constructor captures the layout's
 * context, its end icon view and a mode number. Subclasses do their setup in install, and
 * onEndIconChanged is an empty hook that subclasses can override.
 */
package unnamed;

import android.content.Context;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

public abstract class EndIconDelegate {

    public final TextInputLayout inputLayout;
    public final Context context;
    public final CheckableImageButton endIcon;
    public final int iconMode;

    public EndIconDelegate(TextInputLayout inputLayout, int iconMode) {
        this.inputLayout = inputLayout;
        this.context = inputLayout.getContext();
        this.endIcon = inputLayout.getEndIconView();
        this.iconMode = iconMode;
    }

    /** Returns true for every mode unless overridden. */
    public boolean isModeSupported(int mode) {
        return true;
    }

    public abstract void install();

    public void onEndIconChanged(boolean isEndIconBeingShown) {}
}
