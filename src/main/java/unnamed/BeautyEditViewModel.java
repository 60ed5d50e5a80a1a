package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * A page's views as its code binds them under the app's name BeautyEditViewModel: the root and eight
 * views in the order the page looks them up. Two pages build it, each naming the views its own way:
 * the beauty editor (back, compare, content, toolbar, image frame, image, bottom frame, progress) and
 * the remove-ads page (close area, title, the two policy links, the buy button).
 */
public final class BeautyEditViewModel implements ViewBinding2 {
    public final ConstraintLayout root;

    // The beauty editor's names.
    public final View backButton;
    public final View compareButton;
    public final View contentLayout;
    public final View toolbar;
    public final View imageContainer;
    public final View imageView;
    public final View bottomFrame;
    public final View progressView;

    // The remove-ads page's names.
    public final View layout;
    public final View titleView;
    public final View buttonOne;
    public final View buttonTwo;
    public final View buttonThree;

    public BeautyEditViewModel(ConstraintLayout root, View view1, View view2, View view3, View view4, View view5,
            View view6, View view7, View view8) {
        this.root = root;
        this.backButton = view1;
        this.compareButton = view2;
        this.contentLayout = view3;
        this.toolbar = view4;
        this.imageContainer = view5;
        this.imageView = view6;
        this.bottomFrame = view7;
        this.progressView = view8;
        this.actionButton = view3;
        this.layout = view1;
        this.titleView = view5;
        this.buttonOne = view6;
        this.buttonTwo = view7;
        this.buttonThree = view8;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    /** The beauty editor's save action (the top bar's save button gy). */
    public final View actionButton;
}
