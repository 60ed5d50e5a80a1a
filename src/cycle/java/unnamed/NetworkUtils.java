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

    public static Object postDataAsync(String str, Map map, NP function2, Nv continuation) throws InvalidKeyException,
            NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException,
            NoSuchPaddingException, JSONException {
        String appendApiPath = StringDecoder.decode("JzIv", "RXQs7HOL");
        LinkedHashMap map2 = new LinkedHashMap(Xa0.r(map.size()));
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            map2.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        t30 json = ExtKt.jsonConfig;
        json.getClass();
        String jsonString = json.b(new H60<>(FC0.a), map2);
        TokenUtils tokenUtils = TokenUtils.instance;
        MelvoRioApplication melvoRioApplication = MelvoRioApplication.instance;
        Context context = MelvoRioApplication.contextHolder.getContext();
        Vj0 pair = null;
        synchronized (tokenUtils) {
            long currentTimeMillis = System.currentTimeMillis();
            String uuid = UUID.randomUUID().toString();
            String replace = LC0.t(uuid, "-", "");
            LinkedHashMap<Long, String> tokenCache = TokenUtils.tokenCache;
            if (tokenCache.size() > TokenUtils.tokenTtl - 1) {
                Set<Long> keys = tokenCache.keySet();
                Long l = (Long) qs.S(keys);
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
                    pair = new Vj0<>(jsonobject.toString(), Long.valueOf(currentTimeMillis));
                }
            }
        }
        if (pair != null) {
            String body = (String) pair.m;
            if (body != null) {
                RequestParams request = (RequestParams) json.a((CD) RequestParams.Companion.serializer(), body);
                Map map3 = Ya0.u(new Vj0[] {
                        new Vj0<>("rv", Integer.valueOf(request.rv)),
                        new Vj0<>("ki", request.ki),
                        new Vj0<>("data", request.data)
                });
                long millis = ((Number) pair.n).longValue();
                Log.e("NetworkUtils", "postDataAsync: params = " + map3 + ", millis = " + millis);
                return function2.k(str + appendApiPath, map3, Long.valueOf(millis), continuation);
            }
        }
        throw new IllegalArgumentException("Encryption failed");
    }
}
