/*
 * Block that repeatOnLifecycle runs each time ImageResultActivity reaches STARTED. It receives the
 * lifecycle-bound scope through create, launches TemplatesCollectTask in it and returns at once.
 * The collection keeps running in that scope until the lifecycle falls below STARTED and the scope
 * is cancelled.
 */
package melvorio.photoeditor.cartoon.ui.activity;

import unnamed.BinaryFunction;
import unnamed.CoroutineContinuation;
import unnamed.CoroutineLauncher;
import unnamed.CoroutineState;
import unnamed.DebugMetadata;
import unnamed.ResultChecks;
import unnamed.SuspendBlock;
import unnamed.TaskScope;
import unnamed.UnitResult;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.ImageResultActivity$onCreate$1$2", f = "ImageResultActivity.kt", l = {}, m = "invokeSuspend")
public final class TemplatesRepeatTask extends SuspendBlock implements BinaryFunction {
    // Scope stored by create. Launching into it ties the template collection to one STARTED
    // period.
    public Object scope;
    public final ImageResultActivity activity;

    public TemplatesRepeatTask(ImageResultActivity activity, CoroutineContinuation<? super TemplatesRepeatTask> continuation) {
        super(2, (CoroutineContinuation) continuation);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        TaskScope taskScope = (TaskScope) first;
        return ((TemplatesRepeatTask) create((CoroutineContinuation) second, taskScope)).invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public final CoroutineContinuation create(CoroutineContinuation continuation, Object value) {
        TemplatesRepeatTask task = new TemplatesRepeatTask(activity, continuation);
        task.scope = value;
        return task;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineState.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(result);
        // The collector is launched as a child rather than awaited, so this block completes at
        // once while the child goes on collecting.
        CoroutineLauncher.launch((TaskScope) scope, null, new TemplatesCollectTask(activity, null), 3);
        return UnitResult.INSTANCE;
    }
}
