package unnamed;

import android.view.View;
import android.view.ViewGroup;

/** View binding of a three-view page (the input dialog, R.layout.dialog_input: cancel, confirm, text field), by kind. */
public final class MergedViewBinding implements ViewBinding2 {
    public final ViewGroup root;
    public final View firstView;
    public final View secondView;
    public final View thirdView;
    public final int kind;

    public MergedViewBinding(ViewGroup root, View firstView, View secondView, View thirdView, int kind) {
        this.root = root;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
