/*
 * Supplies one value on demand for a host screen, chosen by the case index fixed at construction.
 * Most cases read an extra from the host activity's launch intent; others build a style adapter,
 * look up an animation view, or stop an animation and return Unit. The host is stored as a plain
 * Object and cast inside each case, so the index and the host type must match. A mismatch fails
 * with ClassCastException only when invoke runs, not at construction. Each call to invoke re-reads
 * the intent.
 */
package unnamed;

import kotlin.Unit;

import com.airbnb.lottie.LottieAnimationView;

import melvorio.photoeditor.cartoon.ui.activity.AiImageResultActivity;
import melvorio.photoeditor.cartoon.ui.activity.ImageEditNewActivity;
import melvorio.photoeditor.cartoon.ui.activity.ImageResultActivity;
import melvorio.photoeditor.cartoon.ui.activity.LargeImageActivity;
import melvorio.photoeditor.cartoon.ui.activity.PortraitDoubleEditActivity;
import melvorio.photoeditor.cartoon.ui.activity.PortraitEditActivity;
import melvorio.photoeditor.cartoon.ui.activity.SwapFaceCropActivity;
import melvorio.photoeditor.cartoon.ui.activity.avatar.AvatarEditActivity;
import melvorio.photoeditor.cartoon.ui.activity.muscle.AiMuscleEditActivity;
import melvorio.photoeditor.cartoon.ui.widget.CustomLottieAnimationView;

public final class ActivityValueSupplier implements Function0 {
    public final int caseIndex;
    public final Object host;

    public ActivityValueSupplier(Object host, int caseIndex) {
        this.caseIndex = caseIndex;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        // z and defaultValue are used only by cases 6, 7 and 8. The tag locals assigned in each
        // case are never read.
        boolean z = false;
        String defaultValue = "";
        Object host = this.host;
        switch (caseIndex) {
            case 0:
                String str = AiImageResultActivity.logTag;
                // When the extra is missing, the result is -1, boxed as an Integer.
                return Integer.valueOf(((AiImageResultActivity) host).getIntent().getIntExtra(StringCodec.decode("", ""), -1));
            case 1:
                String str2 = AiMuscleEditActivity.LOG_TAG;
                return ((AiMuscleEditActivity) host).getIntent().getStringExtra(StringCodec.decode("", ""));
            case 2:
                String str3 = AvatarEditActivity.LOG_TAG;
                ((IntentExtraSupplier) host).c();
                return Unit.INSTANCE;
            case 3:
                String str4 = ImageFragment.LOG_TAG;
                return (CustomLottieAnimationView) ((ImageFragment) host).h0()
                        .findViewById(melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.aa7);
            case 5:
                String str5 = ImageResultActivity.TAG;
                return ((ImageResultActivity) host).getIntent().getStringExtra(StringCodec.decode("", ""));
            case 6:
                String str6 = LargeImageActivity.logTag;
                // The result is true only when the int extra equals 6. A missing extra takes the
                // default 5 and so gives false.
                if (((LargeImageActivity) host).getIntent().getIntExtra(StringCodec.decode("", ""), 5) == 6) {
                    z = true;
                }
                return Boolean.valueOf(z);
            case 7:
                String str7 = PortraitDoubleEditActivity.logTag;
                String stringExtra = ((PortraitDoubleEditActivity) host).getIntent().getStringExtra(StringCodec.decode("", ""));
                // A missing string extra becomes the empty string instead of null. Cases 1 and 5,
                // by contrast, pass null through.
                return stringExtra != null ? stringExtra : defaultValue;
            case 8:
                String str8 = PortraitEditActivity.TAG;
                String stringExtra2 = ((PortraitEditActivity) host).getIntent().getStringExtra(StringCodec.decode("", ""));
                return stringExtra2 != null ? stringExtra2 : defaultValue;
            case 9:
                ((LottieAnimationView) host).cancelAnimation();
                return Unit.INSTANCE;
            case 11:
                // the portrait edit page's style list (no first-commit case makes it)
                String str10 = PortraitEditActivity.TAG;
                return new StyleAdapter((PortraitEditActivity) host);
            // Any index not listed above, 4 and 10 included, comes here and treats the host as a
            // SwapFaceCropActivity. The parcelable extra may be null.
            default:
                String str9 = SwapFaceCropActivity.TAG;
                return (MediaFileInfo) ((SwapFaceCropActivity) host).getIntent().getParcelableExtra(StringCodec.decode("", ""));
        }
    }
}
