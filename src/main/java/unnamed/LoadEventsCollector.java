/*
 * A three-state coroutine: state 0 restores the saved selection from settings and waits for a
 * first subscriber of loadEvents, state 1 emits a copy of the selection, and state 2 finishes.
 * label is set before each suspending call so a resume jumps to the next case; when a call returns
 * without suspending, the switch falls through.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowKt;

import melvorio.photoeditor.cartoon.viewmodel.SwapFaceViewModel;

/** Loads the swap face page's saved items into its view model (off the main thread) and hands them to its photo strip. */
public final class LoadEventsCollector extends SuspendLambda implements Function2 {
    public final SwapFaceViewModel model;
    public int label;

    public LoadEventsCollector(SwapFaceViewModel model, Continuation completion) {
        super(2, completion);
        this.model = model;
    }

    @Override
    public final Object apply(Object scope, Object completion) {
        return ((LoadEventsCollector) this.create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new LoadEventsCollector(this.model, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                String saved = AppStores.settings.getString("SwapFacePhotoPortrait", "");
                // A missing or empty saved string leaves selectedItems as it is and goes straight
                // to waiting.
                if (saved != null && !saved.isEmpty()) {
                    try {
                        // A decode failure is only printed; the selection then stays unchanged,
                        // since clear runs only after decoding succeeds.
                        java.util.List items = JsonCodec.instance.decode(new ListSerializer<>(StyleModel.Companion.serializer()), saved);
                        model.selectedItems.clear();
                        model.selectedItems.addAll(items);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // The page's photo strip follows loadEvents, which keeps nothing: the photos go once the strip collects.
                label = 1;
                if (FlowKt.first(model.loadEvents.getSubscriptionCount(), (count, c) -> (Integer) count > 0, this) == suspended) {
                    return suspended;
                }
            case 1:
                ResultKt.throwOnFailure(result);
                label = 2;
                // A fresh ArrayList is emitted, so later edits to selectedItems do not alter what
                // the strip received.
                if (model.loadEvents.emit(new java.util.ArrayList<>(model.selectedItems), this) == suspended) {
                    return suspended;
                }
            case 2:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                // Reached only on a label other than 0, 1 or 2.
                throw new IllegalStateException(StringDecoder.decode("", ""));
        }
    }
}
