/*
 * Recursively deletes the directory given by PlatformHelper.getTempDirPath, as the coroutine body
 * that the home button in AiBabyResultActivity launches on the IO dispatcher. It never suspends,
 * so a single pass of invokeSuspend does all the work and returns Unit.
 */
package melvorio.photoeditor.cartoon.ui.activity.baby;

import java.io.File;

import unnamed.BinaryFunction;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import unnamed.DebugMetadata;
import unnamed.FileUtils;
import unnamed.PlatformHelper;
import unnamed.ResultKt;
import unnamed.SuspendLambda;
import kotlin.Unit;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.baby.AiBabyResultActivity$onClick$1", f = "AiBabyResultActivity.kt", l = {}, m = "invokeSuspend")
public final class ClearCacheCoroutine extends SuspendLambda implements BinaryFunction {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope mw1 = (kotlinx.coroutines.CoroutineScope) obj;
        // Each call builds a fresh instance through create and runs it at once.
        return ((ClearCacheCoroutine) create((Continuation) obj2, mw1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation nv, Object obj) {
        return new ClearCacheCoroutine(2, nv);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons ow1 = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The outcome of the deletion is not checked, so a directory that was only partly deleted
        // goes unreported.
        FileUtils.deleteRecursively(new File(PlatformHelper.getTempDirPath()));
        return Unit.INSTANCE;
    }

    public ClearCacheCoroutine(int i, Continuation nv) {
        super(i, nv);
    }
}
