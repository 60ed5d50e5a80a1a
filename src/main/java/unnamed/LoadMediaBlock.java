/*
 * Runs once without suspending: it clears the fragment's first-load flag and asks the view model
 * to reload the media, passing a FolderObserver built for this fragment.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** First pick in the gallery: the first load is over, so the media list is loaded afresh. */
public final class LoadMediaBlock extends SuspendLambda implements Function2 {
    public final ImageGalleryFragment fragment;

    public LoadMediaBlock(ImageGalleryFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation q(Continuation continuation, Object obj) {
        return new LoadMediaBlock(fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadMediaBlock) q((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Cleared before the refresh starts, so this reload and any later one are not treated as
        // the fragment's first load.
        fragment.firstLoad = false;
        fragment.getViewModel().refresh(new FolderObserver(fragment, 5));
        return Unit.INSTANCE;
    }
}
