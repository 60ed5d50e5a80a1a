/*
 * Checks both halves of the token helper's cryptography. A short string wrapped by
 * encryptWithPublicKey comes back intact under the RSA private key that ShadowTokenUtils supplies.
 * Text sealed with encrypt opens with the same two key strings, and a wrong key gives an empty
 * result.
 */
package a.bd.jniutils;

import static org.junit.Assert.assertEquals;

import android.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;

import stubs.natives.ShadowTokenUtils;

@RunWith(RobolectricTestRunner.class)
public class TokenUtilsTest {

    @Test
    public void aSessionKeyWrappedWithTheLibraryKeyOpensWithItsPrivateHalf() throws Exception {
        String wrapped = TokenUtils.instance.encryptWithPublicKey(RuntimeEnvironment.getApplication(), "0123456789abcdef");

        Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        rsa.init(Cipher.DECRYPT_MODE, ShadowTokenUtils.privateKey());
        // The wrapped value is single-line Base64, so it is decoded with NO_WRAP before the PKCS#1
        // RSA decrypt turns it back into the 16-character string.
        assertEquals("0123456789abcdef", new String(rsa.doFinal(Base64.decode(wrapped, Base64.NO_WRAP)), StandardCharsets.UTF_8));
    }

    @Test
    public void aesDataRoundTripsAndAWrongKeyGivesAnEmptyString() {
        String sealed = TokenUtils.encrypt("{\"a\":1}", "0123456789abcdef", "fedcba9876543210");

        assertEquals("{\"a\":1}", TokenUtils.decrypt(sealed, "0123456789abcdef", "fedcba9876543210"));
        // Only the first key string changes, to 5 characters; decrypt reports the failure as ""
        // rather than throwing, and the assertion depends on that.
        assertEquals("", TokenUtils.decrypt(sealed, "short", "fedcba9876543210"));
    }
}
