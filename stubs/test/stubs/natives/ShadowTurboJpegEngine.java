// STAND-IN (tests only, Robolectric) for the native "TurboJPEG" encoder (TurboJpegEngine): no .so of it can be had here.
package stubs.natives;

import android.graphics.Bitmap;
import android.os.ParcelFileDescriptor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import torsavia.photoeditor.turbojpeg.TurboJpegEngine;

/**
 * STAND-IN (tests only) for the native "TurboJPEG" encoder behind TurboJpegEngine (a Robolectric
 * shadow): encodes through Android's own Bitmap JPEG codec. Returns the bytes written (positive)
 * on success, -1 when the bitmap is not ARGB_8888 or the target cannot be written.
 */
@Implements(TurboJpegEngine.class)
public class ShadowTurboJpegEngine {

    @Implementation
    protected int compressBitmap(Bitmap bitmap, int quality, String path) {
        if (bitmap == null || bitmap.getConfig() != Bitmap.Config.ARGB_8888 || path == null) {
            return -1;
        }
        try (FileOutputStream out = new FileOutputStream(path)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)) {
                return -1;
            }
        } catch (IOException e) {
            return -1;
        }
        return (int) Math.min(Integer.MAX_VALUE, new File(path).length());
    }

    @Implementation
    protected int compressBitmap2(Bitmap bitmap, int quality, int fd) {
        if (bitmap == null || bitmap.getConfig() != Bitmap.Config.ARGB_8888) {
            return -1;
        }
        // The descriptor is owned here from now on, as by the native code.
        try (ParcelFileDescriptor descriptor = ParcelFileDescriptor.adoptFd(fd);
             FileOutputStream out = new FileOutputStream(descriptor.getFileDescriptor())) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)) {
                return -1;
            }
            out.flush();
            return Math.max(1, (int) out.getChannel().position());
        } catch (IOException | RuntimeException e) {
            return -1;
        }
    }
}
