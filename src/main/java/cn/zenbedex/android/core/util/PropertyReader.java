package cn.zenbedex.android.core.util;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * System properties, and "key: value" files such as /proc/meminfo.
 */
public class PropertyReader {

    /** The system property, or "" when unset or unreadable. */
    public static String get(String key) {
        try {
            // SystemProperties is hidden from the public API, so it is reached by reflection; any
            // failure gives "".
            Class<?> properties = Class.forName("android.os.SystemProperties");
            Object value = properties.getMethod("get", String.class).invoke(null, key);
            return value == null ? "" : value.toString();
        } catch (Exception e) {
            return "";
        }
    }

    /** The values of the given keys in the file, each line split once at the separator. */
    public static Map<String, String> readValues(String file, List<String> keys, String separator) {
        Map<String, String> values = new HashMap<>();
        // A missing file or an empty separator gives an empty map, and a read error keeps what was
        // read so far.
        if (file == null || separator == null || separator.isEmpty()) return values;
        try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
            for (String line; (line = reader.readLine()) != null; ) {
                // Only the first separator splits: "MemTotal: 123 kB" with ":" gives "123 kB". A
                // repeated key overwrites earlier ones.
                int at = line.indexOf(separator);
                if (at < 0) continue;
                String key = line.substring(0, at).trim();
                if (keys.contains(key)) values.put(key, line.substring(at + separator.length()).trim());
            }
        } catch (Exception ignored) {
        }
        return values;
    }
}
