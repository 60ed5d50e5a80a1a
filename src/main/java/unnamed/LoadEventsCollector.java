package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import melvorio.photoeditor.cartoon.viewmodel.SwapFaceViewModel;

/** Loads the swap face page's saved items into its view model (off the main thread). */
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
        ResultKt.throwOnFailure(result);
        String saved = AppStores.settings.getString("SwapFacePhotoPortrait", "");
        if (saved != null && !saved.isEmpty()) {
            try {
                java.util.List items = JsonCodec.instance.decode(new ListSerializer<>(StyleModel.Companion.serializer()), saved);
                model.selectedItems.clear();
                model.selectedItems.addAll(items);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return Unit.INSTANCE;
    }
}
