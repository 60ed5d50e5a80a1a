/*
 * Coroutine state machine that shows the main activity's loading view and runs FetchMediaInfo on
 * the IO dispatcher to fill a shared ValueHolder. It then hides the loading view and opens the
 * image editor with the holder's value. The label field records where to resume: 0 on the first
 * run and 1 after withContext completes. The holder is kept in a field so that the resumed call
 * can read the value the background task wrote.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineDispatcher;

import android.content.Intent;
import android.widget.LinearLayout;

import melvorio.photoeditor.cartoon.ui.activity.main.MainActivity;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.main.MainActivity$loadPhotoFromCloud$1", f = "MainActivity.kt", l = {906}, m = "invokeSuspend")
public final class CloudPhotoLoader extends SuspendLambda implements BinaryFunction {
    public final Intent intent;
    public ValueHolder resultHolder;
    public int label;
    public final MainActivity activity;

    public CloudPhotoLoader(MainActivity activity, Intent intent, Continuation<? super CloudPhotoLoader> continuation) {
        super(2, continuation);
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        // The second argument is the continuation and the first is the scope; a fresh instance is
        // created and started with Unit.
        return ((CloudPhotoLoader) create((Continuation) obj2, (kotlinx.coroutines.CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        // Only the activity and intent carry over, so the new instance starts at label 0 with no
        // holder.
        return new CloudPhotoLoader(this.activity, this.intent, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String decode;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ActivityMainBinding activityMainBinding;
        ValueHolder valueHolder;
        if (label == 0) {
            ResultKt.throwOnFailure(obj);
            activityMainBinding = this.activity.binding;
            // With no binding the coroutine ends with an exception before the loading view is
            // shown.
            if (activityMainBinding == null) {
                Preconditions.fail(StringDecoder.decode("", ""));
                throw null;
            }
            ViewUtils.setVisible((LinearLayout) activityMainBinding.loading.root, true);
            valueHolder = new ValueHolder();
            CoroutineDispatcher coroutineDispatcher = CoroutineDispatchers.ioDispatcher;
            FetchMediaInfo fetchTask = new FetchMediaInfo(this.intent, this.activity, valueHolder, null);
            Continuation continuation = this;
            // Stored before suspending, because a suspended call returns here and loses the local;
            // the resumed call restores it.
            this.resultHolder = valueHolder;
            this.label = 1;
            // A COROUTINE_SUSPENDED return must be passed straight up; any other result falls
            // through to the same completion code the resumed path uses.
            if (CoroutineLauncher.withContext(coroutineDispatcher, fetchTask, continuation) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (label == 1) {
            valueHolder = this.resultHolder;
            // A failure in the fetch is rethrown here, so the code that hides the loading view is
            // skipped.
            ResultKt.throwOnFailure(obj);
        } else {
            throw new IllegalStateException(StringDecoder.decode("", ""));
        }
        decode = StringDecoder.decode("", "");
        Logger2.log(decode, StringDecoder.decode("", ""));
        activityMainBinding = this.activity.binding;
        if (activityMainBinding == null) {
            Preconditions.fail(StringDecoder.decode("", ""));
            throw null;
        }
        ViewUtils.setVisible((LinearLayout) activityMainBinding.loading.root, false);
        // The value is passed on as is, so it can be null when the fetch produced no media info.
        this.activity.showImageEditActivity((MediaFileInfo) valueHolder.value);
        return Unit.INSTANCE;
    }
}
