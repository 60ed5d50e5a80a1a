/*
 * Looks up the ConnectivityManager from the held context on every get call; ConnectivityMonitor
 * wraps it in a LazySupplier.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;

/** A {@link ValueSupplier} that provides the system {@link ConnectivityManager}. */
public final class ConnectivityManagerSupplier implements ValueSupplier {
  public final Context context;

  public ConnectivityManagerSupplier(Context context) {
    this.context = context;
  }

  @Override
  public final Object get() {
    return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
  }
}
