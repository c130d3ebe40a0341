/*
 * Implements X509TrustManager by handing every check to the platform's default trust manager,
 * which each instance looks up once when its field is set. If no such manager is found, the client
 * and server checks throw CertificateException and no issuers are listed, so no chain is accepted.
 */
package cn.zenbedex.captchalib.net;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * 交由系统默认的信任管理器校验证书。
 */
final class SystemTrustManager implements X509TrustManager {

    private final X509TrustManager systemManager = findSystemManager();

    private static X509TrustManager findSystemManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform's default trust store, and the
            // first X509TrustManager it offers is taken.
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            // 没有可用的系统信任管理器时，所有证书链都会被拒绝
        }
        return null;
    }

    /**
     * Turns a missing manager into a certificate failure rather than a NullPointerException.
     */
    private X509TrustManager requireSystemManager() throws CertificateException {
        if (systemManager == null) {
            throw new CertificateException("No system trust manager available");
        }
        return systemManager;
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String auth) throws CertificateException {
        requireSystemManager().checkClientTrusted(chain, auth);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String auth) throws CertificateException {
        requireSystemManager().checkServerTrusted(chain, auth);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        // Without a manager, an empty array is returned instead of null.
        if (systemManager == null) {
            return new X509Certificate[0];
        }
        return systemManager.getAcceptedIssuers();
    }
}
