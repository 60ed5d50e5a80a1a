/*
 * Deferred edit-screen action where the branch given at construction picks what c does with the
 * stored target and value. Branch 0 hands an avatar result's image path to
 * AppUtils.handleAvatarResult. Branch 2 logs template-save analytics and starts
 * SaveResultCoroutine in the scope LifecycleScopeOf.t gives for the activity. Any other branch
 * hands a swap-face result's image path to AppUtils.handleSwapResult. call delegates to c, so the
 * object also works as a callable.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;

import com.airbnb.lottie.LottieAnimationView;

import java.util.LinkedHashMap;

import melvorio.photoeditor.cartoon.ui.activity.ImageEditTemplateActivity;
import melvorio.photoeditor.cartoon.ui.activity.SaveResultCoroutine;
import melvorio.photoeditor.cartoon.ui.activity.SwapFaceResultActivity;
import melvorio.photoeditor.cartoon.ui.activity.avatar.AvatarResultActivity;
import melvorio.photoeditor.cartoon.ui.activity.avatar.StoreAiAvatarEditActivity;

public final class EditActionCallable implements Function0Alias {
    /**
     * Decides how target and value are cast in c, so a branch paired with objects of the wrong
     * types fails with ClassCastException.
     */
    public final int branch;
    public final Object target;
    public final Object value;

    public EditActionCallable(int branch, Object target, Object value) {
        this.branch = branch;
        this.target = target;
        this.value = value;
    }

    @Override
    public final Object c() {
        Object value = this.value;
        Object target = this.target;
        switch (this.branch) {
            case 0:
                String imagePath = ((AvatarResultActivity) value).imagePath;
                String type = StringDecoder.decode("", "");
                AppUtils.handleAvatarResult((AvatarResultActivity) target, imagePath, type);
                return WL0.a;
            case 2:
                ImageEditTemplateActivity imageEditTemplateActivity = (ImageEditTemplateActivity) target;
                FirebaseEventLogger.logActionWithLabel(imageEditTemplateActivity, AnalyticsEvent.TEMPLATE_SAVE, StringDecoder.decode("", ""));
                String sourceTag = imageEditTemplateActivity.sourceTag;
                // The extra NEW_TEMPLATE_SAVE event fires only when the source tag matches and the
                // template path equals the sub-page config key.
                if (sourceTag != null && TextUtils.equals(sourceTag, StringDecoder.decode("", ""))) {
                    String templatePath = imageEditTemplateActivity.templatePath;
                    BaseConfig baseConfig = imageEditTemplateActivity.subPageData;
                    if (TextUtils.equals(templatePath, baseConfig != null ? baseConfig.key : null)) {
                        BaseConfig baseConfig2 = imageEditTemplateActivity.subPageData;
                        // A key "abc" gives the label " New_abc_Save", leading space included.
                        FirebaseEventLogger.logActionWithLabel(imageEditTemplateActivity, AnalyticsEvent.NEW_TEMPLATE_SAVE, " New_" + (baseConfig2 != null ? baseConfig2.key : null) + "_Save");
                    }
                }
                // Returns whatever CoroutineStarters.n returns for the save coroutine; value must
                // be the BitmapSaver that coroutine uses.
                return CoroutineStarters.n(LifecycleScopeOf.t(imageEditTemplateActivity), null, new SaveResultCoroutine((BitmapSaver) value, imageEditTemplateActivity, null), 3);
            default:
                // Every branch number other than 0 and 2 lands here.
                AppUtils.handleSwapResult((SwapFaceResultActivity) target, ((SwapFaceResultActivity) value).imagePath, StringDecoder.decode("", ""));
                return WL0.a;
        }
    }

    /** Runs the action now (the Callable form of c). */
    public final Object call() {
        return c();
    }
}
