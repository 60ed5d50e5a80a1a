/*
 * Loads the AI cartoon template list as a suspend-lambda state machine. s() first reads the config
 * JSON from a cached file in the app directory, or from the bundled assets when no such file
 * exists. Before parsing the template array, it suspends to save an int read from the JSON,
 * parking list, json and the source flag in fields so that label 1 can resume with them. Templates
 * are kept only when the app version, region rules and purchase state allow them, and the kept
 * ones are then sorted. The result pairs the from-assets flag with the list, which is empty when
 * the content is missing or anything throws.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

@SuspendDebugMetadata(c = "melvorio.photoeditor.cartoon.data.api.LocalStoreDataSource$loadAiCartoonListNew$2", f = "LocalStoreDataSource.kt", l = 844, m = "invokeSuspend")
public final class LoadAiCartoonListContinuation extends SuspendLambdaAlias implements SuspendFunction2 {
    public ArrayList list;
    public JSONObject json;
    // 1 when the config was read from the bundled assets, 0 when read from the cached file
    public int fromAssets;
    /**
     * Holds 0 before the first run and 1 while waiting on the preference save; any other value is
     * rejected.
     */
    public int label;
    public final LocalStoreDataSource dataSource;

    public LoadAiCartoonListContinuation(LocalStoreDataSource dataSource, ContinuationAlias<? super LoadAiCartoonListContinuation> nv) {
        super(2, (ContinuationAlias) nv);
        this.dataSource = dataSource;
    }

    /**
     * Creates a fresh instance for the new continuation and runs it from label 0.
     */
    @Override
    public final Object o(Object o, Object o1) {
        CoroutineScopeAlias scope = (CoroutineScopeAlias) o;
        return ((LoadAiCartoonListContinuation) q((ContinuationAlias) o1, scope)).s(WL0.a);
    }

    @Override
    public final ContinuationAlias q(ContinuationAlias nv, Object o) {
        return new LoadAiCartoonListContinuation(dataSource, nv);
    }

    @Override
    public final Object s(Object o) {
        boolean flag = true;
        Object suspended = ow.COROUTINE_SUSPENDED;
        int label = this.label;
        java.util.List empty = EmptyList.INSTANCE;
        int fromAssets;
        Throwable error;
        attempt: {
            JSONObject json;
            ArrayList list;
            if (label != 0) {
                if (label != 1) {
                    throw new IllegalStateException(StringDecoder.decode("",
                            ""));
                }
                // On resumption, restores the state that was parked before suspending.
                fromAssets = this.fromAssets;
                json = this.json;
                list = this.list;
                try {
                    // If the resumed value rethrows here, it is caught like any other load
                    // failure.
                    KotlinResults.b(o);
                } catch (Exception e1) {
                    error = e1;
                    break attempt;
                }
            } else {
                list = ArrayListFactory.createList(o);
                fromAssets = 0;
                try {
                    CloudStoreRepository.CacheFiles cacheFiles = CloudStoreRepository.cacheFiles;
                    String fileName = StringDecoder.decode("", "");
                    cacheFiles.getClass();
                    File file = CloudStoreRepository.CacheFiles.fileInAppDir(fileName);
                    String content;
                    if (!file.exists()) {
                        // Set before the asset is read, so that if the read throws, the error
                        // result still reports the assets source.
                        fromAssets = 1;
                        content = Assertions.readAsset(LocalStoreDataSource.appContext.getAssets(), StringDecoder.decode("", ""));
                        fromAssets = 1;
                    } else {
                        content = CoroutineSupport.readConfig(file, StringDecoder.decode("", ""));
                        fromAssets = 0;
                    }
                    if (content == null) {
                        // No content yields the empty list together with the source flag.
                        return new PairOfValues<>(fromAssets != 0, empty);
                    }
                    json = new JSONObject(content);
                    int optInt = json.optInt(StringDecoder.decode("", ""));
                    String key = StringDecoder.decode("", "");
                    // State and label are stored before the call, so if it suspends, the next s()
                    // resumes at label 1 with them.
                    this.list = list;
                    this.json = json;
                    this.fromAssets = fromAssets;
                    this.label = 1;
                    // When the save completes without suspending, control falls straight through
                    // to parsing.
                    if (AppPreferences.saveInt(optInt, key, this) == suspended) {
                        return suspended;
                    }
                } catch (Exception e1) {
                    error = e1;
                    break attempt;
                }
            }
            try {
                JSONArray jsonArray = json.getJSONArray(StringDecoder.decode("", ""));
                int length = jsonArray.length();
                // Clears the list so that it holds only entries from this config.
                list.clear();
                for (int i = 0; i < length; i++) {
                    JSONObject object = jsonArray.optJSONObject(i);
                    if (object != null) {
                        AvatarImage template = new AvatarImage(object);
                        // A template that needs a newer app is dropped; for example, versionCode
                        // 120 against minVersionCode 130 skips it.
                        if (dataSource.versionCode >= template.minVersionCode) {
                            Context context = LocalStoreDataSource.appContext;
                            if (AppUtils.isCountryAllowed(template.allowedRegions, template.blockedRegions)) {
                                if (!template.isFree) {
                                    BillingPreferences.INSTANCE.getClass();
                                    // Paid templates are kept only when the purchase check passes.
                                    if (!BillingPreferences.checkPurchaseState()) {
                                        continue;
                                    }
                                }
                                list.add(template);
                            }
                        }
                    }
                }
                CompareFunction compareFunction = new CompareFunction();
                kotlin.collections.CollectionsKt.sortWith(list, new ComparatorAdapter(compareFunction));
                return new PairOfValues<>(fromAssets != 0, list);
            } catch (Exception e1) {
                error = e1;
            }
        }
        error.printStackTrace();
        // The error is printed and swallowed, and the result still carries the source flag.
        return new PairOfValues<>(fromAssets == 0 ? false : flag, empty);
    }
}
