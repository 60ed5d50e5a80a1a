/*
 * Given a list, fetches the provider's signals future for publisher custom-rendered impression
 * signals. It passes that future, a SignalsTask built from the provider and the list, and the
 * provider's executor to zzgdn.zzm, and returns the resulting future.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgcu;
import com.google.android.gms.internal.ads.zzgdn;

import java.util.ArrayList;

public final class PublisherSignalsFunction implements zzgcu
{

    public final NativeWebViewProvider owner;

    public PublisherSignalsFunction(NativeWebViewProvider nativeWebViewProvider3) {
         this.owner = nativeWebViewProvider3;
    }

    @Override
    public final FutureResult zza(Object obj) {
       final ArrayList arrayList = (ArrayList) obj;
       final NativeWebViewProvider nativeWebViewProvider = this.owner;
       return zzgdn.zzm(nativeWebViewProvider.getSignalsFuture("google.afma.nativeAds.getPublisherCustomRenderedImpressionSignals"), new SignalsTask(nativeWebViewProvider, arrayList), nativeWebViewProvider.executor);
    }
}
