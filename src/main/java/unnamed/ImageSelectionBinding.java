/*
 * Gives callers direct field access to the views of one inflated page instead of looking each one
 * up by id. The constructor only stores what it is given, and getRoot returns the outer
 * ConstraintLayout that holds the other views.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of the lifetime suggestion page ({@link ImageSelectionFragment}, layout ef). */
public final class ImageSelectionBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView closeButton;
    public final Button confirmButton;
    public final FrameLayout optionContainer;
    public final View topView;
    public final TextView titleText;
    /**
     * The two tab views are typed as plain View, so callers need a cast for anything beyond View
     * methods.
     */
    public final View leftTab;
    public final View rightTab;

    public ImageSelectionBinding(ConstraintLayout root, AppCompatImageView closeButton, Button confirmButton, FrameLayout optionContainer,
            View topView, TextView titleText, View leftTab, View rightTab) {
        // Each argument is stored unchanged with no null check, so a field is null only if the
        // caller passed null.
        this.root = root;
        this.closeButton = closeButton;
        this.confirmButton = confirmButton;
        this.optionContainer = optionContainer;
        this.topView = topView;
        this.titleText = titleText;
        this.leftTab = leftTab;
        this.rightTab = rightTab;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
