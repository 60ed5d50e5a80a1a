package unnamed;

import android.content.Intent;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import melvorio.photoeditor.cartoon.ui.activity.main.MainActivity;

/**
 * Opens what a shared link asked for on the home screen: the style, its type and sub-type stand in
 * the intent's extras, and the screen routes them as it does a push (MainActivity.routeIntent).
 */
public final class ShareIntentCoroutine extends SuspendLambda implements BinaryFunction {
    public int label;
    public final MainActivity activity;
    public final Intent intent;

    public ShareIntentCoroutine(MainActivity activity, Intent intent, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ShareIntentCoroutine) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object scope) {
        return new ShareIntentCoroutine(activity, intent, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (this.label != 0) {
            throw new IllegalStateException(StringDecoder.decode("", ""));
        }
        ResultKt.throwOnFailure(result);
        this.label = 1;
        String styleId = intent.getStringExtra(StringCipher.decode("", ""));
        int type = intent.getIntExtra(StringCipher.decode("", ""), -1);
        int subType = intent.getIntExtra(StringCipher.decode("", ""), -1);
        if (type != -1 && !activity.isFinishing()) {
            MainActivity.routeIntent(activity, styleId, type, subType, 0, null, null, 0, null, null, 1008);
        }
        return Unit.INSTANCE;
    }
}
