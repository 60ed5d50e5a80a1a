/*
 * Shows a full-screen dialog with a title, a circular progress value, an avatar bitmap, a confirm
 * button and, for users without a purchase, an ad area. Callers push data through setAvatar and
 * updateProgress at any time. The values live in fields and are applied again when d0 builds the
 * views, so calls made before the views exist are not lost. a0 writes the progress, title, event
 * prefix and touch-outside flag into the saved Bundle, and d0 reads the progress, title and flag
 * back. A confirm tap runs clickHandler against its ImageTemplatesFragment and then closes the
 * dialog; dismissal clears a key in the parent owner's map; the back key pops SubscribeProFragment
 * when it is present.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.WeakHashMap;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.ui.widget.CircularProgressView;

public final class AvatarPreviewDialog extends Event2 implements View.OnClickListener, DialogInterface.OnKeyListener {

    public static final String TAG = StringDecoder.decode("", "");
    public FrameLayout adLayout;
    public ShapeableImageView avatarView;
    public Bitmap avatarBitmap;
    /**
     * Applied to the dialog through setCanceledOnTouchOutside in d0, and kept across recreation
     * through the saved Bundle.
     */
    public boolean cancelableOnTouchOutside = true;
    public View confirmButton;
    public String eventPrefix;
    /**
     * onDismiss casts this marker's owner to ImageTemplatesFragment, so the owner must be of that
     * type whenever this field is set.
     */
    public Marker parentRef;
    /**
     * Starts at 8 until updateProgress replaces it; updateProgress never stores less than 5.
     */
    public float progress = 8.0f;
    public CircularProgressView progressView;
    public String title;
    public AppCompatTextView titleView;
    /**
     * onClick runs this on a confirm tap before the dialog closes; when it is null, the tap only
     * closes the dialog.
     */
    public PreviewCancelHandler clickHandler;
    public FrameLayout bannerLayout;

    @Override
    public final View T(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with attachToRoot false, so the container only supplies layout parameters and
        // the returned view is not added to it here.
        return inflater.inflate(R.layout.je, container, false);
    }

    @Override
    public final void V() {
        super.V();
        // Clears the confirm button's listener after the base V runs, so the button no longer
        // calls back into this dialog.
        ViewUtils.setClickListener(confirmButton, null);
    }

    @Override
    public final void Y() {
        Q = true;
        HashMap<AdType, BannerAdManager.BannerAdState> pageStates = BannerAdManager.states;
        AdType page = AdType.EditPage;
        // Pauses the banner manager without checking purchases, unlike the resume in Z.
        BannerAdManager.onPause();
    }

    @Override
    public final void Z() {
        Q = true;
        // Resumes the banner into bannerLayout only when ads may be shown, and clears the
        // manager's animateEnabled flag first.
        if (BillingPreferences.canShowAds()) {
            HashMap<AdType, BannerAdManager.BannerAdState> pageStates = BannerAdManager.states;
            BannerAdManager.animateEnabled = false;
            AdType page = AdType.EditPage;
            BannerAdManager.onResume(bannerLayout);
        }
    }

    @Override
    public final void a0(Bundle outState) {
        super.a0(outState);
        // The keys come from StringDecoder; d0 must read with the same decoded keys for these
        // values to survive recreation.
        outState.putFloat(StringDecoder.decode("", ""), progress);
        outState.putString(StringDecoder.decode("", ""), title);
        outState.putString(StringDecoder.decode("", ""), eventPrefix);
        outState.putBoolean(StringDecoder.decode("", ""), cancelableOnTouchOutside);
    }

    @Override
    public final void b0() {
        super.b0();
        Dialog dialog;
        Window window;
        View decorView;
        InsetsListener insetsListener;
        ViewWrapper viewWrapper;
        SystemBarsController barsController;
        dialog = this.v0;
        // Runs only when both the dialog and its window exist; otherwise no system bar or inset
        // handling is installed.
        if (dialog != null) {
            window = dialog.getWindow();
            if (window != null) {
                // Below API 30 the bars are set through decor-view system UI flags; from API 30
                // on, a SystemBarsController is initialized on the decor view instead.
                if (Build.VERSION.SDK_INT < 30) {
                    decorView = window.getDecorView();
                    // fullscreen, hidden navigation, immersive sticky
                    decorView.setSystemUiVisibility(5894);
                } else {
                    decorView = window.getDecorView();
                    viewWrapper = new ViewWrapper(decorView);
                    if (Build.VERSION.SDK_INT >= 30) {
                        barsController = new Api30SystemBarsController(window, viewWrapper);
                    } else {
                        barsController = new LegacySystemBarsController(window, viewWrapper);
                    }
                    barsController.initialize();
                    barsController.setColor(7);
                }
                // Both branches reach this point, so the insets listener is attached to the decor
                // view on every API level.
                decorView = window.getDecorView();
                insetsListener = new InsetsListener(window, 6);
                WeakHashMap<View, ViewInfo> animators = ViewCompat.viewInfoMap;
                androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(decorView, insetsListener);
            }
        }
    }

    @Override
    public final void d0(View view, Bundle savedInstanceState) {
        // The load event is logged only for a non-empty prefix; a prefix of "Edit_", for example,
        // logs "Edit_Load_View".
        if (!TextUtils.isEmpty(eventPrefix)) {
            FirebaseEventLogger.logUserEvent(j0(), eventPrefix + "Load_View");
        }
        // A non-null Bundle means the dialog is being recreated, so the restored values override
        // any fields set before the views were built.
        if (savedInstanceState != null) {
            progress = savedInstanceState.getFloat(StringDecoder.decode("", ""));
            title = savedInstanceState.getString(StringDecoder.decode("", ""));
            cancelableOnTouchOutside = savedInstanceState.getBoolean(StringDecoder.decode("", ""));
        }
        ConstraintLayout constraintLayout = view.findViewById(R.id.yk);
        titleView = view.findViewById(R.id.ac4);
        adLayout = view.findViewById(R.id.xt);
        bannerLayout = view.findViewById(R.id.bs);
        AppCompatTextView titleText = titleView;
        ArrayList titles = new ArrayList();
        titles.add(title);
        // findViewById can return null, so each looked-up view is null-checked before it is used.
        if (titleText != null) {
            titleText.setText(title);
        }

        progressView = view.findViewById(R.id.a45);
        CircularProgressView circularProgress = progressView;
        if (circularProgress != null) {
            circularProgress.setProgress(progress);
        }

        avatarView = view.findViewById(R.id.th);
        // Shows an avatar that setAvatar stored before the views existed; an invalid or absent
        // bitmap leaves the layout's own image.
        if (ImageUtils.isBitmapValid(avatarBitmap)) {
            if (avatarView != null) {
                avatarView.setImageBitmap(avatarBitmap);
            }
            if (avatarView != null) {
                avatarView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
        }

        confirmButton = view.findViewById(R.id.adu);
        // Sends confirm taps to onClick; V removes this listener again.
        ViewUtils.setClickListener(confirmButton, this);
        boolean purchased = BillingPreferences.checkPurchaseState();

        // The ad area is hidden for purchased users and visible otherwise.
        ViewUtils.setVisible(adLayout, !purchased);
        Dialog shownDialog = this.v0;
        if (shownDialog != null) {
            shownDialog.setCanceledOnTouchOutside(cancelableOnTouchOutside);
        }

        Dialog windowDialog = this.v0;
        Window window = windowDialog != null ? windowDialog.getWindow() : null;
        // Everything below uses the window without checking it, so this check comes before the
        // first window call.
        Preconditions.checkObjectNotNull(window);
        window.setBackgroundDrawableResource(R.color.ua);
        // The params are edited in place and take effect only when setAttributes is called further
        // down, after the key listener is set.
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        // A dim amount of 1.0 and MATCH_PARENT in both directions make the dialog cover the whole
        // screen over a fully dimmed background.
        params.dimAmount = 1.0f;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        Dialog dialog = this.v0;
        if (dialog != null) {
            // Sends key events to onKey, which consumes all of them, so the dialog's default back
            // handling never runs.
            dialog.setOnKeyListener(this);
        }

        window.setAttributes(params);
        window.clearFlags(201326592);
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // FLAG_NOT_FOCUSABLE keeps the window from taking input focus, as the Android window
        // manager defines that flag.
        window.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }

    @Override
    public final void onClick(View view) {
        // Only the confirm button is handled; clicks from any other view are ignored.
        if (view.getId() == R.id.adu) {
            PreviewCancelHandler handler = clickHandler;
            if (handler != null) {
                ImageTemplatesFragment fragment = handler.fragment;
                // In dialog mode the fragment is dismissed or finished before its request state is
                // reset.
                if (fragment.dialogMode) {
                    fragment.dismissOrFinish(true);
                }

                // Sets the handler's shared holder to true and resets the fragment to progress 100
                // with no progress dialog. It then cancels the template request and logs the
                // action.
                handler.holder.value = true;
                fragment.progressDialog = null;
                fragment.progress = 100;
                fragment.getTemplatesViewModel().cancelRequest();
                FirebaseEventLogger.logActionWithLabel(fragment.z(), AnalyticsEvent.ACTION, StringDecoder.decode("", ""));
            }

            // Closes through r0, which forwards to the base class only when its guard conditions
            // allow it.
            this.r0();
        }
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        Marker marker = parentRef;
        if (marker != null) {
            androidx.fragment.app.d owner = (ImageTemplatesFragment) marker.owner;
            // Removes the decoded key from the owner's i0() map only when owner.r is non-null and
            // the key is present.
            if (owner.r != null && owner.i0().containsKey(StringDecoder.decode("", ""))) {
                owner.i0().remove(StringDecoder.decode("", ""));
            }
        }

    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        boolean handled;
        androidx.fragment.app.FragmentManager fragmentManager;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // On back, pops SubscribeProFragment from the manager returned by y() when that
            // fragment is added; otherwise back does nothing.
            fragmentManager = this.y();
            if (PlatformHelper.isFragmentAddedByName(fragmentManager, SubscribeProFragment.class)) {
                FragmentNavigator.popFragmentFromManager(this.y(), SubscribeProFragment.class);
            }
        }

        // every key event is consumed
        handled = true;
        // Because true is returned, back never cancels the dialog through Dialog's own key
        // handling.
        return handled;
    }

    @Override
    public final void r0() {
        // Forwards to the base r0 only when K() is true and N and x are both false; otherwise the
        // call is ignored.
        if (this.K() && !this.N && !this.x) {
            super.r0();
        }
    }

    @Override
    public final Dialog t0(Bundle savedInstanceState) {
        Context context = this.j0();
        StringDecoder.decode("", "");
        // Builds the dialog with style R.style.h2 on the context returned by j0().
        ThemedDialog themedDialog = new ThemedDialog(context, R.style.h2);
        return themedDialog;
    }

    public final void setAvatar(Bitmap bitmap) {
        String message = "setAvatar = " + ImageUtils.isBitmapValid(bitmap);
        LogHelper.log(TAG, message);
        // An invalid bitmap is only logged, and any earlier avatar stays in place.
        if (ImageUtils.isBitmapValid(bitmap)) {
            avatarBitmap = bitmap;
            // When the view does not exist yet, the bitmap is kept in avatarBitmap and d0 shows it
            // later.
            if (avatarView != null) {
                avatarView.setImageBitmap(bitmap);
            }
            if (avatarView != null) {
                avatarView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
        }
    }

    public final void updateProgress(Integer value) {
        // never shows less than 5
        float shown = progress = Math.max(value.intValue(), 5);
        CircularProgressView circularProgress = progressView;
        if (circularProgress != null) {
            circularProgress.setProgress(shown);
        }
    }

    /** The line under the title, and what a tap on the dim background or on cancel does. */
    public String message;
    public kotlin.jvm.functions.Function0<kotlin.Unit> onBackgroundClick;
    public kotlin.jvm.functions.Function0<kotlin.Unit> onCancelClick;
}
