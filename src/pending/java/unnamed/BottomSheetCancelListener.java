/*
 * A click handler that cancels a Material bottom sheet dialog, but only when dialog.s is true, the
 * dialog is showing, and the theme's close-on-touch-outside attribute is true.
 */
package unnamed;

import android.content.res.TypedArray;
import android.view.View;

public final class BottomSheetCancelListener implements View.OnClickListener {
    public final com.google.android.material.bottomsheet.b dialog;

    public BottomSheetCancelListener(com.google.android.material.bottomsheet.b bottomSheetDialog) {
        this.dialog = bottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        if (this.dialog.s && this.dialog.isShowing()) {
            // Reads the window's close-on-touch-outside attribute once and caches it.
            if (!this.dialog.u) {
                TypedArray array = this.dialog.getContext()
                        .obtainStyledAttributes(new int[]{android.R.attr.windowCloseOnTouchOutside});
                // A theme without the attribute counts as true, so the click cancels. recycle
                // hands the TypedArray back for reuse.
                this.dialog.t = array.getBoolean(0, true);
                array.recycle();
                this.dialog.u = true;
            }
            if (this.dialog.t) {
                this.dialog.cancel();
            }
        }
    }
}
