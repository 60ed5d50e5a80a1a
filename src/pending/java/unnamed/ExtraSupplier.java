/*
 * Wraps one of several small actions behind a Function0, chosen by caseId and run against target.
 * Each case casts target to its own type, so a mismatched target fails with ClassCastException
 * when invoked. Some cases read an intent extra from an editor or result activity; others update
 * an animation view, reset a fragment flag, build a list adapter, run a callback or start
 * VideoResultActivity. Cases that only perform an action return Unit.INSTANCE, so every branch
 * yields an Object.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.airbnb.lottie.LottieAnimationView;

import java.util.ArrayList;

import melvorio.photoeditor.cartoon.ui.activity.PortraitEditActivity;
import melvorio.photoeditor.cartoon.ui.activity.SwapFaceResultActivity;
import melvorio.photoeditor.cartoon.ui.activity.VideoResultActivity;
import melvorio.photoeditor.cartoon.ui.activity.age.AiAgeEditActivity;
import melvorio.photoeditor.cartoon.ui.activity.avatar.StoreAiAvatarEditActivity;
import melvorio.photoeditor.cartoon.ui.activity.expression.AiExpressionEditActivity;
import melvorio.photoeditor.cartoon.ui.activity.lifetime.LifetimeActivity;
import melvorio.photoeditor.cartoon.ui.widget.CustomLottieAnimationView;

public final class ExtraSupplier implements Function0 {
  public final int caseId;
  public final Object target;

  public ExtraSupplier(Object target, int caseId) {
    this.caseId = caseId;
    this.target = target;
  }

  @Override
  public final Object invoke() {
    String empty = "";
    Object target = this.target;
    switch (this.caseId) {
      case 0:
        {
          String tag = AiAgeEditActivity.TAG;
          String stringExtra = ((AiAgeEditActivity) target).getIntent()
              .getStringExtra(StringDecoder.decode("", ""));
          // Cases 0, 1, 9 and 10 read a string extra and return an empty string when it is absent,
          // so callers never get null.
          return stringExtra != null ? stringExtra : empty;
        }
      case 1:
        {
          String tag = AiExpressionEditActivity.TAG;
          String stringExtra = ((AiExpressionEditActivity) target).getIntent()
              .getStringExtra(StringDecoder.decode("", ""));
          return stringExtra != null ? stringExtra : empty;
        }
      case 2:
        ((LottieAnimationView) target).c();
        return Unit.INSTANCE;
      case 3:
        {
          String tag = ItemListFragment.TAG;
          ItemListFragment fragment = (ItemListFragment) target;
          Context context = fragment.getContext();
          StringDecoder.decode("", "");
          ArrayList items = fragment.items;
          // The adapter receives the fragment's own items list and its current context, which is
          // null when the fragment is not attached.
          return new ItemListFragment.ItemAdapter(context, items);
        }
      case 4:
        {
          // Cases 4 and 5 set the same drawable on an animation view and skip it when the view is
          // null; case 5 gets its view through loadingViewLazy.getValue().
          LottieAnimationView previewAnimation = ((AiCartoonFragment) target).previewAnimation;
          if (previewAnimation != null) {
            previewAnimation.setImageResource(melvorio.photoeditor.cartoon.cartoonphotoeditor.R.drawable.a1h);
          }
          return Unit.INSTANCE;
        }
      case 5:
        {
          String tag = ChangeBgFragment3.TAG;
          LottieAnimationView animationView = (CustomLottieAnimationView) ((ChangeBgFragment3) target).loadingViewLazy.getValue();
          if (animationView != null) {
            animationView.setImageResource(melvorio.photoeditor.cartoon.cartoonphotoeditor.R.drawable.a1h);
          }
          return Unit.INSTANCE;
        }
      case 6:
        {
          String tag = ActionDialog.TAG;
          ((Function0) target).invoke();
          return Unit.INSTANCE;
        }
      case 7:
        ((ImageTemplatesFragment) target).pendingAction = false;
        return Unit.INSTANCE;
      case 8:
        {
          String tag = LifetimeActivity.TAG;
          Intent intent = new Intent();
          String key = StringDecoder.decode("", "");
          LifetimeActivity activity = (LifetimeActivity) target;
          // The user state value is cast to String, so a non-string value throws
          // ClassCastException. The intent also carries pendingPath, a fixed string extra and the
          // integer 9 before VideoResultActivity is started.
          intent.putExtra(key, (String) activity.userState.getValue());
          intent.putExtra(StringDecoder.decode("", ""), activity.pendingPath);
          intent.putExtra(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
          intent.putExtra(StringDecoder.decode("", ""), 9);
          intent.setClass(activity, VideoResultActivity.class);
          activity.startActivity(intent);
          return Unit.INSTANCE;
        }
      case 9:
        {
          String tag = PortraitEditActivity.TAG;
          String stringExtra = ((PortraitEditActivity) target).getIntent()
              .getStringExtra(StringDecoder.decode("", ""));
          return stringExtra != null ? stringExtra : empty;
        }
      case 10:
        {
          String tag = StoreAiAvatarEditActivity.TAG;
          String stringExtra = ((StoreAiAvatarEditActivity) target).getIntent()
              .getStringExtra(StringDecoder.decode("", ""));
          return stringExtra != null ? stringExtra : empty;
        }
      // Any caseId not listed above, including 11 and negative values, lands here and reads a
      // boolean extra that defaults to false.
      default:
        {
          String tag = SwapFaceResultActivity.TAG;
          return ((SwapFaceResultActivity) target).getIntent()
              .getBooleanExtra(StringDecoder.decode("", ""), false);
        }
    }
  }
}
