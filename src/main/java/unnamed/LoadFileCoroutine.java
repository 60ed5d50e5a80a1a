/*
 * Suspend lambda with no suspension points that opens a FileInputStream on the File held in $file
 * and returns it, leaving the caller to close the stream. Any throwable, including
 * FileNotFoundException, is rethrown unchanged through sneakyThrow rather than wrapped.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

import java.io.File;
import java.io.FileInputStream;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.viewmodel.AiBabyViewModel$onSignInSuccess$2", f = "AiBabyViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoadFileCoroutine extends SuspendLambda implements BinaryFunction {
    // The holder's value is read when invokeSuspend runs, not when the lambda is built, so the
    // file opened is whatever the holder contains at that moment.
    public final ValueHolder<File> $file;

    public LoadFileCoroutine(ValueHolder<File> value, Continuation<? super LoadFileCoroutine> nv) {
        super(2, (Continuation) nv);
        this.$file = value;
    }

    @Override
    public final Object invoke(Object p1, Object value) {
        CoroutineScope scope = (CoroutineScope) p1;
        return ((LoadFileCoroutine) q((Continuation) value, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation q(Continuation completion, Object obj) {
        // q passes the same holder reference to the new instance, so every copy opens the same
        // holder's current file.
        return new LoadFileCoroutine(this.$file, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(result);
            return new FileInputStream(this.$file.value);
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw is never reached; it only lets the catch
            // block end without a return value.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no cast check happens at runtime and the
        // original throwable propagates with its own type.
        throw (T) thrown;
    }
}
