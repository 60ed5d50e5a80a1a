package unnamed;

import java.util.Map;

import kotlin.coroutines.Continuation;

/**
 * Missing class, written from its caller (AiAgeViewModel's wrapped post): the request function
 * NetworkUtils.postDataAsync hands the wrapped parameters to, a form post to the AI backend made
 * at the request's time (so its answer is read with the key of that time).
 */
public final class PostRequestFunction extends FunctionReferenceImpl implements FunctionAdapter, kotlin.jvm.functions.Function4 {
    public static final PostRequestFunction fetchFunction = new PostRequestFunction(4, StoreUtils.class, StringDecoder.decode("", ""),
            StringDecoder.decode("", ""), 1);

    public PostRequestFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object url, Object params, Object millis, Object continuation) {
        return StoreUtils.postRequest((String) url, (Map) params, ((Number) millis).longValue(), (Continuation) continuation);
    }
}
