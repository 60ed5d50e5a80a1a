/*
 * Suspend lambda that loads portrait categories from a cached JSON config in the app directory and
 * returns them as CategoryGroup entries. State 0 reads and parses the file, then suspends while it
 * saves the config's version int. root and startTime are kept in fields so that state 1 can carry
 * on after the save. The code then indexes template groups by key, dropping those that the owner's
 * version, the country rules or the purchase check exclude. It fills each sorted category with the
 * templates its ids name. A missing file and any exception both yield EmptyList.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.ranges.IntRange;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.data.api.LocalStoreDataSource$loadPortraitGroups$2", f = "LocalStoreDataSource.kt", l = {360}, m = "invokeSuspend")
public final class LoadPortraitGroupsCoroutine extends SuspendLambda implements Function2 {
    // Parse start time, kept across the suspension so the final log covers the whole load.
    public long startTime;
    // Parsed config, held across the suspension in saveInt; state 1 reads it back.
    public JSONObject root;
    // 0 before the first run and 1 after suspending in saveInt; any other value throws.
    public int state;
    public final LocalStoreDataSource owner;

    public LoadPortraitGroupsCoroutine(LocalStoreDataSource owner, Continuation<? super LoadPortraitGroupsCoroutine> completion) {
        super(2, (Continuation) completion);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        CoroutineScope scope = (CoroutineScope) o;
        return ((LoadPortraitGroupsCoroutine) this.q((Continuation) o1, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation q(Continuation continuation, Object value) {
        return new LoadPortraitGroupsCoroutine(this.owner, continuation);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.state;
        EmptyList empty = EmptyList.INSTANCE;
        long startTime;
        JSONObject root;
        Throwable error;
        if (state != 0) {
            if (state != 1) {
                throw new IllegalStateException(StringDecoder.decode("",
                        ""));
            }
            startTime = this.startTime;
            root = this.root;
            try {
                // A failure from saveInt lands here. It is logged, and EmptyList is returned
                // instead of the error propagating.
                ResultKt.throwOnFailure(o);
            } catch (Exception e) {
                error = e;
                Logger2.error(StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""), error);
                error.printStackTrace();
                return empty;
            }
        } else {
            ResultKt.throwOnFailure(o);
            try {
                String fileName = StringDecoder.decode("", "");
                File file = CloudStoreRepository.CacheFiles.fileInAppDir(fileName);
                String json;
                // A missing file gives a null text, which returns EmptyList without logging.
                if (file.exists()) {
                    json = CoroutineSupport.readConfig(file, StringDecoder.decode("", ""));
                } else {
                    json = null;
                }
                if (json == null) {
                    return empty;
                }
                startTime = System.currentTimeMillis();
                root = new JSONObject(json);
                int version = root.optInt(StringDecoder.decode("", ""));
                String versionKey = StringDecoder.decode("", "");
                // Written before saveInt, because after a suspension the local variables are gone
                // and state 1 reads only these fields.
                this.root = root;
                this.startTime = startTime;
                this.state = 1;
                // When saveInt completes without suspending, control falls through to the group
                // building below with the local root and startTime.
                if (AppPreferences.saveInt(version, versionKey, this) == suspended) {
                    return suspended;
                }
            } catch (Exception e) {
                error = e;
                Logger2.error(StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""), error);
                error.printStackTrace();
                return empty;
            }
        }
        try {
            LinkedHashMap map = new LinkedHashMap<>();
            JSONArray groupArray = root.optJSONArray(StringDecoder.decode("", ""));
            if (groupArray != null) {
                int length = groupArray.length();
                for (int i = 0; i < length; i++) {
                    JSONObject object = groupArray.optJSONObject(i);
                    if (object != null) {
                        BaseConfig db = new TemplateGroup(object);
                        // A group is kept only when the owner's version is at least its
                        // minVersion, the country check passes, and either requiresPro is set or
                        // checkPurchaseState returns true.
                        if (owner.version >= db.minVersion) {
                            Context context = LocalStoreDataSource.context;
                            if (AppUtils.isCountryAllowed(db.allowedCountries, db.blockedCountries)) {
                                if (!db.requiresPro) {
                                    if (!ConfigUtils.checkPurchaseState()) {
                                        continue;
                                    }
                                }
                                String key = db.key;
                                // A null key is stored under the empty-string key, so groups
                                // without a key overwrite one another. For any equal key, the
                                // later group replaces the earlier one.
                                if (key == null) {
                                    key = "";
                                }
                                map.put(key, db);
                            }
                        }
                    }
                }
            }
            // Stays empty, and is returned empty, when the config has no portrait array.
            ArrayList groups = new ArrayList<>();
            JSONArray portraitArray = root.optJSONArray(StringDecoder.decode("", ""));
            if (portraitArray != null) {
                IntRange range = MathUtils.range(0, portraitArray.length());
                ArrayList objects = new ArrayList<>();
                Iterator iterator = range.iterator();
                while (iterator.hasNext()) {
                    JSONObject object = portraitArray.optJSONObject(((kotlin.collections.IntIterator) iterator).nextInt());
                    if (object != null) {
                        objects.add(object);
                    }
                }
                ArrayList portraits = new ArrayList<>(CollectionsHelper.collectionSizeOrDefault(objects, 10));
                for (JSONObject object : (ArrayList<JSONObject>) objects) {
                    portraits.add(new Category(object));
                }
                // Categories are visited in the order PortraitGroupOrderComparator gives by
                // sortOrder, so groups comes out in that order.
                for (Category group : (List<Category>) ListUtils.sortedWith(portraits, new PortraitGroupOrderComparator<>())) {
                    ArrayList groupIds = group.groupIds;
                    ArrayList templates = new ArrayList<>();
                    Iterator idIterator = groupIds.iterator();
                    int index = 0;
                    while (idIterator.hasNext()) {
                        Object id = idIterator.next();
                        int nextIndex = index + 1;
                        // Guards the int counter against wrapping negative on an id list longer
                        // than Integer.MAX_VALUE.
                        if (index < 0) {
                            CollectionIndexes.throwIndexOverflow();
                            throw null;
                        }
                        BaseConfig template = (TemplateGroup) map.get((String) id);
                        if (template != null) {
                            // position is the id's index in groupIds, counting ids that have no
                            // template, so gaps can appear. For ids [a, b, c] with b unknown, a
                            // gets 0 and c gets 2.
                            template.position = index;
                        } else {
                            template = null;
                        }
                        if (template != null) {
                            templates.add(template);
                        }
                        index = nextIndex;
                    }
                    // The category keeps the same list object that its CategoryGroup wraps.
                    group.items = templates;
                    groups.add(new CategoryGroup(group, templates));
                }
            }
            long currentTimeMillis = System.currentTimeMillis();
            // Logs the milliseconds elapsed since the JSON parse began, including the saveInt
            // call.
            Logger2.info(StringDecoder.decode("", ""), "time: " + (currentTimeMillis - startTime) + "");
            return groups;
        } catch (Exception e) {
            error = e;
        }
        // Reached only from an exception in the group-building block.
        Logger2.error(StringDecoder.decode("", ""),
                StringDecoder.decode("", ""), error);
        error.printStackTrace();
        return empty;
    }
}
