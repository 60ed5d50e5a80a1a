/*
 * Runs FaceDetectViewModel.detectGender on the photos one at a time as a hand-written suspend
 * state machine, then emits a single state to the view model's stateFlow. The label field picks
 * where invokeSuspend resumes: 0 starts the run, 2 waits for a gender, and 3 waits for the final
 * emit to finish. index and firstGender are fields so they survive each suspension. The first
 * negative gender stops the loop with Error; otherwise Done carries the first photo's gender.
 */
package melvorio.photoeditor.cartoon.viewmodel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import melvorio.photoeditor.cartoon.ui.activity.BaseActivity;
import unnamed.Function2;
import unnamed.MediaFileInfo;
import unnamed.ContinuationImplAlias;
import unnamed.ResultKt;
import unnamed.StringDecoder;
import unnamed.SuspendLambda;
import unnamed.CoroutineScopeAlias;

/**
 * The baby page's face check in the view model's scope: detects the gender of each chosen photo
 * (FaceDetectViewModel.detectGender), then emits only its outcome: Error when a photo has no usable
 * face, else Done with the first photo's gender (Loading is the page's idle state, which its collector emits).
 */
public final class DetectFacesCoroutine extends SuspendLambda implements Function2 {
    public final ArrayList<MediaFileInfo> photos;
    public final FaceDetectViewModel viewModel;
    public final BaseActivity activity;
    public CoroutineScope scope;
    public int label;
    public int index;
    /**
     * Stays -1 when the list is empty, so zero photos lead straight to Done(-1).
     */
    public int firstGender = -1;

    public DetectFacesCoroutine(ArrayList<MediaFileInfo> photos, FaceDetectViewModel viewModel, BaseActivity activity,
            Continuation continuation) {
        super(2, continuation);
        this.photos = photos;
        this.viewModel = viewModel;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs a fresh copy bound to the given scope rather than this instance, so each call
        // starts again at label 0 with index 0.
        return ((DetectFacesCoroutine) q((Continuation) obj2, obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation q(Continuation continuation, Object obj) {
        DetectFacesCoroutine coroutine = new DetectFacesCoroutine(photos, viewModel, activity, continuation);
        coroutine.scope = (CoroutineScope) obj;
        return coroutine;
    }

    /** Hands detectGender's result back to this lambda. */
    static final class GenderFrame extends ContinuationImplAlias {
        GenderFrame(Continuation completion) {
            super(completion);
        }

        @Override
        public Object invokeSuspend(Object result) {
            return result;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object result = obj;
        switch (this.label) {
            case 0:
                // A failed start result is rethrown before any detection begins.
                ResultKt.throwOnFailure(result);
                this.index = 0;
                // The label is set before the first call so that a suspended detectGender resumes
                // into the loop. result is cleared so the first pass only starts a detection.
                this.label = 2;
                result = null;
                // fall through
            case 2:
                while (true) {
                    // A non-null result is a gender, either returned at once by detectGender or
                    // delivered when it resumes this lambda.
                    if (result != null) {
                        ResultKt.throwOnFailure(result);
                        int gender = (Integer) result;
                        if (gender < 0) {
                            // The label is set before emit so that, if emit suspends, resumption
                            // lands in case 3 and ends instead of re-entering the loop.
                            this.label = 3;
                            FaceDetectViewModel.State.Error error =
                                    new FaceDetectViewModel.State.Error(StringDecoder.decode("", ""));
                            if (viewModel.stateFlow.emit(error, this) == suspended) {
                                return suspended;
                            }
                            return Unit.INSTANCE;
                        }
                        if (this.index == 0) {
                            this.firstGender = gender;
                        }
                        this.index++;
                    }
                    // The list size is re-read on every pass, after the finished photo has been
                    // counted.
                    if (this.index >= photos.size()) {
                        break;
                    }
                    final CoroutineScope current = this.scope;
                    // Gives detectGender access to the launching scope's context, or null when no
                    // scope was bound through q.
                    CoroutineScopeAlias detectScope = current == null ? null : current::getCoroutineContext;
                    result = FaceDetectViewModel.detectGender(viewModel, detectScope, activity, photos.get(this.index),
                            new GenderFrame(this));
                    // On an immediate result the loop handles it on its next pass without
                    // suspending.
                    if (result == suspended) {
                        return suspended;
                    }
                }
                this.label = 3;
                // For example, genders 1 then 0 give Done(1), because only the gender at index 0
                // is kept.
                if (viewModel.stateFlow.emit(new FaceDetectViewModel.State.Done(firstGender), this) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            case 3:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                // Any other label means resumption in a state this machine never sets.
                throw new IllegalStateException(StringDecoder.decode("", ""));
        }
    }
}
