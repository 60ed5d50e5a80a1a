/*
 * Loads, transforms and saves Android bitmaps. Images come from file paths, assets, content URIs
 * and media records, and their decoded size is capped against the memory MemoryUtils reports
 * before their stored rotation is applied. Both capped decoders share one pattern: a bounds-only
 * decode, a scale factor from the estimated size, and a second decode that shrinks through
 * inDensity/inTargetDensity. Many helpers allocate through createBitmapSafely, which retries after
 * garbage collection, and guard inputs with isBitmapValid. Within the class the only mutable field
 * is blurScale, which blurDownscaled lowers after running out of memory, so every later blur uses
 * the smaller value.
 */
package unnamed;

import a.bd.jniutils.BodySkinSegUtils;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.camerasideas.stackblur.StackBlurHelper;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.ui.activity.MelvoRioApplication;
import melvorio.photoeditor.cartoon.ui.activity.muscle.AiMuscleActivity;

public final class BitmapUtils3 {
    /**
     * Log tag passed to the Logger2 calls throughout the class.
     */
    public static final String TAG = StringDecoder.decode("", "");
    /**
     * Shared holder that loadMediaBitmap(Context, MediaFileInfo) supplies for the BitmapUtils3
     * parameter of the three-argument overload.
     */
    public static final BitmapUtils3 INSTANCE = new BitmapUtils3();
    /**
     * Fraction of the source size at which blurDownscaled works. It is static and non-final: an
     * OutOfMemoryError there halves it for all later calls, so it only falls (0.5, 0.25,
     * 0.125...). blurWithScale halves the sides once more, so at 0.5 a 2000x1000 source is blurred
     * at 500x250.
     */
    public static float blurScale = 0.5F;

    /**
     * Decodes through decodeUriStream and retries only when an OutOfMemoryError reaches this
     * method, each time with double the sample size. The loop runs while retryCount is at least
     * zero, so retryCount + 1 attempts are possible: with 2 and an inSampleSize of 1, tries run at
     * 1, 2 and 4. The caller's options object is changed in place and keeps the last sample size.
     */
    public static final Bitmap decodeWithRetry(Context context, Uri uri, BitmapFactory.Options options, int retryCount) {
        Bitmap bitmap = null;
        
        do {
            try {
                bitmap = decodeUriStream(context, uri, options);
                // A null decode without an error is final and no retry follows; a bounds-only
                // options object also lands here.
                if (bitmap == null) {
                    return null;
                }
            } catch (OutOfMemoryError error) {
                System.gc();
                error.printStackTrace();
                // Doubling inSampleSize halves each decoded side and roughly quarters the pixel
                // memory of the next try.
                options.inSampleSize <<= 1;
                String tag = TAG;
                String msg = DecoderHelper.concat(options.inSampleSize, "OutOfMemoryError, inSampleSize = ");
                Logger2.log(tag, msg);
                --retryCount;
            } catch (NullPointerException e) {
                e.printStackTrace();
                return null;
            } catch (SecurityException e) {
                e.printStackTrace();
                return null;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        } while (bitmap == null && retryCount >= 0);

        return bitmap;
    }

    public static Bitmap loadBitmapFromPath(Context context, String filePath) {
        Bitmap bitmap;
        // Paths that start with the StringDecoder prefix are read from the app's assets; all
        // others go through the two-pass file decode below.
        if (filePath != null && Analytics.startsWith(filePath, StringDecoder.decode("", ""), false)) {
            bitmap = loadAssetBitmap(context, filePath);
        } else {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // First pass only fills outWidth and outHeight; no pixels are allocated, so even a
            // huge image costs little here.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(filePath, options);
            int orientation = BitmapUtils3.readExifOrientation(filePath);
            int imageHeight = options.outHeight;
            int imageWidth = options.outWidth;
            float maxPixels = MemoryUtils.maxMemoryMb();
            // The budget is 4.8% of MemoryUtils.maxMemoryMb(), and the estimate is width x height
            // x 4 bytes in MiB with integer division. Example: 4000x3000 estimates 45 (45.78
            // truncated); with 256 the budget is 12.288, so scaleKV = sqrt(45 / 12.288), about
            // 1.91. The square root is used because area shrinks with the square of the side
            // factor.
            float maxSizeM = 0.048F * maxPixels;
            float imageSize = (float) (imageHeight * imageWidth * 4 / 1024 / 1024);
            float scaleKV = 1.0F;
            if (imageSize > maxSizeM) {
                scaleKV = (float) Math.sqrt(imageSize / maxSizeM);
            }
            options.inJustDecodeBounds = false;
            // A density of 1,000,000 against a target of 1,000,000 / scaleKV makes the decoder
            // scale each side by 1 / scaleKV, a reduction that need not be a power of two as
            // inSampleSize must. In the example the target is about 522,500 and the photo decodes
            // near 2090x1567, about 12.5 MiB.
            options.inDensity = 1000000;
            options.inTargetDensity = (int) (1.0E6F / scaleKV);
            bitmap = BitmapFactory.decodeFile(filePath, options);
            if (bitmap != null) {
                // Density 0 is Bitmap.DENSITY_NONE, so the already scaled bitmap is not resized
                // again for density when drawn.
                bitmap.setDensity(0);
                if (orientation != 0) {
                    Bitmap rotated = BitmapUtils3.rotateBitmap(bitmap, orientation);
                    // rotateBitmap hands back the same object when it could not rotate, so the
                    // input is recycled only when a separate rotated copy exists.
                    if (!bitmap.equals(rotated) && !bitmap.isRecycled()) {
                        bitmap.recycle();
                        System.gc();
                    }
                    bitmap = rotated;
                }
            }
        }
        return bitmap;
    }

    public static Bitmap loadAssetBitmap(Context context, String assetPath) {
        // A null or empty path gives null, and an asset that cannot be opened also gives null
        // after its IOException is printed.
        if (TextUtils.isEmpty(assetPath)) {
            return null;
        } else {
            Bitmap bitmap = null;
            String prefix = StringDecoder.decode("", "");
            String replacement = "";
            // Strips the StringDecoder prefix so that only the remainder is passed to
            // AssetManager.open.
            assetPath = Analytics.replace(assetPath, prefix, replacement);
            AssetManager assets = context.getResources().getAssets();

            try {
                InputStream stream = assets.open(assetPath);
                bitmap = BitmapFactory.decodeStream(stream);
                stream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

            return bitmap;
        }
    }

    /**
     * Picks the URI to decode for a media record. A URI built from filePath is preferred when that
     * location can be opened or read, and mediaInfo.fileUri is used otherwise or when filePath is
     * empty. Video records are passed to loadAssetBitmap with their filePath instead, so the
     * chosen URI serves only the other records.
     */
    public static Bitmap loadMediaBitmap(BitmapUtils3 utils, Context context, MediaFileInfo mediaInfo) {
        Uri fileUri;
        Bitmap bitmap = null;
        String path = mediaInfo.filePath;
        if (!TextUtils.isEmpty(path)) {
            if (TextFormatter.isContentUri(path)) {
                boolean accessible = true;
                try {
                    // Opening and closing a descriptor probes whether the content URI is
                    // reachable; the probe uses the context from AdCallbacks.getInstance(), not
                    // the context parameter. Only FileNotFoundException or
                    // IllegalArgumentException mark it unreachable; an IOException from close
                    // still counts as reachable.
                    ContentResolver resolver = AdCallbacks.getInstance().getContext().getContentResolver();
                    ParcelFileDescriptor fd = resolver.openFileDescriptor(Uri.parse(path), "");
                    fd.close();
                } catch (FileNotFoundException | IllegalArgumentException fe) {
                    accessible = false;
                } catch (IOException ioe) {
                    ioe.printStackTrace();
                }
                fileUri = accessible ? TextFormatter.toUri(mediaInfo.filePath) : mediaInfo.fileUri;
            } else if (path.startsWith("android.resource")) {
                fileUri = TextFormatter.toUri(mediaInfo.filePath);
            } else {
                // Paths in URI form are turned into file-system paths by TextFormatter.uriToPath
                // so the File checks below can test them.
                if (TextFormatter.isUriPath(path)) {
                    if (TextUtils.isEmpty(path)) {
                        path = "";
                    } else {
                        Uri uri = Uri.parse(path);
                        path = TextFormatter.uriToPath(uri);
                    }
                }
                File f = new File(path);
                // A readable existing file keeps the URI built from the original filePath, not
                // from the converted path.
                if (f.exists() && f.canRead()) {
                    fileUri = TextFormatter.toUri(mediaInfo.filePath);
                } else {
                    fileUri = mediaInfo.fileUri;
                }
            }
        } else {
            fileUri = mediaInfo.fileUri;
        }
        if (mediaInfo.isVideo()) {
            String filePath = mediaInfo.filePath;
            bitmap = loadAssetBitmap(context, filePath);
        } else {
            bitmap = loadUriBitmap(utils, context, fileUri);
        }
        // Only from API 30 upward does an invalid first result get a second attempt, which for
        // non-video records always goes through mediaInfo.fileUri.
        if (!BitmapUtils3.isBitmapValid(bitmap) && Build.VERSION.SDK_INT >= 30) {
            if (mediaInfo.isVideo()) {
                bitmap = loadAssetBitmap(context, mediaInfo.filePath);
            } else {
                bitmap = loadUriBitmap(utils, context, mediaInfo.fileUri);
            }
        }
        return bitmap;
    }

    /**
     * Same two-pass, memory-capped decode as loadBitmapFromPath, reading from a file descriptor
     * opened through the ContentResolver and taking the rotation from readUriOrientation. Any
     * exception, including a URI that cannot be opened, leaves the result null.
     */
    public static Bitmap loadUriBitmap(BitmapUtils3 utils, Context context, Uri uri) {
        Bitmap result = null;
        int orientation;
        BitmapFactory.Options options = new BitmapFactory.Options();
        try {
            ContentResolver resolver = context.getContentResolver();
            ParcelFileDescriptor descriptor = resolver.openFileDescriptor(uri, StringDecoder.decode("", ""));
            FileDescriptor fileDescriptor = descriptor.getFileDescriptor();
            options.inJustDecodeBounds = true;
            // Both decodes read the same FileDescriptor; this first one fills only the bounds.
            BitmapFactory.decodeFileDescriptor(fileDescriptor, null, options);
            orientation = BitmapUtils3.readUriOrientation(context, uri);
            int outHeight = options.outHeight;
            int outWidth = options.outWidth;
            float maxPixels = MemoryUtils.maxMemoryMb();
            float maxSizeM = 0.048F * maxPixels;
            // Estimate and budget work as in loadBitmapFromPath: a 3000x2000 image estimates 22
            // MiB (22.89 truncated by the integer division).
            float imageSize = (outWidth * outHeight * 4) / 1024 / 1024;
            float scaleKV = 1.0F;
            if (imageSize > maxSizeM) {
                scaleKV = (float) Math.sqrt(imageSize / maxSizeM);
            }
            options.inJustDecodeBounds = false;
            options.inDensity = 1000000;
            options.inTargetDensity = (int) (1_000_000.0f / scaleKV);

            Bitmap bitmap = BitmapFactory.decodeFileDescriptor(fileDescriptor, null, options);
            if (bitmap != null) {
                bitmap.setDensity(0);
                if (orientation != 0) {
                    Bitmap rotated = rotateBitmap(bitmap, orientation);
                    if (!bitmap.equals(rotated) && !bitmap.isRecycled()) {
                        bitmap.recycle();
                        System.gc();
                    }
                    bitmap = rotated;
                }
                result = bitmap;
                descriptor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;

    }
    /**
     * Recycles each argument that is non-null and not yet recycled; an empty call does nothing.
     */
    public static final void recycleBitmaps(Bitmap... args) {
        if (args.length != 0) {
            Bitmap[] bitmaps = args;
            int count = args.length;

            for(int i = 0; i < count; ++i) {
                Bitmap bitmap = bitmaps[i];
                if (bitmap != null && !bitmap.isRecycled()) {
                    bitmap.recycle();
                }
            }

        }
    }

    /**
     * Rotates by the given degrees with filtering, positive angles turning clockwise on screen.
     * createBitmap with a matrix places the rotated content so the result starts at zero, and a 90
     * or 270 turn swaps width and height. Any multiple of 360, including 0 and -360, returns the
     * input itself.
     */
    public static Bitmap rotateBitmap(Bitmap bitmap, int rotation) {
        if (rotation % 360 == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(rotation);

        Bitmap newBitmap = null;
        try {
            newBitmap = Bitmap.createBitmap(
                    bitmap,
                    0,
                    0,
                    bitmap.getWidth(),
                    bitmap.getHeight(),
                    matrix,
                    true
            );
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }

        // On OutOfMemoryError the input itself is returned, so callers compare the result with the
        // input before recycling.
        if (newBitmap == null) {
            newBitmap = bitmap;
        }

        bitmap.equals(newBitmap);

        return newBitmap;
    }
    /**
     * Runs StackBlurHelper over the bitmap with the application's context; any exception during
     * the blur gives null.
     */
    public static Bitmap blurBitmap(Bitmap bitmap) {
        Context context = MelvoRioApplication.instance.getContext();
        StackBlurHelper stackBlur = new StackBlurHelper(context, bitmap);
        try {
            return stackBlur.blur();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }
    /**
     * Finds the bounding box of pixels whose alpha is above 127. The Rect holds the first and last
     * such column and row, both inclusive, so width() is one less than the pixel span: one opaque
     * pixel at (5, 7) gives Rect(5, 7, 5, 7), which is empty. An invalid or non-ARGB_8888 bitmap,
     * or one with no such pixel, yields Rect(0, 0, 0, 0); failing to allocate the pixel array
     * yields null.
     */
    public static Rect getNonTransparentBounds(Bitmap bitmap) {
        Rect cropRect = new Rect();
        String TAG = BitmapUtils3.TAG;

        // 检查位图是否有效
        if (!isBitmapValid(bitmap)) {
            Logger2.log(TAG, StringDecoder.decode("", ""));
        } else if (bitmap.getConfig() == Bitmap.Config.ARGB_8888) {
            // 仅处理ARGB_8888格式的位图
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int bitmapArea = width * height;
            int minX = 0, maxX = 0, minY = 0, maxY = 0;
            // 是否已找到第一个不透明像素
            boolean found = false;

            try {
                // 创建并获取像素数组
                int[] pixels = new int[bitmapArea];
                // Pixels are stored row-major with stride equal to width. A 2000x2000 bitmap needs
                // a 16 MB int array, which is where the OutOfMemoryError below can arise.
                bitmap.getPixels(pixels, 0, width, 0, 0, width, height);

                // 遍历像素寻找非透明区域
                for (int y = 0; y < height; ++y) {
                    for (int x = 0; x < width; ++x) {
                        int index = y * width + x;
                        // The signed shift copies the sign bit, so the 0xFF mask is needed:
                        // 0x80FF0000 >> 24 is 0xFFFFFF80, masked to 128.
                        int alpha = (pixels[index] >> 24) & 0xFF;

                        // 检查alpha值（大于127）
                        if (alpha > 127) {
                            // 更新Y范围
                            if (!found) {
                                // The first qualifying pixel seeds both ends of each range and
                                // later ones only widen it; as rows are scanned top to bottom,
                                // minY never changes after this.
                                minY = maxY = y;
                            } else {
                                if (y < minY) minY = y;
                                if (y > maxY) maxY = y;
                            }

                            // 更新X范围
                            if (!found) {
                                minX = maxX = x;
                            } else {
                                if (x < minX) minX = x;
                                if (x > maxX) maxX = x;
                            }
                            found = true;
                        }
                    }
                }

                // 设置裁剪矩形边界
                cropRect.set(minX, minY, maxX, maxY);

            } catch (OutOfMemoryError oom) {
                Logger2.log(TAG, StringDecoder.decode("", ""));
                return null;
            }
        }
        return cropRect;
    }


    public static int clampSize(int width, int height) {
        // Takes the longer side and clamps it to 1080..2160: 720x480 gives 1080, 1920x1080 gives
        // 1920, 4000x3000 gives 2160.
        return Math.min(Math.max(Math.max(width, height), 1080), 2160);
    }

    /**
     * Smallest power-of-two sample size whose integer-divided sides fit within the requested ones;
     * a non-positive request gives 1. Example: 4000x3000 into 1000x1000 tries 2 (2000x1500, too
     * big) and stops at 4 (1000x750).
     */
    public static final int calculateInSampleSize(int reqWidth, int reqHeight, int width, int height) {
        int sampleSize = 1;
        if (reqWidth > 0 && reqHeight > 0) {
            if (height > reqHeight || width > reqWidth) {
                while (height / sampleSize > reqHeight || width / sampleSize > reqWidth) {
                    sampleSize *= 2;
                }
            }
            return sampleSize;
        }

        return 1;
    }

    /**
     * Draws left into the left half and right into the right half of a 3:2 canvas, saves it in the
     * aiVideo folder under the app's .cache directory and returns that file path. An empty string
     * comes back when no canvas could be made or an exception came before the path was built.
     */
    public static String combineAndSaveBitmap(BitmapUtils3 utils, Bitmap left, Bitmap right) {
        String path = "";
        int canvasWidth = 1024;
        // 1024 / 3 * 2 truncates to 682, so each half is 512x682 and both bitmaps are stretched to
        // fill it.
        int canvasHeight = (int) ((float) 1024 / 3.0F * 2.0F);
        try {
            Bitmap combined = createBitmapSafely(1024, canvasHeight, Bitmap.Config.ARGB_8888);
            if (!isBitmapValid(combined)) {
                System.gc();
                // Fallback height is 512 / 3 * 2 = 341 in ALPHA_8, which keeps only alpha at one
                // byte per pixel; canvasWidth then becomes 512, so the two drawing halves are
                // 256x341.
                canvasHeight = (int) ((float) 512 / 3.0F * 2.0F);
                combined = createBitmapSafely(1024, canvasHeight, Bitmap.Config.ALPHA_8);
                if (!isBitmapValid(combined)) {
                    Logger2.log(TAG, StringDecoder.decode("", ""));
                    System.gc();
                }

                canvasWidth = 512;
            }

            if (combined != null) {
                Canvas canvas = new Canvas(combined);
                // Flag 1 is Paint.ANTI_ALIAS_FLAG.
                Paint paint = new Paint(1);
                Rect leftRect = new Rect(0, 0, canvasWidth / 2, canvasHeight);
                Rect rightRect = new Rect(canvasWidth / 2, 0, canvasWidth, canvasHeight);
                canvas.drawBitmap(left, null, leftRect, paint);
                canvas.drawBitmap(right, null, rightRect, paint);
                // The name joins the current time in milliseconds with a random id from the
                // progression 1..Integer.MAX_VALUE, so two saves in the same millisecond are
                // unlikely to share a name.
                IntStepProgression range = new IntStepProgression(1, Integer.MAX_VALUE, 1);
                int randomId = MathUtils.random(range, RandomSource.random);
                String fileName = System.currentTimeMillis() + "_" + randomId;
                String dir = AssetPaths.getBaseDir().concat("/.cache") + "/aiVideo";
                path = dir + File.separator + fileName;

                // The path is set before this write, so it is returned whatever the write does.
                BitmapCache.compressToFile(combined, path);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
            System.gc();
            e.printStackTrace();
        }

        return path;
    }

    /**
     * Encodes to JPEG in memory, lowering quality until the bytes fit in 1 MiB (1,048,576), then
     * replaces any file at outputPath, creating missing parent folders. Quality runs 100, 90, ...,
     * 20 and stops after the 20 pass even if still too large, so at most nine encodings run and
     * the last is written anyway. Returns false for an invalid bitmap or a write IOException,
     * which also deletes the partial file.
     */
    public static boolean saveBitmapAsJpeg(Bitmap srcBitmap, String outputPath) {
        boolean success = false;
        int compressionQuality = 100;

        if (!isBitmapValid(srcBitmap)) {
            String tag = BitmapUtils3.TAG;
            String msg = StringDecoder.decode("", "");
            Logger2.log(tag, msg);
            return false;
        }

        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        srcBitmap.compress(Bitmap.CompressFormat.JPEG, compressionQuality, outputStream);
        int imageSize = outputStream.toByteArray().length;

        while (imageSize > 1048576) {
            outputStream.reset();
            compressionQuality -= 10;
            compressionQuality = Math.max(20, compressionQuality);

            // The bitmap is checked again before every re-encode; if it has become invalid the
            // save stops with false and nothing is written.
            if (!isBitmapValid(srcBitmap)) {
                String tag = BitmapUtils3.TAG;
                String msg = StringDecoder.decode("", "");
                Logger2.log(tag, msg);
                return false;
            }

            srcBitmap.compress(Bitmap.CompressFormat.JPEG, compressionQuality, outputStream);
            imageSize = outputStream.toByteArray().length;

            if (compressionQuality == 20) {
                break;
            }
        }

        File outputFile = new File(outputPath);
        if (outputFile.exists()) {
            outputFile.delete();
        }

        File parentDir = outputFile.getParentFile();
        if (parentDir != null && !parentDir.exists()) {
            parentDir.mkdirs();
        }

        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(outputFile);
            BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(fileOutputStream);
            // The whole in-memory JPEG is written in one call; flush pushes it to the file stream,
            // which the finally block closes.
            bufferedOutputStream.write(outputStream.toByteArray());
            bufferedOutputStream.flush();
            success = true;
        } catch (IOException e) {
            FileUtils.deleteFile(outputPath);
            Logger2.log(BitmapUtils3.TAG, StringDecoder.decode("", ""));
        } finally {
            try {
                outputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return success;
    }

    /**
     * Caps the longer side at 2048 before saving through saveBitmapAsJpeg, keeping the aspect
     * ratio: 4096x3000 gives ratio min(0.5, 0.683) = 0.5 and a 2048x1500 copy.
     */
    public static boolean saveScaledJpeg(Bitmap srcBitmap, String outputPath) {
        if (!isBitmapValid(srcBitmap)) {
            return false;
        } else {
            int width = srcBitmap.getWidth();
            int height = srcBitmap.getHeight();
            Bitmap scaled = null;
            Bitmap target = null;
            if (width > 2048 || height > 2048) {
                float maxSize = 2048;
                float ratio = Math.min(maxSize / width, maxSize / height);
                scaled = Bitmap.createScaledBitmap(srcBitmap, (int)((float)srcBitmap.getWidth() * ratio), (int)((float)srcBitmap.getHeight() * ratio), true);
            }

            // scaled stays null when neither side exceeds 2048, so this branch also logs for
            // bitmaps that needed no scaling and saves the source as it is; a failed scale ends
            // here too.
            if (!isBitmapValid(scaled)) {
                String msg = StringDecoder.decode("", "");
                Logger2.log(TAG, msg);
                target = srcBitmap;
            } else {
                target = scaled;
            }

            return saveBitmapAsJpeg(target, outputPath);
        }
    }

    /**
     * Tries Bitmap.createBitmap up to three times, requesting garbage collection twice before each
     * retry. Every Throwable is caught, so an OutOfMemoryError and an IllegalArgumentException
     * from a zero or negative size both end in null after three tries; callers must check for
     * null.
     */
    public static final Bitmap createBitmapSafely(int width, int height, Bitmap.Config config) {
        boolean failed = true;
        Bitmap bitmap;

        try {
            bitmap = Bitmap.createBitmap(width, height, config);
            failed = false;
        } catch (Throwable e) {
            e.printStackTrace();
            Logger2.log(TAG, StringDecoder.decode("", ""));
            bitmap = null;
        }

        if (bitmap == null || failed) {
            System.gc();
            System.gc();

            try {
                bitmap = Bitmap.createBitmap(width, height, config);
                failed = false;
            } catch (Throwable e) {
                e.printStackTrace();
                Logger2.log(TAG, StringDecoder.decode("", ""));
            }
        }

        if (bitmap == null || failed) {
            System.gc();
            System.gc();

            try {
                bitmap = Bitmap.createBitmap(width, height, config);
            } catch (Throwable e) {
                e.printStackTrace();
                Logger2.log(TAG, "createBitmap failed at last, width = " + width + ", height = " + height);
            }
        }

        return bitmap;
    }

    public static Bitmap rotateRightAngle(Bitmap source, int angle) {
        Bitmap bitmap = null;
        // Only quarter turns are accepted and 45 gives null; negative multiples such as -90 pass,
        // since -90 % 90 is 0.
        if (angle % 90 != 0) {
            return null;
        } else {
            int h, w;
            // For 90 or 270 degrees the output box is the source on its side, so h holds the
            // output width and w the output height; for 0 or 180 they are the source width and
            // height.
            if (angle % 180 != 0) {
                h = source.getHeight();
                w = source.getWidth();
            } else {
                h = source.getWidth();
                w = source.getHeight();
            }

            Matrix matrix = new Matrix();
            // Centre the source on the origin, rotate, then move the centre to the middle of the
            // output box. Example: 400x300 at 90 degrees shifts by (-200, -150), rotates, then
            // shifts by (150, 200), filling 0..300 by 0..400.
            matrix.postTranslate(-source.getWidth() / 2F, -source.getHeight() / 2F);
            matrix.postRotate(angle);
            matrix.postTranslate(h / 2F, w / 2F);

            try {
                bitmap = transformBitmap(source, matrix);
            } catch (Exception e) {
                Logger2.log(TAG, "createBitmap with dress error : " + e);
                e.printStackTrace();
                // Any exception falls back to the untouched source.
                bitmap = source;
            }
            return bitmap;
        }
    }

    /**
     * Draws orgBmp through the matrix into a new bitmap sized to the matrix's image of the source
     * bounds, using ARGB_8888 when the source reports no config. When allocation fails the matrix
     * is scaled by 0.5 and tried again, up to three times, so the result can be half or a quarter
     * size, and the caller's Matrix keeps these extra scales. An identity matrix makes a plain
     * copy, trying ARGB_4444 if the first allocation fails. If nothing can be allocated, orgBmp
     * itself is returned.
     */
    public static Bitmap transformBitmap(Bitmap orgBmp, Matrix matrix) {
        Bitmap bitmap = null;

        int width = orgBmp.getWidth();
        int height = orgBmp.getHeight();
        Rect src = new Rect(0, 0, width, height);
        RectF dst = new RectF(0.0F, 0.0F, (float) width, (float) height);
        Bitmap.Config config = orgBmp.getConfig();
        if (config == null) {
            config = Bitmap.Config.ARGB_8888;
        }

        if (!matrix.isIdentity()) {
            RectF temp = new RectF();

            int attempt = 0;

            while (attempt<3) {
                // mapRect gives the bounding box of the transformed source; a 1000x800 source
                // under a 90-degree rotation maps to 800 wide by 1000 high, and after one failed
                // attempt to 400x500.
                matrix.mapRect(temp, dst);
                int roundWidth = TypedValueProvider.roundFloat(temp.width());
                int roundHeight = TypedValueProvider.roundFloat(temp.height());
                bitmap = createBitmapSafely(roundWidth, roundHeight, config);
                if (bitmap != null) {
                    Canvas canvas = new Canvas(bitmap);
                    // Shifting by the box's top-left first makes the transformed content start at
                    // (0, 0) even when the matrix moves it into negative coordinates.
                    canvas.translate(-temp.left, -temp.top);
                    canvas.concat(matrix);
                    // Paint flags 3 combine anti-aliasing and bitmap filtering.
                    canvas.drawBitmap(orgBmp, src, dst, new Paint(3));
                    break;
                } else {
                    matrix.postScale(0.5F, 0.5F);
                    ++attempt;
                }
            }
        } else {
            bitmap = createBitmapSafely(width, height, config);
            if (bitmap == null) {
                bitmap = createBitmapSafely(width, height, Bitmap.Config.ARGB_4444);
            }

            if (bitmap == null) {
                return orgBmp;
            }

            new Canvas(bitmap).drawBitmap(orgBmp, src, dst, null);
        }

        return bitmap == null || bitmap.equals(orgBmp) ? orgBmp : bitmap;
    }

    /**
     * Builds an ARGB_8888 bitmap of the scaled size, sides truncated to int (1000x600 at 0.5 gives
     * 500x300), and draws the source through a matching scale matrix. An invalid input is returned
     * unchanged; a failed allocation returns null.
     */
    public static final Bitmap scaleBitmap(Bitmap bitmap, float scaleX, float scaleY, boolean filter) {
        if (!isBitmapValid(bitmap)) {
            return bitmap;
        } else {
            Bitmap scaled = createBitmapSafely((int)((float)bitmap.getWidth() * scaleX), (int)((float)bitmap.getHeight() * scaleY), Bitmap.Config.ARGB_8888);
            if (scaled == null) {
                return null;
            } else {
                Canvas canvas = new Canvas(scaled);
                Matrix matrix = new Matrix();
                matrix.postScale(scaleX, scaleY);
                // The draw filter adds the anti-alias and filter flags (3) to every draw on this
                // canvas, on top of the paint's own settings.
                canvas.setDrawFilter(new PaintFlagsDrawFilter(0, 3));
                Paint paint = new Paint();
                paint.setAntiAlias(true);
                paint.setFilterBitmap(true);
                canvas.drawBitmap(bitmap, matrix, paint);
                return scaled;
            }
        }
    }

    /**
     * Blurs at the current blurScale. On OutOfMemoryError it halves the static blurScale, requests
     * garbage collection and tries once more, and the halved value stays for later calls. An
     * invalid input or a second OutOfMemoryError gives null.
     */
    public static Bitmap blurDownscaled(Bitmap orgBmp) {
        Bitmap result = null;

        if (isBitmapValid(orgBmp)) {
            try {
                // 执行模糊处理
                result = blurWithScale(orgBmp, blurScale);
            } catch (OutOfMemoryError error) {
                // 内存不足时降低模糊比例并重试
                blurScale = blurScale / 2.0f;
                System.gc();

                try {
                    result = blurWithScale(orgBmp, blurScale);
                } catch (OutOfMemoryError ignored) {
                    // 二次重试失败，保持result为null
                }
            }
        }

        return result;
    }

    /**
     * Shrinks the source into a buffer half of round(side * scale) on each side, blurs that small
     * copy and stretches it back to the source size with filtering, which softens the blur
     * further. Example: 1200x800 at 0.5 rounds to 600x400 and is blurred at 300x200. Returns null
     * when the buffer can't be made, as when a side comes to zero, or when the blur fails.
     */
    public static Bitmap blurWithScale(Bitmap orgBmp, float scale) {
        int originalWidth = orgBmp.getWidth();
        int originalHeight = orgBmp.getHeight();

        int width = TypedValueProvider.roundFloat((float) originalWidth * scale);
        int height = TypedValueProvider.roundFloat((float) originalHeight  * scale);

        Bitmap blurBitmap = createBitmapSafely(width/2, height/2, Bitmap.Config.ARGB_8888);
        if (blurBitmap == null) {
            return null;
        }

        // 创建半尺寸的缩放模糊图像
        Canvas canvas = new Canvas(blurBitmap);
        Paint paint = new Paint(3); // 位图滤镜+抗锯齿
        RectF scaledRect = new RectF(0.0F, 0.0F, blurBitmap.getWidth(), blurBitmap.getHeight());
        Rect srcRect = new Rect(0, 0, originalWidth, originalHeight);

        // Drawing the whole source into the smaller destination rectangle performs the downscale.
        canvas.drawBitmap(orgBmp, srcRect, scaledRect, paint);

        // 执行模糊处理
        Bitmap blurred = blurBitmap(blurBitmap);
        if (blurred == null) {
            return null;
        }

        // 缩放回原始尺寸
        Bitmap result = Bitmap.createScaledBitmap(blurred, orgBmp.getWidth(), orgBmp.getHeight(), true);
        orgBmp.equals(result);
        return result;
    }

    /**
     * Copies rect out of orgBmp with a margin of 20% of its size on each side, so the result is
     * 40% larger in each dimension with rect centred; margin beyond the source stays transparent.
     * Example: rect (100, 50, 300, 150) is 200x100, pads are 80 and 40, the result is 280x140, and
     * the shift of (-60, -30) puts source point (100, 50) at (40, 20). A rect failing isRectWithin
     * gives null; the unguarded allocation lets an OutOfMemoryError reach the caller.
     */
    public static Bitmap expandBitmapByRect(Bitmap orgBmp, Rect rect) {
        if (isRectWithin(rect, orgBmp.getWidth(), orgBmp.getHeight())) {
            int padX = (int)((float)rect.width() * 0.4F);
            int padY = (int)((float)rect.height() * 0.4F);
            Bitmap expanded = Bitmap.createBitmap(rect.width() + padX, rect.height() + padY, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(expanded);
            canvas.translate((float)padX / 2.0F - (float)rect.left, (float)padY / 2.0F - (float)rect.top);
            canvas.drawBitmap(orgBmp, 0.0F, 0.0F, null);
            return expanded;
        } else {
            return null;
        }
    }

    /**
     * Fills a targetWidth x targetHeight bitmap with the R.drawable.eq tile repeated by a shader,
     * scaled uniformly so that sixteen tiles span the side needing the larger scale. Example: a
     * tile decoded at 64x64 on 1080x1920 gives scaleW 1.055 and scaleH 1.875; 1.875 wins, so
     * sixteen tiles run down and nine across. An invalid tile, a failed allocation or an
     * OutOfMemoryError gives null.
     */
    public static Bitmap createTiledBackground(BitmapUtils3 utils, Context context, int targetWidth, int targetHeight) {
        Bitmap bitmap = null;

        try {
            Bitmap source = BitmapFactory.decodeResource(context.getResources(), R.drawable.eq);
            if (isBitmapValid(source)) {
                int tileWidth = source.getWidth();
                int tileHeight = source.getHeight();
                float scaleW = (float) targetWidth / (tileWidth * 16);
                float scaleH = (float) targetHeight / (16 * tileHeight);

                // 取两个方向中较大的缩放比例
                float scale = scaleW > scaleH ? scaleW : scaleH;

                Matrix canvasMatrix = new Matrix();
                canvasMatrix.postScale(scale, scale);

                Bitmap tiled = createBitmapSafely(
                        targetWidth,
                        targetHeight,
                        Bitmap.Config.ARGB_8888
                );

                if (isBitmapValid(tiled)) {
                    Paint paint = new Paint();
                    paint.setAntiAlias(true);
                    paint.setFilterBitmap(true);
                    paint.setDither(true);

                    // 使用Matrix缩放画布
                    Canvas canvas = new Canvas(tiled);
                    canvas.setMatrix(canvasMatrix);

                    BitmapShader shader = new BitmapShader(
                            source,
                            Shader.TileMode.REPEAT,
                            Shader.TileMode.REPEAT
                    );
                    // The rect is in unscaled canvas units, rounded up so the scaled fill reaches
                    // the far edges: ceil(1080 / 1.875) = 576 and ceil(1920 / 1.875) = 1024.
                    int rectW = (int) Math.ceil(targetWidth / scale);
                    int rectH = (int) Math.ceil(targetHeight / scale);
                    Rect rect = new Rect(0, 0,rectW ,rectH);
                    paint.setShader(shader);
                    canvas.drawRect(rect, paint);
                    bitmap = tiled;

                }
            }
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            System.gc();
        }
        return bitmap;
    }
    /**
     * Copies the pixels inside rect, one getPixel call at a time and row by row, into a row-major
     * array and builds an ARGB_8888 bitmap of the rect's size from it. The rect must lie inside
     * bmp, since getPixel throws for coordinates outside it. An invalid bmp gives null.
     */
    public static Bitmap cropBitmap(Bitmap bmp, Rect rect) {
        Bitmap outputBmp = null;
        if (isBitmapValid(bmp)) {
            int cropWidth = rect.width();
            int cropHeight = rect.height();
            int top = rect.top;
            int bottom = rect.top + rect.height();
            int[] pixels = new int[cropWidth * cropHeight];
            int count = 0;

            for(int i = top; i < bottom; ++i) {
                int left = rect.left;
                int right = rect.left + rect.width();

                for(int j = left; j < right; ++j) {
                    int temp = bmp.getPixel(j, i);
                    // count is the running write position and reaches cropWidth * cropHeight at
                    // the end.
                    int next = count + 1;
                    pixels[count] = temp;
                    count = next;
                }
            }
            outputBmp = Bitmap.createBitmap(pixels, rect.width(), rect.height(), Bitmap.Config.ARGB_8888);
        }
        return  outputBmp;
    }

    /**
     * Scales the source so its longer side equals maxSize when that side is strictly longer and
     * exceeds maxSize; a square source, or one within maxSize, becomes a mutable ARGB_8888 copy
     * instead. Example: 4000x3000 with maxSize 1000 uses zoom 0.25 and gives 1000x750, and if that
     * runs out of memory the fallback is half of it, 500x375. An invalid source gives null, and a
     * copy that throws leaves the source itself as the result.
     */
    public static Bitmap createPreviewBitmap(Bitmap source, int maxSize) {
        Bitmap bitmap = source;
        if (!isBitmapValid(source)) {
            return null;
        } else {
            int size;
            float zoomRate = 0.0F;
            Matrix matrix;
            if (source.getWidth() > source.getHeight() && source.getWidth() > maxSize) {
                size = source.getWidth();
                matrix = new Matrix();
                zoomRate = (float)maxSize / size;
                matrix.postScale(zoomRate, zoomRate);

                try {
                    bitmap = Bitmap.createBitmap(source, 0, 0, size, source.getHeight(), matrix, true);

                } catch (OutOfMemoryError e) {
                    e.printStackTrace();
                    String tag = BitmapUtils3.TAG;
                    String msg = StringDecoder.decode("", "");
                    Logger2.log(tag, msg);
                    int scaledWidth = (int)((float)source.getWidth() * zoomRate / 2.0F);
                    int scaledHeight = (int)((float)source.getHeight() * zoomRate / 2.0F);
                    bitmap = Bitmap.createScaledBitmap(source, scaledWidth, scaledHeight, true);
                }

            } else {
                String tag;
                String msg;
                if (source.getHeight() > source.getWidth() && source.getHeight() > maxSize) {
                    size = source.getHeight();
                    matrix = new Matrix();
                    zoomRate = (float)maxSize / size;
                    matrix.postScale(zoomRate, zoomRate);

                    try {
                        bitmap = Bitmap.createBitmap(source, 0, 0, source.getWidth(), size, matrix, true);

                    } catch (OutOfMemoryError e) {
                        e.printStackTrace();
                        tag = BitmapUtils3.TAG;
                        msg = StringDecoder.decode("", "");
                        Logger2.log(tag, msg);
                        int scaledWidth = (int)((float)source.getWidth() * zoomRate / 2.0F);
                        int scaledHeight = (int)((float)source.getHeight() * zoomRate / 2.0F);
                        bitmap = Bitmap.createScaledBitmap(source, scaledWidth, scaledHeight, true);
                    }

                } else {
                    try {

                        tag = BitmapUtils3.TAG;
                        msg = "createPreviewBitmap width: " + source.getWidth() + " height: " + source.getHeight() + ", maxSize: " + maxSize;
                        Logger2.log(tag, msg);
                        // copy gives a mutable ARGB_8888 bitmap even though no scaling is needed.
                        bitmap = source.copy(Bitmap.Config.ARGB_8888, true);
                    } catch (Exception e) {
                        TransportAdapter.logMessage("createPreviewBitmap exception: ", e.getMessage(), TAG);
                    }

                }
            }
            return bitmap;
        }
    }

    /**
     * Catches every Throwable, OutOfMemoryError included, and returns null instead.
     */
    public static final Bitmap decodeResourceSafely(Resources resources, int resId) {
        Bitmap bitmap = null;

        try {
            bitmap = BitmapFactory.decodeResource(resources, resId);
        } catch (Throwable e) {
            e.printStackTrace();
        }

        return bitmap;
    }

    /**
     * Renders the drawable at its intrinsic size; a drawable without one reports -1, which
     * Bitmap.createBitmap rejects, so this suits resources with fixed dimensions.
     */
    public static final Bitmap drawableIdToBitmap(Context context, int resId) {
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Stretches the drawable to exactly width x height; an OutOfMemoryError or a non-positive size
     * makes it return null.
     */
    public static final Bitmap drawDrawableToBitmap(Drawable drawable, int width, int height) {
        try {
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, width, height);
            drawable.draw(canvas);
            return bitmap;
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            System.gc();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }


        return null;
    }

    /**
     * Falls back to ARGB_8888 when the bitmap is null or reports no config.
     */
    public static Bitmap.Config getConfigOrDefault(Bitmap bitmap) {
        Bitmap.Config config;
        if (bitmap != null) {
            config = bitmap.getConfig();
            if (config != null) {
                return config;
            }
        }

        return Bitmap.Config.ARGB_8888;

    }

    /**
     * Gets a rotation for a URI. URIs with the StringDecoder prefix are treated as files, and
     * their decoded path goes to readExifOrientation, which returns degrees. Other URIs are
     * queried through the ContentResolver for one column, and its int is returned when the cursor
     * holds exactly one row. No cursor, a row count other than one, or any Throwable gives 0;
     * whenever a cursor was obtained, it is closed before returning.
     */
    public static int readUriOrientation(Context context, Uri imageUri) {
        Cursor cursor = null;
        int orientation = 0;

        try {
            String uriString = imageUri.toString();

            if (Analytics.startsWith(uriString, StringDecoder.decode("", ""), false)) {
                String decodedPath = Uri.decode(imageUri.getEncodedPath());
                return BitmapUtils3.readExifOrientation(decodedPath);
            }

            ContentResolver resolver = context.getContentResolver();
            String[] projection = new String[]{StringDecoder.decode("", "")};
            cursor = resolver.query(imageUri, projection, null, null, null);

            if (cursor == null) {
                return orientation;
            } else if (cursor.getCount() != 1) {
                cursor.close();
                return orientation;
            } else {
                cursor.moveToFirst();
                orientation = cursor.getInt(0);
                cursor.close();
                return orientation;
            }

        } catch (Throwable throwable) {
            try {
                throwable.printStackTrace();
                String errorMsg = StringDecoder.decode("", "");
                Logger2.logError(TAG, errorMsg, throwable);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            return 0;
        }
    }

    /**
     * Reads an integer attribute with default 1 and maps 3, 6 and 8 to 180, 90 and 270 degrees.
     * The value 1, a missing attribute, any other value and any failure, such as an unreadable
     * file, all give 0.
     */
    public static int readExifOrientation(String imagePath) {
        int orientation = 0;
        try {
            ExifInterface exif = new ExifInterface(imagePath);

            String tagOrientation = StringDecoder.decode("", "");
            int defaultValue = 1;
            int orientationValue = exif.getAttributeInt(tagOrientation, defaultValue);

            switch (orientationValue) {
                case 3:
                    orientation = 180;
                    break;
                case 6:
                    orientation = 90;
                    break;
                case 8:
                    orientation = 270;
                    break;
                case 1:
                default:
                    orientation = 0;
            }

            return orientation;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            Logger2.logError(TAG, StringDecoder.decode("", ""), throwable);
            return 0;
        }
    }
    /**
     * Runs the BodySkinSegUtils model over bitmap to fill an ALPHA_8 mask of the same size, then
     * counts mask pixels whose alpha is 2, 3, 5 or 6. The model is set up from an assets folder
     * resolved by Assertions.resolveAssetPath and a path in the activity's files, and its instance
     * is released when initModel returned a non-zero pointer. An exception in these steps is
     * printed and the count still runs on the mask as it stands.
     */
    public static int countSegmentedPixels(AiMuscleActivity activity, Bitmap bitmap) {
        Bitmap.Config config = Bitmap.Config.ALPHA_8;
        Bitmap maskBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), config);

        try {
            String cachePath = activity.getFileStreamPath(StringDecoder.decode("", "")).getAbsolutePath();

            BodySkinSegUtils bodySegUtils = BodySkinSegUtils.instance;
            String assetsDir = Assertions.resolveAssetPath(activity.getAssets(), StringDecoder.decode("", ""));

            long instancePtr = bodySegUtils.initModel(activity, assetsDir, cachePath);

            bodySegUtils.run(instancePtr, bitmap, maskBitmap);

            if (instancePtr != 0L) {
                bodySegUtils.release(instancePtr);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (BitmapUtils3.isBitmapValid(maskBitmap)) {
            int height = maskBitmap.getHeight();
            int width = maskBitmap.getWidth();
            int totalPixels = height * width;
            int[] pixels = new int[totalPixels];
            // For an ALPHA_8 bitmap getPixels returns colours whose alpha byte carries the stored
            // mask value, which Color.alpha extracts.
            maskBitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            int segmentedCount = 0;
            for (int i = 0; i < totalPixels; i++) {
                int alpha = Color.alpha(pixels[i]);
                if (alpha >= 0 && (alpha == 2 || alpha == 3 || alpha == 5 || alpha == 6)) {
                    ++segmentedCount;
                }
            }
            return segmentedCount;
        } else {
            return 0;
        }
    }
    /**
     * True only for a non-null, unrecycled bitmap with both sides positive; many methods here
     * check this before touching pixels.
     */
    public static final boolean isBitmapValid(Bitmap bitmap) {
        boolean valid = false;
        if (bitmap != null && !bitmap.isRecycled() && bitmap.getWidth() > 0 && bitmap.getHeight() > 0) {
            valid = true;
        }

        return valid;
    }

    /**
     * left and top are not compared with zero, so a rect starting at negative coordinates still
     * passes.
     */
    public static final boolean isRectWithin(Rect rect, int maxWidth, int maxHeight) {
        // 检查矩形非空且右下边界不超出指定尺寸
        return rect != null &&
                !rect.isEmpty() &&
                rect.right <= maxWidth &&
                rect.bottom <= maxHeight;
    }

    /**
     * Decodes a content URI stream with the caller's options and records a code in
     * AppState.appErrorCode on failure: 768 for a missing file or other IOException, 770 for
     * NullPointerException, 771 for SecurityException, and 776 for IllegalStateException or any
     * other Throwable, OutOfMemoryError included. A null context or URI is logged and returns null
     * without setting a code.
     */
    public static final Bitmap decodeUriStream(Context context, Uri uri, BitmapFactory.Options options) {
        InputStream stream = null;
        String tag = TAG;
        if (context == null) {
            Logger2.log(tag, StringDecoder.decode("", ""));
            return  null;
        }

        if (uri == null) {
            Logger2.log(tag, StringDecoder.decode("", ""));
            return null;
        }

        Bitmap bitmap;
        try {
            stream = context.getContentResolver().openInputStream(uri);
            bitmap = BitmapFactory.decodeStream(stream, null, options);
            stream.close();

        } catch (FileNotFoundException e) {
            Logger2.log(tag, DensityUtil.stackTraceToString(e));
            AppState.appErrorCode.set(768);
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            AppState.appErrorCode.set(768);
            Logger2.log(tag, DensityUtil.stackTraceToString(e));
            e.printStackTrace();
            return null;
        } catch (NullPointerException e) {
            AppState.appErrorCode.set(770);
            Logger2.log(tag, DensityUtil.stackTraceToString(e));
            e.printStackTrace();
            return null;
        } catch (SecurityException e) {
            AppState.appErrorCode.set(771);
            Logger2.log(tag, DensityUtil.stackTraceToString(e));
            e.printStackTrace();
            return null;
        } catch (IllegalStateException e) {
            AppState.appErrorCode.set(776);
            Logger2.log(tag, DensityUtil.stackTraceToString(e));
            e.printStackTrace();
            return null;
        } catch (Throwable e) {
            AppState.appErrorCode.set(776);
            Logger2.log(tag, DensityUtil.stackTraceToString(e));
            e.printStackTrace();
            return null;
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (Exception e) {
                    Logger2.log(tag, DensityUtil.stackTraceToString(e));
                    e.printStackTrace();
                }
            }

        }

        return bitmap;
    }

    /**
     * Alias of isBitmapValid.
     */
    public static boolean isValid(Bitmap bitmap) {
        return isBitmapValid(bitmap);
    }

    /** The longer side a working bitmap for a view of this size gets (its longer side, within 1080..2160). */
    public static int targetSize(int width, int height) {
        return clampSize(width, height);
    }

    /**
     * Same clamp as targetSize: 3000x2000 gives 2160, 800x600 gives 1080.
     */
    public static int maxSize(int width, int height) {
        return clampSize(width, height);
    }

    /** The bitmap scaled down so its longer side is at most maxSize. */
    public static Bitmap scaleBitmap(Bitmap bitmap, int maxSize) {
        return createPreviewBitmap(bitmap, maxSize);
    }

    /**
     * Same as scaleBitmap(Bitmap, int): a square source is copied rather than scaled, since
     * createPreviewBitmap only shrinks a side that is strictly the longer one.
     */
    public static Bitmap scale(Bitmap bitmap, int maxSize) {
        return createPreviewBitmap(bitmap, maxSize);
    }

    /** A blurred copy made at a reduced scale. */
    public Bitmap blurScaleBitmap(Bitmap bitmap) {
        // It delegates to the static blurDownscaled and so shares blurScale with all other
        // callers; an out-of-memory halving here affects them too.
        return blurDownscaled(bitmap);
    }

    /** The expression unlock page's name of {@link #loadBitmapFromPath}. */
    public static Bitmap loadBitmap(Context context, String filePath) {
        return loadBitmapFromPath(context, filePath);
    }

    /** {@link #loadMediaBitmap(BitmapUtils3, Context, MediaFileInfo)} without the holder argument. */
    public static Bitmap loadMediaBitmap(Context context, MediaFileInfo mediaInfo) {
        return loadMediaBitmap(INSTANCE, context, mediaInfo);
    }

    /** The bitmap's pixel format, ARGB_8888 when it has none (a copy then keeps full colour). */
    public static Bitmap.Config getConfig(Bitmap bitmap) {
        return BitmapUtils.getConfigOrDefault(bitmap);
    }

    /** Writes the bitmap to the path (JPEG for .jpg/.jpeg, else PNG); true when it was written. */
    public static boolean compressToFile(Bitmap bitmap, String path) {
        return BitmapLoader.compressToFile(bitmap, path);
    }

    /** As {@link #decodeResourceSafely(Resources, int)}, from the context's resources. */
    public static final Bitmap decodeResourceSafely(Context context, int resId) {
        return decodeResourceSafely(context.getResources(), resId);
    }

    /** The bitmap of a drawable resource (null when it can't be decoded). */
    public static final Bitmap decodeResource(Resources resources, int resId) {
        return decodeResourceSafely(resources, resId);
    }
}
