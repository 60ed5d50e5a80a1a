/*
 * Lazily produces one value from a stored host object, with an integer selector fixed at
 * construction choosing which value. invoke() casts the host to the type that the selector's
 * branch expects, so the host and selector passed to the constructor must match. For example,
 * selector 0 needs an AiBabyEditActivity and selector 6 needs a DatabaseOpener.Factory. Several
 * branches read an intent extra; others build an adapter, look up a view, open a database by name
 * or stop a Lottie animation. A host of the wrong type makes invoke throw ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

import java.util.ArrayList;

import melvorio.photoeditor.cartoon.ui.activity.PortraitDoubleEditActivity;
import melvorio.photoeditor.cartoon.ui.activity.PortraitEditActivity;
import melvorio.photoeditor.cartoon.ui.activity.SwapFaceCropActivity;
import melvorio.photoeditor.cartoon.ui.activity.avatar.AvatarEditActivity;
import melvorio.photoeditor.cartoon.ui.activity.avatar.StoreAiAvatarActivity;
import melvorio.photoeditor.cartoon.ui.activity.baby.AiBabyEditActivity;
import melvorio.photoeditor.cartoon.ui.activity.beauty.AiBeautyEditActivity;
import melvorio.photoeditor.cartoon.ui.activity.expression.AiExpressionActivity;
import melvorio.photoeditor.cartoon.ui.activity.expression.AiExpressionUnlockActivity;
import melvorio.photoeditor.cartoon.ui.activity.video.AiVideoActivity;
import melvorio.photoeditor.cartoon.ui.widget.CustomLottieAnimationView;
import melvorio.photoeditor.cartoon.ui.widget.ResizableImageView;

public final class ActivityValueSupplier3 implements Producer {
    /**
     * Picks the branch in invoke(); any value without a case of its own, such as 2 or 13, reaches
     * the default branch.
     */
    public final int switching_field;
    /**
     * Held as Object and cast in each branch, so its runtime type must be the one the selected
     * branch expects.
     */
    public final Object activity;

    public ActivityValueSupplier3(Object activity, int switching_field) {
        this.switching_field = switching_field;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        String str = "";
        Object activity = this.activity;
        switch (this.switching_field) {
            case 0: {
                String tag = AiBabyEditActivity.TAG;
                // The extra is returned as is, so the result is null when the intent does not
                // carry it.
                return ((AiBabyEditActivity) activity).getIntent().getStringExtra(StringDecoder.decode("", ""));
            }
            case 1: {
                String tag = AiBeautyEditActivity.TAG;
                String stringExtra = ((AiBeautyEditActivity) activity).getIntent().getStringExtra(StringDecoder.decode("", ""));
                // Unlike case 0, a missing extra gives str rather than null.
                return stringExtra != null ? stringExtra : str;
            }
            case 3: {
                String tag = AiExpressionUnlockActivity.TAG;
                return ((AiExpressionUnlockActivity) activity).getIntent().getStringExtra(StringDecoder.decode("", ""));
            }
            case 4: {
                String tag = AiVideoActivity.TAG;
                AiVideoActivity videoActivity = (AiVideoActivity) activity;
                // Builds an inner-class adapter bound to this activity; each invoke creates a new
                // adapter.
                return videoActivity.new AiVideoAdapter(videoActivity);
            }
            case 5: {
                String tag = AvatarEditActivity.LOG_TAG;
                String stringExtra = ((AvatarEditActivity) activity).getIntent().getStringExtra(StringDecoder.decode("", ""));
                // A missing extra is replaced by a second decoded value rather than by str.
                return stringExtra == null ? StringDecoder.decode("", "") : stringExtra;
            }
            case 6:
                return ((DatabaseOpener.Factory) activity).open(":memory:");
            case 7:
                ((LottieAnimationView) activity).cancelAnimation();
                // This branch acts only by its side effect, so it returns the unit singleton to
                // satisfy the Object return type.
                return UnitValue.INSTANCE;
            case 8: {
                String tag = ImageNeonFragment.TAG;
                // Fragment.getView() is null before the fragment's view is created and after it is
                // destroyed, so this branch throws NullPointerException unless it runs while the
                // view exists.
                return (CustomLottieAnimationView) ((ImageNeonFragment) activity).getView()
                        .findViewById(melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.aa7);
            }
            case 9: {
                TemplateGridFragment.Companion companion = TemplateGridFragment.Companion;
                TemplateGridFragment fragment = (TemplateGridFragment) activity;
                Context context = fragment.getContext();
                StringDecoder.decode("", "");
                ArrayList<PhotoFilterItem> items = fragment.items;
                // The adapter receives the fragment's own items list reference, not a copy made
                // here.
                return new TemplateGridFragment.TemplateAdapter(context, items);
            }
            case 10: {
                String tag = PortraitDoubleEditActivity.logTag;
                // Defaults to true when the extra is absent; the boolean is boxed for the Object
                // return.
                return ((PortraitDoubleEditActivity) activity).getIntent().getBooleanExtra(StringDecoder.decode("", ""), true);
            }
            case 11: {
                String tag = PortraitEditActivity.TAG;
                // Same read and default as case 10, on the single-portrait activity.
                return ((PortraitEditActivity) activity).getIntent().getBooleanExtra(StringDecoder.decode("", ""), true);
            }
            case 12: {
                String tag = StoreAiAvatarActivity.TAG;
                String stringExtra = ((StoreAiAvatarActivity) activity).getIntent().getStringExtra(StringDecoder.decode("", ""));
                // Falls back to str when the extra is absent, as case 1 does.
                return stringExtra != null ? stringExtra : str;
            }
            case 14: {
                String tag = SwapFaceCropActivity.TAG;
                // Searches the activity's whole content view; the result is null if no view has
                // that id.
                return ((SwapFaceCropActivity) activity).findViewById(melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.a5b);
            }
            default:
                // Here the host is a View rather than an activity, and the search covers only that
                // view's subtree; the cast fails if the found view is not a ResizableImageView.
                return (ResizableImageView) ((View) activity)
                        .findViewById(melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.ww);
        }
    }
}
