package unnamed;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import melvorio.photoeditor.cartoon.ui.widget.ScrollRecyclerView;

/** View binding of the pro unlock page (the root is also the subscribe frame). */
public final class ProUnlockBinding {
    public final FrameLayout root;
    public final LinearLayout subscribeLayout;
    public final AppCompatImageView closeButton;
    public final ScrollRecyclerView recyclerView;
    public final TextView priceView;
    public final TextView titleView;
    public final TextView legalView;
    /** The page's root (id a7r): a tap on it outside the panel closes the page. */
    public final FrameLayout restoreButton;

    public ProUnlockBinding(FrameLayout root, LinearLayout subscribeLayout, AppCompatImageView closeButton, FrameLayout root3, ScrollRecyclerView recyclerView, TextView priceView, TextView titleView, TextView legalView) {
        this.root = root;
        this.subscribeLayout = subscribeLayout;
        this.closeButton = closeButton;
        this.recyclerView = recyclerView;
        this.priceView = priceView;
        this.titleView = titleView;
        this.legalView = legalView;
        this.restoreButton = root3;
    }

    public FrameLayout getRoot() {
        return this.root;
    }
}
