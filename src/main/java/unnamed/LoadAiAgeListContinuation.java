/*
 * Loads a cached JSON list of AI-age items from a file in the app directory and returns the items
 * that pass every filter, sorted. It is a two-state coroutine. Label 0 reads and parses the file,
 * stores the list and JSON in fields, then calls AppPreferences.saveInt, which may suspend. Label
 * 1 resumes after that call and checks its result. Both paths then build ParsedConfigItem objects,
 * keep those within the data source's version window, country rules and purchase state, and sort
 * them. A missing file or any exception returns EmptyItems.INSTANCE, not a partial list.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import android.content.Context;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

@CoroutineDebugInfo(c = "melvorio.photoeditor.cartoon.data.api.LocalStoreDataSource$loadAiAgeList$2", f = "LocalStoreDataSource.kt", l = 1044, m = "invokeSuspend")
public final class LoadAiAgeListContinuation extends SuspendBlock implements BinaryFunction {
    /**
     * resultList and json carry state across the saveInt suspension; label selects where
     * invokeSuspend resumes.
     */
    public final LocalStoreDataSource dataSource;
    public ArrayList resultList;
    public JSONObject json;
    public int label;

    public LoadAiAgeListContinuation(LocalStoreDataSource localStoreDataSource, Continuation<? super LoadAiAgeListContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.dataSource = localStoreDataSource;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope coroutineScope2 = (kotlinx.coroutines.CoroutineScope) obj;
        return ((LoadAiAgeListContinuation) create((Continuation) obj2, coroutineScope2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new LoadAiAgeListContinuation(this.dataSource, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ArrayList resultList;
        JSONObject jsonObject;
        Object coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        // Label 0 is the first run and 1 is the resume after saveInt; any other value throws
        // IllegalStateException.
        int label = this.label;
        EmptyItems emptyList = EmptyItems.INSTANCE;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(StringDecoder.decode("", ""));
            }
            jsonObject = this.json;
            resultList = this.resultList;
            try {
                // Rethrows if saveInt finished with a failure, which is turned into an empty
                // result here.
                ResultChecks.throwOnFailure(obj);
            } catch (Exception e) {
                e.printStackTrace();
                return emptyList;
            }
        } else {
            resultList = ArrayListFactory.fromResult(obj);
            try {
                CloudStoreRepository.CacheFiles cacheFiles = CloudStoreRepository.cacheFiles;
                cacheFiles.getClass();
                File cacheFile = CloudStoreRepository.CacheFiles.fileInAppDir(StringDecoder.decode("", ""));
                // A missing file gives null content, which ends the load with an empty result.
                String content = cacheFile.exists() ? CoroutineSupport.j(cacheFile, StringDecoder.decode("", "")) : null;
                if (content == null) {
                    return emptyList;
                }
                jsonObject = new JSONObject(content);
                // The fields and the label must be stored before the suspend call, so that a later
                // resume finds the same list and JSON.
                this.resultList = resultList;
                this.json = jsonObject;
                this.label = 1;
                // Only the suspended marker stops execution here; any other return value falls
                // straight through to parsing in this same call.
                if (AppPreferences.saveInt(jsonObject.optInt(StringDecoder.decode("", "")), StringDecoder.decode("", ""), this) == coroutineState) {
                    return coroutineState;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return emptyList;
            }
        }
        try {
            JSONArray jsonArray = jsonObject.getJSONArray(StringDecoder.decode("", ""));
            int length = jsonArray.length();
            // Clearing first keeps items from an earlier fill out of the result.
            resultList.clear();
            for (int i = 0; i < length; i++) {
                JSONObject optJSONObject = jsonArray.optJSONObject(i);
                if (optJSONObject != null) {
                    // Non-object array entries give null from optJSONObject and are skipped.
                    ParsedConfigItem parsedConfigItem = new ParsedConfigItem(optJSONObject);
                    int filterValue = this.dataSource.filterValue;
                    // The range is half-open. With minVersion 3 and maxCount 10, a filterValue of
                    // 3 through 9 is kept and 10 is dropped.
                    if (filterValue >= parsedConfigItem.minVersion && filterValue < parsedConfigItem.maxCount) {
                        Context context = LocalStoreDataSource.context;
                        if (AppUtils.isCountryAllowed(parsedConfigItem.allowedCountries, parsedConfigItem.blockedCountries)) {
                            if (parsedConfigItem.requiresPro) {
                                BillingPreferences.INSTANCE.getClass();
                                // Paid items are only listed once a purchase is recorded
                                if (!BillingPreferences.checkPurchaseState()) {
                                    continue;
                                }
                            }
                            resultList.add(parsedConfigItem);
                        }
                    }
                }
            }
            // Sorted in place with a comparator built from a new SortState before the list is
            // returned.
            ListSorter.sortWith(resultList, new FunctionComparator(new SortState()));
            return resultList;
        } catch (Exception e) {
            e.printStackTrace();
            return emptyList;
        }
    }
}
