/* Stand-in for the string helpers of the ACCS network library bundled with UMeng push (push service, not rebuilt). */
package anet.channel.util;

public class StringUtils {
    public static boolean isNotBlank(String s) {
        return s != null && !s.trim().isEmpty();
    }

    public static boolean isStringEqual(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }
}
