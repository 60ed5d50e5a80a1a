/*
 * Saves true under the permission-asked preference key as one suspending step, so the home screen
 * can later read that it already asked. invoke and create build a fresh instance for each run, and
 * invokeSuspend moves through label 0 (write) and label 1 (resumed after the write).
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/** Stores that the home screen has asked for the notification permission, so it asks only once. */
@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.main.MainActivity$onCreate$permissionAsked$1", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
public final class PermissionAskedCoroutine extends SuspendLambda implements BinaryFunction {

    public int label;

    public PermissionAskedCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Each call gets its own instance with label 0, so runs never share progress.
        return ((PermissionAskedCoroutine) create((Continuation) continuation, obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // The argument is ignored; nothing from the caller is needed beyond the continuation.
        return new PermissionAskedCoroutine(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Label 0 means the first entry; label 1 means resumption after the preference write
        // suspended.
        int state = this.label;
        if (state != 0) {
            if (state != 1) {
                // Any other label means the coroutine was resumed in a state it never entered.
                throw new IllegalStateException(StringDecoder.decode("", ""));
            }
            // On resumption obj carries the write's outcome, and a failed write is rethrown here.
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            // The label is set before the call, so resumption takes the label 1 branch and does
            // not write twice.
            this.label = 1;
            // When the write suspends, the marker is passed up and the coroutine finishes later
            // through the label 1 branch.
            if (AppPreferences.INSTANCE.putValue(
                    (Preferences.Key) AppPreferences.Keys.permissionAskedKey.getValue(), Boolean.TRUE, this)
                    == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
