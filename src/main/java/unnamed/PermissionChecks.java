/*
 * Decides whether the device currently has a usable network connection by reading the active
 * network's capabilities.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

/** Device checks the avatar editor makes before a request. */
public final class PermissionChecks {

    private PermissionChecks() {
    }

    /** Whether a network with internet is connected (Wi-Fi, cellular, ethernet, VPN). */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Without a connectivity service the answer is no network.
        if (manager == null) {
            return false;
        }
        Network network = manager.getActiveNetwork();
        // No active network, or no capabilities for it, leaves null, which is treated as
        // unavailable.
        NetworkCapabilities capabilities = network != null ? manager.getNetworkCapabilities(network) : null;
        // Transport type alone decides; a network whose transports are all outside these four
        // counts as unavailable.
        return capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN));
    }
}
