/*
 * Builds a TopicSubscriber after obtaining the shared TopicStore. The store is a process-wide
 * instance kept through a WeakReference in TopicStore.instanceRef and guarded by the TopicStore
 * class lock, so concurrent calls reuse one live store. If none exists yet, or the old one has
 * been garbage collected, a new store is created over the same shared preferences and executor.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.messaging.FirebaseMessaging;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class InstanceIdCallable
        implements Callable {
    public final Context context;
    public final ScheduledThreadPoolExecutor executor;
    public final FirebaseMessaging messaging;
    public final AppMetadata installations;
    public final RpcClient storage;

    public InstanceIdCallable(Context context, ScheduledThreadPoolExecutor executor, FirebaseMessaging messaging, AppMetadata installations, RpcClient storage) {
        this.context = context;
        this.executor = executor;
        this.messaging = messaging;
        this.installations = installations;
        this.storage = storage;
    }

    @Override
    public final Object call() {
        Context context = this.context;
        ScheduledThreadPoolExecutor executor = this.executor;
        FirebaseMessaging messaging = this.messaging;
        AppMetadata installations = this.installations;
        RpcClient storage = this.storage;

        TopicStore store = null;
        synchronized (TopicStore.class) {
            Reference reference = TopicStore.instanceRef;
            if (reference != null) {
                store = (TopicStore) reference.get();
            }
            if (store == null) {
                // Mode 0 is Context.MODE_PRIVATE.
                SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", 0);
                store = new TopicStore(sharedPreferences, executor);
                // The queue is set under the store's own lock and before the store is published
                // through instanceRef, so no caller obtains a store without a queue.
                synchronized (store) {
                    store.queue = PreferencesQueue.create(sharedPreferences, executor);
                }
                TopicStore.instanceRef = new WeakReference<>(store);
            }
        }

        return new TopicSubscriber(messaging, installations, store, storage, context, executor);
    }
}
