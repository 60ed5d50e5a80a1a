/*
 * Callback that, when b receives a task, calls f() on it as an oJ0, but only if messaging.f.a()
 * returns true.
 */
package unnamed;

import com.google.firebase.messaging.FirebaseMessaging;

public final class TokenRefreshListener implements Yi0 {
    public final FirebaseMessaging messaging;

    public TokenRefreshListener(FirebaseMessaging _this) {
        super();
        this.messaging = _this;
    }

    @Override
    public final void b(Object task) {
        if (this.messaging.f.a()) {
            ((oJ0) task).f();
        }
    }
}
