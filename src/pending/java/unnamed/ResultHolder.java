/*
 * resolveDefault requires mediaItem.localConfiguration to be non-null, because getClass throws
 * NullPointerException otherwise, and it always returns Fallback.DEFAULT.
 */
package unnamed;

import java.util.HashMap;

public final class ResultHolder {
  public final Object lock = new Object();

  public static LooperChecker buildFromCallback(MediaItem.DrmConfiguration drmSessionCallback) {
    new RecyclerViewBinding(2);
    drmSessionCallback.getClass();
    new HashMap<>();
    throw null;
  }

  public final Fallback resolveDefault(MediaItem mediaItem) {
    mediaItem.localConfiguration.getClass();
    mediaItem.localConfiguration.getClass();
    return Fallback.DEFAULT;
  }
}
