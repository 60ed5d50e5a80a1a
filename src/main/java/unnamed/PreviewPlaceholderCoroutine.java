/*
 * A coroutine body with no suspension points: invokeSuspend rethrows a failed result and otherwise
 * returns Unit. Only the (arity, continuation) constructor yields an instance, because the
 * no-argument one ends by throwing.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.fragment.common.GalleryPreviewFragment$onViewCreated$2", f = "GalleryPreviewFragment.kt", l = {}, m = "invokeSuspend")
public final class PreviewPlaceholderCoroutine extends SuspendLambda implements BinaryFunction {

    public PreviewPlaceholderCoroutine() {
        super(0, null);
        throw null;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
        // Builds a fresh instance bound to the continuation and runs its body.
        return ((PreviewPlaceholderCoroutine) create((Continuation) obj2, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // Arity 2 matches invoke's two arguments, the scope and the continuation.
        return new PreviewPlaceholderCoroutine(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendRef = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }

    public PreviewPlaceholderCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
