package unnamed;

/**
 * Request function the avatar view model hands NetworkUtils for asking the server for the avatar task's image result:
 * the wrapped parameters go to the app's API like every request function's (url, params, request
 * time, continuation).
 */
public final class ImageResultRequest implements QuaternaryFunction {
    public static final ImageResultRequest INSTANCE = new ImageResultRequest();

    private ImageResultRequest() {
    }

    @Override
    public Object apply(Object url, Object params, Object requestMillis, Object continuation) {
        return ApiRequestFunction.instance.apply(url, params, requestMillis, continuation);
    }
}
