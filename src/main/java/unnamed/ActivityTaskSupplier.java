/*
 * Bundles several small deferred tasks into one Function0Alias: c() switches on the kind fixed at
 * construction and casts the stored target to the type that branch expects, so a target of the
 * wrong type for its kind fails with ClassCastException. Some branches only act and return WL0.a,
 * while others build and return a value such as an adapter, an intent extra or a view found by id.
 * Any kind without its own branch, such as 2, 4 or 9, falls to default, which treats the target as
 * a View.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;

import com.airbnb.lottie.LottieAnimationView;

import java.util.ArrayList;

import melvorio.photoeditor.cartoon.ui.activity.FeedbackActivity;
import melvorio.photoeditor.cartoon.ui.activity.GalleryActivity;
import melvorio.photoeditor.cartoon.ui.activity.ImageResultNewActivity;
import melvorio.photoeditor.cartoon.ui.activity.PortraitDoubleEditActivity;
import melvorio.photoeditor.cartoon.ui.activity.PortraitEditActivity;
import melvorio.photoeditor.cartoon.ui.activity.MelvoRioApplication;
import melvorio.photoeditor.cartoon.ui.activity.avatar.AvatarEditActivity;
import melvorio.photoeditor.cartoon.ui.activity.avatar.AvatarResultActivity;
import melvorio.photoeditor.cartoon.ui.activity.expression.AiExpressionEditActivity;
import melvorio.photoeditor.cartoon.ui.activity.main.MainActivity;

public final class ActivityTaskSupplier implements Function0Alias {
    /**
     * Selects the branch taken in c() and never changes after construction.
     */
    public final int kind;
    /**
     * Activity, fragment or view that the chosen branch casts and acts on.
     */
    public final Object target;

    public ActivityTaskSupplier(Object o, int i) {
        kind = i;
        target = o;
    }

    @Override
    public final Object c() {
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    String tag = AiExpressionEditActivity.TAG;
                    // A stored setting at or below the AI_EXPRESSION ordinal, negative values
                    // included, takes the logging branch. Only a larger value starts the
                    // template-loading coroutine on the activity's lifecycle scope.
                    int stage = AppPreferences.INSTANCE.getSettingIntOrMinusOne();
                    EditorMode mode = EditorMode.AI_EXPRESSION;
                    int ordinal = mode.ordinal();
                    AiExpressionEditActivity activity = (AiExpressionEditActivity) target;
                    if (stage > ordinal) {
                        CoroutineStarters.n(LifecycleScopeOf.t(activity), ov.d(), new TemplatesLoadCoroutine(2, null), 2);
                    } else {
                        FirebaseEventLogger.sendFlowNewEvent(activity, mode);
                    }
                    ViewUtils viewUtils = ViewUtils.INSTANCE;
                    MelvoRioApplication app = MelvoRioApplication.instance;
                    Context context = MelvoRioApplication.Companion.getAppContext();
                    viewUtils.getClass();
                    // The result is scaled to a target size derived from the app's content area,
                    // so the preview fits the screen rather than keeping the source resolution.
                    Rect rect = ViewUtils.getContentSize(context);
                    BitmapUtils3 bitmapUtils = BitmapUtils3.INSTANCE;
                    Bitmap result = activity.resultBitmap;
                    int width = rect.width();
                    int height = rect.height();
                    bitmapUtils.getClass();
                    Bitmap scaled = BitmapUtils3.scaleBitmap(result, BitmapUtils3.targetSize(width, height));
                    // If either the original or the scaled bitmap is invalid, nothing is cached
                    // and no screen opens. The branch still returns WL0.a, so the caller gets no
                    // sign that this was skipped.
                    if (BitmapUtils3.isBitmapValid(activity.resultBitmap) && BitmapUtils3.isBitmapValid(scaled)) {
                        PreviewBitmapCache previewBitmapCache = activity.dialogHelper;
                        // A missing cache stops the branch through Intrinsics3.j and then throw
                        // null, so the calls below never run on a null field.
                        if (previewBitmapCache == null) {
                            Intrinsics3.j(StringDecoder.decode("", ""));
                            throw null;
                        }
                        Intrinsics3.b(scaled);
                        // The scaled copy is stored as the preview, while the full-size original
                        // is stored as the mask.
                        previewBitmapCache.setRstPreviewBitmap(scaled);
                        PreviewBitmapCache previewBitmapCache2 = activity.dialogHelper;
                        // The field is read again here rather than reusing the earlier local, so
                        // it has to be null-checked again.
                        if (previewBitmapCache2 == null) {
                            Intrinsics3.j(StringDecoder.decode("", ""));
                            throw null;
                        }
                        Bitmap resultBitmap = activity.resultBitmap;
                        Intrinsics3.b(resultBitmap);
                        previewBitmapCache2.setMaskBitmap(resultBitmap, false);
                        Intent intent = new Intent();
                        intent.setClass(activity, ImageResultNewActivity.class);
                        intent.putExtra(StringDecoder.decode("", ""), (String) activity.typeLazy.getValue());
                        // The AI muscle branch of ActivityValueSupplier2 puts 13 in the same slot,
                        // so this number tells the result screen which editor opened it.
                        intent.putExtra(StringDecoder.decode("", ""), 15);
                        activity.startActivity(intent);
                        // Has to follow startActivity so that these two animations replace the
                        // default transition.
                        activity.overridePendingTransition(melvorio.photoeditor.cartoon.cartoonphotoeditor.R.anim.as,
                                melvorio.photoeditor.cartoon.cartoonphotoeditor.R.anim.at);
                    }
                    return WL0.a;
                }
            case 1:
                ((LottieAnimationView) target).cancelAnimation();
                return WL0.a;
            case 3:
                {
                    String tag = AvatarResultActivity.TAG;
                    Activity activity = (AvatarResultActivity) target;
                    // Reads an int extra. When it is absent, the fallback is 304 dp converted to
                    // pixels for this activity's display density. The int is returned boxed as an
                    // Object.
                    return activity.getIntent()
                            .getIntExtra(StringDecoder.decode("", ""), DensityUtil.dpToPx(activity, 304.0F));
                }
            case 5:
                {
                    String tag = FeedbackActivity.TAG;
                    FeedbackActivity activity = (FeedbackActivity) target;
                    activity.getClass();
                    // Creates the image URI for the camera and keeps it in the activity's field
                    // for later use.
                    activity.cameraUri = activity.createImageUri();
                    return WL0.a;
                }
            case 6:
                {
                    String tag = GalleryActivity.logTag;
                    ((GalleryActivity) target).observeViewModel();
                    return WL0.a;
                }
            case 7:
                {
                    String tag = ImageFragment.LOG_TAG;
                    Object companion = ModelLoader.Companion;
                    // The fragment's host must implement ActivityHost2; otherwise the cast throws
                    // before any ModelLoader is built.
                    androidx.fragment.app.FragmentHostActivity activity = ((ImageFragment) target).h0();
                    StringDecoder.decode("",
                            "");
                    ActivityHost2 host = (ActivityHost2) activity;
                    return new ModelLoader(host);
                }
            case 8:
                {
                    String tag = ImageNeonFragment.LOG_TAG;
                    // Searches the fragment's host activity, not the fragment's own view, and
                    // returns null if the id is not found.
                    return (AppCompatTextView) ((ImageNeonFragment) target).h0()
                            .findViewById(melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.h8);
                }
            case 10:
                {
                    String tag = PortraitDoubleEditActivity.logTag;
                    String stringExtra = ((PortraitDoubleEditActivity) target).getIntent()
                            .getStringExtra(StringDecoder.decode("", ""));
                    // A missing extra becomes an empty string, so callers never get null from this
                    // branch.
                    return stringExtra == null ? "" : stringExtra;
                }
            case 11:
                {
                    PortraitEditActivity activity = (PortraitEditActivity) target;
                    ArrayList items = activity.getFilterItems();
                    // Builds a fresh adapter over the activity's current filter items on every
                    // call.
                    return new PortraitListAdapter(activity, items);
                }
            default:
                // Every kind without its own case ends here and needs target to be a View. The
                // result is null if the id is not in that view's hierarchy.
                return (ProgressBar) ((View) target).findViewById(melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.va);
        }
    }
}
