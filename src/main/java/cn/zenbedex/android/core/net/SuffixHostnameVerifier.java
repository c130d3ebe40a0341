package cn.zenbedex.android.core.net;

import android.text.TextUtils;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

final class SuffixHostnameVerifier
  implements HostnameVerifier
{
  SuffixHostnameVerifier()
  {
  }

  // Accepts only when both the requested host and the peer host end with one of the expected suffixes
  // and the certificate matches the requested host.
  @Override
  public boolean verify(String paramString, SSLSession paramSSLSession)
  {
    if (!TextUtils.isEmpty(paramString)
        && (paramString.endsWith(HttpHelper.decodeString("", 126))
        || paramString.endsWith(HttpHelper.decodeString("", 105))))
    {
      String peerHost = paramSSLSession.getPeerHost();
      if (peerHost.endsWith(HttpHelper.decodeString("", 127))
          || peerHost.endsWith(HttpHelper.decodeString("", 1))) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(paramString, paramSSLSession);
      }
    }
    return false;
  }
}
