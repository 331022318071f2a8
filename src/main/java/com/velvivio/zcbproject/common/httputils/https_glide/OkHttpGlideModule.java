/*
 * Plugs an OkHttp client into Glide so that images loaded from a GlideUrl are read as InputStreams
 * through OkHttp. registerComponents builds an SSLContext whose trust manager forwards
 * server-certificate checks to the platform's default X509 trust manager. It sets a hostname
 * verifier that defers to HttpsURLConnection's default and applies 20-second connect and read
 * timeouts. It then registers the built client through OkHttpUrlLoader.Factory. applyOptions
 * leaves Glide's builder unchanged.
 */
package com.velvivio.zcbproject.common.httputils.https_glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;

import okhttp3.OkHttpClient;

import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * 正式环境请删除
 */
@Deprecated
public class OkHttpGlideModule extends AppGlideModule {

    /**
     * Leaves Glide's builder at its defaults; all customisation is done in registerComponents.
     */
    @Override public void applyOptions(Context context, GlideBuilder builder) {
    }

    @Override public void registerComponents(Context context, Glide glide, Registry registry) {

        SSLContext sslContext = null;
        X509TrustManager xtm = new X509TrustManager() {

            @Override
            public void checkClientTrusted(X509Certificate[] chain, String authType) {
            }

            @Override
            public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                // The default trust manager is looked up again on each server check, so a lookup
                // failure surfaces here as a CertificateException that rejects the handshake.
                defaultTrustManager().checkServerTrusted(chain, authType);
            }

            @Override
            public X509Certificate[] getAcceptedIssuers() {
                return new X509Certificate[0];
            }
        };
        try {
            sslContext = SSLContext.getInstance("SSL");
            //用上面的TrustManager去初始化一个SSLContext
            sslContext.init(null, new TrustManager[]{xtm}, new SecureRandom());
        }
        catch (NoSuchAlgorithmException | KeyManagementException e) {
            e.printStackTrace();
        }
        //创建验证Host的HostnameVerifier
        HostnameVerifier hostnameVerifier = new HostnameVerifier() {
            @Override
            public boolean verify(String hostname, SSLSession session) {
                return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
            }
        };
        // A new builder, so these TLS and timeout settings apply only to the client handed to
        // Glide.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.sslSocketFactory(sslContext.getSocketFactory());
        builder.hostnameVerifier(hostnameVerifier);
        // This verifier replaces the one set on the previous line; both defer to
        // HttpsURLConnection's default verifier, so the check is the same either way.
        builder.hostnameVerifier(new HostnameVerifier() {
            @Override
            public boolean verify(String hostname, SSLSession session) {
                return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
            }
        });
        //超时时间均为20秒
        builder.connectTimeout(20, TimeUnit.SECONDS).readTimeout(20, TimeUnit.SECONDS);

        // replace drops Glide's existing GlideUrl-to-InputStream loaders and installs this
        // factory, so those loads run on the client built above.
        registry.replace(GlideUrl.class, InputStream.class,
                new OkHttpUrlLoader.Factory(builder.build()));
    }

    /**
     * A null KeyStore makes the factory use the platform's default trust anchors, and the first
     * X509TrustManager it yields is returned. Lookup and keystore errors are wrapped in
     * CertificateException so that checkServerTrusted can throw them, and the final throw covers a
     * factory that yields no X509 manager.
     */
    private static X509TrustManager defaultTrustManager() throws CertificateException {
        try {
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init((KeyStore) null);
            for (TrustManager tm : tmf.getTrustManagers()) {
                if (tm instanceof X509TrustManager) {
                    return (X509TrustManager) tm;
                }
            }
        }
        catch (NoSuchAlgorithmException | KeyStoreException e) {
            throw new CertificateException(e);
        }
        throw new CertificateException("No X509TrustManager available");
    }
}
