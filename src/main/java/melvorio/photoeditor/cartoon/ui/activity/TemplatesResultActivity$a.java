/*
 * Coroutine body started by the home button click that clears the edit cache on disk and then
 * resets the in-memory edit cache store. It runs as a two-step state machine. The first call
 * deletes the folder and starts the suspending reset. If that reset suspends, a later resume with
 * label 1 only rethrows any failure and then finishes.
 */
package melvorio.photoeditor.cartoon.ui.activity;

import java.io.File;

import unnamed.AssetUrls;
import unnamed.BinaryFunction;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import unnamed.DebugMetadata;
import unnamed.EditCacheStore;
import unnamed.FileUtils;
import unnamed.ResultKt;
import unnamed.StoragePaths;
import unnamed.StringDecoder;
import unnamed.SuspendLambda;
import kotlin.Unit;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.TemplatesResultActivity$onClick$1", f = "TemplatesResultActivity.kt", l = 396, m = "invokeSuspend")
public final class TemplatesResultActivity$a extends SuspendLambda implements BinaryFunction {
    /**
     * Resume point: 0 before the first run and 1 once the reset has been started; any other value
     * throws.
     */
    public int label;

    /**
     * Builds a fresh instance bound to the caller's continuation and runs it from the start, so
     * each call gets its own label.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) first;
        return ((TemplatesResultActivity$a) q((Continuation) second, scope)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * The value argument is not used; only the continuation is carried into the new instance.
     */
    @Override
    public final Continuation q(Continuation continuation, Object value) {
        return new TemplatesResultActivity$a(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(StringDecoder.decode("",
                        ""));
            }
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            // The edit folder under the root's .cache directory is deleted before the reset
            // starts, so the files are gone even if the reset then suspends.
            FileUtils.deleteRecursively(new File(AssetUrls.join(StoragePaths.getRootPath().concat("/.cache"), "/edit")));
            EditCacheStore store = EditCacheStore.INSTANCE;
            // Set before the call so that a resume after suspension takes the label-1 branch
            // instead of deleting the folder again.
            this.label = 1;
            if (store.reset(this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    public TemplatesResultActivity$a(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
