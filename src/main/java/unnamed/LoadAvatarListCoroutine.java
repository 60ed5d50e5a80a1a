/*
 * Suspend lambda that loads a JSON avatar catalog, preferring a stored file over the bundled
 * asset. It saves the catalog's integer version to preferences and returns a sorted list of
 * AiAvatarItem entries that pass the version, country and purchase checks. Label 0 reads and
 * parses the catalog, then keeps the list and JSON in L$0 and L$1 across the suspending preference
 * write; label 1 restores them and goes on to filter. Null content, or any exception while
 * reading, saving, parsing or filtering, yields EmptyList, while an unknown label throws
 * IllegalStateException.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.data.api.LocalStoreDataSource$loadAiAvatarList$2", f = "LocalStoreDataSource.kt", l = {894}, m = "invokeSuspend")
public final class LoadAvatarListCoroutine extends SuspendLambda implements BinaryFunction {
    // L$0 and L$1 carry the result list and the parsed JSON across the suspension in saveInt,
    // because the locals are lost when the method returns COROUTINE_SUSPENDED.
    public ArrayList L$0;
    public JSONObject L$1;
    // label is 0 on the first run and 1 when resumed after saveInt suspended.
    public int label;
    public final LocalStoreDataSource this$0;

    public LoadAvatarListCoroutine(LocalStoreDataSource dataSource, Continuation<? super LoadAvatarListCoroutine> nv) {
        super(2, (Continuation) nv);
        this.this$0 = dataSource;
    }

    @Override
    public final Object invoke(Object p1, Object value) {
        CoroutineScope scope = (CoroutineScope) p1;
        // invoke builds a fresh instance through q, so every call starts at label 0 with its own
        // fields rather than sharing state with earlier runs.
        return ((LoadAvatarListCoroutine) q((Continuation) value, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation q(Continuation completion, Object obj) {
        return new LoadAvatarListCoroutine(this.this$0, completion);
    }

    // Reads the avatar list from the downloaded file or the bundled asset and keeps the usable entries.
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        EmptyList empty = EmptyList.INSTANCE;
        JSONObject json;
        List items;
        Throwable e;
        // Resuming at label 1: a failure reported by saveInt is rethrown here, printed, and turned
        // into an empty list.
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(StringDecoder.decode("", ""));
            }
            json = this.L$1;
            items = this.L$0;
            try {
                ResultKt.throwOnFailure(result);
            } catch (Exception e1) {
                e = e1;
                e.printStackTrace();
                return empty;
            }
        } else {
            ArrayList list = ListFactory.fromResult(result);
            try {
                AppStorage.Helper helper = AppStorage.helper;
                String fileName = StringDecoder.decode("", "");
                helper.getClass();
                File file = AppStorage.Helper.getFile(fileName);
                String content;
                // With no stored file, the asset bundled with the app is read instead, so a
                // catalog is always available to parse.
                if (!file.exists()) {
                    content = IoUtils.readStream(LocalStoreDataSource.appContext.getAssets().open(StringDecoder.decode("", "")),
                            StringDecoder.decode("", ""));
                } else {
                    content = IoUtils.readFile(file, StringDecoder.decode("", ""));
                }
                // Null content means nothing could be read, so no parsing is tried.
                if (content == null) {
                    return empty;
                }
                json = new JSONObject(content);
                // optInt returns 0 when the key is missing, so a catalog without a version stores
                // 0.
                int version = json.optInt(StringDecoder.decode("", ""));
                String versionKey = StringDecoder.decode("", "");
                // State is saved before the call because saveInt may suspend; in that case this
                // method returns COROUTINE_SUSPENDED and is re-entered at label 1 with these
                // values.
                this.L$0 = list;
                this.L$1 = json;
                this.label = 1;
                if (AppPreferences.INSTANCE.saveInt(version, versionKey, this) == suspended) {
                    return suspended;
                }
                items = list;
            } catch (Exception e1) {
                e = e1;
                e.printStackTrace();
                return empty;
            }
        }
        try {
            // getJSONArray throws when the key is missing or is not an array, and the catch below
            // turns that into an empty list.
            JSONArray jsonArray = json.getJSONArray(StringDecoder.decode("", ""));
            int length = jsonArray.length();
            // The list is cleared before filling, so anything it held from fromResult is dropped.
            items.clear();
            for (int i = 0; i < length; i++) {
                JSONObject object = jsonArray.optJSONObject(i);
                // optJSONObject returns null for elements that are not objects, and those are
                // skipped.
                if (object != null) {
                    AvatarItem item = new AiAvatarItem(object);
                    // An item is kept only if appVersion is at least minVersion, the country check
                    // passes, and it is either free or checkPurchaseState returns true. For
                    // example, appVersion 12 with minVersion 15 drops the item.
                    if (this$0.appVersion >= item.minVersion) {
                        Context context = LocalStoreDataSource.appContext;
                        if (AppUtils.isCountryAllowed((ArrayList) item.allowedCountries, (ArrayList) item.blockedCountries)) {
                            if (!item.free) {
                                BillingPreferences.INSTANCE.getClass();
                                if (!BillingPreferences.checkPurchaseState()) {
                                    continue;
                                }
                            }
                            items.add(item);
                        }
                    }
                }
            }
            // The filtered list is sorted in place with AvatarOrderComparator, and that same
            // mutable list is returned.
            AvatarOrder order = new AvatarOrder();
            ListUtils.sortWith(items, new AvatarOrderComparator(order));
            return items;
        } catch (Exception e1) {
            e = e1;
        }
        e.printStackTrace();
        return empty;
    }
}
