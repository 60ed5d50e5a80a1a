/*
 * Builds destinations for saved media. getSavePath chooses by API level. On scoped storage it
 * inserts an empty MediaStore image row through insertImage and returns that Uri as a string.
 * Otherwise it resolves a pictures directory, makes sure a directory exists there, and generates a
 * file name inside it. getMoviesPath does the same directory work under DCIM, and
 * computeScaledSize derives target pixel sizes from a bitmap's aspect ratio.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.OutputStream;

public final class MediaSaver {
    public static final String TAG = StringDecoder.decode("", "");
    public static final MediaSaver INSTANCE = new MediaSaver();
    public static final Integer[] EMPTY_INTEGERS = {};
    /** The long sides (px) a saved image is tried at, largest first: a save that fails is tried again one size down. */
    public static final int[] SAVE_SIZES = {4096, 3600, 3000, 2560, 2160, 1920, 1600, 1440, 1280, 1080, 960, 720};

    /**
     * The height follows the source aspect ratio: a 1000x500 bitmap with bitWidth 2000 gives 500 /
     * 1000 * 2000 = 1000, so Point(2000, 1000). The int cast truncates, so a very thin result can
     * become 0.
     */
    public static Point computeScaledSize(Bitmap bitmap, int bitWidth) {
        // A null bitmap is treated as 1080x1920.
        float displayWidth = bitmap != null ? bitmap.getWidth() : 1080;
        float displayHeight = bitmap != null ? bitmap.getHeight() : 1920;
        int scaledHeight = (int) (displayHeight / displayWidth * bitWidth);
        // A zero width or zero height is logged and recorded. The source size is returned when
        // both of its sides are non-zero; otherwise the zero-sized Point falls through.
        if (bitWidth == 0 || scaledHeight == 0) {
            Logger2.log(TAG, IntFormat.pair(bitWidth, scaledHeight, "bmpWidth = ", ", bmpHeight = "));
            AppUtils.recordException2(new IllegalArgumentException(StringDecoder.decode("", "")));
            if (displayWidth != 0.0F && displayHeight != 0.0F) {
                return new Point((int) displayWidth, (int) displayHeight);
            }
        }
        return new Point(bitWidth, scaledHeight);
    }

    public static String getSavePath(MediaSaver mediaSaver, Context context, boolean isPngCompress, int mask) {
        // Mask bit 2 forces isPngCompress off, whatever the caller passed.
        if ((mask & 2) != 0) {
            isPngCompress = false;
        }
        String filename = StringDecoder.decode("", "");
        mediaSaver.getClass();
        NullChecks.checkParameter(context, "context");
        int sdkInt = Build.VERSION.SDK_INT;
        String sb;
        // Scoped storage saves through MediaStore; legacy storage writes into the public pictures folder.
        if (sdkInt > 30 || sdkInt >= 29 && !Environment.isExternalStorageLegacy()) {
            // String.valueOf gives the text "null" when the MediaStore insert returns no Uri, so
            // this branch never returns a null reference.
            sb = String.valueOf(insertImage(context, filename, isPngCompress));
        } else {
            String str;
            try {
                // If the public pictures directory is missing or the lookup throws, a folder under
                // the external storage root is used instead.
                File externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                String savePath = (externalStoragePublicDirectory == null || !externalStoragePublicDirectory.exists()) ? Environment.getExternalStorageDirectory().getAbsolutePath() + "/Pictures/MelvoRio" : externalStoragePublicDirectory.getAbsolutePath() + "";
                str = savePath;
            } catch (Exception e) {
                AppUtils.recordException2(new IllegalStateException("Save Path create Failed!!! " + e.getLocalizedMessage()));
                str = KeyBuilder.concat(Environment.getExternalStorageDirectory().getAbsolutePath(), "/Pictures/MelvoRio");
            }
            NullChecks.checkParameter(str, "dirPath");
            File file = new File(str);
            // A plain file at the directory path is deleted first, so mkdirs can create the folder
            // in its place.
            if (file.exists() && !file.isDirectory()) {
                file.delete();
            }
            if (!file.exists()) {
                file.mkdirs();
            }
            // The extension passed to generateFileName depends on isPngCompress and is applied to
            // dir/filename.
            sb = FileUtils.generateFileName(MathUtils.concat(str, "/", filename), isPngCompress ? StringDecoder.decode("", "") : StringDecoder.decode("", ""));
            NullChecks.checkNotNull(sb);
        }
        return sb;
    }

    /**
     * Creates a MediaStore image row from three columns whose keys and values come from
     * StringDecoder. One column holds the generated file name and another depends on
     * isPngCompress. Opening and closing a stream on the row writes no bytes.
     */
    public static Uri insertImage(Context context, String filename, boolean isPngCompress) {
        NullChecks.checkParameter(context, "context");
        ContentValues contentValues = new ContentValues();
        String filename2 = FileUtils.generateFileName(filename, isPngCompress ? StringDecoder.decode("", "") : StringDecoder.decode("", ""));
        contentValues.put(StringDecoder.decode("", ""), filename2);
        contentValues.put(StringDecoder.decode("", ""), isPngCompress ? StringDecoder.decode("", "") : StringDecoder.decode("", ""));
        contentValues.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        Uri insert = null;
        // Any exception is printed and swallowed. The result is null if the insert failed, and the
        // inserted Uri even when opening the stream threw afterwards.
        try {
            insert = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            if (insert != null) {
                OutputStream openOutputStream = context.getContentResolver().openOutputStream(insert);
                if (openOutputStream != null) {
                    openOutputStream.flush();
                    openOutputStream.close();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return insert;
    }

    /**
     * Follows the legacy branch of getSavePath but for DCIM, with a movies folder as fallback. It
     * has no API-level check and no MediaStore route.
     */
    public static String getMoviesPath(MediaSaver mediaSaver) {
        StringDecoder.decode("", "");
        mediaSaver.getClass();
        String str2;
        try {
            File externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
            String savePath = (externalStoragePublicDirectory == null || !externalStoragePublicDirectory.exists()) ? Environment.getExternalStorageDirectory().getAbsolutePath() + "/Movies/MelvoRio" : externalStoragePublicDirectory.getAbsolutePath() + "";
            str2 = savePath;
        } catch (Exception e) {
            AppUtils.recordException2(new IllegalStateException("Save Path create Failed!!! " + e.getLocalizedMessage()));
            str2 = KeyBuilder.concat(Environment.getExternalStorageDirectory().getAbsolutePath(), "/Movies/MelvoRio");
        }
        NullChecks.checkParameter(str2, "dirPath");
        File file = new File(str2);
        if (file.exists() && !file.isDirectory()) {
            file.delete();
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        // concat("") leaves the path unchanged, so the generated name is built from the directory
        // path itself.
        String moviePath = FileUtils.generateFileName(str2.concat(""), StringDecoder.decode("", ""));
        NullChecks.checkExpression(moviePath, StringDecoder.decode("", ""));
        return moviePath;
    }

    /** SAVE_SIZES boxed, under the name the image result view model reads them by. */
    public static final Integer[] EMPTY_ARRAY = java.util.Arrays.stream(SAVE_SIZES).boxed().toArray(Integer[]::new);

    /** Where a result screen saves its image (the same path getSavePath makes). */
    public static String resolveSavePath(MediaSaver mediaSaver, Context context, boolean isPngCompress, int mask) {
        // Delegates unchanged, so the mask and format rules are those of getSavePath.
        return getSavePath(mediaSaver, context, isPngCompress, mask);
    }
}
