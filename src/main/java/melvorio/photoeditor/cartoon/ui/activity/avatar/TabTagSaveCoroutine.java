/*
 * Coroutine that saves a preference flag for the selected tab through AppPreferences.saveFlag,
 * using a key made from the prefix "Tab_Avatar_" and the tab's tag. It runs on the dispatcher
 * TabTagCoroutine picks. At label 0 it starts the save. At label 1 it resumes after the save and
 * rethrows any failure.
 */
package melvorio.photoeditor.cartoon.ui.activity.avatar;

import unnamed.AppPreferences;
import unnamed.AvatarImage;
import unnamed.BinaryFunction;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import unnamed.DebugMetadata;
import unnamed.MessageFormatter;
import unnamed.ResultKt;
import unnamed.StringDecoder;
import unnamed.SuspendLambda;
import kotlin.Unit;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.avatar.StoreAiAvatarActivity$onCreate$4$onTabSelected$2$1", f = "StoreAiAvatarActivity.kt", l = {224}, m = "invokeSuspend")
public final class TabTagSaveCoroutine extends SuspendLambda implements BinaryFunction {
    public int label;
    public final AvatarImage item;

    public TabTagSaveCoroutine(AvatarImage avatarImage, Continuation<? super TabTagSaveCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.item = avatarImage;
    }

    @Override
    public final Object apply(Object scope, Object continuation) {
        return ((TabTagSaveCoroutine) q((Continuation) continuation, (kotlinx.coroutines.CoroutineScope) scope)).s(Unit.INSTANCE);
    }

    @Override
    public final Continuation q(Continuation continuation, Object scope) {
        return new TabTagSaveCoroutine(this.item, continuation);
    }

    @Override
    public final Object s(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                // item.tag is non-empty here, because the tab listener launches this chain only
                // for such tags, so every tab gets a distinct key after the fixed prefix.
                String key = MessageFormatter.concat("Tab_Avatar_", this.item.tag);
                this.label = 1;
                // label is set to 1 before the call so that a suspended save resumes in case 1. A
                // save that finishes at once falls through to return Unit.
                if (AppPreferences.saveFlag(key, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // A failed flag write surfaces here and travels up through withContext to
                // TabTagCoroutine.
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode("", ""));
        }

        return Unit.INSTANCE;
    }
}
