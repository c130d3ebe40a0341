/*
 * Runs a captcha verification flow on Android. Configuration is checked and stored in a session
 * object. A verify call checks the thread, feature availability and network, posts parameters
 * asynchronously and creates a dialog. The HTTP callback then reports success, shows a challenge
 * or reports failure. Every success or failure report checks and sets callbackFired, so the
 * listener hears only the first of them per verify. initialize must run before verify, and the
 * static lastVerifyTime throttles verify calls across all instances.
 */
package cn.zenbedex.captchalib;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;


import cn.zenbedex.captchalib.crypto.ConsoleLogger;
import cn.zenbedex.captchalib.crypto.CryptoUtils;
import cn.zenbedex.captchalib.crypto.ThreadUtil;
import cn.zenbedex.captchalib.data.CaptchaResult;
import cn.zenbedex.captchalib.data.ErrorCodes;
import cn.zenbedex.captchalib.data.StringTable;
import cn.zenbedex.captchalib.report.EventReporter;
import cn.zenbedex.captchalib.net.HttpUtil;
import cn.zenbedex.captchalib.view.CaptchaDialog;

import com.growingio.android.sdk.autoburry.VdsAgent;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseCaptchaVerifier implements HttpUtil.HttpCallback {
    protected FMCaptchaCallBack callback;
    protected CaptchaResult session;
    protected Activity activity;
    /**
     * volatile so that a write made on another thread is seen by the others; cleared at the start
     * of each verify call.
     */
    protected volatile boolean callbackFired = false;
    /**
     * Set only by showDialog, and cleared again at the start of each verify call.
     */
    protected boolean dialogShown = false;
    private boolean cancelOnTouchOutside = false;
    private boolean silentMode;
    /**
     * Cleared when the reflective lookup in detectEnvironment fails; canVerify then reports 9000
     * instead of starting a request.
     */
    private volatile boolean featureAvailable = true;
    /**
     * Static, so the throttle applies across all verifier instances; holds the time of the last
     * request that was actually started.
     */
    private static long lastVerifyTime;
    private static final int SUCCESS_CODE = 200;
    /**
     * The gap must exceed this value, so a second call exactly 1000 ms after the last one is still
     * ignored.
     */
    private static final int MIN_VERIFY_INTERVAL_MS = 1000;
    protected EventReporter eventTracker;
    /**
     * Computed once at class load and compared against the static field read in detectEnvironment.
     */
    private static final String expectedValue = decodeHexXor("", 102);

    // Reads a static field and a static method of a class looked up by name; if that fails the feature is disabled.
    private void detectEnvironment() {
        try {
            Class<?> clazz = Class.forName(decodeHexXor("", 80));
            String algoValue = (String) clazz.getDeclaredField(decodeHexXor("", 35)).get(null);
            // A match selects step 0 and the alternate config; any other value, including null,
            // selects step 1.
            if (expectedValue.equals(algoValue)) {
                session.setStep(0);
                cn.zenbedex.captchalib.config.CaptchaConfig.useAlternateConfig(true);
            } else {
                session.setStep(1);
                cn.zenbedex.captchalib.config.CaptchaConfig.useAlternateConfig(false);
            }
            // The static method gets the activity as its Context. Its result replaces the token
            // that applyConfig stored just before this method was called.
            String token = (String) clazz.getDeclaredMethod(decodeHexXor("", 40), Context.class).invoke(null, activity);
            session.setToken(token);
        } catch (NoSuchMethodException | InvocationTargetException | NoSuchFieldException | IllegalAccessException | ClassNotFoundException e) {
            featureAvailable = false;
        }
        // Runs whether or not the lookup succeeded; the app key is derived from the session id
        // that applyConfig set from fallbackEndpoint.
        session.setAppKey(CryptoUtils.buildNonceString(session.getSessionId()));
        ConsoleLogger.log(decodeBase64Xor(""));
    }
    /**
     * Pushes the size first and lets the subclass reset, then shows the dialog only if it exists,
     * is not already showing and its activity is still alive. Showing a window for a finishing
     * activity would otherwise fail.
     */
    final void showDialog() {
        updateDialogInfo();
        resetState();
        if (captchaDialog != null && !captchaDialog.isShowing() &&
                activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            captchaDialog.show();
            VdsAgent.showDialog(captchaDialog);
            dialogShown = true;
        }
    }
    /**
     * Unlike closeDialog, this only hides the dialog and keeps the instance, so it can be shown
     * again.
     */
    final void dismissDialog() {
        if (captchaDialog != null && activity != null && captchaDialog.isShowing() &&
                !activity.isFinishing() && !activity.isDestroyed()) {
            captchaDialog.dismiss();
        }
    }
    private void updateDialogInfo() {
        if (captchaDialog != null) {
            ConsoleLogger.log(decodeBase64Xor("") + session.getAttempts() + decodeHexXor("", 80) + session.getCode());
            // The size comes from the attempts and code that onSuccess stores from the server's
            // challenge data.
            captchaDialog.setSize(session.getAttempts(), session.getCode());
        }
    }
    // Base64-decodes the input and XORs it with a repeating key.
    public static String decodeBase64Xor(String encoded) {
        try {
            byte[] data = Base64.decode(encoded, Base64.DEFAULT);
            String keyStr = "";
            byte[] key = keyStr.getBytes();
            int dataLen = data.length;
            int keyLen = key.length;

            // The key index wraps by modulo; with a 3-byte key, data byte 4 is XORed with key[1].
            // Any exception makes the method return null.
            for (int i = 0; i < dataLen; i++) {
                data[i] ^= key[i % keyLen];
            }
            return new String(data, "");
        } catch (Exception e) {
            return null;
        }
    }

    // Decodes a hex string through a lookup alphabet, then undoes a chained XOR seeded by the key.
    public static String decodeHexXor(String hex, int key) {
        try {
            // Two characters make one byte, so an odd trailing character is ignored.
            int byteLen = hex.length() / 2;
            char[] hexArray = hex.toCharArray();
            byte[] buffer = new byte[byteLen];
            String lookup = "";
            for (int i = 0; i < byteLen; i++) {
                // A character's position in the lookup alphabet is its nibble value; positions 3
                // and 10 give the byte 0x3A.
                int hi = lookup.indexOf(hexArray[i * 2]) << 4;
                int lo = lookup.indexOf(hexArray[i * 2 + 1]);
                buffer[i] = (byte) (hi | lo);
            }

            // The caller's key is mixed with 2; for example, key 80 gives 82.
            byte xorKey = (byte) (key ^ 2);
            buffer[0] ^= 0x14;

            // Each later byte is XORed with the previous byte as it was before decoding (curr is
            // saved before the overwrite) and with xorKey. A damaged input byte therefore spoils
            // only itself and the byte after it.
            byte prev = buffer[0];
            for (int i = 1; i < byteLen; i++) {
                byte curr = buffer[i];
                buffer[i] = (byte) (buffer[i] ^ prev ^ xorKey);
                prev = curr;
            }

            return new String(buffer, "");
        } catch (Exception e) {
            // Any failure prints the stack trace and returns null.
            e.printStackTrace();
            return null;
        }
    }
    /**
     * Compares thread names rather than Looper instances and throws when not on the main thread.
     * The checks run in order: feature availability (9000), then network (9001). The timeout is
     * scheduled only when both pass and silent mode is off.
     */
    private boolean canVerify() {
        String currentName = Thread.currentThread().getName();
        String mainName = Looper.getMainLooper().getThread().getName();
        if (!currentName.equals(mainName)) {
            throw new IllegalThreadStateException(decodeBase64Xor(""));
        }
        if (!featureAvailable) {
            if (callback != null && !callbackFired) {
                callbackFired = true;
                callback.onFailed(9000, ErrorCodes.getMessage(9000));
            }
            return false;
        }
        if (!CryptoUtils.isNetworkAvailable(activity)) {
            if (callback != null && !callbackFired) {
                callbackFired = true;
                callback.onFailed(9001, ErrorCodes.getMessage(9001));
            }
            return false;
        }
        if (!silentMode) {
            scheduleTimeout();
        }
        return true;
    }
    /**
     * Records an event, then builds the dialog for the configured endpoint. A bridge callback
     * holding this verifier lets the dialog report back.
     */
    private void createDialog() {
        String evType = decodeBase64Xor("");
        eventTracker.addEvent(EventReporter.TYPE_CODE_3, evType, true);
        captchaDialog = new CaptchaDialog(activity, cn.zenbedex.captchalib.config.CaptchaConfig.getEndpoint());
        captchaDialog.setListener(new JsBridgeCallback(this));
        captchaDialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
    }
    /**
     * Sends the serialized session to the dialog; does nothing before createDialog or after the
     * dialog is released.
     */
    final void refreshDialog() {
        if (captchaDialog != null) {
            captchaDialog.renderData(session.serialize());
        }
    }
    /**
     * The session is reset before the parameters are built, so they reflect fresh state. The post
     * is asynchronous, so the dialog is created before any response arrives and onSuccess can
     * refresh it later.
     */
    protected void loadCaptcha() {
        session.reset();
        Map<String, String> params = CryptoUtils.buildSubmitParams(session);
        String evType = decodeBase64Xor("");
        eventTracker.addEvent(EventReporter.TYPE_CODE_1, evType, true);
        HttpUtil.postAsync(cn.zenbedex.captchalib.config.CaptchaConfig.getFallbackEndpoint(), params, this);
        createDialog();
    }

    /**
     * Releases the dialog and drops the reference; showDialog and refreshDialog then do nothing
     * until createDialog runs again.
     */
    protected void closeDialog() {
        if (captchaDialog != null) {
            captchaDialog.release();
            captchaDialog = null;
        }
    }
    public void verify() {
        // The flags are cleared and a new tracker is built even when the call is then rejected or
        // throttled.
        callbackFired = false;
        dialogShown = false;
        eventTracker = EventReporter.create(session.getAppKey(), session.getDeviceId(), session.getSessionId());

        // Calls closer together than the minimum interval are ignored.
        if (canVerify()) {
            long now = System.currentTimeMillis();
            if (now - lastVerifyTime > MIN_VERIFY_INTERVAL_MS) {
                String evType = decodeHexXor("", 115);
                eventTracker.addEvent(EventReporter.TYPE_CODE_7, evType, true);
                loadCaptcha();
                // Stamped after loadCaptcha returns, so the interval counts from the end of
                // request setup.
                lastVerifyTime = System.currentTimeMillis();
            }
        }
    }
    /**
     * Unlike verify, this resets the session itself. It posts to the report path with four fields:
     * session id, device id, the given token and the stored token.
     */
    public void verifyWithToken(String token) {
        callbackFired = false;
        dialogShown = false;
        session.reset();
        eventTracker = EventReporter.create(session.getAppKey(), session.getDeviceId(), session.getSessionId());

        if (canVerify()) {
            long now = System.currentTimeMillis();
            if (now - lastVerifyTime > MIN_VERIFY_INTERVAL_MS) {
                String evType = decodeHexXor("", 120);
                eventTracker.addEvent(EventReporter.TYPE_CODE_7, evType, true);
                // Sized for the four entries put below.
                Map<String, String> data = new HashMap<>(4);
                data.put(decodeBase64Xor(""), session.getSessionId());
                data.put(decodeBase64Xor(""), session.getDeviceId());
                data.put(decodeBase64Xor(""), token);
                data.put(decodeHexXor("", 71), session.getToken());
                String reportEvent = decodeHexXor("", 84);
                eventTracker.addEvent(EventReporter.TYPE_CODE_1, reportEvent, true);
                HttpUtil.postAsync(cn.zenbedex.captchalib.config.CaptchaConfig.getReportPath(), data, this);
                createDialog();
                lastVerifyTime = System.currentTimeMillis();
            }
        }
    }
    /**
     * Null until createDialog runs, and null again after closeDialog or hideDialog.
     */
    private CaptchaDialog captchaDialog;
    /**
     * The application context is initialised before the session is created; applyConfig may then
     * throw, leaving the session only partly filled.
     */
    protected void initialize(Activity host, CaptchaConfig config, FMCaptchaCallBack listener) {
        app.AppContext.init(host.getApplicationContext(), StringTable.TEXT_6, StringTable.TEXT_5);
        session = new CaptchaResult();
        this.activity = host;
        this.callback = listener;
        // Logging is turned on only when this flag is set.
        if (config.scriptName) {
            ConsoleLogger.enable();
        }
        ConsoleLogger.log(decodeHexXor("", 122) + StringTable.TEXT_5);
        applyConfig(config);
    }
    /**
     * deviceId and fallbackEndpoint are both required, and an empty value throws
     * IllegalArgumentException; fallbackEndpoint becomes the session id.
     */
    private void applyConfig(CaptchaConfig config) {
        if (TextUtils.isEmpty(config.deviceId)) {
            throw new IllegalArgumentException(decodeHexXor("", 22));
        }
        session.setDeviceId(config.deviceId);
        if (TextUtils.isEmpty(config.fallbackEndpoint)) {
            throw new IllegalArgumentException(decodeHexXor("", 18));
        }
        session.setSessionId(config.fallbackEndpoint);
        // Only values from 3000 to 5000 inclusive are applied; 2500 or 6000 leaves the existing
        // timeout unchanged.
        if (config.reportPath >= 3000 && config.reportPath <= 5000) {
            cn.zenbedex.captchalib.config.CaptchaConfig.setTimeout(config.reportPath);
        }
        session.setToken(config.token);
        session.setVersion(config.mode);
        cn.zenbedex.captchalib.config.CaptchaConfig.setMode(config.mode);
        this.cancelOnTouchOutside = config.endpoint;
        this.silentMode = config.maxWait;
        // Must run last because it reads the session id set above and overwrites the token stored
        // here.
        detectEnvironment();
    }
    protected void scheduleTimeout() {
        // The check runs 6000 ms after a verify call passes canVerify.
        ThreadUtil.runDelayed(new TimeoutChecker(this), 6000L);
    }


    protected abstract void onCaptchaStart();

    protected abstract void resetState();

    /**
     * errorCode is not used; the effect is the same as closeDialog.
     */
    protected void hideDialog(int errorCode) {
        if (captchaDialog != null) {
            captchaDialog.release();
            captchaDialog = null;
        }
    }
    @Override
    public void onSuccess(String response) {
        ConsoleLogger.log(decodeHexXor("", 2));
        // An empty response is reported as 9003 after the dialog is released.
        if (TextUtils.isEmpty(response)) {
            String reqType = decodeBase64Xor("");
            String validAction = "";
            eventTracker.addEvent(EventReporter.TYPE_CODE_2, reqType, true)
                    .addEvent(EventReporter.TYPE_CODE_8, validAction, false).send();
            hideDialog(9003);
            if (callback != null && !callbackFired) {
                callbackFired = true;
                callback.onFailed(9003, ErrorCodes.getMessage(9003));
            }
        } else {
            try {
                JSONObject jsonResp = new JSONObject(response);
                // When the field is missing, a decoded default is parsed instead.
                String errorCode = jsonResp.optString(decodeHexXor("", 9), decodeHexXor("", 60));
                String sessionData = jsonResp.optString(decodeBase64Xor(""), "");
                eventTracker.setToken(sessionData);
                int code = Integer.parseInt(errorCode);
                if (code == SUCCESS_CODE) {
                    // The token is null when the boolean field is absent or true; otherwise the
                    // string field is read.
                    String actualToken = jsonResp.optBoolean(decodeBase64Xor(""), true) ? null : jsonResp.optString(decodeBase64Xor(""));
                    if (actualToken == null || TextUtils.isEmpty(actualToken)) {
                        // In silent mode, a missing token is final and is reported as 4000 without
                        // showing a challenge.
                        if (silentMode) {
                            hideDialog(1001);
                            String reqType = "";
                            eventTracker.addEvent(EventReporter.TYPE_CODE_2, reqType, true);
                            eventTracker.send();
                            if (callback != null && !callbackFired) {
                                callbackFired = true;
                                callback.onFailed(4000, ErrorCodes.getMessage(4000));
                            }
                        } else {
                            JSONObject valueInfo = jsonResp.optJSONObject(decodeBase64Xor(""));
                            if (valueInfo != null) {
                                int maxAttempts = valueInfo.optInt(decodeBase64Xor(""), 0);
                                int displayCode = valueInfo.optInt(decodeBase64Xor(""), 0);
                                // Both values must be positive. The dialog is refreshed only if
                                // the session then reports success and is not finished. onReady
                                // does not set callbackFired, so a later result still reaches the
                                // listener.
                                if (maxAttempts > 0 && displayCode > 0) {
                                    String reqType = decodeHexXor("", 77);
                                    eventTracker.addEvent(EventReporter.TYPE_CODE_2, reqType, true);
                                    session.setAttempts(maxAttempts);
                                    session.setCode(displayCode);
                                    session.setCancelled(true);
                                    session.setJson(valueInfo);
                                    if (session.isSuccess() && !session.isFinished()) {
                                        refreshDialog();
                                    }
                                    if (callback != null && !callbackFired) {
                                        callback.onReady();
                                    }
                                } else {
                                    resetState();
                                    hideDialog(9003);
                                    String validAction = "";
                                    eventTracker.addEvent(EventReporter.TYPE_CODE_2, validAction, false).send();
                                    if (callback != null && !callbackFired) {
                                        callbackFired = true;
                                        callback.onFailed(9003, ErrorCodes.getMessage(9003));
                                    }
                                }
                            } else {
                                resetState();
                                hideDialog(9003);
                                String validAction = "";
                                eventTracker.addEvent(EventReporter.TYPE_CODE_2, validAction, false).send();
                                if (callback != null && !callbackFired) {
                                    callbackFired = true;
                                    callback.onFailed(9003, ErrorCodes.getMessage(9003));
                                }
                            }
                        }
                    } else {
                        // A non-empty token completes verification: both events succeed, the
                        // dialog is released and the listener receives the token.
                        String validAction = "";
                        eventTracker.addEvent(EventReporter.TYPE_CODE_2, validAction, true).addEvent(EventReporter.TYPE_CODE_8, validAction, true).send();
                        resetState();
                        closeDialog();
                        if (callback != null && !callbackFired) {
                            callbackFired = true;
                            callback.onSuccess(actualToken);
                        }
                    }
                } else {
                    // Server error codes are reported shifted by 2000.
                    int mappedCode = code + 2000;
                    // For example, a server code of 500 reaches the listener as 2500; every code
                    // other than 200 takes this path.
                    resetState();
                    hideDialog(9003);
                    String reqType = String.valueOf(mappedCode);
                    eventTracker.addEvent(EventReporter.TYPE_CODE_2, reqType, false).send();
                    if (callback != null && !callbackFired) {
                        callbackFired = true;
                        callback.onFailed(mappedCode, ErrorCodes.getMessage(mappedCode));
                    }
                }
            } catch (JSONException e) {
                // Malformed JSON ends as 9003; here the flag is set after the listener call rather
                // than before.
                e.printStackTrace();
                resetState();
                hideDialog(9003);
                String reqType = decodeHexXor("", 126);
                eventTracker.addEvent(EventReporter.TYPE_CODE_2, reqType, false).send();
                if (callback != null && !callbackFired) {
                    callback.onFailed(9003, ErrorCodes.getMessage(9003));
                    callbackFired = true;
                }
            }
        }
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        // The transport's errorCode is discarded and the listener receives 9003; only errorMsg
        // goes to the event tracker.
        hideDialog(9003);
        resetState();
        String validAction = "";
        eventTracker.addEvent(EventReporter.TYPE_CODE_2, errorMsg, false).addEvent(EventReporter.TYPE_CODE_8, validAction, false).send();
        if (callback != null && !callbackFired) {
            callbackFired = true;
            callback.onFailed(9003, ErrorCodes.getMessage(9003));
        }
    }
}
