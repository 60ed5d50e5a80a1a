package unnamed;

import android.view.View;

/** View binding of a one-view layout: its root and the view it holds. */
public final class ViewBindingHolder {

    public final int kind;
    public final View view;
    public final View root;

    public ViewBindingHolder(int kind, View view, View root) {
        this.kind = kind;
        this.view = view;
        this.root = root;
    }

    public View getRoot() {
        return root;
    }
}
