/*
 * A shared four-argument function object whose k casts its arguments to a url string, a parameter
 * map, a number read as long millis and a continuation, and forwards them to
 * StoreUtils.getRequest.
 */
package unnamed;

import java.util.Map;

public final class PostDataFunction extends FunctionReferenceAlias implements NP {
    public static final PostDataFunction INSTANCE = new PostDataFunction(4, StoreUtils.class, StringDecoder.decode("", ""),
            StringDecoder.decode("", ""), 1);

    @Override
    public final Object k(Object obj, Object obj2, Object obj3, Object obj4) {
        Object result = StoreUtils.getRequest((String) obj, (Map) obj2, ((Number) obj3).longValue(), (ContinuationAlias) obj4);
        return result;
    }

    public PostDataFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
