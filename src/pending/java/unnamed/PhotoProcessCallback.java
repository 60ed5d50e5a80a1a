/*
 * Completion callback for photo processing in AiMuscleActivity, given a Throwable, or null on
 * success. It only logs if the activity is closing or an error arrived. Otherwise it builds a Uri
 * and media file info from the processed file, starts a media scan, and launches the coroutine
 * that opens the editor on the main dispatcher. Three ValueHolder objects shared with the caller
 * carry the state: the source file is read, the Uri and info holders are overwritten, and the
 * coroutine receives the info holder. Every path returns UnitResult.INSTANCE.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import java.io.File;

import melvorio.photoeditor.cartoon.ui.activity.MelvoRioApplication;
import melvorio.photoeditor.cartoon.ui.activity.muscle.AiMuscleActivity;

public final class PhotoProcessCallback implements Callback {
    public final AiMuscleActivity activity;
    public final ValueHolder sourceRef;
    public final ValueHolder uriRef;
    public final ValueHolder resultRef;

    public PhotoProcessCallback(AiMuscleActivity aiMuscleActivity, ValueHolder sourceHolder, ValueHolder uriHolder, ValueHolder resultHolder) {
        this.activity = aiMuscleActivity;
        this.sourceRef = sourceHolder;
        this.uriRef = uriHolder;
        this.resultRef = resultHolder;
    }

    @Override
    public final Object onImageReady(Object result) {
        ValueHolder valueHolder = this.resultRef;

        Throwable error = (Throwable) result;

        String logTag = AiMuscleActivity.LOG_TAG;
        AiMuscleActivity aiMuscleActivity = this.activity;
        // The closing check comes first, so no scan or coroutine is started for an activity that
        // is finishing or destroyed.
        if (aiMuscleActivity.isFinishing() || aiMuscleActivity.isDestroyed()) {
            Logger2.log(logTag, StringDecoder.decode("", ""));
        } else if (error != null) {
            TransportAdapter.logMessage("处理照片时发生异常: ", error.getMessage(), logTag);
        } else {
            Object file = this.sourceRef.value;
            // Both the source file and an earlier Uri must be present; that Uri is then replaced
            // by one built from the file's absolute path.
            if (file != null && this.uriRef.value != null) {
                try {
                    ValueHolder uriHolder = this.uriRef;
                    Uri photoUri = TextFormatter.pathToUri(((File) file).getAbsolutePath());
                    uriHolder.value = photoUri;
                    NullChecks.checkNotNull(photoUri);
                    valueHolder.value = AppUtils.createMediaFileInfo(photoUri);
                    MelvoRioApplication application = MelvoRioApplication.application;
                    Context context = MelvoRioApplication.INSTANCE.getContext();
                    Uri uri = (Uri) this.uriRef.value;
                    MediaFileInfo mediaFileInfo = (MediaFileInfo) valueHolder.value;
                    // The scan gets the file path only when media info was created, otherwise
                    // null; the listener receives the activity.
                    MediaScanner.scanUri(context, uri, mediaFileInfo != null ? mediaFileInfo.filePath : null, new ScanCompletionListener(aiMuscleActivity));
                    LifecycleCoroutineScopeImpl scope = LifecycleScopes.getLifecycleScope(aiMuscleActivity);
                    BackgroundDispatcher defaultDispatcher = CoroutineDispatchers.defaultDispatcher;
                    // Runs in the activity's lifecycle scope, so the editor launch is tied to the
                    // activity's lifecycle.
                    CoroutineBuilders.launch(scope, MainDispatchers.main, new AiMuscleActivity.OpenEditorCoroutine(aiMuscleActivity, valueHolder, null), 2);
                } catch (Exception e) {
                    Logger2.log(logTag, "处理照片结果时发生异常: " + e.getMessage());
                    e.printStackTrace();
                    AppUtils.recordException2(e);
                }
            }
        }

        return UnitResult.INSTANCE;
    }
}
