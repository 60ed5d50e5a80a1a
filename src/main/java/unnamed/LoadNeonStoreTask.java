/*
 * Suspends on the view model's neon list flow until that flow emits a non-empty collection, then
 * replaces the shared NeonDataCache list with it. The pager is set up from the cache only when
 * fragment.K() returns true; either way the list stays cached. The label moves from 0 to 1 around
 * this single suspension, and the label 1 branch receives the emitted list as its result.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import melvorio.photoeditor.cartoon.viewmodel.ChangeBgViewModel;

/** Waits for the neon store's tabs, keeps them for later openings and shows them. */
public final class LoadNeonStoreTask extends SuspendLambda implements Function2 {
    public final ImageNeonFragment fragment;
    public int label;

    public LoadNeonStoreTask(ImageNeonFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadNeonStoreTask) q((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation q(Continuation continuation, Object value) {
        return new LoadNeonStoreTask(fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            ChangeBgViewModel viewModel = (ChangeBgViewModel) fragment.changeBgViewModelLazy.getValue();
            // Set before calling first, so a resume goes to the label 1 branch with the emitted
            // value as the result.
            label = 1;
            // the first list that holds something
            result = kotlinx.coroutines.flow.FlowKt.first(viewModel.neonBeans, new kotlin.jvm.functions.Function2<Object, Object, Object>() {
                @Override
                public Object invoke(Object value, Object continuation) {
                    // Null values, non-collections and empty collections are skipped. For example,
                    // if the flow emits [] and then [a, b], the result is [a, b].
                    return value instanceof Collection && !((Collection) value).isEmpty();
                }
            }, this);
            // When first returns at once, the matching value is already in result and the code
            // falls through to the caching below.
            if (result == suspended) {
                return suspended;
            }
        } else if (label == 1) {
            ResultKt.throwOnFailure(result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Clearing and then adding replaces the list rather than appending to it, so repeated runs
        // do not duplicate the tabs.
        NeonDataCache.neonItems.clear();
        NeonDataCache.neonItems.addAll((Collection) result);
        // The cache is filled whatever K() returns; only the pager setup depends on it.
        if (fragment.K()) {
            fragment.setupPager(NeonDataCache.neonItems);
        }
        return Unit.INSTANCE;
    }
}
