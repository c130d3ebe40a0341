/* Stand-in for the fingerprint SDK's native layer (its .so is not in the project): in Java it does what
 * its names and callers plainly say - file slots, md5, directory listing, handing the pending device id
 * on - and gives nothing for keys, secrets and the other native readings. */
package cn.zenbedex.android.shell.common;

import android.content.Context;

import cn.zenbedex.android.core.SdkGlobals;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;

public class HelperJNI {

    /** op 2: the pending id becomes the device id; keys (op 3) and the other slots stay empty. */
    public static void exprot(int op, int slot) {
        if (op == 2) SdkGlobals.deviceId = SdkGlobals.pendingId;
    }

    static File slot(String dir, int slot, int flag) {
        return new File(dir, ".td" + slot + "_" + flag);
    }

    public static void tdwrite(String dir, int slot, int flag, String value) {
        if (dir == null || value == null) return;
        File file = slot(dir, slot, flag);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(value.getBytes(StandardCharsets.UTF_8));
        } catch (Exception ignored) {
        }
    }

    public static String tdread(String dir, int slot, int flag) {
        try {
            return new String(Files.readAllBytes(slot(dir, slot, flag).toPath()), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    /** The names in the directory, at most max of them. */
    public static String[] td_listfiles(String dir, int max) {
        String[] names = dir == null ? null : new File(dir).list();
        if (names == null) return new String[0];
        return names.length <= max ? names : java.util.Arrays.copyOf(names, max);
    }

    public static String simplemd5(byte[] data) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (Exception e) {
            return null;
        }
    }

    public static String getBaseBand() {
        return null;
    }

    public static String fpic5(Context context) {
        return null;
    }

    public static String bigtitanx(int mode) {
        return null;
    }

    public static boolean well() {
        return false;
    }
}
