/*
 * Acknowledges a Play Billing purchase when run as a Callable. It sends the purchase token and
 * library version to the billing service and passes a result to the listener. If the call throws,
 * it also logs a failure event.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.internal.play_billing.zzb;

import java.util.concurrent.Callable;

public final class AcknowledgePurchaseCallable implements Callable<Void> {
    public final BillingClientState client;
    public final TokenHolder params;
    public final PurchaseAcknowledger listener;

    public AcknowledgePurchaseCallable(BillingClientState billingClientState, TokenHolder params, PurchaseAcknowledger listener) {
        this.client = billingClientState;
        this.params = params;
        this.listener = listener;
    }

    @Override
    public final Void call() {
        Bundle response;
        BillingClientState billingClientState = this.client;
        String tag = "BillingClient";
        try {
            String packageName = billingClientState.context.getPackageName();
            // params.value must hold the token as a String; any other type throws inside the try
            // and takes the error path.
            String purchaseToken = (String) this.params.value;
            String version = billingClientState.libraryVersion;
            Bundle extras = new Bundle();
            extras.putString("playBillingLibraryVersion", version);
            response = billingClientState.service.zzd(9, packageName, purchaseToken, extras);
        } catch (Exception e) {
            zzb.zzl(tag, "Error acknowledge purchase!", e);
            // A failed call reports the fixed result b.j both to the event log, with codes 28 and
            // 3, and to the listener.
            com.android.billingclient.api.a_2 error = com.android.billingclient.api.b.j;
            billingClientState.logEvent(LogEventFactory.createEvent(28, 3, error));
            this.listener.onAcknowledged(error);
            return null;
        }
        // On success, the listener gets the result that b.a builds from the values zzb.zzb and
        // zzb.zzg take from the response Bundle.
        this.listener.onAcknowledged(com.android.billingclient.api.b.a(zzb.zzb(response, tag), zzb.zzg(response, tag)));
        return null;
    }
}
