/*
 * GET request on the ads library's base request type that logs its traffic through NetworkLogger
 * while logging is enabled, then hands each delivered response to the listener. The constructor
 * logs the outgoing request, and the delivery method logs the status with the headers, an error
 * event for non-2xx codes and the body. The listener is also wrapped in RequestErrorListener and
 * passed to the base request for its error path.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzapz;
import com.google.android.gms.internal.ads.zzaqd;
import com.google.android.gms.internal.ads.zzaqj;
import com.google.android.gms.internal.ads.zzara;
import com.google.android.gms.internal.ads.zzcak;

import java.util.Map;

public final class LoggingNetworkRequest extends zzaqd
{
    public final NetworkLogger logger;
    public final zzcak listener;

    public LoggingNetworkRequest(final String url, final zzcak listener) {
        super(0, url, new RequestErrorListener(listener));
        this.listener = listener;
        this.logger = new NetworkLogger();
        // The request event is logged only when logging is enabled at construction time.
        if (NetworkLogger.isEnabled()) {
            this.logger.log("onNetworkRequest", new NetworkRequestEvent(url, "GET", null, null));
        }
    }

    @Override // com.google.android.gms.internal.ads.zzaqd
    public final zzaqj zzh(final zzapz response) {
        return zzaqj.zzb(response, zzara.zzb(response));
    }

    @Override
    public final void zzo(final Object o) {
        final zzapz response = (zzapz)o;
        final Map headers = response.zzc;
        final int statusCode = response.zza;
        final NetworkLogger logger = this.logger;
        logger.getClass();
        if (NetworkLogger.isEnabled()) {
            logger.log("onNetworkResponse", new ParamsSerializer(statusCode, headers));
            // Any status outside 200 to 299, for example 304 or 404, also logs an error event with
            // a null argument.
            if (statusCode < 200 || statusCode >= 300) {
                logger.log("onNetworkRequestError", new NetworkErrorEvent(null));
            }
        }
        final byte[] body = response.zzb;
        // The enabled flag is checked again here, and a null body is never logged.
        if (NetworkLogger.isEnabled() && body != null) {
            logger.log("onNetworkResponseBody", new ResponseBodyEvent(body));
        }
        // The listener receives the raw response whatever the status code, and whether or not
        // logging ran.
        this.listener.zzc(response);
    }
}
