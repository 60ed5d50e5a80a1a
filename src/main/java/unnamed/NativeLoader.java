package unnamed;

import android.content.Context;

import com.getkeepsafe.relinker.ReLinker;

/** Loads a native library, unpacking it from the APK when the installer left it out (ReLinker). */
public final class NativeLoader {

    private NativeLoader() {
    }

    public static void loadLibrary(Context context, String library) {
        ReLinker.loadLibrary(context, library);
    }
}
