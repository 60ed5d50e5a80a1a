/*
 * Handles the outcome of a photo step as a Kotlin Function1: invoke receives a Throwable or null
 * and returns a result. Mode 0 serves AiExpressionActivity. It turns the captured file into a Uri
 * and media info, starts a media scan and launches the edit coroutine. Mode 1 hands everything to
 * BaseActivity.onTakePhotoResult. Three ValueHolders carry the file, the Uri and the result
 * between the caller and handle.
 */
package unnamed;

import kotlin.Unit;

import android.net.Uri;

import java.io.File;

import melvorio.photoeditor.cartoon.ui.activity.BaseActivity;
import melvorio.photoeditor.cartoon.ui.activity.MelvoRioApplication;
import melvorio.photoeditor.cartoon.ui.activity.expression.AiExpressionActivity;
import melvorio.photoeditor.cartoon.ui.activity.expression.AiExpressionActivity.ShowEditCoroutine;

public final class ImageResultHandler implements Function1 {
    // 0: photo result of AiExpressionActivity, 1: photo result handled by BaseActivity
    public final int mode;
    /**
     * In mode 0, handle reads this value as a File, and the ObjectRef constructor fills it from
     * fileRef.
     */
    public final ValueHolder uriHolder;
    /**
     * Must be non-null for mode 0 processing to run, and is then overwritten with the Uri built
     * from the file's path.
     */
    public final ValueHolder fileHolder;
    public final ValueHolder resultHolder;
    public final BaseActivity activity;

    public ImageResultHandler(AiExpressionActivity aiExpressionActivity, ValueHolder uriHolder, ValueHolder fileHolder, ValueHolder resultHolder) {
        this.mode = 0;
        this.activity = aiExpressionActivity;
        this.uriHolder = uriHolder;
        this.fileHolder = fileHolder;
        this.resultHolder = resultHolder;
    }

    public ImageResultHandler(ValueHolder uriHolder, ValueHolder fileHolder, ValueHolder resultHolder, BaseActivity baseActivity) {
        this.mode = 1;
        this.uriHolder = uriHolder;
        this.fileHolder = fileHolder;
        this.resultHolder = resultHolder;
        this.activity = baseActivity;
    }

    /** The photo result of AiExpressionActivity, its holders given as ObjectRefs (file, uri, result) read when it runs. */
    public ImageResultHandler(AiExpressionActivity aiExpressionActivity, ObjectRef fileRef, ObjectRef uriRef, ObjectRef resultRef) {
        // Starts with fresh empty holders, and invoke copies the refs into them before each run
        // and back out afterwards.
        this(aiExpressionActivity, new ValueHolder(), new ValueHolder(), new ValueHolder());
        this.fileRef = fileRef;
        this.uriRef = uriRef;
        this.resultRef = resultRef;
    }

    /**
     * Stays null unless the ObjectRef constructor ran, which is how invoke tells the two ways of
     * wiring apart.
     */
    public ObjectRef fileRef;
    public ObjectRef uriRef;
    public ObjectRef resultRef;

    @Override
    public final Object invoke(Object obj) {
        if (this.fileRef == null) {
            return handle(obj);
        }
        // fileRef feeds uriHolder, which handle reads as the File, and uriRef feeds fileHolder,
        // the slot that receives the Uri.
        this.uriHolder.value = this.fileRef.m;
        this.fileHolder.value = this.uriRef.m;
        Object unit = handle(obj);
        // Copies the Uri and the media info back so the caller's refs see what handle produced;
        // fileRef is not written back.
        this.uriRef.m = this.fileHolder.value;
        this.resultRef.m = this.resultHolder.value;
        return unit;
    }

    private Object handle(Object obj) {
        ValueHolder resultHolder = this.resultHolder;
        ValueHolder fileHolder = this.fileHolder;
        ValueHolder uriHolder = this.uriHolder;
        BaseActivity baseActivity = this.activity;
        int mode = this.mode;
        // A non-null argument means the photo step failed, and null means it succeeded.
        Throwable th = (Throwable) obj;
        switch (mode) {
            case 0:
                String str = AiExpressionActivity.TAG;
                AiExpressionActivity aiExpressionActivity = (AiExpressionActivity) baseActivity;
                // A finishing or destroyed activity is left alone, and that case is only logged.
                if (!aiExpressionActivity.isFinishing() && !aiExpressionActivity.isDestroyed()) {
                    if (th != null) {
                        TransportAdapter.logMessage("处理照片时发生异常: ", th.getMessage(), str);
                    } else if (uriHolder.value != null && fileHolder.value != null) {
                        // If the error is null but either holder is null, nothing runs and Unit is
                        // returned. Any Exception from the conversion, scan or launch is logged,
                        // printed and recorded rather than thrown.
                        try {
                            String absolutePath = ((File) uriHolder.value).getAbsolutePath();
                            Uri fileToUri = TextFormatter.fileToUri(absolutePath);
                            fileHolder.value = fileToUri;
                            Preconditions.checkNotNull(fileToUri);
                            Object createMediaFileInfo = AppUtils.createMediaFileInfo(fileToUri);
                            resultHolder.value = createMediaFileInfo;
                            // The scan gets the media info's filePath when the info was built and
                            // null otherwise, and ActivityScanListener is handed the activity.
                            MediaScanner.scanUri(MelvoRioApplication.Companion.getContext(), (Uri) fileHolder.value, createMediaFileInfo != null ? ((MediaFileInfo) createMediaFileInfo).filePath : null, new ActivityScanListener(aiExpressionActivity));
                            // The edit coroutine runs on the main dispatcher in the activity's
                            // lifecycle scope and is given resultHolder, which now holds the media
                            // info.
                            CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(aiExpressionActivity), MainDispatcherHolder.dispatcher, new ShowEditCoroutine(aiExpressionActivity, resultHolder, null), 2);
                        } catch (Exception e) {
                            Logger2.logError(str, "处理照片结果时发生异常: " + e.getMessage());
                            e.printStackTrace();
                            AppUtils.recordException2(e);
                        }
                    }
                    return Unit.INSTANCE;
                }
                Logger2.logError(str, StringDecoder.decode("", ""));
                return Unit.INSTANCE;
            default:
                // Mode 1 passes the holders, the activity and the error through unchanged and
                // returns whatever onTakePhotoResult returns.
                return BaseActivity.onTakePhotoResult(uriHolder, fileHolder, resultHolder, baseActivity, th);
        }
    }
}
