// STAND-IN (tests only, Robolectric) for the native "tk" library (TokenUtils): no .so of it can be had here.
package stubs.natives;

import a.bd.jniutils.TokenUtils;

import android.util.Base64;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.PrivateKey;

/**
 * STAND-IN (tests only) for the native "tk" library behind TokenUtils (a Robolectric shadow).
 * publicKey gives the X.509 public half, Base64, of an RSA-2048 key pair made once per run (no key
 * of the real service); a stand-in server reads the private half from privateKey(). paramsToken
 * is the hex SHA-256 of its input.
 */
@Implements(TokenUtils.class)
public class ShadowTokenUtils {
    private static KeyPair keyPair;

    private static synchronized KeyPair keyPair() {
        if (keyPair == null) {
            try {
                KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
                generator.initialize(2048);
                keyPair = generator.generateKeyPair();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        return keyPair;
    }

    /** The private half of the key publicKey hands out, for a stand-in server. */
    public static PrivateKey privateKey() {
        return keyPair().getPrivate();
    }

    @Implementation
    protected String publicKey() {
        return Base64.encodeToString(keyPair().getPublic().getEncoded(), Base64.DEFAULT);
    }

    @Implementation
    protected String paramsToken(String str) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(str.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
