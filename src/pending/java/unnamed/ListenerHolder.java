/*
 * Pairs a listener with a key and an executor bound to a given Looper, so that notifications run
 * on that looper's thread. The constructor validates the listener and the tag before storing them.
 * notifyListeners wraps the notifier in a task and hands it to the executor, then returns without
 * waiting for it. ListenerKey identifies a registration by the listener's identity plus its tag.
 */
package unnamed;

import android.os.Looper;

public final class ListenerHolder<L> {
  public final LooperExecutor executor;
  /**
   * Volatile so that a change made on one thread is seen by the task running on the looper thread.
   */
  public volatile Object listener;
  public volatile ListenerKey<L> listenerKey;

  public ListenerHolder(Looper looper, L l, String string) {
    this.executor = new LooperExecutor(looper);
    // The listener is checked before it is stored, and the tag must pass a non-empty check before
    // the key is built.
    Preconditions2.checkNotNull(l, "Listener must not be null");
    this.listener = l;
    Preconditions2.checkNotEmpty(string);
    this.listenerKey = new ListenerKey<>(l, string);
  }

  public final void notifyListeners(ListenerNotifier<? super L> notifier) {
    ListenerNotifierTask listenerNotifierTask;
    listenerNotifierTask = new ListenerNotifierTask(0, this, notifier);
    // Returns at once; the notifier runs later on the looper's thread, in the order tasks reach
    // that looper.
    this.executor.execute(listenerNotifierTask);
  }

  public static final class ListenerKey<L> {
    public final Object listener;
    public final String tag;

    public ListenerKey(L l, String string) {
      this.listener = l;
      this.tag = string;
    }

    @Override
    public final boolean equals(Object object) {
      boolean equal = true;
      if (this == object) {
        return true;
      }
      if (!(object instanceof ListenerKey)) {
        return false;
      }

      ListenerKey other = (ListenerKey) object;

        // Listeners are compared by reference, not by equals, so two equal but distinct listener
        // objects with the same tag give different keys.
        if (listener == other.listener && tag.equals(other.tag)) {
            return equal;
        }
        equal = false;
        return equal;
    }

    @Override
    public final int hashCode() {
      // Uses the identity hash to match the reference comparison in equals, keeping equal keys at
      // equal hash codes.
      int systemId = System.identityHashCode(listener);
      return (systemId * 31) + tag.hashCode();
    }
  }

  public static interface ListenerNotifier<L> {
    void notifyListener(L l);

    void onNotifyListenerFailed();
  }
}
