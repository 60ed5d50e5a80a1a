/*
 * A coroutine body, launched from the home button, that deletes the directory at
 * PlatformHelper.getBabyPath() and finishes. It has no suspension point, so a single invokeSuspend
 * call runs the whole body. invoke makes a fresh instance through create for each run.
 */
package melvorio.photoeditor.cartoon.ui.activity.expression;

import java.io.File;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import unnamed.DebugMetadata;
import unnamed.FileUtils;
import unnamed.Function2;
import unnamed.PlatformHelper;
import unnamed.ResultKt;
import unnamed.SuspendLambda;
import kotlin.Unit;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.expression.AiExpressionResultActivity$onClick$1", f = "AiExpressionResultActivity.kt", l = {}, m = "invokeSuspend")
public final class ClearCacheCoroutine extends SuspendLambda implements Function2 {

    public ClearCacheCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        kotlinx.coroutines.CoroutineScope coroutineScope2 = (kotlinx.coroutines.CoroutineScope) scope;
        return ((ClearCacheCoroutine) create((Continuation) continuation, coroutineScope2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new ClearCacheCoroutine(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value it was started with is a failure result, before any file is
        // touched.
        ResultKt.throwOnFailure(obj);
        FileUtils.deleteDirectory(new File(PlatformHelper.getBabyPath()));
        return Unit.INSTANCE;
    }
}
