package unnamed;

/**
 * Request function the avatar view model hands NetworkUtils for asking the server about the avatar task's status:
 * the wrapped parameters go to the app's API like every request function's (url, params, request
 * time, continuation).
 */
public final class StatusRequest implements QuaternaryFunction {
    public static final StatusRequest INSTANCE = new StatusRequest();

    private StatusRequest() {
    }

    @Override
    public Object apply(Object url, Object params, Object requestMillis, Object continuation) {
        return ApiRequestFunction.instance.apply(url, params, requestMillis, continuation);
    }
}
