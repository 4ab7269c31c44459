/*
 * Holds mutable settings for building an HTTP client, each starting at a default set by an
 * initializer or the constructor. Callers overwrite the public fields directly or use the timeout
 * setters, which pass the duration through HttpUtil.checkDuration. Fields the constructor never
 * assigns start as null, among them proxy, proxySelector, sslSocketFactory, x509TrustManager,
 * certificatePinner, certificateChainCleaner and dns. callTimeout starts at 0.
 */
package unnamed;

import java.net.Proxy;
import java.net.ProxySelector;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.SocketFactory;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public final class OkHttpClientBuilder {
    public Proxy proxy;
    public ProxySelector proxySelector;
    public AuthResponder authenticator;
    public List protocols;
    public List connectionSpecs;
    public SocketFactory socketFactory;
    public SSLSocketFactory sslSocketFactory;
    public X509TrustManager x509TrustManager;
    public PooledConnections connectionPool = new PooledConnections(4);
    public CookieStorage cookieJar;
    public CacheStore cache;
    public HostLookup dns;
    public long minWebSocketMessageToCompress;
    public RequestDispatcher dispatcher;
    public AuthResponder proxyAuthenticator;
    public HostnameVerifier hostnameVerifier;
    public CertificatePinHolder certificatePinner;
    public CertificatePins certificatePinnerConfig;
    public ChainCleaner certificateChainCleaner;
    public int callTimeout;
    public int connectTimeout;
    public int readTimeout;
    public int writeTimeout;
    public int pingInterval;

    /**
     * Both interceptor lists are final and start empty, so callers add to them rather than replace
     * them.
     */
    public final ArrayList interceptors = new ArrayList();
    public final ArrayList networkInterceptors = new ArrayList();
    public boolean followSslRedirects;
    public boolean retryOnConnectionFailure;
    public boolean followRedirects;
    public boolean useSessionTickets;

    public OkHttpClientBuilder() {
        this.dispatcher = new RequestDispatcher(23);
        this.proxyAuthenticator = AuthResponder.NONE;
        SocketFactory defaultFactory = SocketFactory.getDefault();
        defaultFactory.getClass();

        this.certificatePinnerConfig = CertificatePins.DEFAULT;
        // Defaults are 10000 for the connect, read and write timeouts and 60000 for the ping
        // interval. The setters replace these with checkDuration results, so the values must share
        // its unit.
        this.connectTimeout = 10000;
        this.readTimeout = 10000;
        this.writeTimeout = 10000;
        this.pingInterval = 60000;
        this.minWebSocketMessageToCompress = 1024L;
        // socketFactory defaults to the process-wide SocketFactory.getDefault(), which was
        // null-checked above.
        this.socketFactory = defaultFactory;
        this.retryOnConnectionFailure = true;
        this.followRedirects = true;
        this.authenticator = AuthResponder.NONE;
        this.followSslRedirects = true;
        this.useSessionTickets = true;
        this.cookieJar = CookieStorage.NO_COOKIES;
        this.cache = DisabledCacheStore.INSTANCE;
        this.protocols = HttpClientDefaults.PROTOCOLS;
        this.connectionSpecs = HttpClientDefaults.CONNECTION_SPECS;
        this.hostnameVerifier = StandardHostnameVerifier.INSTANCE;
    }

    /**
     * unit.getClass() rejects a null unit with NullPointerException before checkDuration runs. If
     * checkDuration throws, the assignment never happens and the old value stays.
     */
    public final void setCallTimeout(long duration, TimeUnit unit) {
        unit.getClass();
        this.callTimeout = HttpUtil.checkDuration(duration, unit);
    }

    public final void setConnectTimeout(long duration, TimeUnit unit) {
        unit.getClass();
        this.connectTimeout = HttpUtil.checkDuration(duration, unit);
    }

    public final void setReadTimeout(long duration, TimeUnit unit) {
        unit.getClass();
        this.readTimeout = HttpUtil.checkDuration(duration, unit);
    }
}
