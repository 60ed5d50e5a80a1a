/*
 * Converts a rollouts-state event into Crashlytics rollout values and stores them. The values are
 * written to disk in the background only when the stored set changed.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class RolloutsStateListener implements OnEventListener {
    public final RolloutsController rolloutsController;

    public RolloutsStateListener(RolloutsController rolloutsController) {
        this.rolloutsController = rolloutsController;
    }

    @Override
    public final void onEvent(RolloutsState rolloutsState) {
        RolloutsController controller = this.rolloutsController;
        HashSet assignments = rolloutsState.rolloutAssignments;
        Preconditions.checkNotNullExpressionValue(assignments, "rolloutsState.rolloutAssignments");
        // The assignment count, or 10 when none is given, only presizes the list.
        ArrayList<CrashlyticsRollout> list = new ArrayList<>(CollectionsHelper.sizeOrDefault(assignments, 10));
        for (RolloutInfo rollout : (HashSet<RolloutInfo>) assignments) {
            String rolloutId = rollout.getRolloutId();
            String parameterKey = rollout.getParameterKey();
            String parameterValue = rollout.getParameterValue();
            String variantId = rollout.getVariantId();
            long assignmentTime = rollout.getAssignmentTime();
            RolloutFactory factory = CrashlyticsRollout.FACTORY;
            // parameter values are capped at 256 characters
            String value = parameterValue.length() > 256 ? parameterValue.substring(0, 256) : parameterValue;
            list.add(new CrashlyticsRolloutValue(rolloutId, parameterKey, value, variantId, assignmentTime));
        }
        RolloutsStorage storage;
        storage = controller.storage;
        // Holding the storage lock keeps the update and the assignment snapshot consistent with
        // each other.
        synchronized (storage) {
            if (controller.storage.update(list)) {
                List<CrashlyticsRollout> assignmentList = controller.storage.getAssignments();
                // The disk write is queued on the diskWrite worker with the snapshot taken under
                // the lock.
                controller.workers.diskWrite.submit(new DispatchTask(1, controller, assignmentList));
            }
        }
        // The debug line is emitted only when the tag is enabled at DEBUG (3).
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Updated Crashlytics Rollout State", null);
        }
    }
}
