/*
 * Fetches user properties from a measurement service and hands them to a waiting thread through a
 * shared AtomicReference. On success the result is set to the service's answer. When the service
 * is missing or a RemoteException occurs, it is set to an empty list instead. The reference's
 * monitor is notified on every exit path, so the waiter wakes even on failure.
 */
package unnamed;

import android.os.RemoteException;
import android.text.TextUtils;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class UserPropertyQueryTask implements Runnable {
    public final String name;
    public final String origin;
    public final SessionData2 listener;
    public final AtomicReference result;
    public final AppMeasurementHost owner;
    public final boolean includeInternal;

    public UserPropertyQueryTask(AppMeasurementHost owner, AtomicReference result, String origin, String name, SessionData2 listener, boolean includeInternal) {
        this.result = result;
        this.origin = origin;
        this.name = name;
        this.listener = listener;
        this.includeInternal = includeInternal;
        this.owner = owner;
    }

    @Override
    public final void run() {
        AtomicReference atomicReference = this.result;
        // notify requires holding the same object's monitor, so the whole query runs inside this
        // block. A thread waiting on result resumes only after run leaves the block.
        synchronized (atomicReference) {
            try {
                try {
                    AppMeasurementHost helper = this.owner;
                    AppMeasurementService iMeasurementService = helper.service;
                    // With no connected service, the task logs the failure and answers with an
                    // empty list.
                    if (iMeasurementService == null) {
                        ConsentLogger logger = ((ConsentManager) helper.consentManager).logger;
                        ConsentManager.ensureInitialized(logger);
                        logger.errorLog.log("(legacy) Failed to get user properties; not connected to service", null, origin, name);
                        result.set(Collections.emptyList());
                    } else {
                        String str = null;
                        if (TextUtils.isEmpty(str)) {
                            result.set(iMeasurementService.getUserProperties(origin, name, includeInternal, listener));
                        } else {
                            result.set(iMeasurementService.getUserPropertiesFor(null, origin, name, includeInternal));
                        }
                        // flushPending runs only after a successful query.
                        helper.flushPending();
                    }
                    atomicReference.notify();
                } catch (RemoteException e) {
                    ConsentLogger logger = ((ConsentManager) this.owner.consentManager).logger;
                    ConsentManager.ensureInitialized(logger);
                    logger.errorLog.log("(legacy) Failed to get user properties; remote exception", null, this.origin, e);
                    this.result.set(Collections.emptyList());
                    this.result.notify();
                }
            } catch (Throwable th) {
                // Any other failure still notifies before rethrowing, and result keeps whatever it
                // held before.
                this.result.notify();
                throw th;
            }
        }
    }
}
