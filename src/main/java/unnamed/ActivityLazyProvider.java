/*
 * Builds one lazily requested value for a screen, picking the code path from kind and casting
 * target to the type that path expects. A mismatched kind and target type ends in a
 * ClassCastException. Some paths return a value read from the target, such as an intent extra, an
 * adapter or a view. Others perform a side effect on the target and return Unit. Any kind without
 * its own case treats target as a View.
 */
package unnamed;

import kotlin.Unit;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.ui.activity.FeedBackWishActivity;
import melvorio.photoeditor.cartoon.ui.activity.GalleryActivity;
import melvorio.photoeditor.cartoon.ui.activity.PortraitDoubleEditActivity;
import melvorio.photoeditor.cartoon.ui.activity.PortraitEditActivity;
import melvorio.photoeditor.cartoon.ui.activity.avatar.AvatarEditActivity;
import melvorio.photoeditor.cartoon.ui.activity.avatar.AvatarResultActivity;
import melvorio.photoeditor.cartoon.ui.activity.avatar.StoreAiAvatarActivity;
import melvorio.photoeditor.cartoon.ui.activity.expression.AiExpressionUnlockActivity;
import melvorio.photoeditor.cartoon.ui.activity.muscle.AiMuscleActivity;

/**
 * Stateless apart from its two final fields, so each invoke call with the same target repeats the
 * work.
 */
public final class ActivityLazyProvider implements Function0 {
    public final int kind;
    public final Object target;

    public ActivityLazyProvider(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Object result;

        switch (kind) {
            case 0: {
                String tag = AiExpressionUnlockActivity.TAG;
                // ExpressionAdapter is an inner class, so it is created through the activity
                // instance and also given the activity as its argument.
                result = ((AiExpressionUnlockActivity) target).new ExpressionAdapter((AiExpressionUnlockActivity) target);
                break;
            }
            case 3: {
                String tag = AvatarResultActivity.LOG_TAG;
                Activity activity = (AvatarResultActivity) target;
                // The fallback when the extra is absent is 304 dp converted to pixels for this
                // activity's display.
                result = activity.getIntent()
                        .getIntExtra(StringDecoder.decode("", ""), ScreenUtils.dpToPx(activity, 304.0F));
                break;
            }
            case 5: {
                Function0 function = (Function0) target;
                // A null target is allowed here; nothing runs and Unit is still returned.
                if (function != null) {
                    function.invoke();
                }
                result = Unit.INSTANCE;
                break;
            }
            case 6: {
                String tag = FeedBackWishActivity.TAG;
                FeedBackWishActivity activity = (FeedBackWishActivity) target;
                // Stores the new image URI on the activity as a side effect; the caller only
                // receives Unit.
                activity.cameraUri = activity.createImageUri();
                result = Unit.INSTANCE;
                break;
            }
            case 7: {
                GalleryActivity activity = (GalleryActivity) target;
                result = new GallerySelectionAdapter(activity, activity.selectedList);
                break;
            }
            case 8: {
                String tag = AiCartoonFragment.LOG_TAG;
                ((ExtraValueSupplier) target).c();
                result = Unit.INSTANCE;
                break;
            }
            case 9: {
                String tag = ImageNeonFragment.LOG_TAG;
                // requireView throws IllegalStateException if the fragment's view has not been
                // created yet or has been destroyed.
                result = (AppCompatTextView) ((ImageNeonFragment) target).requireView().findViewById(R.id.aa9);
                break;
            }
            case 10: {
                String tag = PortraitDoubleEditActivity.logTag;
                // getStringExtra yields null when the intent has no such extra, so callers must
                // handle null.
                result = ((PortraitDoubleEditActivity) target).getIntent().getStringExtra(StringDecoder.decode("", ""));
                break;
            }
            case 11: {
                PortraitEditActivity activity = (PortraitEditActivity) target;
                result = new TabAdapter(activity, activity.getFilterItems());
                break;
            }
            case 12: {
                String tag = StoreAiAvatarActivity.TAG;
                result = ((StoreAiAvatarActivity) target).getIntent()
                        .getIntExtra(StringDecoder.decode("", ""), 0);
                break;
            }
            case 13: {
                String tag = SubsProFragment3.TAG;
                // requireParentFragment throws IllegalStateException when this fragment is not
                // nested inside another fragment.
                Fragment parentFragment = ((SubsProFragment3) target).requireParentFragment();
                StringDecoder.decode("", "");
                result = parentFragment;
                break;
            }
            default:
                // Every kind not listed above, including 1, 2 and 4, reaches this branch and needs
                // a View target.
                result = (FrameLayout) ((View) target).findViewById(R.id.ajq);
        }

        return result;
    }
}
