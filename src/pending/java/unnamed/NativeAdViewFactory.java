/*
 * Produces a native ad view delegate from a context, an ad loader and a frame layout. When a flag
 * is set, getNativeAdViewDelegate loads a creator class through DynamiteModuleLoader and asks it
 * for the delegate. A RemoteException, WrappedException or NullPointerException on that path is
 * reported through the broker's error reporter, and the method returns null. When the flag is
 * unset, the broker's adViewFactory builds the delegate instead. The RemoteLoader overrides either
 * ask a client API for the view or log an event and return a local stub.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.RemoteException;
import android.widget.FrameLayout;

import com.google.android.gms.internal.ads.zzbde;
import com.google.android.gms.internal.ads.zzbgs;
import com.google.android.gms.internal.ads.zzbgv;
import com.google.android.gms.internal.ads.zzbgw;
import com.google.android.gms.internal.ads.zzbun;

import java.util.Objects;

public final class NativeAdViewFactory extends RemoteLoader {
    public final Context context;
    public final FrameLayout adView;
    public final NativeAdLoader adLoader;
    public final AdOverlayBroker broker;

    public NativeAdViewFactory(AdOverlayBroker adOverlay, NativeAdLoader nativeAdLoader, FrameLayout frameLayout, Context context) {
        this.adLoader = nativeAdLoader;
        this.adView = frameLayout;
        this.context = context;
        // Fails at construction on a null broker, since both the fallback path and error reporting
        // rely on it.
        Objects.requireNonNull(adOverlay);
        this.broker = adOverlay;
    }

    @Override
    public final Object createFallbackView() {
        AdOverlayBroker.logEvent(this.context, "native_ad_view_delegate");
        return new NativeAdViewStub();
    }

    @Override
    public final Object createRemoteView(AdClientApi client) {
        // Both the loader and the frame layout are wrapped before being handed to the client.
        return client.createNativeAdView(new RemoteObjectWrapper<>(this.adLoader), new RemoteObjectWrapper<>(this.adView));
    }

    @Override
    public final Object getNativeAdViewDelegate() {
        Context context = this.context;
        zzbde.zza(context);
        if (((Boolean) AdsRegistry.INSTANCE.flags.zzb(zzbde.zzle)).booleanValue()) {
            // Create the delegate through the dynamically loaded creator; failures are reported and yield null
            try {
                RemoteObjectWrapper contextWrapper = new RemoteObjectWrapper<>(context);
                RemoteObjectWrapper adLoaderWrapper = new RemoteObjectWrapper<>(this.adLoader);
                RemoteObjectWrapper adViewWrapper = new RemoteObjectWrapper<>(this.adView);
                zzbgw creator;
                try {
                    creator = zzbgv.zzb((IBinder) DynamiteModuleLoader.load(context).instantiate("com.google.android.gms.ads.ChimeraNativeAdViewDelegateCreatorImpl"));
                } catch (Exception e) {
                    // Loading failures are wrapped so the outer catch handles them together with
                    // remote call failures.
                    throw new WrappedException(e);
                }
                return zzbgs.zzdC(creator.zze(contextWrapper, adLoaderWrapper, adViewWrapper, 252530000));
            } catch (RemoteException | WrappedException | NullPointerException e) {
                AdOverlayBroker adOverlayBroker = this.broker;
                (adOverlayBroker.adError = zzbun.zza(context)).zzh(e, "ClientApiBroker.createNativeAdViewDelegate");
                return null;
            }
        }
        // Flag unset: the broker's own factory builds the delegate, with no error handling around
        // it.
        return this.broker.adViewFactory.zza(context, this.adLoader, this.adView);
    }
}
