package cn.zenbedex.captchalib.net;

import android.os.Looper;
import android.util.Base64;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.Proxy;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLEncoder;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Map;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

import cn.zenbedex.captchalib.config.CaptchaConfig;
import cn.zenbedex.captchalib.crypto.IoUtil;
import cn.zenbedex.captchalib.crypto.ThreadUtil;

/**
 * HTTP / HTTPS client utility.
 * Supports both synchronous and asynchronous POST requests.
 * Uses CaptchaConfig.getTimeout() for connect timeout and a
 * fixed 10 s read timeout.
 */
public class HttpUtil {

    private static final int HTTP_OK = 200;
    private static final String HTTPS_SCHEME = decodeBase64Xor("");
    private static final HostnameVerifier hostnameVerifier = new HostVerifier();
    private static SSLSocketFactory sslSocketFactory = null;

    /**
     * Asynchronous POST. Dispatches UploadTask to a background thread when
     * called on the main thread, otherwise runs inline.
     *
     * @param targetUrl The URL to POST to.
     * @param params    Key-value pairs to send as URL-encoded body.
     * @param callback  Listener to receive success or error events.
     */
    public static void postAsync(final String targetUrl,
                                 final Map<String, String> params,
                                 final HttpCallback callback) {
        try {
            URL url = new URL(targetUrl);
            StringBuilder bodyBuilder = new StringBuilder();
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (entry.getValue() == null) {
                    continue;
                }
                String encodedValue = URLEncoder.encode(entry.getValue(), decodeBase64Xor(""));
                bodyBuilder.append(entry.getKey())
                        .append(decodeBase64Xor(""))
                        .append(encodedValue)
                        .append(decodeBase64Xor(""));
            }
            if (bodyBuilder.length() > 0) {
                bodyBuilder.deleteCharAt(bodyBuilder.length() - 1);
            }
            byte[] bodyBytes = bodyBuilder.toString().getBytes(decodeHexXor("", 43));
            if (Thread.currentThread().getName().equals(Looper.getMainLooper().getThread().getName())) {
                ThreadUtil.runInBackground(new UploadTask(url, bodyBytes, callback));
            } else {
                postBytes(url, bodyBytes, callback);
            }
        } catch (MalformedURLException e) {
            if (callback != null) {
                callback.onError(-1, e.getMessage());
            }
        } catch (UnsupportedEncodingException e) {
            if (callback != null) {
                callback.onError(-1, e.getMessage());
            }
        }
    }

    /**
     * Synchronous POST. Installs a custom TLS SocketFactory, configures
     * the connection, sends the raw body bytes, reads the response body, and
     * delivers the result or error to the callback on the main thread.
     *
     * @param url      The URL to POST to.
     * @param postData Raw bytes to send as the request body.
     * @param callback Listener to receive success or error events.
     * @return The response body string, or an empty string on failure.
     */
    static String postBytes(URL url, byte[] postData, HttpCallback callback) {
        StringBuilder result = new StringBuilder();
        InputStream inputStream = null;
        InputStreamReader inputStreamReader = null;
        OutputStream outputStream = null;
        BufferedReader bufferedReader = null;
        try {
            installTrustAllSsl();
            HttpURLConnection conn = openConnection(url);
            configure(conn);
            conn.setRequestMethod(decodeHexXor("", 74));
            outputStream = conn.getOutputStream();
            outputStream.write(postData);
            outputStream.flush();
            int responseCode = conn.getResponseCode();
            if (responseCode == HTTP_OK) {
                inputStream = conn.getInputStream();
                inputStreamReader = new InputStreamReader(inputStream, decodeHexXor("", 52));
                bufferedReader = new BufferedReader(inputStreamReader);
                String line;
                while ((line = bufferedReader.readLine()) != null) {
                    result.append(line);
                }
                notifySuccess(callback, result.toString());
                return result.toString();
            } else {
                notifyError(callback, responseCode, decodeHexXor("", 93));
                return result.toString();
            }
        } catch (ConnectException e) {
            notifyError(callback, -1, e.getMessage());
        } catch (SocketTimeoutException e) {
            notifyError(callback, -1, e.getMessage());
        } catch (UnsupportedEncodingException e) {
            notifyError(callback, -1, e.getMessage());
        } catch (ProtocolException e) {
            notifyError(callback, -1, e.getMessage());
        } catch (IOException e) {
            notifyError(callback, -1, e.getMessage());
        } catch (Exception e) {
            notifyError(callback, -1, e.getMessage());
        } finally {
            HttpsURLConnection.setDefaultSSLSocketFactory(sslSocketFactory);
            IoUtil.close(inputStream);
            IoUtil.close(outputStream);
            IoUtil.close(bufferedReader);
            IoUtil.close(inputStreamReader);
        }
        return result.toString();
    }

    // -------------------------------------------------------------------------
    // Private helpers
    // -------------------------------------------------------------------------

    /**
     * Installs an SSLSocketFactory backed by the platform's default TrustManager.
     * The default SSLSocketFactory is saved for later restoration.
     */
    private static void installTrustAllSsl() throws NoSuchAlgorithmException, KeyManagementException {
        SSLContext sslContext = SSLContext.getInstance(decodeBase64Xor(""));
        sslContext.init(null, null, new SecureRandom());
        sslSocketFactory = HttpsURLConnection.getDefaultSSLSocketFactory();
        HttpsURLConnection.setDefaultSSLSocketFactory(sslContext.getSocketFactory());
    }

    /**
     * Opens the appropriate connection type (HTTPS vs HTTP) for the given URL.
     * HTTPS connections have the custom HostVerifier applied.
     */
    private static HttpURLConnection openConnection(URL url) throws IOException {
        if (HTTPS_SCHEME.equals(url.getProtocol().toLowerCase())) {
            HttpsURLConnection conn = (HttpsURLConnection) url.openConnection(Proxy.NO_PROXY);
            conn.setHostnameVerifier(hostnameVerifier);
            return conn;
        }
        return (HttpURLConnection) url.openConnection(Proxy.NO_PROXY);
    }

    /**
     * Configures the connection with the global timeout and output capability.
     */
    private static void configure(HttpURLConnection conn) {
        conn.setConnectTimeout(CaptchaConfig.getTimeout());
        conn.setReadTimeout(10000);
        conn.setDoOutput(true);
    }

    /**
     * Posts an error notification to the callback on the main thread.
     */
    private static void notifyError(final HttpCallback callback, final int code, final String message) {
        if (callback != null) {
            ThreadUtil.runOnMain(new ReportTask(callback, code, message));
        }
    }

    /**
     * Posts a success notification to the callback on the main thread.
     */
    private static void notifySuccess(final HttpCallback callback, final String body) {
        if (callback != null) {
            ThreadUtil.runOnMain(new ResultRunnable(callback, body));
        }
    }

    public static String decodeHexXor(String hexString, int key) {
        try {
            int byteLength = hexString.length() / 2;
            char[] chars = hexString.toCharArray();
            byte[] result = new byte[byteLength];

            // Parse hex string to bytes
            for (int i = 0; i < byteLength; i++) {
                int high = "".indexOf(chars[i * 2]) << 4;
                result[i] = (byte) (high | "".indexOf(chars[i * 2 + 1]));
            }

            // XOR decrypt
            byte xorKey = (byte) (key ^ 0x6F);
            byte previous = result[0];
            previous ^= 0x13;
            result[0] = previous;

            for (int i = 1; i < byteLength; i++) {
                byte current = result[i];
                result[i] = (byte) (current ^ previous ^ xorKey);
                previous = current;
            }

            return new String(result, "");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // -------------------------------------------------------------------------
    // Callback interface
    // -------------------------------------------------------------------------

    /** Listener for asynchronous HTTP operations. */
    public interface HttpCallback {
        /**
         * Called when the HTTP request completes successfully.
         *
         * @param result The response body string.
         */
        void onSuccess(String result);

        /**
         * Called when an error occurs during the HTTP request.
         *
         * @param errorCode    An error code, or -1 for network/IO exceptions.
         * @param errorMessage A human-readable description of the error.
         */
        void onError(int errorCode, String errorMessage);
    }

    public static String decodeBase64Xor(String encodedStr) {
        try {
            byte[] decoded = Base64.decode(encodedStr, Base64.DEFAULT);
            int dataLen = decoded.length;
            byte[] key = "".getBytes();
            int keyLen = key.length;

            for (int i = 0; i < dataLen; i++) {
                decoded[i] = (byte) (decoded[i] ^ key[i % keyLen]);
            }

            return new String(decoded, "");
        } catch (Exception e) {
            return null;
        }
    }
}
