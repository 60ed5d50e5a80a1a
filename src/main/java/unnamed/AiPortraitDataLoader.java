package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The home screen's AI portrait row as it comes up: its "new" mark shows until the user has
 * opened the portrait tab from the row once (the "see more" click stores that it was seen).
 */
public final class AiPortraitDataLoader extends SuspendLambda implements Function2 {
    public final AiPortraitView view;

    public AiPortraitDataLoader(AiPortraitView view, Continuation continuation) {
        super(2, continuation);
        this.view = view;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new AiPortraitDataLoader(view, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((AiPortraitDataLoader) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        boolean notSeen = AppPreferences.INSTANCE.getBoolean(StringDecoder.decode("", ""), true);
        ViewUtils.setVisible(view.getVb().indicatorView, notSeen);
        return Unit.INSTANCE;
    }
}
