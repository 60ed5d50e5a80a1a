package unnamed;

import android.view.View;

/** View binding of the effect list page (R.layout.ev): its root, the back-to-top button, the spacer and the list. */
public final class EffectListBinding {
    public final View root;
    public final View fab;
    public final View spacer;
    public final View pager;
    public final int kind;

    public EffectListBinding(View root, View fab, View spacer, View pager, int kind) {
        this.root = root;
        this.fab = fab;
        this.spacer = spacer;
        this.pager = pager;
        this.kind = kind;
    }

    public View getRoot() {
        return root;
    }
}
