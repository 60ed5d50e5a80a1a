/*
 * Deletes the edit cache folder and then waits for the shared data store to sync, as one resumable
 * coroutine body. ImageResultNewActivity launches it when the compare control is tapped. invoke
 * builds a fresh instance through q and runs s once. s keeps its progress in label, so if the sync
 * suspends, the same object resumes at label 1 and finishes with Unit.
 */
package melvorio.photoeditor.cartoon.ui.activity;

import java.io.File;

import unnamed.AssetPaths;
import unnamed.AssetUrls;
import unnamed.BinaryFunction;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import unnamed.DataStoreHolder;
import unnamed.DebugMetadata;
import unnamed.FileUtils;
import unnamed.ResultKt;
import unnamed.StringDecoder;
import unnamed.SuspendLambda;
import kotlin.Unit;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.ImageResultNewActivity$onClick$1", f = "ImageResultNewActivity.kt", l = 297, m = "invokeSuspend")
public final class ClearEditCacheAction extends SuspendLambda implements BinaryFunction {
    /**
     * Progress marker for s: 0 means the cache has not been deleted yet, 1 means the sync has been
     * requested. Any other value makes s throw IllegalStateException.
     */
    public int label;

    @Override
    public final Object invoke(Object o, Object o1) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) o;
        return ((ClearEditCacheAction) q((Continuation) o1, scope)).s(Unit.INSTANCE);
    }

    @Override
    public final Continuation q(Continuation nv, Object o) {
        return new ClearEditCacheAction(2, nv);
    }

    @Override
    public final Object s(Object o) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        // A resumed call takes this branch, so the folder deletion and the sync request are not
        // repeated. Only the passed-in result is handled before Unit is returned.
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(StringDecoder.decode("",
                        ""));
            }
            ResultKt.b(o);
        } else {
            ResultKt.b(o);
            FileUtils.deleteRecursively(new File(AssetUrls.join(AssetPaths.getRootDir().concat("/.cache"), "/edit")));
            DataStoreHolder holder = DataStoreHolder.INSTANCE;
            // label is set before sync is called, so a later resumption after suspension lands on
            // the label 1 branch instead of deleting again.
            this.label = 1;
            if (holder.sync(this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    public ClearEditCacheAction(int arity, Continuation nv) {
        super(arity, nv);
    }
}
