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

import unnamed.AR0;
import unnamed.BillingPreferences;
import unnamed.Da;
import unnamed.DialogDismissListener;
import unnamed.DialogHelper;
import unnamed.FirebaseEventLogger;
import unnamed.Ii0;
import unnamed.LogUtils;
import unnamed.PhotoFilterItem;
import unnamed.PremiumState;
import unnamed.StringDecoder;
import unnamed.WindowHelper;
import unnamed.ik;
import unnamed.uz0;
import unnamed.wR0;

public final class TemplatesResultClickListener implements Ii0 {
    public final TemplatesResultActivity activity;

    public TemplatesResultClickListener(TemplatesResultActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public final void e(ik<?, ?> adapter, View view, int position) {
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        if (position != -1) {
            TemplatesResultActivity templatesResultActivity = this.activity;
            ArrayList<PhotoFilterItem> it = templatesResultActivity.templates;
            if (!(it == null || it.isEmpty())) {
                ik itemAdapter = templatesResultActivity.gridAdapter;
                PhotoFilterItem item = itemAdapter != null ? (PhotoFilterItem) itemAdapter.b_3.get(position) : null;
                String str = item == null ? null : item.filterPath;
                if (str == null) {
                    str = "";
                }
                if (TextUtils.isEmpty(str)) {
                    LogUtils.log(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    return;
                }
                if (item != null && item.enabled && BillingPreferences.isPackagePurchased(item.filterPath)) {
                    BillingPreferences billingPreferences = BillingPreferences.INSTANCE;
                    if (!BillingPreferences.checkPurchaseState() && item.type == 2 && !billingPreferences.isProPurchased()) {
                        int dialogMode = DialogHelper.mode;
                        try {
                            FirebaseEventLogger.logActionEvent(templatesResultActivity, StringDecoder.decode("", ""));
                            BottomSheetDialog dialog = new BottomSheetDialog(templatesResultActivity, R.style.h7);
                            View dialogView = LayoutInflater.from(templatesResultActivity).inflate(R.layout.d8, null);
                            dialog.setContentView(dialogView);
                            ViewParent parent = dialogView.getParent();
                            ((View) parent).setBackgroundResource(android.R.color.transparent);
                            TextView textView = (TextView) dialogView.findViewById(R.id.ai7);
                            textView.setText(templatesResultActivity.getString(2131886752, new Object[]{templatesResultActivity.getString(2131886135)}));
                            dialogView.findViewById(R.id.fj).setOnClickListener(new TemplatesResultDialogClickListener(dialog, templatesResultActivity));
                            dialog.setOnDismissListener(new DialogDismissListener());
                            Window window = dialog.getWindow();
                            if (window != null) {
                                if (Build.VERSION.SDK_INT >= 28) {
                                    WindowHelper.applyCutoutMode(window);
                                }
                                uz0 viewWrapper = new uz0(dialogView);
                                Da barsController;
                                if (Build.VERSION.SDK_INT >= 30) {
                                    barsController = new AR0(window, viewWrapper);
                                } else {
                                    barsController = new wR0(window, viewWrapper);
                                }
                                barsController.n();
                                barsController.j(true);
                            }
                            dialog.show();
                        } catch (Exception ex) {
                            LogUtils.log(StringDecoder.decode("", ""), String.valueOf(ex.getMessage()));
                        }
                        return;
                    }
                }
                int filterIndex = item != null ? item.filterIndex : 0;
                String extraText = StringDecoder.decode("", "");
                if (!TextUtils.isEmpty(str)) {
                    Intent intent = new Intent();
                    intent.setFlags(67108864);
                    intent.setClass(templatesResultActivity, MainActivity.class);
                    PremiumState.status = 0;
                    PremiumState.source = StringDecoder.decode("", "");
                    intent.putExtra(StringDecoder.decode("", ""), str);
                    intent.putExtra(StringDecoder.decode("", ""), 4);
                    intent.putExtra(StringDecoder.decode("", ""), filterIndex);
                    intent.putExtra(StringDecoder.decode("", ""), true);
                    intent.putExtra(StringDecoder.decode("", ""), extraText);
                    intent.removeExtra(StringDecoder.decode("", ""));
                    templatesResultActivity.startActivity(intent);
                    templatesResultActivity.finish();
                }
            } else {
                LogUtils.log(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            }
        }
    }
}
