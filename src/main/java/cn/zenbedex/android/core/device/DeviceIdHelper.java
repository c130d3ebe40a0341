/*
 * Recovers a stored device id from four sources in a fixed order: a system setting, a ReportSender
 * preference, a file found by scanning writable storage directories, and a file in external
 * storage. extractValue decrypts each raw value with a per-slot seed. stripPrefix then keeps it
 * only if it begins with the seed for that slot. getDeviceId returns the first candidate that
 * survives both steps, and otherwise a second ReportSender value.
 */
package cn.zenbedex.android.core.device;

import android.content.Context;
import android.os.Environment;
import android.provider.Settings;

import cn.zenbedex.android.core.crypto.SymmetricCipher;
import cn.zenbedex.android.core.util.AddressUtils;
import cn.zenbedex.android.core.util.ApiLevelChecker;
import cn.zenbedex.android.core.util.ReportSender;
import cn.zenbedex.android.shell.common.HelperJNI;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class DeviceIdHelper {
    /**
     * Names both the system setting read by readSystemSetting and the preference read by readPref.
     */
    private static final String settingsKey = decodeString("", 106);
    /**
     * cacheKey and storeKey together address the fallback value that getDeviceId reads when no
     * slot yields an id.
     */
    private static final String cacheKey = decodeString("", 58);
    private static final String storeKey = decodeString("", 39);
    private static final String fileKey = decodeString("", 25);
    private static final String seedPref = decodeString("", 124);
    private static final String seedSettings = decodeString("", 101);
    private static final String seedFile = decodeString("", 94);
    private static final String seedExternal = decodeString("", 35);

    /**
     * Returns the text after the first eight characters when s starts with the seed for slot i.
     * Any other string, or a slot outside 0 to 3, becomes empty, and null stays null. The cut is
     * always eight characters, whatever the seed's length.
     */
    private static String stripPrefix(String s, int i) {
        if (s != null) {
            switch (i) {
                default:
                    break;

                case 0:
                    if (s.startsWith(seedPref)) {
                        return s.substring(8);
                    }
                    break;

                case 1:
                    if (s.startsWith(seedSettings)) {
                        return s.substring(8);
                    }
                    break;

                case 2:
                    if (s.startsWith(seedFile)) {
                        return s.substring(8);
                    }
                    break;

                case 3:
                    if (s.startsWith(seedExternal)) {
                        return s.substring(8);
                    }
                    break;
            }
            s = "";
        }
        return s;
    }

    /**
     * Empty input returns "" without calling the cipher, and an index outside 0 to 3 also yields
     * "".
     */
    private static String extractValue(String aData, int index) {
        if (AddressUtils.isEmpty(aData))
            return "";
        String result = "";
        switch (index) {
            case 0:
                result = SymmetricCipher.decryptWithSeed(aData, seedPref);
                break;

            case 1:
                result = SymmetricCipher.decryptWithSeed(aData, seedSettings);
                break;

            case 2:
                result = SymmetricCipher.decryptWithSeed(aData, seedFile);
                break;

            case 3:
                result = SymmetricCipher.decryptWithSeed(aData, seedExternal);
                break;
        }
        return result;
    }

    public static String getDeviceId(Context context) {
        // The slot number decides which seed a source must match: the system setting uses slot 0
        // and the preference uses slot 1.
        String settingsData = stripPrefix(extractValue(readSystemSetting(context), 0), 0);
        String prefData = stripPrefix(extractValue(readPref(context), 1), 1);
        String[] useFlag = {
                settingsData, prefData,
                stripPrefix(extractValue(findFileOnDisk(fileKey), 2), 2),
                stripPrefix(extractValue(readExternalFile(fileKey), 3), 3)
        };
        String bestId = "";
        int i = 0;
        // All four sources are read before this loop, which only picks the first non-empty one in
        // array order. If the setting is empty and the preference gives a value, that value wins
        // even when the files hold a different one.
        do {
            if (i >= useFlag.length)
                break;
            if (!AddressUtils.isEmpty(useFlag[i])) {
                bestId = useFlag[i];
                break;
            }
            i++;
        } while (true);
        if (AddressUtils.isEmpty(bestId))
            bestId = (String) ReportSender.getValue(context, storeKey, cacheKey, "");
        return bestId;
    }

    private static String readPref(Context context) {
        return (String) ReportSender.getValue(context, settingsKey, "");
    }

    private static String readSystemSetting(Context context) {
        String sysValue = "";
        // Without the permission, or when the setting is absent, the result is "".
        if (ApiLevelChecker.hasPermission(context, ""))
            sysValue = Settings.System.getString(context.getContentResolver(), settingsKey);
        return sysValue == null ? "" : sysValue;
    }

    /**
     * Searches a fixed root directory first, then each entry that td_listfiles returns under a
     * second path, then the entries one level below those. It reads only writable directories,
     * skips one fixed path, and returns the first non-empty content.
     */
    private static String findFileOnDisk(String filename) {
        String content_1 = "";
        File rootDir = new File(decodeString("", 94));
        if (rootDir.canWrite()) {
            content_1 = readFileContent(new File(rootDir, filename));
            if (!AddressUtils.isEmpty(content_1))
                return content_1;
        }
        String[] storageRoot = HelperJNI.td_listfiles(decodeString("", 43), 10);
        if (storageRoot == null)
            return "";
        // Each scan stops at the first null entry in the native listing.
        for (int i = 0; i < storageRoot.length && storageRoot[i] != null; i++) {
            File storageDir = new File(storageRoot[i]);
            if (decodeString("", 49).equals(storageDir.getAbsolutePath())) {
                continue;
            }
            if (storageDir.canWrite()) {
                content_1 = readFileContent(new File(storageDir, filename));
                if (!AddressUtils.isEmpty(content_1))
                    return content_1;
            }

            String[] dirC = HelperJNI.td_listfiles(storageDir.getAbsolutePath(), 10);
            if (dirC == null)
                continue;

            for (int j = 0; j < dirC.length && dirC[j] != null; j++) {
                File dirC_1 = new File(dirC[j]);
                if (!dirC_1.canWrite())
                    continue;
                content_1 = readFileContent(new File(dirC_1, filename));
                if (!AddressUtils.isEmpty(content_1))
                    return content_1;
            }
        }

        // Every read that reaches this point came back empty, so the method returns "".
        if (content_1 != null)
            return content_1;
        else
            return "";
    }

    private static String readExternalFile(String filename) {
        String content = "";
        if ("".equals(Environment.getExternalStorageState())) {
            File file = new File(Environment.getExternalStorageDirectory(), filename);
            content = readFileContent(file);
        }
        return content;
    }

    /**
     * Reads at most 1024 bytes in one read call, so longer files are truncated. A missing or
     * unreadable file, zero bytes read, or an IOException all give "".
     */
    private static String readFileContent(File file)
    {
        String content = "";

        try
        {
            if(file.exists() && file.canRead())
            {
                FileInputStream fin = new FileInputStream(file);
                byte[] bytes = new byte[1024];
                int index = fin.read(bytes);
                fin.close();
                if(index > 0)
                {
                    content = new String(bytes, 0, index, decodeString("", 45));
                }
            }
        }
        catch (IOException e){
            //failed
        }
        return content;
    }

    // Decodes a hex-encoded, XOR-chained string.
    public static String decodeString(String s, int time)
    {
        // Each pair of characters becomes one byte, taking the high nibble from the first
        // character's index in the lookup string and the low nibble from the second. An odd
        // trailing character is ignored.
        try
        {
            int length = s.length() / 2;
            char[] d = s.toCharArray();
            byte[] b = new byte[length];
            for(int i = 0; i < length; i++)
            {
                b[i] = (byte)((b[i] = (byte)("".indexOf(d[2 * i]) << 4)) | (byte)("".indexOf(d[2 * i + 1])));
            }
            // The first byte gets a fixed XOR. Each later byte is XORed with the previous
            // still-encoded byte and with time^4, which is 110 for time 106.
            byte t = (byte)(time ^ 4);
            b[0] = (byte)(b[0] ^ 0x2c);
            byte dataBefore = b[0];
            for (int i = 1; i < length; i ++) {
                byte oldDataBefore = b[i];
                b[i] = (byte)(dataBefore ^ b[i] ^ t);
                dataBefore = oldDataBefore;
            }
            return new String(b, "");
        }catch(Exception e){
            e.printStackTrace();
            return null;
        }
    }

}
