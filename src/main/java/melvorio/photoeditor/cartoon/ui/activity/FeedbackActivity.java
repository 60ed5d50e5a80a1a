/*
 * Feedback screen that, like a plain feedback form, takes text and image paths, and also offers
 * five selectable feedback types. Each selected type is tagged into the text before
 * AppUtils.sendFeedback sends it. onCreate fills feedbackTypes before the base class's onCreate,
 * then creates the permission requester, finds the root view and registers a lifecycle observer.
 * The observer reapplies notch mode and requests notch info on each state change, and onResult
 * moves the root view below the cutout.
 */
package melvorio.photoeditor.cartoon.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;

import unnamed.ActivityHooks;
import unnamed.ActivityTaskSupplier;
import unnamed.AppUtils;
import unnamed.CameraPhotoUtils;
import unnamed.AssetUrls;
import unnamed.ConcatUtils;
import unnamed.FeedbackBaseActivity;
import unnamed.IndentUtils;
import unnamed.LanguageUtils;
import androidx.lifecycle.LifecycleOwner;
import unnamed.Logger2;
import unnamed.NotchHelper;
import unnamed.NullChecks;
import unnamed.PathUtils2;
import unnamed.PermissionRequester;
import unnamed.ScreenLifecycleObserver;
import unnamed.SelectableItem;
import unnamed.StringDecoder;
import unnamed.SystemBarStyler;
import unnamed.ViewOffsetUtils;

public final class FeedbackActivity extends FeedbackBaseActivity implements NotchHelper.NotchResultListener {
    public static final String TAG = StringDecoder.decode("", "");

    public final ActivityHooks notchHelper = ActivityHooks.Companion.getInstance();
    public View rootView;
    public PermissionRequester permissionHelper;

    /**
     * Passing the activity as both context and listener routes the requested notch info to
     * onResult.
     */
    public final ScreenLifecycleObserver lifecycleObserver = new ScreenLifecycleObserver() {
        @Override
        public final void onStateChanged(LifecycleOwner lifecycleOwner) {
            StringDecoder.decode("", "");


            FeedbackActivity activity = FeedbackActivity.this;

            ActivityHooks hooks = activity.notchHelper;
            NotchHelper notch = hooks.notchHelper;
            if (notch != null) {
                notch.applyNotchMode(activity);
            }

            hooks.requestNotchInfo(activity, activity);
        }
    };

    public final Uri createImageUri() {
        // The Uri returned here is kept by submitFeedback in cameraUri. 1001 is the request code
        // passed to the camera launch.
        return CameraPhotoUtils.launchCamera(this, 1001);
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        NullChecks.requireParam(newBase, "newBase");
        super.attachBaseContext(LanguageUtils.applySavedLocale(newBase));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        SystemBarStyler.setupSystemBars(this);
        // feedbackTypes is assigned before super.onCreate, so the list is already in place while
        // the base class's onCreate runs.
        ArrayList<SelectableItem> arrayList = new ArrayList<>();
        String content = StringDecoder.decode("", "");
        arrayList.add(new SelectableItem(content));
        arrayList.add(new SelectableItem(StringDecoder.decode("", "")));
        arrayList.add(new SelectableItem(StringDecoder.decode("", "")));
        arrayList.add(new SelectableItem(StringDecoder.decode("", "")));
        arrayList.add(new SelectableItem(StringDecoder.decode("", "")));
        feedbackTypes = arrayList;
        super.onCreate(bundle);

        permissionHelper = new PermissionRequester(this);
        rootView = this.findViewById(R.id.a07);
        this.getLifecycle().addObserver(this.lifecycleObserver);
    }

    @Override
    public final void onResult(NotchHelper.NotchInfo info) {
        String message = "Is this screen notch? " + info.hasNotch + ", notch screen cutout height =" + info.getMaxNotchHeight();
        Logger2.log(TAG, message);
        ViewOffsetUtils.applyTopMargin(this.rootView, info);
    }

    @Override
    public final void submitFeedback() {
        String permission = PermissionRequester.EmailSender;
        // With legacy storage access the camera opens at once. Otherwise only a media permission
        // request is made, with supplier tag 5.
        if (PermissionRequester.PermissionChecks.hasLegacyStorageAccess(this)) {
            this.cameraUri = this.createImageUri();
        } else {
            PermissionRequester helper = this.permissionHelper;
            if (helper != null) {
                helper.requestMediaPermissions(true, new ActivityTaskSupplier(this, 5));
            }
        }
    }

    @Override
    public final String getFileProviderAuthority() {
        // Package name plus ".fileprovider", for example "a.b.fileprovider".
        return AssetUrls.append(AppUtils.getAppPackageName(),
                ".fileprovider");
    }

    @Override
    public final void sendFeedback(String text, ArrayList typeItems, ArrayList images) {
        // Unselected items add nothing. Selected items are tagged in list order, so with nothing
        // selected reasonText keeps its initial value and the text is sent on its own.
        String reasonText = "";

        if (typeItems != null) {
            Iterator iterator = typeItems.iterator();
            NullChecks.requireValue(iterator, StringDecoder.decode("", ""));

            while (iterator.hasNext()) {
                Object item = iterator.next();
                // Each item is cast to SelectableItem after the null check, so the list must hold
                // only SelectableItem entries.
                NullChecks.requireValue(item, StringDecoder.decode("", ""));
                SelectableItem selectableItem = (SelectableItem) item;

                if (selectableItem.selected) {
                    String formatted = ConcatUtils.concat3(PathUtils2.appendTo(reasonText, "#"), selectableItem.content, "  "); // append tag-like prefix
                    reasonText = formatted;
                }
            }
        }

        String reasonLog = ConcatUtils.concat("reasonTypeList = ", reasonText);
        Logger2.log(TAG, reasonLog);

        // The tags directly precede the user's text and are then trimmed together.
        String formatted = IndentUtils.trimIndent("\n     " + reasonText + "" + text + "\n     ");

        // Images are passed on as received, with no existence check here.
        AppUtils.sendFeedback(this, formatted, this.getResources().getString(2131886348), images);

        Intent resultIntent = new Intent();
        resultIntent.putExtra(StringDecoder.decode("", ""), true);
        // -1 is Activity.RESULT_OK. The activity finishes right after handing off the feedback.
        this.setResult(-1, resultIntent);
        this.finish();
    }
}
