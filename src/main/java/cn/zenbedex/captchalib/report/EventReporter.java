/*
 * Records typed captcha events in order and posts them once to the address returned by
 * CaptchaConfig.getToken(). addEvent pushes entries onto a stack, and each entry is stamped with
 * its creation time and a 0/1 flag. toString turns the token and all entries into one JSON object.
 * send places that JSON in a map with appId, sessionKey, platform and fixed fields, then hands the
 * map to HttpUtil.postAsync. The volatile sent flag turns later send calls into no-ops once a post
 * has started, and setToken must run before send for the token to appear in the payload.
 */
package cn.zenbedex.captchalib.report;

import android.util.Base64;

import cn.zenbedex.captchalib.config.CaptchaConfig;
import cn.zenbedex.captchalib.crypto.CryptoUtil;
import cn.zenbedex.captchalib.net.HttpUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.Stack;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EventReporter {
    /**
     * Event type codes for addEvent; within this class only TYPE_CODE_8 changes behavior, through
     * isLastEventFlagged.
     */
    public static int TYPE_CODE_6 = 6;

    public static int TYPE_CODE_2 = 2;

    public static int TYPE_CODE_1 = 1;
    public static int TYPE_CODE_4 = 4;
    public static int TYPE_CODE_3 = 3;
    public static int TYPE_CODE_5 = 5;
    public static int TYPE_CODE_7 = 7;
    public static int TYPE_CODE_8 = 8;

    private String token;


    private String appId;

    private String sessionKey;

    private String platform;

    /**
     * Kept in insertion order: peek returns the newest entry, while iteration in toString walks
     * from oldest to newest.
     */
    private Stack<EventEntry> events;


    /**
     * Set before the post is issued, so this instance never retries a failed request.
     */
    private volatile boolean sent;

    private EventReporter(String appId, String sessionKey, String platform) {
        this.appId = appId;
        this.sessionKey = sessionKey;
        this.platform = platform;
        this.events = new Stack<>();
    }

    /**
     * True only when the newest event is type 8 with flag 1; an empty stack counts as not flagged.
     */
    private boolean isLastEventFlagged() {
        EventEntry lastEvent = events.isEmpty() ? null : events.peek();
        if (lastEvent == null) {
            return false;
        } else {
            return lastEvent.type == TYPE_CODE_8 && lastEvent.flag == EventEntry.FLAG_SET;
        }
    }

    public static EventReporter create(String appId, String sessionKey, String platform) {
        return new EventReporter(appId, sessionKey, platform);
    }

    @Override
    public String toString() {
        JSONObject json = new JSONObject();
        JSONArray eventArray = new JSONArray();
        try {
            // A null token leaves this key out of the object.
            json.put(byteToStr("", 102), token);
            // The events array key is written only when at least one event exists.
            if (!events.isEmpty()) {
                for (EventEntry entry : events) {
                    // Each entry serializes itself to a string that is parsed back, so the array
                    // holds nested objects rather than quoted strings.
                    eventArray.put(new JSONObject(entry.toString()));
                }
                json.put(decodeBase64(""), eventArray);
            }
        } catch (JSONException e) {
            // On a JSON error the partly built object is still returned.
            e.printStackTrace();
        }
        return json.toString();
    }

    public void setToken(String token) {
        this.token = token;
    }


    // Base64-decodes the text and XORs it with a repeating key.
    public static String decodeBase64(String text) {
        // Any decoding or charset failure returns null without logging.
        try {
            byte[] arr = Base64.decode(text, Base64.DEFAULT);
            byte[] key = "".getBytes();
            for (int i = 0, oi = arr.length; i < oi; i++) {
                arr[i] = (byte) (arr[i] ^ key[i % key.length]);
            }
            return new String(arr, "");
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns this so calls can be chained; a null flagged throws NullPointerException when it is
     * unboxed for EventEntry.of.
     */
    public EventReporter addEvent(int type, String data, Boolean flagged) {
        events.add(EventEntry.of(type, data, flagged));
        return this;
    }

    /**
     * Posts at most once per instance. While the newest event is a flagged type 8 it does nothing
     * and leaves sent false, so a later call made after more events are added can still post.
     */
    public void send() {
        if (sent)
            return;
        if (!isLastEventFlagged()) {
            sent = true;
            // CryptoUtil is initialized before the map is built and posted.
            CryptoUtil.init(decodeBase64(""));
            Map<String, String> info = new HashMap<>();
            info.put(byteToStr("", 114), appId);
            info.put(decodeBase64(""), sessionKey);
            info.put(decodeBase64(""), platform);
            // Two fixed pairs whose keys and values both come from the decoders.
            info.put(byteToStr("", 13), byteToStr("", 45));
            info.put(byteToStr("", 98), decodeBase64(""));
            // The payload is this object's own JSON, so it reflects the token and events at the
            // moment of sending.
            info.put(decodeBase64(""), toString());
            // No callback is passed, so the outcome of the request is not observed here.
            HttpUtil.postAsync(CaptchaConfig.getToken(), info, null);
        }
    }

    // Decodes a hex string, then undoes a rolling XOR seeded by the given number.
    public static String byteToStr(String str, int ch) {
        try {
            // Two hex characters make one byte, and an odd trailing character is ignored; for
            // example, seven characters give three bytes.
            int oi = str.length() / 2;
            byte[] bs = new byte[oi];
            char[] cs = str.toCharArray();
            for (int i = 0; i < oi; i++) {
                bs[i] = (byte) ("".indexOf(cs[i * 2]) << 4 | ""
                        .indexOf(cs[i * 2 + 1]));
            }
            // With ch = 102 the key byte is 102 ^ 23 = 113, and with ch = 107 it is 124.
            byte k = (byte) (ch ^ 23);
            bs[0] ^= 88;
            // The second byte is chained to the already decoded first byte, and every later byte
            // to the previous still-encoded byte, which temp preserves.
            byte t = bs[0];
            for (int i = 1; i < bs.length; i++) {
                byte temp = bs[i];
                bs[i] = (byte) (t ^ bs[i] ^ k);
                t = temp;
            }
            return new String(bs, "");
        } catch (Exception e) {
            // Any failure, including input too short for a first byte, prints the trace and
            // returns null.
            e.printStackTrace();
            return null;
        }
    }

    /**
     * One recorded event; the outer class reads its fields directly.
     */
    private static class EventEntry {
        static int FLAG_SET = 1;


        int type;


        String data;

        long timestamp;


        int flag;


        private EventEntry(int type, String data, boolean flagged) {
            this.type = type;
            this.data = data;
            // Stored as 1 or 0 so it can be compared against FLAG_SET.
            this.flag = flagged ? 1 : 0;
            // Epoch milliseconds at the moment addEvent ran.
            this.timestamp = System.currentTimeMillis();
        }

        static EventEntry of(int type, String data, boolean flagged) {
            return new EventEntry(type, data, flagged);
        }

        @Override
        public String toString() {
            JSONObject json = new JSONObject();
            try {
                // Writes four keys, for type, flag, data and timestamp, each named by the outer
                // decoders.
                json.put(EventReporter.decodeBase64(""), this.type);
                json.put(EventReporter.byteToStr("", 107), this.flag);
                json.put(EventReporter.decodeBase64(""), this.data);
                json.put(EventReporter.decodeBase64(""), this.timestamp);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return json.toString();
        }

    }
}
