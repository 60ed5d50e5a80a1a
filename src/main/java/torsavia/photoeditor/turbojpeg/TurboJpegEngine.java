/*
 * Writes a bitmap to a file path or a content URI as PNG or JPEG at quality 100. compress is the
 * entry point. PNG goes through the platform Bitmap.compress helpers saveToFile or saveToUri. JPEG
 * first tries a native encoder when NativeSupport.available is set, and falls back to those
 * helpers when the native result is not positive or native support is off. If the first native
 * call throws, the TurboJPEG library is loaded through LibraryLoader and the call is retried once.
 * For a content URI, JPEG needs a writable file descriptor, and without one nothing is written.
 */
package torsavia.photoeditor.turbojpeg;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import unnamed.AdCallbacks;
import unnamed.LibraryLoader;
import unnamed.NativeSupport;
import unnamed.Preconditions;

public final class TurboJpegEngine {
    /**
     * A shared instance is needed because the native encoders are instance methods, called from
     * compress.
     */
    public static final TurboJpegEngine INSTANCE = new TurboJpegEngine();

    /**
     * Encodes ARGB_8888 pixels as JPEG to the given path; compress treats a result above zero as
     * success.
     */
    private final native int compressBitmap(Bitmap bitmap, int quality, String path);

    /**
     * Same encoder, but it writes to a raw descriptor number that compress has detached, rather
     * than to a ParcelFileDescriptor.
     */
    private final native int compressBitmap2(Bitmap bitmap, int quality, int fd);

    /**
     * Returns false for a null path, or when writing throws an IOException after printing its
     * stack trace.
     */
    public static boolean saveToFile(Bitmap bitmap, Bitmap.CompressFormat compressFormat, String path) {
        if (path != null) {
            File file = new File(path);
            // The existing file is deleted before the stream is opened, so a failure while opening
            // leaves no file at the path.
            if (file.exists()) {
                file.delete();
            }
            try {
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                Boolean compressed = null;
                if (compressFormat != null) {
                    compressed = Boolean.valueOf(bitmap.compress(compressFormat, 100, fileOutputStream));
                }
                fileOutputStream.close();
                if (!Preconditions.areEqual(compressed, Boolean.FALSE)) {
                    return true;
                }
                return false;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Opens a fresh output stream through the content resolver on each call; returns false for a
     * null uri or an IOException.
     */
    public static boolean saveToUri(Context context, Bitmap bitmap, Bitmap.CompressFormat compressFormat, Uri uri) {
        Preconditions.checkNotNullParameter(context, "context");
        if (uri != null) {
            try {
                OutputStream outputStream = context.getContentResolver().openOutputStream(uri);
                Preconditions.checkNotNull(compressFormat);
                Preconditions.checkNotNull(outputStream);
                boolean compressed = bitmap.compress(compressFormat, 100, outputStream);
                outputStream.close();
                if (compressed) {
                    return true;
                }
                return false;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    public final boolean compress(Context context, Bitmap bitmap, String path, boolean isContentUri, boolean asPng) throws FileNotFoundException {
        int compressResult;
        Preconditions.checkNotNullParameter(context, "context");
        boolean saved = false;
        // isContentUri decides how path is read: as a file system path, or as a string parsed into
        // a content URI.
        if (!isContentUri) {
            if (asPng) {
                saved = saveToFile(bitmap, Bitmap.CompressFormat.PNG, path);
            } else {
                // With native support off, saved stays false and the platform encoder below writes
                // the JPEG.
                if (NativeSupport.available) {
                    Log.d("native", "compress of native");
                    // The native encoder works on ARGB_8888 pixels only.
                    if (bitmap.getConfig() != Bitmap.Config.ARGB_8888) {
                        // Example: a 640x480 RGB_565 bitmap becomes a 640x480 ARGB_8888 copy,
                        // because a null source rect draws the whole bitmap into the full-size
                        // destination.
                        Bitmap argbBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
                        new Canvas(argbBitmap).drawBitmap(bitmap, null, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), null);
                        try {
                            compressResult = compressBitmap(argbBitmap, 100, path);
                        } catch (Throwable unused) {
                            // Loads the library with the context from AdCallbacks and retries
                            // once; a second throw propagates out of compress.
                            LibraryLoader.loadLibrary(AdCallbacks.getInstance().getContext(), "TurboJPEG");
                            compressResult = compressBitmap(argbBitmap, 100, path);
                        }
                        // Only the temporary copy is recycled, so the caller's bitmap stays
                        // usable.
                        argbBitmap.recycle();
                    } else {
                        try {
                            compressResult = compressBitmap(bitmap, 100, path);
                        } catch (Throwable unused) {
                            LibraryLoader.loadLibrary(AdCallbacks.getInstance().getContext(), "TurboJPEG");
                            compressResult = compressBitmap(bitmap, 100, path);
                        }
                    }
                    // A zero or negative result counts as failure and triggers the platform
                    // fallback.
                    saved = compressResult > 0;
                }
                if (!saved) {
                    saved = saveToFile(bitmap, Bitmap.CompressFormat.JPEG, path);
                }
            }
        } else if (asPng) {
            saved = saveToUri(context, bitmap, Bitmap.CompressFormat.PNG, Uri.parse(path));
        } else {
            Uri uri = Uri.parse(path);
            // Throws FileNotFoundException out of compress when the URI cannot be opened for
            // writing; a null descriptor skips both encoders and returns false.
            ParcelFileDescriptor descriptor = context.getContentResolver().openFileDescriptor(uri, "w");
            if (descriptor != null) {
                // detachFd takes the raw descriptor away from the ParcelFileDescriptor for the
                // native call; fdResult is then reused to hold that call's result.
                int fdResult = descriptor.detachFd();
                if (NativeSupport.available) {
                    try {
                        fdResult = compressBitmap2(bitmap, 100, fdResult);
                    } catch (UnsatisfiedLinkError unused) {
                        LibraryLoader.loadLibrary(AdCallbacks.getInstance().getContext(), "TurboJPEG");
                        fdResult = compressBitmap2(bitmap, 100, fdResult);
                    }
                    saved = fdResult > 0;
                }
                // The fallback opens its own stream through saveToUri instead of reusing the
                // detached descriptor.
                if (!saved) {
                    saved = saveToUri(context, bitmap, Bitmap.CompressFormat.JPEG, uri);
                }
                try {
                    descriptor.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return saved;
    }
}
