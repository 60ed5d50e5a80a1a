/*
 * Crypto helpers built around a native token library. decrypt and encrypt use AES in CBC mode with
 * PKCS5 padding, take the key and IV as UTF-8 text, and carry ciphertext as Base64; each returns
 * an empty string on any failure. encryptWithPublicKey gets a Base64 RSA key from the native
 * publicKey call and encrypts with PKCS1 padding. getParamsToken forwards to the native
 * paramsToken, and both native paths retry once after loading "tk" through NativeLoader when the
 * first call fails to link.
 */
package a.bd.jniutils;

import android.content.Context;
import android.util.Base64;

import androidx.annotation.Keep;

import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.LinkedHashMap;
import java.util.regex.Pattern;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import unnamed.NativeLoader;
import unnamed.Preconditions;
import unnamed.TextCharsets;

public final class TokenUtils {
    public static final TokenUtils instance = new TokenUtils();
    public static final LinkedHashMap<Long, String> tokenCache;

    public static final int tokenTtl;

    static {
        // A load failure is only logged; the native methods then throw UnsatisfiedLinkError, which
        // the public wrappers catch before loading through NativeLoader and retrying.
        try {
            System.loadLibrary("tk");
        } catch (Throwable e) {
            e.printStackTrace();
        }
        tokenTtl = 20;
        tokenCache = new LinkedHashMap<>();
    }

    @Keep
    private native String paramsToken(String str);

    @Keep
    private native String publicKey();

    /**
     * Reverses encrypt: it Base64-decodes data, decrypts it, and decodes the plaintext with
     * TextCharsets.DEFAULT. A wrong key or IV, bad padding or bad Base64 all give an empty string.
     */
    public static String decrypt(String data, String key, String iv) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");

            Preconditions.checkNotNullValue(StandardCharsets.UTF_8, "UTF_8");

            // The UTF-8 byte length of the key picks the AES size, so it must be 16, 24 or 32
            // bytes, and the IV must be 16 bytes; otherwise init throws and the method returns an
            // empty string.
            byte[] keyBytes = key.getBytes(StandardCharsets.UTF_8);
            Preconditions.checkNotNullValue(keyBytes, "getBytes(...)");
            SecretKeySpec spec = new SecretKeySpec(keyBytes, "AES");
            byte[] ivBytes = iv.getBytes(StandardCharsets.UTF_8);
            Preconditions.checkNotNullValue(ivBytes, "getBytes(...)");
            // Mode 2 is Cipher.DECRYPT_MODE.
            cipher.init(2, spec, new IvParameterSpec(ivBytes));
            // Flag 0 is Base64.DEFAULT, which accepts line breaks inside data.
            byte[] decoded = Base64.decode(data, 0);
            byte[] finalBytes = cipher.doFinal(decoded);
            Preconditions.checkNotNull(finalBytes);
            return new String(finalBytes, TextCharsets.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String encrypt(String data, String key, String iv) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");

            Preconditions.checkNotNullValue(StandardCharsets.UTF_8, "UTF_8");

            byte[] keyBytes = key.getBytes(StandardCharsets.UTF_8);
            Preconditions.checkNotNullValue(keyBytes, "getBytes(...)");
            SecretKeySpec spec = new SecretKeySpec(keyBytes, "AES");
            byte[] ivBytes = iv.getBytes(StandardCharsets.UTF_8);
            Preconditions.checkNotNullValue(ivBytes, "getBytes(...)");
            // Mode 1 is Cipher.ENCRYPT_MODE.
            cipher.init(1, spec, new IvParameterSpec(ivBytes));
            byte[] bytes = data.getBytes(StandardCharsets.UTF_8);
            Preconditions.checkNotNullValue(bytes, "getBytes(...)");
            byte[] finalBytes = cipher.doFinal(bytes);
            // Flag 2 is Base64.NO_WRAP, so the output is a single line. Worked example: 5 bytes of
            // text pad to one 16-byte block, which encodes as 24 Base64 characters.
            return Base64.encodeToString(finalBytes, 2);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    // Encrypts with the RSA public key supplied by the native library; null when no key is available.
    public final String encryptWithPublicKey(Context context, String str) throws InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        String scenePkKey;
        try {
            // If "tk" is not loaded, this call throws UnsatisfiedLinkError; the catch loads the
            // library and calls again, and a second failure propagates to the caller.
            scenePkKey = publicKey();
        } catch (UnsatisfiedLinkError e) {
            NativeLoader.loadLibrary(context, "tk");
            scenePkKey = publicKey();
        }
        PublicKey publicKey = null;
        if (scenePkKey != null && scenePkKey.length() != 0) {
            Pattern compile = Pattern.compile("\\s+");
            Preconditions.checkNotNullValue(compile, "compile(...)");
            // Removes all whitespace, so a key split over several lines still decodes as one
            // Base64 string.
            String replaceAll = compile.matcher(scenePkKey).replaceAll("");
            Preconditions.checkNotNullValue(replaceAll, "replaceAll(...)");
            byte[] keyBytes = Base64.decode(replaceAll, 2);
            // The decoded bytes must be an X.509 public key encoding; otherwise generatePublic
            // throws InvalidKeySpecException to the caller.
            publicKey = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
        }
        // publicKey is null here only when the native call gave null or an empty string.
        if (publicKey == null) {
            return null;
        }
        // With PKCS#1 v1.5 padding, str may be at most the key size in bytes minus 11 (245 bytes
        // for a 2048-bit key), or doFinal throws IllegalBlockSizeException; the random padding
        // makes each output differ.
        Cipher instance = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        instance.init(1, publicKey);
        // The text is encoded with TextCharsets.DEFAULT here, whereas encrypt uses UTF-8.
        byte[] bytes = str.getBytes(TextCharsets.DEFAULT);
        Preconditions.checkNotNullValue(bytes, "getBytes(...)");
        byte[] finalBytes = instance.doFinal(bytes);
        return Base64.encodeToString(finalBytes, 2);
    }

    /**
     * Returns the native result unchanged, after one NativeLoader retry when the first call fails
     * to link.
     */
    public final String getParamsToken(Context context, String str) {
        String paramsToken;
        try {
            paramsToken = paramsToken(str);
        } catch (UnsatisfiedLinkError e) {
            NativeLoader.loadLibrary(context, "tk");
            paramsToken = paramsToken(str);
        }
        return paramsToken;
    }
}
