/*
 * Supplies the three ways RemoteLoader can produce an app open ad. The first records a fallback
 * and returns a placeholder object. The second loads through an SDK adapter module, and the third
 * creates the ad through the broker's app open creator. All three reuse the context, load request,
 * ad unit id and config that the constructor holds.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbpq;

import java.util.Objects;

public final class AppOpenAdLoader extends RemoteLoader {

    public final Context context;
    public final F81 loadRequest;
    public final String adUnitId;
    public final zzbpq appOpenConfig;
    public final AdOverlayBroker adLoaderFactory;

    public AppOpenAdLoader(
            AdOverlayBroker adLoaderFactory,
            Context context,
            F81 loadRequest,
            String adUnitId,
            zzbpq appOpenConfig
    ){
        super();
        this.context = context;
        this.loadRequest = loadRequest;
        this.adUnitId = adUnitId;
        this.appOpenConfig = appOpenConfig;
        // Fails at construction if the broker is null, rather than later inside buildAd.
        Objects.requireNonNull(adLoaderFactory);
        this.adLoaderFactory = adLoaderFactory;
    }

    /**
     * @see RemoteLoader#createAppOpenAd()
     */
    @Override
    public final Object createAppOpenAd() {
        // The fallback is recorded under "app_open" before the placeholder ad is handed back.
        AdOverlayBroker.recordFallback(context, "app_open");
        FallbackAppOpenAd appOpenAd = new FallbackAppOpenAd();
        return appOpenAd;
    }

    /**
     * @see RemoteLoader#loadWithSdk(ModuleEntry)
     */
    @Override
    public final Object loadWithSdk(ModuleEntry sdkAdapter) {
        // The context is wrapped in a Jh0 before being passed to the adapter, together with the
        // same request, unit id and config.
        return sdkAdapter.loadAppOpenAd(new Jh0<>(this.context), this.loadRequest, this.adUnitId, this.appOpenConfig, 252530000);
    }

    /**
     * @see RemoteLoader#buildAd()
     */
    @Override
    public final Object buildAd() {
        AppOpenAdFactory loader = this.adLoaderFactory.appOpenCreator;
        return loader.create(this.context, this.loadRequest, this.adUnitId, this.appOpenConfig, 4);
    }
}
