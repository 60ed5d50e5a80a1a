/*
 * One-time work request whose builder prepares a fresh request. Each builder gets a random id and
 * a work spec keyed by that id and the worker class name. It is tagged with the class name and
 * merges inputs by overwriting.
 */
package unnamed;

import androidx.work.ListenableWorker;
import androidx.work.OverwritingInputMerger;

import java.util.HashSet;
import java.util.UUID;

public final class OneTimeWorkRequest extends WorkRequest {
    public OneTimeWorkRequest() {
        super(0);
    }

    public static final class Builder extends WorkRequest.Builder<OneTimeWorkRequest.Builder, OneTimeWorkRequest> {
        public Builder(Class<? extends ListenableWorker> workerClass) {
            this.tags = new HashSet<>();
            // A new UUID per builder, so two builders for the same worker class produce different
            // work ids.
            this.id = UUID.randomUUID();
            this.workSpec = new WorkSpec(this.id.toString(), workerClass.getName());
            String name = workerClass.getName();
            this.tags.add(name);
            // With OverwritingInputMerger, when several inputs share a key the later value
            // replaces the earlier one.
            this.workSpec.inputMergerClassName = OverwritingInputMerger.class.getName();
        }
    }
}
