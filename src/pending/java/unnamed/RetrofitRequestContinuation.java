/*
 * Holds the suspended state of IapServerLogUtil.retrofitRequestData. Its fields keep the context,
 * order and purchase data, and the timings across a suspension. invokeSuspend resumes that
 * function with this object.
 */
package unnamed;

import android.content.Context;

import com.android.billingclient.api.Purchase;

import java.io.IOException;

import org.json.JSONException;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.utils.IapServerLogUtil", f = "IapServerLogUtil.kt", l = {151}, m = "retrofitRequestData")
public final class RetrofitRequestContinuation extends ContinuationImpl {
    public Context context;
    public String orderId;
    public Purchase purchase;
    public String productType;
    public String purchaseToken;
    public long startTime;
    public long elapsedTime;
    public Object result;
    public int labelState;

    public RetrofitRequestContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) throws IOException, JSONException, RequestException {
        this.result = obj;
        // Sets the sign bit of labelState before re-entering, marking the call as a resumption of
        // this continuation.
        this.labelState |= Integer.MIN_VALUE;
        return IapServerLogUtil.retrofitRequestData(null, null, null, null, this);
    }
}
