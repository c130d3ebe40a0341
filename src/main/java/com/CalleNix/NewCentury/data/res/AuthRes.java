/*
 * Carries the outcome of an auth call: a device ID, a success flag, a next-step value and a token,
 * each set and read back unchanged.
 */
package com.CalleNix.NewCentury.data.res;

public class AuthRes {

    /**
     * 'deviceId': '设备号'
     * 'loginSuccess': '登陆是否成功'
     * 'nextStep': '下一步操作'
     * 'token': 'token'
     */
    private String deviceId;
    /**
     * This is a primitive boolean, so an absent key reads as false. Its getter is isLoginSuccess,
     * and the is-prefix makes the bean property name loginSuccess.
     */
    private boolean loginSuccess;
    private String nextStep;
    private String token;

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setLoginSuccess(boolean loginSuccess) {
        this.loginSuccess = loginSuccess;
    }

    public void setNextStep(String nextStep) {
        this.nextStep = nextStep;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public boolean isLoginSuccess() {
        return loginSuccess;
    }

    public String getNextStep() {
        return nextStep;
    }

    public String getToken() {
        return token;
    }
}
