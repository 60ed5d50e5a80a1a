/*
 * Fields that carry state across suspensions of SessionsDependencies.getRegisteredSubscribers;
 * invokeSuspend stores the resumed value and re-enters that method with this object.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

/**
 * Continuation class for {@link SessionsDependencies#getRegisteredSubscribers}.
 */
@DebugInfo(c = "com.google.firebase.sessions.api.FirebaseSessionsDependencies", f = "FirebaseSessionsDependencies.kt", l = 124, m = "getRegisteredSubscribers$com_google_firebase_firebase_sessions")
public final class GetRegisteredSubscribersContinuation extends ContinuationBase {
    public Map L$0;
    public Iterator L$1;
    public SubscriberApi.Kind L$2;
    public DependencyHolder L$3;
    public Map L$4;
    public Object L$5;
    public Object result;
    public int label;
    public final SessionsDependencies this$0;

    public GetRegisteredSubscribersContinuation(SessionsDependencies dependencies, ContinuationBase completion) {
        super(completion);
        this$0 = dependencies;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The sign bit is set on label before re-entering; under the usual coroutine continuation
        // convention, this marks the call as a resumption rather than a fresh start.
        label |= Integer.MIN_VALUE;
        return this$0.getRegisteredSubscribers(this);
    }
}
