/*
 * Delivers the outcome of a connection attempt for one client. If a wrapper is still registered
 * under the client's key, a success starts the client and requests its remote service, and a
 * failure is passed to the wrapper.
 */
package unnamed;

import android.util.Log;

public final class ConnectRunnable implements Runnable {
    public final ConnectionOutcome result;
    public final ClientConnectionHelper holder;

    public ConnectRunnable(ClientConnectionHelper connectionHelper, ConnectionOutcome outcome) {
        this.holder = connectionHelper;
        this.result = outcome;
    }

    @Override
    public final void run() {
        ClientConnectionHelper helper = this.holder;
        ApiClientWrapper wrapper = (ApiClientWrapper) helper.host.clients.get(helper.apiKey);
        // With no wrapper registered under the key, the outcome is ignored.
        if (wrapper == null) {
            return;
        }
        ConnectionOutcome outcome = this.result;
        if (outcome.isSuccess()) {
            helper.started = true;
            ApiDefinition.Client apiClient = helper.listener;
            // Clients that need sign-in request the service only once an account accessor is
            // present, passing the pending keys. Other clients request it right away with their
            // connectionless scopes.
            if (apiClient.requiresSignIn()) {
                if (helper.started) {
                    AccountAccessor accountAccessor = helper.client;
                    if (accountAccessor != null) {
                        apiClient.getRemoteService(accountAccessor, helper.pendingKeys);
                    }
                }
                return;
            }
            try {
                apiClient.getRemoteService(null, apiClient.getScopesForConnectionlessNonSignIn());
                return;
            } catch (SecurityException e) {
                Log.e("GoogleApiManager", "Failed to get service from broker. ", e);
                apiClient.disconnect("Failed to get service from broker.");
                wrapper.onConnectionFailed(new ConnectionOutcome(10), null);
                return;
            }
        }
        wrapper.onConnectionFailed(outcome, null);
    }
}
