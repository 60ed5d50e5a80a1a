/*
 * Shows a horizontal strip of template cards in the main screen and handles a click on the
 * binding's more button. The constructor inflates the layout, checks that every required child
 * view exists, wires an adapter over a shared item list and starts a load job in the activity's
 * lifecycle scope. setData later refills that list, and the adapter's convert draws each card's
 * image, title and lock or coin badge. A click on the more button logs an analytics event,
 * launches a coroutine that runs ExploreRefreshWorker on the IO dispatcher and then hides the
 * list, and switches MainActivity to the Explore tab. The context must be a MainActivity, because
 * the constructor casts it.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.ui.activity.main.MainActivity;
import melvorio.photoeditor.cartoon.ui.view.main.MainBottomNavView;

public final class ExploreLayout extends BaseExploreView implements View.OnClickListener {
    /**
     * Built only after every required child view has been found, so none of its views is null.
     */
    public final ExploreBinding binding;
    /**
     * Backs the adapter directly; setData changes it in place, so the adapter sees new contents
     * without being replaced.
     */
    public final ArrayList items;
    public final ExploreAdapter adapter;

    @Override
    public final void refresh() {
        // Rebinds only positions 0 to 3. Rebinding re-runs convert, which reads the purchase state
        // and the lock flag again.
        adapter.notifyItemRangeChanged(0, 4);
    }

    @Override
    public final void onClick(View view) {
        // A null view yields a null id and nothing happens; the match is by id, so any view
        // carrying the more button's id triggers the actions below.
        Integer resId = view != null ? Integer.valueOf(view.getId()) : null;
        int moreId = binding.moreButton.getId();
        if (resId != null && resId.intValue() == moreId) {

            FirebaseEventLogger.logActionWithLabel(getContext(), AnalyticsEvent.EXPLORE_MORE_CLICK, StringDecoder.decode("", ""));

            Context context = getContext();
            // Only a MainActivity context gets the coroutine and the tab switch; any other context
            // gets just the analytics event.
            if (context instanceof MainActivity mainActivity) {
                @DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.fragment.main.ExploreLayoutNew$onClick$1$1", f = "ExploreLayoutNew.kt", l = 243, m = "invokeSuspend")
                final class ExploreRefreshJob extends SuspendLambda implements BinaryFunction {
                    public int label;

                    public ExploreRefreshJob(Continuation<? super ExploreRefreshJob> completion) {
                        super(2, (Continuation) completion);
                    }

                    @Override
                    public final Object apply(Object value, Object completion) {
                        kotlinx.coroutines.CoroutineScope coroutineScope2 = (kotlinx.coroutines.CoroutineScope) value;
                        // Builds a fresh job for the given completion and runs it from the start;
                        // the scope argument is cast but not otherwise used.
                        return ((ExploreRefreshJob) create((Continuation) completion, coroutineScope2)).invokeSuspend(Unit.INSTANCE);
                    }

                    @Override
                    public final Continuation create(Continuation completion, Object value) {
                        return new ExploreRefreshJob(completion);
                    }

                    @Override
                    public final Object invokeSuspend(Object result) {
                        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                        switch (this.label) {
                            case 0:
                                ResultKt.throwOnFailure(result);
                                kotlinx.coroutines.CoroutineDispatcher dispatcher = CoroutineDispatchers.ioDispatcher;
                                this.label = 1;
                                // Runs ExploreRefreshWorker on the IO dispatcher. If execute
                                // returns the suspended marker, that marker is returned and the
                                // body resumes later with label 1.
                                result = CoroutineLauncher.execute(dispatcher, new ExploreRefreshWorker(2, null), (Continuation) this);
                                if (result == coroutineSingletons) {
                                    return coroutineSingletons;
                                }
                                break;
                            case 1:
                                ResultKt.throwOnFailure(result);
                                break;
                            default:
                                throw new IllegalStateException(StringDecoder.decode("", ""));
                        }
                        // Reached on both the direct and the resumed path, only after the worker's
                        // preference write has completed, so the list is hidden after that write.
                        ViewUtils.setVisible(ExploreLayout.this.binding.recyclerView, false);
                        return Unit.INSTANCE;
                    }
                }

                // The job is tied to the activity's lifecycle scope; the tab switch and the
                // homeVisible update follow in the same click.
                CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(mainActivity), null, new ExploreRefreshJob(null), 3);
                mainActivity.switchTab(MainBottomNavView.Tab.EXPLORE);
                mainActivity.homeVisible = false;
            }
        }
    }

    /**
     * Each item is cast to TemplateConfig in convert, so the shared list may hold only
     * TemplateConfig objects.
     */
    public final class ExploreAdapter extends BaseItemAdapter {
        public ExploreAdapter(ArrayList items) {
            super(R.layout.h3, items);
            StringDecoder.decode("", "");
        }


        @Override
        public final void convert(BaseViewHolder helper, Object item) {
            Intrinsics.checkNotNullParameter(helper, "holder");
            Intrinsics.checkNotNullParameter(item, "item");
            final TemplateConfig config = (TemplateConfig) item;
            AppCompatImageView ugView = helper.getView(R.id.ug);
            AppCompatImageView coinView = helper.getView(R.id.w7);
            AppCompatImageView lockView = helper.getView(R.id.uk);
            AppCompatImageView proView = helper.getView(R.id.vi);
            AppCompatImageView newView = helper.getView(R.id.ts);
            TextView titleView = helper.getView(R.id.af2);
            LottieAnimationView lottieLoadingView = helper.getView(R.id.aji);
            // The loading animation starts on every bind, and the view is handed to
            // ImageLoadListener together with the target image view.
            lottieLoadingView.playAnimation();
            // One config type loads its full imageUrl; every other type, and a null type, loads
            // thumbnailUrl.
            String str = Intrinsics.areEqual(config.type, StringDecoder.decode("", "")) ? config.imageUrl : config.thumbnailUrl;
            ImageLoadListener imageListener = new ImageLoadListener(ugView, lottieLoadingView, null, false, new ActivityValueSupplier3(lottieLoadingView, 7));
            Context context = getContext();
            com.bumptech.glide.RequestBuilder request = com.bumptech.glide.a_2.c(context).b(context).load(str);
            request.into(imageListener);
            // Lock and coin icons are hidden at the start of every bind because holders are
            // reused; only the matching branches below show them again.
            ViewUtils.setVisible(lockView, false);
            ViewUtils.setVisible(coinView, false);
            String key = config.type;
            if (key != null) {
                // The switch on the string hash picks a candidate case, and equals confirms the
                // match because different strings can share a hash. A null type skips the title
                // and badge logic entirely.
                switch (key.hashCode()) {
                    case -100424764:
                        if (key.equals(StringDecoder.decode("", ""))) {
                            titleView.setText(ExploreLayout.this.getResources().getString(2131886441));
                            return;
                        }
                        return;
                    case 96511:
                        if (key.equals(StringDecoder.decode("", ""))) {
                            titleView.setText(ExploreLayout.this.getResources().getString(2131886822));
                            return;
                        }
                        return;
                    case 311414663:
                        if (key.equals(StringDecoder.decode("", ""))) {
                            titleView.setText(ExploreLayout.this.getResources().getString(2131886436));
                            ViewUtils.setVisible(newView, true);
                            return;
                        }
                        return;
                    case 329317135:
                        if (key.equals(StringDecoder.decode("", ""))) {
                            titleView.setText(ExploreLayout.this.getResources().getString(2131886909));
                            return;
                        }
                        return;
                    case 960570313:
                        if (key.equals(StringDecoder.decode("", ""))) {
                            titleView.setText(ExploreLayout.this.getResources().getString(2131886444));
                            ViewUtils.setVisible(coinView, true);
                            BillingPreferences.INSTANCE.getClass();
                            // The purchase state chooses the coin image: drawable sp when
                            // checkPurchaseState is true, sl otherwise.
                            if (BillingPreferences.checkPurchaseState()) {
                                coinView.setImageResource(R.drawable.sp);
                                return;
                            } else {
                                coinView.setImageResource(R.drawable.sl);
                                return;
                            }
                        }
                        return;
                    case -1603157330:
                        if (key.equals(StringDecoder.decode("", ""))) {
                            titleView.setText(ExploreLayout.this.getResources().getString(2131886240));
                            return;
                        }
                        return;
                    case -1942657278:
                        if (key.equals(StringDecoder.decode("", ""))) {
                            titleView.setText(ExploreLayout.this.getResources().getString(2131886438));
                            ViewUtils.setVisible(coinView, true);
                            BillingPreferences.INSTANCE.getClass();
                            if (BillingPreferences.checkPurchaseState()) {
                                coinView.setImageResource(R.drawable.sp);
                                return;
                            } else {
                                coinView.setImageResource(R.drawable.sl);
                                return;
                            }
                        }
                        return;
                    case -1062813327:
                        if (key.equals(StringDecoder.decode("", ""))) {
                            CharSequence string = ExploreLayout.this.getResources().getString(2131886833);
                            titleView.setText(string);
                            BillingPreferences.INSTANCE.getClass();
                            // With a purchase, the coin is shown with sp. Without one, the coin
                            // gets sl and the lock flag (true when unset) decides which icon
                            // shows: the lock icon when the flag is true, the coin otherwise.
                            if (BillingPreferences.checkPurchaseState()) {
                                ViewUtils.setVisible(lockView, false);
                                ViewUtils.setVisible(coinView, true);
                                coinView.setImageResource(R.drawable.sp);
                                return;
                            } else {
                                coinView.setImageResource(R.drawable.sl);
                                if (((Boolean) AppPreferences.INSTANCE.getValue(AppPreferences.ConfigFlows.getLockFlag(), Boolean.TRUE)).booleanValue()) {
                                    ViewUtils.setVisible(lockView, true);
                                    ViewUtils.setVisible(coinView, false);
                                    return;
                                } else {
                                    ViewUtils.setVisible(lockView, false);
                                    ViewUtils.setVisible(coinView, true);
                                    return;
                                }
                            }
                        }
                        return;
                    default:
                        return;
                }
            }
        }
    }

    @Override
    public void setData(List<TemplateConfig> list) {
        Intrinsics.checkNotNullParameter(list, "data");
        items.clear();
        ArrayList filtered = new ArrayList<>();
        Iterator<TemplateConfig> iterator = list.iterator();
        while (iterator.hasNext()) {
            TemplateConfig config = iterator.next();
            if (config.extraInfo == null && !Intrinsics.areEqual(config.type, StringDecoder.decode("", ""))) {
                filtered.add(config);
            }
        }
        items.addAll(filtered);
        // Reports a change over positions 0 to size-1 only; no insertions or removals are
        // reported.
        adapter.notifyItemRangeChanged(0, items.size());
    }

    /**
     * Each required child is looked up in turn while id tracks the view being checked, so a failed
     * lookup falls through to the throw with that view's id.
     */
    public ExploreLayout(Context context) {
        super(context, null, 0);
        Intrinsics.checkNotNullParameter(context, "");
        // Inflated with this view as parent but not attached, so its layout params come from this
        // view; it is then added explicitly.
        View contentView = LayoutInflater.from(context).inflate(R.layout.fx, this, false);
        addView(contentView);
        int id = R.id.m_;
        View moreButton = ViewFinder.findView(id, contentView);
        if (moreButton != null) {
            id = R.id.p0;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.findView(id, contentView);
            if (appCompatTextView != null) {
                // The root of the inflated layout is cast to ConstraintLayout; any other root type
                // throws ClassCastException here.
                ConstraintLayout constraintLayout = (ConstraintLayout) contentView;
                id = R.id.a6h;
                RecyclerView recyclerView = (RecyclerView) ViewFinder.findView(id, contentView);
                if (recyclerView != null) {
                    id = R.id.a93;
                    AppCompatTextView textView = (AppCompatTextView) ViewFinder.findView(id, contentView);
                    if (textView != null) {
                        ExploreBinding exploreBinding = new ExploreBinding(constraintLayout, moreButton, recyclerView, textView);
                        StringDecoder.decode("", "");
                        this.binding = exploreBinding;
                        this.items = new ArrayList<>();
                        ExploreAdapter adapter = new ExploreAdapter(this.items);
                        this.adapter = adapter;
                        recyclerView.setAdapter(adapter);
                        // Orientation 0 is horizontal and the layout is not reversed; with the
                        // item animator removed, range-change notifications redraw rows without
                        // animation.
                        recyclerView.setLayoutManager(new LinearLayoutManager(context, 0, false));
                        recyclerView.setItemAnimator(null);
                        ViewUtils.setClickListeners(this, textView);
                        adapter.itemClickListener = new ClickListenerAdapter((Object) this, 5);
                        // Casting the context to MainActivity throws ClassCastException for any
                        // other context.
                        CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope((MainActivity) context), null, new ExploreLoadJob(this, null), 3);

                        return;
                    }
                }
            }
        }
        // Reached only when a lookup returned null; id still holds the id of the view that was
        // missing.
        String resourceName = contentView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
