/*
 * Button descriptor pairing a display label with an int type code; label is null and type is 0
 * until set.
 */
package com.velvivio.lbpet.base.bean;

/**
 * 宠物卡功能按钮
 */
public class CardPlusButtonBean {
    private String label;
    private int type;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
