/*
 * Adapts a four-argument function call to StoreUtils. It casts the arguments to a URL string, a
 * header map, a number read as a long and a coroutine Continuation, then returns request on the
 * API that createApi builds from the long. Arguments of other types fail with ClassCastException.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import java.util.Map;

public final class InvokeFrameFunction extends FunctionReference implements FunctionAdapter {
    public static final InvokeFrameFunction INSTANCE = new InvokeFrameFunction(4, StoreUtils.class, StringDecoder.decode("", ""), StringDecoder.decode("", ""), 1);

    @Override // unnamed.FunctionAdapter
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        String url = (String) p0;
        Map headers = (Map) p1;
        long longValue = ((Number) p2).longValue();
        Continuation continuation = (Continuation) p3;
        return StoreUtils.createApi(longValue).request(url, headers, continuation);
    }

    public InvokeFrameFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
