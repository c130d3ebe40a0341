package com.CalleNix.NewCentury.ui.bean;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * @Description: 底部导航的一项：标题与选中、未选中图标。
 */
public class TabBean implements CustomTabEntity {
    /**
     * All three are fixed at construction. The icons are int resource ids, read by the tab layout
     * through the getters below.
     */
    private final String title;
    private final int selectedIcon;
    private final int unSelectedIcon;

    public TabBean(String title, int selectedIcon, int unSelectedIcon) {
        this.title = title;
        this.selectedIcon = selectedIcon;
        this.unSelectedIcon = unSelectedIcon;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return selectedIcon;
    }

    @Override
    public int getTabUnselectedIcon() {
        return unSelectedIcon;
    }
}
