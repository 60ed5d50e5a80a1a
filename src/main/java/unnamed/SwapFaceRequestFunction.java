/*
 * Singleton function reference of arity 4 that adapts StoreUtils.postRequest to an untyped invoke.
 * It casts the arguments to a string, a map, a Number read as a long, and a continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import java.util.Map;

public final class SwapFaceRequestFunction extends FunctionReference implements FunctionAdapter {
    public static final SwapFaceRequestFunction INSTANCE = new SwapFaceRequestFunction(4, StoreUtils.class, StringDecoder.decode("", ""), StringDecoder.decode(
            "",
            ""), 1);

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        return StoreUtils.postRequest((String) obj, (Map) obj2, ((Number) obj3).longValue(), (Continuation) obj4);
    }

    public SwapFaceRequestFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
