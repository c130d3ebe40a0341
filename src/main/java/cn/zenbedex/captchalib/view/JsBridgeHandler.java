/*
 * Forwards callbacks from the page's JavaScript bridge to the owning CaptchaDialog's listener and
 * does nothing when no listener is set. Result messages become error codes offset by 2000, which
 * are reported through onError with their message.
 */
package cn.zenbedex.captchalib.view;

import cn.zenbedex.captchalib.bridge.TDJsBridge;
import cn.zenbedex.captchalib.data.ErrorCodes;

import org.json.JSONException;
import org.json.JSONObject;

class JsBridgeHandler implements TDJsBridge.Callback {
    final CaptchaDialog outer;

    JsBridgeHandler(CaptchaDialog captchaDialog) {
        outer = captchaDialog;
    }

    @Override
    public void setSource(String source) {
        if (outer.listener != null) {
            outer.listener.onResult(source);
        }
    }

    @Override
    public String getSource(String callback) {
        // The callback argument is not used; without a listener the page receives an empty string.
        if (outer.listener != null) {
            return outer.listener.getSource();
        }
        return "";
    }

    @Override
    public void onResult(String data) {
        // Reported when the message is not JSON or its code is not an integer.
        int code = 2113;
        try {
            JSONObject json = new JSONObject(data);
            String m = json.optString(CaptchaDialog.decodeBase64Xor(""),
                    CaptchaDialog.decodeHexXor("", 52));
            // A code of 5 becomes 2005, while 202 becomes 2202 and returns without reporting
            // anything.
            code = Integer.parseInt(m) + 2000;
            if (code == 2202)
                return;
        } catch (JSONException e) {
        } catch (NumberFormatException ignored) {
        }
        if (outer.listener != null) {
            outer.listener.onError(code, ErrorCodes.getMessage(code));
        }
    }

    @Override
    public void onClose() {
        if (outer.listener != null) {
            outer.listener.onDismiss();
        }
    }
}
