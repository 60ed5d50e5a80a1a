package unnamed;

/* STAND-IN for Firebase Cloud Messaging's other topic step (kind 4: unsubscribe; see
 * FirebaseMessaging): it names the topic; there is no push service to send it to. */
public final class TopicAction {
    public final String topic;
    public final int kind;

    public TopicAction(String topic, int kind) {
        this.topic = topic;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return (kind == 4 ? "unsubscribe " : "topic change " + kind + " ") + topic;
    }
}
