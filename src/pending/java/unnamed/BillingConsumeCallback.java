/*
 * Reports the outcome of consuming a purchase to a UiCallback as true or false.
 */
package unnamed;

public final class BillingConsumeCallback implements StatusCallback {
    public final UiCallback callback;

    public BillingConsumeCallback(UiCallback uiCallback) {
        this.callback = uiCallback;
    }

    @Override
    public final void onConsumeError(String str) {
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode("", ""));
        this.callback.invoke(Boolean.FALSE);
    }

    @Override
    public final void onConsumeSuccess() {
        CoroutineLauncher.launch(BillingManager.scope, null, new BillingQueryJob(2, null), 3);
        BillingPreferences billingPreferences = BillingPreferences.INSTANCE;
        BillingPreferences.setFlag((Preferences.Key) BillingPreferences.PurchaseKeys.adKey.getValue(), Boolean.FALSE);
        BillingManager.pendingPurchase = null;
        this.callback.invoke(Boolean.TRUE);
    }

    @Override
    public final void onConsumeFailure(String str) {
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode("", ""));
        this.callback.invoke(Boolean.FALSE);
    }
}
