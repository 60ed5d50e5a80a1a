/*
 * Runs one feature-gated remote call and reports its outcome through a CompletionSource. doExecute
 * invokes the request's remote call with the connected client and the source. Remote failures
 * become status failures through failWithStatus, and runtime failures go straight to the source.
 * registerListener records the source in a registry map and attaches a SourceRemover to the
 * source's task. getFeatures and autoResolveMissingFeatures read their answers from the wrapped
 * TaskCall.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import java.util.Map;

public final class FeatureCall extends ApiCall {
    public final CompletionSource completionSource;
    public final TaskCall feature;
    public final ExceptionMapper dispatcher;

    public FeatureCall(int methodType, TaskCall feature, CompletionSource completionSource, ExceptionMapper dispatcher) {
        super(methodType);
        this.completionSource = completionSource;
        this.feature = feature;
        this.dispatcher = dispatcher;
        // Rejects method type 2 together with auto-resolving missing features at construction, so
        // the invalid pairing never reaches execution.
        if (methodType == 2 && feature.autoResolveMissingFeatures) {
            throw new IllegalArgumentException("Best-effort write calls cannot pass methods that should auto-resolve missing features.");
        }
    }

    @Override
    public final void failWithStatus(Status status) {
        ((DefaultExceptionMapper)this.dispatcher).getClass();
        StatusException exception;
        // A non-null status.o produces a ResolvableStatusException, otherwise a plain
        // StatusException. Either one fails the source.
        if (status.o != null) {
            exception = new ResolvableStatusException(status);
        }
        else {
            exception = new StatusException(status);
        }
        completionSource.setException(exception);
    }

    @Override
    public final void failWithException(RuntimeException ex) {
        completionSource.setException(ex);
    }

    @Override
    public final void doExecute(ClientConnection connection) {
        try {
            final CompletionSource source = completionSource;
            try {
                final TaskCall feature = this.feature;
                final ApiSpec.Client client = connection.client;
                ((TelemetryWriteRequest)feature).callHolder.remoteCall.accept(client, source);
            }
            catch (DeadObjectException ex) {
                throw ex;
            }
            catch (RemoteException ex2) {
                this.failWithStatus(StatusUtil.fromRemoteException(ex2));
            }
            catch (RuntimeException ex3) {
                source.setException(ex3);
            }
        }
        catch (Throwable thrown) {
            // Uses sneakyThrow so that checked exceptions such as the rethrown DeadObjectException
            // leave doExecute even though it declares none.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void registerListener(final ListenerRegistry registry, final boolean b) {
        final Boolean value = b;
        final Map sources = registry.sources;
        final CompletionSource completionSource = this.completionSource;
        // The flag passed in is stored per completion source in the registry map before the
        // remover is attached to the task.
        sources.put(completionSource, value);
        SourceRemover remover = new SourceRemover(registry, completionSource);
        completionSource.task.addListener(remover);
    }

    @Override
    public final boolean autoResolveMissingFeatures(final ClientConnection connection) {
        return this.feature.autoResolveMissingFeatures;
    }

    @Override
    public final ApiFeature[] getFeatures(final ClientConnection connection) {
        return this.feature.features;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
