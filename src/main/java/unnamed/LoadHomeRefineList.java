/*
 * Reads a cached JSON file from the app directory, saves one integer from it through
 * AppPreferences, then builds a list of HomeRefineCategory entries from a JSON array. It keeps
 * only entries that are enabled, whose version range includes the source's appVersion and whose
 * country rules allow them, and returns them sorted by ascending sortOrder. State 0 runs up to the
 * suspending save, and state 1 resumes after it, reading json and results back from fields. A
 * missing file, unreadable text or any exception yields EmptyList instead.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.data.api.LocalStoreDataSource$loadHomeRefineList$2", f = "LocalStoreDataSource.kt", l = 115, m = "invokeSuspend")
public final class LoadHomeRefineList extends SuspendLambda implements BinaryFunction {
    /**
     * Holds the parsed JSON across the suspension, so the resumed call in state 1 can go on
     * parsing it.
     */
    public JSONObject json;
    public ArrayList results;
    /**
     * Resume label: 0 for a fresh start and 1 after the preference save suspended. Any other value
     * throws IllegalStateException.
     */
    public int state;
    public final LocalStoreDataSource source;

    public LoadHomeRefineList(LocalStoreDataSource source, Continuation<? super LoadHomeRefineList> continuation) {
        super(2, continuation);
        this.source = source;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates a fresh instance bound to the new continuation and runs it at once, with Unit as
        // the starting result.
        return ((LoadHomeRefineList) create((Continuation) obj2, (kotlinx.coroutines.CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new LoadHomeRefineList(source, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        JSONObject json;
        int length;
        ArrayList results;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.state;
        EmptyList emptyList = EmptyList.INSTANCE;
        if (state != 0) {
            if (state == 1) {
                json = this.json;
                results = this.results;
                try {
                    // Rethrows a failure delivered from the suspended save, and the catch turns it
                    // into an empty list.
                    ResultKt.throwOnFailure(obj);
                } catch (Exception e) {
                    e.printStackTrace();
                    return emptyList;
                }
            } else {
                throw new IllegalStateException(StringDecoder.decode("", ""));
            }
        } else {
            results = ArrayListFactory.fromResult(obj);
            try {
                CloudStoreRepository.CacheFiles cacheFiles = CloudStoreRepository.cacheFiles;
                String str = StringDecoder.decode("", "");
                cacheFiles.getClass();
                File fileInAppDir = CloudStoreRepository.CacheFiles.fileInAppDir(str);
                // A missing file gives null, which ends the work with an empty list before any
                // JSON parsing.
                String readText = fileInAppDir.exists() ? CoroutineSupport.j(fileInAppDir, StringDecoder.decode("", "")) : null;
                if (readText == null) {
                    return emptyList;
                }
                json = new JSONObject(readText);
                int optInt = json.optInt(StringDecoder.decode("", ""));
                String decode = StringDecoder.decode("", "");
                // These are stored before the call because, if it suspends, this method is entered
                // again with state 1 and reads them back from the fields.
                this.results = results;
                this.json = json;
                this.state = 1;
                if (AppPreferences.saveInt(optInt, decode, this) == suspended) {
                    return suspended;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return emptyList;
            }
        }
        try {
            JSONArray jsonArray = json.getJSONArray(StringDecoder.decode("", ""));
            length = jsonArray.length();
            // Cleared so that the list holds only the entries that pass the filters below.
            results.clear();
            for (int i = 0; i < length; i++) {
                JSONObject optJSONObject = jsonArray.optJSONObject(i);
                if (optJSONObject != null) {
                    HomeRefineCategory item = new HomeRefineCategory(optJSONObject);
                    int appVersion = source.appVersion;
                    // The lower bound is inclusive and the upper bound exclusive. With appVersion
                    // 5, an item with minVersion 5 and maxVersion 6 is kept, while one with
                    // maxVersion 5 is dropped.
                    if (appVersion >= item.minVersion && appVersion < item.maxVersion) {
                        Context context = LocalStoreDataSource.appContext;
                        if (AppUtils.isCountryAllowed(item.allowedCountries, item.excludedCountries) && item.enabled) {
                            results.add(item);
                        }
                    }
                }
            }
            // Ascending by sortOrder, so orders 3, 1, 2 come out as 1, 2, 3.
            ListSorter.sort(results, (first, second) -> Integer.compare(((HomeRefineCategory) first).sortOrder, ((HomeRefineCategory) second).sortOrder));
            return results;
        } catch (Exception e) {
            e.printStackTrace();
            return emptyList;
        }
    }
}
