/*
 * Returns 12 random bytes as a 16-character Base64 string; flag 10 combines URL_SAFE and NO_WRAP.
 */
package unnamed;

import android.util.Base64;

public final class RandomTokenSupplier implements Supplier2 {
    @Override
    public final Object get() {
        byte[] bArr = new byte[12];
        MediaPeriodQueue.random.nextBytes(bArr);
        return Base64.encodeToString(bArr, 10);
    }
}
