/*
 * Suspend lambda that logs an error for a failed remote config fetch. invoke calls create, which
 * builds a fresh instance holding the message string in value, and then runs invokeSuspend on it
 * at once. invokeSuspend logs the message and returns Unit without suspending.
 */
package unnamed;

import android.util.Log;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import unnamed.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.google.firebase.sessions.settings.RemoteSettings$updateSettings$2$2", f = "RemoteSettings.kt", l = {}, m = "invokeSuspend")
public final class SessionConfigErrorLogger extends SuspendLambda implements Function2 {

    public Object value;

    public SessionConfigErrorLogger() {
        super(0, null);
        throw null;
    }

    // The int is the lambda's arity, passed through to SuspendLambda; create passes 2.
    public SessionConfigErrorLogger(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SessionConfigErrorLogger) create((String) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SessionConfigErrorLogger errorLogger = new SessionConfigErrorLogger(2, continuation);
        // The string argument is kept here so invokeSuspend can read it in the fresh instance.
        errorLogger.value = obj;
        return errorLogger;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resume value is a failure, it is rethrown here and nothing is logged.
        ResultKt.throwOnFailure(obj);
        Log.e("SessionConfigFetcher", "Error failing to fetch the remote configs: " + (String) this.value);
        return Unit.INSTANCE;
    }

}
