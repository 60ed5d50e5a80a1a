/*
 * Wraps a URI load as a Callable, so it can be submitted to an executor. call returns whatever
 * ConnectivityHelper.loadUri yields for the stored URI.
 */
package unnamed;

import android.net.Uri;

import java.util.concurrent.Callable;

public final class UriLoadCallable implements Callable {
   public final Uri uri;

   public UriLoadCallable(Uri uri) {
      this.uri = uri;
   }

   @Override
   public final Object call() {
      ConnectivitySettings settings = ConnectivityHelper.settings;
      ConnectivityHelper helper = AdsServiceRegistry.instance.connectivityHelper;
      return ConnectivityHelper.loadUri(this.uri);
   }
}
