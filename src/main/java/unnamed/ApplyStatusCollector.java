/*
 * Handles each event from the edit screen's apply-status stream. Loading events are ignored. A
 * bitmap event hands the result to the display view, marks the edit as changed and clears the
 * loading view. A status event clears the loading view and records an exception. Any other event
 * type throws, so each new event kind needs its own branch here.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

import melvorio.photoeditor.cartoon.ui.activity.ImageEditNewActivity;

public final class ApplyStatusCollector<T> implements SuspendProcessor {
    public final ImageEditNewActivity activity;

    public ApplyStatusCollector(ImageEditNewActivity imageEditNewActivity) {
        this.activity = imageEditNewActivity;
    }

    @Override
    public final Object process(Object obj, Continuation continuation) {
        ViewEvent event = (ViewEvent) obj;
        // Loading events skip every branch and the method just returns Unit.
        if (!(event instanceof BitmapSaveEvents.LoadingEvent)) {
            if (event instanceof ViewEvent.BitmapEvent) {
                ImageEditNewActivity imageEditNewActivity = this.activity;
                ImageEditContentBinding fragmentEditBinding = imageEditNewActivity.contentBinding;
                if (fragmentEditBinding != null) {
                    // Posting to the display view defers the bitmap handling to that view's
                    // message queue. The dirty flag and state update below therefore take effect
                    // before the posted runnable runs.
                    fragmentEditBinding.displayView.post(new DispatchRunnable(1, imageEditNewActivity, event));
                    imageEditNewActivity.isDirty = true;
                    Boolean valueOf = Boolean.TRUE;
                    kotlinx.coroutines.flow.MutableStateFlow proStateFlow = imageEditNewActivity.getMutableState();
                    proStateFlow.getClass();
                    proStateFlow.setValue(valueOf);
                    imageEditNewActivity.hideLoadingView();
                } else {
                    // A null content binding means the binding was read before it was set. The
                    // helper throws, so the following throw is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                    throw null;
                }
            } else if (event instanceof BitmapSaveEvents.StatusEvent) {
                this.activity.hideLoadingView();
                // The status event is treated as a failure: the exception is recorded, not thrown,
                // so collection of later events goes on.
                AppUtils.recordException2(new IllegalStateException(StringDecoder.decode("", "")));
            } else {
                throw new NoWhenBranchException();
            }
        }
        return Unit.INSTANCE;
    }
}
