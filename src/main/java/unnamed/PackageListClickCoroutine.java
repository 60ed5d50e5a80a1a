/*
 * A one-step coroutine: invoke makes a fresh copy through q and runs invokeSuspend, which asks
 * DataStoreHolder to record the list view's package id, suspending while the store works, then
 * ends with Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/** "See all" of a package list: records the package as used. */
public final class PackageListClickCoroutine extends SuspendLambda implements Function2 {
    public final PackageListView view;
    /**
     * 0 before the record call, 1 once it has started, so a resume after suspension goes straight
     * to the end.
     */
    public int label;

    public PackageListClickCoroutine(PackageListView view, Continuation continuation) {
        super(2, continuation);
        this.view = view;
    }

    @Override
    public final Continuation q(Continuation continuation, Object obj) {
        return new PackageListClickCoroutine(view, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PackageListClickCoroutine) q((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure handed in on resume is thrown here, before the label is looked at.
        ResultKt.throwOnFailure(obj);
        if (label == 0) {
            label = 1;
            // The id is read from the view when this step runs, not when the coroutine was made.
            if (DataStoreHolder.INSTANCE.recordProfileUsage(view.mPackageID, this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
