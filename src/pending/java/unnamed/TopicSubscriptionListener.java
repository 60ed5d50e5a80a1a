/*
 * Reacts to a finished task by updating Firebase Messaging topic subscriptions; nothing happens
 * unless task.q() returns true.
 */
package unnamed;

import android.text.TextUtils;

import com.google.firebase.messaging.FirebaseMessaging;

import melvorio.photoeditor.cartoon.ui.activity.main.MainActivity;

public final class TopicSubscriptionListener implements OnCompleteListener {
    public final String unsubscribeTopic;
    public final String subscribeTopic;

    public TopicSubscriptionListener(String subscribeTopic, String unsubscribeTopic, TopicManager favoritesManager, MainActivity activity) {
        this.subscribeTopic = subscribeTopic;
        this.unsubscribeTopic = unsubscribeTopic;
    }

    @Override
    public final void onComplete(Task task) {
        Preconditions.checkNotNullParameter(task, "task");
        if (task.q()) {
            String subscribe = this.subscribeTopic;
            // The subscribe topic is logged even when empty. An empty unsubscribe topic skips the
            // unsubscribe request, and an empty subscribe topic skips the launch.
            Logger2.log("TopicManager", "subscribeToTopic=".concat(subscribe));
            String unsubscribe = this.unsubscribeTopic;
            if (!TextUtils.isEmpty(unsubscribe)) {
                Logger2.log("TopicManager", "unsubscribeFromTopic=" + unsubscribe);
                FirebaseMessaging messaging = FirebaseMessaging.c();
                Preconditions.checkNotNull(unsubscribe);
                messaging.getClass();
                // Unsubscribing is handed directly to the messaging instance's i. Subscribing is
                // launched afterwards as SubscribeTopicTask in a new scope on the default
                // dispatcher.
                messaging.i.s(new TopicOperation(unsubscribe, 4));
            }
            if (!TextUtils.isEmpty(subscribe)) {
                CoroutineLauncher.launch(CoroutineActiveCheck.createScope(CoroutineDispatchers.defaultDispatcher), null, new SubscribeTopicTask(subscribe, null), 3);
            }
        }
    }
}
