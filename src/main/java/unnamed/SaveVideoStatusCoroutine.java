/*
 * Copies the video at the activity's resultPath into the device gallery and returns a SaveResult,
 * which DoSaveCoroutine awaits. It first checks for free space and fails with code 257 if there is
 * none. Below API 29 it streams the file to a new path from SavePaths, asks the media scanner to
 * index it and returns that path. From API 29 it inserts a MediaStore video row, writes the file
 * through the content resolver, updates the row and returns the row's URI. Copy errors in either
 * branch become a Failure with code 259.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;

import melvorio.photoeditor.cartoon.ui.activity.SwapFaceResultActivity;
import melvorio.photoeditor.cartoon.viewmodel.ImageResultViewModel;

/** Copies the result video into the gallery and reports the outcome as a SaveResult. */
@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.SwapFaceResultActivity$doSave$2$status$1", f = "SwapFaceResultActivity.kt", l = {}, m = "invokeSuspend")
public final class SaveVideoStatusCoroutine extends SuspendLambda implements Function2 {
    public final SwapFaceResultActivity activity;

    public SaveVideoStatusCoroutine(SwapFaceResultActivity activity, Continuation<? super SaveVideoStatusCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation q(Continuation continuation, Object obj) {
        return new SaveVideoStatusCoroutine(activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        kotlinx.coroutines.CoroutineScope p1 = (kotlinx.coroutines.CoroutineScope) scope;
        SaveVideoStatusCoroutine ye = (SaveVideoStatusCoroutine) q((Continuation) continuation, p1);
        Unit unit = Unit.INSTANCE;
        return ye.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object scope) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(scope);
        SwapFaceResultActivity activity = this.activity;
        // Both values come from the activity's lazy holders; the view model supplies the Context
        // used for storage, the content resolver and scanning.
        ImageResultViewModel viewModel = (ImageResultViewModel) activity.imageResultViewModel.getValue();
        String filePath = (String) activity.resultPath.getValue();
        boolean mounted = Environment.getExternalStorageState().equals("mounted");
        String tag = ImageResultViewModel.TAG;
        // An unmounted external storage state is only logged; the save still goes on to the
        // free-space check.
        if (!mounted) {
            AppLog.d(tag, StringDecoder.decode("", ""));
        }
        Context context = viewModel.context;
        SaveResult saveResult;
        // Checked before any copying, so no file or MediaStore row is created when this fails.
        if (!StorageChecker.hasFreeSpace(StorageUtils.getStorageDir(context))) {
            AppLog.d(tag, StringDecoder.decode("", ""));
            saveResult = new SaveResult.Failure(257);
        } else {
            int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt < 29) {
                // Before Android Q: copy the file to a public path and let the media scanner pick it up
                Object videoPath = SavePaths.createVideoPath(SavePaths.INSTANCE);
                File file = new File(filePath);
                File target = new File((String) videoPath);
                FileInputStream input = null;
                BufferedOutputStream output = null;
                try {
                    input = new FileInputStream(file);
                    output = new BufferedOutputStream(new FileOutputStream(target));
                    // Copies in 1024-byte chunks until read returns a count of zero or less, which
                    // includes -1 at end of stream.
                    byte[] buffer = new byte[1024];
                    int read;
                    while ((read = input.read(buffer)) > 0) {
                        output.write(buffer, 0, read);
                    }
                    AppLog.d(tag, "saveVideoToAlbumBeforeQ: " + target.getAbsolutePath());
                    // Scanning the new path makes the copy show up in the gallery; the listener is
                    // called when the scan completes.
                    MediaScannerConnection.scanFile(context, new String[]{target.getAbsolutePath()},
                            new String[]{StringDecoder.decode("", "")}, new AlbumScanListener());
                    String absolutePath = target.getAbsolutePath();
                    saveResult = new SaveResult.Success(absolutePath);
                } catch (Exception e) {
                    e.printStackTrace();
                    saveResult = new SaveResult.Failure(259);
                } finally {
                    // Each stream is closed in its own try, so an error closing input does not
                    // stop output from being closed and flushed.
                    if (input != null) {
                        IoHelper helper = IoHelpers.instance;
                        try {
                            input.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (output != null) {
                        IoHelper helper = IoHelpers.instance;
                        try {
                            output.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            } else {
                // Android Q and later: insert into MediaStore and write through the content resolver
                try {
                    ContentResolver contentResolver = context.getContentResolver();
                    File file = new File(filePath);
                    // The row's values are built from the source file and the current time in
                    // milliseconds.
                    ContentValues values = ImageResultViewModel.buildMediaValues(file, System.currentTimeMillis());
                    // Any exception from here on, including one caused by a failed insert, is
                    // caught below and turned into Failure 259.
                    Uri uri = contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
                    // Bytes are written only when the app also targets API 29 or later; otherwise
                    // the row is still updated and returned without the copy.
                    if (sdkInt >= 29 && context.getApplicationInfo().targetSdkVersion >= 29) {
                        OutputStream output = contentResolver.openOutputStream(uri);
                        Files.copy(file.toPath(), output);
                        if (output != null) {
                            IoHelper helper = IoHelpers.instance;
                            try {
                                output.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    // The same values object is reused for a one-field update that sets a single
                    // key to 0 on the inserted row.
                    values.clear();
                    values.put(StringDecoder.decode("", ""), Integer.valueOf(0));
                    contentResolver.update(uri, values, null, null);
                    MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()},
                            new String[]{StringDecoder.decode("", "")}, new MediaStoreScanListener());
                    String uriString = uri.toString();
                    // The caller stores this URI string as the activity's image path.
                    saveResult = new SaveResult.Success(uriString);
                } catch (Exception e) {
                    e.printStackTrace();
                    saveResult = new SaveResult.Failure(259);
                }
            }
        }
        // Returned directly, since this block never suspends; async hands it to the awaiting
        // DoSaveCoroutine.
        return saveResult;
    }
}
