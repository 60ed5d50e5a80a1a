package com.google.firebase.messaging;

import android.util.Log;

/*
 * STAND-IN for Firebase Cloud Messaging. The code calls the SDK's obfuscated members (c() for the
 * instance, i for its topic-subscriber task, s(..) to chain a topic change, c(..) for its
 * completion), and the SDK cannot start here without the app's Firebase configuration and Play
 * services. There is no push service: topic changes are logged only and never complete.
 */
public final class FirebaseMessaging {
    private static FirebaseMessaging instance;

    /** The topic subscriber. */
    public final TopicTask i = new TopicTask();

    private FirebaseMessaging() {
    }

    public static synchronized FirebaseMessaging c() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    /** A pending topic change; with no push service it never completes. */
    public static final class TopicTask {
        /** Chains a topic change (subscribe or unsubscribe). */
        public TopicTask s(Object change) {
            Log.d("FirebaseMessaging", "topic change " + change + " not sent: no push service");
            return this;
        }

        /** Adds a completion listener; it is never called. */
        public TopicTask c(Object listener) {
            return this;
        }
    }

    /** Asks for the push token; with no push service there is none, so the listener is never called. */
    public void requestToken(Object listener) {
        Log.d("FirebaseMessaging", "no push token: no push service");
    }
}
