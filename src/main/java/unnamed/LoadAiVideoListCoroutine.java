/*
 * Reads a JSON file from the app directory and turns its array entries into a filtered, sorted
 * list, as a resumable coroutine body. The first call parses the file and passes its version
 * number to ConfigVersionChecker.check, which may suspend. The parsed object and the target list
 * are parked in fields so that the second call, with label 1, can pick them up. It then keeps each
 * entry whose version window holds repository.version, whose country lists allow it and which
 * passes the purchase test, and sorts the kept entries. A missing file or any exception gives
 * EmptyList instead.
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

@DebugMetadata(
   c = "melvorio.photoeditor.cartoon.data.api.LocalStoreDataSource$loadAiVideoList$2",
   f = "LocalStoreDataSource.kt",
   l = {994},
   m = "invokeSuspend"
)
public final class LoadAiVideoListCoroutine extends CoroutineBlock implements Function2 {
    // Source of the version number that entries are matched against; every copy made by create
    // gets the same one.
    public final AppContext2 repository;
    public JSONObject json;
    public ArrayList results;
    // 0 before the version check and 1 after resuming from it; any other value throws.
    public int label;

    public LoadAiVideoListCoroutine(AppContext2 repository, Continuation<? super LoadAiVideoListCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        return ((LoadAiVideoListCoroutine) this.create((Continuation) p2, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        LoadAiVideoListCoroutine loadAiVideoListCoroutine = new LoadAiVideoListCoroutine(this.repository, continuation);
        return loadAiVideoListCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons returnObject = CoroutineSingletons.COROUTINE_SUSPENDED;
        EmptyList emptyList = EmptyList.INSTANCE;
        JSONObject jsonObject;
        ArrayList list;
        switch (this.label) {
            case 0:
                list = ArrayListFactory.create(result);
                try {
                    String fileName = StringDecoder.decode("", "");
                    File file = AppContainer2.AppContainerCompanion.fileInAppDir(fileName);
                    // A missing file yields null, which ends the call with EmptyList before any
                    // parsing.
                    String content = (file.exists()) ? FileUtils.readText(file, StringDecoder.decode("", "")) : null;
                    if (content == null) {
                        return emptyList;
                    }

                    jsonObject = new JSONObject(content);
                    int version = jsonObject.optInt(StringDecoder.decode("", ""));
                    String key = StringDecoder.decode("", "");
                    // Saved before the possible suspension because invokeSuspend is entered again
                    // with label 1, and these locals would otherwise be gone.
                    this.results = list;
                    this.json = jsonObject;
                    this.label = 1;
                    if (ConfigVersionChecker.check(version, this, key) == returnObject) {
                        return returnObject;
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                    return emptyList;
                }
                break;
            case 1:
                jsonObject = this.json;
                list = this.results;
                try {
                    // Rethrows a failure delivered by the version check; the catch turns it into
                    // EmptyList.
                    ResultKt.throwOnFailure(result);
                } catch (Exception exception1) {
                    exception1.printStackTrace();
                    return emptyList;
                }
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode("", ""));
        }

        try {
            JSONArray jsonArray = jsonObject.getJSONArray(StringDecoder.decode("", ""));
            int length = jsonArray.length();

            // Cleared so that only entries from this pass are returned.
            list.clear();
            for (int i = 0; i < length; i++) {
                JSONObject jsonObject2 = jsonArray.optJSONObject(i);
                // Array slots that are not objects are skipped rather than failing the whole load.
                if (jsonObject2 != null) {
                    JsonConfigEntry entry = new JsonConfigEntry(jsonObject2);
                    int version = this.repository.version;
                    // Half-open window: with minVersion 3 and priority 7, versions 3 to 6 pass and
                    // 7 does not.
                    if (version >= entry.minVersion && version < entry.priority) {
                        Context context = AppContext2.context;
                        // Kept only if the country check passes and either the entry's proOnly
                        // flag is set or checkPurchaseState returns true.
                        if (ErrorReporter.isCountryAllowed(entry.allowedCountries, entry.blockedCountries)
                                && (entry.proOnly || ConfigUtils.checkPurchaseState())) {
                            list.add(entry);
                        }
                    }
                }
            }
            AiVideoComparator comparator = new AiVideoComparator(0);
            ListSorter.sort(list, new ComparatorAdapter(comparator, 0));
            return list;
        } catch (Exception exception1) {
            exception1.printStackTrace();
            return emptyList;
        }
    }
}
