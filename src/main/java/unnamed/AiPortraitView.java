/*
 * Builds the home-screen strip that shows AI portrait items in a horizontal list, with a see-more
 * link that opens the full tab. The constructor inflates the layout, wires the list adapter and
 * click handlers, and starts a loader in the hosting activity's lifecycle scope. setData then
 * refills the shared items list and refreshes the adapter, putting in three placeholders when
 * given nothing. The adapter binds each row's title, count, lock badge and image, and clears image
 * loads when rows are recycled. A see-more click logs analytics, runs a background preference
 * write, hides the indicator view and switches the activity's bottom tab.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;
import java.util.List;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.ui.activity.MelvoRioApplication;
import melvorio.photoeditor.cartoon.ui.activity.main.MainActivity;
import melvorio.photoeditor.cartoon.ui.view.main.MainBottomNavView;

/**
 * Home Ai Portrait Layout
 */
public final class AiPortraitView extends FrameLayout implements View.OnClickListener {
    /**
     * The context given to the constructor; the constructor casts it to MainActivity, so any other
     * context fails there with ClassCastException.
     */
    public final Context appContext;
    /**
     * Holds the root layout and the indicator, list and see-more views found in the constructor;
     * onClick and the see-more coroutine read their views from here.
     */
    public final AiPortraitBinding binding;
    public final PortraitAdapter adapter;
    /**
     * Backing list handed to the adapter; setData clears and refills this same list before
     * notifying the adapter, so the field is never replaced.
     */
    public final ArrayList items;

    public AiPortraitView(Context context) {
        super(context, null, 0);
        NullChecks.checkNotNullParameter(context, StringDecoder.decode("", ""));
        this.appContext = context;
        items = new ArrayList();
        View view = LayoutInflater.from(appContext).inflate(R.layout.fp, this, false);
        addView(view);
        // i tracks the ID currently being looked up, so that when a view is missing the exception
        // at the end names that ID.
        int i = R.id.m_;
        View indicator = ViewFinder.find(R.id.m_, view);
        if (indicator != null) {
            // The inflated root is cast to ConstraintLayout, so R.layout.fp must have one as its
            // root.
            ConstraintLayout layout = (ConstraintLayout) view;
            i = R.id.a4n;
            AppCompatTextView go_see_more_tv = (AppCompatTextView) ViewFinder.find(R.id.a4n, view);
            if (go_see_more_tv != null) {
                i = R.id.a6i;
                RecyclerView recycler_view = (RecyclerView) ViewFinder.find(R.id.a6i, view);
                if (recycler_view != null) {
                    i = R.id.a94;
                    AppCompatTextView see_more = (AppCompatTextView) ViewFinder.find(R.id.a94, view);
                    if (see_more != null) {
                        binding = new AiPortraitBinding(layout, indicator, recycler_view, see_more);
                        StringDecoder.decode("", "");
                        StringDecoder.decode("", "");
                        adapter = new PortraitAdapter(R.layout.gy, items);
                        recycler_view.setAdapter(adapter);
                        // Rows scroll horizontally, in normal order since reverse layout is false.
                        recycler_view.setLayoutManager(new LinearLayoutManager(appContext, RecyclerView.HORIZONTAL, false));
                        ViewUtils.setClickListeners(this, see_more);
                        // Item taps go to AiPortraitItemClickHandler, which is given this view.
                        adapter.onItemClickListener = new AiPortraitItemClickHandler(this, 0);
                        StringDecoder.decode("", "");
                        // Starts AiPortraitDataLoader in the activity's lifecycle scope; this cast
                        // is why the view can only be built with a MainActivity context.
                        CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope((MainActivity) this.appContext), null,
                                new AiPortraitDataLoader(this, null), 3);
                        return;
                    }
                }
            }
        }
        // Reached only when one of the four lookups returns null; for example, if R.id.a6i is
        // missing, i holds that ID and the message gives its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public final Context getMContext() {
        return appContext;
    }

    public final AiPortraitBinding getVb() {
        return binding;
    }

    public final class PortraitAdapter extends BaseItemAdapter {

        @Override
        public final void convert(BaseViewHolder baseViewHolder, Object filterLayerItem) {
            BaseViewHolder holder = baseViewHolder;
            FilterLayerItem item = (FilterLayerItem) filterLayerItem;
            NullChecks.checkNotNullParameter(holder, "holder");
            NullChecks.checkNotNullParameter(item, "item");

            ShapeableImageView image = holder.getView(R.id.v0);
            LottieAnimationView vip_icon = holder.getView(R.id.aji);
            AppCompatTextView title = holder.getView(R.id.agg);
            AppCompatTextView subtitle = holder.getView(R.id.agf);
            AppCompatImageView lock = holder.getView(R.id.w1);
            // The lock badge is set on every bind, because a reused holder may still show the
            // previous item's state.
            ViewUtils.setVisible(lock, item.isLocked);
            Context context = this.getContext();
            // Looks up the style entry for the current language key; for example, a properties map
            // with no entry for that key, or one whose title is empty, gives defaultTitle.
            StyleValue styleValue = (StyleValue) item.properties.get(DensityUtil.getLanguageKey(context));
            String title_string = "";
            if (styleValue != null && !TextUtils.isEmpty(styleValue.title)) {
                title_string = styleValue.title;
            } else {
                title_string = item.defaultTitle;
            }

            title.setText(title_string);
            // The count is passed as a format argument to a string resource, so the subtitle
            // follows the app's language.
            subtitle.setText(this.getContext().getString(2131886925, item.count));
            // Stops any animation left on the reused badge before the new image load, which also
            // receives this view.
            vip_icon.cancelAnimation();

            // The tag is used as the image source only when it is a String.
            Object data3 = item.tag;
            String str_data = null;
            if (data3 instanceof String) {
                str_data = (String) data3;
            }
            // Glide is bound to the application context, so loads are not tied to an activity's
            // lifecycle; onViewRecycled clears them instead.
            Context context2 = MelvoRioApplication.ContextHolder.getContext();
            com.bumptech.glide.RequestBuilder<Drawable> requestBuilder = com.bumptech.glide.Glide.with(context2).load(str_data);
            requestBuilder.into(new ImageLoadListener(image, vip_icon, null, false,
                    new ActivityValueSupplier3(vip_icon, 7)));
        }

        /**
         * Clears the Glide request on the row's image when the holder is recycled, so a load
         * started for an earlier item cannot land in a row that now shows another.
         */
        @Override
        public final void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
            BaseViewHolder holder = (BaseViewHolder) viewHolder;
            NullChecks.checkNotNullParameter(holder, "holder");

            super.onViewRecycled(holder);
            ShapeableImageView iv = holder.getView(R.id.v0);
            Context context = MelvoRioApplication.ContextHolder.getContext();
            com.bumptech.glide.Glide.with(context).clear(iv);
        }

        public PortraitAdapter(int i, List list) {
            super(i, list);
        }
    }

    /**
     * Acts only on the see-more view; the ID is boxed so a null view matches nothing and the click
     * is ignored.
     */
    @Override
    public final void onClick(View view) {
        Integer num;
        if (view != null) {
            num = view.getId();
        } else {
            num = null;
        }
        int id = binding.seeMore.getId();
        if (num != null && num == id) {
            AnalyticsEvent event = AnalyticsEvent.ACTION;
            String data_event = StringDecoder.decode("", "");
            // Logs the click twice, once as an action with a label and once as a variant event,
            // before any navigation.
            FirebaseEventLogger.logActionWithLabel(appContext, event, data_event);
            FirebaseEventLogger.logVariantEvent(appContext, StringDecoder.decode("", ""));

            Context context = appContext;
            MainActivity mainActivity = null;
            // Navigation needs MainActivity; with any other context the click is logged but
            // nothing else happens.
            if (context instanceof MainActivity) {
                mainActivity = (MainActivity) context;
            }
            if (mainActivity != null) {
                // Runs the background step, then hides the indicator view.
                @CoroutineDebugInfo(c = "melvorio.photoeditor.cartoon.ui.fragment.main.AiPortraitLayout$onClick$1$1", f = "AiPortraitLayout.kt", l = 103, m = "invokeSuspend")
                final class SeeMoreClickBlock extends SuspendLambdaBlock implements BinaryFunction {
                    /**
                     * Resume point: 0 before the background step starts, 1 after it has been
                     * requested; any other value throws IllegalStateException.
                     */
                    public int label;

                    public SeeMoreClickBlock(SuspendContinuation<? super SeeMoreClickBlock> continuation) {
                        super(2, (SuspendContinuation) continuation);
                    }

                    @Override
                    public final Object invoke(Object scope, Object continuation) {
                        CoroutineScope suspendScope = (CoroutineScope) scope;
                        return ((SeeMoreClickBlock) create((SuspendContinuation) continuation, suspendScope)).invokeSuspend(UnitValue.INSTANCE);
                    }

                    @Override
                    public final SuspendContinuation create(SuspendContinuation continuation, Object value) {
                        return new SeeMoreClickBlock(continuation);
                    }

                    @Override
                    public final Object invokeSuspend(Object result) {
                        Object suspended = SuspendMarker.COROUTINE_SUSPENDED;
                        int label = this.label;
                        // On resume the background step has already finished, so only a failed
                        // result is rethrown before the indicator is hidden.
                        if (label != 0) {
                            if (label != 1) {
                                throw new IllegalStateException(StringDecoder.decode("", ""));
                            }
                            ResultChecks.throwOnFailure(result);
                        } else {
                            ResultChecks.throwOnFailure(result);
                            kotlinx.coroutines.CoroutineDispatcher dispatcher = AppDispatchers.background;
                            NavigationCoroutine block = new NavigationCoroutine(2, null);
                            // label is set before withContext so that, if the call suspends, the
                            // next invokeSuspend call continues past the step.
                            this.label = 1;
                            // withContext runs NavigationCoroutine on the background dispatcher; a
                            // suspended marker returned here hands control back until that block
                            // completes.
                            if (CoroutineLauncher.withContext(dispatcher, block, this) == suspended) {
                                return suspended;
                            }
                        }
                        // Reached on both paths only after the preference write has completed, so
                        // the indicator hides after that write and not before.
                        ViewUtils.setVisible(AiPortraitView.this.getVb().indicatorView, false);
                        return UnitValue.INSTANCE;
                    }
                }
                // The coroutine is launched and the tab switched at once, so selectTab does not
                // wait for the background step.
                CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(mainActivity), null, new SeeMoreClickBlock(null), 3);
                mainActivity.selectTab(MainBottomNavView.Tab.AI_PORTRAIT);
            }

        }
    }

    /**
     * Replaces the list contents and refreshes the adapter; an empty input yields three entries
     * that are all the same FilterLayerItem instance, whose tag holds R.drawable.hh.
     */
    public final void setData(List<FilterLayerItem> newItems) {
        NullChecks.checkNotNullParameter(newItems, "");
        items.clear();
        items.addAll(newItems);
        // The adapter is notified even for empty input, then notified again once the placeholders
        // are in the list.
        adapter.notifyDataSetChanged();
        if (newItems.isEmpty()) {
            // Show three placeholder items while there is no data
            items.clear();
            FilterLayerItem filterLayerItem = new FilterLayerItem();
            filterLayerItem.tag = R.drawable.hh;
            items.add(filterLayerItem);
            items.add(filterLayerItem);
            items.add(filterLayerItem);
            adapter.notifyDataSetChanged();
        }
    }

}
