/*
 * Holds two server time values as unparsed "yyyy-MM-dd HH:mm:ss" strings; callers must parse them
 * before comparing or doing arithmetic.
 */
package com.CalleNix.NewCentury.data.res;

public class CurrentTimeRes {

    /**
     * sysTime1 : 2017-04-27 13:26:57
     * sysTime2 : 2017-04-27 13:24:30
     */

    private String sysTime1;
    private String sysTime2;

    public String getSysTime1() {
        return sysTime1;
    }

    public void setSysTime1(String sysTime1) {
        this.sysTime1 = sysTime1;
    }

    public String getSysTime2() {
        return sysTime2;
    }

    public void setSysTime2(String sysTime2) {
        this.sysTime2 = sysTime2;
    }
}
