/*
 * Listener for full-screen video ad callbacks that forwards them to the AdConfig's callback
 * wrapper, logs each event, and tears the ad down when it is dismissed or fails to show. Dismissal
 * and show failure both report the connection closed unless keepConnection is set, then close the
 * callback, then close the AdConfig against the stored activity. A click notifies the wrapper's
 * handler and listener, then closes the wrapper. Impression and show events only log or notify and
 * release nothing.
 */
package unnamed;

import android.content.Context;

import melvorio.photoeditor.cartoon.ui.activity.DummyActivity;

public final class AdVideoListener extends AdEventListener {
    /**
     * parent supplies the callback, placement and keepConnection flag read by the handlers;
     * context is passed to callbacks, and activity is used only when closing the AdConfig.
     */
    public final AdConfig parent;

    public final Context context;
    public final DummyActivity activity;

    public AdVideoListener(AdConfig adConfig, Context context, DummyActivity activity) {
        this.parent = adConfig;
        this.context = context;
        this.activity = activity;
    }

    @Override
    public final void onAdClicked() {
        super.onAdClicked();
        AdConfig adConfig = this.parent;
        AdWrapperCallback callback = adConfig.callback;
        // With no callback, a click is only logged.
        if(callback != null){
            AdEvent adEvent = new AdEvent("A", "RV", adConfig.placement);
            AdWrapper wrapper = callback.wrapper;
            AdInteraction handler = wrapper.handler;
            if (handler != null) {
                handler.onClick(context);
            }
            // prepareClick runs before the listener receives the event, and the wrapper is closed
            // even when neither a handler nor a listener is set.
            if (wrapper.listener != null) {
                wrapper.prepareClick();
                wrapper.listener.onAdClicked(context, adEvent);
            }
            wrapper.close(context);
        }
        PathUtils.logEvent("AdmobVideo:onAdClicked");
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        AdListHelper.getInstance().getClass();
        AdListHelper.logMessage("AdmobVideo:onAdDismissedFullScreenContent");
        AdConfig adConfig = this.parent;
        // The order is the connectivity report, then callback close, then AdConfig close, so the
        // callback is notified before the config is released.
        if (!adConfig.keepConnection) {
            ConnectivityUtils.getInstance().reportClose(context);
        }
        if (adConfig.callback != null) {
            adConfig.callback.close(context);
        }
        adConfig.close(activity);
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        AdConfig adConfig = this.parent;
        if (!adConfig.keepConnection) {
            ConnectivityUtils.getInstance().reportClose(context);
        }

        AdListHelper.getInstance().getClass();
        // The log line appends the error code and message; for example, code 3 adds ":3 -> "
        // followed by the message.
        AdListHelper.logMessage("AdmobVideo:onAdFailedToShowFullScreenContent" + ":" + adError.code + " -> " + adError.message);

        if (adConfig.callback != null) {
            adConfig.callback.close(context);
        }
        adConfig.close(activity);
    }

    @Override
    public final void onAdImpression() {
        super.onAdImpression();
        PathUtils.logEvent("AdmobVideo:onAdImpression");
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        AdConfig adConfig = this.parent;
        AdListHelper.getInstance().getClass();
        AdListHelper.logMessage("AdmobVideo:onAdShowedFullScreenContent");
        // A show only notifies the handler and closes nothing; teardown waits for dismissal.
        if (adConfig.callback != null) {
            AdInteraction adInteraction = adConfig.callback.wrapper.handler;
            if(adInteraction!=null) {
                adInteraction.onShow(context);
            }
        }
    }
}
