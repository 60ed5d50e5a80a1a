/*
 * Runnable with two actions that share an AtomicReference as the result slot. Action 0 reads a
 * consent value from preferences into the reference while holding its monitor, then wakes one
 * thread waiting on that monitor. Any other action asks the measurement host to run a
 * ConsentCallback on its service, passing the reference, a new session and client parameters built
 * for an SGTM client, so that callback can fill the slot later.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class ConsentTask implements Runnable {
    public final int action;
    public final AtomicReference reference;
    public final ConsentHolder holder;

    /**
     * Only actions other than 1 null-check holder at construction; action 1 stores it as given.
     */
    public ConsentTask(ConsentHolder holder, AtomicReference atomicReference, int i) {
        this.action = i;
        switch (i) {
            case 1:
                this.holder = holder;
                this.reference = atomicReference;
                return;
            default:
                this.reference = atomicReference;
                Objects.requireNonNull(holder);
                this.holder = holder;
                return;
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0:
                AtomicReference atomicReference = this.reference;
                synchronized (atomicReference) {
                    try {
                        ConsentManager manager = (ConsentManager) this.holder.owner;
                        atomicReference.set(manager.preferences.getValue(manager.getPreferences().getKey(), ProviderList.CONSENT_VALUE));
                    } finally {
                        // notify is in finally, so a thread waiting on the reference is woken even
                        // when the read throws; it is legal here because the synchronized block
                        // holds that monitor.
                        this.reference.notify();
                    }
                }
                return;
            default:
                AppMeasurementHost host = ((ConsentManager) this.holder.owner).getHost();
                ClientParams clientParams = ClientParams.forClient(ClientType.SGTM_CLIENT);
                host.checkThread();
                host.checkReady();
                SessionData2 session = host.createSession(false);
                // The session is created before runOnService, so the callback gets the same
                // session and reference captured here.
                host.runOnService(new ConsentCallback(host, this.reference, session, clientParams));
                return;
        }
    }
}
