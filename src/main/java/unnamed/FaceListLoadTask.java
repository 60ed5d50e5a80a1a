/*
 * Runs in one step without suspending. It reads the swap view model, refills the fragment's item
 * list from its selected photos and hands that list to the adapter, with the delete list as the
 * marks.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import melvorio.photoeditor.cartoon.viewmodel.SwapFaceViewModel;

/** Missing class, written from its caller: fills the swap page's delete list with the page's photos, its marks drawn from the page's delete list. */
public final class FaceListLoadTask extends SuspendLambda implements Function2 {
    public final SwapFaceEditFragment fragment;

    public FaceListLoadTask(SwapFaceEditFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((FaceListLoadTask) q((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation q(Continuation completion, Object value) {
        return new FaceListLoadTask(this.fragment, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        SwapFaceViewModel model = (SwapFaceViewModel) this.fragment.swapFaceViewModel.getValue();
        // Cleared first so repeated runs replace the list instead of appending duplicates.
        this.fragment.itemList.clear();
        this.fragment.itemList.addAll(model.selectedItems);
        PlaceholderResult adapter = (PlaceholderResult) this.fragment.adapterLazy.getValue();
        // The adapter gets the fragment's own delete list object, not a copy, and gets it before
        // setList so binding sees the marks.
        adapter.markedItems = this.fragment.deleteList;
        adapter.setList(this.fragment.itemList);
        return Unit.INSTANCE;
    }
}
