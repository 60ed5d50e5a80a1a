/*
 * Coroutine that loads the portrait template list from a cached JSON file in the app directory and
 * returns it filtered and sorted. The first run reads and parses the file, then stores its version
 * number in AppPreferences, which may suspend. The list, the JSON and the start time are parked in
 * fields so that the second run can carry on. It then builds a TemplateGroup for each array entry,
 * copies sortOrder from the matching parsed group, filters by app version and country, then sorts
 * and logs the elapsed time. A missing file or any exception yields EmptyList.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

@CoroutineInfo(c = "melvorio.photoeditor.cartoon.data.api.LocalStoreDataSource$loadPortraitNewList$2", f = "LocalStoreDataSource.kt", l = {435}, m = "invokeSuspend")
public final class LocalPortraitListLoader extends SuspendLambda implements BinaryFunction {

  // Resume point: 0 on first entry, 1 after the preference save suspended.
  public int state;

  // These three fields keep the locals alive across the suspension at the preference save.
  public ArrayList portraits;
  public JSONObject json;
  public long startTime;
  public final LocalStoreDataSource dataSource;

  public LocalPortraitListLoader(final LocalStoreDataSource localStoreDataSource, final Continuation<? super LocalPortraitListLoader> continuation) {
    super(2, continuation);
    this.dataSource = localStoreDataSource;
  }

  @Override
  public final Object apply(final Object scope, final Object continuation) {
    final kotlinx.coroutines.CoroutineScope coroutineScope2 = (kotlinx.coroutines.CoroutineScope) scope;
    return ((LocalPortraitListLoader) create((Continuation) continuation, coroutineScope2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Continuation create(final Continuation continuation, final Object o) {
    return new LocalPortraitListLoader(this.dataSource, continuation);
  }

  @Override
  public final Object invokeSuspend(final Object o) {
    final LocalStoreDataSource dataSource = this.dataSource;
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    long startTime;
    JSONObject json;
    ArrayList portraits;
    switch (this.state) {
      case 0:
        portraits = ArrayListFactory.newList(o);
        try {
          final CloudStoreRepository.CacheFiles instance = CloudStoreRepository.cacheFiles;
          final String decode = StringDecoder.decode("", "");
          instance.getClass();
          final File fileInAppDir = CloudStoreRepository.CacheFiles.fileInAppDir(decode);
          String text;
          if (fileInAppDir.exists()) {
            text = CoroutineSupport.readConfig(fileInAppDir, StringDecoder.decode("", ""));
          } else {
            text = null;
          }
          if (text == null) {
            // No cached file or no readable text means there is nothing to build, so an empty list
            // is returned and preferences are not touched.
            return EmptyList.INSTANCE;
          }
          // Timing starts after the file read, so the logged duration covers parsing, the
          // preference save, filtering and sorting.
          startTime = System.currentTimeMillis();
          json = new JSONObject(text);
          final int version = json.optInt(StringDecoder.decode("", ""));
          final String key = StringDecoder.decode("", "");
          // The locals are saved before state moves to 1 because, on resume, case 1 reads them
          // back from these fields.
          this.portraits = portraits;
          this.json = json;
          this.startTime = startTime;
          this.state = 1;
          if (AppPreferences.saveInt(version, key, this) == coroutineSingletons) {
            return coroutineSingletons;
          }
        } catch (Exception ex) {
          ex.printStackTrace();
          return EmptyList.INSTANCE;
        }
        break;
      case 1:
        startTime = this.startTime;
        json = this.json;
        portraits = this.portraits;
        try {
          // Rethrows a failure from the suspended save, which the catch then turns into an empty
          // list.
          ResultKt.throwOnFailure(o);
        } catch (Exception ex) {
          ex.printStackTrace();
          return EmptyList.INSTANCE;
        }
        break;
      default:
        throw new IllegalStateException(StringDecoder.decode("", ""));
    }
    try {
      final JSONArray jsonArray = json.getJSONArray(StringDecoder.decode("", ""));
      final ArrayList groups = LocalStoreDataSource.parseGroups(dataSource, json);
      final int length = jsonArray.length();
      // Cleared so that the result holds only groups added in this pass.
      portraits.clear();
      Object item = null;
      for (int i = 0; i < length; i++) {
        final JSONObject optJSONObject = jsonArray.optJSONObject(i);
        if (optJSONObject != null) {
          final TemplateGroup templateGroup = new TemplateGroup(optJSONObject);
          // Linear search for the parsed group whose name equals this entry's key; item ends as
          // null when none matches. Example: with groups A (sortOrder 3) and B (sortOrder 5), an
          // entry with key B takes sortOrder 5, and one with key C keeps its own.
          final Iterator iterator = groups.iterator();
          while (true) {
            if (!iterator.hasNext()) {
              item = null;
              break;
            }
            item = iterator.next();
            if (Preconditions.areEqual(((TemplateGroup) item).name, templateGroup.key)) {
              break;
            }
          }
          final TemplateGroup templateGroup2 = (TemplateGroup) item;
          if (templateGroup2 != null) {
            templateGroup.sortOrder = templateGroup2.sortOrder;
          }
          // Entries whose minVersion exceeds the app version are dropped; for example, appVersion
          // 40 keeps minVersion 40 and drops minVersion 41.
          if (dataSource.appVersion >= templateGroup.minVersion) {
            final Context context = LocalStoreDataSource.context;
            if (AppUtils.isCountryAllowed(templateGroup.allowedCountries, templateGroup.blockedCountries)) {
              if (!templateGroup.proOnly) {
                final BillingPreferences instance2 = BillingPreferences.INSTANCE;
                instance2.getClass();
                if (!BillingPreferences.checkPurchaseState()) {
                  continue;
                }
              }
              portraits.add(templateGroup);
            }
          }
        }
      }
      final SortHolder sortHolder = new SortHolder();
      // Sorting runs after filtering, so SortHolder orders only the entries that were kept.
      ListSorter.sort(portraits, sortHolder);
      final long currentTimeMillis2 = System.currentTimeMillis();
      Logger2.log(StringDecoder.decode("", ""), "new ----> time:" + (currentTimeMillis2 - startTime) + "");
      return portraits;
    } catch (Exception ex) {
      ex.printStackTrace();
      return EmptyList.INSTANCE;
    }
  }
}
