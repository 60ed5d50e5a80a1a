package melvorio.photoeditor.cartoon.ui.activity;

import android.content.Intent;

import unnamed.BinaryFunction;
import unnamed.BitmapSaver;
import kotlin.coroutines.Continuation;
import unnamed.CoroutineLauncher;
import unnamed.CoroutineScope2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import unnamed.DebugMetadata;
import unnamed.EditorMode;
import unnamed.FileDownloader2;
import unnamed.FirebaseEventLogger;
import unnamed.ImageEditCoroutine;
import unnamed.LifecycleScopes;
import unnamed.ResultKt;
import unnamed.StringDecoder;
import unnamed.SuspendLambda;
import kotlin.Unit;
import unnamed.ViewFinder;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.ImageEditTemplateActivity$onClickSubPageSave$success$1$2", f = "ImageEditTemplateActivity.kt", l = 447, m = "invokeSuspend")
public final class SaveResultCoroutine extends SuspendLambda implements BinaryFunction {
    public int label;
    public final BitmapSaver saveTarget;
    public final ImageEditTemplateActivity activity;

    public SaveResultCoroutine(BitmapSaver saveTarget, ImageEditTemplateActivity activity, Continuation continuation) {
        super(2, continuation);
        this.saveTarget = saveTarget;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope2 coroutineScope = (CoroutineScope2) scope;
        return ((SaveResultCoroutine) q((Continuation) continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation q(Continuation continuation, Object value) {
        return new SaveResultCoroutine(saveTarget, activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(StringDecoder.decode("", ""));
            }
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            BitmapSaver saver = saveTarget;
            if (saver != null) {
                this.label = 1;
                if (saver.setSaveMode(false, this) == suspended) {
                    return suspended;
                }
            }
        }
        ImageEditTemplateActivity activity = this.activity;
        int step = FileDownloader2.INSTANCE.getSettingIntOrMinusOne();
        EditorMode mode = EditorMode.TEMPLATE;
        if (step > mode.ordinal()) {
            CoroutineLauncher.launch(LifecycleScopes.lifecycleScope(activity), ViewFinder.dispatcher(), new ImageEditCoroutine(2, null), 2);
        } else {
            FirebaseEventLogger.sendFlowNewEvent(activity, mode);
        }
        String resultPath = StringDecoder.decode("", "");
        Intent intent = new Intent(activity, ImageResultNewActivity.class);
        intent.putExtra(StringDecoder.decode("", ""), resultPath);
        intent.putExtra(StringDecoder.decode("", ""), activity.templateType);
        activity.resultLauncher.launch(intent);
        return Unit.INSTANCE;
    }
}
