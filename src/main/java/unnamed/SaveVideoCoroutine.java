/*
 * Copies the video at the activity's videoPath into shared media and returns a SaveResult: Success
 * with a file path or content uri, or Failure with a code. Below API 29 it streams the file to the
 * path from MediaSaver.getMoviesPath and asks the media scanner to index it. From API 29 it
 * inserts a MediaStore video row, copies the bytes into that row's stream and then updates the
 * row. It never suspends, so one invokeSuspend call runs it to completion with no label. An
 * unwritable external files directory gives Failure(257) before any copy, and exceptions inside
 * either copy block give Failure(259).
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

import melvorio.photoeditor.cartoon.ui.activity.MelvoRioApplication;
import melvorio.photoeditor.cartoon.ui.activity.VideoResultActivity;
import melvorio.photoeditor.cartoon.viewmodel.CommonVideoResultViewModel;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.VideoResultActivity$initView$2$status$1", f = "VideoResultActivity.kt", l = {}, m = "invokeSuspend")
public final class SaveVideoCoroutine extends SuspendLambda implements BinaryFunction {
    public final VideoResultActivity activity;

    public SaveVideoCoroutine(VideoResultActivity videoResultActivity, Continuation<? super SaveVideoCoroutine> continuation) {
        super(2, continuation);
        this.activity = videoResultActivity;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) value;
        return ((SaveVideoCoroutine) create((Continuation) continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        // Only the activity is carried over; the scope argument passed to invoke is not used.
        return new SaveVideoCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SaveResult result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(obj);
        VideoResultActivity videoResultActivity = this.activity;
        CommonVideoResultViewModel viewModel = (CommonVideoResultViewModel) videoResultActivity.viewModelLazy.getValue();
        String filePath = (String) videoResultActivity.videoPath.getValue();
        Preconditions.checkNotNullParameter(filePath, "filePath");
        // This only logs; whether the save goes ahead is decided by the writability check that
        // follows.
        if (!Environment.getExternalStorageState().equals("mounted")) {
            Logger2.log(CommonVideoResultViewModel.TAG, StringDecoder.decode("", ""));
        }
        MelvoRioApplication application = MelvoRioApplication.instance;
        // Failure(257) is chosen when StorageUtils.isWritable rejects the app's external files
        // directory path, and no copy is attempted.
        if (!StorageUtils.isWritable(AppPreferences.getExternalFilesDirPath(MelvoRioApplication.ContextHolder.getContext()))) {
            Logger2.log(CommonVideoResultViewModel.TAG, StringDecoder.decode("", ""));
            result = new SaveResult.Failure(257);
        } else if (Build.VERSION.SDK_INT < 29) {
            Context context = MelvoRioApplication.ContextHolder.getContext();
            Object moviesPath = MediaSaver.getMoviesPath(MediaSaver.INSTANCE);
            File sourceFile = new File(filePath);
            File targetFile = new File((String) moviesPath);
            BufferedOutputStream outputStream = null;
            FileInputStream inputStream = null;
            try {
                inputStream = new FileInputStream(sourceFile);
                outputStream = new BufferedOutputStream(new FileOutputStream(targetFile));
                // Copies in 1024-byte chunks; a read of 0 or -1 ends the loop, so an empty source
                // produces an empty target file.
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = inputStream.read(buffer);
                    if (read <= 0) {
                        break;
                    }
                    outputStream.write(buffer, 0, read);
                }
                Logger2.log(CommonVideoResultViewModel.TAG, "saveVideoToAlbumBeforeQ: " + targetFile.getAbsolutePath());
                String[] paths = {targetFile.getAbsolutePath()};
                // MediaScannerConnection.scanFile runs asynchronously and reports to the
                // MediaScanListener, so Success is returned without waiting for the scan.
                MediaScannerConnection.scanFile(context, paths, new String[]{StringDecoder.decode("", "")}, new MediaScanListener());
                String absolutePath = targetFile.getAbsolutePath();
                Preconditions.checkNotNullExpressionValue(absolutePath, StringDecoder.decode("", ""));
                result = new SaveResult.Success(absolutePath);
            } catch (Exception e) {
                e.printStackTrace();
                result = new SaveResult.Failure(259);
            } finally {
                IoDispatcher ioDispatcher = ExtKt.jsonConfig;
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        } else {
            Context context = MelvoRioApplication.ContextHolder.getContext();
            try {
                ContentResolver contentResolver = context.getContentResolver();
                File videoFile = new File(filePath);
                // The row's values are built from the file and the current time in milliseconds.
                ContentValues values = CommonVideoResultViewModel.buildVideoValues(videoFile, System.currentTimeMillis());
                Uri uri = contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
                // If this check throws on a null uri, the catch below turns it into Failure(259).
                Preconditions.checkNotNull(uri);
                // Bytes are copied only when the app also targets API 29 or higher; otherwise the
                // row is still updated and its uri returned.
                if (Build.VERSION.SDK_INT >= 29 && context.getApplicationInfo().targetSdkVersion >= 29) {
                    OutputStream outputStream = contentResolver.openOutputStream(uri);
                    // Files.copy writes the whole file into the row's output stream; java.nio.file
                    // needs API 26, which this branch always meets because SDK_INT is at least 29
                    // here.
                    Files.copy(videoFile.toPath(), outputStream);
                    if (outputStream != null) {
                        IoDispatcher ioDispatcher = ExtKt.jsonConfig;
                        try {
                            outputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
                // Clearing the values makes the update change only the single column put next,
                // which is set to 0.
                values.clear();
                values.put(StringDecoder.decode("", ""), Integer.valueOf(0));
                contentResolver.update(uri, values, null, null);
                String uriString = uri.toString();
                Preconditions.checkNotNullExpressionValue(uriString, StringDecoder.decode("", ""));
                // In this branch Success holds the content uri string rather than a file path.
                result = new SaveResult.Success(uriString);
            } catch (Exception e) {
                e.printStackTrace();
                result = new SaveResult.Failure(259);
            }
        }
        return result;
    }
}
