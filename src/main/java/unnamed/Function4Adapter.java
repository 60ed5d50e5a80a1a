/*
 * A callable reference of arity four that forwards to StoreUtils. The third argument, read as a
 * Number, picks the API through its long value. The first, second and fourth arguments become the
 * request's string, map and continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import java.util.Map;

public final class Function4Adapter extends FunctionReference implements FunctionAdapter {
    public static final Function4Adapter INSTANCE = new Function4Adapter(4, StoreUtils.class, StringDecoder.decode("", ""), StringDecoder.decode("", ""), 1);

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        return StoreUtils.createApi(((Number) obj3).longValue()).request((String) obj, (Map) obj2, (Continuation) obj4);
    }

    public Function4Adapter(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
