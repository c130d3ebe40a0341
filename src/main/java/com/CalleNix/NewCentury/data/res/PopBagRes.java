/*
 * Pairs two boolean flags, both false until set, with a list of PopBag entries that stays null
 * until setList runs. That setter stores the caller's list without copying it.
 */
package com.CalleNix.NewCentury.data.res;

import com.CalleNix.NewCentury.data.bean.PopBag;

import java.util.List;

public class PopBagRes {

    private boolean ifPop;
    private boolean once;
    private List<PopBag> list;

    public boolean isIfPop() {
        return ifPop;
    }

    public void setIfPop(boolean ifPop) {
        this.ifPop = ifPop;
    }

    public boolean isOnce() {
        return once;
    }

    public void setOnce(boolean once) {
        this.once = once;
    }

    public List<PopBag> getList() {
        return list;
    }

    public void setList(List<PopBag> list) {
        this.list = list;
    }
}
