/*
 * Holds the subscribe page's views, all passed to the single constructor and kept as final fields:
 * the fragment container, back button, subscribe control, restore button and two policy texts.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import melvorio.photoeditor.cartoon.ui.fragment.common.PromSubscribe;

/** View binding of the subscribe page. */
public final class SubscribeProBinding {
    public final ConstraintLayout root;
    public final FrameLayout fragmentContainer;
    public final AppCompatImageView backButton;
    public final PromSubscribe subscribe;
    public final TextView policyOne;
    public final TextView restoreButton;
    public final TextView policyTwo;

    public SubscribeProBinding(ConstraintLayout root, FrameLayout fragmentContainer, AppCompatImageView backButton, PromSubscribe subscribe, TextView policyOne, TextView restoreButton, TextView policyTwo) {
        this.root = root;
        this.fragmentContainer = fragmentContainer;
        this.backButton = backButton;
        this.subscribe = subscribe;
        this.policyOne = policyOne;
        this.restoreButton = restoreButton;
        this.policyTwo = policyTwo;
    }

    /**
     * Returns the top layout passed to the constructor.
     */
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
