/*
 * Launches an activity for a result through ActivityRegistry under a fixed key. launch2 needs the
 * key to be present in keyToRequestCode and throws IllegalStateException when it is not. The key
 * is added to launchedKeys before onLaunch runs and removed again if onLaunch throws, so a failed
 * launch is not left recorded as launched.
 */
package unnamed;

import java.util.ArrayList;

public final class ActivityLauncher2 extends ActivityLauncherBase<Object> {
   public final String key;
   public final ActivityRegistry registry;
   public final ActivityContract<Object, Object> contract;

   public ActivityLauncher2(ActivityRegistry registry, final String key, final ActivityContract<Object, Object> contract) {
      this.registry = registry;
      this.key = key;
      this.contract = contract;
   }

   @Override
   public final void launch2(Object input) {
      Object it = this.registry.keyToRequestCode.get(key);
      if (it != null) {
         int requestCode = ((Number) it).intValue();
         ArrayList launchedKeys = registry.launchedKeys;
         launchedKeys.add(key);
         try {
            registry.onLaunch(requestCode, contract, input);
         } catch (Exception e) {
            launchedKeys.remove(key);
            throw e;
         }
      } else {
         throw new IllegalStateException("Attempting to launch an unregistered ActivityResultLauncher with contract " + this.contract + " and input " + input + ". You must ensure the ActivityResultLauncher is registered before calling launch().");
      }
   }

   public final void unregister() {
      registry.unregister(key);
   }
}
