/*
 * Accessibility command that moves a bottom sheet to the fixed state given at construction and
 * always reports the action as handled by returning true.
 */
package unnamed;

import androidx.core.view.accessibility.AccessibilityViewCommand;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetStateAction3 implements AccessibilityViewCommand {
    public final BottomSheetBehavior bottomSheet;
    public final int state;

    public BottomSheetStateAction3(BottomSheetBehavior behavior, int i) {
        this.bottomSheet = behavior;
        this.state = i;
    }

    @Override
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        this.bottomSheet.setState(this.state);
        return true;
    }
}
