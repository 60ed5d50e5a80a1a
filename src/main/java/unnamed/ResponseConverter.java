package unnamed;

/**
 * Request function the life-time and gender view models hand NetworkUtils for their server
 * processing requests: the wrapped parameters go to the app's API like every request function's
 * (url, params, request time, continuation).
 */
public final class ResponseConverter implements QuaternaryFunction {
    public static final ResponseConverter INSTANCE = new ResponseConverter();

    private ResponseConverter() {
    }

    @Override
    public Object apply(Object url, Object params, Object requestMillis, Object continuation) {
        return ApiRequestFunction.instance.apply(url, params, requestMillis, continuation);
    }
}
