/*
 * One adapter for three callback interfaces, with target cast differently in each. invoke reports
 * a PlayerStateHolder's state to the listener. then enqueues a TopicOperation tagged S for the
 * topic string and starts a sync if needed. execute returns a DatabaseDao's size.
 */
package unnamed;

import com.google.firebase.messaging.FirebaseMessaging;

public final class FirebaseCallbackAdapter implements ListenerSet.Event, Continuation2, SynchronizationGuard.CriticalSection {
    public final Object target;

    public FirebaseCallbackAdapter(Object target) {
        this.target = target;
    }

    @Override
    public void invoke(Object obj) {
        PlayerHandle.Listener listener = (PlayerHandle.Listener) obj;
        PlayerStateHolder holder = (PlayerStateHolder) target;
        listener.onPlayerStateChanged(holder.getState());
    }

    @Override
    public Task then(Object obj) {
        TopicSubscriber subscriber = (TopicSubscriber) obj;
        com.google.firebase.messaging.a_2 messaging = FirebaseMessaging.m;
        TaskImpl task = subscriber.enqueue(new TopicOperation("S", (String) this.target));
        subscriber.startSyncIfNeeded();
        return task;
    }

    @Override
    public Object execute() {
        DatabaseDao dao = (DatabaseDao) this.target;
        return dao.size();
    }
}
