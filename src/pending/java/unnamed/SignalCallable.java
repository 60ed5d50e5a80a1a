/*
 * A Callable that builds a signal object from the request's context and input string and returns
 * it wrapped in another object, so this work can be submitted to an executor.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzavr;
import com.google.android.gms.internal.ads.zzavt;
import com.google.android.gms.internal.ads.zzavu;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class SignalCallable implements Callable {
    public final SignalRequest request;

    public SignalCallable(SignalRequest request) {
        // Rejects a null request at construction, so call does not fail on it later.
        Objects.requireNonNull(request);
        this.request = request;
    }

    @Override
    public final Object call() {
        SignalRequest request = this.request;
        String input = request.input.value;
        zzavr params = new zzavr(input, false);
        zzavt signal = zzavt.zzt(request.context, params);
        return new zzavu(signal);
    }
}
