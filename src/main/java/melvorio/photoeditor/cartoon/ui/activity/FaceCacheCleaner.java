/*
 * Deletes the face subfolder of the app's hidden cache directory and then writes one preference
 * value, as a suspendable coroutine body. `SwapFaceResultActivity.onClick` launches it when the
 * home button is tapped. The `label` field drives a two-state machine: state 0 does the work and
 * may suspend on the preference write, and state 1 resumes after that write.
 */
package melvorio.photoeditor.cartoon.ui.activity;

import java.io.File;

import unnamed.StringDecoder;
import unnamed.DebugMetadata;
import unnamed.AssetPaths;
import unnamed.ResultKt;
import unnamed.BinaryFunction;
import kotlin.coroutines.Continuation;
import unnamed.DataStoreHolder;
import unnamed.AssetUrls;
import unnamed.BasePreferences;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import unnamed.SuspendLambda;
import unnamed.FileUtils;
import unnamed.TypedValueProvider;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.SwapFaceResultActivity$onClick$1", f = "SwapFaceResultActivity.kt", l = 154, m = "invokeSuspend")
public final class FaceCacheCleaner extends SuspendLambda implements BinaryFunction {
    /**
     * Resumption state: 0 before the first run, 1 after suspending inside `putObject`; any other
     * value is rejected in `invokeSuspend`.
     */
    public int label;

    public FaceCacheCleaner(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object apply(Object scope, Object continuation) {
        // Builds a fresh instance through `create` and runs it with `Unit` as the initial result,
        // so each call starts from label 0 rather than reusing this object's state.
        return ((FaceCacheCleaner) create((Continuation) continuation, (kotlinx.coroutines.CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // The scope argument is ignored; the 2 is the lambda's arity (scope plus continuation).
        return new FaceCacheCleaner(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            // Rethrows if the result it was started or resumed with carries a failure.
            ResultKt.throwOnFailure(obj);
            // The path is built as base dir + "/.cache" + "/face"; for example, a base of
            // "/data/app" gives "/data/app/.cache/face".
            FileUtils.deleteDirectory(new File(AssetUrls.concat(AssetPaths.getBaseDir().concat("/.cache"), "/face")));
            BasePreferences preferences = DataStoreHolder.preferences;
            String key = StringDecoder.decode("", "");
            // Set before the call so that if `putObject` suspends, the next `invokeSuspend` enters
            // the label-1 branch instead of deleting again.
            this.label = 1;
            // `COROUTINE_SUSPENDED` means the write will resume this object later; otherwise the
            // write finished synchronously and control falls through to return `Unit`.
            if (preferences.putObject(key, TypedValueProvider.TYPE_ONE, this) == suspended) {
                return suspended;
            }
        } else if (i != 1) {
            // Only labels 0 and 1 are valid resumption points.
            throw new IllegalStateException(StringDecoder.decode("", ""));
        } else {
            ResultKt.throwOnFailure(obj);
        }
        return Unit.INSTANCE;
    }
}
