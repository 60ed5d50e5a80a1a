package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;

/**
 * The app's view model (an androidx ViewModel, so the screens' view-model providers keep and clear
 * it): keeps tagged values and closeables; a value stored after clearing is closed at once.
 */
public abstract class CloseableViewModel extends androidx.lifecycle.ViewModel {
  public final LinkedHashSet<Closeable> closeables = new LinkedHashSet<>();
  public final HashMap<String, Object> cache = new HashMap<>();
  public volatile boolean isCleared = false;

  public CloseableViewModel(Closeable... closeables) {
    this.closeables.addAll(Arrays.asList(closeables));
    for (Closeable closeable : closeables) {
      addCloseable(closeable);
    }
  }

  public void onCleared() {
  }

  public final Object setTagIfAbsent(Object item, String key) {
    Object previous;
    synchronized (this.cache) {
      previous = (Object) this.cache.get(key);
      if (previous == null) {
        this.cache.put(key, item);
      }
    }

    if (previous != null) {
      item = previous;
    }

    if (this.isCleared) {
      closeQuietly(item);
    }

    return item;
  }

  public static void closeQuietly(Object closeable) {
    if (closeable instanceof Closeable) {
      try {
        ((Closeable) closeable).close();
        return;
      } catch (IOException e) {
        throw new RuntimeException(e);
      }
    }
  }

  public CloseableViewModel() {
  }
}
