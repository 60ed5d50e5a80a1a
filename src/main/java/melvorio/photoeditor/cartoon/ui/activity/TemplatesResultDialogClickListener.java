/*
 * Handles the click on the bottom sheet's button. It calls AppUtils.openInstagram with the
 * activity, and when that returns true it starts TemplatesResultItemClickCoroutine through
 * CoroutineStarters.
 */
package melvorio.photoeditor.cartoon.ui.activity;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import unnamed.AppUtils;
import unnamed.LifecycleScopeOf;
import unnamed.CoroutineStarters;
import unnamed.ov;

public final class TemplatesResultDialogClickListener implements View.OnClickListener {
    public final BottomSheetDialog dialog;
    public final TemplatesResultActivity activity;

    public TemplatesResultDialogClickListener(BottomSheetDialog dialog2, TemplatesResultActivity activity2) {
        this.dialog = dialog2;
        this.activity = activity2;
    }

    @Override
    public final void onClick(View v) {
        TemplatesResultActivity templatesResultActivity = this.activity;
        if (AppUtils.openInstagram(templatesResultActivity)) {
            CoroutineStarters.n(LifecycleScopeOf.t(templatesResultActivity), ov.d(), new TemplatesResultItemClickCoroutine(2, null), 2);
        }
        // The sheet is dismissed even when openInstagram returns false.
        this.dialog.dismiss();
    }
}
