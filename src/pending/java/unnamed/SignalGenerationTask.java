/*
 * Runnable that builds a request from the force-refresh flag and the config value. It then passes
 * the request, with the test-mode flag, to a library call that runs it, using the application
 * context when one exists. Only NullPointerException is caught; it is reported with code 2027 and
 * the time elapsed since run began.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzarv;
import com.google.android.gms.internal.ads.zzarx;
import com.google.android.gms.internal.ads.zzavm;

public final class SignalGenerationTask implements Runnable {
    public final GenerationRequest task;
    public final boolean forceRefresh;

    public SignalGenerationTask(GenerationRequest task, boolean forceRefresh) {
        this.task = task;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public final void run() {
        GenerationRequest task = this.task;
        boolean forceRefresh = this.forceRefresh;
        // Start time, used for the elapsed value sent with an error.
        long currentTimeMillis = System.currentTimeMillis();
        try {
            Context context = task.context;
            SignalConfig config = task.config;
            boolean testMode = task.testMode;
            zzarv builder = zzarx.zza();
            builder.zza(forceRefresh);
            builder.zzb(config.value);
            zzarx request = (zzarx) builder.zzbn();
            // Falls back to the given context when getApplicationContext returns null.
            Context applicationContext = context.getApplicationContext();
            if (applicationContext != null) {
                context = applicationContext;
            }
            zzavm.zza(context, request, testMode).zzp();
        } catch (NullPointerException e) {
            long elapsedMillis = System.currentTimeMillis() - currentTimeMillis;
            task.errorReporter.zzc(2027, elapsedMillis, e);
        }
    }
}
