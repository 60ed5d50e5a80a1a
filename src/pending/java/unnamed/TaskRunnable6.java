/*
 * Runs one of several task bodies chosen by kind, and each body casts the untyped first and second
 * fields to its own types. Kind 0 checks storage access before giving TouchHelper work to an
 * executor. Kind 1 tags a click URL and records it. Kind 2 fills an AtomicReference from a consent
 * lookup and wakes its waiters. Kind 3 resets session data on a measurement service. Any other
 * kind treats first as a finished Task and second as a TaskCompleter, runs the completer's
 * continuation and attaches the completer to the task it returns.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzavv;
import com.google.android.gms.internal.ads.zzbcv;
import com.google.android.gms.internal.ads.zzbde;
import com.google.android.gms.internal.ads.zzfda;
import com.google.android.gms.internal.ads.zzgdy;

import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

public final class TaskRunnable6 implements Runnable {
    /**
     * The constructor used must put first and second in the types that this kind's branch casts
     * to.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public TaskRunnable6(int kind, Object task, Object result) {
        this.kind = kind;
        this.first = task;
        this.second = result;
    }
    
    /**
     * The boolean is not stored; the arguments come in a different order, but the task and
     * completer end up in the same slots the default branch reads.
     */
    public TaskRunnable6(Object completer, Object task, int kind, boolean flag) {
        this.kind = kind;
        this.first = task;
        this.second = completer;
    }
    /**
     * Always kind 2, with the reference in first and the holder in second; a null holder throws
     * here rather than in run.
     */
    public TaskRunnable6(ConsentHolder consentHolder, AtomicReference atomicReference) {
        this.kind = 2;
        this.first = atomicReference;
        Objects.requireNonNull(consentHolder);
        this.second = consentHolder;
    }
    
    // kind selects which of the merged task bodies runs; any other value runs the continuation body
    @Override
    public final void run() {
        AdsServiceRegistry adsServiceRegistry;
        StorageManager storageManager;
    	switch (this.kind) {
            case 0:
            	adsServiceRegistry = AdsServiceRegistry.instance;
                storageManager = adsServiceRegistry.storage;
                
                TouchHelper touchHelper = (TouchHelper) this.first;
                Context context = touchHelper.context;
				// Without permission only the access request is made; the executor held in second
				// runs the task only when access is already granted.
				if (!storageManager.hasPermission(context, touchHelper.path, touchHelper.mimeType)) {
					storageManager.requestAccess(context, touchHelper.path, touchHelper.mimeType);
				} else {
					TaskRunnable4 taskRunnable4 = new TaskRunnable4(touchHelper, 1);
					zzgdy executor = (zzgdy) this.second;
					executor.execute(taskRunnable4);
				}
            	return;
            case 1:
            	ClickTaggingInterface tagger = (ClickTaggingInterface) this.first;
            	Uri parse = Uri.parse((String) this.second);
            	try {
                    // With the flag on, taggingSignals is used when present and clickSignals
                    // otherwise; with it off, clickSignals is always used.
                    zzbcv flag = zzbde.zzmu;
                    AdsSettings adsSettings = AdsSettings.current;
                    Boolean enabled = (Boolean) adsSettings.flags.zzb(flag);
                    if (enabled.booleanValue()) {
                        zzfda taggingSignals = tagger.taggingSignals;
                        parse = taggingSignals != null ? taggingSignals.zza(parse, tagger.context, tagger.view, null) : tagger.clickSignals.zza(parse, tagger.context, tagger.view, null);
                    } else {
                        parse = tagger.clickSignals.zza(parse, tagger.context, tagger.view, null);
                    }
                }
                catch (zzavv e) {
                    // If appending the signal fails, the error is logged and reported, and the
                    // click is still recorded with the URL as first parsed.
                    int value = Counter.value;
                    AdLogger.debugException("Failed to append the click signal to URL: ", e);
                    adsServiceRegistry = AdsServiceRegistry.instance;
                    adsServiceRegistry.adLoader.zzw(e, "TaggingLibraryJsInterface.recordClick");
                }
                tagger.clickHandler.zzd(parse.toString(), null, null, null);
                return;
            case 2:
            	
                AtomicReference atomicReference = (AtomicReference) this.first;
                
                // Waiters on the reference are notified in finally while the lock is held, so they
                // wake even if the lookup throws, and the reference then keeps its old value.
                synchronized (atomicReference) {
                    try {
                        ConsentManager consentManager = (ConsentManager) ((ConsentHolder) this.second).owner;
                        atomicReference.set(consentManager.store.lookup(consentManager.appInfo().appId(), ProviderList.defaults));
                        return;
                    }
                    finally {
                        ((AtomicReference) this.first).notify();
                    }
                }
            case 3:
            	AppMeasurementHost appMeasurementHost = (AppMeasurementHost) this.second;
                MeasurementService service = appMeasurementHost.service;
                ConsentManager consentManager = (ConsentManager) appMeasurementHost.owner;
                // With no connected service, the reset is skipped after a warning and
                // disconnectService is not called.
                if (service == null) {
                    ConsentLogger consentLogger = consentManager.logger;
                    
                    ConsentManager.ensureInitialized(consentLogger);
                    consentLogger.warningLog.warn("Failed to reset data on the service: not connected to service");
                    return;
                }
                try {
                    service.resetSession((SessionData2) this.first);
                }
                catch (RemoteException remoteException) {
                    ConsentLogger consentLogger = consentManager.logger;
                    
                    ConsentManager.ensureInitialized(consentLogger);
                    consentLogger.warningLog.warnException(remoteException, "Failed to reset data on the service: remote exception");
                }
                // Reached after a successful reset or a logged RemoteException, so the service is
                // disconnected in both cases.
                appMeasurementHost.disconnectService();
                return;
            
        }
    	
    	Object source = this.first;
        TaskCompleter completer = (TaskCompleter) this.second;
        Task task;

        try {
            // Errors thrown by m() or by the continuation are all sent to the completer rather
            // than thrown from run.
            task = completer.continuation.then(((Task) source).m());
        }
        catch (TaskException taskException) {
            // A TaskException whose cause is an Exception is unwrapped so the completer sees the
            // underlying failure; other causes report the wrapper.
            if (taskException.getCause() instanceof Exception) {
                completer.onFailure((Exception) taskException.getCause());
                return;
            }
            completer.onFailure(taskException);
            return;
        }
        catch (CancellationException cancellationException) {
            // Cancellation marks the completer as cancelled instead of failed.
            completer.cancel();
            return;
        }
        catch (Exception exception) {
            completer.onFailure(exception);
            return;
        }
        // A null result from the continuation counts as a failure and is reported as a
        // NullPointerException.
        if (task == null) {
            completer.onFailure(new NullPointerException("Continuation returned null"));
            return;
        }
        
        
        // The completer is registered on the returned task through h, f and b, all with the shared
        // secondaryHelper executor.
        TaskExecutor helper = SharedInstances.secondaryHelper;
        
        ((Task) task).h(helper, completer);
        ((Task) task).f(helper, completer);
        ((Task) task).b(helper, completer);
        return;
        
    }
}
