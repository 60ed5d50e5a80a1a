/*
 * Handles a tap on a template in the templates result grid and either launches MainActivity with
 * it or shows a bottom sheet. The tapped PhotoFilterItem is read from the activity's gridAdapter
 * at the clicked position; a null or empty templates list, or an item with no name, only logs. An
 * enabled item whose name passes BillingPreferences.isPackagePurchased opens the sheet instead of
 * navigating when it is type 2, checkPurchaseState is false and the pro purchase is absent. The
 * sheet's button is wired to TemplatesResultDialogClickListener. Every other named item starts
 * MainActivity with its name and index and finishes this activity.
 */
package melvorio.photoeditor.cartoon.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.ui.activity.main.MainActivity;

import unnamed.Api30SystemBarsController;
import unnamed.BaseItemAdapter;
import unnamed.BillingPreferences;
import unnamed.DatabaseFunction;
import unnamed.SheetDismissListener;
import unnamed.FirebaseEventLogger;
import unnamed.LogUtils;
import unnamed.PhotoFilterItem;
import unnamed.AppState;
import unnamed.StringDecoder;
import unnamed.WindowLayoutHelper;
import unnamed.SystemBarsController;
import unnamed.ViewWrapper;
import unnamed.LegacySystemBarsController;

public final class TemplatesResultClickListener implements DatabaseFunction {
    public final TemplatesResultActivity activity;

    public TemplatesResultClickListener(TemplatesResultActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public final void onItemClick(BaseItemAdapter<?, ?> adapter, View view, int position) {
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        if (position != -1) {
            TemplatesResultActivity templatesResultActivity = this.activity;
            ArrayList<PhotoFilterItem> it = templatesResultActivity.templates;
            if (!(it == null || it.isEmpty())) {
                BaseItemAdapter itemAdapter = templatesResultActivity.gridAdapter;
                // A null adapter yields a null item, which fails the name check below and only
                // logs.
                PhotoFilterItem item = itemAdapter != null ? (PhotoFilterItem) itemAdapter.items.get(position) : null;
                String str = item == null ? null : item.name;
                if (str == null) {
                    str = "";
                }
                if (TextUtils.isEmpty(str)) {
                    LogUtils.log(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    return;
                }
                // Both this test and the inner one must pass for the sheet to appear; if either
                // fails, control falls through to the same launch path as any other template.
                if (item != null && item.enabled && BillingPreferences.isPackagePurchased(item.name)) {
                    BillingPreferences billingPreferences = BillingPreferences.INSTANCE;
                    // Example: an enabled, package-purchased item of type 2 shows the sheet only
                    // when checkPurchaseState and isProPurchased both return false. A type 1 item,
                    // or either call returning true, goes on to the launch.
                    if (!BillingPreferences.checkPurchaseState() && item.type == 2 && !billingPreferences.isProPurchased()) {
                        // Any exception while building or showing the sheet is logged with its
                        // message, and the click still ends here without navigating.
                        try {
                            FirebaseEventLogger.logActionEvent(templatesResultActivity, StringDecoder.decode("", ""));
                            BottomSheetDialog dialog = new BottomSheetDialog(templatesResultActivity, R.style.h7);
                            View dialogView = LayoutInflater.from(templatesResultActivity).inflate(R.layout.d8, null);
                            dialog.setContentView(dialogView);
                            ViewParent parent = dialogView.getParent();
                            ((View) parent).setBackgroundResource(android.R.color.transparent);
                            TextView textView = (TextView) dialogView.findViewById(R.id.ai7);
                            // The message resource is formatted with a second string resource as
                            // its single argument.
                            textView.setText(templatesResultActivity.getString(2131886752, new Object[]{templatesResultActivity.getString(2131886135)}));
                            // The button listener gets the dialog as well as the activity so it
                            // can dismiss the sheet itself.
                            dialogView.findViewById(R.id.fj).setOnClickListener(new TemplatesResultDialogClickListener(dialog, templatesResultActivity));
                            dialog.setOnDismissListener(new SheetDismissListener());
                            Window window = dialog.getWindow();
                            // Window adjustments run only when the dialog has a window; the sheet
                            // is shown either way.
                            if (window != null) {
                                if (Build.VERSION.SDK_INT >= 28) {
                                    WindowLayoutHelper.applyLayout(window);
                                }
                                ViewWrapper viewWrapper = new ViewWrapper(dialogView);
                                SystemBarsController barsController;
                                // API 30 and newer get the Api30 controller and older releases the
                                // legacy one; both are then configured the same way on the wrapped
                                // content view.
                                if (Build.VERSION.SDK_INT >= 30) {
                                    barsController = new Api30SystemBarsController(window, viewWrapper);
                                } else {
                                    barsController = new LegacySystemBarsController(window, viewWrapper);
                                }
                                barsController.release();
                                barsController.setUseCompatPadding(true);
                            }
                            dialog.show();
                        } catch (Exception ex) {
                            LogUtils.log(StringDecoder.decode("", ""), String.valueOf(ex.getMessage()));
                        }
                        // Returning here keeps a locked template from also opening MainActivity.
                        return;
                    }
                }
                // Same launch as the image result screen: the extras are the name, a fixed 4, the
                // index, true and a text from StringDecoder.
                int filterIndex = item != null ? item.index : 0;
                String extraText = StringDecoder.decode("", "");
                if (!TextUtils.isEmpty(str)) {
                    Intent intent = new Intent();
                    intent.setFlags(67108864);
                    intent.setClass(templatesResultActivity, MainActivity.class);
                    AppState.entryPoint = 0;
                    AppState.entryLabel = StringDecoder.decode("", "");
                    intent.putExtra(StringDecoder.decode("", ""), str);
                    intent.putExtra(StringDecoder.decode("", ""), 4);
                    intent.putExtra(StringDecoder.decode("", ""), filterIndex);
                    intent.putExtra(StringDecoder.decode("", ""), true);
                    intent.putExtra(StringDecoder.decode("", ""), extraText);
                    intent.removeExtra(StringDecoder.decode("", ""));
                    templatesResultActivity.startActivity(intent);
                    // finish follows startActivity so the templates screen does not remain beneath
                    // MainActivity.
                    templatesResultActivity.finish();
                }
            } else {
                LogUtils.log(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            }
        }
    }
}
