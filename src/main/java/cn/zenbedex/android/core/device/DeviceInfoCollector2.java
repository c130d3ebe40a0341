package cn.zenbedex.android.core.device;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Point;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.Proxy;
import android.net.TrafficStats;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Debug;
import android.os.Environment;
import android.os.Looper;
import android.os.StatFs;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.Display;
import android.view.KeyCharacterMap;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityManager;

import cn.zenbedex.android.core.O0o0o0o0o;
import cn.zenbedex.android.core.config.SdkConfig;
import cn.zenbedex.android.core.model.HookRecord;
import cn.zenbedex.android.core.model.WifiScanList;
import cn.zenbedex.android.core.util.AddressUtils;
import cn.zenbedex.android.core.util.ApiLevelChecker;
import cn.zenbedex.android.core.util.ContextSsidChecker;
import cn.zenbedex.android.core.util.EnvironmentInfoProvider;
import cn.zenbedex.android.core.util.InstalledAppScanner;
import cn.zenbedex.android.core.util.PackageChecker;
import cn.zenbedex.android.core.util.PackageWifiChecker;
import cn.zenbedex.android.core.util.PropertyReader;
import cn.zenbedex.android.core.util.ReportSender;
import cn.zenbedex.android.core.util.SsidChecker;
import cn.zenbedex.android.core.util.SsidPackageMatcher;
import cn.zenbedex.android.core.util.WifiStateChecker;
import cn.zenbedex.android.shell.common.HelperJNI;
import cn.zenbedex.android.shell.utils.BoxUtil;
import cn.zenbedex.android.shell.utils.LogUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Field;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.TreeSet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DeviceInfoCollector2 {
    private static final String SEPARATOR = decodeString("", 83);
    public static final String KEY_PRIMARY = decodeString("", 125);
    public static final String KEY_SECONDARY = decodeString("", 39);
    public static final String KEY_LOOKUP = decodeString("", 95);
    public static final String KEY_NETWORK_TYPE = decodeString("", 7);
    public static final String KEY_SIM_SLOT_A = decodeString("", 110);
    public static final String KEY_SIM_SLOT_B = decodeString("", 75);
    private static final String KEY_DEBUG_FLAG = decodeString("", 47);
    private static final String KEY_TIMEZONE = decodeString("", 78);
    private static final String KEY_STORAGE = decodeString("", 120);
    private static final String KEY_NAME_A = decodeString("", 48);
    private static final String KEY_NAME_B = decodeString("", 5);
    private static final String KEY_NAME_C = decodeString("", 113);
    private static final String KEY_NAME_D = decodeString("", 15);
    private static final String KEY_NAME_E = decodeString("", 40);
    private static final String KEY_NAME_F = decodeString("", 46);
    public static String CACHED_VALUE = null;
    public static int collectedFlags = 0;
    private static final String BATTERY_CHANGED_ACTION = decodeString("", 58);
    private static final String[] ROOT_PATHS = {decodeString("", 124), decodeString("", 114), decodeString("", 48), decodeString("", 118), decodeString("", 108), decodeString("", 111), decodeString("", 125), decodeString("", 97)};

    static Integer checkDebugFlags() {
        HelperJNI.exprot(8, 0);
        String nativeFlags = O0o0o0o0o.oooo0ooo;
        int flags;
        if (nativeFlags != null) {
            flags = Integer.parseInt(nativeFlags);
        } else {
            flags = 0;
        }
        if (Debug.isDebuggerConnected()) {
            flags |= 32;
        }
        if (SdkConfig.exitOnDebug) {
            if (flags != 0) {
                HelperJNI.exprot(9, 0);
                int iMyPid = android.os.Process.myPid();
                StringBuilder sb = new StringBuilder();
                sb.append(decodeString("", 78));
                sb.append(iMyPid);
                sb.append(decodeString("", 76));
                LogUtil.err(sb.toString());
                android.os.Process.killProcess(iMyPid);
                System.exit(0);
            }
        }
        return Integer.valueOf(flags);
    }

    static String getStorageInfo() {
        long blockSize;
        long availableBlocks;
        long blockCount;
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        if (ApiLevelChecker.isBelow(18)) {
            blockSize = statFs.getBlockSize();
            blockCount = statFs.getBlockCount();
            availableBlocks = statFs.getAvailableBlocks();
        } else {
            blockSize = statFs.getBlockSizeLong();
            availableBlocks = statFs.getAvailableBlocksLong();
            blockCount = statFs.getBlockCountLong();
        }
        return join(Long.valueOf(blockCount * blockSize), Long.valueOf(availableBlocks * blockSize));
    }

    static String getAndroidId(Context context) {
        String string = Settings.Secure.getString(context.getContentResolver(), "");
        return string == null ? "" : string;
    }

    static String getBoxIdentifier() {
        String strBox7 = BoxUtil.box7();
        return (strBox7 == null || strBox7.length() <= 0) ? "" : strBox7.substring(0, strBox7.length() - 1);
    }

    static String getBuildInfo(Context context) {
        int i = Build.VERSION.SDK_INT;
        String release = Build.VERSION.RELEASE;
        String model = Build.MODEL;
        if (model != null && model.length() > 30) {
            model = model.substring(0, 30);
        }
        String modelName = model;
        String product = Build.PRODUCT;
        String brand = Build.BRAND;
        if (brand != null && brand.length() > 30) {
            brand = brand.substring(0, 30);
        }
        String serial = i > 26 ? i < 29 ? ApiLevelChecker.hasPermission(context, "") ? Build.getSerial() : Build.SERIAL : "" : Build.SERIAL;
        String display = Build.DISPLAY;
        String host = Build.HOST;
        String device = Build.DEVICE;
        String hardware = Build.HARDWARE;
        if (hardware != null && hardware.length() > 30) {
            hardware = hardware.substring(0, 30);
        }
        return join(Integer.valueOf(i), release, modelName, product, brand, serial, display, host, device, hardware, Build.TAGS, Build.FINGERPRINT);
    }

    // Reads a static member map by reflection and records the class loaders of the values registered for known members
    static String findHookedMembers() throws Throwable {
        String string = "";
        try {
            Class<?> clsLoadClass = ClassLoader.getSystemClassLoader().loadClass(decodeString("", 6));
            Field[] declaredFields = clsLoadClass.getDeclaredFields();
            int length = declaredFields.length;
            boolean treeSetValues = false;
            int i = 0;
            Field field = null;
            while (true) {
                if (i >= length) {
                    break;
                }
                Field field2 = declaredFields[i];
                if (decodeString("", 47).equals(field2.getName())) {
                    field = clsLoadClass.getDeclaredField(decodeString("", 56));
                    break;
                } else if (decodeString("", 80).equals(field2.getName())) {
                    field = clsLoadClass.getDeclaredField(decodeString("", 16));
                    treeSetValues = true;
                    break;
                }
                i++;
            }
            if (field != null) {
                field.setAccessible(true);
            }
            Map map = (Map) field.get(null);
            Class<?> valueClass;
            Method method;
            if (treeSetValues) {
                valueClass = null;
                method = null;
            } else {
                valueClass = ClassLoader.getSystemClassLoader().loadClass(decodeString("", 74));
                method = valueClass.getDeclaredMethod(decodeString("", 99));
            }
            HookRecord hookRecord = new HookRecord();
            hookRecord.reset();
            for (Map.Entry next : (Set<Map.Entry>) map.entrySet()) {
                Member member = (Member) next.getKey();
                Object value = next.getValue();
                int memberIndex = HookRecord.indexOfMember(member.toString());
                if (memberIndex != -1) {
                    Object[] objArr = valueClass != null && valueClass.isInstance(value) ? (Object[]) method.invoke(value) : TreeSet.class.isInstance(value) ? ((TreeSet) value).toArray() : null;
                    for (Object obj : objArr) {
                        obj.getClass().getName();
                        String loaderName = obj.getClass().getClassLoader().toString();
                        byte[] bArr = new byte[1];
                        bArr[0] = 34;
                        if (loaderName.split(new String(bArr)).length > 1) {
                            String str = loaderName.split(new String(bArr))[1];
                            String lastSegment = str.split(decodeString("", 30))[str.split(decodeString("", 55)).length - 1];
                            hookRecord.add(str, memberIndex);
                        }
                    }
                }
            }
            string = hookRecord.toString();
        } catch (Exception unused) {
        }
        if (string == null || "".equals(string)) {
            HookRecord.reportEmpty();
        }
        return string;
    }

    static String getFilesDirPath(Context context) {
        return context.getFilesDir() != null ? context.getFilesDir().getAbsolutePath() : decodeString("", 33);
    }

    static String getFpicInfo(Context context) {
        return HelperJNI.fpic5(context);
    }

    static int collectFlags(Context context) {
        int boxFlag = DeviceInfoCollector.getBoxFlag();
        if ((collectedFlags & 1) == 1) {
            return boxFlag | 0;
        }
        int packageFlags = DeviceInfoCollector.checkPackageFlags(context) | 0 | DeviceInfoCollector.detectStackHooks();
        int mapsFlags = DeviceInfoCollector.scanProcessFileFlags();
        if ((8 & mapsFlags) == 0) {
            mapsFlags = DeviceInfoCollector.detectInjectedLoader() == 1 ? mapsFlags | 8 : mapsFlags;
        }
        return mapsFlags | packageFlags | boxFlag;
    }

    @TargetApi(14)
    static String getAccessibilityServices(Context context) {
        ArrayList arrayList = new ArrayList();
        AccessibilityManager accessibilityManager = (AccessibilityManager) context.getSystemService("");
        PackageManager packageManager = context.getPackageManager();
        if (accessibilityManager == null) {
            return "";
        }
        List<AccessibilityServiceInfo> enabledAccessibilityServiceList = accessibilityManager.getEnabledAccessibilityServiceList(-1);
        if (enabledAccessibilityServiceList == null || enabledAccessibilityServiceList.size() == 0) {
            return "";
        }
        ArrayList arrayList2 = new ArrayList();
        HashSet hashSet = new HashSet();
        for (AccessibilityServiceInfo accessibilityServiceInfo : enabledAccessibilityServiceList) {
            ResolveInfo resolveInfo = accessibilityServiceInfo.getResolveInfo();
            if (resolveInfo != null && resolveInfo.serviceInfo != null) {
                String str = resolveInfo.serviceInfo.packageName;
                String str2 = resolveInfo.serviceInfo.name;
                if (!TextUtils.isEmpty(str2) && !hashSet.contains(str2)) {
                    hashSet.add(str2);
                    String string = packageManager != null ? resolveInfo.loadLabel(packageManager).toString() : "";
                    ArrayList arrayList3 = new ArrayList();
                    arrayList3.add(str);
                    arrayList3.add(str2);
                    arrayList3.add(string);
                    arrayList2.add(arrayList3.toString());
                }
            }
        }
        return arrayList2.toString();
    }

    static String getProxyInfo(Context context) {
        int i;
        String host;
        if (ApiLevelChecker.isAtLeast(14)) {
            host = System.getProperty(decodeString("", 39));
            String property2 = System.getProperty(decodeString("", 50));
            if (property2 == null || "".equals(property2)) {
                property2 = decodeString("", 52);
            }
            i = Integer.parseInt(property2);
        } else {
            host = Proxy.getHost(context);
            i = Proxy.getPort(context);
        }
        if (AddressUtils.isBlank(host)) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        sb.append(host);
        sb.append(decodeString("", 30));
        sb.append(i);
        return sb.toString();
    }

    public static String getSimInfo(Context context) {
        String string;
        String jSONArray;
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("");
        if (ApiLevelChecker.isAtLeast(23)) {
            int phoneCount = telephonyManager.getPhoneCount();
            String subscriptionCount = ApiLevelChecker.hasPermission(context, "")
                    ? String.valueOf(SubscriptionManager.from(context).getActiveSubscriptionInfoCount())
                    : decodeString("", 41);
            StringBuilder sb = new StringBuilder();
            sb.append(phoneCount);
            sb.append(decodeString("", 117));
            sb.append(subscriptionCount);
            string = sb.toString();
            JSONArray jSONArray2 = new JSONArray();
            int state = -1;
            if (phoneCount == 2) {
                int state1;
                try {
                    state1 = telephonyManager.getSimState(0);
                } catch (Throwable th) {
                    th.printStackTrace();
                    state1 = -1;
                }
                try {
                    state = telephonyManager.getSimState(1);
                } catch (Throwable th2) {
                    th2.printStackTrace();
                }
                jSONArray2.put(state1);
                jSONArray2.put(state);
                jSONArray = jSONArray2.toString();
            } else if (phoneCount == 1) {
                try {
                    state = telephonyManager.getSimState();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                jSONArray2.put(state);
                jSONArray = jSONArray2.toString();
            } else {
                jSONArray2.put(decodeString("", 7));
                jSONArray = jSONArray2.toString();
            }
        } else {
            string = decodeString("", 41);
            jSONArray = "";
        }
        return join(string, jSONArray);
    }

    static String getSettingForKey(Context context) {
        String str = KEY_LOOKUP;
        Map mapCollectNetworkInfo = DeviceInfoCollector.collectNetworkInfo(context, new String[]{str});
        return (mapCollectNetworkInfo == null || mapCollectNetworkInfo.isEmpty()) ? "" : (String) mapCollectNetworkInfo.get(str);
    }

    static String getTimeZoneLocale(Context context) {
        TimeZone timeZone = TimeZone.getDefault();
        String string = "";
        if (timeZone != null) {
            int rawOffset = timeZone.getRawOffset() / 60000;
            int dSTSavings = timeZone.getDSTSavings() / 60000;
            StringBuilder sb = new StringBuilder();
            sb.append(decodeString("", 18));
            sb.append(String.valueOf(dSTSavings));
            sb.append(decodeString("", 68));
            sb.append(String.valueOf(rawOffset));
            string = sb.toString();
        }
        String language = Locale.getDefault().getLanguage();
        ContentResolver contentResolver = context.getContentResolver();
        int i = 0;
        try {
            i = Settings.System.getInt(contentResolver, "");
        } catch (Settings.SettingNotFoundException unused) {
        }
        int i2 = i < 0 ? -1 : i > 255 ? 256 : i;
        return join(string, language, Integer.valueOf(i2));
    }

    // Collects the indexes of listed packages the package manager knows; more than ten hits sets flag bit 1 instead
    static String getInstallerPackages(Context context) {
        String[] strArr = {decodeString("", 61), decodeString("", 43), decodeString("", 122), decodeString("", 79), decodeString("", 74), decodeString("", 73), decodeString("", 17), decodeString("", 1), decodeString("", 108), decodeString("", 94), decodeString("", 93), decodeString("", 91), decodeString("", 103), decodeString("", 49), decodeString("", 84), decodeString("", 75), decodeString("", 114), decodeString("", 15), decodeString("", 115), decodeString("", 81), decodeString("", 47), decodeString("", 98), decodeString("", 93), decodeString("", 42), decodeString("", 67), decodeString("", 30), decodeString("", 34), decodeString("", 17), decodeString("", 106), decodeString("", 114), decodeString("", 119), decodeString("", 88), decodeString("", 1), decodeString("", 107), decodeString("", 41), decodeString("", 12), decodeString("", 25), decodeString("", 102), decodeString("", 97), decodeString("", 72), decodeString("", 64), decodeString("", 2), decodeString("", 1), decodeString("", 73), decodeString("", 32), decodeString("",113), decodeString("",113), decodeString("", 95), decodeString("", 18), decodeString("", 40), decodeString("", 127), decodeString("", 2), decodeString("", 57), decodeString("", 15), decodeString("", 127), decodeString("", 55), decodeString("", 91), decodeString("", 105)};
        ArrayList arrayList = new ArrayList();
        PackageManager packageManager = context.getPackageManager();
        for (int i = 0; i < 58; i++) {
            try {
                packageManager.getInstallerPackageName(strArr[i]);
                arrayList.add(Integer.valueOf(i));
            } catch (IllegalArgumentException unused) {
            }
        }
        if (arrayList.isEmpty()) {
            return "";
        }
        if (arrayList.size() > 10) {
            collectedFlags |= 1;
            return "";
        }
        return arrayList.toString();
    }

    static String getSettingsInfo(Context context) {
        String str3 = KEY_PRIMARY;
        String str4 = KEY_SECONDARY;
        Map mapCollectNetworkInfo = DeviceInfoCollector.collectNetworkInfo(context, new String[]{str3, str4});
        String joined = "";
        String primary;
        String combined;
        if (mapCollectNetworkInfo != null && !mapCollectNetworkInfo.isEmpty()) {
            primary = (String) mapCollectNetworkInfo.get(str3);
            combined = (String) mapCollectNetworkInfo.get(str4);
        } else {
            primary = "";
            combined = "";
        }
        if (primary != null || combined != null) {
            if (AddressUtils.isBlank(primary)) {
                primary = "";
            }
            if (!AddressUtils.isBlank(primary)) {
                StringBuilder sb = new StringBuilder();
                sb.append(primary);
                sb.append(AddressUtils.isBlank(combined) ? "" : decodeString("", 66) + combined);
                combined = sb.toString();
            } else if (AddressUtils.isBlank(combined)) {
                combined = "";
            }
        } else {
            combined = "";
        }
        if (!AddressUtils.isBlank(combined)) {
            String str5 = (String) mapCollectNetworkInfo.get(KEY_SIM_SLOT_A);
            String str6 = (String) mapCollectNetworkInfo.get(KEY_SIM_SLOT_B);
            if (AddressUtils.isBlank(str5)) {
                str5 = "";
            }
            if (AddressUtils.isBlank(str6)) {
                str6 = "";
            }
            StringBuilder sb2 = new StringBuilder();
            sb2.append(str5);
            if (AddressUtils.isBlank(str5)) {
                joined = str6;
            } else if (!AddressUtils.isBlank(str6)) {
                joined = decodeString("", 49) + str6;
            }
            joined = sb2.append(joined).toString();
        }
        return join(combined, joined);
    }

    static String getIpv6Address(Context context) {
        String name;
        String str = "";
        try {
            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
            do {
                if (!networkInterfaces.hasMoreElements()) {
                    return str;
                }
                name = networkInterfaces.nextElement().getName();
            } while (name == null || !decodeString("", 7).equals(name));
            NetworkInterface byName = NetworkInterface.getByName(name);
            if (byName != null) {
                Enumeration<InetAddress> inetAddresses = byName.getInetAddresses();
                while (inetAddresses.hasMoreElements()) {
                    InetAddress inetAddressNextElement = inetAddresses.nextElement();
                    if (inetAddressNextElement instanceof Inet6Address) {
                        String hostAddress = inetAddressNextElement.getHostAddress();
                        if (hostAddress.contains(decodeString("", 123))) {
                            str = hostAddress.substring(0, hostAddress.length() - 6);
                        }
                    }
                }
            }
        } catch (Exception unused) {
        }
        return str;
    }

    static String getDefaultInfo() {
        return join();
    }

    static String readCpuInfo() {
        String fallback = "";
        try {
            BufferedReader bufferedReader = new BufferedReader(new FileReader(decodeString("", 75)));
            int entryCount = 0;
            String result = "";
            while (true) {
                String line = bufferedReader.readLine();
                if (line == null) {
                    break;
                }
                try {
                    String trimmed = line.trim();
                    if (trimmed.length() < 63 || trimmed.toUpperCase(Locale.US).contains(decodeString("", 104))) {
                        continue;
                    }
                    // Fixed-width columns: 0-17 and 41-63 are kept, 29-32 is read but unused
                    String firstColumn = trimmed.substring(0, 17).trim();
                    trimmed.substring(29, 32).trim();
                    String lastColumn = trimmed.substring(41, 63).trim();
                    if (lastColumn.contains(decodeString("", 44))) {
                        continue;
                    }
                    entryCount++;
                    result = result + lastColumn.replace(decodeString("", 25), "") + firstColumn + decodeString("", 5);
                    if (entryCount < 20) {
                        continue;
                    }
                } catch (Exception unused) {
                    continue;
                }
                break;
            }
            bufferedReader.close();
            return result.substring(0, result.length() - 1);
        } catch (Exception unused2) {
        }
        return fallback;
    }

    static String getPackageList(Context context) {
        return DeviceInfoCollector.getPackageVersion(context);
    }

    static String getUniqueId() {
        String uniqueId = UniqueIdProvider.getUniqueId();
        return uniqueId == null ? decodeString("", 109) : uniqueId;
    }

    static Boolean isAdbEnabled(Context context) {
        return Boolean.valueOf(Settings.Secure.getInt(context.getContentResolver(), "", 0) != 0);
    }

    static String getTrafficStats() {
        long mobileRxBytes = TrafficStats.getMobileRxBytes();
        long mobileTxBytes = TrafficStats.getMobileTxBytes();
        long totalTxBytes = TrafficStats.getTotalTxBytes();
        long totalRxBytes = TrafficStats.getTotalRxBytes();
        return String.format(decodeString("", 30), Long.valueOf(mobileRxBytes), Long.valueOf(mobileTxBytes), Long.valueOf(totalTxBytes), Long.valueOf(totalRxBytes));
    }

    static String getNativeInfo() {
        return HelperJNI.bigtitanx(1);
    }

    static String getSignatureInfo2(Context context) {
        return join();
    }

    static String getTelephonyInfo(Context context, TelephonyManager telephonyManager) {
        if (!ApiLevelChecker.hasPermission(context, "") && "".equals(ReportSender.getValue(context, decodeString("", 112), (Object) ""))) {
            try {
                Thread.sleep(500L);
                ReportSender.putValue(context, decodeString("", 81), decodeString("", 48));
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        if (ApiLevelChecker.hasPermission(context, "")) {
            String deviceSoftwareVersion = telephonyManager.getDeviceSoftwareVersion();
            Map telephonyValues = TelephonyCollector.collect(context, telephonyManager);
            Object str = telephonyValues.get(TelephonyCollector.KEYS[1]);
            Object str2 = telephonyValues.get(TelephonyCollector.KEYS[2]);
            Object str3 = telephonyValues.get(TelephonyCollector.KEYS[3]);
            Object str4 = telephonyValues.get(TelephonyCollector.KEYS[4]);
            Object str5 = telephonyValues.get(TelephonyCollector.KEYS[5]);
            Object str6 = telephonyValues.get(TelephonyCollector.KEYS[6]);
            Object str7 = telephonyValues.get(TelephonyCollector.KEYS[7]);
            Object str8 = telephonyValues.get(TelephonyCollector.KEYS[8]);
            Object str9 = telephonyValues.get(TelephonyCollector.KEYS[9]);
            Object str10 = telephonyValues.get(TelephonyCollector.KEYS[10]);
            Object str11 = telephonyValues.get(TelephonyCollector.KEYS[11]);
            Object str12 = telephonyValues.get(TelephonyCollector.KEYS[12]);
            return join(str, str2, str3, str4, str5, str6, str7, str8, str9, str10, str11, str12, deviceSoftwareVersion);
        }
        return join("", "", "", "", TelephonyCollector.getOperatorInfo(context, telephonyManager), "", "", "", "", "", "", "", "");
    }

    static String getSessionInfo(Context context) {
        String sessionValue = SessionStore.getInstance().getSessionId(context);
        return (sessionValue != null && sessionValue.length() <= 70) ? sessionValue : null;
    }

    static String getNativeValueA() {
        HelperJNI.exprot(5, 1);
        return O0o0o0o0o.o0o0oooo;
    }

    static String getNativeValueB() {
        return O0o0o0o0o.o0o0ooOo0;
    }

    static String getEnvironmentInfo(Context context) {
        return EnvironmentInfoProvider.getInstance().collect(context);
    }

    static String getNativeValueC() {
        HelperJNI.exprot(6, 1);
        return O0o0o0o0o.o0ooo;
    }

    static boolean isRooted() {
        String[] strArr = {decodeString("", 23), decodeString("", 17), decodeString("", 117), decodeString("", 65), decodeString("", 101), decodeString("", 32), decodeString("", 51), decodeString("", 11), decodeString("", 8), decodeString("", 9)};
        boolean z = false;
        for (int i = 0; i < 10; i++) {
            File file = new File(strArr[i]);
            if (file.exists() && !file.isDirectory() && file.canExecute()) {
                z = true;
                break;
            }
        }
        if (!z) {
            try {
                z = HelperJNI.well();
            } catch (Throwable unused) {
            }
        }
        return z;
    }

    static String getSystemProperties() {
        String str = decodeString("", 41);
        String[] strArr = {decodeString("", 22), decodeString("", 61)};
        ArrayList arrayList = new ArrayList();
        Collections.addAll(arrayList, strArr);
        Map values = PropertyReader.readValues(decodeString("",91), arrayList, decodeString("", 82));
        String property = PropertyReader.get(str);
        return (values.isEmpty() || values.size() != 2) ? join(property, null, null) : join(property, values.get(strArr[0]), values.get(strArr[1]));
    }

    public static String getInstalledAppIndexes(Context context) {
        return InstalledAppScanner.getInstance().getInstalledIndexes(context.getPackageManager());
    }

    static String getBatteryInfo(Context context) {
        Intent batteryIntent = context.registerReceiver(null, new IntentFilter(BATTERY_CHANGED_ACTION));
        int intExtra = batteryIntent.getIntExtra(decodeString("", 105), 0);
        int intExtra2 = batteryIntent.getIntExtra(decodeString("", 18), 0);
        int intExtra3 = batteryIntent.getIntExtra(decodeString("", 7), 0);
        String strDecodeString = decodeString("", 101);
        if (intExtra != 1) {
            if (intExtra != 2) {
                if (intExtra != 3) {
                    if (intExtra != 4) {
                        if (intExtra == 5) {
                            strDecodeString = decodeString("", 24);
                        }
                    } else {
                        strDecodeString = decodeString("", 37);
                    }
                } else {
                    strDecodeString = decodeString("", 64);
                }
            } else {
                strDecodeString = decodeString("", 99);
            }
        } else {
            strDecodeString = decodeString("", 14);
        }
        return join(Integer.valueOf(intExtra2), strDecodeString, Integer.valueOf(intExtra3));
    }

    static String getNativeValueD() {
        return O0o0o0o0o.o0o0oO;
    }

    static Integer getWifiType(Context context, WifiManager wifiManager) {
        Integer wifiType = -1;
        String ssid = wifiManager.getConnectionInfo().getSSID();
        PackageManager packageManager = context.getPackageManager();
        if (PackageChecker.getPackageInfo(packageManager, decodeString("", 93)) != null) {
            wifiType = 1;
        } else if (!TextUtils.isEmpty(ssid) && ssid.contains(decodeString("", 82))) {
            wifiType = 2;
        } else if (PackageChecker.getPackageInfo(packageManager, decodeString("", 126)) != null || PackageChecker.getPackageInfo(packageManager, decodeString("", 19)) != null) {
            wifiType = 3;
        } else if (SsidPackageMatcher.matches(packageManager, ssid)) {
            wifiType = 4;
        } else if (PackageWifiChecker.check(packageManager)) {
            wifiType = 5;
        } else if (SsidChecker.check(ssid)) {
            wifiType = 6;
        } else if (ContextSsidChecker.check(context, ssid)) {
            wifiType = 7;
        } else if (WifiStateChecker.check()) {
            wifiType = 8;
        }
        return wifiType;
    }

    static WifiScanList getWifiScanResults(Context context, WifiManager wifiManager) {
        if (SdkConfig.disableLocation || !ApiLevelChecker.hasPermissions(context, "", "")) {
            return null;
        }
        try {
            List<ScanResult> scanResults = wifiManager.getScanResults();
            int size = scanResults.size();
            if (size == 0) {
                return new WifiScanList();
            }
            if (size > 10) {
                size = 10;
            }
            WifiScanList wifiScanList = new WifiScanList();
            for (int i = 0; i < size; i++) {
                wifiScanList.add(scanResults.get(i).BSSID, scanResults.get(i).SSID, scanResults.get(i).level);
            }
            return wifiScanList;
        } catch (Exception unused) {
            return null;
        }
    }

    // Index 7 is reported when its path is missing, every other index when its path exists
    static String getRootFileFlags() {
        String str = "";
        int i = 0;
        while (true) {
            String[] strArr = ROOT_PATHS;
            if (i < strArr.length) {
                if (new File(strArr[i]).exists()) {
                    if (i != 7) {
                        StringBuilder sb = new StringBuilder();
                        sb.append(str);
                        sb.append(str.length() > 0 ? decodeString("", 106) + i : i + "");
                        str = sb.toString();
                    }
                } else if (i == 7) {
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append(str);
                    sb2.append(str.length() > 0 ? decodeString("", 67) + i : i + "");
                    str = sb2.toString();
                }
                i++;
            } else {
                return str;
            }
        }
    }

    static String getWifiInfo(Context context, WifiManager wifiManager) {
        String macAddress = "";
        String ipAddress;
        String ssid;
        String bssid;
        int gateway;
        int netmask;
        if (ApiLevelChecker.hasPermission(context, "") && wifiManager.isWifiEnabled()) {
            WifiInfo connectionInfo = wifiManager.getConnectionInfo();
            DhcpInfo dhcpInfo = wifiManager.getDhcpInfo();
            ipAddress = AddressUtils.intToIp(connectionInfo.getIpAddress());
            macAddress = ApiLevelChecker.isBelow(23) ? connectionInfo.getMacAddress() : DeviceInfoCollector.getMacByAddress(ipAddress);
            ssid = connectionInfo.getSSID();
            bssid = connectionInfo.getBSSID();
            gateway = dhcpInfo.gateway;
            netmask = dhcpInfo.netmask;
        } else {
            ipAddress = "";
            bssid = "";
            ssid = "";
            netmask = 0;
            gateway = 0;
        }
        if (AddressUtils.isBlank(macAddress)) {
            String strDecodeString = decodeString("", 77);
            String strDecodeString2 = decodeString("", 20);
            macAddress = PropertyReader.get(strDecodeString);
            if (AddressUtils.isBlank(macAddress)) {
                macAddress = PropertyReader.get(strDecodeString2);
            }
        }
        return join(ipAddress, TextUtils.isEmpty(macAddress) ? PackageChecker.getFallbackMac() : macAddress, ssid, bssid, Integer.valueOf(gateway), Integer.valueOf(netmask));
    }

    static String getTimeInfo() {
        long jElapsedRealtime = SystemClock.elapsedRealtime();
        long jUptimeMillis = SystemClock.uptimeMillis();
        return join(Long.valueOf(System.currentTimeMillis()), Long.valueOf(jElapsedRealtime), Long.valueOf(jUptimeMillis));
    }

    static String getNetworkInfoAll(Context context) {
        return join(DeviceInfoCollector.getSignatureMd5(context), DeviceInfoCollector.getPlaceholder(context), DeviceInfoCollector.getApkHeadMd5(context));
    }

    static Integer getLocationProviderFlags(Context context, LocationManager locationManager) {
        boolean gpsEnabled;
        boolean secondProviderEnabled;
        boolean hasLocationPermission = ApiLevelChecker.hasPermission(context, "");
        Integer num = 0;
        if (hasLocationPermission) {
            gpsEnabled = locationManager.isProviderEnabled("gps");
            secondProviderEnabled = locationManager.isProviderEnabled("");
        } else {
            gpsEnabled = false;
            secondProviderEnabled = false;
        }
        if (gpsEnabled || secondProviderEnabled) {
            num = 0 | 1;
        }
        int i = Build.VERSION.SDK_INT;
        if (i < 23) {
            return num | 2;
        }
        if (hasLocationPermission) {
            num |= 2;
        }
        return (i <= 28 || !ApiLevelChecker.hasPermission(context, decodeString("", 43))) ? num : num | 4;
    }

    static String getNetworkState(Context context, ConnectivityManager connectivityManager, WifiManager wifiManager) {
        return DeviceInfoCollector.getDnsServers2(context, connectivityManager, wifiManager);
    }

    static String getNetworkType(Context context, ConnectivityManager connectivityManager) {
        String string;
        String str = "";
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetworkInfo != null) {
            if (activeNetworkInfo.getType() == 0) {
                Map mapCollectNetworkInfo = DeviceInfoCollector.collectNetworkInfo(context, new String[]{KEY_NETWORK_TYPE});
                if (mapCollectNetworkInfo != null && !mapCollectNetworkInfo.isEmpty()) {
                    str = (String) mapCollectNetworkInfo.get(KEY_NETWORK_TYPE);
                }
                switch (activeNetworkInfo.getSubtype()) {
                    case 1:
                    case 2:
                    case 4:
                    case 11:
                    case 16:
                    case 17:
                        string = decodeString("", 114);
                        break;
                    case 3:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                    case 10:
                    case 12:
                    case 14:
                    case 15:
                        string = decodeString("", 1);
                        break;
                    case 13:
                        string = decodeString("", 99);
                        break;
                    case 18:
                        string = decodeString("", 92);
                        break;
                    default:
                        string = decodeString("", 62);
                        break;
                }
            } else {
                string = activeNetworkInfo.getTypeName();
            }
        } else {
            string = "";
        }
        return join(string, str);
    }

    static String getSensorAndDisplayInfo(Context context, SensorManager sensorManager, WindowManager windowManager) {
        StringBuilder sb = new StringBuilder();
        new Date().getTime();
        for (Sensor sensor : sensorManager.getSensorList(-1)) {
            if (sb.length() > 0) {
                sb.append(decodeString("", 22));
            }
            sb.append(sensor.getType());
        }
        String string = sb.toString();
        Display defaultDisplay = windowManager.getDefaultDisplay();
        String string2 = null;
        Resources resources = context.getResources();
        if (hasNavigationBar(context, defaultDisplay)) {
            int iGetDimensionPixelSize = resources.getDimensionPixelSize(resources.getIdentifier(decodeString("", 86), decodeString("", 79), decodeString("", 6)));
            if (iGetDimensionPixelSize > 0) {
                StringBuilder sb2 = new StringBuilder();
                sb2.append(defaultDisplay.getWidth());
                sb2.append(decodeString("", 34));
                sb2.append(defaultDisplay.getHeight() + iGetDimensionPixelSize);
                string2 = sb2.toString();
            }
        } else {
            string2 = defaultDisplay.getWidth() + decodeString("", 67) + defaultDisplay.getHeight();
        }
        String string3 = string2;
        String deviceFilesMd5 = DeviceInfoCollector.getDeviceFilesMd5();
        String bluetoothMac = DeviceInfoCollector.getBluetoothMac(context);
        String string4 = Settings.Secure.getString(context.getContentResolver(), "");
        return join(string, string3, deviceFilesMd5, bluetoothMac, string4, DeviceInfoCollector.getBaseBandVersion(), PropertyReader.get(decodeString("", 52)));
    }

    static String getNativeValueE() {
        return O0o0o0o0o.o0o0oO0;
    }

    public static boolean hasNavigationBar(Context context, Display display) {
        if (Build.VERSION.SDK_INT >= 17) {
            Point point = new Point();
            Point point2 = new Point();
            display.getSize(point);
            display.getRealSize(point2);
            return point2.y != point.y;
        }
        return (!ViewConfiguration.get(context).hasPermanentMenuKey()) && !KeyCharacterMap.deviceHasKey(4);
    }

    static String getMemoryInfo(Context context, ActivityManager activityManager) {
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);
        long availMem = memoryInfo.availMem;
        long totalMem = 0;
        if (ApiLevelChecker.isAtLeast(16)) {
            totalMem = memoryInfo.totalMem;
        } else {
            ArrayList arrayList = new ArrayList();
            arrayList.add(decodeString("", 24));
            Map values = PropertyReader.readValues(decodeString("", 94), arrayList, decodeString("", 23));
            if (!values.isEmpty()) {
                if (values.get("") != null && !"".equals(values.get(""))) {
                    totalMem = Long.parseLong(((String) values.get("")).replaceAll("", "")) * 1024;
                } else {
                    totalMem = -1;
                }
            }
        }
        return join(Long.valueOf(totalMem), Long.valueOf(availMem));
    }

    // Joins the values with SEPARATOR, writing null values as empty strings
    private static String join(Object... objArr) {
        int length = objArr.length;
        if (length == 0) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) {
            Object obj = objArr[i] == null ? "" : objArr[i];
            if (i == 0) {
                sb.append(obj);
            } else {
                sb.append(SEPARATOR);
                sb.append(obj);
            }
        }
        return sb.toString();
    }

    static String getLocationInfo(Context context, LocationManager locationManager) {
        if (SdkConfig.disableLocation) {
            return "";
        }
        GpsFixListener[] listeners = {new GpsFixListener(), new GpsFixListener()};
        if (Looper.myLooper() == null) Looper.prepare();
        if (ApiLevelChecker.hasPermission(context, "")) {
            List<String> allProviders = locationManager.getAllProviders();
            if (allProviders != null) {
                if (allProviders.contains("gps")) {
                    locationManager.requestLocationUpdates("gps", 1000L, 1000.0f, listeners[0]);
                }
                if (allProviders.contains("")) {
                    locationManager.requestLocationUpdates("", 1000L, 1.0f, listeners[1]);
                }
            }
        }
        if (ApiLevelChecker.hasPermission(context, "")) {
            JSONObject jSONObject = new JSONObject();
            if (locationManager.isProviderEnabled("gps")) {
                Location lastKnownLocation = locationManager.getLastKnownLocation("gps");
                if (lastKnownLocation != null) {
                    try {
                        jSONObject.put(decodeString("", 126), decodeString("", 64));
                        jSONObject.put(decodeString("", 40), lastKnownLocation.getLatitude());
                        jSONObject.put(decodeString("", 31), lastKnownLocation.getLongitude());
                        jSONObject.put(decodeString("", 96), lastKnownLocation.getAccuracy());
                    } catch (JSONException unused) {
                    }
                }
            }
            if (jSONObject.length() == 0 && locationManager.isProviderEnabled("")) {
                Location lastKnownLocation2 = locationManager.getLastKnownLocation("");
                if (lastKnownLocation2 != null) {
                    try {
                        jSONObject.put(decodeString("", 4), decodeString("", 74));
                        jSONObject.put(decodeString("", 113), lastKnownLocation2.getLatitude());
                        jSONObject.put(decodeString("", 79), lastKnownLocation2.getLongitude());
                        jSONObject.put(decodeString("", 93), lastKnownLocation2.getAccuracy());
                    } catch (JSONException unused2) {
                    }
                }
            }
            if (jSONObject.length() == 0 && locationManager.isProviderEnabled("")) {
                Location lastKnownLocation3 = locationManager.getLastKnownLocation("");
                if (lastKnownLocation3 != null) {
                    try {
                        jSONObject.put(decodeString("", 48), decodeString("", 92));
                        jSONObject.put(decodeString("", 67), lastKnownLocation3.getLatitude());
                        jSONObject.put(decodeString("", 66), lastKnownLocation3.getLongitude());
                        jSONObject.put(decodeString("", 46), lastKnownLocation3.getAccuracy());
                    } catch (JSONException unused3) {
                    }
                }
            }
            locationManager.removeUpdates(listeners[0]);
            locationManager.removeUpdates(listeners[1]);
            if (jSONObject.length() == 0) {
                return "";
            }
            return jSONObject.toString();
        }
        return "";
    }

    // Decodes a hex-encoded string whose bytes are XOR-chained with a key derived from the seed
    public static String decodeString(String str, int i) {
        try {
            int length = str.length() / 2;
            char[] charArray = str.toCharArray();
            byte[] bArr = new byte[length];
            for (int i2 = 0; i2 < length; i2++) {
                int i3 = i2 * 2;
                bArr[i2] = (byte) (("".indexOf(charArray[i3]) << 4) | "".indexOf(charArray[i3 + 1]));
            }
            byte b = (byte) (i ^ 22);
            bArr[0] = (byte) (bArr[0] ^ 114);
            byte b2 = bArr[0];
            for (int i4 = 1; i4 < length; i4++) {
                byte b3 = bArr[i4];
                bArr[i4] = (byte) (b2 ^ (bArr[i4] ^ b));
                b2 = b3;
            }
            return new String(bArr, "");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
