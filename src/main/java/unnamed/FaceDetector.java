/*
 * Wraps a native face-landmark detector reached through a numeric handle. detectFaceCount checks
 * the handle and the bitmap, asks the native detector for faces and returns how many it found,
 * logging caught errors and returning 0 instead of throwing. release frees the native handle and
 * sets the shared released flag, after which detectFaceCount returns 0 without a native call.
 */
package unnamed;

import a.bd.jniutils.FaceInfo;
import a.bd.jniutils.FaceLandmarksUtils;

import android.graphics.Bitmap;
import android.util.Log;

import java.util.concurrent.ExecutionException;

public final class FaceDetector {
    public static final String logTag = StringDecoder.c("", "");

    /**
     * Both methods check the same list of sentinel values, 0 included, before touching the native
     * side.
     */
    public long handle = 0;

    /**
     * Volatile, so a release on one thread is seen by a detect call on another.
     */
    public volatile boolean released = false;

    public final int detectFaceCount(final Bitmap bitmap) {
        // these handle values are never passed to the native detector
        if (ArrayUtils.asList(new Long[]{0L, -1L, -100L, -101L, -102L, -103L}).contains(this.handle) || this.released) {
            return 0;
        }
        // A recycled or zero-sized bitmap has no pixels to scan, so the native call is skipped.
        if (bitmap.isRecycled() || bitmap.getWidth() <= 0 || bitmap.getHeight() <= 0) {
            Log.e(logTag, StringDecoder.c("", ""));
            return 0;
        }
        int faceCount = 0;
        try {
            // lets the checked exceptions below be caught
            if (false) {
                throw (ExecutionException) null;
            }
            if (false) {
                throw (InterruptedException) null;
            }

            // A null result is counted as zero faces.
            final FaceInfo info = FaceLandmarksUtils.instance.detectFaces(this.handle, true, bitmap);
            if (info != null) {
                faceCount = info.getNum();
            }
            Log.d(logTag, new StringBuilder().append("detectInImageCount: Detected ").append(faceCount).append(" faces").toString());
        } catch (ExecutionException e) {
            Log.e(logTag, new StringBuilder().append("detectInImageCount ExecutionException: ").append(e.getLocalizedMessage()).toString());
            e.printStackTrace();
        } catch (InterruptedException e) {
            Log.e(logTag, new StringBuilder().append("detectInImageCount InterruptedException: ").append(e.getLocalizedMessage()).toString());
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
            Log.e(logTag, StringDecoder.c("", ""));
            e.printStackTrace();
            System.gc();
        } catch (Exception e) {
            Log.e(logTag, new StringBuilder().append("detectInImageCount unexpected error: ").append(e.getMessage()).toString());
            e.printStackTrace();
        }

        // If a caught error came from the native call, faceCount is still 0 here.
        return faceCount;
    }

    public final void release() {

        if (ArrayUtils.asList(new Long[]{0L, -1L, -100L, -101L, -102L, -103L}).contains(this.handle)) {
            return;
        }

        // Set before the native release, so detect calls that check the flag afterwards return 0
        // rather than use a freed handle.
        this.released = true;

        FaceLandmarksUtils.instance.release(this.handle);
    }
}
