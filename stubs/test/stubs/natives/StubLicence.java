// STAND-IN (tests only, Robolectric) for the licence and model check of the native a.bd.jniutils libraries' nInit: no .so of it can be had here.
package stubs.natives;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * STAND-IN (tests only) for the licence check and model loading inside the native a.bd.jniutils
 * libraries' nInit. It checks what the real library can check on its own: the token names this
 * app's package, one of its "sha1" entries is the SHA-1 of a certificate the app is signed with,
 * and the model files exist. Answers as the wrappers' callers read them: a positive handle, or
 * -100 (no token), -102 (other package), -103 (no matching certificate), -1 (model missing).
 */
final class StubLicence {
    static final long NO_TOKEN = -100L;
    static final long WRONG_PACKAGE = -102L;
    static final long WRONG_CERTIFICATE = -103L;
    static final long NO_MODEL = -1L;

    private static final AtomicLong nextHandle = new AtomicLong(0x5100L);
    private static final Map<Long, Object> models = new HashMap<>();

    private StubLicence() {
    }

    /** Returns a new handle holding model, or the refusal code. */
    static synchronized long open(String[] tokens, String pkg, Object model, String... modelPaths) {
        if (tokens == null || tokens.length == 0) {
            return NO_TOKEN;
        }
        Application app = RuntimeEnvironment.getApplication();
        if (pkg == null || !pkg.equals(app.getPackageName())) {
            return WRONG_PACKAGE;
        }
        if (!signedWithOneOf(app, tokens)) {
            return WRONG_CERTIFICATE;
        }
        for (String path : modelPaths) {
            if (path == null || !new File(path).exists()) {
                return NO_MODEL;
            }
        }
        return handle(model);
    }

    /** A new handle holding model. */
    static synchronized long handle(Object model) {
        long handle = nextHandle.incrementAndGet();
        models.put(handle, model);
        return handle;
    }

    /** The model of an open handle, or null for a refused, released or unknown one. */
    static synchronized Object model(long handle) {
        return models.get(handle);
    }

    static synchronized void release(long handle) {
        models.remove(handle);
    }

    private static boolean signedWithOneOf(Application app, String[] tokens) {
        Signature[] signatures;
        try {
            PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_SIGNATURES);
            signatures = info.signatures;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        if (signatures == null) {
            return false;
        }
        for (Signature signature : signatures) {
            String sha1 = sha1(signature.toByteArray());
            for (String token : tokens) {
                if (token != null && token.replace(":", "").toLowerCase(Locale.ROOT).equals(sha1)) {
                    return true;
                }
            }
        }
        return false;
    }

    static String sha1(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(bytes)) {
                hex.append(String.format(Locale.ROOT, "%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
