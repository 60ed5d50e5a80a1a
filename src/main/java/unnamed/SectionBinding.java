package unnamed;

import android.view.View;

/** Binding of an included section whose views the screen reaches from its root; variant names the layout. */
public final class SectionBinding implements ViewBinding2 {
    public final View rootView;
    public final int variant;

    public SectionBinding(View rootView, int variant) {
        this.rootView = rootView;
        this.variant = variant;
        this.target = rootView;
        this.bannerLayout = rootView;
        this.root = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /** The section's root under the names the portrait pages give it. */
    public final View target;
    public final View bannerLayout;
    public final View root;
}
