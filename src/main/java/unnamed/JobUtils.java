/*
 * Two static helpers: one sets a JobInfo.Builder's required network; the other only casts its
 * argument to ImageDecoder.Source, throwing ClassCastException for other non-null types.
 */
package unnamed;

import android.app.job.JobInfo;
import android.graphics.ImageDecoder;
import android.net.NetworkRequest;

/** Wraps {@link android.app.job.JobInfo.Builder#setRequiredNetwork}. */
public final class JobUtils {

    public static void applyNetworkRequest(JobInfo.Builder infoBuilder, NetworkRequest networkRequest) {
        infoBuilder.setRequiredNetwork(networkRequest);
    }

    public static void checkImageSource(Object imageSource) {
        ImageDecoder.Source source = (ImageDecoder.Source) imageSource;
    }
}
