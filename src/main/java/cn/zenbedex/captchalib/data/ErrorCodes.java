/*
 * Defines numeric error codes and maps each one to a message through getMessage. The messages are
 * built once at class load by two decoders that follow the same scheme as CaptchaResult's, but
 * with their own seed and first-byte mask. Some codes share a message, either through grouped
 * switch cases or through aliased fields.
 */
package cn.zenbedex.captchalib.data;

import android.util.Base64;

public class ErrorCodes {

    public static final int CODE_1001 = 1001;

    public static final int CODE_2100 = 2100;
    public static final int CODE_2101 = 2101;
    public static final int CODE_2102 = 2102;

    public static final int CODE_2111 = 2111;
    public static final int CODE_2112 = 2112;
    public static final int CODE_2113 = 2113;
    public static final int CODE_2114 = 2114;
    public static final int CODE_2115 = 2115;
    public static final int CODE_2116 = 2116;

    public static final int CODE_2601 = 2601;
    public static final int CODE_2602 = 2602;
    public static final int CODE_2603 = 2603;

    public static final int CODE_2604 = 2604;
    public static final int CODE_2605 = 2605;

    public static final int CODE_9000 = 9000;
    public static final int CODE_9001 = 9001;
    public static final int CODE_9002 = 9002;
    public static final int CODE_9003 = 9003;
    public static final int CODE_9004 = 9004;

    public static final int CODE_2001 = 2001;

    public static final int CODE_2702 = 2702;

    public static final int CODE_4000 = 4000;

    public static final int CODE_2202 = 2202;
    public static final int CODE_3001 = 3001;
    public static final int CODE_3002 = 3002;
    public static final int CODE_3003 = 3003;

    /**
     * Same scheme as CaptchaResult.decodeBase64: Base64 decoding, a cyclic XOR with ID, and null
     * on any failure.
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
     * Same hex-pair and chained-XOR scheme as CaptchaResult.decodeHexXor, but with seed 0x24 and
     * first-byte mask 0x11. For seedKey 48 the key is 0x30 ^ 0x24 = 0x14.
     */
    public static String decodeHexXor(String value, int seedKey) {
        try {
            int seed = 0x24;
            int bytes = value.length() / 2;
            char[] buf = value.toCharArray();
            byte[] resultBuf = new byte[bytes];
            byte next_b;
            byte b;
            byte key;
            for (int i = 0; i < bytes; i++) {
                resultBuf[i] = (byte) (ID.indexOf(buf[i * 2]) << 4 | ID.indexOf(buf[i * 2 + 1]));
            }
            key = (byte) (seedKey ^ seed);
            resultBuf[0] ^= 0x11;
            b = resultBuf[0];
            for (int i = 1; i < bytes; i++) {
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
    private static final String ID = "";

    /**
     * Static initializers run from top to bottom, so a message read by another field must be
     * declared above it. A failed decode leaves null here, and getMessage then returns that null.
     */
    private static final String MESSAGE_4000 = decodeBase64("");
    private static final String MESSAGE_9000 = decodeBase64("");
    private static final String MESSAGE_9001 = decodeBase64("");
    private static final String MESSAGE_9002 = decodeBase64("");
    private static final String MESSAGE_9003 = decodeHexXor("", 48);
    private static final String MESSAGE_DEFAULT = decodeBase64("");
    private static final String MESSAGE_2100 = decodeBase64("");
    private static final String MESSAGE_2702 = decodeHexXor("", 98);
    private static final String MESSAGE_1001 = decodeHexXor("", 57);
    private static final String MESSAGE_3001 = decodeHexXor("", 35);

    private static final String MESSAGE_3002 = decodeBase64("");
    private static final String MESSAGE_3003 = decodeBase64("");
    private static final String MESSAGE_2111 = decodeBase64("");
    private static final String MESSAGE_2112 = decodeHexXor("", 88);
    /**
     * Aliases: 2113 reuses the default text and 2114 reuses the 1001 text. Both sources are
     * declared above, so they are already set here.
     */
    private static final String MESSAGE_2113 = MESSAGE_DEFAULT;
    private static final String MESSAGE_2114 = MESSAGE_1001;

    /**
     * Never throws. Unknown codes, and declared codes without a case such as 2202, get
     * MESSAGE_DEFAULT.
     */
    public static String getMessage(int code) {
        switch (code) {
            case CODE_1001: {
                return MESSAGE_1001;
            }
            // 2001 and 2100 through 2102 share one message.
            case CODE_2001:
            case CODE_2100:
            case CODE_2101:
            case CODE_2102: {
                return MESSAGE_2100;
            }
            case CODE_2111: {
                return MESSAGE_2111;
            }
            case CODE_2112: {
                return MESSAGE_2112;
            }
            case CODE_2113: {
                return MESSAGE_2113;
            }
            case CODE_2114: {
                return MESSAGE_2114;
            }
            // 2115 and 2116 reuse the 2111 message.
            case CODE_2115:
            case CODE_2116: {
                return MESSAGE_2111;
            }
            // 2601 through 2605 share the 2702 message.
            case CODE_2601:
            case CODE_2602:
            case CODE_2603:
            case CODE_2604:
            case CODE_2605:{
                return MESSAGE_2702;
            }
            case CODE_9000: {
                return MESSAGE_9000;
            }
            case CODE_9001: {
                return MESSAGE_9001;
            }
            // 9002 and 9004 share one text, while 9003 has its own.
            case CODE_9002:
            case CODE_9004: {
                return MESSAGE_9002;
            }
            case CODE_9003: {
                return MESSAGE_9003;
            }
            case CODE_2702: {
                return MESSAGE_2702;
            }
            case CODE_4000: {
                return MESSAGE_4000;
            }
            case CODE_3001: {
                return MESSAGE_3001;
            }
            case CODE_3002: {
                return MESSAGE_3002;
            }
            case CODE_3003: {
                return MESSAGE_3003;
            }
            default: {
                return MESSAGE_DEFAULT;
            }
        }
    }

}
