/*
 * Watches SharedPreferences for its owner and, when a preference changes, calls setSynced(false)
 * on the ad loader if any of the owner's entries maps this listener's key to a set containing the
 * changed key.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.Set;

public final class PrefChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
   public final PreferenceWatcher owner;
   public final String key;

   public PrefChangeListener(PreferenceWatcher owner, String key) {
      // A null owner fails at construction rather than on the first change.
      Objects.requireNonNull(owner);
      this.owner = owner;
      this.key = key;
   }

   @Override
   public final void onSharedPreferenceChanged(SharedPreferences preferences, String changedKey) {
      PreferenceWatcher owner = this.owner;
      // The scan holds the owner's monitor, and setSynced(false) runs once for every matching
      // entry.
      synchronized(owner) {
         for (HashMapHolder holder : (ArrayList<HashMapHolder>) owner.entries) {
            String key = this.key;
            HashMap map = holder.map;
            // React only to keys watched under this preference file
            if (map.containsKey(key) && ((Set) map.get(key)).contains(changedKey)) {
               AdsServiceRegistry.instance.adLoader.zzi().setSynced(false);
            }
         }
      }
   }
}
