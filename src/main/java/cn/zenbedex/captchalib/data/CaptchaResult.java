/*
 * Holds the state of one captcha verification (app key, session, device, token, JSON payload,
 * outcome flags and counters) and turns it into one delimited string with serialize. reset clears
 * only the outcome of the last attempt, so the same object can be reused for another attempt. The
 * static decoders build the separator strings once at class load, and serialize joins them with
 * the fields and StringTable.TEXT_5.
 */
package cn.zenbedex.captchalib.data;

import android.util.Base64;

import org.json.JSONObject;

/**
 * 验证码结果。
 */
public class CaptchaResult {

    public static final int MODE_SLIDE = 0;
    public static final int MODE_CLICK = 1;

    private String appKey;
    private String token;
    private JSONObject json;
    private String deviceId;
    private boolean success;
    private boolean cancelled;
    private String sessionId;
    private int attempts;
    private int code;
    /**
     * Written into the serialize output; starts at 0 and is kept across reset.
     */
    private int step = 0;
    private boolean encrypted;
    /**
     * Defaults to 1 and, like step, survives reset.
     */
    private int version = 1;
    private boolean finished;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getToken() {
        return token;
    }

    public void setJson(JSONObject json) {
        this.json = json;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    /**
     * 验证次数
     */
    public int getAttempts() {
        return attempts;
    }

    public void setAttempts(int attempts) {
        this.attempts = attempts;
    }

    /**
     * 是否经过主动取消。
     */
    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }

    /**
     * 错误状态码。
     */
    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setEncrypted(boolean encrypted) {
        this.encrypted = encrypted;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public boolean isFinished() {
        return finished;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setStep(int step) {
        this.step = step;
    }

    /**
     * 清除本次验证的状态。
     */
    public void reset() {
        // Also drops the JSON payload, so serialize returns an empty string until setJson is
        // called again; appKey, token, sessionId, deviceId, step, encrypted and version are left
        // unchanged.
        finished = false;
        success = false;
        cancelled = false;
        json = null;
        code = 0;
        attempts = 0;
    }

    /**
     * 将结果拼接成字符串。
     *
     * @return json 为空时返回空串
     */
    public String serialize() {
        if (json == null) {
            return "";
        }
        boolean flag = this.encrypted;
        // Fields go in a fixed order with a separator between each pair: appKey, sessionId,
        // deviceId, token, JSON text, StringTable.TEXT_5, step, encrypted as 1 or 0, and version.
        // StringBuilder appends a null string field as the text null.
        final StringBuilder dataBuffer = new StringBuilder();
        dataBuffer.append(appKey);
        dataBuffer.append(STR_1);
        dataBuffer.append(sessionId);
        dataBuffer.append(STR_2);
        dataBuffer.append(deviceId);
        dataBuffer.append(STR_3);
        dataBuffer.append(token);
        dataBuffer.append(STR_4);
        dataBuffer.append(json.toString());
        dataBuffer.append(STR_5);
        dataBuffer.append(StringTable.TEXT_5);
        dataBuffer.append(STR_6);
        dataBuffer.append(step);
        dataBuffer.append(STR_7);
        dataBuffer.append(flag ? 1 : 0);
        dataBuffer.append(STR_8);
        dataBuffer.append(version);
        return dataBuffer.toString();
    }

    /**
     * Decodes standard Base64, then XORs each byte with the bytes of ID repeated cyclically; with
     * a 3-byte key, byte 4 uses key[1] because 4 % 3 = 1. Any failure, including bad Base64,
     * returns null without a trace.
     */
    public static String decodeBase64(String value) {
        try {
            int i;
            byte[] data = Base64.decode(value, Base64.DEFAULT);
            int dataLen = data.length;
            byte[] key = ID.getBytes();
            int keyLen = key.length;
            for (i = 0; i < dataLen; i++) {
                int _i = i % keyLen;
                byte b = data[i];
                b ^= key[_i];
                data[i] = b;
            }

            return new String(data, ID);
        } catch (Exception e) {
            // no op
        }
        return null;
    }

    /**
     * Reads value as pairs of digits whose positions in ID give the high and low nibble, so an odd
     * trailing character is ignored. A digit not found in ID gives -1, which fills the high nibble
     * with ones or, as the low digit, makes the whole byte 0xFF.
     */
    public static String decodeHexXor(String value, int seedKey) {
        try {
            int seed = 0x58;
            int bytes = value.length() / 2;
            char[] buf = value.toCharArray();
            byte[] resultBuf = new byte[bytes];
            byte next_b;
            byte b;
            byte key;
            for (int i = 0; i < bytes; i++) {
                resultBuf[i] = (byte) (ID.indexOf(buf[i * 2]) << 4 | ID.indexOf(buf[i * 2 + 1]));
            }
            // Only the low eight bits of the mix count; for seedKey 4 the key is 4 ^ 0x58 = 0x5C.
            key = (byte) (seedKey ^ seed);
            // Byte 0 gets a fixed mask instead of the chained key. Input shorter than two
            // characters leaves the array empty, so this access throws and null is returned after
            // the stack trace.
            resultBuf[0] ^= 0x3b;
            b = resultBuf[0];
            for (int i = 1; i < bytes; i++) {
                // next_b saves the byte before it is overwritten, so each output byte is chained
                // to the previous input byte, not the previous output.
                next_b = resultBuf[i];
                resultBuf[i] = (byte) (b ^ resultBuf[i] ^ key);
                b = next_b;
            }
            return new String(resultBuf, ID);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static final String STR_1 = decodeBase64("");
    private static final String STR_2 = decodeHexXor("", 4);
    private static final String STR_3 = decodeHexXor("", 72);
    private static final String STR_4 = decodeHexXor("", 95);
    private static final String STR_5 = decodeBase64("");
    private static final String STR_6 = decodeBase64("");
    private static final String STR_7 = decodeBase64("");
    private static final String STR_8 = decodeHexXor("", 68);

    /**
     * A constant String is inlined, so the static fields above can use it even though they are
     * initialized before this line.
     */
    private static final String ID = "";
}
