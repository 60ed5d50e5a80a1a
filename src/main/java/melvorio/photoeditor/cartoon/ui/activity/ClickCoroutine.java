/*
 * Runs when the home button is clicked: it deletes the "/face" folder under the base directory's
 * "/.cache" path, then writes MathUtils2.TYPE_ONE under two preference keys in
 * PreferenceHolder.store. invokeSuspend is a small state machine, and label records how far it has
 * got. At 0 it deletes the folder and starts the first write, at 1 it has resumed after that
 * write, and at 2 it has resumed after the second write. Each entry first passes the incoming
 * result to ResultKt.throwOnFailure, so a failed write throws here and the next step does not run.
 */
package melvorio.photoeditor.cartoon.ui.activity;

import java.io.File;

import unnamed.AppStorage;
import unnamed.AssetUrls;
import kotlin.coroutines.Continuation;
import unnamed.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import unnamed.DebugMetadata;
import unnamed.ResultFileUtils;
import unnamed.Function2;
import unnamed.MathUtils2;
import unnamed.PreferenceHolder;
import unnamed.PreferenceStore;
import unnamed.ResultKt;
import unnamed.StringDecoder;
import unnamed.SuspendLambda;
import kotlin.Unit;

@DebugMetadata(
        c = "melvorio.photoeditor.cartoon.ui.activity.PortraitResultActivity$onClick$1",
        f = "PortraitResultActivity.kt",
        l = {564, 565},
        m = "invokeSuspend"
)
public final class ClickCoroutine extends SuspendLambda implements Function2 {
    // Resume point of the state machine. It is set just before each suspending write so that the
    // next invokeSuspend call skips the steps that are already done.
    public int label;

    public ClickCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        // Both writes store this same value; only the key differs between them.
        MathUtils2 value = MathUtils2.TYPE_ONE;
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    // Any label other than 0, 1 or 2 means the coroutine was resumed in a state it
                    // can never reach.
                    throw new IllegalStateException(StringDecoder.decode("", ""));
                }

                // Resumed after the second write, so only completion is left to report.
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            }

            // Resumed after the first write. Control falls through to the second write below, and
            // the folder is not deleted again.
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            // The delete runs only on the first entry (label 0). It runs synchronously, before
            // either preference write starts.
            ResultFileUtils.deleteDirectory(new File(AssetUrls.build(AppStorage.getBaseDir().concat("/.cache"), "/face")));
            PreferenceStore firstStore = PreferenceHolder.store;
            String firstKey = StringDecoder.decode("", "");
            // Set before the call so that, if putObject suspends, the next invokeSuspend resumes
            // in state 1.
            this.label = 1;
            // A COROUTINE_SUSPENDED return means the store will resume this object later. Any
            // other return means the write finished inline and execution goes straight on to the
            // second write.
            if (firstStore.putObject(firstKey, value, this) == suspended) {
                return suspended;
            }
        }

        PreferenceStore store = PreferenceHolder.store;
        String key = StringDecoder.decode("", "");
        this.label = 2;
        if (store.putObject(key, value, this) == suspended) {
            return suspended;
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        // Each launch gets a fresh instance starting at label 0, so state from a previous run is
        // never reused.
        return new ClickCoroutine(2, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        // The new instance is started with Unit as its first result, which is why state 0 runs
        // throwOnFailure on a value that is never a failure.
        return ((ClickCoroutine) create((Continuation) continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }
}
