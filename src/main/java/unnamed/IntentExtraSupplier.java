/*
 * Supplies, on each call to c(), one value for one of several screens, picked by the integer kind
 * given with the target at construction. c() casts the target to the class that kind expects. It
 * then reads an intent extra, builds a helper object, looks up a child view or starts an
 * animation. Each kind must be paired with a target of the matching type, or the cast throws
 * ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.ui.activity.AiImageResultActivity;
import melvorio.photoeditor.cartoon.ui.activity.ImageEditNewActivity;
import melvorio.photoeditor.cartoon.ui.activity.ImageResultActivity;
import melvorio.photoeditor.cartoon.ui.activity.ImageResultNewActivity;
import melvorio.photoeditor.cartoon.ui.activity.LargeImageActivity;
import melvorio.photoeditor.cartoon.ui.activity.PortraitDoubleEditActivity;
import melvorio.photoeditor.cartoon.ui.activity.PortraitEditActivity;
import melvorio.photoeditor.cartoon.ui.activity.PortraitSelectFaceActivity;
import melvorio.photoeditor.cartoon.ui.activity.MelvoRioApplication;
import melvorio.photoeditor.cartoon.ui.activity.avatar.AvatarEditActivity;
import melvorio.photoeditor.cartoon.ui.activity.avatar.AvatarResultActivity;
import melvorio.photoeditor.cartoon.ui.activity.beauty.AiBeautyUnlockActivity;
import melvorio.photoeditor.cartoon.ui.activity.expression.AiExpressionEditActivity;
import melvorio.photoeditor.cartoon.ui.activity.portrait.AiPortraitActivity;

/** One provider class shared by many screens; {@code kind} selects which value is produced. */
public final class IntentExtraSupplier implements Function0Alias {
    /**
     * Picks the branch taken in c(); fixed at construction.
     */
    public final int kind;
    /**
     * The activity, fragment or view to read from; its runtime type must match the cast in the
     * branch that kind selects.
     */
    public final Object target;

    public IntentExtraSupplier(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object c() {
        String defaultStr = "";
        Object target = this.target;
        // Kinds with no case of their own, such as 1, 5, 7, 9 or anything above 14, fall through
        // to default, which treats target as a View.
        switch (this.kind) {
            case 0:
                return ((AiBeautyUnlockActivity) target).getIntent().getStringExtra(StringCipher.decode("", ""));
            case 2:
                return ((AiImageResultActivity) target).getIntent().getStringExtra(StringCipher.decode("", ""));
            case 3:
                // Unlike the other branches, this one has a side effect: it plays the animation
                // view before returning.
                AiPortraitScreenBinding binding = ((AiPortraitActivity) target).binding;
                if (binding != null) {
                    binding.animationView.playAnimation();
                    return WL0.a;
                }
                Preconditions.throwUninitialized(StringCipher.decode("", ""));
                throw null;
            case 4:
                Context fragmentContext = ((AiVideoFragment) target).j0();
                StringCipher.decode("", "");
                return ((AiVideoFragment) target).new AiVideoAdapter(fragmentContext);
            case 6:
                return new AvatarRouter(((AvatarResultActivity) target));
            case 8:
                return ((ImageFragment) target).h0().findViewById(R.id.jz);
            case 10:
                String stringExtra3 = ((ImageResultActivity) target).getIntent().getStringExtra(StringCipher.decode("", ""));
                // Cases 10 to 13 replace a missing extra with the empty default so callers get a
                // non-null string; cases 0 and 2 return the raw extra, which may be null.
                return stringExtra3 == null ? defaultStr : stringExtra3;
            case 11:
                String mediaPath = ((LargeImageActivity) target).getIntent().getStringExtra(StringCipher.decode("", ""));
                return mediaPath == null ? defaultStr : mediaPath;
            case 12:
                String stringExtra5 = ((PortraitDoubleEditActivity) target).getIntent().getStringExtra(StringCipher.decode("", ""));
                return stringExtra5 == null ? defaultStr : stringExtra5;
            case 13:
                String stringExtra6 = ((PortraitEditActivity) target).getIntent().getStringExtra(StringCipher.decode("", ""));
                return stringExtra6 == null ? defaultStr : stringExtra6;
            case 14:
                // getParcelableExtra returns null when the extra is absent, and the cast passes
                // that null through.
                return (MediaFileInfo) ((PortraitSelectFaceActivity) target).getIntent().getParcelableExtra(StringCipher.decode("", ""));
            default:
                // findViewById returns null when no view with this id lies under target.
                return (AppCompatImageView) ((View) target).findViewById(R.id.vx);
        }
    }
}
