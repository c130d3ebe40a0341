package cn.zenbedex.android.core.net;

import android.text.TextUtils;

import cn.zenbedex.android.core.device.SessionStore;
import cn.zenbedex.android.shell.utils.BoxUtil;
import cn.zenbedex.android.shell.utils.LogUtil;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

public class HttpHelper {
    static final HostnameVerifier hostnameVerifier = new SuffixHostnameVerifier();

    private static void applyRequestDefaults(HttpURLConnection connection, String payload) {
        connection.setRequestProperty(decodeString("", 110), payload);
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);
        connection.setDoOutput(true);
    }

    private static String send(final URL url, final byte[] body, final String payload, final int tag) throws Exception {
        HttpURLConnection localHttpURLConnection;
        final String protocol = url.getProtocol();
        final String compare = protocol.toLowerCase();
        final boolean bl = compare.equals(decodeString("", 79));
        if (bl) {
            final HttpsURLConnection httpsURLConnection = (HttpsURLConnection) url.openConnection(Proxy.NO_PROXY);
            localHttpURLConnection = httpsURLConnection;
            if (tag == 1) {
                useTrustAllSsl(httpsURLConnection);
            } else if (tag == 2) {
                httpsURLConnection.setHostnameVerifier(hostnameVerifier);
            }
        } else {
            localHttpURLConnection = (HttpURLConnection) url.openConnection(Proxy.NO_PROXY);
        }
        applyRequestDefaults(localHttpURLConnection, payload);

        BoxUtil.getdata(localHttpURLConnection, body);
        localHttpURLConnection.setRequestMethod(decodeString("", 57));
        OutputStream localOutputStream = localHttpURLConnection.getOutputStream();
        localOutputStream.write(body);
        localOutputStream.flush();
        int responseCode = localHttpURLConnection.getResponseCode();
        if (responseCode != 200) {
            String result = decodeString("", 16) + responseCode;
            LogUtil.err(result);
            return result;
        }
        // Looks for a marked response header value and hands its value to the session store.
        try {
            Map headerFields = localHttpURLConnection.getHeaderFields();
            if (headerFields != null) {
                String test1 = HttpHelper.decodeString("", 124);
                List headerValues = (List) headerFields.get(test1);
                if ((headerValues != null) && (headerValues.size() > 0)) {
                    int length = headerValues.size();
                    for (int i = 0; i < length; i++) {
                        String headerValue = (String) headerValues.get(i);
                        String marker = decodeString("", 88);
                        boolean isContains = headerValue.contains(marker);
                        if (isContains) {
                            String test2 = decodeString("", 1);
                            String[] arrayOfString = headerValue.split(test2);
                            for (String part : arrayOfString) {
                                String prefix = decodeString("", 123);
                                boolean result2 = part.startsWith(prefix);
                                if (result2) {
                                    String suffix = part.substring(5, part.length());
                                    boolean isEmpty = TextUtils.isEmpty(suffix);
                                    if (!isEmpty) {
                                        SessionStore.getInstance().setSessionId(suffix);
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception localException1) {
        }
        InputStream localInputStream = localHttpURLConnection.getInputStream();
        BufferedReader localBufferedReader = new BufferedReader(new InputStreamReader(localInputStream, decodeString("", 96)));
        StringBuilder localStringBuilder2 = new StringBuilder();
        while (true) {
            String localObject4 = localBufferedReader.readLine();
            if (localObject4 == null) {
                String result3 = localStringBuilder2.toString();
                localInputStream.close();
                localOutputStream.close();
                return result3;
            }
            localStringBuilder2.append((String) localObject4);
        }
    }

    /**
     * 带异常的POST请求。为了方便上传bytes
     */
    public static String post(String url, Map data, byte[] data2, int type) throws Exception {
        StringBuilder hashMapData = new StringBuilder();
        Iterator temp = data.entrySet().iterator();
        Map.Entry temp2 = null;
        while (temp.hasNext()) {
            temp2 = (Map.Entry) temp.next();
            if (temp2.getValue() == null)
                continue;
            String test1 = decodeString("", 117);
            hashMapData.append((String) temp2.getKey()).append(test1)
                    .append(URLEncoder.encode((String) temp2.getValue(), decodeString("", 46))).append(decodeString("", 28));
        }

        if (hashMapData.length() > 0) {
            hashMapData.deleteCharAt(hashMapData.length() - 1);
        }
        String test2 = decodeString("", 31);

        url += test2 + hashMapData.toString();
        URL t = new URL(url);
        String test3 = decodeString("", 13);
        return send(t, data2, test3, type);
    }

    public static String buildUrl(String url, Map data) throws Exception {
        StringBuilder hashMapData = new StringBuilder();
        Iterator temp = data.entrySet().iterator();
        Map.Entry temp2 = null;
        while (temp.hasNext()) {
            temp2 = (Map.Entry) temp.next();
            if (temp2.getValue() == null)
                continue;
            String test1 = decodeString("", 18);
            String test2 = decodeString("", 104);
            hashMapData.append((String) temp2.getKey()).append(test1)
                    .append(URLEncoder.encode((String) temp2.getValue(), test2)).append(decodeString("", 113));

        }

        if (hashMapData.length() > 0) {
            hashMapData.deleteCharAt(hashMapData.length() - 1);
        }
        String test3 = decodeString("", 122);
        return url + test3 + hashMapData.toString();
    }

    public static void useTrustAllSsl(HttpsURLConnection httpsconnection) {
        Object localObject = null;
        try {
            SSLContext test1 = SSLContext.getInstance(decodeString("", 98));

            test1.init(null, null, null);

            localObject = test1.getSocketFactory();
        } catch (Exception localException) {

        }
        if (localObject == null) {
            throw new IllegalArgumentException(decodeString("", 8));
        }
        httpsconnection.setSSLSocketFactory((SSLSocketFactory) localObject);
        httpsconnection.setHostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier());
    }

    // Decodes an obfuscated string constant.
    public static String decodeString(String encoded, int n) {
        try {
            int len = encoded.length() / 2;
            char[] chars = encoded.toCharArray();
            byte[] data = new byte[len];
            for (int i1 = 0; i1 < len; i1++) {
                int t = i1 * 2;
                int t1 = "".indexOf(chars[t]);
                int t2 = (t1 << 4);
                int t3 = "".indexOf(chars[(t + 1)]);
                byte t4 = (byte) (t2 | t3);
                data[i1] = t4;
            }

            byte k1 = (byte) (n ^ 0x33);
            byte k2 = (byte) (data[0] ^ 0x32);
            data[0] = k2;
            byte t;
            for (int i2 = 1; i2 < len; i2++) {
                t = data[i2];
                data[i2] = (byte) (k2 ^ data[i2] ^ k1);
                k2 = t;
            }
            return new String(data, "");
        }
        catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
