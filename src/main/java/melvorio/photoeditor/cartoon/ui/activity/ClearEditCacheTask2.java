/*
 * Clears the editor's cached work as a coroutine step: on its first run it deletes the edit folder
 * under the storage root's .cache folder, then resets the edit-cache store. The label field
 * carries the step across a suspension of that reset, so a resumed run only checks the result and
 * returns the unit result.
 */
package melvorio.photoeditor.cartoon.ui.activity;

import java.io.File;

import unnamed.BinaryFunction;
import unnamed.CoroutineContinuation;
import unnamed.CoroutineState;
import unnamed.DebugMetadata;
import unnamed.EditCacheStore;
import unnamed.FileUtils;
import unnamed.PathUtils;
import unnamed.ResultChecks;
import unnamed.StoragePaths;
import unnamed.StringDecoder;
import unnamed.SuspendBlock;
import unnamed.TaskScope;
import unnamed.UnitResult;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.ImageResultActivity$onClick$1", f = "ImageResultActivity.kt", l = 371, m = "invokeSuspend")
public final class ClearEditCacheTask2 extends SuspendBlock implements BinaryFunction {
    public int label;

    @Override
    public final Object invoke(Object first, Object second) {
        TaskScope taskScope = (TaskScope) first;
        // Runs a fresh copy for this continuation from label 0; the scope is not kept.
        return ((ClearEditCacheTask2) create((CoroutineContinuation) second, taskScope)).invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public final CoroutineContinuation create(CoroutineContinuation continuation, Object value) {
        return new ClearEditCacheTask2(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineState.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(StringDecoder.decode("",
                        ""));
            }
            // Resumed after the reset suspended: only its failure is rethrown, since the folder is
            // already deleted.
            ResultChecks.throwOnFailure(result);
        } else {
            ResultChecks.throwOnFailure(result);
            FileUtils.deleteRecursively(new File(PathUtils.join(StoragePaths.getRootPath().concat("/.cache"), "/edit")));
            EditCacheStore store = EditCacheStore.INSTANCE;
            // Set before the reset so that, if it suspends, the resumed call skips the deletion.
            this.label = 1;
            if (store.reset(this) == suspended) {
                return suspended;
            }
        }
        return UnitResult.INSTANCE;
    }

    public ClearEditCacheTask2(int arity, CoroutineContinuation continuation) {
        super(arity, continuation);
    }
}
