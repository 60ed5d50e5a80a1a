/*
 * Deletes the "/muscle" folder under the edit path. AiMuscleResultActivity launches it on the IO
 * dispatcher when the home button is tapped. The work has no suspension points, so one
 * invokeSuspend call does all of it.
 */
package melvorio.photoeditor.cartoon.ui.activity.muscle;

import java.io.File;

import unnamed.AssetUrls;
import unnamed.ClassUtils;
import unnamed.PlatformHelper;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import unnamed.DebugMetadata;
import unnamed.FileUtils;
import unnamed.Function2;
import unnamed.ResultKt;
import unnamed.SuspendLambda;
import kotlin.Unit;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.muscle.AiMuscleResultActivity$onClick$1", f = "AiMuscleResultActivity.kt", l = {}, m = "invokeSuspend")
public final class ClearMuscleCacheAction extends SuspendLambda implements Function2 {
    // The arity is always 2 here, for the scope and the continuation that invoke receives.
    public ClearMuscleCacheAction(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((ClearMuscleCacheAction) q((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation q(Continuation continuation, Object obj) {
        return new ClearMuscleCacheAction(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The path is getEditPath() joined with "/muscle". Whatever deleteDirectory returns is
        // ignored.
        FileUtils.deleteDirectory(new File(AssetUrls.join(PlatformHelper.getEditPath(), "/muscle")));
        return Unit.INSTANCE;
    }
}
