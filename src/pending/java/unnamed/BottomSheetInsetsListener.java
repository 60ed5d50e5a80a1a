/*
 * Copies a value read from each incoming insets object into a CustomBottomSheetBehavior's
 * bottomInset, calls its updateInsets, and returns the same insets object.
 */
package unnamed;

import android.view.View;

import melvorio.photoeditor.cartoon.utils.CustomBottomSheetBehavior;

public final class BottomSheetInsetsListener implements ViewInsets.InsetsListener {
    public final CustomBottomSheetBehavior behavior;

    public BottomSheetInsetsListener(CustomBottomSheetBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public final rR0 onApplyInsets(View view, rR0 windowInsetsCompat, ViewInsets.InsetsState insetsState) {
        int bottomSheetBehaviour = windowInsetsCompat.a.g().d;
        CustomBottomSheetBehavior behavior = this.behavior;
        // Assigned before updateInsets is called, so any read of bottomInset inside that call gets
        // the value just read.
        behavior.bottomInset = bottomSheetBehaviour;
        behavior.updateInsets();
        return windowInsetsCompat;
    }
}
