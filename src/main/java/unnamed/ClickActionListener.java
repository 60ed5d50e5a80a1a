/*
 * Routes clicks for several screens through one listener. The constructor stores a target and a
 * kind, and onClick casts the target by kind and runs that screen's action. The target is typed as
 * View.OnCreateContextMenuListener, an interface that Android activities and fragments implement,
 * so any of them can be passed in. A kind that does not match its target fails with a
 * ClassCastException on click. Kinds 0, 1, 3, 4 and 5 have their own branches; kind 2 and every
 * other value fall to the default.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import melvorio.photoeditor.cartoon.ui.activity.SettingActivity;
import melvorio.photoeditor.cartoon.ui.activity.avatar.StoreAiAvatarEditActivity;

public final class ClickActionListener implements View.OnClickListener {
   public final int kind;
   public final View.OnCreateContextMenuListener listener;

   public ClickActionListener(View.OnCreateContextMenuListener listener, int kind) {
      this.kind = kind;
      this.listener = listener;
   }

   @Override
   public final void onClick(View view) {
      View.OnCreateContextMenuListener listener = this.listener;
      switch (this.kind) {
         case 0:
            String purchaseTag = VideoPurchaseFragment.TAG;
            // Asks FragmentNavigator to pop the fragment of class VideoPurchaseFragment.
            FragmentNavigator.popFragmentByClass(((VideoPurchaseFragment)listener).h0(), VideoPurchaseFragment.class);
            break;
         case 1:
            String dialogTag = ResourceDialogFragment.TAG;
            ((ResourceDialogFragment)listener).s0(false, false);
            break;
         case 3:
            String refineTag = HomeAiRefineNewFragment.Companion.getTAG();
            // Builds an intent whose action is a decoded string and passes it to the fragment's
            // p0.
            Intent intent = new Intent(StringDecoder.decode("", ""));
            ((androidx.fragment.app.d)listener).p0(intent);
            break;
         case 4:
            String settingTag = SettingActivity.TAG;
            ((SettingActivity)listener).return2MainActivity();
            break;
         case 5:
            String storeTag = StoreAiAvatarEditActivity.TAG;
            // Resets the avatar editor. It sets a decoded output folder and ratio name, then
            // checks only the light filter button and unchecks the enhance, glow and origin
            // buttons.
            String avatarName = StringDecoder.decode("", "");
            StoreAiAvatarEditActivity activity = (StoreAiAvatarEditActivity)listener;
            activity.setOutFolderName(avatarName);
            AiAvatarEditBinding binding = activity.binding;
            // If binding is unset, the helper is called and throw null follows, so execution stops
            // here. The folder name set above stays changed.
            if (binding == null) {
               Preconditions.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
               throw null;
            }

            String ratioName = StringDecoder.decode("", "");
            binding.aiEditView.setMRatioName(ratioName);
            AiAvatarEditBinding binding1 = activity.binding;
            if (binding1 == null) {
               Preconditions.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
               throw null;
            }

            binding1.enhanceFilterBt.setChecked(false);
            AiAvatarEditBinding binding2 = activity.binding;
            if (binding2 == null) {
               Preconditions.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
               throw null;
            }

            binding2.lightFilterBt.setChecked(true);
            AiAvatarEditBinding binding3 = activity.binding;
            if (binding3 == null) {
               Preconditions.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
               throw null;
            }

            binding3.glowFilterBt.setChecked(false);
            AiAvatarEditBinding binding4 = activity.binding;
            if (binding4 == null) {
               Preconditions.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
               throw null;
            }

            binding4.originFilterBt.setChecked(false);
            break;
         // Kind 2 and any unmatched kind dismiss the target as a bottom-sheet dialog fragment.
         default:
            ((com.google.android.material.bottomsheet.BottomSheetDialogFragment)listener).dismiss();
      }

   }
}
