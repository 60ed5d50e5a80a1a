/*
 * Lazily reads one value from a screen or view chosen by type: c() casts source to the class that
 * type implies, then returns an intent extra or a looked-up image view. The caller must pair each
 * type with a source of the matching class, because each branch casts without checking, except
 * type 13, which tests for one class first. Types 0–4, 6 and 11 give a string extra, 10 and 12
 * give a boolean, 13 gives a string or an int, and 9 and all unlisted types give an image view.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.ui.activity.PortraitDoubleEditActivity;
import melvorio.photoeditor.cartoon.ui.activity.PortraitEditActivity;
import melvorio.photoeditor.cartoon.ui.activity.SettingActivity;
import melvorio.photoeditor.cartoon.ui.activity.age.AiAgeUnlockActivity;
import melvorio.photoeditor.cartoon.ui.activity.avatar.AvatarEditActivity;
import melvorio.photoeditor.cartoon.ui.activity.avatar.AvatarResultActivity;
import melvorio.photoeditor.cartoon.ui.activity.avatar.StoreAiAvatarActivity;
import melvorio.photoeditor.cartoon.ui.activity.lifetime.LifetimeActivity;
import melvorio.photoeditor.cartoon.ui.activity.beauty.AiBeautyEditActivity;
import melvorio.photoeditor.cartoon.ui.activity.expression.AiExpressionUnlockActivity;
import melvorio.photoeditor.cartoon.ui.activity.portrait.AiPortraitActivity;
import melvorio.photoeditor.cartoon.ui.activity.video.AiVideoActivity;

public final class ExtraValueSupplier implements Function0Alias {
    /**
     * type selects the branch in c() and is fixed at construction; source is the object that
     * branch reads from.
     */
    public final int type;
    public final Object source;

    public ExtraValueSupplier(final Object source, final int type) {
        super();
        this.type = type;
        this.source = source;
    }

    @Override
    public Object c() {
        switch (this.type) {
            case 0: {
                final String tag = AiAgeUnlockActivity.TAG;
                return ((AiAgeUnlockActivity) this.source).getIntent().getStringExtra(StringDecoder.c("", ""));
            }
            case 1: {
                final String tag2 = AiBeautyEditActivity.TAG;
                // Cases 1 and 6 replace a missing extra with an empty string, while 0, 2, 3, 4 and
                // 11 return null when the extra is absent.
                final String stringExtra = ((AiBeautyEditActivity) this.source).getIntent().getStringExtra(StringDecoder.c("", ""));
                String s = stringExtra;
                if (stringExtra == null) {
                    s = "";
                }
                return s;
            }
            case 2: {
                final String tag3 = AiExpressionUnlockActivity.TAG;
                return ((AiExpressionUnlockActivity) this.source).getIntent().getStringExtra(StringDecoder.c("", ""));
            }
            case 3: {
                final String tag4 = AiPortraitActivity.TAG;
                return ((AiPortraitActivity) this.source).getIntent().getStringExtra(StringDecoder.c("", ""));
            }
            case 4: {
                final String tag5 = AiVideoActivity.TAG;
                return ((AiVideoActivity) this.source).getIntent().getStringExtra(StringDecoder.c("", ""));
            }
            case 6: {
                final String tag6 = AvatarResultActivity.TAG;
                final String stringExtra2 = ((AvatarResultActivity) this.source).getIntent().getStringExtra(StringDecoder.c("", ""));
                String s2 = stringExtra2;
                if (stringExtra2 == null) {
                    s2 = "";
                }
                return s2;
            }
            case 9: {
                final String logTag2 = AiCartoonFragment.TAG;
                // Looks the image view up in the fragment's host activity, so the fragment must be
                // attached, since requireActivity throws otherwise.
                return (AppCompatImageView) ((AiCartoonFragment) this.source).requireActivity().findViewById(R.id.aa8);
            }
            case 10: {
                final String logTag3 = PortraitDoubleEditActivity.logTag;
                // If the extra is absent the result defaults to true; it is boxed to Boolean to
                // fit the Object return.
                return ((PortraitDoubleEditActivity) this.source).getIntent().getBooleanExtra(StringDecoder.c("", ""), true);
            }
            case 11: {
                final String tag8 = PortraitEditActivity.TAG;
                return ((PortraitEditActivity) this.source).getIntent().getStringExtra(StringDecoder.c("", ""));
            }
            case 12: {
                final String tag10 = SettingActivity.TAG;
                return ((SettingActivity) this.source).getIntent().getBooleanExtra(StringDecoder.c("", ""), true);
            }
            case 13: {
                // Type 13 serves two screens: a lifetime page yields a string extra, and any other
                // source is cast to the avatar store and yields an int defaulting to 0, boxed to
                // Integer.
                if (this.source instanceof LifetimeActivity) {
                    // the lifetime page's kind 13: the source path its picker hands on
                    return ((LifetimeActivity) this.source).getIntent().getStringExtra(StringDecoder.c("", ""));
                }
                final String tag9 = StoreAiAvatarActivity.TAG;
                return ((StoreAiAvatarActivity) this.source).getIntent().getIntExtra(StringDecoder.c("", ""), 0);
            }
            default: {
                // Reached for types 5, 7 and 8 and for any value below 0 or above 13, each of
                // which expects source to be a View that contains the image view.
                return (AppCompatImageView) ((View) this.source).findViewById(R.id.sj);
            }
        }
    }
}
