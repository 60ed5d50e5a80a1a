package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

import melvorio.photoeditor.cartoon.ui.activity.avatar.AvatarResultActivity;
import melvorio.photoeditor.cartoon.viewmodel.ImageResultViewModel;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.avatar.AvatarResultActivity$doSave$2", f = "AvatarResultActivity.kt", l = {464, 473}, m = "invokeSuspend")
public final class SaveResultCoroutine extends SuspendLambda implements BinaryFunction {
    public final AvatarResultActivity activity;
    public final Function0<Unit> callback;
    public int label;
    public Object scope;
    public final boolean showResult;

    public SaveResultCoroutine(AvatarResultActivity avatarResultActivity, Function0<Unit> function0, boolean z, Continuation<? super SaveResultCoroutine> continuation) {
        super(2, continuation);
        this.activity = avatarResultActivity;
        this.callback = function0;
        this.showResult = z;
    }

    @Override // unnamed.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveResultCoroutine) create((Continuation) obj2, (CoroutineScope2) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        AvatarResultActivity avatarResultActivity = this.activity;
        Function0<Unit> function0 = this.callback;
        boolean z = this.showResult;
        SaveResultCoroutine saveResultCoroutine = new SaveResultCoroutine(avatarResultActivity, function0, z, continuation);
        saveResultCoroutine.scope = obj;
        return saveResultCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        AvatarResultActivity avatarResultActivity = this.activity;
        Ref$IntRef ref$IntRef = null;
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    ResultKt.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                throw new IllegalStateException(StringDecoder.decode("", ""));
            }
            ref$IntRef = (Ref$IntRef) this.scope;
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            CoroutineScope2 coroutineScope2 = (CoroutineScope2) this.scope;
            Ref$IntRef ref$IntRef2 = new Ref$IntRef();
            unnamed.JobHandle async = CoroutineLauncher.async(coroutineScope2, null, new SaveWithoutWatermarkCoroutine(avatarResultActivity, null), 3);
            this.scope = ref$IntRef2;
            this.label = 1;
            Object await = async.await(this);
            if (await == coroutineSingletons) {
                return coroutineSingletons;
            }
            ref$IntRef = ref$IntRef2;
            obj = await;
        }
        SaveResult saveResult = (SaveResult) obj;
        if (saveResult instanceof SaveResult.Success) {
            String tag = AvatarResultActivity.TAG;
            ((ImageResultViewModel) avatarResultActivity.imageViewModel.getValue()).showPendingToast();
            SaveResult.Success success = (SaveResult.Success) saveResult;
            String savedPath = success.savedPath;
            AvatarResultActivity.handleSaveResult(avatarResultActivity, 0);
        } else if (saveResult instanceof SaveResult.Failure) {
            int code = ((SaveResult.Failure) saveResult).code;
            ref$IntRef.element = code;
            AvatarResultActivity.handleSaveResult(avatarResultActivity, code);
        }
        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = CoroutineDispatchers.defaultDispatcher;
        MainThreadDispatcher main = MainThreadDispatchers.main;
        SaveResultHandlerCoroutine saveResultHandlerCoroutine = new SaveResultHandlerCoroutine(this.callback, this.showResult, ref$IntRef, this.activity, null);
        this.scope = null;
        this.label = 2;
        if (CoroutineLauncher.withContext(main, saveResultHandlerCoroutine, this) == coroutineSingletons) {
            return coroutineSingletons;
        }
        return Unit.INSTANCE;
    }
}
