/*
 * View binding for the what's-new layout: inflate builds the view tree unattached, optionally adds
 * it to the parent, and bind then looks up each child by id. The root ConstraintLayout fills both
 * rootLayout and containerLayout, and getRoot returns it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.ui.widget.CustomLottieAnimationView;

/** View binding of the what's-new page (layout fj). */
public final class WhatsNewBinding implements ViewBinding2 {
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView titleText;
    public final AppCompatImageView iconImage;
    public final ConstraintLayout clickArea;
    public final FrameLayout frameLayout;
    public final AppCompatImageView badgeImage;
    public final ConstraintLayout containerLayout;
    public final AppCompatImageView closeButton;
    public final CustomLottieAnimationView animationView;
    /**
     * bind always sets this to 1.
     */
    public final int kind;

    public WhatsNewBinding(ConstraintLayout rootLayout, AppCompatTextView titleText, AppCompatImageView iconImage,
            ConstraintLayout clickArea, FrameLayout frameLayout, AppCompatImageView badgeImage,
            ConstraintLayout containerLayout, AppCompatImageView closeButton, CustomLottieAnimationView animationView, int kind) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.clickArea = clickArea;
        this.frameLayout = frameLayout;
        this.badgeImage = badgeImage;
        this.containerLayout = containerLayout;
        this.closeButton = closeButton;
        this.animationView = animationView;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }

    public static WhatsNewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and adding the root by hand keeps the returned view
        // the layout's own root rather than the parent, so bind can cast it; parent must be
        // non-null when attaching.
        View root = inflater.inflate(R.layout.fj, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WhatsNewBinding bind(View root) {
        // The cast assumes the layout's root is a ConstraintLayout; findViewById results go in
        // unchecked, so an id absent from the tree leaves its field null.
        ConstraintLayout container = (ConstraintLayout) root;
        return new WhatsNewBinding(container, root.findViewById(R.id.hu), root.findViewById(R.id.hv), root.findViewById(R.id.hw),
                root.findViewById(R.id.hx), root.findViewById(R.id.hy), container, root.findViewById(R.id.ub),
                root.findViewById(R.id.xk), 1);
    }
}
