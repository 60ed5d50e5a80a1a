/*
 * Deletes the editing cache directory as a coroutine body. apply creates a fresh task and runs
 * invokeSuspend, which throws any failure carried in the incoming result, removes the directory
 * and returns Unit without suspending.
 */
package melvorio.photoeditor.cartoon.ui.activity;

import java.io.File;

import unnamed.AssetPaths;
import unnamed.AssetUrls;
import unnamed.BinaryFunction;
import kotlin.coroutines.Continuation;
import unnamed.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import unnamed.DebugMetadata;
import unnamed.FileUtils;
import unnamed.ResultKt;
import unnamed.SuspendLambda;
import kotlin.Unit;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.AiImageResultActivity$onClick$1",
        f = "AiImageResultActivity.kt",
        l = {},
        m = "invokeSuspend")
public final class ClearEditCacheTask extends SuspendLambda implements BinaryFunction {

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        // The path is the base directory followed by /.cache, then joined with /edit.
        FileUtils.deleteDirectory(
                new File(AssetUrls.join(AssetPaths.getBaseDir().concat("/.cache"),
                        "/edit")));
        return Unit.INSTANCE;
    }

    @Override
    public final Object apply(Object o1, Object o2) {
        CoroutineScope p1 = (CoroutineScope) o1;
        return ((ClearEditCacheTask) create((Continuation) o2, p1)).invokeSuspend(
                Unit.INSTANCE);
    }

    // Ignores the scope passed as value. Each copy gets arity 2 and the new completion.
    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new ClearEditCacheTask(2, completion);
    }

    public ClearEditCacheTask(int arity, Continuation completion) {
        super(arity, completion);
    }
}
