/*
 * View command that, when performed, sets one fixed state on a CustomBottomSheetBehavior; the view
 * and the arguments are ignored.
 */
package unnamed;

import android.view.View;

import melvorio.photoeditor.cartoon.utils.CustomBottomSheetBehavior;

public final class BottomSheetStateAction implements ViewCommand {
    public final CustomBottomSheetBehavior behavior;
    public final int state;

    public BottomSheetStateAction(CustomBottomSheetBehavior customBottomSheetBehavior, int i) {
        this.behavior = customBottomSheetBehavior;
        this.state = i;
    }

    @Override // unnamed.ViewCommand
    public final boolean perform(View view, ViewCommand.Arguments arguments) {
        // Returns true on every call.
        this.behavior.setState(this.state);
        return true;
    }
}
