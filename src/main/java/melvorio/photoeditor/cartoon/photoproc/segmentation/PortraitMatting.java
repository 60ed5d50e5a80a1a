/*
 * Wraps a native library that builds paths from a bitmap and turns one bitmap into another through
 * a handle. The static initializer tries to load the library and records the outcome in the shared
 * loaded flag, which createHandle and processImages check before calling native code. Callers get
 * a handle from createHandle, pass it to processImages with a source and a destination bitmap, and
 * then give it to freeHandle. When a native call or file lookup throws, the code asks
 * NativeLibInstaller to install the library and sets loaded from that attempt before calling
 * native code again.
 */
package melvorio.photoeditor.cartoon.photoproc.segmentation;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Path;

import java.io.File;

import unnamed.AdCallbacks;

import unnamed.NativeLibInstaller;
import unnamed.TextResolver;

public class PortraitMatting {
    /**
     * Written by the static block and by every install attempt; while false, createHandle returns
     * 0 and processImages returns -1.
     */
    public static boolean loaded = false;

    static {
        TextResolver.decode("", "");
        loaded = false;
        try {
            System.loadLibrary(TextResolver.decode("", ""));
            loaded = true;
        } catch (Throwable e) {
            loaded = false;
        }
    }

    /**
     * Any Throwable from the first native call triggers an install with a context from
     * AdCallbacks, then one more call whose exceptions reach the caller.
     */
    public static void computePath(Bitmap bitmap, float f, float f2, boolean z, Path path, Path path2) {
        try {
            getPath(bitmap, f, f2, z, path, path2);
        } catch (Throwable th) {
            // Native library may be missing: install it and retry once
            Context context = AdCallbacks.getInstance().getContext();
            try {
                NativeLibInstaller.install(context, TextResolver.decode("", ""));
                loaded = true;
            } catch (Throwable e) {
                loaded = false;
            }
            getPath(bitmap, f, f2, z, path, path2);
        }
    }

    /**
     * Returns 0 when the library is not loaded or either checked file is missing or empty;
     * otherwise it returns the handle from native init.
     */
    public static long createHandle(int i, Context context) {
        if (!loaded) {
            return 0;
        }
        String absolutePath;
        try {
            absolutePath = context.getFileStreamPath(TextResolver.decode("", "")).getAbsolutePath();
        } catch (Exception e2) {
            // If the first path cannot be resolved, init still runs after an install attempt, with
            // null for both paths.
            absolutePath = null;
            try {
                NativeLibInstaller.install(context, TextResolver.decode("", ""));
                loaded = true;
            } catch (Throwable th) {
                loaded = false;
            }
            return init(context, absolutePath, null, i);
        }
        String secondPath = null;
        File file;
        try {
            secondPath = context.getFileStreamPath(TextResolver.decode("", "")).getAbsolutePath();
            File fileStreamPath = context.getFileStreamPath(TextResolver.decode("", ""));
            if (!fileStreamPath.exists() || fileStreamPath.length() == 0) {
                return 0;
            }
            file = context.getFileStreamPath(TextResolver.decode("", ""));
            return (!file.exists() || file.length() == 0) ? 0 : init(context, absolutePath, secondPath, i);
        } catch (Exception e3) {
            // Reinstall the native library and initialise with whatever paths were resolved
            try {
                NativeLibInstaller.install(context, TextResolver.decode("", ""));
                loaded = true;
            } catch (Throwable th) {
                loaded = false;
            }
            return init(context, absolutePath, secondPath, i);
        }
    }

    /**
     * Zero, the failure value from createHandle, is skipped, so release only receives handles that
     * init produced.
     */
    public static void freeHandle(long j) {
        if (j != 0) {
            release(j);
        }
    }

    public static int processImages(long j, Bitmap bitmap, Bitmap bitmap2) {
        if (!loaded) {
            return -1;
        }
        // Rejects a zero handle, a null first bitmap or a recycled bitmap; -1 is the failure
        // value.
        if (j == 0 || bitmap == null || bitmap.isRecycled() || bitmap2.isRecycled()) {
            return -1;
        }
        return process(j, bitmap, bitmap2);
    }

    private static native void getPath(Bitmap bitmap, float f, float f2, boolean z, Path path, Path path2);

    /**
     * The returned handle is the value later passed to process and release; the second path may be
     * null.
     */
    private static native long init(Context context, String str, String str2, int i);

    private static native int process(long j, Bitmap bitmap, Bitmap bitmap2);

    private static native void release(long j);
}
