/*
 * View command that moves a CustomBottomSheetBehavior3 to the state fixed at construction each
 * time it is performed, ignoring the view and arguments and reporting the command as handled.
 */
package unnamed;

import android.view.View;

import melvorio.photoeditor.cartoon.utils.CustomBottomSheetBehavior3;

public final class BottomSheetStateAction2 implements ViewCommand {
   public final CustomBottomSheetBehavior3 behavior;
   public final int state;

   public BottomSheetStateAction2(CustomBottomSheetBehavior3 behavior, int state) {
      this.behavior = behavior;
      this.state = state;
   }

   @Override
   public final boolean perform(View view, ViewCommand.Arguments arguments) {
      this.behavior.setState(this.state);
      return true;
   }
}
