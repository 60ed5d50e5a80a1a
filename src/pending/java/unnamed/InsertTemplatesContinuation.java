/*
 * Coroutine body that stores templateName under the SwapFaceCustomTemplate key in
 * DataStoreHolder.preferences, then sends a pair of templateName and templateId on the view
 * model's templateEvents. label tracks the two suspension points: 0 starts the write, 1 resumes
 * after it and goes on to the send, and 2 resumes after the send and finishes.
 */
package unnamed;

import melvorio.photoeditor.cartoon.viewmodel.PortraitViewModel;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.viewmodel.PortraitViewModel$insertTemplates$1", f = "PortraitViewModel.kt", l = {651, 652}, m = "invokeSuspend")
public final class InsertTemplatesContinuation extends SuspendLambda implements BinaryFunction {
    public int label;
    public final String templateName;
    public final PortraitViewModel viewModel;
    public final String templateId;

    public InsertTemplatesContinuation(String templateName, PortraitViewModel portraitViewModel, String templateId, Continuation<? super InsertTemplatesContinuation> continuation) {
        super(2, continuation);
        this.templateName = templateName;
        this.viewModel = portraitViewModel;
        this.templateId = templateId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope2 scope = (CoroutineScope2) obj;
        // Each invoke starts a fresh copy made by create, so label begins at 0 and the write
        // always runs before the send.
        return ((InsertTemplatesContinuation) create((Continuation) obj2, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        PortraitViewModel portraitViewModel = this.viewModel;
        String templateId = this.templateId;
        return new InsertTemplatesContinuation(this.templateName, portraitViewModel, templateId, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        BasePreferences preferences;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        String name = this.templateName;
        if (state != 0) {
            if (state != 1) {
                if (state == 2) {
                    ResultKt.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                // Any label other than 0, 1 or 2 throws IllegalStateException.
                throw new IllegalStateException(StringDecoder.decode("", ""));
            }
            // Resuming after the write skips the else branch and falls through to the send below.
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            preferences = DataStoreHolder.preferences;
            // label moves to 1 before the write so a suspended write resumes into the send rather
            // than repeating the write.
            this.label = 1;
            Object putResult = preferences.putString("SwapFaceCustomTemplate", name, this);
            if (putResult == suspended) {
                return suspended;
            }
        }
        EventChannel events = this.viewModel.templateEvents;
        Pair2 pair = new Pair2<>(name, this.templateId);
        this.label = 2;
        if (events.send(pair, this) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }
}
