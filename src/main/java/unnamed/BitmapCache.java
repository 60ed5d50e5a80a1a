/*
 * Stores bitmaps on disk in two forms: a raw cache format that saveToCache writes and
 * loadFromCache reads back, and an encoded image file written by compressToFile. The raw format is
 * four ints (a fixed marker, width, height and the ordinal of the pixel Config) followed by the
 * bitmap's raw pixel bytes. A file can therefore be read back only if saveToCache wrote it with
 * the same Config enum order. Caught failures are logged and turned into a null, false or silent
 * return rather than thrown, and the short static methods at the end forward to these three under
 * other names.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

public final class BitmapCache {
    /**
     * Holds no state, since all the work is in static methods; the instance field further down
     * aliases this same object.
     */
    public static final BitmapCache INSTANCE = new BitmapCache();
    public static final String tag = StringDecoder.decode("", "");

    /**
     * Rejects a null or empty path, and anything that is not an existing non-empty regular file,
     * before opening the file; each rejection logs and returns null.
     */
    public static Bitmap loadFromCache(String filePath) {
        if (filePath == null || filePath.length() == 0) {
            Logger2.logError(tag, StringDecoder.decode("", ""));
            return null;
        }
        File file = new File(filePath);
        if (!file.exists() || !file.isFile() || file.length() <= 0) {
            Logger2.logError(tag, StringDecoder.decode("", ""));
            return null;
        }
        try {
            DataInputStream dataInputStream = new DataInputStream(new FileInputStream(file));
            // The first int must equal the marker that saveToCache writes first; any other value
            // means the file is not in this format, and null is returned.
            if (dataInputStream.readInt() != 776097104) {
                Logger2.logError(tag, StringDecoder.decode("", ""));
                return null;
            }
            int width = dataInputStream.readInt();
            int height = dataInputStream.readInt();
            // The stored int is used as an index into Bitmap.Config.values(), so it depends on the
            // same enum order as when saveToCache wrote the ordinal.
            Bitmap.Config config = Bitmap.Config.values()[dataInputStream.readInt()];
            Bitmap bitmap = Bitmap.createBitmap(width, height, config);
            Intrinsics.checkNotNullExpressionValue(bitmap, StringDecoder.decode("", ""));
            // The buffer is sized from the new bitmap's getByteCount(), not from the file, and
            // readFully throws EOFException (an IOException) if fewer bytes remain. For example, a
            // 100x50 ARGB_8888 bitmap needs 100*50*4 = 20000 bytes after the 16-byte header.
            byte[] byteArray = new byte[bitmap.getByteCount()];
            dataInputStream.readFully(byteArray);
            bitmap.copyPixelsFromBuffer(ByteBuffer.wrap(byteArray));
            dataInputStream.close();
            return bitmap;
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            System.gc();
            Logger2.logError(tag, StringDecoder.decode("", ""));
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            TransportAdapter.logMessage("getBitmapFromCache IOE! ", e.getMessage(), tag);
            return null;
        }
    }

    /**
     * Any existing file is deleted and missing parent directories are created before writing; true
     * is returned only after all bytes are written and the stream is closed.
     */
    public static final boolean saveToCache(Bitmap bitmap, String filePath) {
        if (filePath == null || bitmap == null) return false;
        File file = new File(filePath);
        if (file.exists()) {
            file.delete();
        }
        File parentFile = file.getParentFile();
        if (parentFile != null && !parentFile.exists()) {
            parentFile.mkdirs();
        }
        try {
            DataOutputStream dataOutputStream = new DataOutputStream(new FileOutputStream(file));
            dataOutputStream.writeInt(776097104);
            dataOutputStream.writeInt(bitmap.getWidth());
            dataOutputStream.writeInt(bitmap.getHeight());
            BitmapUtils3 bitmapUtils = BitmapUtils3.INSTANCE;
            bitmapUtils.getClass();
            // The ordinal of this config is what loadFromCache later maps back through
            // Config.values().
            Bitmap.Config configOrDefault = BitmapUtils3.getConfigOrDefault(bitmap);
            dataOutputStream.writeInt(configOrDefault.ordinal());
            // Sized as rowBytes times height, the total that copyPixelsToBuffer fills; for a
            // 100x50 ARGB_8888 bitmap that is 400 * 50 = 20000 bytes, the same count loadFromCache
            // reads.
            byte[] byteArray = new byte[bitmap.getRowBytes() * bitmap.getHeight()];
            bitmap.copyPixelsToBuffer(ByteBuffer.wrap(byteArray));
            dataOutputStream.write(byteArray);
            dataOutputStream.close();
            return true;
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            System.gc();
            Logger2.logError(tag, StringDecoder.decode("", ""));
            return false;
        } catch (Exception e2) {
            e2.printStackTrace();
            TransportAdapter.logMessage("saveBitmap2Cache Exception! ", e2.getMessage(), tag);
            return false;
        }
    }

    /**
     * Writes an encoded image rather than raw pixels. It does nothing for null input or for a path
     * that is a directory, replaces an existing file, and reports failure only through the log.
     */
    public static void compressToFile(Bitmap bitmap, String filePath) {
        if (filePath == null || bitmap == null) return;
        File file = new File(filePath);
        if (file.isDirectory()) {
            return;
        }
        if (file.exists()) {
            file.delete();
        }
        File parentFile = file.getParentFile();
        if (parentFile != null && !parentFile.exists()) {
            parentFile.mkdirs();
        }
        BufferedOutputStream bufferedOutputStream = null;
        try {
            bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(file));
            Bitmap.Config config = bitmap.getConfig();
            Bitmap.Config alpha8 = Bitmap.Config.ALPHA_8;
            // ALPHA_8 bitmaps are first drawn onto an ARGB_8888 copy and saved as PNG, which keeps
            // transparency. Every other config is saved as JPEG at quality 100, which has no alpha
            // channel.
            if (config == alpha8) {
                Bitmap createBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
                Intrinsics.checkNotNullExpressionValue(createBitmap, StringDecoder.decode("", ""));
                // Paint flag 2 is Paint.FILTER_BITMAP_FLAG, so the drawn bitmap is filtered; the
                // temporary copy is recycled once it has been written.
                new Canvas(createBitmap).drawBitmap(bitmap, 0.0f, 0.0f, new Paint(2));
                createBitmap.compress(Bitmap.CompressFormat.PNG, 100, bufferedOutputStream);
                createBitmap.recycle();
            } else {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bufferedOutputStream);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger2.logError(tag, StringDecoder.decode("", ""));
        } finally {
            if (bufferedOutputStream != null) {
                try {
                    bufferedOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * INSTANCE is assigned earlier in static initialisation, so this second name for the singleton
     * is never null.
     */
    public static final BitmapCache instance = INSTANCE;

    /** The bitmap kept in the cache file, or null. */
    public static Bitmap get(String filePath) {
        return loadFromCache(filePath);
    }

    /**
     * getBitmap, loadBitmap and load behave exactly like get, since each only forwards to
     * loadFromCache.
     */
    public static Bitmap getBitmap(String filePath) {
        return loadFromCache(filePath);
    }

    public static Bitmap loadBitmap(String filePath) {
        return loadFromCache(filePath);
    }

    /** The portrait unlock page's name of {@link #loadFromCache}. */
    public static Bitmap load(String filePath) {
        return loadFromCache(filePath);
    }

    /** The portrait unlock page's name of {@link #saveToCache}. */
    public static boolean save(Bitmap bitmap, String filePath) {
        return saveToCache(bitmap, filePath);
    }

    /** compressToFile (an image file, for upload) under the name the age view model calls it by. */
    public static void saveToFile(Bitmap bitmap, String filePath) {
        compressToFile(bitmap, filePath);
    }
}
