package cn.zenbedex.android.core.device;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.util.HashMap;
import java.util.Map;

/**
 * What the telephony service tells of the SIM and network, keyed by KEYS; values the phone refuses
 * (no permission) are left out.
 */
class TelephonyCollector {
    /**
     * collect reads these by position, so a new key needs its own index and matching put line.
     */
    static final String[] KEYS = {"deviceSoftwareVersion", "networkOperator", "networkOperatorName", "networkCountryIso",
            "simOperator", "simOperatorName", "simCountryIso", "simState", "phoneType", "networkType", "dataState",
            "isNetworkRoaming", "simSerialNumber"};

    interface Reading {
        Object read() throws Exception;
    }

    /**
     * A reading that throws, such as a SecurityException without the permission, leaves the key
     * out; a null reading is stored as null.
     */
    static void put(Map<String, Object> values, String key, Reading reading) {
        try {
            values.put(key, reading.read());
        } catch (Exception ignored) {
        }
    }

    static Map<String, Object> collect(Context context, TelephonyManager tm) {
        Map<String, Object> values = new HashMap<>();
        // With no telephony service the result is an empty map, never null.
        if (tm == null) return values;
        put(values, KEYS[0], tm::getDeviceSoftwareVersion);
        put(values, KEYS[1], tm::getNetworkOperator);
        put(values, KEYS[2], tm::getNetworkOperatorName);
        put(values, KEYS[3], tm::getNetworkCountryIso);
        put(values, KEYS[4], tm::getSimOperator);
        put(values, KEYS[5], tm::getSimOperatorName);
        put(values, KEYS[6], tm::getSimCountryIso);
        put(values, KEYS[7], tm::getSimState);
        put(values, KEYS[8], tm::getPhoneType);
        put(values, KEYS[9], tm::getNetworkType);
        put(values, KEYS[10], tm::getDataState);
        put(values, KEYS[11], tm::isNetworkRoaming);
        put(values, KEYS[12], tm::getSimSerialNumber);
        return values;
    }

    /** "operator code,operator name". */
    static String getOperatorInfo(Context context, TelephonyManager tm) {
        if (tm == null) return "";
        // Nothing is caught here, unlike collect, so an exception reaches the caller.
        return tm.getNetworkOperator() + "," + tm.getNetworkOperatorName();
    }
}
