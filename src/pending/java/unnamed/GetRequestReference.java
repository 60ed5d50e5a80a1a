/*
 * Exposes StoreUtils.getRequest as a shared four-argument function object, INSTANCE. invoke casts
 * its arguments to a String, a Map, a Number converted to long and a continuation, so an argument
 * of the wrong type fails with ClassCastException.
 */
package unnamed;

import java.util.Map;

public final class GetRequestReference extends FunctionRef implements FourArgFunction {

    public static final GetRequestReference INSTANCE = new GetRequestReference(4, StoreUtils.class, StringDecoder.decode("", ""), StringDecoder.decode("", ""), 1);

    public GetRequestReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        return StoreUtils.getRequest((String) p0, (Map) p1, ((Number) p2).longValue(), (SuspendContinuation) p3);
    }
}
