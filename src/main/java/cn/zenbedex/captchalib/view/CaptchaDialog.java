/*
 * Shows a captcha page in a SecureWebView inside a dialog, sized in dp and scaled down to fit the
 * screen with a margin. The constructor builds the web view, attaches a JavaScript bridge and
 * loads the URL. Web view events come back through the WebViewListener methods and are forwarded
 * to the caller's CaptchaListener. renderData pushes data into the page by calling its render
 * function, and release tears the view and bridge down. The file also holds two static XOR
 * routines for byte strings.
 */
package cn.zenbedex.captchalib.view;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;

import org.json.JSONObject;

import cn.zenbedex.captchalib.bridge.TDJsBridge;
import cn.zenbedex.captchalib.crypto.ConsoleLogger;

import com.growingio.android.sdk.autoburry.VdsAgent;

public class CaptchaDialog extends Dialog implements SecureWebView.WebViewListener {
    /**
     * Default size in dp, used by the shorter constructor; updateLayout multiplies it by screen
     * density.
     */
    private static final int DEFAULT_WIDTH = 350;
    private static final int DEFAULT_HEIGHT = 315;
    /**
     * Minimum margin in dp to keep on each side; a size that leaves less room than this is scaled
     * down.
     */
    private static final float PADDING_DP = 20;
    private int width;
    private int height;
    private SecureWebView webView;
    private TDJsBridge jsBridge;
    /**
     * Package-private so CaptchaCancelListener can report cancels; while it is null, every
     * callback is dropped.
     */
    CaptchaListener listener;

    /**
     * 构造器
     */
    public CaptchaDialog(Context context, String url) {
        this(context, url, DEFAULT_WIDTH, DEFAULT_HEIGHT);
    }

    /**
     * 指定宽高的构造器
     */
    public CaptchaDialog(Context context, String url, int width, int height) {
        super(context);

        this.width = width;
        this.height = height;

        // API 21/22 使用新 Configuration 的上下文创建 WebView
        if (Build.VERSION.SDK_INT == 22 || Build.VERSION.SDK_INT == 21) {
            Configuration configuration = new Configuration();
            Context configurationContext = context.createConfigurationContext(configuration);
            webView = new SecureWebView(configurationContext);
        } else {
            webView = new SecureWebView(context);
        }

        // The bridge gets a JsBridgeHandler bound to this dialog, and the web view reports errors
        // and durations back to this dialog.
        jsBridge = new TDJsBridge(webView, new JsBridgeHandler(this));

        webView.setListener(this);
        webView.loadUrl(url);
        VdsAgent.loadUrl(webView, url);
        // The interface name comes from decodeHexXor with key 0x45, so its per-byte XOR value is
        // 0x45 ^ 0x1a = 0x5f.
        webView.addJavascriptInterface(jsBridge, decodeHexXor("", 0x45));

        // buildLayer throws if the view is not attached to a window, so it runs only when
        // attached. isAttachedToWindow needs KitKat, so older releases check for a window token
        // instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (webView.isAttachedToWindow()) {
                webView.buildLayer();
            }
        } else {
            if (webView.getWindowToken() != null) {
                webView.buildLayer();
            }
        }
    }

    public void setListener(CaptchaListener listener) {
        this.listener = listener;
    }

    /**
     * 设置尺寸
     */
    public void setSize(int width, int height) {
        // Layout is redone only when either dimension actually changes.
        if (width != this.width || height != this.height) {
            this.width = width;
            this.height = height;
            updateLayout();
        }
    }

    /**
     * 更新 webView 尺寸
     */
    private void updateLayout() {
        if (webView != null) {
            DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
            int deviceW = displayMetrics.widthPixels;
            int deviceH = displayMetrics.heightPixels;
            float density = displayMetrics.density;

            // Example: 350x315 dp at density 3 on a 1080x1920 screen gives 1050x945 px with a 60
            // px padding. The check fires because 1080 - 1050 < 120. fit = min(960/1050, 1800/945)
            // ≈ 0.914, which yields 960x864 px.
            float width = this.width * density;
            float height = this.height * density;
            float padding = PADDING_DP * density;

            /**
             * 小于指定距离自适应
             */
            if (deviceW - width < 2 * padding || deviceH - height < 2 * padding) {
                float fit = Math.min((deviceW - 2 * padding) / width, (deviceH - 2 * padding) / height);
                width = width * fit;
                height = height * fit;
            }
            // Percent of the unscaled size. The example above gives (int)(960/1050*100) = 91, and
            // it stays 100 when no fit was needed, so the page zooms along with the view.
            int scale = (int) ((width / (this.width * density)) * 100);

            ViewGroup.LayoutParams layoutParams = webView.getLayoutParams();
            // A view not yet given params gets new ones; otherwise the existing object is edited
            // in place and set again.
            if (layoutParams == null) {
                layoutParams = new ViewGroup.LayoutParams((int) width, (int) height);
            } else {
                layoutParams.height = (int) height;
                layoutParams.width = (int) width;
            }
            webView.setLayoutParams(layoutParams);
            webView.setInitialScale(scale);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before content is added, so this comes before
        // setContentView. updateLayout then sizes the view that is now in the window.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(webView);
        updateLayout();

        // Cancelling the dialog reaches the listener as error 1001.
        setOnCancelListener(new CaptchaCancelListener(this));
    }

    /**
     * 渲染验证码数据
     */
    public void renderData(String data) {
        ConsoleLogger.log(decodeHexXor("", 0x4B));
        if (webView != null) {
            // JSONObject.quote turns data into an escaped, double-quoted literal, so quotes or
            // newlines in it cannot break the render() call.
            String updateJs = "javascript:render(" + JSONObject.quote(data) + ")";
            // evaluateJavascript exists only from KitKat; older releases run the same script as a
            // javascript: URL.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                webView.evaluateJavascript(updateJs, null);
            } else {
                webView.loadUrl(updateJs);
                VdsAgent.loadUrl(webView, updateJs);
            }
        }
    }

    private void notifyDuration(long duration) {
        if (listener != null) {
            listener.onTick(duration);
        }
    }

    @Override
    public void onError(int code, String message) {
        if (listener != null) {
            listener.onError(code, message);
        }
    }

    /**
     * Each duration report fires onTick with the value and then onFinished, in that order.
     */
    @Override
    public void onDuration(long duration) {
        notifyDuration(duration);
        if (listener != null) {
            listener.onFinished();
        }
    }

    /**
     * Destroys the bridge before the web view and clears the fields. Later updateLayout and
     * renderData calls do nothing because of their null checks, and callbacks no longer reach the
     * old listener.
     */
    public void release() {
        if (jsBridge != null) {
            jsBridge.destroy();
            jsBridge = null;
        }
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
        listener = null;
    }

    /**
     * This dialog itself calls only onTick, onFinished and onError; the host implements all six.
     */
    public interface CaptchaListener {
        /**
         * 计时回调
         */
        void onTick(long duration);

        /**
         * 计时结束
         */
        void onFinished();

        /**
         * 错误提示
         */
        void onError(int code, String message);

        /**
         * 结果回调
         */
        void onResult(String token);

        /**
         * 关闭回调
         */
        void onDismiss();

        /**
         * 获取验证码数据源
         */
        String getSource();
    }

    /**
     * 异或解密
     */
    public static String decodeHexXor(String data, int k) {
        // Each pair of characters becomes one byte, using each character's index in the alphabet
        // string as the high and then the low nibble; an odd trailing character is ignored. Any
        // exception is printed and null is returned.
        try {
            int len = data.length() / 2;
            char[] dataChars = data.toCharArray();

            byte[] decodeBytes = new byte[len];
            for (int index = 0; index < len; index++) {
                int startIndex = index * 2;
                int first = "".indexOf(dataChars[startIndex]) << 4;
                int second = "".indexOf(dataChars[startIndex + 1]);
                decodeBytes[index] = (byte) (first | second);
            }

            // For k = 0x4B, val is 0x4B ^ 0x1a = 0x51.
            int val = k ^ 0x1a;
            decodeBytes[0] = (byte) (decodeBytes[0] ^ 0x1c);
            byte lava = decodeBytes[0];

            // Byte 1 is XORed with the already-changed byte 0. Every later byte is XORed with the
            // preceding byte as it was before this loop. All of them are also XORed with val.
            for (int index = 1; index < len; index++) {
               byte now = decodeBytes[index];
               decodeBytes[index] = (byte) (lava ^ decodeBytes[index] ^ val);
               lava = now;
            }

            return new String(decodeBytes,"utf-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 异或解密
     */
    public static String decodeBase64Xor(String cipherText) {
        try {
            // Each decoded byte is XORed with the key bytes in a cycle, byte i using key byte i
            // mod key length; with a 4-byte key, byte 5 uses key byte 1. Any failure returns null
            // without logging.
            byte[] cipher = Base64.decode(cipherText, Base64.DEFAULT);
            int len = cipher.length;

            byte[] secretBytes = "".getBytes();
            int secretLen = secretBytes.length;
            for (int i = 0; i < len; i++)
                cipher[i] = (byte) (cipher[i] ^ secretBytes[i % secretLen]);

            return new String(cipher, "utf-8");
        } catch (Exception e) {
            return null;
        }
    }
}
