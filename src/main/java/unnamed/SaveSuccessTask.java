/*
 * A coroutine body, run after a save on the AI image result screen, that adds one to the stored
 * saved count unless the activity is paused or finishing. apply builds a fresh copy through create
 * and runs it at once. invokeSuspend is a two-state machine keyed by label: 0 checks the screen
 * and starts the store write, and 1 resumes after that write suspended.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import melvorio.photoeditor.cartoon.ui.activity.AiImageResultActivity;

/**
 * A result of the AI image result screen was saved (code 0): the save is counted (the app's saved
 * count, as the other result screens count theirs), unless the screen is paused or closing.
 */
@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.AiImageResultActivity$handleSaveResult$1", f = "AiImageResultActivity.kt", l = {}, m = "invokeSuspend")
public final class SaveSuccessTask extends SuspendLambda implements BinaryFunction {
    // Resume point: 0 before the first run, and 1 once the saved-count write has been started.
    public int label;
    public final AiImageResultActivity activity;

    public SaveSuccessTask(AiImageResultActivity activity, Continuation<? super SaveSuccessTask> continuation) {
        super(2, (Continuation) continuation);
        this.activity = activity;
    }

    @Override
    public final Object apply(Object scope, Object continuation) {
        return ((SaveSuccessTask) this.create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new SaveSuccessTask(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                // Checked before any write, so a save that finishes while the screen is in the
                // background or closing is not counted.
                if (this.activity.paused || this.activity.isFinishing()) {
                    return Unit.INSTANCE;
                }
                UserFlowPreferences downloader = UserFlowPreferences.INSTANCE;
                // Reads the stored count and adds one, e.g. 4 stored becomes 5.
                int savedCount = downloader.getSettingIntValue() + 1;
                // Set before the call so that a resume after suspension lands in case 1.
                this.label = 1;
                if (downloader.saveSavedCount(savedCount, this) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            case 1:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException(StringDecoder.decode("", ""));
        }
    }
}
