/*
 * A Runnable that calls FirebaseMessaging.a() and passes the outcome to a CompletionSource. The
 * returned value becomes the result, and any thrown Exception becomes the failure, so a failing
 * call completes the source instead of escaping run().
 */
package unnamed;

import com.google.firebase.messaging.FirebaseMessaging;

public final class TokenFetchTask implements Runnable {
    public final FirebaseMessaging messaging;
    public final CompletionSource completionSource;

    public TokenFetchTask(FirebaseMessaging firebaseMessaging, CompletionSource completionSource) {
        this.messaging = firebaseMessaging;
        this.completionSource = completionSource;
    }

    @Override
    public final void run() {
        CompletionSource completionSource = this.completionSource;
        FirebaseMessaging messaging = this.messaging;
        try {
            completionSource.setResult(messaging.a());
        } catch (Exception e) {
            completionSource.setException(e);
        }
    }
}
