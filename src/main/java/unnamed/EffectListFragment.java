/*
 * Shows a grid of photo effects on a page and lets the user open one in the editor. It also
 * handles clicks on the scroll-to-top button, a close control and a spacer view. The view binding
 * exists between onCreateView and onDestroyView, and the list, its listeners and the view-model
 * observers are set up in onViewCreated only when effects was assigned beforehand.
 * selectedPosition holds a pending choice, with -1 meaning none. openPendingItem consumes that
 * choice when the page becomes visible, or on resume when needsRefresh is set.
 */
package unnamed;

import kotlin.reflect.KClass;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.ui.activity.main.MainActivity;
import melvorio.photoeditor.cartoon.ui.widget.CustomStaggeredGridLayoutManager;
import melvorio.photoeditor.cartoon.ui.widget.RecyclerviewAtViewPager2;
import melvorio.photoeditor.cartoon.viewmodel.EventViewModel;

public final class EffectListFragment extends BaseFragment implements View.OnClickListener {

    public static final class Companion {
    }

    public static final String TAG = StringDecoder.decode("", "");
    public static final Companion Companion = new Companion();

    /**
     * Created in onViewCreated only when effects is non-null, so it can still be null in
     * openPendingItem, which checks it.
     */
    public EffectAdapter adapter;
    public EffectListBinding binding;
    /**
     * Must be assigned before the view is created; if it is null then, no adapter, click, scroll
     * or live-data wiring is done.
     */
    public ArrayList<PhotoFilterItem> effects;
    public final LazyValue lazyTarget;
    /**
     * Read only in onResume, where it must be true together with a pending selection before the
     * item is reopened.
     */
    public boolean needsRefresh;
    public final ViewModelLazy viewModel;
    /**
     * Index into effects of the item waiting to be opened; -1 means nothing is pending.
     */
    public int selectedPosition;

    /**
     * The three suppliers are only run when viewModel.getValue() is first called, so h0() is not
     * touched during construction, when there is no host yet.
     */
    public EffectListFragment() {
        final KClass clazz = Reflection.getKotlinClass(EventViewModel.class);
        final class ViewModelStoreSupplier extends ArityLambda implements Function0 {

            public ViewModelStoreSupplier() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return EffectListFragment.this.h0().getViewModelStore();
            }
        }
        ViewModelStoreSupplier storeProvider = new ViewModelStoreSupplier();

        final class CreationExtrasSupplier extends ArityLambda implements Function0 {

            public CreationExtrasSupplier() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return EffectListFragment.this.h0().getDefaultViewModelCreationExtras();
            }
        }
        CreationExtrasSupplier extrasProvider = new CreationExtrasSupplier();
        final class FactorySupplier extends ArityLambda implements Function0 {

            public FactorySupplier() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return EffectListFragment.this.h0().getDefaultViewModelProviderFactory();
            }
        }
        FactorySupplier factoryProvider = new FactorySupplier();
        // ViewModelLazy resolves and caches the EventViewModel on first access, using the store,
        // factory and extras that h0() supplies at that moment.
        this.viewModel = new ViewModelLazy(clazz, storeProvider, factoryProvider, extrasProvider);
        OwnerInitializer initializer = new OwnerInitializer(this, 6);
        // Computed once, on the first getValue in openEffect, and used there as a String.
        this.lazyTarget = new LazyValue(initializer);
        this.selectedPosition = -1;
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void openPendingItem() {
        RecyclerView.Adapter adapter = this.adapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        ArrayList<PhotoFilterItem> effects = this.effects;
        if (effects != null && !effects.isEmpty() && this.selectedPosition >= 0) {
            // The upper bound is size - 1, so a position equal to the size is rejected rather than
            // throwing from get.
            if (this.selectedPosition <= this.effects.size() - 1) {
                PhotoFilterItem filter = this.effects.get(this.selectedPosition);
                // Cleared before opening, so a later resume or visibility change does not open the
                // same effect again.
                this.selectedPosition = -1;
                String filterKey = filter.filterKey;
                // A null or empty key cannot address an effect, so it is logged and nothing opens;
                // the selection is already cleared.
                if (TextUtils.isEmpty(filterKey)) {
                    Logger2.debug(TAG, StringDecoder.decode("", ""));
                    return;
                }

                this.openEffect(filterKey, filter);
                return;
            }
        }

        Logger2.debug(TAG, StringDecoder.decode("", ""));
    }

    /**
     * Records the key and mode 16 in AppState, opens the editor only when the host is a
     * MainActivity, then logs the click event whatever the host is. For example, key "abc" is
     * logged with the label "abc_Click".
     */
    public final void openEffect(String key, PhotoFilterItem filter) {
        // String concatenation turns a null key into the text "null" instead of storing null.
        AppState.currentKey = "" + key;
        AppState.currentMode = 16;
        if (this.h0() instanceof MainActivity) {
            FragmentActivity activity = this.h0();
            String target = (String) this.lazyTarget.getValue();

            // The sub-type comes from categoryIndex, so a non-numeric category is sent as 0.
            MainActivity.openEditorWithDefaults(
                    (MainActivity) activity, key, 4,
                    categoryIndex(filter.category),
                    0, null, null, 0, target, null, 760
            );
        }

        FirebaseEventLogger.logActionWithLabel(this.h0(), AnalyticsEvent.EFFECT_CLICK, key + "_Click");
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        // The layout is inflated without a parent, and onCreateView returns it for the fragment to
        // attach.
        View rootView = inflater.inflate(R.layout.ev, null, false);

        // missingId follows the lookup in progress, so the exception names the first child that
        // was absent. For example, if the button is found but the spacer is not, the message names
        // yi.
        int missingId = R.id.he;
        FloatingActionButton fab = (FloatingActionButton) ViewFinder.findChildViewById(R.id.he, rootView);
        if (fab != null) {
            missingId = R.id.yi;
            Space spacer = (Space) ViewFinder.findChildViewById(R.id.yi, rootView);
            if (spacer != null) {
                missingId = R.id.ab3;
                RecyclerviewAtViewPager2 pager = (RecyclerviewAtViewPager2) ViewFinder.findChildViewById(R.id.ab3, rootView);
                if (pager != null) {
                    ConstraintLayout layout = (ConstraintLayout) rootView;
                    binding = new EffectListBinding(layout, fab, spacer, pager, 1);
                    return layout;
                }
            }
        }

        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Code that reads binding after this point sees null, so view work must stay within the
        // view's lifetime.
        binding = null;
    }

    @Override
    public final String getLogTag() {
        return TAG;
    }

    @Override
    public final void onVisibilityChanged(boolean isVisibleChanged) {
        // Runs only when the page has just become visible and K() holds. It hides the spacer and
        // then tries the pending selection.
        if (isVisibleChanged && this.K()) {
            EffectListBinding binding = this.binding;
            ViewUtils.setVisible((Space) binding.spacer, false);
            this.openPendingItem();
        }
    }

    @Override
    public final void onStart() {
        this.Q = true;
    }

    @Override
    public final void onResume() {
        this.Q = true;
        // The pending item is reopened on resume only when both a selection and the refresh flag
        // are present.
        if (this.selectedPosition > -1 && this.needsRefresh) {
            this.openPendingItem();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Context context = this.j0();
        // Signature check: compares a random-length prefix or the whole value
        try {
            String signature = IntegrityChecker.readSignature(context).substring(2003, 2034);
            Charset charset = java.nio.charset.StandardCharsets.UTF_8;
            byte[] actualBytes = signature.getBytes(charset);
            byte[] expectedBytes = "".getBytes(charset);
            if (System.currentTimeMillis() % 2 == 0L) {
                int limit = IntegrityChecker.random.nextInt(0, actualBytes.length / 2);
                int index = 0;
                int result;
                while (true) {
                    if (index > limit) {
                        result = 134217728;
                        break;
                    }
                    if (actualBytes[index] != expectedBytes[index]) {
                        result = 16;
                        break;
                    }
                    index++;
                }
                if ((result ^ 0x8000000) != 0) {
                    IntegrityChecker.reportTampering();
                    throw null;
                }
            } else if (!Arrays.equals(expectedBytes, actualBytes)) {
                IntegrityChecker.reportTampering();
                throw null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            IntegrityChecker.reportTampering();
            throw null;
        }

        // The grid wiring below runs only after AppInitializer has been initialized with the
        // context.
        AppInitializer.initialize(context);
        if (this.effects != null) {
            EffectListBinding binding = this.binding;
            FragmentActivity activity = this.h0();
            ArrayList<PhotoFilterItem> effects = this.effects;
            EffectAdapter adapter = new EffectAdapter(activity, effects);
            this.adapter = adapter;
            RecyclerviewAtViewPager2 pager = (RecyclerviewAtViewPager2) binding.pager;
            pager.setAdapter(adapter);
            // Taps on grid items go to EffectItemClickListener, which receives this fragment.
            ItemClickSupport.addTo(pager).onItemClickListener = new EffectItemClickListener(this);
            int paddingLeft = pager.getPaddingLeft();
            int paddingTop = pager.getPaddingTop();
            int paddingRight = pager.getPaddingRight();
            Context paddingContext = this.j0();
            // The bottom padding is 30 dp when checkPurchaseState returns true and 90 dp
            // otherwise, converted to pixels for the screen density, so the last row can scroll
            // clear of content below it.
            int paddingBottom = DensityUtil.dpToPx(paddingContext, BillingPreferences.checkPurchaseState() ? 30.0F : 90.0F);
            pager.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
            pager.setLayoutManager(new CustomStaggeredGridLayoutManager());
            // Shows or hides the scroll-to-top button as the grid scrolls.
            pager.addOnScrollListener(new FabScrollListener(binding));
            ((FloatingActionButton) binding.fab).setOnClickListener(this);
            // The spacer shows only when checkPurchaseState returns false and the celebrate option
            // is enabled.
            boolean showSpacer = !BillingPreferences.checkPurchaseState() && BillingPreferences.isProCelebrateEnabled();
            ViewUtils.setVisible((Space) binding.spacer, showSpacer);
            LiveData pageIndex = ((EventViewModel) this.viewModel.getValue()).pageIndex;
            // Both observers use G() as the lifecycle owner, so LiveData stops delivering once
            // that owner is destroyed.
            pageIndex.observe(this.G(), new CallbackObserver(new ViewModelCallback(this, 4)));
            LiveData backEvent = ((EventViewModel) this.viewModel.getValue()).backEvent;
            backEvent.observe(this.G(), new CallbackObserver(new BackEventHandler(this, 5)));
        }
    }

    @Override
    public final void onClick(View view) {
        // Clicks are ignored unless K() holds and the host activity is not finishing.
        if (this.K() && !this.h0().isFinishing()) {
            switch (view.getId()) {
                case R.id.he:
                    EffectListBinding binding = this.binding;
                    ((RecyclerviewAtViewPager2) binding.pager).scrollToPosition(0);
                    break;
                case R.id.tl:
                    // Removes this fragment from the host, then lets a MainActivity host react to
                    // the removal.
                    FragmentNavigator.popFragmentByClass(this.h0(), EffectListFragment.class);
                    FragmentActivity activity = this.x();
                    if (activity instanceof MainActivity) {
                        ((MainActivity) activity).onChildFragmentRemoved();
                    }
                    break;
                case R.id.yi:
                    // Opening the other screen discards any pending selection, so returning here
                    // does not open an effect.
                    this.selectedPosition = -1;
                    Bundle args = new Bundle();
                    args.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    FragmentNavigator.showFragmentWithOptions(FragmentNavigator.INSTANCE, this.h0(), args, false, false, 60);
                    break;
                default:
                    break;
            }

        }
    }

    /**
     * Notch information has no effect on this page.
     */
    @Override
    public final void onResult(NotchHelper.NotchInfo result) {
    }


    /** The editor's sub-type of an effect: its category as a number (0 when the category is not one). */
    public static int categoryIndex(String category) {
        if (category == null) {
            return 0;
        }
        try {
            // Whitespace is trimmed, so " 2 " gives 2, while "2a" or "" falls into the catch and
            // gives 0.
            return Integer.parseInt(category.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The effect grid of this page: one square cell per effect, showing its thumbnail. */
    public static final class EffectAdapter extends RecyclerView.Adapter<EffectAdapter.Holder> {
        public final FragmentActivity activity;
        public final ArrayList<PhotoFilterItem> items;

        public EffectAdapter(FragmentActivity activity, ArrayList<PhotoFilterItem> items) {
            this.activity = activity;
            // A null list becomes an empty one, so getItemCount returns 0 instead of failing.
            this.items = items != null ? items : new ArrayList<PhotoFilterItem>();
        }

        public static final class Holder extends RecyclerView.ViewHolder {
            public final android.widget.ImageView image;

            public Holder(android.widget.ImageView image) {
                super(image);
                this.image = image;
            }
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            android.widget.ImageView image = new android.widget.ImageView(parent.getContext());
            // Each cell fills its span's width. With adjustViewBounds, its height follows the
            // loaded image's proportions.
            image.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            image.setAdjustViewBounds(true);
            image.setScaleType(android.widget.ImageView.ScaleType.CENTER_CROP);
            return new Holder(image);
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            PhotoFilterItem item = items.get(position);
            // The thumbnail is preferred; the full image URL is used when the thumbnail is null or
            // empty.
            String url = !TextUtils.isEmpty(item.thumbnailUrl) ? item.thumbnailUrl : item.imageUrl;
            // Glide refuses to start a load for a destroyed activity, so binding skips loading
            // once the activity is finishing or destroyed.
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                com.bumptech.glide.Glide.with(activity).load(url).into(holder.image);
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
