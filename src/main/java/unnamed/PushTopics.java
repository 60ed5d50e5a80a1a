package unnamed;

/** The push topics the home screen keeps: the preference key of the language topic it is
 * subscribed to, and the one shared instance. */
public final class PushTopics {
    public static final Companion Companion = new Companion();
    public static final SyncLazy<Preferences.Key<String>> topicKey =
            new SyncLazy<>(() -> PreferenceKeys.stringKey(StringDecoder.decode("", "")));

    private static volatile PushTopics instance;

    private PushTopics() {
    }

    public static final class Companion {
        private Companion() {
        }

        public final PushTopics get() {
            PushTopics current = instance;
            if (current == null) {
                synchronized (PushTopics.class) {
                    current = instance;
                    if (current == null) {
                        current = new PushTopics();
                        instance = current;
                    }
                }
            }
            return current;
        }
    }
}
