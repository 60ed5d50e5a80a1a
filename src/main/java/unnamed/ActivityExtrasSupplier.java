/*
 * Packs eleven numbered callbacks and a default into one Function0: the constructor stores a
 * target object and a mode number, and invoke() switches on the mode, casts the target to the
 * class that branch expects and either reads a launch-intent extra, runs a UI step or builds an
 * object. Modes 0, 2, 3 and the default return a String extra, 8 and 10 return an Integer extra, 9
 * returns a new ModelLoader, and 1, 4, 5, 6 and 7 act on the target and return Unit.INSTANCE. A
 * mode paired with a target of another class fails with ClassCastException. launchWhenState
 * forwards to LifecycleLaunchers, and c() forwards to invoke().
 */
package unnamed;

import kotlin.Unit;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;

import com.airbnb.lottie.LottieAnimationView;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.ui.activity.GalleryActivity;
import melvorio.photoeditor.cartoon.ui.activity.ImageResultNewActivity;
import melvorio.photoeditor.cartoon.ui.activity.PortraitDoubleEditActivity;
import melvorio.photoeditor.cartoon.ui.activity.MelvoRioApplication;
import melvorio.photoeditor.cartoon.ui.activity.age.AiAgeEditActivity;
import melvorio.photoeditor.cartoon.ui.activity.avatar.AvatarEditActivity;
import melvorio.photoeditor.cartoon.ui.activity.beauty.AiBeautyEditActivity;
import melvorio.photoeditor.cartoon.ui.activity.enhance.ImageEnhanceActivity;
import melvorio.photoeditor.cartoon.ui.activity.expression.AiExpressionEditActivity;
import melvorio.photoeditor.cartoon.ui.activity.gender.AiGenderEditActivity;
import melvorio.photoeditor.cartoon.ui.activity.lifetime.LifetimeActivity;

public final class ActivityExtrasSupplier implements Function0 {
    /**
     * Selects the branch in invoke(); any value outside 0 to 10 falls to the default branch, which
     * expects a PortraitDoubleEditActivity.
     */
    public final int mode;
    /**
     * Object the chosen branch acts on; each branch casts it without checking, so its runtime
     * class must match the mode.
     */
    public final Object target;

    public ActivityExtrasSupplier(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                String ageTag = AiAgeEditActivity.tag;
                // Reads a string extra from the age page's launch intent; a missing extra comes
                // back as an empty string, so this branch never returns null.
                String ageExtra = ((AiAgeEditActivity) this.target).getIntent().getStringExtra(StringDecoder.decode("", ""));
                if (ageExtra == null) {
                    ageExtra = "";
                }
                return ageExtra;
            case 1:
                String beautyTag = AiBeautyEditActivity.TAG;
                ViewUtils viewUtils = ViewUtils.INSTANCE;
                MelvoRioApplication melvoRioApplication = MelvoRioApplication.instance;
                Context context = MelvoRioApplication.ContextHolder.getContext();
                viewUtils.getClass();
                // Mode 1 makes a preview bitmap from the source bitmap and the clamped width and
                // height of the screen content area.
                Rect contentSize = ViewUtils.getContentSize(context);
                BitmapUtils3 bitmapUtils3 = BitmapUtils3.INSTANCE;
                AiBeautyEditActivity beautyActivity = (AiBeautyEditActivity) this.target;
                Bitmap bitmap = beautyActivity.sourceBitmap;
                int width = contentSize.width();
                int height = contentSize.height();
                bitmapUtils3.getClass();
                Bitmap previewBitmap = BitmapUtils3.createPreviewBitmap(bitmap, BitmapUtils3.clampSize(width, height));
                // Only when both the source and the preview pass isBitmapValid are they stored and
                // the result page opened; otherwise nothing happens and Unit.INSTANCE is still
                // returned.
                if (BitmapUtils3.isBitmapValid(beautyActivity.sourceBitmap) && BitmapUtils3.isBitmapValid(previewBitmap)) {
                    PreviewBitmapCache previewBitmapCache = beautyActivity.helper;
                    if (previewBitmapCache != null) {
                        // Both bitmaps go into the helper before startActivity, so they are in
                        // place by the time the next page is launched.
                        previewBitmapCache.setRstPreviewBitmap(previewBitmap);
                        PreviewBitmapCache previewBitmapCache2 = beautyActivity.helper;
                        if (previewBitmapCache2 != null) {
                            previewBitmapCache2.setMaskBitmap(beautyActivity.sourceBitmap, false);
                            Intent intent = new Intent();
                            intent.setClass(beautyActivity, ImageResultNewActivity.class);
                            intent.putExtra(StringDecoder.decode("", ""), (String) beautyActivity.modeKey.getValue());
                            // The int 19 goes in as a second extra beside the mode key read from
                            // modeKey.
                            intent.putExtra(StringDecoder.decode("", ""), 19);
                            beautyActivity.startActivity(intent);
                            beautyActivity.overridePendingTransition(R.anim.as, R.anim.at);
                        } else {
                            // A null helper is handled as an uninitialized property: the failure
                            // helper is called, and if it returns, throw null raises
                            // NullPointerException.
                            Preconditions.throwUninitialized(StringDecoder.decode("", ""));
                            throw null;
                        }
                    } else {
                        Preconditions.throwUninitialized(StringDecoder.decode("", ""));
                        throw null;
                    }
                }
                return Unit.INSTANCE;
            case 2:
                String expressionTag = AiExpressionEditActivity.TAG;
                String expressionExtra = ((AiExpressionEditActivity) this.target).getIntent().getStringExtra(StringDecoder.decode("", ""));
                if (expressionExtra == null) {
                    expressionExtra = "";
                }
                return expressionExtra;
            case 3:
                String genderTag = AiGenderEditActivity.TAG;
                String genderExtra = ((AiGenderEditActivity) this.target).getIntent().getStringExtra(StringDecoder.decode("", ""));
                if (genderExtra == null) {
                    genderExtra = "";
                }
                return genderExtra;
            case 4:
                Object avatarActivity = this.target;
                ((AvatarEditActivity) avatarActivity).setPendingStorageCheck(false);
                Bundle bundle = new Bundle();
                bundle.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                FragmentNavigator fragmentNavigator = FragmentNavigator.instance;
                FragmentNavigator.showFragmentInActivity(fragmentNavigator, (AvatarEditActivity) avatarActivity, bundle, false, false, 60);
                return Unit.INSTANCE;
            case 5:
                ((LottieAnimationView) this.target).playAnimation();
                return Unit.INSTANCE;
            case 6:
                Object galleryActivity = this.target;
                String galleryTag = GalleryActivity.TAG;
                ((GalleryActivity) galleryActivity).setMCameraTempFileUri(((GalleryActivity) galleryActivity).processStartUpCamera());
                return Unit.INSTANCE;
            case 7:
                Object trendingFragment = this.target;
                LayoutBinding layoutBinding = ((HomeTrendingNewFragment) trendingFragment).binding;
                if (layoutBinding != null) {
                    // Shows the skeleton layout and then hides the loading view; binding is read
                    // twice and each read must be non-null, or the uninitialized-property failure
                    // follows.
                    ViewUtils.setVisible(layoutBinding.skeleton.layout, true);
                    LayoutBinding layoutBinding2 = ((HomeTrendingNewFragment) trendingFragment).binding;
                    if (layoutBinding2 != null) {
                        ViewUtils.setVisible(layoutBinding2.loadingView, false);
                        return Unit.INSTANCE;
                    }
                    Preconditions.throwUninitialized(StringDecoder.decode("", ""));
                    throw null;
                }
                Preconditions.throwUninitialized(StringDecoder.decode("", ""));
                throw null;
            case 8:
                String enhanceTag = ImageEnhanceActivity.TAG;
                // Reads an int extra with 2 as the default when the key is absent, boxed as
                // Integer for the Object return.
                return Integer.valueOf(((ImageEnhanceActivity) this.target).getIntent().getIntExtra(StringDecoder.decode("", ""), 2));
            case 9:
                String outlineTag = OutlineImageFragment.TAG;
                Object companion = ModelLoader.Companion;
                androidx.fragment.app.FragmentHostActivity activity = ((OutlineImageFragment) this.target).h0();
                StringDecoder.decode("", "");
                // Builds a ModelLoader around the object returned by h0(), cast to ActivityHost2,
                // so that object must implement it.
                return new ModelLoader((ActivityHost2) activity);
            case 10:
                String lifetimeTag = LifetimeActivity.TAG;
                // Same int-extra read as mode 8, but with 0 as the default.
                return Integer.valueOf(((LifetimeActivity) this.target).getIntent().getIntExtra(StringDecoder.decode("", ""), 0));
            default:
                String portraitTag = PortraitDoubleEditActivity.logTag;
                String portraitExtra = ((PortraitDoubleEditActivity) this.target).getIntent().getStringExtra(StringDecoder.decode("", ""));
                if (portraitExtra == null) {
                    portraitExtra = "";
                }
                return portraitExtra;
        }
    }

    /** Runs the page's suspend block each time the page reaches the state (LifecycleLaunchers.launchOnState). */
    public static kotlinx.coroutines.Job launchWhenState(androidx.lifecycle.LifecycleOwner owner, androidx.lifecycle.Lifecycle.State state,
                                                         kotlin.jvm.functions.Function2 block) {
        return LifecycleLaunchers.launchOnState(owner, state, block);
    }

    /** invoke() under the name the beauty page calls it by. */
    public final Object c() {
        return invoke();
    }
}
