/*
 * Horizontal RecyclerView strip that shows TemplateConfig items under a title, binding each item
 * either as a Lottie animation or as a Glide image. The constructor inflates the layout, builds
 * the binding, gives the adapter the shared items list and attaches click and scroll listeners
 * before launching a coroutine in the hosting MainActivity's lifecycle scope. setData replaces the
 * items in place and rebinds everything. updateSelection flags items as selected and sends a
 * payload update, which the payload overload of convert turns into starting or cancelling the
 * animation. mPackageID and mPackageName are strings held for callers and start out empty.
 */
package unnamed;

import android.content.Context;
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
import java.util.Iterator;
import java.util.List;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.ui.activity.MelvoRioApplication;
import melvorio.photoeditor.cartoon.ui.activity.main.MainActivity;

public final class PackageListView extends FrameLayout {
    public final Context context;
    public final PackageListBinding binding;
    /**
     * The adapter receives this same list instance as its data, so setData clears and refills it
     * rather than swapping in a new list, and that is how the adapter sees new content.
     */
    public final ArrayList items;
    public final PackageAdapter adapter;
    /**
     * Set to an empty string by the constructor; the setter rejects null.
     */
    public String mPackageID;

    public String mPackageName;

    public final class PackageAdapter extends BaseItemAdapter {
        /**
         * Shows the loading view, drops listeners left from a previous bind, and plays the
         * animation with a fresh AnimationListener that carries the selected flag. The view's tag
         * remembers the last URL loaded, so a rebind with the same URL replays the composition
         * already loaded instead of fetching it again. Only a new URL installs a failure listener,
         * sets three repeats and starts a load.
         */
        public static void playAnimation(LottieAnimationView animationView, LottieAnimationView loadingView, AppCompatImageView pictureView, String url, boolean selected) {
            ViewUtils.setVisible(loadingView, true);
            animationView.removeAllAnimatorListeners();
            if (!Preconditions.areEqual(animationView.getTag(), url)) {
                animationView.setFailureListener(new AnimationFailureListener(pictureView, loadingView));
                animationView.setRepeatCount(3);
                animationView.setAnimationFromUrl(url);
            }
            animationView.setTag(url);
            AnimationListener animationListener = new AnimationListener(selected, animationView, pictureView, loadingView);
            animationView.addAnimatorListener(animationListener);
            animationView.playAnimation();
        }

        @Override
        public final void convert(BaseViewHolder baseViewHolder, Object item) {
            TemplateConfig templateConfig = (TemplateConfig) item;
            Preconditions.checkNotNullParameter(baseViewHolder, "holder");
            Preconditions.checkNotNullParameter(templateConfig, "item");
            AppCompatImageView pictureView = (AppCompatImageView) baseViewHolder.getView(R.id.sl);
            ShapeableImageView imageView = (ShapeableImageView) baseViewHolder.getView(R.id.ux);
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) baseViewHolder.getView(R.id.tk);
            AppCompatImageView freeMark = (AppCompatImageView) baseViewHolder.getView(R.id.tj);
            LottieAnimationView animationView = (LottieAnimationView) baseViewHolder.getView(R.id.a0k);
            LottieAnimationView loadingView = (LottieAnimationView) baseViewHolder.getView(R.id.aji);
            loadingView.playAnimation();
            ViewUtils.setVisible(freeMark, templateConfig.isFree);
            String url = templateConfig.url;
            // URLs containing the decoded string go to the Lottie view, and the image view is
            // hidden; any other URL, null included, is loaded into the image view with Glide.
            if (url != null && Analytics.contains(url, StringDecoder.decode("", ""), false)) {
                ViewUtils.setVisible(animationView, true);
                ViewUtils.setVisible(imageView, false);
                playAnimation(animationView, loadingView, pictureView, url, false);
            } else {
                ViewUtils.setVisible(animationView, false);
                ViewUtils.setVisible(imageView, true);
                Context context = getContext();
                com.bumptech.glide.RequestBuilder request = com.bumptech.glide.a_2.c(context).b(context).load(url);
                request.into(new ImageLoadListener(imageView, loadingView, pictureView, false, new ActivityExtrasSupplier(loadingView, 5)));
            }
            // Only kind 3 shows the badge view. Its drawable is R.drawable.sl when
            // checkPurchaseState is false and isProCelebrateEnabled is true, and R.drawable.sp in
            // every other case.
            if (templateConfig.kind != 3) {
                ViewUtils.setVisible(appCompatImageView2, false);
            } else {
                BillingPreferences.INSTANCE.getClass();
                if (!BillingPreferences.checkPurchaseState() && BillingPreferences.isProCelebrateEnabled()) {
                    appCompatImageView2.setImageResource(R.drawable.sl);
                } else {
                    appCompatImageView2.setImageResource(R.drawable.sp);
                }
                ViewUtils.setVisible(appCompatImageView2, true);
            }
        }

        @Override
        public final void convert(BaseViewHolder baseViewHolder, Object item, List payloads) {
            TemplateConfig templateConfig = (TemplateConfig) item;
            Preconditions.checkNotNullParameter(baseViewHolder, "holder");
            Preconditions.checkNotNullParameter(templateConfig, "item");
            AppCompatImageView pictureView = (AppCompatImageView) baseViewHolder.getView(R.id.sl);
            LottieAnimationView animationView = (LottieAnimationView) baseViewHolder.getView(R.id.a0k);
            LottieAnimationView loadingView = (LottieAnimationView) baseViewHolder.getView(R.id.aji);
            loadingView.playAnimation();
            if (!payloads.isEmpty()) {
                Iterator it = payloads.iterator();
                while (it.hasNext()) {
                    if (Preconditions.areEqual(it.next(), StringDecoder.decode("", ""))) {
                        String url = templateConfig.url;
                        if (url != null && Analytics.contains(url, StringDecoder.decode("", ""), false)) {
                            if (!templateConfig.selected) {
                                animationView.cancelAnimation();
                            } else if (!animationView.isAnimating()) {
                                playAnimation(animationView, loadingView, pictureView, url, true);
                            }
                        }
                    }
                }
            }
        }

        @Override
        public final void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
            BaseViewHolder baseViewHolder = (BaseViewHolder) viewHolder;
            Preconditions.checkNotNullParameter(baseViewHolder, "holder");
            super.onViewRecycled(baseViewHolder);
            ShapeableImageView imageView = (ShapeableImageView) baseViewHolder.getView(R.id.ux);
            LottieAnimationView animationView = (LottieAnimationView) baseViewHolder.getView(R.id.a0k);
            LottieAnimationView loadingView = (LottieAnimationView) baseViewHolder.getView(R.id.aji);
            Context context = MelvoRioApplication.ContextHolder.getContext();
            com.bumptech.glide.a_2.c(context).b(context).clear(imageView);
            animationView.cancelAnimation();
            animationView.removeAllAnimatorListeners();
            loadingView.cancelAnimation();
        }

        public PackageAdapter(int layoutResId, List data) {
            super(layoutResId, data);
        }
    }

    /**
     * The context must be a MainActivity, because the last step casts it to reach a lifecycle
     * scope. Any other context fails with ClassCastException after the views are wired.
     */
    public PackageListView(Context context) {
        super(context, null, 0);
        Preconditions.checkNotNullParameter(context, StringDecoder.decode("", ""));
        this.context = context;
        View root = LayoutInflater.from(context).inflate(R.layout.fr, this, false);
        addView(root);
        // missingId always names the lookup in progress. When a findView returns null, the nested
        // ifs fall through, and the exception below reports that view's resource name.
        int missingId = R.id.cy;
        AppCompatTextView titleView = (AppCompatTextView) ViewFinder.findView(R.id.cy, root);
        if (titleView != null) {
            missingId = R.id.m_;
            View moreButton = ViewFinder.findView(R.id.m_, root);
            if (moreButton != null) {
                ConstraintLayout constraintLayout = (ConstraintLayout) root;
                missingId = R.id.a6f;
                RecyclerView recyclerView = (RecyclerView) ViewFinder.findView(R.id.a6f, root);
                if (recyclerView != null) {
                    missingId = R.id.a92;
                    AppCompatTextView subtitleView = (AppCompatTextView) ViewFinder.findView(R.id.a92, root);
                    if (subtitleView != null) {
                        PackageListBinding packageListBinding = new PackageListBinding(moreButton, titleView, subtitleView, constraintLayout, recyclerView);
                        StringDecoder.decode("", "");
                        this.binding = packageListBinding;
                        this.items = new ArrayList();
                        StringDecoder.decode("", "");
                        this.adapter = new PackageAdapter(R.layout.h0, this.items);
                        this.mPackageID = "";
                        this.mPackageName = "";
                        recyclerView.setAdapter(this.adapter);
                        // Items scroll horizontally, and updateSelection reads its first
                        // completely visible position from this layout manager.
                        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                        subtitleView.setOnClickListener(new ViewClickHandler(this, 0));
                        this.adapter.itemClickListener = new PackageItemClickListener(this);
                        recyclerView.addOnScrollListener(new IdleScrollListener(this));
                        PackageAdapter packageAdapter = this.adapter;
                        packageAdapter.addChildClickViewIds(R.id.sl);
                        packageAdapter.itemChildListener = new PackageItemClickListener(this);
                        StringDecoder.decode("", "");
                        BuildersKt.launch$default(LifecycleScopes.getLifecycleScope((MainActivity) context), null, new AvatarHintCoroutine(this, null), 3);
                        return;
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    // Marks the first completely visible item and the one after it as selected and refreshes every item.
    public final void updateSelection() {
        LinearLayoutManager linearLayoutManager;
        RecyclerView.LayoutManager layoutManager = this.binding.recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            linearLayoutManager = (LinearLayoutManager) layoutManager;
        } else {
            linearLayoutManager = null;
        }
        if (linearLayoutManager == null) {
            return;
        }
        // When no item is fully visible this returns -1, and then only position 0 matches
        // firstVisible + 1. For firstVisible 4, items 4 and 5 are selected and every other item is
        // cleared.
        int firstVisible = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
        PackageAdapter packageAdapter = this.adapter;
        List<TemplateConfig> data = packageAdapter.data;
        for (TemplateConfig templateConfig : data) {
            // Positions come from indexOf, which returns the first equal element, so two items
            // that are equal by equals share one position, flag and notification.
            templateConfig.selected = data.indexOf(templateConfig) == firstVisible || data.indexOf(templateConfig) == firstVisible + 1;
            // Each notification carries the decoded payload, so the payload overload of convert
            // handles it and only toggles the animation instead of rebinding the whole item.
            packageAdapter.notifyItemChanged(data.indexOf(templateConfig), StringDecoder.decode("", ""));
        }
    }

    public final String getMPackageID() {
        return this.mPackageID;
    }

    public final String getMPackageName() {
        return this.mPackageName;
    }

    /**
     * Copies the given list into the shared items list and refreshes every row; the parameter
     * check rejects a null list.
     */
    public final void setData(List<TemplateConfig> list) {
        Preconditions.checkNotNullParameter(list, "data");
        ArrayList arrayList = this.items;
        arrayList.clear();
        arrayList.addAll(list);
        this.adapter.notifyDataSetChanged();
    }

    public final void setMPackageID(String packageId) {
        Preconditions.checkNotNullParameter(packageId, "<set-?>");
        this.mPackageID = packageId;
    }

    public final void setMPackageName(String packageName) {
        Preconditions.checkNotNullParameter(packageName, "<set-?>");
        this.mPackageName = packageName;
    }

    public final void setTitle(String title) {
        this.binding.title.setText(title);
    }

    /** The idle-scroll refresh of the visible items (their selection marks). */
    public final void updateVisibleItems() {
        updateSelection();
    }
}
