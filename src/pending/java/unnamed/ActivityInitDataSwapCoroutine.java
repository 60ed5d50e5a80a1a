/*
 * Coroutine body that starts two child coroutines in its receiver scope for PortraitEditActivity.
 * LoadItemsCoroutine feeds template items into the activity, and ResultObserverCoroutine watches
 * the view model's result flow. create stores the scope in the scope field and invokeSuspend reads
 * it back, so create must run first, which invoke ensures. The body returns Unit as soon as both
 * launches are issued and never suspends itself.
 */
package unnamed;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import melvorio.photoeditor.cartoon.ui.activity.PortraitEditActivity;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.PortraitEditActivity$initData$1", f = "PortraitEditActivity.kt", l = {}, m = "invokeSuspend")
public final class ActivityInitDataSwapCoroutine extends SuspendLambda implements Function2 {

    public final PortraitEditActivity activity;

    public ActivityInitDataSwapCoroutine(PortraitEditActivity activity, Continuation<? super ActivityInitDataSwapCoroutine> continuation) {
        super(2, (Continuation) continuation);

        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ActivityInitDataSwapCoroutine activityInitDataSwapCoroutine = new ActivityInitDataSwapCoroutine(this.activity, continuation);
        // The receiver scope is kept here because invokeSuspend takes only the resume value and
        // has to read the scope from this field.
        activityInitDataSwapCoroutine.scope = obj;
        return activityInitDataSwapCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ActivityInitDataSwapCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before any child is launched.
        ResultKt.throwOnFailure(obj);
        CoroutineScope scope = (CoroutineScope) this.scope;
        // Both children get the same scope and activity. The body does not wait for either of
        // them, so neither one is ordered before the other.
        CoroutineBuilders.launch(scope, null, new LoadItemsCoroutine(this.activity, null), 3);
        CoroutineBuilders.launch(scope, null, new ResultObserverCoroutine(this.activity, null), 3);
        return Unit.INSTANCE;
    }

    // Holds the CoroutineScope passed to create. It stays null on an instance built by the
    // constructor alone.
    public Object scope;
}
