/*
 * Final step after a taken photo has been resolved: reads the MediaFileInfo in resultHolder and
 * passes it to showImageEditActivity, unless the activity is finishing or destroyed. The holder is
 * read when the body runs, so it sees whatever was stored before this coroutine started.
 */
package melvorio.photoeditor.cartoon.ui.activity.expression;

import unnamed.SuspendDebugMetadata;
import unnamed.ObjectRef;
import unnamed.KotlinResults;
import unnamed.SuspendFunction2;
import unnamed.MediaFileInfo;
import unnamed.ContinuationAlias;
import unnamed.WL0;
import unnamed.CoroutineScopeAlias;
import unnamed.ow;
import unnamed.SuspendLambdaAlias;

@SuspendDebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.expression.AiExpressionActivity$processTakePhotoResult$2$2", f = "AiExpressionActivity.kt", l = {}, m = "invokeSuspend")
public final class ShowEditCoroutine extends SuspendLambdaAlias implements SuspendFunction2 {
    public final /* synthetic */ AiExpressionActivity activity;
    public final /* synthetic */ ObjectRef<MediaFileInfo> resultHolder;

    public ShowEditCoroutine(AiExpressionActivity aiExpressionActivity, ObjectRef<MediaFileInfo> valueHolder, ContinuationAlias<? super ShowEditCoroutine> continuation) {
        super(2, (ContinuationAlias) continuation);
        this.activity = aiExpressionActivity;
        this.resultHolder = valueHolder;
    }

    @Override
    public final Object o(Object scope, Object completion) {
        CoroutineScopeAlias coroutineScope = (CoroutineScopeAlias) scope;
        return ((ShowEditCoroutine) q((ContinuationAlias) completion, coroutineScope)).s(WL0.a);
    }

    // Each start copies the activity and holder references into a new instance.
    @Override
    public final ContinuationAlias q(ContinuationAlias completion, Object value) {
        return new ShowEditCoroutine(this.activity, this.resultHolder, completion);
    }

    @Override
    public final Object s(Object result) {
        Object suspended = ow.COROUTINE_SUSPENDED;
        KotlinResults.b(result);
        AiExpressionActivity aiExpressionActivity = this.activity;
        // The lifecycle check keeps the editor step from touching the binding or launching work
        // for an activity that is going away.
        if (!aiExpressionActivity.isFinishing() && !aiExpressionActivity.isDestroyed()) {
            aiExpressionActivity.showImageEditActivity(this.resultHolder.m);
        }
        return WL0.a;
    }
}
