/*
 * Loads the home trending template list as a coroutine body. It reads JSON from a cached file in
 * the app directory, or from a bundled asset when that file is missing, and stores a version
 * number through AppPreferences.saveInt. It then filters and sorts the templates. The result is a
 * Pair whose first value says whether the asset was used and whose second is the sorted list, or
 * an empty list when the content is null or any step throws. Because saveInt may suspend, the
 * list, the parsed JSON and the source flag are kept in fields.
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
    c = "melvorio.photoeditor.cartoon.data.api.LocalStoreDataSource$loadHomeTrendingList$2",
    f = "LocalStoreDataSource.kt",
    l = {65},
    m = "invokeSuspend"
)
public final class HomeTrendingLoader extends SuspendLambda implements Function2 {
  public ArrayList items;
  public JSONObject json;
  public int fromAssets;
  public int label;
  public final LocalStoreDataSource dataSource;

  public HomeTrendingLoader(LocalStoreDataSource dataSource, Continuation<? super HomeTrendingLoader> continuation) {
    super(2, (Continuation) continuation);
    this.dataSource = dataSource;
  }

  // Builds a fresh instance for each launch so the state fields start clean; invoke then runs it
  // with Unit as the first result.
  @Override
  public final Continuation q(Continuation continuation, Object value) {
    return new HomeTrendingLoader(this.dataSource, continuation);
  }

  @Override
  public final Object invoke(Object scope, Object continuation) {
    CoroutineScope coroutineScope = (CoroutineScope) scope;
    return ((HomeTrendingLoader) this.q((Continuation) continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    boolean assetsFlag = true;
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    // Label 0 is the first call; label 1 is the resume after saveInt suspended, which restores the
    // fields saved before that call.
    int label = this.label;
    EmptyList emptyList = EmptyList.INSTANCE;
    int fromAssets;
    Throwable error;
    failed: {
      JSONObject json;
      ArrayList items;
      if (label != 0) {
        if (label != 1) {
          throw new IllegalStateException(StringDecoder.decode("", ""));
        }
        fromAssets = this.fromAssets;
        json = this.json;
        items = this.items;
        try {
          ResultKt.throwOnFailure(result);
        } catch (Exception e) {
          error = e;
          break failed;
        }
      } else {
        items = new ArrayList();
        fromAssets = 0;
        try {
          CloudStoreRepository.CacheFiles cacheFiles = CloudStoreRepository.cacheFiles;
          String fileName = StringDecoder.decode("", "");
          cacheFiles.getClass();
          File file = CloudStoreRepository.CacheFiles.fileInAppDir(fileName);
          String content;
          if (!file.exists()) {
            // fromAssets is set before the read, so an exception from the asset read still reports
            // the asset source in the error result.
            fromAssets = 1;
            content = AssetUtils.readText(LocalStoreDataSource.appContext.getAssets(), StringDecoder.decode("", ""));
            fromAssets = 1;
          } else {
            content = CoroutineSupport.j(file, StringDecoder.decode("", ""));
            fromAssets = 0;
          }
          if (content == null) {
            return new Pair<>(fromAssets != 0, emptyList);
          }
          json = new JSONObject(content);
          int version = json.optInt(StringDecoder.decode("", ""));
          String updateKey = StringDecoder.decode("", "");
          this.items = items;
          this.json = json;
          this.fromAssets = fromAssets;
          // The fields and label must be set before the call: if it suspends, this method returns
          // and is later re-entered with the saved state.
          this.label = 1;
          if (AppPreferences.saveInt(version, updateKey, this) == suspended) {
            return suspended;
          }
        } catch (Exception e) {
          error = e;
          break failed;
        }
      }
      try {
        JSONArray jsonArray = json.getJSONArray(StringDecoder.decode("", ""));
        int length = jsonArray.length();
        items.clear();
        for (int i = 0; i < length; i++) {
          JSONObject object = jsonArray.optJSONObject(i);
          if (object != null) {
            TemplateConfig config = new TemplateConfig(object);
            int versionCode = this.dataSource.versionCode;
            // maxVersion is exclusive: with versionCode 120, a template with minVersion 100 and
            // maxVersion 120 is dropped, while maxVersion 121 keeps it, subject to the country and
            // enabled checks.
            if (versionCode >= config.minVersion && versionCode < config.maxVersion) {
              Context context = LocalStoreDataSource.appContext;
              if (AppUtils.isCountryAllowed(config.countries, config.excludedCountries) && config.enabled) {
                items.add(config);
              }
            }
          }
        }
        SortByTimeComparator comparator = new SortByTimeComparator();
        ListSorter.sortWith(items, new CompareAdapter(comparator));
        return new Pair<>(fromAssets != 0, items);
      } catch (Exception e) {
        error = e;
      }
    }
    error.printStackTrace();
    return new Pair<>(fromAssets == 0 ? false : assetsFlag, emptyList);
  }
}
