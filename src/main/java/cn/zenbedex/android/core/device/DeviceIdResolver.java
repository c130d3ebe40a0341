/*
 * Resolves the device id from three encrypted copies: a ReportSender preference, a file in the
 * app's files directory, and a value read natively from external storage. Each copy is decrypted
 * with SdkGlobals.secretKey, which HelperJNI.exprot must supply first. Missing or undecryptable
 * copies set bits in errorFlags. If nothing decrypts, a new id is produced natively; otherwise the
 * most frequent id wins through the shared idCounts and CountComparator. Either way, an IdSendTask
 * thread is started with the result.
 */
package cn.zenbedex.android.core.device;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import cn.zenbedex.android.core.SdkGlobals;
import cn.zenbedex.android.core.crypto.SymmetricCipher;
import cn.zenbedex.android.core.util.AddressUtils;
import cn.zenbedex.android.core.util.ApiLevelChecker;
import cn.zenbedex.android.core.util.ReportSender;
import cn.zenbedex.android.shell.common.HelperJNI;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

public class DeviceIdResolver {
    private static final String fileName = decodeString("", 14);
    private static final String storeKey = decodeString("", 21);
    /**
     * Rebuilt on each getDeviceId call. Bit 1<<slot marks an empty raw value and 16<<slot a
     * decrypt failure. 0x200 and 0x400 mark a stored or internal copy that differs from the chosen
     * id.
     */
    private static int errorFlags = 0;
    /**
     * Filled before the TreeMap is built, because CountComparator reads it while sorting.
     */
    static Map idCounts;

    static void saveToInternal(Context context, String id)
    {
        File deviceFile = new File(context.getFilesDir().getAbsolutePath(), fileName);
        writeFile(deviceFile, id);
    }
    static void saveToExternal(Context context, String id)
    {
        String device_dir = "";
        String external_status = Environment.getExternalStorageState();
        if("".equals(external_status))
        {
            device_dir = Environment.getExternalStorageDirectory().getAbsolutePath();
        }else {
            device_dir = decodeString("", 98);
        }
        boolean permission = ApiLevelChecker.hasPermission(context, "");

        if (permission)
            HelperJNI.tdwrite(device_dir, 10, 1, id);
    }
    static void saveToSettings(Context context, String id)
    {
        ReportSender.putValue(context, storeKey, id);
    }
    /**
     * Hands the random UUID to native code through SdkGlobals.pendingId. It returns whatever
     * SdkGlobals.deviceId holds after exprot(2, 0), not rnStr itself.
     */
    private static String generateUuid() {
        String rnStr = UUID.randomUUID().toString();
        SdkGlobals.pendingId=rnStr;
        HelperJNI.exprot(2,0);
        return SdkGlobals.deviceId;

    }

    private static String readExternalId()
    {
        String state = Environment.getExternalStorageState();
        String deviceDir = decodeString("", 123);
        if("".equals(state))
        {
            deviceDir = Environment.getExternalStorageDirectory().getAbsolutePath();
        }
        return HelperJNI.tdread(deviceDir,10,1);
    }

    /**
     * Asks native code for the key at most twice. A still-null key, a null value or any cipher or
     * charset exception returns null.
     */
    static String encryptValue(int slot, String value) {

        HelperJNI.exprot(3, slot);

        if (SdkGlobals.secretKey == null) {
            HelperJNI.exprot(3, slot);//最多执行2次，完成获取secretKey
        }
        if (SdkGlobals.secretKey == null) {
            return null;
        }

         if (value == null) {
            return null;
        }
        try {
            byte[] raw = SymmetricCipher.encrypt(value.getBytes(decodeString("",80)), SdkGlobals.secretKey.getBytes(decodeString("",108)));
            return new String(raw, decodeString("",24));

        } catch (Exception ex) {
            return null;
        }
    }

    public static String getDeviceId(Context context) {
        errorFlags = 0;

        String[] deviceIds = new String[4];

        // Index 0 is a placeholder. Slots 1 to 3 are the stored preference, the internal file and
        // the external copy, and every later loop starts at 1.
        String[] values = {
                "", readStoredId(context), readInternalId(context), readExternalId()
        };

        // A missing internal file alone gives errorFlags 4.
        for (int i = 1; i < values.length; i++)
        {
            if(values[i] == null || values[i].length() == 0)
            {
                errorFlags = errorFlags | 1 << i;
            }
        }


        for(int c = 1; c < deviceIds.length; c ++){
            deviceIds[c] = decryptValue(c, values[c]);
        }

        // When AddressUtils.isEmpty reports the decrypted array empty, a fresh id is generated,
        // reported on a new thread and returned, and counting is skipped.
        if(AddressUtils.isEmpty(deviceIds))
        {
            String uuid = generateUuid();
            IdSendTask reportThread = new IdSendTask(context, uuid);
            new Thread(reportThread).start();
            return uuid;
        }

        idCounts = new HashMap();

        // Counts each non-empty id except one fixed sentinel. For example, {null, "A", "A", "B"}
        // gives A=2 and B=1.
        for (int i = 0; i < deviceIds.length; i++) {
            String id = deviceIds[i];

            if (TextUtils.isEmpty(id) || decodeString("", 97).equals(id))
            {
                continue;
            }
            if (idCounts.containsKey(id))
            {
                idCounts.put(id, 1 + (Integer) idCounts.get(id));
            }
            else
            {
                idCounts.put(id, 1);
            }
        }
        // The highest count sorts first, so the example picks "A". Among ids with equal counts,
        // only the one putAll inserts first stays as a key.
        TreeMap reorderedMap = new TreeMap(new CountComparator());
        reorderedMap.putAll(idCounts);
        String bestId = (String) reorderedMap.firstKey();
        IdSendTask reportThread = new IdSendTask(context, bestId);
        (new Thread(reportThread)).start();

        // In the example, the stored and internal copies both equal "A", so neither bit is set.
        if (deviceIds[1] != null && !bestId.equals(deviceIds[1])) {
            errorFlags = errorFlags | 0x200;
        }
        if (deviceIds[2] != null && !bestId.equals(deviceIds[2])) {
            errorFlags = errorFlags | 0x400;
        }

        return bestId;

    }

    /**
     * Uses the same key steps as encryptValue. An empty value returns null without setting a flag,
     * while a cipher failure sets 16<<slot, which is 64 for the internal slot.
     */
    private static String decryptValue(int slot, String value) {

        HelperJNI.exprot(3, slot);
        if (SdkGlobals.secretKey == null) {
            HelperJNI.exprot(3, slot);//最多执行2次，完成获取secretKey
        }
        if (SdkGlobals.secretKey == null) {
            return null;
        }

        if (TextUtils.isEmpty(value)) {
            return null;
        }
        try {
            byte[] raw = SymmetricCipher.decrypt(value.getBytes(decodeString("",9)), SdkGlobals.secretKey.getBytes(decodeString("",56)));
            return new String(raw, decodeString("",78));
        } catch (Exception ex) {
            errorFlags = errorFlags | 16 << slot;
            return null;
        }
    }

    private static String readStoredId(Context context) {
        String id = (String) ReportSender.getValue(context, storeKey, "");
        // An empty preference becomes null, so getDeviceId counts it as missing.
        return id.equals("") ? null : id;
    }

    private static String readInternalId(Context context) {
        return readFile(new File(context.getFilesDir().getAbsolutePath(), fileName));
    }

    static int getErrorFlags() {
        return errorFlags;
    }

    /**
     * Reads at most 1024 bytes in one call. An empty, missing or unreadable file, or any
     * exception, gives null.
     */
    private static String readFile(File file) {
        try {
            if (file.exists() && file.canRead()) {
                FileInputStream fin = new FileInputStream(file);
                byte[] bytes = new byte[1024];
                int index = fin.read(bytes);
                fin.close();

                if (index == -1) {
                    return null;
                }

                return new String(bytes, 0, index, decodeString("",65));
            }
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * Creates the file if absent and writes content when the file is writable. It then makes the
     * file readable by all users: directly from API 9, falling back to a shell command if that
     * fails, and through reflection below API 9. Returns false when the file isn't writable,
     * content is null, or anything throws.
     */
    private static boolean writeFile(File file, String content)
    {
        try
        {
            File file2 = new File(file.toString());
            if (!file2.exists())
            {
                file2.createNewFile();
            }

            if (file.canWrite())
            {
                FileOutputStream fout = new FileOutputStream(file);
                if(content == null){
                    return false;
                }

                fout.write(content.getBytes(decodeString("",33)));
                fout.close();
                if(ApiLevelChecker.isApiAtLeast(9)) {
                    boolean readStatus = file.setReadable(true, false);
                    if(!readStatus)
                        Runtime.getRuntime().exec(decodeString("",110) + file.getAbsolutePath());
                }else {
                    Class fileClass = file.getClass();
                    Class[] paramClasses = new Class[2];
                    paramClasses[0] = boolean.class;
                    paramClasses[1] = boolean.class;
                    Method setReadable = fileClass.getMethod(decodeString("", 64), paramClasses);
                    setReadable.invoke(file, new Object[]{true, false});
                }
                return true;
            }else
                return false;
        }catch(Exception e){
            return false;
        }
    }

    // Decodes a hex-encoded, XOR-chained string.
    public static String decodeString(String s, int time)
    {
        // Decodes the same way as DeviceIdHelper.decodeString, but later bytes use time^0x63 (0x6D
        // for time 14) and the first byte is XORed with 0x18.
        try
        {
            int length = s.length() / 2;
            char[] d = s.toCharArray();
            byte[] b = new byte[length];
            for(int i = 0; i < length; i++)
            {
                b[i] = (byte)((b[i] = (byte)("".indexOf(d[2 * i]) << 4)) | (byte)("".indexOf(d[2 * i + 1])));
            }
            byte t = (byte)(time ^ 0x63);
            b[0] = (byte)(b[0] ^ 0x18);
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
