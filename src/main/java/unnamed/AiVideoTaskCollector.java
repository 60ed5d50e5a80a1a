/*
 * Receives each task list sent to the activity and decides for every entry whether it shows as
 * unlocked. It then hands the whole list to the adapter and starts unlocking the first entry whose
 * key equals the activity's secondary value. Results go into the activity's unlockStates map,
 * keyed by entry key. Per-key flags and timestamps are read from preferences under the AiVideo_
 * and AiVideo_Time_ prefixes.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;

import java.util.Iterator;
import java.util.List;

import melvorio.photoeditor.cartoon.ui.activity.video.AiVideoActivity;

public final class AiVideoTaskCollector<T> implements FlowCollector {
    public final AiVideoActivity activity;

    public AiVideoTaskCollector(AiVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object emit(Object o, Continuation nv) {
        List list = (List) o;
        String tag = AiVideoActivity.TAG;
        AiVideoActivity activity = this.activity;
        int storedVersion = AppPreferences.getStoredVersion();
        boolean isVersionChanged = AppUtils.isVersionChanged(activity);
        for (Object obj : list) {
            JsonConfigEntry db = (JsonConfigEntry) obj;
            String z = db.key;
            // An entry with a null key gets no unlock state but still reaches the adapter below.
            if (z == null) {
                continue;
            }
            BasePreferences basePreferences = AppPreferences.INSTANCE;
            boolean unlocked = true;
            boolean z1 = basePreferences.getBoolean("AiVideo_".concat(z), true);
            // Seven days in milliseconds: 7 × 24 × 3600 × 1000.
            long j = 604800000L;
            long j2 = basePreferences.getLong(0L, "AiVideo_Time_".concat(z));
            long currentTimeMillis = System.currentTimeMillis();
            // Example: with stored version 5 and minVersion 3, the entry is locked, and a job runs
            // only if the key's flag is still true. Otherwise, an unchanged version with the flag
            // set leaves it unlocked unless its saved time is over seven days old. A saved time of
            // 0 starts a first-run job and the entry stays unlocked.
            if (storedVersion > db.minVersion) {
                if (z1) {
                    CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(activity), CoroutineDispatchers.ioDispatcher, new AiVideoUnlockPromptJob(z, null), 2);
                }
                unlocked = false;
            } else if (!isVersionChanged && z1) {
                if (j2 == 0L) {
                    CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(activity), CoroutineDispatchers.ioDispatcher, new AiVideoFirstRunJob(z, null), 2);
                } else if (currentTimeMillis - j2 > j) {
                    CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(activity), CoroutineDispatchers.ioDispatcher, new AiVideoExpiredJob(z, null), 2);
                    unlocked = false;
                }
            } else {
                unlocked = false;
            }
            activity.unlockStates.put(z, unlocked);
        }
        ((AiVideoActivity.AiVideoAdapter) activity.adapterLazy.getValue()).setList(list);
        Iterator iterator = list.iterator();
        Object next = null;
        while (iterator.hasNext()) {
            Object candidate = iterator.next();
            // Only the first match is unlocked; when nothing matches, no unlock starts.
            if (Preconditions.equals(((JsonConfigEntry) candidate).key, (String) activity.secondaryLazy.getValue())) {
                next = candidate;
                break;
            }
        }
        JsonConfigEntry bb = (JsonConfigEntry) next;
        if (bb != null) {
            activity.startUnlock(bb);
        }
        return Unit.INSTANCE;
    }
}
