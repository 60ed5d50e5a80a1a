/*
 * State machine for one background download in ChangeBgViewModel. Label 0 prepares the cache files
 * and calls the download for the BackgroundItem. Label 1 resumes with the download result, a
 * Boolean, and then falls through to post DownloadState.Done or DownloadState.Error for the item
 * id to the view model's uiState. Labels 2 and 3 are resume points after posting, and they only
 * check for failure. Every exception is printed and swallowed, so the coroutine always ends with
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import melvorio.photoeditor.cartoon.viewmodel.ChangeBgViewModel;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.viewmodel.ChangeBgViewModel$downloadChangeBg$1", f = "ChangeBgViewModel.kt", l = {78, 80, 82}, m = "invokeSuspend")
public final class DownloadChangeBgCoroutine extends SuspendLambda implements Function2 {

    public int label;
    public final BackgroundItem request;
    public final ChangeBgViewModel viewModel;

    public DownloadChangeBgCoroutine(BackgroundItem backgroundItem, ChangeBgViewModel changeBgViewModel, Continuation<? super DownloadChangeBgCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.request = backgroundItem;
        this.viewModel = changeBgViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DownloadChangeBgCoroutine(this.request, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DownloadChangeBgCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        BackgroundItem request = this.request;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            try {
                // The cache files are prepared before the download starts, and a failure in either
                // is printed and ends the coroutine.
                AppContainer2.cacheFiles.prepare();
                // label is set before the call, so if downloadChangeBg suspends, the resume lands
                // in the i == 1 branch.
                this.label = 1;
                obj = AppContainer2.downloadChangeBg(request, this);
                if (obj == coroutineSingletons) {
                    return coroutineSingletons;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return Unit.INSTANCE;
            }
        } else if (i == 1) {
            try {
                ResultKt.throwOnFailure(obj);
            } catch (Exception e2) {
                e2.printStackTrace();
                return Unit.INSTANCE;
            }
        } else if (i != 2) {
            if (i != 3) {
                // Any label other than 0 to 3 means an invalid resume.
                throw new IllegalStateException(StringDecoder.decode("", ""));
            }
            try {
                ResultKt.throwOnFailure(obj);
            } catch (Exception e4) {
                e4.printStackTrace();
            }
            return Unit.INSTANCE;
        } else {
            try {
                ResultKt.throwOnFailure(obj);
            } catch (Exception e5) {
                e5.printStackTrace();
            }
            return Unit.INSTANCE;
        }
        try {
            // A result that is not a Boolean throws ClassCastException, which the catch below
            // prints.
            boolean booleanValue = ((Boolean) obj).booleanValue();
            UiStateFlow sharedFlow = this.viewModel.uiState;
            if (booleanValue) {
                DownloadState.Done done = new DownloadState.Done(request.id);
                // label records the Done path, but updateState is called directly, so execution
                // goes on to the final return rather than suspending.
                this.label = 2;

                // getClass() throws NullPointerException if uiState is null, and the catch turns
                // that into a printed trace.
                sharedFlow.getClass();
                sharedFlow.updateState(null, done);
                if (Unit.INSTANCE == coroutineSingletons) {
                    return coroutineSingletons;
                }
            } else {
                // false from the download posts Error with the same item id.
                DownloadState.Error error = new DownloadState.Error(request.id);
                this.label = 3;

                sharedFlow.getClass();
                sharedFlow.updateState(null, error);
                if (Unit.INSTANCE == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
        } catch (Exception e3) {
            e3.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
