/*
 * Function-reference adapter of arity four whose invoke unpacks untyped arguments into a string, a
 * map, a number and a continuation. It then builds an API object with StoreUtils.createApi from
 * the number and calls its request method with the other three.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import java.util.Map;

public final class PostRequestAdapter extends FunctionReference implements FunctionAdapter {
    /**
     * Shared single instance; the arity 4 given to the superclass matches the four arguments that
     * invoke unpacks.
     */
    public static final PostRequestAdapter instance = new PostRequestAdapter(4, StoreUtils.class, StringDecoder.decode("", ""), StringDecoder.decode("", ""), 1);

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        String p1 = (String) obj;
        Map p2 = (Map) obj2;
        // Goes through Number, so an Integer or a Long argument both become the long passed to
        // createApi.
        long p3 = ((Number) obj3).longValue();
        Continuation p4 = (Continuation) obj4;
        return StoreUtils.createApi(p3).request(p1, p2, p4);
    }

    public PostRequestAdapter(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
