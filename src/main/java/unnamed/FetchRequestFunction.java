/*
 * Wraps StoreUtils.postRequest as a four-argument function object so it can be passed as a value.
 * invoke casts its arguments to a string, a map, a number and a continuation, then forwards them.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import java.util.Map;

public final class FetchRequestFunction extends FunctionReferenceAlias implements Function4 {
    public static final FetchRequestFunction INSTANCE = new FetchRequestFunction(4, StoreUtils.class, StringDecoder.decode("", ""), StringDecoder.decode("", ""), 1);

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        // The third argument is unboxed with longValue, so any Number subtype is accepted there.
        return StoreUtils.postRequest((String) p1, (Map) p2, ((Number) p3).longValue(), (Continuation) p4);
    }

    public FetchRequestFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
