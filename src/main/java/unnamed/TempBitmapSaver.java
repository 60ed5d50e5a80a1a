/*
 * Builds a temporary result bitmap sized from the current edit bitmap and writes it to the given
 * file through BitmapCache. It takes the edit bitmap's width, or 1080 when there is none, and asks
 * the BitmapSaver for a target size. It then allocates an ARGB_8888 bitmap of that size, passes it
 * to compressQuality and saves it. The result is null when allocation fails, the cache result on
 * success, or an Integer log code when the bitmap is invalid, so callers must handle all three.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

import android.graphics.Bitmap;
import android.graphics.Point;

import java.io.File;

import melvorio.photoeditor.cartoon.ui.activity.MelvoRioApplication;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.photoproc.save.BaseSaveManager$getTempResultBitmap$2", f = "BaseSaveManager.kt", l = {}, m = "invokeSuspend")
public final class TempBitmapSaver extends SuspendLambda implements Function2 {
    public final BitmapSaver manager;
    public final File file;

    public TempBitmapSaver(BitmapSaver manager, File file, Continuation<? super TempBitmapSaver> continuation) {
        super(2, (Continuation) continuation);
        this.manager = manager;
        this.file = file;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((TempBitmapSaver) create((Continuation) continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object scope) {
        return new TempBitmapSaver(manager, file, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        BitmapSaver manager = this.manager;
        Bitmap current = manager.getStore().getEditBitmap();
        int width;
        if (current != null) {
            width = current.getWidth();
        } else {
            // No edit bitmap: 1080 is used as the requested width.
            width = 1080;
        }
        Logger2.debug(manager.getLogTag(), "SaveTempResultBitmapWithSize=" + width);
        Logger2.debug(manager.getLogTag(), "保存TempResultBitmap图片-期望大小：" + width);
        // The log lines around this call record the requested width and the resulting width and
        // height.
        Point point = manager.computeTargetSize(width);
        Logger2.debug(manager.getLogTag(),
                StringFormatter.concat(point.x, point.y,
                "保存TempResultBitmap图片-结果大小：[宽，高]=[", ", ",
                "]"));
        Bitmap scaled = ImageUtils.createBitmapSafely(point.x, point.y, Bitmap.Config.ARGB_8888);
        // Allocation can yield null; the method then returns null without writing the file.
        if (scaled == null) {
            return null;
        }
        try {
            manager.compressQuality(scaled);
        } catch (OutOfMemoryError e) {
            Logger2.debug(manager.getLogTag(), StringDecoder.decode("", ""));
            System.gc();
            MelvoRioApplication app = MelvoRioApplication.instance;
            com.bumptech.glide.Glide.get(MelvoRioApplication.ContextHolder.getContext()).clearMemory();
            throw e;
        }
        System.gc();
        File editDir = new File(AssetUrls.join(AssetPaths.getBaseDir().concat("/.cache"), "/edit"));
        if (!editDir.exists()) {
            // The return value of mkdirs is not checked; the save below runs either way.
            editDir.mkdirs();
        }
        try {
            Object result1;
            if (ImageUtils.isBitmapValid(scaled)) {
                result1 = BitmapCache.saveToCache(scaled, file.getAbsolutePath());
            } else {
                // Invalid bitmap: the int returned by the log call becomes the result in place of
                // a cache result.
                int code = Logger2.println(6, manager.getLogTag(), StringDecoder.decode("", ""));
                result1 = new Integer(code);
            }
            return result1;
        } catch (OutOfMemoryError e) {
            System.gc();
            throw e;
        }
    }
}
