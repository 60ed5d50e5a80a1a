/*
 * Process-wide singleton that watches the default network and passes connected or disconnected
 * changes on to a set of listeners. System network callbacks post a ConnectivityChangeRunnable
 * carrying true or false to the main handler. The listener built in the constructor asserts the
 * main thread, copies the listener set under the monitor's lock and notifies each entry outside
 * it. register has to come after listeners are added: it returns early while the set is empty and
 * after a registration has succeeded.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashSet;

/** Tracks the default network and notifies registered listeners of connectivity changes. */
public final class ConnectivityMonitor {
  /**
   * volatile so the double-checked locking in getInstance hands other threads a fully built
   * monitor.
   */
  public static volatile ConnectivityMonitor instance;
  public final HashSet listeners = new HashSet();
  public final MonitorState state;
  public boolean registered;

  public ConnectivityMonitor(Context context) {
    ValueSupplier connectivityManagerSupplier =
        new ConnectivityManagerSupplier(context);
    state = new MonitorState(new LazySupplier(connectivityManagerSupplier),
        new NetworkMonitor.Listener() {
          @Override
          public final void onConnectivityChanged(boolean isConnected) {
            ThreadUtils.assertMainThread();
            ArrayList<NetworkMonitor.Listener> toNotify;
            // Copying under the lock lets a listener change the set from inside its callback
            // without breaking the loop, and keeps listener calls outside the lock.
            synchronized (ConnectivityMonitor.this) {
              toNotify = new ArrayList<>(listeners);
            }

            for (NetworkMonitor.Listener listener : toNotify) {
              listener.onConnectivityChanged(isConnected);
            }
          }
        });
  }

  public static ConnectivityMonitor getInstance(Context context) {
    if (instance == null) {
      synchronized (ConnectivityMonitor.class) {
        if (instance == null) {
          // Only the application context is kept, so the singleton does not hold on to the
          // caller's activity or another short-lived context.
          instance = new ConnectivityMonitor(context.getApplicationContext());
        }
      }
    }
    return instance;
  }

  public final void register() {
    // Calls after a successful registration, or while no listener is set, return without touching
    // the ConnectivityManager.
    if (registered || listeners.isEmpty()) {
      return;
    }

    MonitorState monitorState = state;
    LazySupplier supplier = monitorState.connectivitySupplier;
    Network activeNetwork = ((ConnectivityManager) supplier.get()).getActiveNetwork();
    boolean success = false;
    // The starting state comes from whether an active network exists, before any callback has
    // arrived.
    monitorState.connected = activeNetwork != null;

    // A RuntimeException here is logged when WARN is loggable and leaves registered false, so a
    // later register call tries again.
    try {
      ((ConnectivityManager) supplier.get()).registerDefaultNetworkCallback(monitorState.networkCallback);
      success = true;
    } catch (RuntimeException e) {
      if (Log.isLoggable("ConnectivityMonitor", Log.WARN)) {
        Log.w("ConnectivityMonitor", "Failed to register callback", e);
      }
    }

    registered = success;
  }

  public static final class MonitorState {
    public final LazySupplier connectivitySupplier;
    public final NetworkMonitor.Listener listener;
    public boolean connected;
    /**
     * Inside these methods this is the NetworkCallback itself, and that is what each runnable
     * receives; posting to the main handler matches the main-thread assertion in the listener.
     */
    public final ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
      @Override
      public void onAvailable(Network network) {
        ConnectivityChangeRunnable runnable = new ConnectivityChangeRunnable(this, true);
        ThreadUtils.getMainHandler().post(runnable);
      }

      @Override
      public void onLost(Network network) {
        ConnectivityChangeRunnable runnable = new ConnectivityChangeRunnable(this, false);
        ThreadUtils.getMainHandler().post(runnable);
      }
    };

    public MonitorState(LazySupplier lazySupplier, NetworkMonitor.Listener listener) {
      connectivitySupplier = lazySupplier;
      this.listener = listener;
    }
  }
}
