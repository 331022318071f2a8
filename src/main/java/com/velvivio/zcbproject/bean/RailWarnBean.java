/*
 * Holds one option's selected flag, false until set, which RailWarnAdapter reads.
 */
package com.velvivio.zcbproject.bean;

/**
 * 电子围栏预警选项
 */
public class RailWarnBean {
    private boolean select;

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
