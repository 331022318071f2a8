/*
 * Immutable tab description for the tab layout library: a title and two int icon values, fixed at
 * construction and returned unchanged by the three CustomTabEntity getters.
 */
package com.velvivio.zcbproject.common.widgets;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * 底部导航的一个 tab：标题与选中、未选中图标
 */
public class TabEntity implements CustomTabEntity {
    private final String title;
    /**
     * Kept exactly as the caller passed it; nothing here checks the value.
     */
    private final int selectedIcon;
    private final int unSelectedIcon;

    public TabEntity(String title, int selectedIcon, int unSelectedIcon) {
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
