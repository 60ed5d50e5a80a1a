package unnamed;

/* STAND-IN for Firebase Cloud Messaging's "subscribe to topic" step (see FirebaseMessaging):
 * it names the topic; there is no push service to send it to. */
public final class SubscribeTopicAction {
    public final String topic;

    public SubscribeTopicAction(String topic) {
        this.topic = topic;
    }

    @Override
    public String toString() {
        return "subscribe " + topic;
    }
}
