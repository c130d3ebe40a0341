package cn.zenbedex.android.core.util;

/**
 * Address and text helpers of the collectors.
 */
public class AddressUtils {

    /** An IPv4 address held little-endian in an int, as Android's Wi-Fi and DHCP info keep it. */
    public static String intToIp(int ip) {
        return (ip & 0xff) + "." + ((ip >> 8) & 0xff) + "." + ((ip >> 16) & 0xff) + "." + ((ip >> 24) & 0xff);
    }

    public static String bytesToMac(byte[] mac) {
        if (mac == null) return null;
        StringBuilder sb = new StringBuilder();
        for (byte b : mac) {
            if (sb.length() > 0) sb.append(':');
            // Negative bytes print unsigned, so (byte) 0xAB gives "ab"; an empty array gives "".
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    /** A usable IPv4 address: not loopback, not link-local. */
    public static boolean isValidAddress(String address) {
        return address != null && address.matches("\\d{1,3}(\\.\\d{1,3}){3}")
                && !address.startsWith("127.") && !address.startsWith("169.254.") && !address.equals("0.0.0.0");
    }

    /** "/24" for a prefix length of 24. */
    public static String formatPrefixLength(short prefixLength) {
        return "/" + prefixLength;
    }

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    /** True when every one is empty. */
    public static boolean isEmpty(String[] values) {
        // A null array, or one with no elements, counts as empty.
        if (values == null) return true;
        for (String value : values) {
            if (!isEmpty(value)) return false;
        }
        return true;
    }

    public static boolean isBlank(String s) {
        return s == null || s.trim().length() == 0;
    }
}
