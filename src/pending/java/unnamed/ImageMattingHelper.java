/*
 * Runs native image matting from one bitmap into another and returns the native result, or -1 on
 * any setup failure. It checks both bitmaps, verifies a cached size record and reads a model
 * asset. It then initialises the model with one retry, rejects the listed failure handles, runs
 * the model and releases it.
 */
package unnamed;

import a.bd.jniutils.ImageMattingUtils;

import android.content.Context;
import android.graphics.Bitmap;

public final class ImageMattingHelper {

    public static int runMatting(Context context, Bitmap src, Bitmap dst) {
        long model;
        if (!BitmapUtils3.isBitmapValid(src) || !BitmapUtils3.isBitmapValid(dst)) {
            return -1;
        }
        // Declared outside the try so the retry can reuse the path; if resolving the path threw,
        // it stays null, the retry's null check fails, and the result is -1.
        String modelParam = null;
        try {
            modelParam = context.getFileStreamPath(StringDecoder.decode("", "")).getAbsolutePath();
            CloudStoreRepository.Companion cacheFiles = CloudStoreRepository.cacheFiles;
            // A mismatch returns -1 at once; this return sits inside the try, so no retry happens.
            if (!CloudStoreRepository.Companion.isSizeRecordMatch(cacheFiles, StringDecoder.decode("", ""))) {
                return -1;
            }
            ImageMattingUtils instance = ImageMattingUtils.instance;
            String asset2String = Assertions.readAsset(context.getAssets(), StringDecoder.decode("", ""));
            Preconditions.checkNotEmpty(asset2String, StringDecoder.decode("", ""));
            Preconditions.checkNotNull(modelParam);
            model = instance.initModel(context, asset2String, modelParam);
        } catch (Exception unused) {
            // One retry of the model initialization
            try {
                ImageMattingUtils instance = ImageMattingUtils.instance;
                String asset2String = Assertions.readAsset(context.getAssets(), StringDecoder.decode("", ""));
                Preconditions.checkNotEmpty(asset2String, StringDecoder.decode("", ""));
                Preconditions.checkNotNull(modelParam);
                model = instance.initModel(context, asset2String, modelParam);
            } catch (Exception e) {
                e.printStackTrace();
                // 0 is one of the handles rejected below, so a failed retry ends in -1.
                model = 0;
            }
        }
        // These handle values signal a failed initialization
        if (ArrayUtils.asList(new Long[]{0L, -1L, -100L, -101L, -102L, -103L}).contains(Long.valueOf(model))) {
            return -1;
        }
        ImageMattingUtils instance2 = ImageMattingUtils.instance;
        Preconditions.checkNotNull(src);
        Preconditions.checkNotNull(dst);
        int run = instance2.run(model, src, dst);
        // The model is released after every completed run, whatever run returned.
        instance2.release(model);
        return run;
    }
}
