/*
 * Deletes a cache directory and then writes TypedValueProvider.TYPE_ONE to the DataStoreHolder
 * store under a key returned by StringDecoder.decode. The directory path is built by appending
 * "/.cache" to AssetPaths.getBaseDir() and joining "/face" with AssetUrls.join. invokeSuspend does
 * both steps on its first run. When the write suspends, the resumed call with label 1 only checks
 * the result, so the directory is not deleted twice.
 */
package melvorio.photoeditor.cartoon.ui.activity.main;

import java.io.File;

import unnamed.AssetPaths;
import unnamed.AssetUrls;
import unnamed.BasePreferences;
import unnamed.BinaryFunction;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import unnamed.DataStoreHolder;
import unnamed.DebugMetadata;
import unnamed.FileUtils;
import unnamed.ResultKt;
import unnamed.StringDecoder;
import unnamed.SuspendLambda;
import unnamed.TypedValueProvider;
import kotlin.Unit;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.main.MainActivity$showSwapFaceActivity$1", f = "MainActivity.kt", l = {942}, m = "invokeSuspend")
public final class ShowSwapFaceCoroutine extends SuspendLambda implements BinaryFunction {

    // 0 before the delete and write, 1 once the write has been issued.
    public int label;

    public ShowSwapFaceCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        kotlinx.coroutines.CoroutineScope coroutineScope2 = (kotlinx.coroutines.CoroutineScope) obj;
        return ((ShowSwapFaceCoroutine) create((Continuation) continuation, coroutineScope2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new ShowSwapFaceCoroutine(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        if (state != 0) {
            if (state != 1) {
                throw new IllegalStateException(StringDecoder.decode("", ""));
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            // The delete runs before label changes. An exception from it ends this run with label
            // still 0, and the preference write never happens.
            FileUtils.deleteDirectory(
                    new File(
                            AssetUrls.join(
                                    AssetPaths.getBaseDir().concat("/.cache"),
                                    "/face")));
            BasePreferences basePreferences = DataStoreHolder.instance;
            Object value = TypedValueProvider.TYPE_ONE;
            // label is set only after the delete, just before the write that may suspend.
            this.label = 1;
            if (basePreferences.putObject(
                    StringDecoder.decode("", ""),
                    value, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
