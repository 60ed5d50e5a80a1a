/*
 * Runs on the main dispatcher as the last step of a save. It puts the cached crop path and an int
 * copied from the launching intent into a result Intent. It then sets RESULT_OK and finishes the
 * activity.
 */
package melvorio.photoeditor.cartoon.ui.activity.video;

import android.app.Activity;
import android.content.Intent;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;

import unnamed.BinaryFunction;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import unnamed.DebugMetadata;
import unnamed.ResultKt;
import unnamed.StringDecoder;
import unnamed.SuspendLambda;
import kotlin.Unit;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.video.AiVideoCropActivity$onClick$1$1", f = "AiVideoCropActivity.kt", l = {}, m = "invokeSuspend")
public final class ResultSetterCoroutine extends SuspendLambda implements BinaryFunction {
    // May be an empty string when the cropped bitmap was invalid.
    public final String path;
    public final AiVideoCropActivity activity;

    public ResultSetterCoroutine(String path, AiVideoCropActivity activity, Continuation<? super ResultSetterCoroutine> cont) {
        super(2, (Continuation) cont);
        this.path = path;
        this.activity = activity;
    }

    @Override
    public final Continuation q(Continuation completion, Object value) {
        // Copies path and activity into a new instance bound to the given completion.
        return new ResultSetterCoroutine(this.path, this.activity, completion);
    }

    @Override
    public final Object apply(Object scope, Object completion) {
        // Builds a fresh instance through q and runs it at once with Unit.
        return ((ResultSetterCoroutine) this.q((Continuation) completion, scope)).s(Unit.INSTANCE);
    }

    @Override
    public final Object s(Object resumeValue) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // There is no suspension point, so this runs once and only has to rethrow a failed start.
        ResultKt.throwOnFailure(resumeValue);
        Intent result = new Intent();
        result.putExtra(StringDecoder.decode("", ""), path);
        String key = StringDecoder.decode("", "");
        Activity target = activity;
        // Echoes an int extra from the incoming intent back to the caller, or 0 when that extra is
        // absent.
        result.putExtra(key, target.getIntent().getIntExtra(StringDecoder.decode(
            "", ""), 0));
        // -1 is Activity.RESULT_OK.
        target.setResult(-1, result);
        target.finish();
        target.overridePendingTransition(R.anim.ah, R.anim.ai);

        return Unit.INSTANCE;
    }
}
