/*
 * A coroutine body that reads a cached JSON file from the app directory, saves one integer from it
 * into preferences, and returns the entries of one JSON array that pass version and country checks
 * as ParsedSpecItem objects. If the file is missing, or reading or parsing throws, it prints the
 * stack trace and returns the empty list. result and root are stored in fields before the
 * preferences save so they survive a suspension and are restored when invokeSuspend resumes with
 * label 1.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.data.api.LocalStoreDataSource$loadWhatsNewList$2", f = "LocalStoreDataSource.kt", l = {272}, m = "invokeSuspend")
public final class LoadWhatsNewListCoroutine extends SuspendLambda implements BinaryFunction {
    public ArrayList result;
    public JSONObject root;
    public int label;
    public final AppContext2 source;

    public LoadWhatsNewListCoroutine(AppContext2 v, Continuation<? super LoadWhatsNewListCoroutine> nv) {
        super(2, nv);
        source = v;
    }

    @Override
    public final Object apply(Object o, Object o1) {
        CoroutineScope2 scope = (CoroutineScope2) o;
        return ((LoadWhatsNewListCoroutine) create((Continuation) o1, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation nv, Object o) {
        return new LoadWhatsNewListCoroutine(source, nv);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        // Fallback returned on every failure path and when no cached file exists.
        EmptyList emptyList = EmptyList.INSTANCE;
        JSONObject root;
        ArrayList result;
        Throwable e;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(StringDecoder.decode("",
                        ""));
            }
            // Resuming after the save suspended: restore the state stored before suspending, then
            // continue to the array parsing below.
            root = this.root;
            result = this.result;
            try {
                ResultKt.throwOnFailure(o);
            } catch (Exception e1) {
                e = e1;
                e.printStackTrace();
                return emptyList;
            }
        } else {
            result = ArrayListFactory.create(o);
            try {
                CloudStoreRepository.CacheFiles cacheFiles = CloudStoreRepository.cacheFiles;
                String path = StringDecoder.decode("", "");
                cacheFiles.getClass();
                File file = CloudStoreRepository.CacheFiles.fileInAppDir(path);
                String json;
                // A missing file gives null text, which returns the empty list rather than
                // throwing.
                if (file.exists()) {
                    json = CoroutineSupport.readText(file, StringDecoder.decode("", ""));
                } else {
                    json = null;
                }
                if (json == null) {
                    return emptyList;
                }
                root = new JSONObject(json);
                // optInt yields 0 when the key is absent or not numeric, so a missing value is
                // still saved, as 0.
                int optInt = root.optInt(StringDecoder.decode("", ""));
                String key = StringDecoder.decode("", "");
                this.result = result;
                this.root = root;
                this.label = 1;
                // If the save completes without suspending, control falls through to the parsing
                // below with root and result already set.
                if (AppPreferences.saveInt(optInt, this, key) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            } catch (Exception e1) {
                e = e1;
                e.printStackTrace();
                return emptyList;
            }
        }
        try {
            JSONArray jsonArray = root.getJSONArray(StringDecoder.decode("", ""));
            int length = jsonArray.length();
            // Cleared before filling so the list holds only entries from this array.
            result.clear();
            for (int i = 0; i < length; i++) {
                // optJSONObject gives null for elements that are not objects; those are skipped
                // rather than failing the whole list.
                JSONObject object = jsonArray.optJSONObject(i);
                if (object != null) {
                    BaseConfig config = new ParsedSpecItem(object);
                    // An entry is kept only if the source version is at least its minVersion and
                    // the country check accepts its allowed and blocked lists; with version 5,
                    // minVersion 5 is kept and minVersion 6 dropped.
                    if (source.version >= config.minVersion) {
                        Context context = AppContext2.appContext;
                        if (AppUtils.isCountryAllowed(config.allowedCountries, config.blockedCountries)) {
                            result.add(config);
                        }
                    }
                }
            }
            return result;
        } catch (Exception e1) {
            e = e1;
        }
        e.printStackTrace();
        return emptyList;
    }
}
