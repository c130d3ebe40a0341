/*
 * Routes WebView events to logging and analytics: each console message is rebuilt with its line
 * number and passed to ConsoleLogger, and progress updates are wrapped in VdsAgent start and end
 * hooks around the default handling. Two static helpers turn encoded text back into strings, one
 * by Base64 and a repeating XOR key, the other by hex pairs and a chained XOR. Both return null on
 * any exception.
 */
package cn.zenbedex.captchalib.sensor;

import android.util.Base64;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import cn.zenbedex.captchalib.crypto.ConsoleLogger;

import com.growingio.android.sdk.autoburry.VdsAgent;

public class CaptchaChromeClient extends WebChromeClient {

    @Override
    public boolean onConsoleMessage(ConsoleMessage console) {
        // 格式化控制台输出：前缀 + 消息 + 分隔符 + 行号
        String message = decodeBase64Xor("") + console.message() + decodeBase64Xor("") + console.lineNumber();

        // 将格式化后的消息传递给控制台日志处理器
        ConsoleLogger.log(message);

        return super.onConsoleMessage(console);
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // The hooks bracket the super call so the analytics agent sees both edges of the default
        // progress handling.
        VdsAgent.onProgressChangedStart(view, newProgress);
        super.onProgressChanged(view, newProgress);
        VdsAgent.onProgressChangedEnd(view, newProgress);
    }

    public static String decodeBase64Xor(String encoded) {
        try {
            byte[] data = Base64.decode(encoded, 0);
            int dataLen = data.length;
            byte[] key = "".getBytes();
            int keyLen = key.length;
            for (int i = 0; i < dataLen; i++) {
                // i % keyLen repeats the key across data longer than the key.
                data[i] = (byte) (data[i] ^ key[i % keyLen]);
            }
            return new String(data, "");
        } catch (Exception e) {
            return null;
        }
    }

    public static String decodeHexXor(String encoded, int keySeed) {
        try {
            // Two characters make one byte, so "a1b" gives one byte and the trailing character is
            // ignored. Empty or one-character input leaves no bytes, so data[0] throws and null is
            // returned.
            int byteLen = encoded.length() / 2;
            char[] chars = encoded.toCharArray();
            byte[] data = new byte[byteLen];

            for (int i = 0; i < byteLen; i++) {
                int idx = 2 * i;
                data[i] = (byte) (("".indexOf(chars[idx]) << 4) |
                    "".indexOf(chars[idx + 1]));
            }

            // Every byte after the first is decoded with this one-byte key derived from keySeed.
            byte xorKey = (byte) (keySeed ^ 0x6e);
            data[0] = (byte) (data[0] ^ 0x4c);

            // prev starts as the already-decoded first byte, then holds each encoded byte. For
            // encoded x0, x1, x2 the output is x0^0x4c, (x0^0x4c)^x1^k, x1^x2^k, where k is
            // xorKey.
            byte prev = data[0];
            for (int i = 1; i < byteLen; i++) {
                byte current = data[i];
                data[i] = (byte) (prev ^ data[i] ^ xorKey);
                prev = current;
            }

            return new String(data, "");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
