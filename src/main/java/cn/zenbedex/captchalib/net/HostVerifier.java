package cn.zenbedex.captchalib.net;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

import cn.zenbedex.captchalib.config.CaptchaConfig;

/**
 * Hostname verifier that checks both the URL host and the connection's
 * actual peer host against CaptchaConfig.getScriptName().
 */
final class HostVerifier implements HostnameVerifier {

    @Override
    public boolean verify(String hostname, SSLSession sslSession) {
        if (!CaptchaConfig.getScriptName().equals(hostname)) {
            return false;
        }
        String peerHost = sslSession.getPeerHost();
        if (!CaptchaConfig.getScriptName().equals(peerHost)) {
            return false;
        }
        return true;
    }
}
