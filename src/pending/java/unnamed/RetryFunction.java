/*
 * Shared function reference of arity 4 pointing at StoreUtils.postRequest. k unpacks a String, a
 * Map, a Number read as a long, and a continuation, and forwards them. PortraitRequestCanceledJob
 * passes INSTANCE to NetworkUtils.postDataAsync.
 */
package unnamed;

import java.util.Map;

public final class RetryFunction extends FunctionReferenceAlias implements NP {
    public static final RetryFunction INSTANCE = new RetryFunction(4, StoreUtils.class, StringDecoder.decode("", ""), StringDecoder.decode("", ""), 1);

    @Override
    public final Object k(Object obj, Object obj2, Object obj3, Object obj4) {
        // Any Number works as the third argument, since it is read with longValue.
        return StoreUtils.postRequest((String) obj, (Map) obj2, ((Number) obj3).longValue(), (ContinuationAlias) obj4);
    }

    public RetryFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
