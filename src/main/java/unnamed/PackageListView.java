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
    public final ArrayList items;
    public final PackageAdapter adapter;
    public String mPackageID;

    public String mPackageName;

    public final class PackageAdapter extends BaseItemAdapter {
        public static void playAnimation(LottieAnimationView lottieAnimationView, LottieAnimationView lottieAnimationView2, AppCompatImageView appCompatImageView, String str, boolean z) {
            ViewUtils.setVisible(lottieAnimationView2, true);
            lottieAnimationView.removeAllAnimatorListeners();
            if (!Preconditions.areEqual(lottieAnimationView.getTag(), str)) {
                lottieAnimationView.setFailureListener(new AnimationFailureListener(appCompatImageView, lottieAnimationView2));
                lottieAnimationView.setRepeatCount(3);
                lottieAnimationView.setAnimationFromUrl(str);
            }
            lottieAnimationView.setTag(str);
            AnimationListener animationListener = new AnimationListener(z, lottieAnimationView, appCompatImageView, lottieAnimationView2);
            lottieAnimationView.addAnimatorListener(animationListener);
            lottieAnimationView.playAnimation();
        }

        @Override
        public final void convert(BaseViewHolder baseViewHolder, Object obj) {
            TemplateConfig templateConfig = (TemplateConfig) obj;
            Preconditions.checkNotNullParameter(baseViewHolder, "holder");
            Preconditions.checkNotNullParameter(templateConfig, "item");
            AppCompatImageView appCompatImageView = (AppCompatImageView) baseViewHolder.getView(R.id.sl);
            ShapeableImageView shapeableImageView = (ShapeableImageView) baseViewHolder.getView(R.id.ux);
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) baseViewHolder.getView(R.id.tk);
            AppCompatImageView appCompatImageView3 = (AppCompatImageView) baseViewHolder.getView(R.id.tj);
            LottieAnimationView lottieAnimationView = (LottieAnimationView) baseViewHolder.getView(R.id.a0k);
            LottieAnimationView lottieAnimationView2 = (LottieAnimationView) baseViewHolder.getView(R.id.aji);
            lottieAnimationView2.playAnimation();
            ViewUtils.setVisible(appCompatImageView3, templateConfig.isFree);
            String str = templateConfig.url;
            if (str != null && Analytics.contains(str, StringDecoder.decode("", ""), false)) {
                ViewUtils.setVisible(lottieAnimationView, true);
                ViewUtils.setVisible(shapeableImageView, false);
                playAnimation(lottieAnimationView, lottieAnimationView2, appCompatImageView, str, false);
            } else {
                ViewUtils.setVisible(lottieAnimationView, false);
                ViewUtils.setVisible(shapeableImageView, true);
                Context context = getContext();
                com.bumptech.glide.RequestBuilder request = com.bumptech.glide.a_2.c(context).b(context).load(str);
                request.into(new ImageLoadListener(shapeableImageView, lottieAnimationView2, appCompatImageView, false, new ActivityExtrasSupplier(lottieAnimationView2, 5)));
            }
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
        public final void convert(BaseViewHolder baseViewHolder, Object obj, List list) {
            TemplateConfig templateConfig = (TemplateConfig) obj;
            Preconditions.checkNotNullParameter(baseViewHolder, "holder");
            Preconditions.checkNotNullParameter(templateConfig, "item");
            AppCompatImageView appCompatImageView = (AppCompatImageView) baseViewHolder.getView(R.id.sl);
            LottieAnimationView lottieAnimationView = (LottieAnimationView) baseViewHolder.getView(R.id.a0k);
            LottieAnimationView lottieAnimationView2 = (LottieAnimationView) baseViewHolder.getView(R.id.aji);
            lottieAnimationView2.playAnimation();
            if (!list.isEmpty()) {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    if (Preconditions.areEqual(it.next(), StringDecoder.decode("", ""))) {
                        String str = templateConfig.url;
                        if (str != null && Analytics.contains(str, StringDecoder.decode("", ""), false)) {
                            if (!templateConfig.selected) {
                                lottieAnimationView.cancelAnimation();
                            } else if (!lottieAnimationView.isAnimating()) {
                                playAnimation(lottieAnimationView, lottieAnimationView2, appCompatImageView, str, true);
                            }
                        }
                    }
                }
            }
        }

        @Override
        public final void onViewRecycled(RecyclerView.ViewHolder e2) {
            BaseViewHolder baseViewHolder = (BaseViewHolder) e2;
            Preconditions.checkNotNullParameter(baseViewHolder, "holder");
            super.onViewRecycled(baseViewHolder);
            ShapeableImageView shapeableImageView = (ShapeableImageView) baseViewHolder.getView(R.id.ux);
            LottieAnimationView lottieAnimationView = (LottieAnimationView) baseViewHolder.getView(R.id.a0k);
            LottieAnimationView lottieAnimationView2 = (LottieAnimationView) baseViewHolder.getView(R.id.aji);
            MelvoRioApplication application = MelvoRioApplication.instance;
            Context context = MelvoRioApplication.ContextHolder.getContext();
            com.bumptech.glide.a_2.c(context).b(context).clear(shapeableImageView);
            lottieAnimationView.cancelAnimation();
            lottieAnimationView.removeAllAnimatorListeners();
            lottieAnimationView2.cancelAnimation();
        }

        public PackageAdapter(int i2, List list) {
            super(i2, list);
        }
    }

    public PackageListView(Context context) {
        super(context, null, 0);
        Preconditions.checkNotNullParameter(context, StringDecoder.decode("", ""));
        this.context = context;
        View viewInflate = LayoutInflater.from(context).inflate(R.layout.fr, this, false);
        addView(viewInflate);
        int i2 = R.id.cy;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.findView(R.id.cy, viewInflate);
        if (appCompatTextView != null) {
            i2 = R.id.m_;
            View view = ViewFinder.findView(R.id.m_, viewInflate);
            if (view != null) {
                ConstraintLayout constraintLayout = (ConstraintLayout) viewInflate;
                i2 = R.id.a6f;
                RecyclerView recyclerView = (RecyclerView) ViewFinder.findView(R.id.a6f, viewInflate);
                if (recyclerView != null) {
                    i2 = R.id.a92;
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewFinder.findView(R.id.a92, viewInflate);
                    if (appCompatTextView2 != null) {
                        PackageListBinding packageListBinding = new PackageListBinding(view, appCompatTextView, appCompatTextView2, constraintLayout, recyclerView);
                        StringDecoder.decode("", "");
                        this.binding = packageListBinding;
                        this.items = new ArrayList();
                        StringDecoder.decode("", "");
                        this.adapter = new PackageAdapter(R.layout.h0, this.items);
                        this.mPackageID = "";
                        this.mPackageName = "";
                        recyclerView.setAdapter(this.adapter);
                        recyclerView.setLayoutManager(new LinearLayoutManager(context, 0, false));
                        appCompatTextView2.setOnClickListener(new ViewClickHandler(this, 0));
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
        String string = "Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i2));
        throw new NullPointerException(string);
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
        int iFindFirstCompletelyVisibleItemPosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
        PackageAdapter packageAdapter = this.adapter;
        List<TemplateConfig> data = packageAdapter.data;
        for (TemplateConfig templateConfig : data) {
            templateConfig.selected = data.indexOf(templateConfig) == iFindFirstCompletelyVisibleItemPosition || data.indexOf(templateConfig) == iFindFirstCompletelyVisibleItemPosition + 1;
            packageAdapter.notifyItemChanged(data.indexOf(templateConfig), StringDecoder.decode("", ""));
        }
    }

    public final String getMPackageID() {
        return this.mPackageID;
    }

    public final String getMPackageName() {
        return this.mPackageName;
    }

    public final void setData(List<TemplateConfig> list) {
        Preconditions.checkNotNullParameter(list, "data");
        ArrayList arrayList = this.items;
        arrayList.clear();
        arrayList.addAll(list);
        int size = arrayList.size();
        this.adapter.notifyItemRangeChanged(0, size);
    }

    public final void setMPackageID(String str) {
        Preconditions.checkNotNullParameter(str, "<set-?>");
        this.mPackageID = str;
    }

    public final void setMPackageName(String str) {
        Preconditions.checkNotNullParameter(str, "<set-?>");
        this.mPackageName = str;
    }

    public final void setTitle(String str) {
        this.binding.title.setText(str);
    }

    /** The idle-scroll refresh of the visible items (their selection marks). */
    public final void updateVisibleItems() {
        updateSelection();
    }
}
