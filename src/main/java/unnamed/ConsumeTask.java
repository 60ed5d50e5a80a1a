package unnamed;

import android.content.Context;

/** One consume request of BillingClientWrapper: where to log and whom to tell. */
public class ConsumeTask {
    public final BillingClientWrapper outer;
    public final Context logTag;
    public final StatusCallback resultCallback;

    public ConsumeTask(BillingClientWrapper outer, Context logTag, StatusCallback resultCallback) {
        this.outer = outer;
        this.logTag = logTag;
        this.resultCallback = resultCallback;
    }
}
