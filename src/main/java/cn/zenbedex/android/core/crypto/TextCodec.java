package cn.zenbedex.android.core.crypto;

/**
 * Text form of cipher bytes: lower-case hex.
 */
public class TextCodec {

    public static String encode(byte[] data) {
        StringBuilder sb = new StringBuilder(data.length * 2);
        // Each byte gives two digits, high nibble first: (byte) 0xAB gives "ab" and -1 gives "ff".
        for (byte b : data) sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        return sb.toString();
    }

    public static byte[] decode(String text) {
        // An odd length drops the last character, and a pair that is not hex throws
        // NumberFormatException.
        byte[] data = new byte[text.length() / 2];
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) Integer.parseInt(text.substring(i * 2, i * 2 + 2), 16);
        }
        return data;
    }
}
