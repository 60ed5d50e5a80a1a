/*
 * Supplies tokens for a FirebaseApp, caching the latest one in currentToken and telling registered
 * listeners about it. The constructor builds a preferences-backed TokenStorage and a
 * TokenRefresher bound to this provider, then starts initialisation on the blocking executor.
 * initTask comes from the same TaskCompletionSource handed to that runnable. getToken chains onto
 * initTask on the background executor, so token requests run only after initTask completes.
 * addListener keeps the refresher's listenerCount equal to the number of current and pending
 * listeners, and passes the cached token to the new listener at once when it is still fresh.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class TokenProvider extends ProviderBase {
    public final ArrayList listeners;
    public final ArrayList pendingListeners;
    public final Executor backgroundExecutor;
    public final TokenRefresher refresher;
    public final TypedValueProvider clock;
    public final TaskImpl initTask;
    public final Executor liteExecutor;
    public final TokenStorage storage;
    public final ProvidedValue<Token> tokenSource;
    public StoredToken currentToken;
    public final Executor blockingExecutor;

    public TokenProvider(FirebaseApp firebaseApp, ProvidedValue<Token> providedValue, @Lite Executor liteExecutor, @Background Executor backgroundExecutor, @Blocking Executor blockingExecutor, @Scheduled ScheduledExecutorService scheduledExecutorService) {
        Preconditions.checkNotNull(firebaseApp);
        Preconditions.checkNotNull(providedValue);
        this.tokenSource = providedValue;
        this.listeners = new ArrayList();
        this.pendingListeners = new ArrayList();
        Object lock = TokenStorage.LOCK;
        firebaseApp.a();
        String persistenceKey = firebaseApp.d();
        TokenStorage tokenStorage = new TokenStorage();
        Context context = firebaseApp.applicationContext;
        Preconditions.checkNotNull(context);
        Preconditions.checkNotEmpty(persistenceKey);
        // The store name is the fixed prefix plus the app's persistence key, so separate apps get
        // separate stores; checkNotEmpty above rejects an empty key before the name is built.
        String preferencesName = "com.google.firebase.appcheck.store." + persistenceKey;
        PreferencesProvider preferencesProvider = new PreferencesProvider(context, preferencesName);
        tokenStorage.preferences = new Lazy<>(preferencesProvider);
        this.storage = tokenStorage;
        firebaseApp.a();
        this.refresher = new TokenRefresher(context, this, backgroundExecutor, scheduledExecutorService);
        this.liteExecutor = liteExecutor;
        this.backgroundExecutor = backgroundExecutor;
        this.blockingExecutor = blockingExecutor;
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource<>();
        blockingExecutor.execute(new InitRunnable(1, this, taskCompletionSource));
        this.initTask = taskCompletionSource.a;
        this.clock = new TypedValueProvider(6);
    }

    // A token counts as fresh while more than five minutes remain before it expires.
    public final boolean isTokenFresh() {
        StoredToken storedToken = this.currentToken;
        // Times are in milliseconds. Example: a token received at 1,000,000 with expiresIn
        // 3,600,000 has 300,000 left at time 4,300,000, which is not more than 300000, so it
        // already counts as stale; a null currentToken is never fresh.
        return storedToken != null && storedToken.receivedAt + storedToken.expiresIn - System.currentTimeMillis() > 300000L;
    }

    @Override
    public final Task getToken() {
        return this.initTask.continueWithTask(this.backgroundExecutor, new ItemClickHandler(this, 2));
    }

    @Override
    public final void addListener(TokenEvents.Listener listener) {
        this.listeners.add(listener);
        // count includes pending listeners and is at least 1 here, since a listener was just
        // added.
        int count = this.pendingListeners.size() + this.listeners.size();
        if (this.refresher.listenerCount == 0 && count > 0) {
            this.refresher.listenerCount = count;
        } else if (this.refresher.listenerCount > 0 && count == 0) {
            this.refresher.delegate.getClass();
        }
        // Assigned on every call, so the refresher's count matches the two lists after each call.
        this.refresher.listenerCount = count;
        if (isTokenFresh()) {
            StoredToken storedToken = this.currentToken;
            Preconditions.checkNotNull(storedToken);
            // The new listener gets the cached token right away instead of waiting for a later
            // change.
            listener.onTokenChanged(new KeyedValue(storedToken.getValue(), null));
        }
    }
}
