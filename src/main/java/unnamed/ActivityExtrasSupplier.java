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
    public final int mode;
    public final Object target;

    public ActivityExtrasSupplier(Object obj, int mode) {
        this.mode = mode;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                Object obj = this.target;
                String str = AiAgeEditActivity.tag;
                String stringExtra = ((AiAgeEditActivity) obj).getIntent().getStringExtra(StringDecoder.decode("", ""));
                if (stringExtra == null) {
                    stringExtra = "";
                }
                return stringExtra;
            case 1:
                Object obj2 = this.target;
                String str2 = AiBeautyEditActivity.TAG;
                ViewUtils viewUtils = ViewUtils.INSTANCE;
                MelvoRioApplication melvoRioApplication = MelvoRioApplication.instance;
                Context context = MelvoRioApplication.ContextHolder.getContext();
                viewUtils.getClass();
                Rect contentSize = ViewUtils.getContentSize(context);
                BitmapUtils3 bitmapUtils3 = BitmapUtils3.INSTANCE;
                AiBeautyEditActivity rawTheActivityValue = (AiBeautyEditActivity) obj2;
                Bitmap bitmap = rawTheActivityValue.sourceBitmap;
                int width = contentSize.width();
                int height = contentSize.height();
                bitmapUtils3.getClass();
                Bitmap previewBitmap = BitmapUtils3.createPreviewBitmap(bitmap, BitmapUtils3.clampSize(width, height));
                if (BitmapUtils3.isBitmapValid(rawTheActivityValue.sourceBitmap) && BitmapUtils3.isBitmapValid(previewBitmap)) {
                    PreviewBitmapCache previewBitmapCache = rawTheActivityValue.helper;
                    if (previewBitmapCache != null) {
                        previewBitmapCache.setRstPreviewBitmap(previewBitmap);
                        PreviewBitmapCache previewBitmapCache2 = rawTheActivityValue.helper;
                        if (previewBitmapCache2 != null) {
                            previewBitmapCache2.setMaskBitmap(rawTheActivityValue.sourceBitmap, false);
                            Intent intent = new Intent();
                            intent.setClass(rawTheActivityValue, ImageResultNewActivity.class);
                            intent.putExtra(StringDecoder.decode("", ""), (String) rawTheActivityValue.modeKey.getValue());
                            intent.putExtra(StringDecoder.decode("", ""), 19);
                            rawTheActivityValue.startActivity(intent);
                            rawTheActivityValue.overridePendingTransition(R.anim.as, R.anim.at);
                        } else {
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
                Object obj3 = this.target;
                String str3 = AiExpressionEditActivity.TAG;
                String stringExtra2 = ((AiExpressionEditActivity) obj3).getIntent().getStringExtra(StringDecoder.decode("", ""));
                if (stringExtra2 == null) {
                    stringExtra2 = "";
                }
                return stringExtra2;
            case 3:
                Object obj4 = this.target;
                String str4 = AiGenderEditActivity.TAG;
                String stringExtra3 = ((AiGenderEditActivity) obj4).getIntent().getStringExtra(StringDecoder.decode("", ""));
                if (stringExtra3 == null) {
                    stringExtra3 = "";
                }
                return stringExtra3;
            case 4:
                Object obj5 = this.target;
                ((AvatarEditActivity) obj5).setPendingStorageCheck(false);
                Bundle bundle = new Bundle();
                bundle.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                FragmentNavigator fragmentNavigator = FragmentNavigator.instance;
                FragmentNavigator.showFragmentInActivity(fragmentNavigator, (AvatarEditActivity) obj5, bundle, false, false, 60);
                return Unit.INSTANCE;
            case 5:
                ((LottieAnimationView) this.target).playAnimation();
                return Unit.INSTANCE;
            case 6:
                Object obj6 = this.target;
                String str5 = GalleryActivity.TAG;
                ((GalleryActivity) obj6).setMCameraTempFileUri(((GalleryActivity) obj6).processStartUpCamera());
                return Unit.INSTANCE;
            case 7:
                Object obj7 = this.target;
                LayoutBinding layoutBinding = ((HomeTrendingNewFragment) obj7).binding;
                if (layoutBinding != null) {
                    ViewUtils.setVisible(layoutBinding.skeleton.layout, true);
                    LayoutBinding layoutBinding2 = ((HomeTrendingNewFragment) obj7).binding;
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
                Object obj8 = this.target;
                String str6 = ImageEnhanceActivity.TAG;
                return Integer.valueOf(((ImageEnhanceActivity) obj8).getIntent().getIntExtra(StringDecoder.decode("", ""), 2));
            case 9:
                Object obj9 = this.target;
                String str7 = OutlineImageFragment.TAG;
                Object companion = ModelLoader.Companion;
                androidx.fragment.app.FragmentHostActivity activity = ((OutlineImageFragment) obj9).h0();
                StringDecoder.decode("", "");
                return new ModelLoader((ActivityHost2) activity);
            case 10:
                Object obj10 = this.target;
                String str8 = LifetimeActivity.TAG;
                return Integer.valueOf(((LifetimeActivity) obj10).getIntent().getIntExtra(StringDecoder.decode("", ""), 0));
            default:
                Object obj11 = this.target;
                String str9 = PortraitDoubleEditActivity.logTag;
                String stringExtra4 = ((PortraitDoubleEditActivity) obj11).getIntent().getStringExtra(StringDecoder.decode("", ""));
                if (stringExtra4 == null) {
                    stringExtra4 = "";
                }
                return stringExtra4;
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
