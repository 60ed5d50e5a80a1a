/*
 * Shows a scrollable two-column grid of avatar items inside a pager page, with a floating button
 * that jumps back to the top. T inflates the layout into a ResultBinding whose drawablePipeline is
 * the grid and whose bitmapPipeline is the button. d0 then wires up the layout manager, the lazily
 * built adapter, the click handlers and a scroll listener, and V undoes the Glide and
 * scroll-listener work when the view goes away. The scroll listener shows the button once the
 * first item has scrolled off, and marks which items are on screen when scrolling stops. The query
 * string is written to saved state in a0 and read back in e0.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.Iterator;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.ui.activity.avatar.StoreAiAvatarActivity;
import melvorio.photoeditor.cartoon.ui.widget.RecyclerviewAtViewPager2;

/* ------------------------ Avatar grid fragment ------------------------ */

public final class AvatarGridFragment extends CommonFragment implements View.OnClickListener {

    public static final Companion Companion = new Companion();

    /**
     * Returned by getScreenName as the name reported for this screen.
     */
    public static final String TITLE = StringDecoder.decode("", "");

    /**
     * Null until T inflates the view; every access below checks for null first and does not go on
     * when it is still null.
     */
    public ResultBinding binding;
    public ArrayList<AvatarItem> items = new ArrayList<>();
    /** The store tab this grid shows (its place in the pager). */
    public int position;
    /**
     * Kept across recreation: a0 writes it to the saved state, and e0 reads it back, falling back
     * to the empty string.
     */
    public String query = "";
    /**
     * Held so that V can remove the same listener that d0 added; it is null when no listener is
     * attached.
     */
    public RecyclerView.OnScrollListener scrollListener;
    /**
     * Compared in d0 with the host activity's defaultPosition to decide whether this page restores
     * a scroll position.
     */
    public int initialIndex;

    /**
     * Builds the adapter on the first getAdapter call and reuses that one instance afterwards, so
     * each view built by d0 gets the same adapter.
     */
    public final SynchronizedLazyValue adapterLazy = new SynchronizedLazyValue<>(new AdapterFactory(this, 10));

    @Override
    public final View T(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        Intrinsics3.e(layoutInflater, "inflater");
        final View inflate = layoutInflater.inflate(R.layout.da, viewGroup, false);
        // id tracks the child being looked up, so the exception at the end names whichever
        // required view was missing, for example R.id.a6a when the button was found but the grid
        // was not.
        int id = R.id.he;
        final FloatingActionButton floatingActionButton = (FloatingActionButton) ViewFinder.findChildViewById(id, inflate);
        if (floatingActionButton != null) {
            id = R.id.a6a;
            final RecyclerviewAtViewPager2 recyclerviewAtViewPager2 = (RecyclerviewAtViewPager2) ViewFinder.findChildViewById(id, inflate);
            if (recyclerviewAtViewPager2 != null) {
                this.binding = new ResultBinding((ConstraintLayout) inflate, floatingActionButton, recyclerviewAtViewPager2, 2);
                final ConstraintLayout getRoot = (ConstraintLayout) inflate;
                Intrinsics3.d(getRoot, StringDecoder.decode("", ""));
                return getRoot;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public final void V() {
        // Glide requests tied to the grid are cleared only while h0() is not destroyed; the
        // listener removal below runs either way.
        if (!h0().isDestroyed()) {
            final Context j0 = j0();
            final com.bumptech.glide.RequestManager d = com.bumptech.glide.Glide.with(j0);
            final ResultBinding binding = this.binding;
            if (binding != null) {
                d.clear((RecyclerviewAtViewPager2) binding.drawablePipeline);
            } else {
                Intrinsics3.j(StringDecoder.decode("", ""));
                throw null;
            }
        }
        super.V();
        // Removing the listener stops callbacks into a grid that is being torn down; the null
        // check skips this when d0 never attached one.
        final RecyclerView.OnScrollListener scrollListener = this.scrollListener;
        if (scrollListener != null) {
            final ResultBinding binding2 = this.binding;
            if (binding2 != null) {
                ((RecyclerView)binding2.drawablePipeline).removeOnScrollListener(scrollListener);
                this.scrollListener = null;
            } else {
                Intrinsics3.j(StringDecoder.decode("", ""));
                throw null;
            }
        }
    }

    @Override
    public final void Z() {
        Q = true;
        // post to the view only while the fragment is added and resumed
        if (K() && m >= 7) {
            final View view = S;
            if (view != null) {
                // The task goes onto the view's queue instead of running here, so it runs after
                // the current callback returns.
                view.post(new FragmentTask(this, 5));
            }
        }
    }

    @Override
    public final void a0(final Bundle bundle) {
        bundle.putString(StringDecoder.decode("", ""), this.query);
    }

    @Override
    public final void d0(final View view, final Bundle bundle) {
        Intrinsics3.e(view, "view");
        super.d0(view, bundle);
        ResultBinding binding = this.binding;
        if (binding == null) {
            Intrinsics3.j(StringDecoder.decode("", ""));
            throw null;
        }
        // Two columns means items fill row by row, so 0-based item 5 sits in row 2, column 1.
        final GridLayoutManager x = new GridLayoutManager(this.j0(), 2);
        ((RecyclerView)binding.drawablePipeline).setLayoutManager(x);
        binding = this.binding;
        if (binding == null) {
            Intrinsics3.j(StringDecoder.decode("", ""));
            throw null;
        }
        ((RecyclerView)binding.drawablePipeline).setAdapter(this.getAdapter());
        // Scroll target used when the host is not a StoreAiAvatarActivity or this page is not the
        // default one.
        int intValue = 0;
        final Object h0 = this.h0();
        final StoreAiAvatarActivity storeAiAvatarActivity;
        if (h0 instanceof StoreAiAvatarActivity) {
            storeAiAvatarActivity = (StoreAiAvatarActivity) h0;
        }
        else {
            storeAiAvatarActivity = null;
        }
        int intValue2;
        if (storeAiAvatarActivity != null) {
            intValue2 = ((Number)storeAiAvatarActivity.defaultPosition.getValue()).intValue();
        }
        else {
            intValue2 = 0;
        }
        // Only the page whose initialIndex matches the activity's defaultPosition restores a
        // position: with defaultPosition 1 and lazyExtra 12, the page with initialIndex 1 scrolls
        // to item 12 and the other pages stay where they are. With a host of another type the
        // default is 0, so only the page with initialIndex 0 scrolls, and it scrolls to 0.
        if (intValue2 == this.initialIndex) {
            if (storeAiAvatarActivity != null) {
                intValue = ((Number)storeAiAvatarActivity.lazyExtra.getValue()).intValue();
            }
            final ResultBinding binding2 = this.binding;
            if (binding2 == null) {
                Intrinsics3.j(StringDecoder.decode("", ""));
                throw null;
            }
            ((RecyclerView)binding2.drawablePipeline).scrollToPosition(intValue);
        }
        // The handlers are reassigned on every d0, replacing any set for an earlier view, because
        // the adapter instance is shared across views.
        this.getAdapter().onItemClick = new ClickListenerAdapter(this, 9);
        this.getAdapter().addClickableViewId(R.id.sl);
        this.getAdapter().onChildClick = new ActionHandler2(this, 6);
        this.scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public final void onScrollStateChanged(final RecyclerView recyclerView, final int n) {
                Intrinsics3.e(recyclerView, StringDecoder.decode("", ""));
                super.onScrollStateChanged(recyclerView, n);
                // State 0 is RecyclerView.SCROLL_STATE_IDLE, so the visibility flags are
                // recomputed once each time scrolling stops, not on every frame.
                if (n == 0) {
                    AvatarGridFragment.this.updateItemVisibility();
                }
            }

            @Override
            public final void onScrolled(final RecyclerView recyclerView, final int n, final int n2) {
                Intrinsics3.e(recyclerView, StringDecoder.decode("", ""));
                super.onScrolled(recyclerView, n, n2);
                final ResultBinding binding = AvatarGridFragment.this.binding;
                if (binding == null) {
                    Intrinsics3.j(StringDecoder.decode("", ""));
                    throw null;
                }
                final Object o = ((RecyclerView)binding.drawablePipeline).getLayoutManager();
                Intrinsics3.c(o, StringDecoder.decode("", ""));
                final int findFirstVisibleItemPosition = ((GridLayoutManager)o).findFirstVisibleItemPosition();
                final ResultBinding binding2 = AvatarGridFragment.this.binding;
                if (binding2 != null) {
                    // The back-to-top button shows once item 0 is no longer the first visible
                    // item: a first visible position of 3 shows it, while 0, or -1 for an empty
                    // grid, hides it.
                    ViewUtils.setVisible((FloatingActionButton)binding2.bitmapPipeline, findFirstVisibleItemPosition > 0);
                }
                else {
                    Intrinsics3.j(StringDecoder.decode("", ""));
                    throw null;
                }
            }
        };
        final ResultBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics3.j(StringDecoder.decode("", ""));
            throw null;
        }
        ((RecyclerView)binding3.drawablePipeline).addOnScrollListener(this.scrollListener);
        final ResultBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics3.j(StringDecoder.decode("", ""));
            throw null;
        }
        ((View)binding4.bitmapPipeline).setOnClickListener((View.OnClickListener)this);
    }

    @Override
    public final void e0(final Bundle bundle) {
        Q = true;
        String query;
        if (bundle == null || (query = bundle.getString(StringDecoder.decode("", ""))) == null) {
            query = "";
        }
        this.query = query;
    }

    @Override
    public final void onClick(final View view) {
        Intrinsics3.e(view, "");
        // Only the back-to-top button is handled; any other view passed here is ignored.
        if (view.getId() == R.id.he) {
            final ResultBinding binding = this.binding;
            if (binding == null) {
                Intrinsics3.j(StringDecoder.decode("", ""));
                throw null;
            }
            ((RecyclerView)binding.drawablePipeline).scrollToPosition(0);
        }
    }

    @Override
    public final String getScreenName() {
        return AvatarGridFragment.TITLE;
    }

    public final AvatarAdapter getAdapter() {
        return (AvatarAdapter)adapterLazy.getValue();
    }

    // Flags each item as on screen or not and refreshes it with a payload.
    public final void updateItemVisibility() {
        final ResultBinding binding = this.binding;
        if (binding == null) {
            Intrinsics3.j(StringDecoder.decode("", ""));
            throw null;
        }
        final Object layoutManager;
        layoutManager = ((RecyclerView)binding.drawablePipeline).getLayoutManager();
        Object o;
        if (layoutManager instanceof GridLayoutManager) {
            o = layoutManager;
        }
        else {
            o = null;
        }
        final GridLayoutManager gridLayoutManager = (GridLayoutManager)o;
        if (gridLayoutManager == null) {
            return;
        }
        // Both ends are inclusive: with first 2 and last 7, items 2 to 7 are flagged visible and
        // all others are not. An empty grid gives -1 for both, so nothing is flagged.
        final int findFirstVisibleItemPosition = gridLayoutManager.findFirstVisibleItemPosition();
        final int findLastVisibleItemPosition = gridLayoutManager.findLastVisibleItemPosition();
        final Iterator<AvatarItem> iterator = (Iterator<AvatarItem>)this.getAdapter().data.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            final Object next = iterator.next();
            final int n = index + 1;
            // Guards the int counter against wrapping negative on an overflowing list.
            if (index < 0) {
                ArrayUtils.throwIndexOverflow();
                throw null;
            }
            ((AvatarItem) next).visible = findFirstVisibleItemPosition <= index && index <= findLastVisibleItemPosition;
            // Every item is notified, not only those whose flag changed, and the payload lets the
            // adapter rebind part of an item instead of the whole row.
            this.getAdapter().notifyItemChanged(index, StringDecoder.decode("", ""));
            index = n;
        }
    }

    public static final class Companion {
    }

}
