/*
 * Opens the exchange for an HTTP call inside the interceptor chain. Under the call's lock it
 * checks that the call still expects exchanges and has no open request or response body, then asks
 * the exchange locator for a healthy connection and a codec. The new exchange is installed on the
 * call, both body flags are set under the lock, and a copy of the chain carrying the exchange
 * proceeds with the unchanged request.
 */
package unnamed;

import java.io.IOException;

public final class ConnectInterceptor implements ChainInterceptor {
    public static final ConnectInterceptor INSTANCE = new ConnectInterceptor();

    @Override
    public final HttpResponse intercept(InterceptorChain chain) {
        try {
            final HttpCall call = chain.call;
            // Throws NullPointerException right here if the chain has no call.
            call.getClass();
            synchronized (call) {
                if (!call.expectMoreExchanges) {
                    throw new IllegalStateException("released");
                }
                if (call.responseBodyOpen) {
                    throw new IllegalStateException("Check failed.");
                }
                if (call.requestBodyOpen) {
                    throw new IllegalStateException("Check failed.");
                }
                Unit unit = Unit.INSTANCE;
            }
            final ExchangeLocator exchangeFinder = call.exchangeFinder;
            Preconditions.checkNotNull(exchangeFinder);
            final HttpClient client = call.client;
            Preconditions.checkNotNullParameter(client, "client");
            final MessageCodec codec;
            try {
                // The final argument is true for every method other than GET.
                codec = exchangeFinder.findHealthyConnection(chain.connectTimeoutMillis, chain.readTimeoutMillis, chain.writeTimeoutMillis, client.pingIntervalMillis, !Preconditions.areEqual(chain.request.method, "GET")).newCodec(client, chain);
            }
            catch (RouteFailureException thrown) {
                // The route failure's last connect exception is recorded, and the original
                // exception is rethrown as is.
                exchangeFinder.trackFailure(thrown.lastConnectException);
                throw thrown;
            }
            catch (IOException ex) {
                // Any other I/O error is recorded too, then wrapped so callers see one failure
                // type.
                exchangeFinder.trackFailure(ex);
                throw new RouteFailureException(ex);
            }
            final HttpExchange exchange = new HttpExchange(call, call.eventListener, exchangeFinder, codec);
            call.interceptorScopedExchange = exchange;
            call.exchange = exchange;
            // Setting both flags under the same lock as the checks makes a second intercept on
            // this call fail those checks.
            synchronized (call) {
                call.requestBodyOpen = true;
                call.responseBodyOpen = true;
            }
            // Cancellation is checked only after the exchange is installed on the call.
            if (call.canceled) {
                throw new IOException("Canceled");
            }
            return InterceptorChain.copy(chain, 0, exchange, null, 61).proceed(chain.request);
        } catch (Throwable thrown) {
            // Every throwable, checked IOException included, leaves unwrapped.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to an erased T is never checked at runtime, and the RuntimeException return
        // type only lets callers write throw.
        throw (T) thrown;
    }
}
