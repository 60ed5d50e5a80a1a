package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of layout e9 (the enhance panel of ImageEnhanceSubNewFragment): the mode buttons
 * (original, pro, standard, style, second style), the bottom container and the pro lock icon. The
 * fragment binds the views and hands them in.
 */
public final class ImageEnhanceSubNewBinding implements ViewBinding2 {
    public final ConstraintLayout rootLayout;
    public final LinearLayout originalButton;
    public final LinearLayout proButton;
    public final LinearLayout standardButton;
    public final LinearLayout styleButton;
    public final LinearLayout altStyleButton;
    public final View bottomContainer;
    public final AppCompatImageView proIcon;

    public ImageEnhanceSubNewBinding(ConstraintLayout rootLayout, LinearLayout originalButton, LinearLayout proButton,
            LinearLayout standardButton, LinearLayout styleButton, LinearLayout altStyleButton, View bottomContainer,
            AppCompatImageView proIcon) {
        this.rootLayout = rootLayout;
        this.originalButton = originalButton;
        this.proButton = proButton;
        this.standardButton = standardButton;
        this.styleButton = styleButton;
        this.altStyleButton = altStyleButton;
        this.bottomContainer = bottomContainer;
        this.proIcon = proIcon;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
