/*
 * Coroutine launched from onCreate that starts loadAiMuscle for the activity's media info. It uses
 * inputParams when set; otherwise it reads the MediaFileInfo from the intent again, stores it on
 * the activity and uses that, and when both are missing it finishes the activity. Labels 1 and 2
 * record which of the two paths suspended; on resumption both only check the result for failure
 * and return Unit.
 */
package melvorio.photoeditor.cartoon.ui.activity.muscle;

import android.os.Build;

import unnamed.BinaryFunction;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import unnamed.DebugMetadata;
import unnamed.IntentHelper;
import unnamed.MediaFileInfo;
import unnamed.ResultKt;
import unnamed.StringDecoder;
import unnamed.SuspendLambda;
import kotlin.Unit;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.muscle.AiMuscleEditActivity$onCreate$2$1", f = "AiMuscleEditActivity.kt", l = {120,
        128}, m = "invokeSuspend")
public final class LoadImageTask extends SuspendLambda implements BinaryFunction {
    public int label;
    public final AiMuscleEditActivity activity;

    public LoadImageTask(AiMuscleEditActivity activity, Continuation<? super LoadImageTask> nv) {
        super(2, (Continuation) nv);
        this.activity = activity;
    }

    @Override
    public final Object apply(Object o, Object o1) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) o;
        return ((LoadImageTask) create((Continuation) o1, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation nv, Object o) {
        return new LoadImageTask(activity, nv);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            if (label != 1 && label != 2) {
                throw new IllegalStateException(StringDecoder.decode("",
                        ""));
            }
            ResultKt.throwOnFailure(o);
        } else {
            ResultKt.throwOnFailure(o);
            AiMuscleEditActivity activity = this.activity;
            MediaFileInfo params = activity.inputParams;
            // Label 1 marks the path where the media info was already set.
            if (params != null) {
                this.label = 1;
                AiMuscleEditActivity.loadAiMuscle(activity, params, this);
                return suspended;
            }
            MediaFileInfo info;
            // Same lookup as in onCreate: typed from API 33, untyped with a cast before it.
            if (Build.VERSION.SDK_INT >= 33) {
                info = (MediaFileInfo) IntentHelper.getParcelableExtra(activity.getIntent(), StringDecoder.decode("", ""));
            } else {
                info = (MediaFileInfo) activity.getIntent().getParcelableExtra(StringDecoder.decode("", ""));
            }
            activity.inputParams = info;
            if (info != null) {
                this.label = 2;
                AiMuscleEditActivity.loadAiMuscle(activity, info, this);
                return suspended;
            }
            // With no media info from either source there is nothing to process, so the screen
            // closes.
            activity.finish();
        }
        return Unit.INSTANCE;
    }
}
