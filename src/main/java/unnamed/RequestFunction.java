/*
 * Function reference with arity 4 that adapts an untyped four-argument call into
 * StoreUtils.postRequest. It casts the arguments to String, Map, Number and Continuation in that
 * order. The single shared INSTANCE is passed wherever a request function value is needed.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import java.util.Map;

public final class RequestFunction extends FunctionReferenceImpl implements FunctionAdapter, kotlin.jvm.functions.Function4 {
    public static final RequestFunction INSTANCE = new RequestFunction(4, StoreUtils.class, StringDecoder.decode("", ""),
            StringDecoder.decode("", ""), 1);

    public RequestFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Arguments of the wrong type throw ClassCastException. The third may be any Number; for
        // example, Integer 3000 becomes 3000L.
        return StoreUtils.postRequest((String) obj, (Map) obj2, ((Number) obj3).longValue(), (Continuation) obj4);
    }
}
