package cn.zenbedex.android.core.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Hooked framework members found at run time: which watched member, and by which hooking module.
 */
public class HookRecord {
    /** The watched members, as Member.toString() begins. */
    static final String[] MEMBERS = {
            "public java.lang.String android.telephony.TelephonyManager.getDeviceId",
            "public java.lang.String android.telephony.TelephonyManager.getSubscriberId",
            "public java.lang.String android.net.wifi.WifiInfo.getMacAddress",
            "public static java.lang.String android.provider.Settings$Secure.getString",
            "public android.location.Location android.location.LocationManager.getLastKnownLocation"};
    /**
     * This flag is static, shared by every record, and reset() leaves it set.
     */
    static boolean empty;

    private final List<String> hooks = new ArrayList<>();

    public void reset() {
        hooks.clear();
    }

    /**
     * A prefix match, so every overload and parameter list matches; the first listed prefix wins,
     * and -1 means none.
     */
    public static int indexOfMember(String member) {
        for (int i = 0; i < MEMBERS.length; i++) {
            if (member.startsWith(MEMBERS[i])) return i;
        }
        return -1;
    }

    public void add(String module, int memberIndex) {
        // An entry reads "index:module": member 2 hooked by module m gives "2:m". Duplicates are
        // kept.
        hooks.add(memberIndex + ":" + module);
    }

    /** Notes that the scan found nothing. */
    public static void reportEmpty() {
        empty = true;
    }

    @Override
    public String toString() {
        // A module name holding a comma or colon can't be told apart from the separators.
        return String.join(",", hooks);
    }
}
