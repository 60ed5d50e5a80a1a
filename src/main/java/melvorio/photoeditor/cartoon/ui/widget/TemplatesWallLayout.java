/*
 * Shows a wall of template images in four RecyclerViews, two fed from
 * StickerResourcePairs.primaryPairs and two from secondaryPairs, with the second and fourth set to
 * half the screen width. AutoScrollHandler moves the first list by scrollStep pixels every 10 ms
 * on the main thread, and ScrollSyncListener copies any list's scroll to the other three so they
 * move together. Touch down pauses the automatic scrolling and touch up or cancel resumes it;
 * detaching stops it and removes every scroll listener.
 */
package melvorio.photoeditor.cartoon.ui.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;

import unnamed.ActivityActionTask;
import unnamed.ArrayUtils;
import unnamed.BannerAdapter;
import unnamed.DensityUtil;
import unnamed.ExceptionUtils;
import unnamed.MainThreadPoster2;
import unnamed.Preconditions;
import unnamed.StickerResourcePairs;
import unnamed.StringDecoder;

public final class TemplatesWallLayout extends FrameLayout implements View.OnTouchListener {


    public final RecyclerView topRecycler;
    public final ScrollSyncListener scrollSync;
    /**
     * Holds the four lists in layout order; ScrollSyncListener and onDetachedFromWindow walk it.
     */
    public final ArrayList<RecyclerView> scrollingViews = new ArrayList<>();
    public final AutoScrollHandler autoScrollHandler;
    /**
     * Pixels moved on each auto-scroll tick, taken from 0.8 dp.
     */
    public final int scrollStep;

    public TemplatesWallLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        ExceptionUtils.checkParameters("", "", context, "", "");
        // Filled in the same order as the lookups below: top, second, third, fourth.
        RecyclerView[] recyclerViewsArray = new RecyclerView[4];
        LayoutInflater.from(context).inflate(R.layout.jg, this);

        View topRecyclerView = findViewById(R.id.a8d);
        Preconditions.checkNotNull(topRecyclerView, StringDecoder.decode("", ""));
        topRecycler = (RecyclerView) topRecyclerView;
        recyclerViewsArray[0] = (RecyclerView) topRecyclerView;

        View secondTopRecyclerView = findViewById(R.id.a8e);
        Preconditions.checkNotNull(secondTopRecyclerView, StringDecoder.decode("", ""));
        RecyclerView secondTopRecycler = (RecyclerView) secondTopRecyclerView;
        recyclerViewsArray[1] = (RecyclerView) secondTopRecyclerView;

        View thirdRecyclerView = findViewById(R.id.a81);
        Preconditions.checkNotNull(thirdRecyclerView, StringDecoder.decode("", ""));
        RecyclerView thirdRecycler = (RecyclerView) thirdRecyclerView;
        recyclerViewsArray[2] = (RecyclerView) thirdRecyclerView;

        View fourthRecyclerView = findViewById(R.id.a82);
        Preconditions.checkNotNull(fourthRecyclerView, StringDecoder.decode("", ""));
        RecyclerView fourthRecycler = (RecyclerView) fourthRecyclerView;
        recyclerViewsArray[3] = (RecyclerView) fourthRecyclerView;

        // Each pair list is shared by two adapters that differ only in the second argument, 0 or
        // 1.
        BannerAdapter topAdapter = new BannerAdapter(StickerResourcePairs.primaryPairs, 0);
        BannerAdapter topAdapter2 = new BannerAdapter(StickerResourcePairs.primaryPairs, 1);
        BannerAdapter bottomAdapter = new BannerAdapter(StickerResourcePairs.secondaryPairs, 0);
        BannerAdapter bottomAdapter2 = new BannerAdapter(StickerResourcePairs.secondaryPairs, 1);

        scrollSync = new ScrollSyncListener();
        autoScrollHandler = new AutoScrollHandler(this);
        scrollStep = DensityUtil.dpToPx(context, 0.8F);
        // Half the display width, for example 540 px on a screen 1080 px wide; the height of -1 is
        // MATCH_PARENT.
        int halfWidth = (int) (DensityUtil.getDisplayMetrics(context.getApplicationContext()).widthPixels / 2.0f);
        secondTopRecycler.setLayoutParams(new FrameLayout.LayoutParams(halfWidth, -1));
        fourthRecycler.setLayoutParams(new FrameLayout.LayoutParams(halfWidth, -1));
        requestLayout();
        topRecycler.setAdapter(topAdapter);
        secondTopRecycler.setAdapter(topAdapter2);
        thirdRecycler.setAdapter(bottomAdapter);
        fourthRecycler.setAdapter(bottomAdapter2);
        scrollingViews.addAll(ArrayUtils.asList(recyclerViewsArray));
        // An ActivityActionTask for this layout is posted to run after 10 ms instead of directly
        // inside the constructor.
        MainThreadPoster2.postDelayed(new ActivityActionTask(this, 3), 10L);

    }

    public final static class AutoScrollHandler extends Handler {
        /**
         * A weak reference so queued ticks do not keep a detached layout alive; once it is
         * collected, ticks stop.
         */
        public final WeakReference<TemplatesWallLayout> layoutRef;

        public AutoScrollHandler(TemplatesWallLayout layout) {
            super(Looper.getMainLooper());
            StringDecoder.decode("", "");
            layoutRef = new WeakReference<>(layout);
        }

        @Override
        public final void handleMessage(Message message) {
            Preconditions.checkNotNullParameter(message, "msg");
            TemplatesWallLayout layout = layoutRef.get();
            if (layout == null) {
                return;
            }
            AutoScrollHandler handlerRef = layout.autoScrollHandler;
            // Clearing pending messages before queueing the next one leaves at most one tick
            // waiting, even if a touch also restarted the loop.
            handlerRef.removeCallbacksAndMessages(null);
            layout.topRecycler.scrollBy(layout.scrollStep, 0);
            // Each tick schedules the next, about 100 ticks per second, so scrolling goes on until
            // the messages are removed.
            handlerRef.sendEmptyMessageDelayed(0, 10L);
        }
    }

    public final class ScrollSyncListener extends RecyclerView.OnScrollListener {
        /**
         * Mirrors one list's scroll onto the others. The listener is first removed from the others
         * so their own scrollBy calls do not come back here and bounce the delta around, then it
         * is restored; the list that scrolled keeps its listener throughout.
         */
        @Override
        public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            Preconditions.checkNotNullParameter(recyclerView, "recyclerView");
            ArrayList scrollingViews = TemplatesWallLayout.this.scrollingViews;
            Iterator it = scrollingViews.iterator();
            while (it.hasNext()) {
                RecyclerView childRecycler = (RecyclerView) it.next();
                if (!Objects.equals(childRecycler, recyclerView)) {
                    childRecycler.removeOnScrollListener(scrollSync);
                }
            }
            Iterator it2 = scrollingViews.iterator();
            while (it2.hasNext()) {
                RecyclerView childRecycler2 = (RecyclerView) it2.next();
                if (!Objects.equals(childRecycler2, recyclerView)) {
                    // Each other list moves by the same dx and dy, for example 3 px right when the
                    // source scrolled 3 px right.
                    childRecycler2.scrollBy(dx, dy);
                }
            }
            Iterator it3 = scrollingViews.iterator();
            while (it3.hasNext()) {
                RecyclerView childRecycler3 = (RecyclerView) it3.next();
                if (!Objects.equals(childRecycler3, recyclerView)) {
                    childRecycler3.addOnScrollListener(scrollSync);
                }
            }

        }
    }

    /**
     * Returns false so the touched view still handles the event. ACTION_DOWN (0) pauses
     * auto-scroll, ACTION_UP (1) and ACTION_CANCEL (3) restart it after 10 ms, and a null event or
     * any other action changes nothing.
     */
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        Integer action = null;
        if (event != null) {
            action = event.getActionMasked();
        }
        AutoScrollHandler autoScrollHandler = this.autoScrollHandler;
        if (action != null && action.intValue() == 0) {
            autoScrollHandler.removeCallbacksAndMessages(null);
        } else if ((action != null && action.intValue() == 1) || (action != null && action.intValue() == 3)) {

            autoScrollHandler.sendEmptyMessageDelayed(0, 10L);
        }
        return false;
    }

    @Override
    public final void onDetachedFromWindow() {
        // Ticks are stopped before the listeners are cleared, so no scroll runs on a detached
        // layout.
        autoScrollHandler.removeCallbacksAndMessages(null);
        Iterator itr = scrollingViews.iterator();
        while (itr.hasNext()) {
            ((RecyclerView) itr.next()).clearOnScrollListeners();
        }
        super.onDetachedFromWindow();
    }
}
