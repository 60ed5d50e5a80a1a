package unnamed;

/**
 * Request function the avatar view model hands NetworkUtils for asking the server about the processing of an uploaded photo:
 * the wrapped parameters go to the app's API like every request function's (url, params, request
 * time, continuation).
 */
public final class ProcessRequest implements QuaternaryFunction {
    public static final ProcessRequest INSTANCE = new ProcessRequest();

    private ProcessRequest() {
    }

    @Override
    public Object apply(Object url, Object params, Object requestMillis, Object continuation) {
        return ApiRequestFunction.instance.apply(url, params, requestMillis, continuation);
    }
}
