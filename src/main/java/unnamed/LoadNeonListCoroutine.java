/*
 * Loads config entries from a JSON file in the app directory as a coroutine with one suspension
 * point. On the first run it reads and parses the file, then saves an int from the JSON through
 * AppPreferences.saveInt, which may suspend. After that, directly or on resume, it turns each
 * object of a JSON array into a JsonConfigEntry. It keeps only entries allowed by version and
 * purchase state, and sorts them with NeonTimestampComparator. A failure at any step prints the
 * stack trace and yields EmptyList.INSTANCE instead of the list.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.data.api.LocalStoreDataSource$loadNeonList$2", f = "LocalStoreDataSource.kt", l = {746}, m = "invokeSuspend")
public final class LoadNeonListCoroutine extends SuspendLambda implements BinaryFunction {
    // The list and parsed JSON are saved here before saveInt is called, so the label 1 branch can
    // continue with them after a resume.
    public ArrayList L$0;
    public JSONObject L$1;
    public int label;
    public final LocalStoreDataSource this$0;

    public LoadNeonListCoroutine(LocalStoreDataSource $receiver, Continuation<? super LoadNeonListCoroutine> completion) {
        super(2, (Continuation) completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object apply(Object p1, Object p2) {
        CoroutineScope receiver = (CoroutineScope) p1;
        return ((LoadNeonListCoroutine) create((Continuation) p2, receiver)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new LoadNeonListCoroutine(this.this$0, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        EmptyList emptyList = EmptyList.INSTANCE;
        JSONObject jsonObject;
        ArrayList list;
        Throwable error;
        // label 0 is the first run and 1 is a resume after saveInt; any other value throws.
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode("", ""));
            }
            jsonObject = this.L$1;
            list = this.L$0;
            try {
                // Rethrows a failure delivered by saveInt, which ends the load with the empty
                // list.
                ResultKt.throwOnFailure(result);
            } catch (Exception e) {
                error = e;
                error.printStackTrace();
                return emptyList;
            }
        } else {
            list = ArrayListFactory.create(result);
            try {
                CloudStoreRepository.CacheFiles cacheFiles = CloudStoreRepository.cacheFiles;
                String fileName = StringDecoder.decode("", "");
                cacheFiles.getClass();
                File folderConfig = CloudStoreRepository.CacheFiles.fileInAppDir(fileName);
                String jsonData;
                // With no file, jsonData stays null and the method returns the empty list without
                // saving anything.
                if (folderConfig.exists()) {
                    jsonData = CoroutineSupport.readConfig(folderConfig, StringDecoder.decode("", ""));
                } else {
                    jsonData = null;
                }
                if (jsonData == null) {
                    return emptyList;
                }
                jsonObject = new JSONObject(jsonData);
                // optInt yields 0 when the field is absent, so a missing value is still saved.
                int version = jsonObject.optInt(StringDecoder.decode("", ""));
                String key = StringDecoder.decode("", "");
                this.L$0 = list;
                this.L$1 = jsonObject;
                // label must be 1 before the call, so that a later resume enters the branch that
                // restores L$0 and L$1.
                this.label = 1;
                // A suspended saveInt returns the marker, and this method runs again later with
                // label 1; otherwise parsing continues at once.
                if (AppPreferences.saveInt(version, key, this) == suspended) {
                    return suspended;
                }
            } catch (Exception e) {
                error = e;
                error.printStackTrace();
                return emptyList;
            }
        }
        try {
            // getJSONArray throws when the array is missing, and the catch then returns the empty
            // list rather than a partly filled one.
            JSONArray array = jsonObject.getJSONArray(StringDecoder.decode("", ""));
            int length = array.length();
            list.clear();
            for (int index = 0; index < length; index++) {
                JSONObject item = array.optJSONObject(index);
                // Array elements that are not objects give null and are skipped.
                if (item != null) {
                    BaseConfig folder = new JsonConfigEntry(item);
                    // With this$0.version 5, an entry whose minVersion is 6 is dropped, while
                    // minVersion 5 passes. Among passing entries, vipOnly ones are always added,
                    // and the others only when checkPurchaseState returns true.
                    if (this.this$0.version >= folder.minVersion) {
                        if (!folder.vipOnly) {
                            BillingPreferences.INSTANCE.getClass();
                            if (!BillingPreferences.checkPurchaseState()) {
                                continue;
                            }
                        }
                        list.add(folder);
                    }
                }
            }
            NeonTimestampComparator comparator = new NeonTimestampComparator();
            ListSorter.sort(list, new ComparatorAdapter5(comparator));
            return list;
        } catch (Exception e) {
            error = e;
        }
        error.printStackTrace();
        return emptyList;
    }
}
