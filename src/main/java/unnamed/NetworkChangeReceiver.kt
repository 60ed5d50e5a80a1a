/*
 * Receives broadcasts, and for the one expected action checks whether the active network uses a
 * usable transport, then calls onToggled on each registered ToggleListener with true or false.
 * Other code adds listeners to the synchronized list. Exceptions are printed and recorded rather
 * than rethrown, so a failure never escapes onReceive.
 */
package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import java.util.Collections

class NetworkChangeReceiver : BroadcastReceiver() {

    companion object {
        val LOG_TAG = StringDecoder.decode("", "")
    }

    /**
     * Wrapped in a synchronized list so single adds, removes and reads from different threads do
     * not interleave.
     */
    @JvmField val listeners = mutableListOf<ToggleListener>().let {
        Collections.synchronizedList(it)
    }!!

    override fun onReceive(context: Context, intent: Intent?) {
        context.also {
            try {
                val action = intent?.action
                if (action != null) {

                    // Any other action returns from the also block without notifying listeners.
                    if (action != StringDecoder.decode("", "")) return@also
                    Logger2.log(3, LOG_TAG, StringDecoder.decode("", ""))
                    val cm = it.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

                    val network = cm.activeNetwork
                    val targets = listeners
                    try {
                        // Wi-Fi, cellular, Ethernet, VPN or Wi-Fi Aware counts as connected. No
                        // active network, no capabilities, or none of these transports falls
                        // through to the false notification below.
                        network?.let { net ->
                            cm.getNetworkCapabilities(net)?.also { capabilities ->
                                if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) ||
                                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE)
                                ) {
                                    Logger2.log(3, LOG_TAG, StringDecoder.decode("", ""))
                                    targets.forEach { networkListener ->
                                        networkListener.onToggled(true)
                                    }
                                    // Returning here skips the false notification, so listeners
                                    // get only one result per broadcast.
                                    return
                                }
                            }
                        }
                        Logger2.write(LOG_TAG, StringDecoder.decode("", ""))
                        targets.forEach { networkListener ->
                            networkListener.onToggled(false)
                        }
                    } catch (e: Exception) {
                        // An exception thrown by a listener stops the loop, so listeners after it
                        // are not notified for this broadcast.
                        e.printStackTrace()
                        AppUtils.recordException2(e)
                    }
                } else Logger2.write(LOG_TAG, StringDecoder.decode("", ""))
            } catch (e: Exception) {
                e.printStackTrace()
                AppUtils.recordException2(e)
            }
        }
    }
}
