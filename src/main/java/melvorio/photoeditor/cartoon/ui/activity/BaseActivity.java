package melvorio.photoeditor.cartoon.ui.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.DisplayCutout;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import java.io.File;
import java.util.ArrayList;

import unnamed.ActivityHost2;
import unnamed.AppExitUtils;
import unnamed.NotchHelper;

/**
 * Base of the app's screens. It reports the screen cutout to {@link #onResult} once the window is
 * laid out, takes photos with the camera app (request code {@link #REQUEST_TAKE_PHOTO}, the photo is
 * written to a temporary file whose content Uri is kept in {@link #getMCameraTempFileUri()}), covers
 * the screen with a touch-blocking mask while work runs, and leads back to the home screen.
 */
public abstract class BaseActivity extends ActivityHost2 implements NotchHelper.NotchResultListener {

    public static final int REQUEST_TAKE_PHOTO = 1;

    /** The home screen; named so that this base does not depend on it. */
    public static final String MAIN_ACTIVITY = "melvorio.photoeditor.cartoon.ui.activity.main.MainActivity";

    private Uri mCameraTempFileUri;
    private String mStartCameraFrom;
    private AppExitUtils mAppExitUtils;
    private View maskView;

    public String getTAG() {
        return getClass().getSimpleName();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screen hears the pro state once started and at each change of it.
        androidx.lifecycle.FlowLiveDataConversions.asLiveData(unnamed.BillingPreferences.observe(unnamed.BillingPreferences.PurchaseKeys.getPurchaseKey()))
                .observe(this, value -> onObserveProState(unnamed.BillingPreferences.checkPurchaseState()));
        final View decorView = getWindow().getDecorView();
        decorView.post(new Runnable() {
            @Override
            public void run() {
                if (!isFinishing() && !isDestroyed()) {
                    onResult(readNotchInfo(decorView));
                }
            }
        });
    }

    /** The cutout of the display the window is shown on, from the window insets. */
    public static NotchHelper.NotchInfo readNotchInfo(View decorView) {
        NotchHelper.NotchInfo info = new NotchHelper.NotchInfo();
        info.notchRects = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= 28) {
            WindowInsets insets = decorView.getRootWindowInsets();
            DisplayCutout cutout = insets != null ? insets.getDisplayCutout() : null;
            if (cutout != null) {
                for (Rect rect : cutout.getBoundingRects()) {
                    info.notchRects.add(new Rect(rect));
                }
            }
        }
        info.hasNotch = !info.notchRects.isEmpty();
        return info;
    }

    @Override
    public void onResult(NotchHelper.NotchInfo notchInfo) {
        Log.d(getTAG(), "notch: " + notchInfo);
    }

    /** Called with the current pro (subscription) state; screens show or hide their pro parts. */
    public void onObserveProState(boolean isPro) {
    }

    public final Uri getMCameraTempFileUri() {
        return mCameraTempFileUri;
    }

    public final void setMCameraTempFileUri(Uri uri) {
        mCameraTempFileUri = uri;
    }

    public final String getMStartCameraFrom() {
        return mStartCameraFrom;
    }

    public final void setMStartCameraFrom(String startFrom) {
        mStartCameraFrom = startFrom;
    }

    public final AppExitUtils getMAppExitUtils() {
        if (mAppExitUtils == null) {
            mAppExitUtils = new AppExitUtils(this);
        }
        return mAppExitUtils;
    }

    /** Opens the camera app for a photo; {@code startFrom} names the place that asked for it. */
    public void startUpCamera(String startFrom) {
        mStartCameraFrom = startFrom;
        mCameraTempFileUri = processStartUpCamera();
    }

    /**
     * Starts the camera app writing into a new temporary file and returns that file's Uri, or null
     * when the file can't be made or no camera app answers.
     */
    public Uri processStartUpCamera() {
        File dir = new File(getCacheDir(), "camera");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            Log.w(getTAG(), "camera: no folder " + dir);
            return null;
        }
        File photo = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", photo);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            startActivityForResult(intent, REQUEST_TAKE_PHOTO);
        } catch (ActivityNotFoundException e) {
            Log.w(getTAG(), "camera: no camera app", e);
            return null;
        }
        return uri;
    }

    /**
     * Handles the answer of a photo request: a cancelled or failed request drops the temporary
     * file; a photo from the camera goes to {@link #processTakePhotoResult}. Returns whether a
     * photo came back.
     */
    public boolean processActivityResult(BaseActivity activity, int requestCode, int resultCode, Intent data, Uri uri) {
        if (activity == null) {
            return false;
        }
        if (resultCode != Activity.RESULT_OK) {
            deleteCameraFile(uri);
            return false;
        }
        if (requestCode != REQUEST_TAKE_PHOTO) {
            return false;
        }
        return processTakePhotoResult(activity, requestCode, resultCode, uri) != null;
    }

    /** The photo the camera wrote to {@code uri}, or null when there is none. */
    public Object processTakePhotoResult(BaseActivity activity, int requestCode, int resultCode, Uri uri) {
        if (requestCode != REQUEST_TAKE_PHOTO || uri == null) {
            return null;
        }
        File file = cameraFile(uri);
        if (file != null && (!file.isFile() || file.length() == 0)) {
            deleteCameraFile(uri);
            return null;
        }
        return uri;
    }

    private File cameraFile(Uri uri) {
        if (uri == null || uri.getLastPathSegment() == null) {
            return null;
        }
        if ("file".equals(uri.getScheme())) {
            return new File(uri.getPath());
        }
        if ((getPackageName() + ".fileprovider").equals(uri.getAuthority())) {
            return new File(new File(getCacheDir(), "camera"), uri.getLastPathSegment());
        }
        return null;
    }

    private void deleteCameraFile(Uri uri) {
        File file = cameraFile(uri);
        if (file != null && file.isFile() && !file.delete()) {
            Log.w(getTAG(), "camera: could not delete " + file);
        }
    }

    /**
     * Covers the screen, under its page container (qg, where the pages that ask for this open), with a
     * view that takes the screen's touches until {@link #dismissMaskView()}.
     */
    public void showMaskView() {
        if (maskView != null) {
            return;
        }
        ViewGroup content = findViewById(android.R.id.content);
        if (content == null) {
            return;
        }
        View pages = findViewById(melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.qg);
        ViewGroup parent = pages != null ? (ViewGroup) pages.getParent() : content;
        maskView = new View(this);
        maskView.setClickable(true);
        maskView.setFocusable(true);
        parent.addView(maskView, parent.indexOfChild(pages), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void dismissMaskView() {
        View mask = maskView;
        maskView = null;
        if (mask != null && mask.getParent() instanceof ViewGroup) {
            ((ViewGroup) mask.getParent()).removeView(mask);
        }
    }

    /** Colours the navigation bar like the splash screen does. */
    public void setNavigationBarColor() {
        getWindow().setNavigationBarColor(ContextCompat.getColor(this,
                melvorio.photoeditor.cartoon.cartoonphotoeditor.R.color.sw));
    }

    /** Goes back to the home screen, closing the screens above it. */
    public void return2MainActivity() {
        Intent intent = new Intent();
        intent.setClassName(this, MAIN_ACTIVITY);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.w(getTAG(), "no home screen", e);
        }
        finish();
    }

    /**
     * A photo was picked in the gallery (ImageGalleryFragment hands it to its screen): the screen
     * opens its editor on it and answers whether it did. A screen without a picker takes none.
     */
    public boolean showImageEditActivity(unnamed.MediaFileInfo mediaFile) {
        return false;
    }

    /**
     * Allows or forbids screenshots of this screen: while a locked (pro) preview is on show the
     * window is marked secure so it can't be captured.
     */
    public void setEnableJiePing(boolean enable) {
        if (enable) {
            getWindow().clearFlags(android.view.WindowManager.LayoutParams.FLAG_SECURE);
        } else {
            getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    /** The exit helper a screen makes for itself (the lazy value behind getMAppExitUtils). */
    public static AppExitUtils createAppExitUtils(BaseActivity activity) {
        return new AppExitUtils(activity);
    }

    /**
     * The end of a screen's taken-photo job: the stored photo file (fileHolder) gets its uri
     * (uriHolder) and its media entry (resultHolder), is handed to the media scanner, and the
     * screen opens its editor on it. A failed job is logged; a closed screen does nothing.
     */
    public static Object onTakePhotoResult(unnamed.ValueHolder fileHolder, unnamed.ValueHolder uriHolder,
            unnamed.ValueHolder resultHolder, BaseActivity activity, Throwable error) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return kotlin.Unit.INSTANCE;
        }
        if (error != null) {
            Log.w(activity.getTAG(), "taken photo failed", error);
            return kotlin.Unit.INSTANCE;
        }
        if (!(fileHolder.value instanceof File)) {
            return kotlin.Unit.INSTANCE;
        }
        String path = ((File) fileHolder.value).getAbsolutePath();
        Uri uri = unnamed.TextFormatter.fileToUri(path);
        uriHolder.value = uri;
        unnamed.MediaFileInfo info = new unnamed.MediaFileInfo(uri, path, 0);
        resultHolder.value = info;
        android.media.MediaScannerConnection.scanFile(activity, new String[]{path}, null, null);
        activity.runOnUiThread(() -> activity.showImageEditActivity(info));
        return kotlin.Unit.INSTANCE;
    }
}
