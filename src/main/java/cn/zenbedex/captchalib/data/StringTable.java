/*
 * Holds shared text constants and delay values, built at class load with the same two decoders
 * used in the other data classes, but with this class's own seed and mask. Most composite strings
 * join the private TEXT_7 prefix, one of TEXT_1 to TEXT_4, and a decoded suffix.
 * CaptchaResult.serialize also reads TEXT_5.
 */
package cn.zenbedex.captchalib.data;

import android.util.Base64;

public class StringTable {

    public static final String TEXT_1 = decodeBase64("");
    public static final String TEXT_2 = decodeBase64("");
    public static final String TEXT_3 = decodeBase64("");
    public static final String TEXT_4 = decodeBase64("");
    public static final String TEXT_5 = decodeHexXor("", 32);
    public static final String TEXT_6 = decodeBase64("");
    /**
     * TEXT_7 is not a compile-time constant, so it must stay above TEXT_8 to TEXT_15. If moved
     * below them, those joins would see null and embed the text null.
     */
    private static final String TEXT_7 = decodeBase64("");
    public static final String TEXT_8 = TEXT_7 + TEXT_1 + decodeBase64("");
    public static final String TEXT_9 = TEXT_7 + TEXT_3 + decodeBase64("");
    public static final String TEXT_10 = TEXT_7 + TEXT_1 + decodeBase64("");
    public static final String TEXT_11 = TEXT_7 + TEXT_1 + decodeBase64("");
    public static final String TEXT_12 = TEXT_7 + TEXT_2 + decodeBase64("");
    public static final String TEXT_13 = TEXT_7 + TEXT_2 + decodeBase64("");
    public static final String TEXT_14 = TEXT_7 + TEXT_2 + decodeBase64("");
    public static final String TEXT_15 = TEXT_7 + TEXT_4 + decodeHexXor("", 111);

    /**
     * The value 6000 appears under two names; changing one does not change the other.
     */
    public static final int DELAY_MS_6000_B = 6000;
    public static final int DELAY_MS_5000 = 5000;
    public static final int DELAY_MS_4000 = 4000;
    public static final int DELAY_MS_3000 = 3000;
    public static final int DELAY_MS_6000 = 6000;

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
     * Inlined as a constant, so the static fields above can already use it.
     */
    private static final String ID = "";

    /**
     * Seed 0x2c and first-byte mask 0x21 set this copy apart; for seedKey 32 the key is 0x20 ^
     * 0x2c = 0x0C.
     */
    public static String decodeHexXor(String value, int seedKey) {
        try {
            int seed = 0x2c;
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
            resultBuf[0] ^= 0x21;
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
}
