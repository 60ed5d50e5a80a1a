/*
 * Header view for a list of templates. It inflates a layout holding two text views, a separator
 * and a horizontal RecyclerView, and checks that each child exists. It then wires the list to an
 * inner adapter that shares the items list with setData, and attaches click handling to the second
 * text view. The constructor also launches a data-loading coroutine from the MainActivity's
 * lifecycle scope, so the view must be created with a MainActivity context. Each row is drawn at a
 * fixed height, with its width taken from the template's aspect ratio.
 */
package unnamed;

import android.annotation.SuppressLint;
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

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.ui.activity.main.MainActivity;

public final class TemplateHeaderView extends FrameLayout {
    public final TemplateHeaderBinding binding;
    public final TemplateAdapter adapter;
    /**
     * Row image height in pixels: 173 dp converted by DensityUtils.dpToPx, and shared by every row
     * through getMImageHeight.
     */
    public final int imageHeight;
    public final ArrayList items;
    /**
     * Last title passed to setData. It starts empty.
     */
    public String title;

    public TemplateHeaderView(final Context context) {
        super(context, null, 0);
        Intrinsics3.e(context, StringDecoder.c("", ""));
        // The layout is inflated with attachToRoot false and then added explicitly, so its root
        // becomes a child of this FrameLayout.
        final View inflate = LayoutInflater.from(context).inflate(R.layout.g2,
                this, false);
        this.addView(inflate);
        // id always holds the child currently being looked up, so the exception at the end names
        // the first one missing.
        int id = R.id.cy;
        final AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.findChildView(
                R.id.cy, inflate);
        if (appCompatTextView != null) {
            id = R.id.m_;
            final View separatorView = ViewFinder.findChildView(R.id.m_, inflate);
            if (separatorView != null) {
                // The layout root must itself be a ConstraintLayout, or this cast fails.
                final ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                id = R.id.a6g;
                final RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildView(
                        R.id.a6g, inflate);
                if (recyclerView != null) {
                    id = R.id.a92;
                    final AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewFinder.findChildView(
                            R.id.a92, inflate);
                    if (appCompatTextView2 != null) {
                        this.binding = new TemplateHeaderBinding(separatorView,
                                appCompatTextView, appCompatTextView2, constraintLayout,
                                recyclerView);
                        StringDecoder.c("", "");
                        this.items = new ArrayList();
                        this.imageHeight = DensityUtils.dpToPx(context, 173.0f);
                        // The adapter receives the same items list. setData therefore edits that
                        // list in place instead of replacing it, which keeps the adapter's
                        // reference valid.
                        this.adapter = new TemplateAdapter(
                                this.items);
                        this.title = "";
                        // Orientation 0 is horizontal, not reversed.
                        recyclerView.setLayoutManager(
                                new LinearLayoutManager(context, 0,
                                        false));
                        recyclerView.setAdapter(
                                this.adapter);
                        appCompatTextView2.setOnClickListener(new HeaderClickListener(2, context, this));
                        this.adapter.itemClickListener = new MainItemClickListener(this, context);
                        // The cast throws ClassCastException unless the context is a MainActivity.
                        // The load task starts from the constructor, after the list and adapter
                        // are ready.
                        CoroutineStarters.n(LifecycleScopeOf.t((MainActivity) context), null,
                                new LoadHeaderDataTask(this, null),
                                3);
                        return;
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the saved id into its
        // full resource name for the message.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(
                        inflate.getResources().getResourceName(id)));
    }

    /**
     * Stores the title, then clears and refills items in place. notifyDataSetChanged redraws every
     * row, because no finer change is reported.
     */
    @SuppressLint({"NotifyDataSetChanged"})
    public final void setData(final String mTitle,
            final ArrayList list) {
        Intrinsics3.e(list, "data");
        this.title = mTitle;
        this.items.clear();
        this.items.addAll(list);
        this.adapter.notifyDataSetChanged();
    }

    public final int getMImageHeight() {
        return this.imageHeight;
    }

    /**
     * Writes the text directly into the binding's title view. The title field is left unchanged.
     */
    public final void setTitle(final String text) {
        ((AppCompatTextView) this.binding.titleView).setText(text);
    }

    /**
     * Row adapter built on layout he. Each bind sizes the cover, toggles the free and unlock
     * badges, and loads the cover image.
     */
    public final class TemplateAdapter extends FaceDataHolder {
        public TemplateAdapter(final ArrayList list) {
            super(R.layout.he, list);
            StringDecoder.c("", "");
        }

        @Override
        public final void b(final BaseViewHolder baseViewHolder, final Object o) {
            TemplateConfig record = (TemplateConfig) o;
            Intrinsics3.e(baseViewHolder, "holder");
            Intrinsics3.e(record, "item");
            final View view = baseViewHolder.getView(R.id.v1);
            final ShapeableImageView shapeableImageView = (ShapeableImageView) view;
            final View view2 = baseViewHolder.getView(R.id.x8);
            final View view3 = baseViewHolder.getView(R.id.x7);
            final View view4 = baseViewHolder.getView(R.id.aji);
            final LottieAnimationView lottieAnimationView = (LottieAnimationView) view4;
            // A missing size falls back to 1:1, so the row becomes square at the fixed height.
            ImageSize imageSize = record.imageSize;
            if (imageSize == null) {
                imageSize = new ImageSize(1, 1);
            }
            final TemplateHeaderView this_TemplateHeaderView = TemplateHeaderView.this;
            // The width keeps the template's aspect ratio at the fixed height. For example, a
            // height of 519 with a 3x4 size gives 519 * 3 / 4 = 389.25, which is then rounded by
            // MathUtils2.roundFloat. The float cast makes the division non-integer.
            final int roundFloat = MathUtils2.roundFloat(
                    (float) this_TemplateHeaderView.getMImageHeight() * imageSize.width / imageSize.height);
            shapeableImageView.getLayoutParams().height = this_TemplateHeaderView.getMImageHeight();
            shapeableImageView.getLayoutParams().width = roundFloat;
            // Stops any animation left on this recycled row before new content loads.
            lottieAnimationView.cancelAnimation();
            // The x7 view is shown only for free templates.
            ViewUtils.setVisible(view3, record.isFree);
            final String imageUrl = record.imageUrl;
            // A url starting with the given prefix hides the image view and starts no load. A null
            // url takes the loading branch.
            if (imageUrl != null && StringUtils.startsWith(imageUrl,
                    StringDecoder.c("",
                            ""), false)) {
                ViewUtils.setVisible(shapeableImageView, false);
            } else {
                ViewUtils.setVisible(shapeableImageView, true);
                final Context context = this.getContext();
                final com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> request = com.bumptech.glide.Glide.with(context).load(imageUrl);
                // Glide delivers the image into a LottieImageTarget that holds both the image view
                // and the Lottie view.
                request.into(new LottieImageTarget(shapeableImageView, lottieAnimationView, null, false, new LottieCallback(lottieAnimationView, 7)));
            }
            int unlockType = record.unlockType;
            int resourceId;
            if (unlockType != 3) {
                // Hidden explicitly for other types, because a recycled row may still show the
                // badge.
                ViewUtils.setVisible(view2, false);
            } else {
                boolean b = true;
                // The sl drawable is used only when checkPurchaseState returns false and
                // isProCelebrateEnabled returns true. Otherwise sp is used.
                if (!ConfigUtils.checkPurchaseState() && ConfigUtils.isProCelebrateEnabled()) {
                    b = false;
                }
                if (b != false) {
                    resourceId = R.drawable.sp;
                } else {
                    resourceId = R.drawable.sl;
                }
                ((AppCompatImageView) view2).setImageResource(resourceId);
                ViewUtils.setVisible(view2, true);
            }
        }
    }

    /** setData for any list of the header's templates (copied into a list the adapter keeps). */
    public final void setData(final String mTitle, final java.util.List list) {
        // A null list throws NullPointerException from the ArrayList constructor before any state
        // changes.
        setData(mTitle, new ArrayList(list));
    }
}
