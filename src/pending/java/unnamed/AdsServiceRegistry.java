/*
 * Holds one process-wide set of ad-SDK and app helper objects, built eagerly when the class
 * initializes its instance field. The constructor creates each helper in turn, choosing the
 * device-info variant from the running SDK level. It also fills several helpers with initial field
 * values before storing them. Every field is final, so the objects in this registry are not
 * replaced after construction.
 */
package unnamed;

import android.os.Build;

import com.google.android.gms.internal.ads.zzazx;
import com.google.android.gms.internal.ads.zzbbk;
import com.google.android.gms.internal.ads.zzbbz;
import com.google.android.gms.internal.ads.zzbdk;
import com.google.android.gms.internal.ads.zzbed;
import com.google.android.gms.internal.ads.zzbon;
import com.google.android.gms.internal.ads.zzbpl;
import com.google.android.gms.internal.ads.zzbvx;
import com.google.android.gms.internal.ads.zzbyo;
import com.google.android.gms.internal.ads.zzbzs;
import com.google.android.gms.internal.ads.zzbzz;
import com.google.android.gms.internal.ads.zzcal;
import com.google.android.gms.internal.ads.zzcas;
import com.google.android.gms.internal.ads.zzcdg;
import com.google.android.gms.internal.ads.zzcft;
import com.google.android.gms.internal.ads.zzedb;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class AdsServiceRegistry {
    /**
     * Created during class initialization, so all helpers below are built on the first access to
     * this class.
     */
    public static final AdsServiceRegistry instance = new AdsServiceRegistry();
    public final NetworkState signals;
    public final AdsUtil cache;
    public final ConnectivityHelper connectivity;
    public final zzcft adHeaders;
    public final zzbzz adState;
    public final DeviceInfoBase deviceInfo;
    public final zzazx adRequestConfig;
    public final zzbzs adLoader;
    public final MediaSettings mediaSettings;
    public final zzbbk tokenStore;
    public final TokenStore sessionInfo;
    public final SessionInfo2 timing;
    public final zzbdk adBridge;
    public final zzbed networkClient;
    public final StorageManager storage;
    public final zzbvx rewardHandler;
    public final zzcal scheduler;
    public final zzbon eventBus;
    public final AdLoaderConfig clientConfig;
    public final ClientConfig locale;
    public final LazyFactory logger;
    public final StoreUtils analytics;
    public final zzbpl inAppMessages;
    public final ActivityActionHandler metricsRegistry;
    public final zzedb secureStore;
    public final zzbyo appState;
    public final PermissionChecker permissions;
    public final zzcdg backgroundTasks;
    public final zzcas lifecycle;

    public AdsServiceRegistry() {
        this.signals = new NetworkState();
        this.cache = new AdsUtil(15);
        this.connectivity = new ConnectivityHelper();
        this.adHeaders = new zzcft();
        this.adState = new zzbzz();
        DeviceInfoBase deviceInfo;
        // SDK 30 and above uses DeviceInfoApi30, 28 or 29 uses DeviceInfoApi28, and older versions
        // use DeviceInfoBase; for example, SDK 29 selects DeviceInfoApi28.
        int i = Build.VERSION.SDK_INT;
        if (i >= 30) {
            deviceInfo = new DeviceInfoApi30();
        } else if (i >= 28) {
            deviceInfo = new DeviceInfoApi28();
        } else {
            deviceInfo = new DeviceInfoBase();
        }
        this.deviceInfo = deviceInfo;
        this.adRequestConfig = new zzazx();
        this.adLoader = new zzbzs();
        MediaSettings mediaSettings = new MediaSettings();
        // Media playback settings start unmuted at full volume 1.0.
        mediaSettings.muted = false;
        mediaSettings.volume = 1.0F;
        this.mediaSettings = mediaSettings;
        this.tokenStore = new zzbbk();
        // This field takes the shared TokenStore.INSTANCE rather than a new object, so its state
        // is shared with other users of that singleton.
        this.sessionInfo = TokenStore.INSTANCE;
        SessionInfo2 sessionInfo2 = new SessionInfo2();
        // lastTime starts at 0 until something records a time.
        sessionInfo2.lastTime = 0L;
        this.timing = sessionInfo2;
        this.adBridge = new zzbdk();
        this.networkClient = new zzbed();
        this.storage = new StorageManager();
        this.rewardHandler = new zzbvx();
        this.scheduler = new zzcal();
        this.eventBus = new zzbon();
        ClientConfig localeConfig = new ClientConfig();
        // The locale config starts disabled, with no handler, listener, current or previous value.
        localeConfig.handler = null;
        localeConfig.enabled = false;
        localeConfig.current = null;
        localeConfig.listener = null;
        localeConfig.previous = null;
        this.locale = localeConfig;
        this.clientConfig = new AdLoaderConfig();
        this.logger = new LazyFactory(12);
        this.analytics = new StoreUtils(12);
        this.inAppMessages = new zzbpl();
        ActivityActionHandler metricsRegistry = new ActivityActionHandler();
        // A ConcurrentHashMap lets entries be read and written from several threads without
        // outside locking.
        metricsRegistry.entries = new ConcurrentHashMap<>();
        this.metricsRegistry = metricsRegistry;
        new AtomicInteger(0);
        this.secureStore = new zzedb();
        new zzbbz();
        this.appState = new zzbyo();
        this.permissions = new PermissionChecker();
        this.backgroundTasks = new zzcdg();
        this.lifecycle = new zzcas();
    }
}
