package unnamed;

import a.bd.jniutils.TokenUtils;

import android.content.Context;
import android.util.Log;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.json.JSONException;
import org.json.JSONObject;

import melvorio.photoeditor.cartoon.ui.activity.MelvoRioApplication;

public final class NetworkUtils {
    public static String decryptWithCachedKey(long timestamp, String encrypted) {
        if (encrypted != null) {
            String token;
            synchronized (TokenUtils.instance) {
                LinkedHashMap<Long, String> tokenCache = TokenUtils.tokenCache;
                boolean empty = tokenCache.isEmpty();
                token = null;
                if (!empty) {
                    String cached = tokenCache.get(timestamp);
                    if (cached != null) {
                        String substring = cached.substring(0, 16);
                        String substring1 = cached.substring(16, 32);
                        token = TokenUtils.decrypt(encrypted, substring, substring1);
                    }
                }
            }
            if (token != null) {
                return token;
            }
        }
        return "";
    }

    /**
     * Posts {@code map} to {@code str} in the request wrapper: {"rv":1, "ki":RSA(session key),
     * "data":AES-CBC(JSON of the values as strings)}; the session key (a UUID without dashes: AES
     * key = its first 16 characters, IV = the next 16) is cached under the request time, which
     * goes to {@code function2} (the request function: url, params, millis, continuation) so the
     * answer can be read with {@link #decryptWithCachedKey}.
     */
    public static Object postDataAsync(String str, Map map, Object function2, kotlin.coroutines.Continuation continuation) throws InvalidKeyException,
            NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException,
            NoSuchPaddingException, JSONException {
        String appendApiPath = StringDecoder.decode("JzIv", "RXQs7HOL");
        LinkedHashMap map2 = new LinkedHashMap(map.size());
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            map2.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        String jsonString = new JSONObject(map2).toString();
        TokenUtils tokenUtils = TokenUtils.instance;
        MelvoRioApplication melvoRioApplication = MelvoRioApplication.instance;
        Context context = MelvoRioApplication.contextHolder.getContext();
        JSONObject wrapped = null;
        long requestMillis = 0L;
        synchronized (tokenUtils) {
            long currentTimeMillis = System.currentTimeMillis();
            String uuid = UUID.randomUUID().toString();
            String replace = uuid.replace("-", "");
            LinkedHashMap<Long, String> tokenCache = TokenUtils.tokenCache;
            if (tokenCache.size() > TokenUtils.tokenTtl - 1) {
                Set<Long> keys = tokenCache.keySet();
                Long l = keys.isEmpty() ? null : keys.iterator().next();
                if (l != null) {
                    tokenCache.remove(l);
                }
            }
            tokenCache.put(Long.valueOf(currentTimeMillis), replace);
            JSONObject jsonobject = new JSONObject();
            jsonobject.put("rv", 1);
            String encryptWithPublicKey = tokenUtils.encryptWithPublicKey(context, replace);
            if (encryptWithPublicKey != null) {
                jsonobject.put("ki", encryptWithPublicKey);
                String substring = replace.substring(0, 16);
                String substring1 = replace.substring(16, 32);
                String encrypted = TokenUtils.encrypt(jsonString, substring, substring1);
                if (encrypted != null) {
                    jsonobject.put("data", encrypted);
                    wrapped = jsonobject;
                    requestMillis = currentTimeMillis;
                }
            }
        }
        if (wrapped != null) {
            Map map3 = new LinkedHashMap();
            map3.put("rv", Integer.valueOf(wrapped.getInt("rv")));
            map3.put("ki", wrapped.getString("ki"));
            map3.put("data", wrapped.getString("data"));
            Log.e("NetworkUtils", "postDataAsync: params = " + map3 + ", millis = " + requestMillis);
            return ((kotlin.jvm.functions.Function4) function2).invoke(str + appendApiPath, map3, Long.valueOf(requestMillis), continuation);
        }
        throw new IllegalArgumentException("Encryption failed");
    }

    /** MutableSharedFlow() with the default-argument mask the caller passes (all left at default). */
    public static Flow3 createFlow(int defaults) {
        return EventFlows.create(defaults);
    }

    /** The same event flow, as the view models name it for shared results. */
    public static Flow3 createSharedFlow(int defaults) {
        return EventFlows.create(defaults);
    }

    /** The same event flow, as the view models name it for their event channel. */
    public static Flow3 createChannel(int defaults) {
        return EventFlows.create(defaults);
    }

    /** withTimeoutOrNull: runs block, answering null when it takes longer than timeMillis. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Object runWithTimeout(long timeMillis, kotlin.jvm.functions.Function2 block, kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.TimeoutKt.withTimeoutOrNull(timeMillis, block, continuation);
    }

    /** postDataAsync as the AI view models name it (the same wrapped post). */
    public static Object post(String str, Map map, Object function2, kotlin.coroutines.Continuation continuation) throws InvalidKeyException,
            NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException,
            NoSuchPaddingException, JSONException {
        return postDataAsync(str, map, function2, continuation);
    }

    /** postDataAsync as the avatar and muscle view models name it (the same wrapped post). */
    public static Object request(String str, Map map, Object function2, kotlin.coroutines.Continuation continuation) throws InvalidKeyException,
            NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException,
            NoSuchPaddingException, JSONException {
        return postDataAsync(str, map, function2, continuation);
    }

    /** {@link #postDataAsync} for a request function under the app's four-argument name. */
    public static Object request(String url, Map params, QuaternaryFunction function, kotlin.coroutines.Continuation continuation)
            throws InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException,
            IllegalBlockSizeException, NoSuchPaddingException, JSONException {
        return postDataAsync(url, params, function, continuation);
    }

    /** The type of the active network (ConnectivityManager.TYPE_*), -1 when there is none. */
    @SuppressWarnings("deprecation")
    public static int getNetworkType(Context context) {
        android.net.ConnectivityManager manager =
                (android.net.ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info == null || !info.isConnected() ? -1 : info.getType();
    }
}
