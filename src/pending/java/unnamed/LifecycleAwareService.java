/*
 * Service that exposes a Lifecycle by forwarding its callbacks to a ServiceLifecycleDispatcher.
 * Creation sends ON_CREATE, binding and starting both send ON_START, and destruction sends ON_STOP
 * then ON_DESTROY, so observers of getLifecycle follow the service.
 */
package unnamed;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ServiceLifecycleDispatcher;

public class LifecycleAwareService extends Service implements LifecycleOwner2 {
   public final ServiceLifecycleDispatcher lifecycleRegistry = new ServiceLifecycleDispatcher(this);

   @Override
   public final Lifecycle getLifecycle() {
      return this.lifecycleRegistry.a;
   }

   @Override
   public final IBinder onBind(Intent intent) {
      Preconditions.checkNotNullParameter(intent, "intent");
      ServiceLifecycleDispatcher lifecycleRegistry = this.lifecycleRegistry;
      Lifecycle.Event event = Lifecycle.Event.ON_START;
      // Binding counts as a start, and returning null means clients cannot bind.
      lifecycleRegistry.a(event);
      return null;
   }

   @Override
   public void onCreate() {
      ServiceLifecycleDispatcher lifecycleRegistry = this.lifecycleRegistry;
      Lifecycle.Event event = Lifecycle.Event.ON_CREATE;
      // Each event is dispatched before the matching super call, so observers see creation first.
      lifecycleRegistry.a(event);
      super.onCreate();
   }

   @Override
   public void onDestroy() {
      ServiceLifecycleDispatcher lifecycleRegistry = this.lifecycleRegistry;
      Lifecycle.Event event = Lifecycle.Event.ON_STOP;
      // ON_STOP is sent before ON_DESTROY so observers pass through the stopped state before
      // destruction.
      lifecycleRegistry.a(event);
      event = Lifecycle.Event.ON_DESTROY;
      lifecycleRegistry.a(event);
      super.onDestroy();
   }

   @Override
   public final void onStart(Intent intent, int startId) {
      ServiceLifecycleDispatcher lifecycleRegistry = this.lifecycleRegistry;
      Lifecycle.Event event = Lifecycle.Event.ON_START;
      lifecycleRegistry.a(event);
      super.onStart(intent, startId);
   }
}
