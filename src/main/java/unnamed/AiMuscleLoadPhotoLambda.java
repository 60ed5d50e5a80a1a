/*
 * Runs the AI muscle photo load as a coroutine body that does no loading itself. It passes a
 * LoadPhotoStepsLambda and the dispatcher from fE.b to CoroutineStarters.z, then waits for that
 * call to finish. o gets a fresh instance from q and starts it through s. s is a two-state
 * machine: label 0 launches the nested work and label 1 resumes after it. The request, view model,
 * both images and the activity go to the nested lambda unchanged.
 */
package unnamed;

import melvorio.photoeditor.cartoon.ui.activity.muscle.AiMuscleEditActivity;
import melvorio.photoeditor.cartoon.viewmodel.AiMuscleViewModel;

@SuspendDebugMetadata(c = "melvorio.photoeditor.cartoon.viewmodel.AiMuscleViewModel$loadPhoto$1", f = "AiMuscleViewModel.kt", l = {92}, m = "invokeSuspend")
public final class AiMuscleLoadPhotoLambda extends SuspendLambdaAlias implements SuspendFunction2 {
    // Captured arguments, which q copies into each new instance and s passes on to
    // LoadPhotoStepsLambda.
    public final AiMuscleEditActivity activity;
    // Position read by s: 0 before the nested work is launched, 1 once it has been launched.
    public int label;
    public final ParcelableValue primaryImage;
    public final ParcelableValue secondaryImage;
    public final MediaFileInfo request;
    public final AiMuscleViewModel viewModel;

    public AiMuscleLoadPhotoLambda(MediaFileInfo fileInfo, AiMuscleViewModel aiMuscleViewModel, ParcelableValue primary, ParcelableValue secondary, AiMuscleEditActivity aiMuscleEditActivity, ContinuationAlias continuation) {
        super(2, continuation);
        this.request = fileInfo;
        this.viewModel = aiMuscleViewModel;
        this.primaryImage = primary;
        this.secondaryImage = secondary;
        this.activity = aiMuscleEditActivity;
    }

    @Override
    public final Object o(Object scope, Object continuation) {
        CoroutineScopeAlias coroutineScope = (CoroutineScopeAlias) scope;
        // Each call to o works on a new instance from q, so every run starts at label 0 and cannot
        // see another run's state.
        return ((AiMuscleLoadPhotoLambda) q((ContinuationAlias) continuation, coroutineScope)).s(WL0.a);
    }

    @Override
    public final ContinuationAlias q(ContinuationAlias continuation, Object obj) {
        return new AiMuscleLoadPhotoLambda(this.request, this.viewModel, this.primaryImage, this.secondaryImage, this.activity, continuation);
    }

    @Override
    public final Object s(Object obj) {
        Object coroutineSingletons = ow.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            KotlinResults.b(obj);
            kotlinx.coroutines.CoroutineDispatcher coroutineDispatcher = fE.b;
            LoadPhotoStepsLambda loadPhotoStepsLambda = new LoadPhotoStepsLambda(this.request, this.viewModel, this.primaryImage, this.secondaryImage, this.activity, null);
            // Set before the call so that, if it suspends, the resumption enters the i == 1 branch
            // instead of launching the work a second time.
            this.label = 1;
            if (CoroutineStarters.z(coroutineDispatcher, loadPhotoStepsLambda, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i != 1) {
            throw new IllegalStateException(StringDecoder.decode("", ""));
        } else {
            // On resumption, obj is the nested result; it only goes through KotlinResults.b and is
            // not returned.
            KotlinResults.b(obj);
        }
        return WL0.a;
    }
}
