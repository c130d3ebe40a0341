/*
 * Uploads a saved crash file as a URL-encoded form POST. sendCrashFile reads the file into a
 * string and gathers platform, from, version, the package name, the installed versionName and the
 * Base642-encoded text as errorMsg, then hands the map to postForm. postForm joins the non-empty
 * entries as key=value pairs, postPayload turns the body into bytes, and sendRequest posts it,
 * returning true only on HTTP 200. Each caught failure is printed and reported as false.
 */
package app.upload;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import app.AppContext;
import app.codec.Base642;
import app.info.AppInfo;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class CrashReporter {

    private static String HTTP_METHOD = "POST";
    private static int HTTP_OK = 200;

    public static boolean sendCrashFile(String url, File uploadFile) {

        FileInputStream fis = null;
        BufferedInputStream bis = null;

        try {
            fis = new FileInputStream(uploadFile);
            bis = new BufferedInputStream(fis);

            StringBuilder sBuilder = new StringBuilder();

            byte[] buffer = new byte[1024];
            int count = 0;

            // Reads the whole file into memory before encoding, turning the bytes into text with
            // the platform default charset.
            while ((count = bis.read(buffer)) != -1) {
                sBuilder.append(new String(buffer, 0, count));
            }

            String packageName = AppContext.getContext().getPackageName();
            // versionName comes from the installed package while version comes from AppInfo; a
            // missing package ends in NameNotFoundException and a false result.
            PackageInfo packageInfo = AppContext.getContext().getPackageManager().getPackageInfo(packageName, 0);
            String appVersion = packageInfo.versionName;

            Map<String, String> param = new HashMap<>(6);
            param.put("platform", "2");
            param.put("from", AppInfo.getFrom());
            param.put("version", AppInfo.getVersion());
            param.put("app", packageName);
            param.put("appVersion", appVersion);
            // The crash text is Base642-encoded here and then URL-encoded again in postForm.
            param.put("errorMsg", new String(Base642.encode(sBuilder.toString().getBytes()), "utf-8"));

            return postForm(url, param);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } finally {
            if(fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if(bis != null) {
                try {
                    bis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return false;
    }

    public static boolean postPayload(String url, String payload){
        try {
            // getBytes uses the platform default charset, but after URL encoding the body holds
            // only ASCII.
            return sendRequest(new URL(url), HTTP_METHOD, payload.getBytes());
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Skips null or empty values, so the default empty from is not sent at all; for example {a=1,
     * b=""} becomes a=1. Pairs follow HashMap iteration order, which is unspecified, and only the
     * values are URL-encoded as utf-8, not the keys.
     */
    public static boolean postForm(String url, Map<String,String> params){

        StringBuilder stringBuilder = new StringBuilder();

        String value;

        for (Map.Entry<String, String> entry : params.entrySet()) {
            value = entry.getValue();

            if(TextUtils.isEmpty(value))
                continue;

            try {
                value = URLEncoder.encode(value, "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            stringBuilder.append(entry.getKey()).append("=").append(value).append("&");
        }

        // Drops the trailing ampersand; a map with only empty values posts an empty body.
        if (stringBuilder.length() > 0) {
            stringBuilder.deleteCharAt(stringBuilder.length() - 1);
        }

        return postPayload(url, stringBuilder.toString());
    }

    /**
     * Opens the connection with 10-second connect and read timeouts and enables output so the body
     * can be written; reading the response code then waits for the server's reply.
     */
    private static boolean sendRequest(URL url, String method, byte[] payload){

        OutputStream os = null;

        try {
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            conn.setDoOutput(true);
            conn.setRequestMethod(method);

            os = conn.getOutputStream();
            os.write(payload);
            os.flush();

            // Only status 200 counts as success; any other code returns false.
            if (conn.getResponseCode() == CrashReporter.HTTP_OK) {
                conn.disconnect();
            } else {
                return false;
            }

            return true;
        } catch (ProtocolException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if(os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return false;
    }

}
