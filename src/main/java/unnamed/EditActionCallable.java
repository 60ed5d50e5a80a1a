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
    public final int branch;
    public final Object target;
    public final Object value;

    public EditActionCallable(int i, Object obj, Object obj2) {
        this.branch = i;
        this.target = obj;
        this.value = obj2;
    }

    @Override
    public final Object c() {
        Object obj = this.value;
        Object obj2 = this.target;
        switch (this.branch) {
            case 0:
                String str = ((AvatarResultActivity) obj).imagePath;
                String b = StringDecoder.decode("", "");
                AppUtils.handleAvatarResult((AvatarResultActivity) obj2, str, b);
                return WL0.a;
            case 2:
                ImageEditTemplateActivity.Companion companion = ImageEditTemplateActivity.COMPANION;
                AnalyticsEvent analyticsEvent = AnalyticsEvent.TEMPLATE_SAVE;
                ImageEditTemplateActivity imageEditTemplateActivity = (ImageEditTemplateActivity) obj2;
                FirebaseEventLogger.logActionWithLabel(imageEditTemplateActivity, analyticsEvent, StringDecoder.decode("", ""));
                String str2 = imageEditTemplateActivity.sourceTag;
                if (str2 != null && TextUtils.equals(str2, StringDecoder.decode("", ""))) {
                    String str3 = imageEditTemplateActivity.templatePath;
                    BaseConfig baseConfig = imageEditTemplateActivity.subPageData;
                    if (TextUtils.equals(str3, baseConfig != null ? baseConfig.key : null)) {
                        BaseConfig baseConfig2 = imageEditTemplateActivity.subPageData;
                        FirebaseEventLogger.logActionWithLabel(imageEditTemplateActivity, AnalyticsEvent.NEW_TEMPLATE_SAVE, " New_" + (baseConfig2 != null ? baseConfig2.key : null) + "_Save");
                    }
                }
                return CoroutineStarters.n(LifecycleScopeOf.t(imageEditTemplateActivity), null, new SaveResultCoroutine((BitmapSaver) obj, imageEditTemplateActivity, null), 3);
            default:
                String str5 = SwapFaceResultActivity.TAG;
                AppUtils.handleSwapResult((SwapFaceResultActivity) obj2, ((SwapFaceResultActivity) obj).imagePath, StringDecoder.decode("", ""));
                return WL0.a;
        }
    }

    /** Runs the action now (the Callable form of c). */
    public final Object call() {
        return c();
    }
}
