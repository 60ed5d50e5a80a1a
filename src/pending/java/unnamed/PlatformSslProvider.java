/*
 * Platform for the Dalvik runtime on SDK 29 or later that chooses TLS behavior from a list of
 * socket adapters. The constructor builds up to four candidates: the Android 10 adapter, only on
 * that runtime, and three adapters made from factories. It keeps those that report support, in
 * that order. For each socket, the first kept adapter that matches it sets up TLS extensions and
 * reports the selected protocol; with no match, setup is skipped and the protocol is null. Chain
 * cleaning prefers the platform trust-manager extensions and otherwise uses a basic cleaner built
 * from the trust root index.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.net.http.X509TrustManagerExtensions;
import android.os.Build;
import android.security.NetworkSecurityPolicy;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

public final class PlatformSslProvider extends Platform {
    public static final Companion Companion = new Companion();
    /**
     * True only when the VM name is Dalvik and SDK_INT is at least 29; worked out once when the
     * class loads.
     */
    public static final boolean isPlatformSupported;
    public final ArrayList providers;

    static {
        Platform.Companion.getClass();
        isPlatformSupported = "Dalvik".equals(System.getProperty("java.vm.name")) && Build.VERSION.SDK_INT >= 29;
    }

    public PlatformSslProvider() {
        Android10SocketAdapter.Companion.getClass();
        Platform.Companion.getClass();
        // On other runtimes the first slot is null, and filterNotNull drops it before the support
        // check.
        SocketAdapter[] adapters = {"Dalvik".equals(System.getProperty("java.vm.name")) && Build.VERSION.SDK_INT >= 29 ? new Android10SocketAdapter() : null, new SocketAdapterDelegate(AndroidSocketAdapter.playProviderFactory), new SocketAdapterDelegate(ConscryptSocketAdapter.factory), new SocketAdapterDelegate(BouncyCastleSocketAdapter.factory)};
        ArrayList s = StringJoiner2.filterNotNull(adapters);
        ArrayList arrayList = new ArrayList();
        Iterator it = s.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // Support is checked once here, so adapters that fail it are never consulted for any
            // socket.
            if (((SocketAdapter) next).isSupported()) {
                arrayList.add(next);
            }
        }
        this.providers = arrayList;
    }

    @Override
    public final CertificateChainCleaner buildCertificateChainCleaner(X509TrustManager x509TrustManager) {
        CertificateChainCleaner cleaner = null;
        X509TrustManagerExtensions extensions = null;
        try {
            // This constructor throws IllegalArgumentException for a trust manager it cannot wrap;
            // the catch leaves extensions null so the basic cleaner is used.
            extensions = new X509TrustManagerExtensions(x509TrustManager);
        } catch (IllegalArgumentException unused) {
            // trust manager not supported by the platform extensions; fall back below
        }
        if (extensions != null) {
            cleaner = new AndroidCertificateChainCleaner(x509TrustManager, extensions);
        }
        if (cleaner != null) {
            return cleaner;
        }
        return new BasicCertificateChainCleaner(buildTrustRootIndex(x509TrustManager));
    }

    @Override
    public final void configureTlsExtensions(SSLSocket sSLSocket, String str, List<? extends Protocol> list) {
        Object obj;
        Intrinsics.checkNotNullParameter(list, "protocols");
        // The first matching adapter wins, so list order decides which adapter handles a socket
        // that several could match.
        Iterator it = this.providers.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (((SocketAdapter) obj).matchesSocket(sSLSocket)) {
                break;
            }
        }
        SocketAdapter adapter = (SocketAdapter) obj;
        // A socket that no adapter matches is left unconfigured, and no error is raised.
        if (adapter != null) {
            adapter.configureTlsExtensions(sSLSocket, str, list);
        }
    }

    @Override
    public final String getSelectedProtocol(SSLSocket sSLSocket) {
        Object obj;
        Iterator it = this.providers.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (((SocketAdapter) obj).matchesSocket(sSLSocket)) {
                break;
            }
        }
        SocketAdapter adapter = (SocketAdapter) obj;
        if (adapter != null) {
            return adapter.getSelectedProtocol(sSLSocket);
        }
        // Null means no adapter matched this socket, so no selected protocol is reported.
        return null;
    }

    @Override
    @SuppressLint({"NewApi"})
    public final boolean isCleartextTrafficPermitted(String str) {
        Intrinsics.checkNotNullParameter(str, "hostname");
        // Answers from the platform's per-host network security policy.
        return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(str);
    }

    public static final class Companion {
    }
}
