package com.CalleNix.NewCentury.data.bean;

import java.io.Serializable;

/**
 * Carries only registerRemind, which is null when absent. The class name is used as it stands.
 */
public class LoginResouceRes implements Serializable {
    private String registerRemind;

    public String getRegisterRemind() {
        return registerRemind;
    }

    public void setRegisterRemind(String registerRemind) {
        this.registerRemind = registerRemind;
    }
}
