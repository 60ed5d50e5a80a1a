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
    public final int kind;
    public final Object target;

    public IntentExtraSupplier(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object c() {
        int i = this.kind;
        String defaultStr = "";
        Object obj = this.target;
        switch (i) {
            case 0:
                String str = AiBeautyUnlockActivity.TAG;
                return ((AiBeautyUnlockActivity) obj).getIntent().getStringExtra(StringCipher.decode("", ""));
            case 2:
                String str3 = AiImageResultActivity.logTag;
                return ((AiImageResultActivity) obj).getIntent().getStringExtra(StringCipher.decode("", ""));
            case 3:
                EditLayoutBinding3 editLayoutBinding3 = ((AiPortraitActivity) obj).binding;
                if (editLayoutBinding3 != null) {
                    editLayoutBinding3.animationView.playAnimation();
                    return WL0.a;
                }
                Preconditions.throwUninitialized(StringCipher.decode("", ""));
                throw null;
            case 4:
                String str4 = AiVideoFragment.screenName;
                Context fragmentContext = ((AiVideoFragment) obj).j0();
                StringCipher.decode("", "");
                return ((AiVideoFragment) obj).new AiVideoAdapter(fragmentContext);
            case 6:
                String str6 = AvatarResultActivity.TAG;
                return new AvatarRouter(((AvatarResultActivity) obj));
            case 8:
                String str7 = ImageFragment.LOG_TAG;
                return ((ImageFragment) obj).h0().findViewById(R.id.jz);
            case 10:
                String str9 = ImageResultActivity.TAG;
                String stringExtra3 = ((ImageResultActivity) obj).getIntent().getStringExtra(StringCipher.decode("", ""));
                return stringExtra3 == null ? defaultStr : stringExtra3;
            case 11:
                String str10 = LargeImageActivity.logTag;
                String stringExtra4 = ((LargeImageActivity) obj).getIntent().getStringExtra(StringCipher.decode("", ""));
                return stringExtra4 == null ? defaultStr : stringExtra4;
            case 12:
                String str11 = PortraitDoubleEditActivity.logTag;
                String stringExtra5 = ((PortraitDoubleEditActivity) obj).getIntent().getStringExtra(StringCipher.decode("", ""));
                return stringExtra5 == null ? defaultStr : stringExtra5;
            case 13:
                String str12 = PortraitEditActivity.TAG;
                String stringExtra6 = ((PortraitEditActivity) obj).getIntent().getStringExtra(StringCipher.decode("", ""));
                return stringExtra6 == null ? defaultStr : stringExtra6;
            case 14:
                String str13 = PortraitSelectFaceActivity.TAG;
                return (MediaFileInfo) ((PortraitSelectFaceActivity) obj).getIntent().getParcelableExtra(StringCipher.decode("", ""));
            default:
                return (AppCompatImageView) ((View) obj).findViewById(R.id.vx);
        }
    }
}
