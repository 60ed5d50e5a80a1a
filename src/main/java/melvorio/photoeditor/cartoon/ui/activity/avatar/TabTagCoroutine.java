/*
 * Coroutine launched when a tab with a non-empty tag is selected. It moves to
 * CoroutineDispatchers.ioDispatcher and runs TabTagSaveCoroutine there, so the preference write
 * stays off the main thread. At label 0 it calls withContext and may suspend. At label 1 it
 * resumes after the save finishes and rethrows any failure.
 */
package melvorio.photoeditor.cartoon.ui.activity.avatar;

import unnamed.AvatarImage;
import unnamed.BinaryFunction;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineDispatcher;
import unnamed.CoroutineDispatchers;
import unnamed.CoroutineLauncher;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import unnamed.DebugMetadata;
import unnamed.ResultKt;
import unnamed.StringDecoder;
import unnamed.SuspendLambda;
import kotlin.Unit;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.avatar.StoreAiAvatarActivity$onCreate$4$onTabSelected$2", f = "StoreAiAvatarActivity.kt", l = {223}, m = "invokeSuspend")
public final class TabTagCoroutine extends SuspendLambda implements BinaryFunction {
    public int label;
    // The selected tab's AvatarImage, passed unchanged to the save coroutine.
    public final AvatarImage item;

    public TabTagCoroutine(AvatarImage avatarImage, Continuation<? super TabTagCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.item = avatarImage;
    }

    @Override
    public final Object apply(Object scope, Object continuation) {
        return ((TabTagCoroutine) q((Continuation) continuation, (kotlinx.coroutines.CoroutineScope) scope)).s(Unit.INSTANCE);
    }

    @Override
    public final Continuation q(Continuation continuation, Object scope) {
        // q carries item into each fresh instance, so a restarted body saves the same tab.
        return new TabTagCoroutine(this.item, continuation);
    }

    @Override
    public final Object s(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                CoroutineDispatcher dispatcher = CoroutineDispatchers.ioDispatcher;
                TabTagSaveCoroutine saveCoroutine = new TabTagSaveCoroutine(this.item, null);
                this.label = 1;
                // When withContext finishes without suspending, control falls through to return
                // Unit in the same call.
                if (CoroutineLauncher.withContext(dispatcher, saveCoroutine, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // This is the resume point. An exception from the IO-side save is rethrown here.
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode("", ""));
        }

        return Unit.INSTANCE;
    }
}
