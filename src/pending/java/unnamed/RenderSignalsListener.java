/*
 * Passes render-signal results to a SignalRequestHandler together with the stored callback. A null
 * result or a signalType of 2 is ignored. Otherwise an empty json sends the payload under the
 * stored requestId, and a non-empty json sends the json itself under the request_id read from it.
 * zzf does nothing.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.gms.internal.ads.zzdep;
import com.google.android.gms.internal.ads.zzdsd;

import org.json.JSONException;
import org.json.JSONObject;

public final class RenderSignalsListener implements zzdep {
    public final zzdsd callback;
    public final SignalRequestHandler requestHandler;
    public final String requestId;
    public final int signalType;

    public RenderSignalsListener(zzdsd zzdsdVar, SignalRequestHandler signalRequestHandler, String str, int i) {
        this.callback = zzdsdVar;
        this.requestHandler = signalRequestHandler;
        this.requestId = str;
        this.signalType = i;
    }

    @Override // com.google.android.gms.internal.ads.zzdep
    public final void zze(RenderSignalsResult renderSignalsResult) {
        String optString;
        if (renderSignalsResult != null) {
            int i = this.signalType;
            if (i != 2) {
                if (TextUtils.isEmpty(renderSignalsResult.json)) {
                    this.requestHandler.handle(this.requestId, renderSignalsResult.payload, this.callback);
                    return;
                }
                String str = renderSignalsResult.json;
                try {
                    // optString returns an empty string when request_id is absent, and the
                    // emptiness check below then drops the result.
                    optString = new JSONObject(str).optString("request_id");
                } catch (JSONException e) {
                    // After a parse error is reported, the null id fails the check below and the
                    // result is dropped.
                    AdsServiceRegistry.instance.errorReporter.zzw(e, "RenderSignals.getRequestId");
                    optString = null;
                }
                if (TextUtils.isEmpty(optString)) {
                    return;
                }
                this.requestHandler.handle(optString, renderSignalsResult.json, this.callback);
            }
        }
    }

    @Override // com.google.android.gms.internal.ads.zzdep
    public final void zzf(String str) {
    }
}
