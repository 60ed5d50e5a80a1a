/*
 * Produces one value from a host screen, chosen by a selector fixed at construction, through the
 * same Producer pattern as ActivityValueSupplier3. Most branches read a string extra from the host
 * activity's intent; one reads an int extra, and one reads a fragment argument. The host must be
 * the type its branch casts to, otherwise invoke throws ClassCastException.
 */
package unnamed;

import android.os.BaseBundle;

import com.airbnb.lottie.LottieAnimationView;

import melvorio.photoeditor.cartoon.ui.activity.SwapFaceResultActivity;
import melvorio.photoeditor.cartoon.ui.activity.age.AiAgeEditActivity;
import melvorio.photoeditor.cartoon.ui.activity.enhance.ImageEnhanceActivity;
import melvorio.photoeditor.cartoon.ui.activity.expression.AiExpressionActivity;
import melvorio.photoeditor.cartoon.ui.activity.expression.AiExpressionEditActivity;
import melvorio.photoeditor.cartoon.ui.activity.gender.AiGenderEditActivity;
import melvorio.photoeditor.cartoon.ui.activity.lifetime.LifetimeActivity;
import melvorio.photoeditor.cartoon.ui.activity.video.AiVideoUnlockActivity;

public final class IntentExtraProvider implements Producer {
    /**
     * Any value without its own case, such as 4, 6, 7 or anything above 9, falls to the default
     * branch and so needs a SwapFaceResultActivity host.
     */
    public final int switching_field;
    public final Object activity;

    public IntentExtraProvider(Object activity, int switching_field) {
        this.switching_field = switching_field;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        String str = "";
        Object activity = this.activity;
        switch (this.switching_field) {
            case 0: {
                String tag = AiAgeEditActivity.TAG;
                // Returns null when the extra is absent; among the branches, only case 9 and the
                // default substitute str.
                return ((AiAgeEditActivity) activity).getIntent().getStringExtra(StringDecoder.decode("", ""));
            }
            case 1: {
                String tag = AiExpressionActivity.TAG;
                return ((AiExpressionActivity) activity).getIntent().getStringExtra(StringDecoder.decode("", ""));
            }
            case 2: {
                String tag = AiExpressionEditActivity.TAG;
                return ((AiExpressionEditActivity) activity).getIntent().getStringExtra(StringDecoder.decode("", ""));
            }
            case 3: {
                String tag = AiGenderEditActivity.TAG;
                return ((AiGenderEditActivity) activity).getIntent().getStringExtra(StringDecoder.decode("", ""));
            }
            case 5: {
                String tag = AiVideoUnlockActivity.TAG;
                return ((AiVideoUnlockActivity) activity).getIntent().getStringExtra(StringDecoder.decode("", ""));
            }
            case 8: {
                String tag = LifetimeActivity.TAG;
                // A missing extra yields 0, boxed to Integer.
                return ((LifetimeActivity) activity).getIntent().getIntExtra(StringDecoder.decode("", ""), 0);
            }
            case 9: {
                String screenName = PreviewFragment.screenName;
                BaseBundle arguments = ((PreviewFragment) activity).getArguments();
                // getArguments() is null for a fragment created without arguments, and str is then
                // returned unchanged.
                if (arguments != null) {
                    String string = arguments.getString(StringDecoder.decode("", ""), "");
                    if (string != null) {
                        str = string;
                    }
                }
                return str;
            }
            default: {
                String tag = SwapFaceResultActivity.TAG;
                String stringExtra = ((SwapFaceResultActivity) activity).getIntent().getStringExtra(StringDecoder.decode("", ""));
                // A missing extra becomes str rather than null.
                return stringExtra == null ? str : stringExtra;
            }
        }
    }
}
