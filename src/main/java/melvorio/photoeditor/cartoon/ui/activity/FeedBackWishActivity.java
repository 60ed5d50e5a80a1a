/*
 * Feedback screen that gathers free text and attached image paths, then opens an email chooser
 * whose body adds the app version and the device model. onCreate styles the system bars, creates a
 * permission requester, finds the root view and registers a lifecycle observer. On each lifecycle
 * state change the observer applies notch mode and requests notch info, and onResult shifts the
 * root view down to clear the cutout. The base class calls submitFeedback, updateSubmitButton and
 * sendFeedback, and sendFeedback always ends the activity with a result.
 */
package melvorio.photoeditor.cartoon.ui.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.data.appdata.FileProvider;

import unnamed.ActivityClickListener;
import unnamed.ActivityHooks;
import unnamed.ActivityLazyProvider;
import unnamed.AppUtils;
import unnamed.CameraPhotoUtils;
import unnamed.AssetUrls;
import unnamed.EmailIntentHelper;
import unnamed.FeedbackBaseActivity;
import unnamed.IndentUtils;
import unnamed.LanguageUtils;
import androidx.lifecycle.LifecycleOwner;
import unnamed.Logger2;
import unnamed.NotchHelper;
import unnamed.NullChecks;
import unnamed.PermissionRequester;
import unnamed.PhotoListAdapter;
import unnamed.ScreenLifecycleObserver;
import unnamed.StringDecoder;
import unnamed.SystemBarStyler;
import unnamed.TrimUtils;
import unnamed.ViewOffsetUtils;

public final class FeedBackWishActivity extends FeedbackBaseActivity implements NotchHelper.NotchResultListener {
    public static final String TAG = StringDecoder.decode("", "");

    public final ActivityHooks notchHelper = ActivityHooks.Companion.getInstance();
    public View rootView;
    public PermissionRequester permissionHelper;

    /**
     * Runs on every lifecycle state change, not just once. It passes this activity as both the
     * context and the listener, so the notch info comes back through onResult.
     */
    public final ScreenLifecycleObserver lifecycleObserver = new ScreenLifecycleObserver() {
        @Override
        public final void onStateChanged(LifecycleOwner lifecycleOwner) {
            StringDecoder.decode("", "");

            FeedBackWishActivity activity = FeedBackWishActivity.this;

            ActivityHooks hooks = activity.notchHelper;
            NotchHelper notchHelper = hooks.notchHelper;
            // Notch mode is applied only when the hooks already hold a helper, but notch info is
            // requested either way.
            if (notchHelper != null) {
                notchHelper.applyNotchMode(activity);
            }

            hooks.requestNotchInfo(activity, activity);
        }
    };

    @Override
    public final void attachBaseContext(Context newBase) {
        NullChecks.requireParam(newBase, "newBase");
        // Wrapping the base context with the saved locale here makes every resource lookup in this
        // activity use the chosen language.
        super.attachBaseContext(LanguageUtils.applySavedLocale(newBase));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        SystemBarStyler.setupSystemBars(this);
        super.onCreate(bundle);

        // Both fields must be set before they are used: submitFeedback needs permissionHelper, and
        // onResult passes rootView to applyTopMargin.
        this.permissionHelper = new PermissionRequester(this);
        this.rootView = this.findViewById(R.id.a07);
        this.getLifecycle().addObserver(this.lifecycleObserver);


        // submitButton is inherited and may be null, so the listener is attached only when the
        // view exists.
        View submitButton = this.submitButton;
        if (submitButton != null) {
            submitButton.setOnClickListener(new ActivityClickListener(this, 0));
        }
    }

    @Override
    public final void onResult(NotchHelper.NotchInfo info) {
        // Logs, for example, "Is this screen notch? true, notch screen cutout height =80".
        String something = "Is this screen notch? " + info.hasNotch + ", notch screen cutout height =" + info.getMaxNotchHeight();
        Logger2.log(TAG, something);

        ViewOffsetUtils.applyTopMargin(this.rootView, info);
    }

    @Override
    public final void submitFeedback() {
        String permission = PermissionRequester.EmailSender;
        // With legacy storage access the camera opens at once and its Uri is kept in cameraUri.
        // Otherwise only a media permission request is made, with provider tag 6, and the camera
        // does not open now.
        if (PermissionRequester.PermissionChecks.hasLegacyStorageAccess(this)) {
            this.cameraUri = this.createImageUri();
        } else {
            PermissionRequester helper = this.permissionHelper;
            if (helper != null) {
                helper.requestMediaPermissions(true, new ActivityLazyProvider(this, 6));
            }
        }
    }

    @Override
    public final String getFileProviderAuthority() {
        // Package name plus ".fileprovider": "a.b" gives "a.b.fileprovider". sendFeedback builds
        // the same authority inline when it creates image Uris.
        return AssetUrls.append(
                AppUtils.getAppPackageName(),
                ".fileprovider"
        );
    }

    @Override
    public final int getLayoutId() {
        return R.layout.at;
    }

    @Override
    public final void sendFeedback(String text, ArrayList reasons, ArrayList images) {
        String formatted = IndentUtils.trimIndent("\n     " + text + "\n     ");
        String subject = getResources().getString(2131886348);

        // These defaults let the body still be built if the package lookup throws. The footer then
        // reads "MelvoRio unknown_0".
        String appVersionName = "unknown";
        int appVersionCode = 0;
        try {
            appVersionName = "v" + this.getPackageManager().getPackageInfo(this.getPackageName(), 0).versionName;
            appVersionCode = this.getPackageManager().getPackageInfo(this.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        StringBuilder stringBuilder = new StringBuilder();
        // An empty or null text adds nothing, so the body starts straight at the version line.
        // Example: text "hi", version "1.2" and code 12 give "hi", five newlines, "MelvoRio
        // v1.2_12", two newlines, then "Model:" and the device model.
        if (formatted != null && !formatted.equals("")) {
            stringBuilder.append(formatted).append("\n\n\n\n\n");
        }
        stringBuilder.append("MelvoRio ").append(appVersionName).append("_" + appVersionCode + "\n\n");
        stringBuilder.append("Model:").append(Build.MODEL);

        // The subject ends with the same "v"-prefixed version, for example "<subject> v1.2".
        subject = subject + " " + appVersionName;
        String backLogBody = stringBuilder.toString();
        Logger2.log("FeedBackWishActivity", "BasicInfo=" + backLogBody);

        ArrayList<Uri> imageUris = new ArrayList<>();
        // Only paths that exist on disk become content Uris. Missing files are dropped without
        // notice.
        if (images != null && images.size() > 0) {
            Iterator<String> iterator = ((ArrayList<String>) images).iterator();
            while (iterator.hasNext()) {
                File imageFile = new File(iterator.next());
                if (imageFile.exists()) {
                    Uri photoURI = FileProvider.UriHelper
                            .getUriForFile(this, this.getPackageName() + ".fileprovider", imageFile);
                    imageUris.add(photoURI);
                }
            }
        }

        ArrayList<?> emailIntents = EmailIntentHelper.buildShareIntents(this, imageUris, subject, backLogBody);
        // The first built intent becomes the chooser target and the rest are offered as initial
        // intents. The list must not be empty, or remove(0) throws IndexOutOfBoundsException.
        Intent chooser = Intent.createChooser((Intent) emailIntents.remove(0), "");
        chooser.putExtra("android.intent.extra.INITIAL_INTENTS", (Parcelable[]) emailIntents.toArray(new Parcelable[0]));
        // If nothing can handle the chooser, the exception is only printed and the activity still
        // finishes below.
        try {
            this.startActivity(chooser);
        } catch (ActivityNotFoundException ae) {
            ae.printStackTrace();
        }

        Intent resultIntent = new Intent();
        resultIntent.putExtra(StringDecoder.decode("", ""), true);
        // -1 is Activity.RESULT_OK. The result is set and the activity finishes whether or not the
        // chooser opened.
        this.setResult(-1, resultIntent);
        this.finish();
    }

    public final Uri createImageUri() {
        // submitFeedback stores the Uri returned here in cameraUri. The same request code 1001 is
        // passed to the camera launch.
        int cameraRequestCode = 1001;

        return CameraPhotoUtils.launchCamera(this, cameraRequestCode);
    }

    @Override
    public final void updateSubmitButton() {
        // Each refresh sets the adapter's add-button flag.
        PhotoListAdapter adapter = this.imageAdapter;
        if (adapter != null) {
            adapter.hasAddButton = true;
        }

        TextView button = this.submitButton;
        if (button != null) {
            boolean hasImages = !this.imagePaths.isEmpty();

            boolean hasValidText;
            EditText editText = this.contentEditText;
            if (editText != null) {
                Editable text = editText.getText();
                NullChecks.requireValue(text, StringDecoder.decode("", ""));
                CharSequence trimmed = TrimUtils.trim(text);
                // Text needs at least 6 characters after trimming. "  hello " trims to 5 and
                // fails, while "hello!" passes.
                hasValidText = trimmed.length() >= 6;
            } else {
                hasValidText = false;
            }

            // Either attached images or valid text enables the button. The button stays visible in
            // both branches, and only its enabled state and text colour change.
            if (hasImages | hasValidText) {
                button.setVisibility(View.VISIBLE);
                button.setEnabled(true);

                int enabledColor = this.getResources().getColor(R.color.br, null);
                button.setTextColor(enabledColor);
            } else {
                button.setEnabled(false);
                button.setVisibility(View.VISIBLE);

                int disabledColor = this.getResources().getColor(R.color.tu, null);
                button.setTextColor(disabledColor);
            }
        }
    }
}
