/*
 * Keeps one session value in a singleton. getSessionId loads it lazily from the ReportSender entry
 * under sessionKey and caches it. setSessionId replaces the cache with any non-empty value, and
 * startSave hands the cache to a SessionWriteTask thread. writeStored and saveToExternal persist a
 * value to the preference or, with write permission, through native storage.
 */
package cn.zenbedex.android.core.device;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import cn.zenbedex.android.core.util.ApiLevelChecker;
import cn.zenbedex.android.core.util.ReportSender;
import cn.zenbedex.android.shell.common.HelperJNI;

public class SessionStore {
    private static final String sessionKey = decodeString("", 38);
    String cachedValue = null;
    private static final SessionStore instance = new SessionStore();

    private SessionStore() {
    }

    private String readCached(Context context) {
        return readStored(context);
    }

    private static String readStored(Context context) {
        String sessionidPref = (String) ReportSender.getValue(context, sessionKey, "");
        // An empty stored value becomes null, so getSessionId retries the read on each call until
        // something is stored.
        return sessionidPref.equals("") ? null:sessionidPref;
    }

    static void writeStored(Context context, String value)
    {
        ReportSender.putValue(context, sessionKey, value);
    }

    public void startSave(Context context)
    {
        // Nothing starts while the cache is null or empty.
        if(TextUtils.isEmpty(cachedValue))
            return;
        new Thread(new SessionWriteTask(this, context)).start();
    }

    static void saveToExternal(Context context, String value)
    {
        String state = Environment.getExternalStorageState();
        // The fixed fallback directory is used unless the storage state is "mounted".
        String deviceDir = decodeString("", 46);
        if("mounted".equals(state))
        {
            deviceDir = Environment.getExternalStorageDirectory().getAbsolutePath();
        }
        boolean permission = ApiLevelChecker.hasPermission(context, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if(permission)
            HelperJNI.tdwrite(deviceDir,15,0, value);
    }

    public static SessionStore getInstance()
    {
        return instance;
    }

    public String getSessionId(Context context) {
        // A null context returns null and leaves the cache untouched.
        if(context == null) {
            return null;
        }

        if(cachedValue == null){
            cachedValue = readCached(context);
        }

        return cachedValue;

    }

    public void setSessionId(String value)
    {
        // Null or empty values are ignored, so this method cannot clear the cached id.
        if(TextUtils.isEmpty(value))
        {
            return;
        }
        cachedValue = value;
    }

    // Decodes a hex-encoded, XOR-chained string.
    public static String decodeString(String s, int time)
    {
        try
        {
            // Same pair-to-byte decoding as the other decodeString methods. Later bytes use
            // time^0x2A (0x0C for time 38), the first byte is XORed with 0x5D, and the bytes are
            // read as UTF-8.
            int length = s.length() / 2;
            char[] d = s.toCharArray();
            byte[] b = new byte[length];
            for(int i = 0; i < length; i++)
            {
                b[i] = (byte)((b[i] = (byte)("".indexOf(d[2 * i]) << 4)) | (byte)("".indexOf(d[2 * i + 1])));
            }
            byte t = (byte)(time ^ 0x2A);
            b[0] = (byte)(b[0] ^ 0x5D);
            byte dataBefore = b[0];
            for (int i = 1; i < length; i ++) {
                byte oldDataBefore = b[i];
                b[i] = (byte)(dataBefore ^ b[i] ^ t);
                dataBefore = oldDataBefore;
            }
            return new String(b, "utf-8");
        }catch(Exception e){
            e.printStackTrace();
            return null;
        }
    }

}
