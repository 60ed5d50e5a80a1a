/*
 * Reacts to the end of a push-topic subscription for one language. On failure it only logs. On
 * success it first passes a TopicAction for the earlier topic, if there is one, to the Firebase
 * messaging instance. It then launches StoreTopicCoroutine in the activity's lifecycle scope, and
 * that coroutine writes the language into app preferences under PushTopics.topicKey. The write can
 * suspend, so it may finish after onComplete has returned.
 */
package unnamed;

import com.google.firebase.messaging.FirebaseMessaging;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import melvorio.photoeditor.cartoon.ui.activity.main.MainActivity;

/**
 * Told when the home screen's subscription to the push topic of its language completes: once it
 * succeeded, the topic of the language before is left and the new one is stored as the current.
 */
public final class TopicSubscribedListener {
    public final String language;
    public final String previousTopic;
    public final PushTopics topics;
    public final MainActivity activity;

    public TopicSubscribedListener(String language, String previousTopic, PushTopics topics, MainActivity activity) {
        this.language = language;
        this.previousTopic = previousTopic;
        this.topics = topics;
        this.activity = activity;
    }

    public final void onComplete(boolean successful) {
        if (!successful) {
            AppLog.debug(MainActivity.TAG, "subscribe to topic failed: " + language);
            return;
        }
        // Null and empty both mean there is no earlier topic, so on a first subscription nothing
        // is left.
        if (previousTopic != null && !previousTopic.isEmpty()) {
            FirebaseMessaging.c().i.s(new TopicAction(previousTopic, 4));
        }
        // The value stored is the new language itself, not the previous topic, and the write runs
        // in the activity's lifecycle scope.
        CoroutineLauncher.launch(LifecycleScopes.of(activity), null, new StoreTopicCoroutine(language, null), 3);
    }

    /** Stores the language whose push topic the app is subscribed to. */
    public static final class StoreTopicCoroutine extends SuspendLambda implements BinaryFunction {
        public int label;
        public final String topic;

        public StoreTopicCoroutine(String topic, Continuation continuation) {
            super(2, continuation);
            this.topic = topic;
        }

        @Override
        public final Object invoke(Object scope, Object continuation) {
            // Each invocation builds a fresh instance through create and runs it from label 0. The
            // scope argument is not used.
            return ((StoreTopicCoroutine) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Continuation create(Continuation continuation, Object scope) {
            return new StoreTopicCoroutine(topic, continuation);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // label is the resume point. 0 means not yet started, 1 means resumed after putValue
            // suspended, and any other value is an invalid state that throws.
            int state = this.label;
            if (state != 0) {
                if (state != 1) {
                    throw new IllegalStateException(StringDecoder.decode("", ""));
                }
                ResultKt.throwOnFailure(result);
            } else {
                ResultKt.throwOnFailure(result);
                // label is set to 1 before the call. If putValue suspends and later resumes this
                // method, it takes the state-1 branch and only checks the result instead of
                // writing again.
                this.label = 1;
                if (AppPreferences.INSTANCE.putValue((Preferences.Key) PushTopics.topicKey.getValue(), topic, this)
                        == suspended) {
                    return suspended;
                }
            }
            return Unit.INSTANCE;
        }
    }
}
