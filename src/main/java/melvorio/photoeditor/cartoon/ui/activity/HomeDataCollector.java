/*
 * Receives each list of recommended templates that LoadHomeDataAction collects and shows the first
 * one on ImageResultNewActivity's recommendation card, or hides the card when there is none. It
 * writes into the activity's binding and stores the shown template in recommendTemplate, which the
 * activity's onClick reads when the photo is tapped. binding must already be set by onCreate; if
 * it is null, each access ends in a thrown exception.
 */
package melvorio.photoeditor.cartoon.ui.activity;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.List;

import melvorio.photoeditor.cartoon.ui.widget.CustomLottieAnimationView;

import unnamed.CollectionUtils2;
import kotlin.coroutines.Continuation;
import unnamed.DensityUtil;
import unnamed.FolderObserver;
import unnamed.FragmentImageSuperBinding;
import unnamed.Intrinsics;
import unnamed.LottieImageTarget;
import unnamed.RecommendTemplate;
import com.bumptech.glide.RequestBuilder;
import unnamed.StringDecoder;
import unnamed.StyleValue;
import unnamed.SuspendProcessor;
import kotlin.Unit;
import unnamed.ViewUtils;

public final class HomeDataCollector<T> implements SuspendProcessor {
    public final ImageResultNewActivity activity;

    public HomeDataCollector(ImageResultNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object process(Object o, Continuation nv) {
        // getOrNull(0, ...) yields null for an empty list, and that takes the else branch, which
        // hides the recommendation layout instead of filling it.
        RecommendTemplate template = (RecommendTemplate) CollectionUtils2.getOrNull(0, (List) o);
        ImageResultNewActivity activity = this.activity;
        if (template != null) {
            FragmentImageSuperBinding f = activity.binding;
            if (f == null) {
                Intrinsics.j(StringDecoder.decode("", ""));
                throw null;
            }
            // The loading animation is shown before the Glide request starts. The target gets that
            // same animation view, together with the photo view and the FolderObserver callback,
            // so the load outcome is handled against the views shown here.
            f.animationLoading.showLoading();
            RequestBuilder<Drawable> request = com.bumptech.glide.Glide.with(activity).load(template.coverUrl);
            FragmentImageSuperBinding f1 = activity.binding;
            if (f1 == null) {
                Intrinsics.j(StringDecoder.decode("", ""));
                throw null;
            }
            FolderObserver callback = new FolderObserver(activity, 6);
            ShapeableImageView imagePhoto = f1.imagePhoto;
            CustomLottieAnimationView loadingView = f1.animationLoading;
            request.into(new LottieImageTarget(imagePhoto, loadingView, null, false, callback));
            FragmentImageSuperBinding f2 = activity.binding;
            if (f2 == null) {
                Intrinsics.j(StringDecoder.decode("", ""));
                throw null;
            }
            // The display name is looked up by the device language. A missing entry or an entry
            // with empty text falls back to template.name, e.g. a template with no entry for the
            // current language shows its own name.
            StyleValue style = (StyleValue) template.localizedNames.get(DensityUtil.getLanguage(activity));
            String name = style != null && !TextUtils.isEmpty(style.text) ? style.text : template.name;
            f2.textRecommendName.setText(name);
            // Stored only after the card is filled, so a later photo tap in onClick acts on the
            // template that is now on screen.
            activity.recommendTemplate = template;
        } else {
            FragmentImageSuperBinding f = activity.binding;
            if (f == null) {
                Intrinsics.j(StringDecoder.decode("", ""));
                throw null;
            }
            ViewUtils.setVisible(f.layoutRecommend, false);
        }
        return Unit.INSTANCE;
    }
}
