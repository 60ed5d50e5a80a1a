package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import java.util.ArrayList;

/** Hears the network coming and going and tells its listeners whether the device is online now. */
public final class RegistryReceiver extends BroadcastReceiver {
    public final ArrayList<ToggleListener> listeners = new ArrayList<>();

    @Override
    public void onReceive(Context context, Intent intent) {
        boolean online = isOnline(context);
        for (ToggleListener listener : new ArrayList<>(listeners)) {
            listener.onToggled(online);
        }
    }

    @SuppressWarnings("deprecation")
    static boolean isOnline(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }
}
