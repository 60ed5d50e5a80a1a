/*
 * Gathers unrelated static helpers with a few callback implementations whose behaviour depends on
 * an int type. The static side builds API services from a fixed or preference-supplied base URL,
 * hashes URLs into file names, picks elements from collections, trims lists, reads the real screen
 * width and opens a store link. Instances serve as shared constants whose type picks the value
 * getFlag returns, and also act as an image cross-fade, a rethrower, an interpolator and a task
 * step completing with true.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.WindowManager;
import android.webkit.URLUtil;
import android.widget.ImageView;

import com.google.android.gms.internal.measurement.zzoy;
import com.google.android.gms.internal.measurement.zzrd;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import melvorio.photoeditor.cartoon.ui.activity.MelvoRioApplication;

public final class StoreUtils implements CorruptionRethrower, Continuation2, CrossFadeTransition, ScaledValueParser, Provider, StoreCallback {
    /**
     * Selects the getFlag branch: 13, 15 and 16 have their own cases, and every other value,
     * including 1 and 17, takes the default.
     */
    public final int type;
    public static final StoreUtils flagDefault = new StoreUtils(1);
    public static final StoreUtils flagRecent = new StoreUtils(13);
    public static final StoreUtils flagSize = new StoreUtils(15);
    public static final StoreUtils flagCount = new StoreUtils(16);
    public static final StoreUtils flagLimit = new StoreUtils(17);
    public static ChannelFactory apiClient;

    public StoreUtils(int type) {
        this.type = type;
    }

    public static final void checkParallelism(int i) {
        // Zero and negative levels are rejected; 1 is the smallest accepted value.
        if (i < 1) {
            String s = StringConcat.withInt(i, "Expected positive parallelism level, but got ");
            throw new IllegalArgumentException(s.toString());
        }
    }

    /**
     * Builds a file name from the MD5 hash of the URL, keeping a short extension if there is one.
     */
    public static String hashedFileName(String str) {
        int i = str.lastIndexOf('.');
        int i2 = str.lastIndexOf('/');
        String ext;
        // The dot must follow the last slash and leave at most four characters: for "img/a.jpeg"
        // the dot is at 5, 5 + 6 = 11 > 10, so the extension is "jpeg", while a five-character
        // suffix is dropped.
        if (i != -1 && i > i2 && i + 6 > str.length()) {
            ext = str.substring(i + 1, str.length());
        } else {
            ext = "";
        }
        DigestConfig digestConfig = DigestDefaults.INSTANCE;
        String hash;
        try {
            // getBytes uses the platform default charset, and the 16-byte digest becomes 32
            // lowercase hex characters, two per byte via %02x.
            byte[] hashBytes = MessageDigest.getInstance("MD5").digest(str.getBytes());
            StringBuffer buffer = new StringBuffer();
            int length = hashBytes.length;
            for (int k = 0; k < length; k++) {
                buffer.append(String.format("%02x", Byte.valueOf(hashBytes[k])));
            }
            hash = buffer.toString();
        } catch (NoSuchAlgorithmException e) {
            // getInstance throws only if the runtime lacks MD5; the checked exception is wrapped
            // as unchecked.
            throw new IllegalStateException(e);
        }
        return !TextUtils.isEmpty(ext) ? hash + "." + ext : hash;
    }

    public static final Object postRequest(String str, Map map, long j, Continuation continuation) {
        // Each call builds a fresh service through createApi and returns its suspend call's value,
        // which may be the coroutine suspension marker rather than a result.
        return createApi(j).post(str, map, continuation);
    }

    public static final Object getRequest(String str, Map map, long j, Continuation continuation) {
        return createApi(j).get(str, map, continuation);
    }

    public static final Object postToBaseUrl(String str, Map map, long j, Continuation continuation) {
        String propKey = StringDecoder.decode("", "");
        MelvoRioApplication application = MelvoRioApplication.instance;
        // A non-empty preference string becomes the base URL; otherwise propKey is used.
        String f = PreferenceReader.getString(MelvoRioApplication.Companion.getContext(), null, StringDecoder.decode("", ""), propKey);
        String str2 = !TextUtils.isEmpty(f) ? f : propKey;
        Preconditions.checkNotNull(str2);
        String str3 = str2;
        // The trailing slash makes relative endpoint paths resolve beneath the base path instead
        // of replacing its last segment.
        if (!Analytics.endsWith(str2, "/", false)) {
            str3 = str2 + "/";
        }
        String str4 = str3;
        // A value that is not an http or https URL is logged and recorded, and the fixed store
        // base URL replaces it.
        if (!URLUtil.isNetworkUrl(str4)) {
            Log.e("StoreNetwork", "baseUrl is ".concat(str4));
            AppUtils.recordException2(new IllegalArgumentException("Retrofit init baseUrl error"));
            str4 = "https://store.app-api.example/app/";
        }
        // A new service is built on every call, with a JSON serializer in the client and j passed
        // through to createRetrofit.
        Object b = NetworkModule.createRetrofit(str4, NetworkModule.createHttpClient(ViewFinder.listOf(new JsonSerializer())), j).create(ApiService.class);
        Preconditions.checkNotNullValue(b, "create(...)");
        return ((ApiService) b).post(str, map, continuation);
    }

    public static final ApiService createApi(long j) {
        String str = "https://ai.app-api.example/app/";
        String baseUrl;
        if (!Analytics.endsWith("https://ai.app-api.example/app/", "/", false)) {
            baseUrl = "https://ai.app-api.example/app//";
        } else {
            baseUrl = "https://ai.app-api.example/app/";
        }
        // On a failed check the error is recorded and the unmodified constant already in str is
        // used anyway.
        if (!URLUtil.isNetworkUrl(baseUrl)) {
            Log.e("StoreNetwork", "baseUrl is ".concat(baseUrl));
            AppUtils.recordException2(new IllegalArgumentException("Retrofit init baseUrl error"));
        } else {
            str = baseUrl;
        }
        Object downstream = NetworkModule.createRetrofit(str, NetworkModule.createHttpClient(ViewFinder.listOf(new JsonSerializer())), j).create(ApiService.class);
        Preconditions.checkNotNullValue(downstream, "create(...)");
        return (ApiService) downstream;
    }

    public static Object firstOrDefault(AbstractCollection abstractCollection, String t) {
        Iterator it = abstractCollection.iterator();
        // Only the first iterated element is examined; an empty collection yields t.
        return it.hasNext() ? it.next() : t;
    }

    public static Object lastElement(Iterable iterable) {
        if (iterable instanceof List) {
            List list = (List) iterable;
            if (list.isEmpty()) {
                throw new NoSuchElementException();
            }
            return list.get(list.size() - 1);
        }
        // An empty non-list iterable fails at the first next() with NoSuchElementException,
        // matching the empty-list case.
        Iterator iterator = iterable.iterator();
        Object v1;
        do {
            v1 = iterator.next();
        } while (iterator.hasNext());
        return v1;
    }

    public static Object singleElement(List list) {
        Iterator it = list.iterator();
        // An empty list fails here with NoSuchElementException from the iterator.
        Object next = it.next();
        if (!it.hasNext()) {
            return next;
        }
        StringBuilder sb = new StringBuilder("expected one element but was: <");
        sb.append(next);
        // The message lists at most five elements: for 1 to 6 it reads "expected one element but
        // was: <1, 2, 3, 4, 5, ...>".
        for (int i = 0; i < 4 && it.hasNext(); i++) {
            sb.append(", ");
            sb.append(it.next());
        }
        if (it.hasNext()) {
            sb.append(", ...");
        }
        sb.append('>');
        throw new IllegalArgumentException(sb.toString());
    }

    @TargetApi(13)
    public static int getScreenWidth(Context context) {
        // getRealSize counts the whole display including system bars, so the width can exceed the
        // app window's.
        WindowManager windowManager = (WindowManager) context.getSystemService("window");
        Point point = new Point();
        windowManager.getDefaultDisplay().getRealSize(point);
        return point.x;
    }

    public static void openInStore(Context ctx, SettingsState appInfo) {
        try {
            // The first attempt restricts the VIEW intent to one package so the link opens in that
            // app.
            Intent in = new Intent("android.intent.action.VIEW", Uri.parse(appInfo.subtitle));
            if (!TextUtils.isEmpty("com.android.vending")) {
                in.setPackage("com.android.vending");
            }
            ctx.startActivity(in);
        } catch (Exception e) {
            e.printStackTrace();
            try {
                // If the first start fails, the link is opened without the package restriction and
                // with FLAG_ACTIVITY_NEW_TASK (268435456); a second failure is only printed.
                Intent in = new Intent("android.intent.action.VIEW", Uri.parse(appInfo.subtitle));
                in.setFlags(268435456);
                ctx.startActivity(in);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    public static final void printError(String obj) {
        System.err.println("" + obj);
    }

    public static final void reportException(String obj, Throwable th) {
        System.err.println(obj);
        System.err.println("Reported exception:");
        th.printStackTrace();
    }

    public static void removeRange(List list, ElementPredicate predicate, int i, int i2) {
        // Walks from the end down to just after i2, removing elements the predicate accepts; going
        // backwards keeps the unvisited indices valid after each removal.
        for (int size = list.size() - 1; size > i2; size--) {
            if (predicate.apply(list.get(size))) {
                list.remove(size);
            }
        }
        // Then removes indices i to i2 - 1 from the top down, keeping the element at i2: for [a,
        // b, c, d, e] with i = 1 and i2 = 3, the first loop tests only e, this loop removes c then
        // b, leaving [a, d] or [a, d, e].
        for (int i3 = i2 - 1; i3 >= i; i3--) {
            list.remove(i3);
        }
    }

    @Override
    public Object throwUnchecked(CorruptionException throwable) {
        // sneakyThrow throws the CorruptionException itself, so nothing returns; the outer throw
        // only satisfies the compiler.
        throw StoreUtils.<RuntimeException>sneakyThrow(throwable);
    }

    @Override
    public boolean crossFadeInto(Object model, ImageTarget target) {
        Drawable bitmapDrawable = (Drawable) model;
        ImageView imageView = target.imageView;
        Drawable drawable = imageView.getDrawable();
        // A view without a drawable starts from a fully transparent color so the transition always
        // has two layers.
        if (drawable == null) {
            drawable = new ColorDrawable(0);
        }
        TransitionDrawable transition = new TransitionDrawable(new Drawable[]{drawable, bitmapDrawable});
        // With cross-fade off the old layer stays drawn while the new one fades in over it across
        // 300 ms.
        transition.setCrossFadeEnabled(false);
        transition.startTransition(300);

        imageView.setImageDrawable(transition);
        return true;
    }

    @Override
    public Object interpolate(ValueReader interpolatable, float v) {
        return ValueParsers.read(interpolatable, v);
    }

    @Override
    public Task completeVoid(Object object) {
        // The argument is ignored; the returned task is already complete with true.
        return FutureAwaiter.forResult(true);
    }

    /** The task step (Continuation2) of the store helper: as {@link #completeVoid}. */
    @Override
    public Task continueWith(Object object) {
        return completeVoid(object);
    }

    @Override
    public Object getFlag() {
        List list = ProviderList.entries;
        switch (type) {
            case 13:
                return zzrd.zzb();
            case 15:
                return (int) zzoy.zzO();
            case 16:
                return (int) zzoy.zzp();
            default:
                return zzoy.zzZ();
        }
    }

    // Rethrows any throwable without the compiler requiring it to be declared.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged even
        // when it is a checked exception.
        throw (T) thrown;
    }

    /** The AI backend's service for a request made at {@code j} (createApi under the muscle view model's name). */
    public static final ApiService getApiService(long j) {
        return createApi(j);
    }
}
