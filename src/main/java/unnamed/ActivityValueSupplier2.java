/*
 * Groups further deferred tasks behind one Function0Alias: c() switches on the kind set at
 * construction and casts target to whatever that branch needs. The branches cover building a
 * router, finishing the AI muscle edit, iterating an array, loading the avatar result preview,
 * observing or refreshing gallery data, finding views, showing a hint dialog and reading string
 * extras. Any kind above 11, or below 0, reaches default and so must carry a VideoResultActivity.
 * Action branches return WL0.a, and value branches return the object they build or read.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import melvorio.photoeditor.cartoon.ui.activity.AiImageResultActivity;
import melvorio.photoeditor.cartoon.ui.activity.GalleryActivity;
import melvorio.photoeditor.cartoon.ui.activity.ImageResultNewActivity;
import melvorio.photoeditor.cartoon.ui.activity.PortraitDoubleEditActivity;
import melvorio.photoeditor.cartoon.ui.activity.PortraitEditActivity;
import melvorio.photoeditor.cartoon.ui.activity.SwapFaceCropActivity;
import melvorio.photoeditor.cartoon.ui.activity.MelvoRioApplication;
import melvorio.photoeditor.cartoon.ui.activity.VideoResultActivity;
import melvorio.photoeditor.cartoon.ui.activity.avatar.AvatarResultActivity;
import melvorio.photoeditor.cartoon.ui.activity.muscle.AiMuscleEditActivity;

public final class ActivityValueSupplier2 implements Function0Alias {
    /**
     * Chooses the branch in c(); it is fixed for the object's lifetime.
     */
    public final int kind;
    /**
     * Object that the selected branch casts, so its runtime type must match the kind.
     */
    public final Object target;

    public ActivityValueSupplier2(Object o, int i) {
        kind = i;
        target = o;
    }

    @Override
    public final Object c() {
        // Fallback returned by the string-extra branches when the intent lacks the key.
        String empty = "";
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    String tag = AiImageResultActivity.logTag;
                    return new AvatarRouter((AiImageResultActivity) target);
                }
            case 1:
                {
                    String tag = AiMuscleEditActivity.LOG_TAG;
                    // Uses the same gate as the AI expression flow in ActivityTaskSupplier. A
                    // stored value above the AI_MUSCLE ordinal starts template loading, and
                    // anything else logs the new-flow event.
                    int stage = AppPreferences.INSTANCE.getSettingIntOrMinusOne();
                    EditorMode mode = EditorMode.AI_MUSCLE;
                    int ordinal = mode.ordinal();
                    AiMuscleEditActivity activity = (AiMuscleEditActivity) target;
                    if (stage > ordinal) {
                        CoroutineStarters.n(LifecycleScopeOf.t(activity), ov.d(), new TemplatesLoadCoroutine(2, null), 2);
                    } else {
                        FirebaseEventLogger.sendFlowNewEvent(activity, mode);
                    }
                    ViewUtils viewUtils = ViewUtils.INSTANCE;
                    MelvoRioApplication app = MelvoRioApplication.instance;
                    Context context = MelvoRioApplication.Companion.getAppContext();
                    viewUtils.getClass();
                    Rect rect = ViewUtils.getContentSize(context);
                    BitmapUtils3 bitmapUtils = BitmapUtils3.INSTANCE;
                    Bitmap result = activity.resultBitmap;
                    int width = rect.width();
                    int height = rect.height();
                    bitmapUtils.getClass();
                    // Scales the result to a size derived from the app content area before
                    // validity is checked.
                    Bitmap bitmap = BitmapUtils3.scaleBitmap(result, BitmapUtils3.targetSize(width, height));
                    // Validity is checked through ImageUtils here, not BitmapUtils3 as in the
                    // expression flow. When either bitmap fails the check, no intent is sent and
                    // WL0.a is still returned.
                    if (ImageUtils.isBitmapValid(activity.resultBitmap) && ImageUtils.isBitmapValid(bitmap)) {
                        // The cache is held in a field named adManager. If it is null, the branch
                        // aborts through Intrinsics3.j and throw null.
                        PreviewBitmapCache previewBitmapCache = activity.adManager;
                        if (previewBitmapCache == null) {
                            Intrinsics3.j(StringDecoder.decode("", ""));
                            throw null;
                        }
                        Intrinsics3.b(bitmap);
                        previewBitmapCache.setRstPreviewBitmap(bitmap);
                        PreviewBitmapCache previewBitmapCache2 = activity.adManager;
                        if (previewBitmapCache2 == null) {
                            Intrinsics3.j(StringDecoder.decode("", ""));
                            throw null;
                        }
                        Bitmap resultBitmap = activity.resultBitmap;
                        Intrinsics3.b(resultBitmap);
                        previewBitmapCache2.setMaskBitmap(resultBitmap, false);
                        Intent intent = new Intent();
                        intent.putExtra(StringDecoder.decode("", ""), (String) activity.resultLauncher.getValue());
                        // The value 13 marks the muscle editor as the source; the expression flow
                        // sends 15 in the same slot. Unlike that flow, no custom transition
                        // follows startActivity.
                        intent.putExtra(StringDecoder.decode("", ""), 13);
                        intent.setClass(activity, ImageResultNewActivity.class);
                        activity.startActivity(intent);
                    }
                    return WL0.a;
                }
            case 2:
                // Requires target to be an Object array; a primitive array fails the cast.
                return kotlin.jvm.internal.ArrayIteratorKt.iterator((Object[]) target);
            case 3:
                {
                    AvatarResultActivity activity = (AvatarResultActivity) target;
                    AvatarResultBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics3.j(StringDecoder.decode("", ""));
                        throw null;
                    }
                    // Queues a ViewPostRunnable on the content view, so it runs later on the UI
                    // thread, after this method has returned.
                    ViewPostRunnable runnable = new ViewPostRunnable(activity, 3);
                    binding.contentView.post(runnable);
                    BitmapCache bitmapCache = BitmapCache.instance;
                    String value = (String) activity.resultPath.getValue();
                    bitmapCache.getClass();
                    // Fetches the bitmap cached under the path from resultPath and hands it to
                    // Glide, which loads it into the preview image.
                    Bitmap bitmap = BitmapCache.loadFromCache(value);
                    com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> request = com.bumptech.glide.Glide.with(activity).load(bitmap);
                    AvatarResultBinding binding2 = activity.binding;
                    // The binding field is read and checked again after the post and the cache
                    // lookup.
                    if (binding2 == null) {
                        Intrinsics3.j(StringDecoder.decode("", ""));
                        throw null;
                    }
                    request.into(binding2.previewImage);
                    return WL0.a;
                }
            case 4:
                {
                    String tag = GalleryActivity.logTag;
                    ((GalleryActivity) target).observeViewModel();
                    return WL0.a;
                }
            case 5:
                {
                    String tag = ImageFragment.LOG_TAG;
                    // The lookup runs on the fragment's host activity and yields null if the id is
                    // absent.
                    return (AppCompatImageView) ((ImageFragment) target).h0()
                            .findViewById(melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.aa8);
                }
            case 6:
                {
                    String tag = ImageGalleryFragment.TAG;
                    ImageGalleryFragment fragment = (ImageGalleryFragment) target;
                    // Passes a FolderObserver bound to this fragment with kind 5 as the refresh
                    // callback.
                    fragment.getViewModel().refresh(new FolderObserver(fragment, 5));
                    return WL0.a;
                }
            case 7:
                {
                    String tag = ImageNeonFragment.LOG_TAG;
                    ((ImageNeonFragment) target).showHintDialog();
                    return WL0.a;
                }
            case 8:
                {
                    String tag = PortraitDoubleEditActivity.logTag;
                    String stringExtra = ((PortraitDoubleEditActivity) target).getIntent()
                            .getStringExtra(StringDecoder.decode("", ""));
                    return stringExtra != null ? stringExtra : empty;
                }
            case 9:
                {
                    String tag = PortraitEditActivity.TAG;
                    // Unlike cases 8, 11 and default, this returns the extra as it is, with no
                    // empty-string fallback, so callers may receive null.
                    return ((PortraitEditActivity) target).getIntent().getStringExtra(StringDecoder.decode("", ""));
                }
            case 10:
                {
                    // Needs target to be a View and returns null when the id is missing from its
                    // hierarchy.
                    return (ConstraintLayout) ((View) target)
                            .findViewById(melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.t2);
                }
            case 11:
                {
                    String tag = SwapFaceCropActivity.TAG;
                    String stringExtra = ((SwapFaceCropActivity) target).getIntent()
                            .getStringExtra(StringDecoder.decode("", ""));
                    return stringExtra != null ? stringExtra : empty;
                }
            default:
                {
                    // Reached by every kind above 11 or below 0; the missing-extra case maps to
                    // the empty string.
                    String tag = VideoResultActivity.TAG;
                    String stringExtra = ((VideoResultActivity) target).getIntent()
                            .getStringExtra(StringDecoder.decode("", ""));
                    return stringExtra != null ? stringExtra : empty;
                }
        }
    }
}
