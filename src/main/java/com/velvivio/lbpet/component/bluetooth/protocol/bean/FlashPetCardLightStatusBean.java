/*
 * Serializable, mutable holder for a light state with the colour in HSV form: switch, brightness
 * and mode bytes plus three 16-bit H, S and V values. Setters store whatever they receive, with no
 * range checks against the codes listed on the fields. Unlike FlashPetCardStatusBean, which keeps
 * RGB bytes and a hex string, this class has no colour conversion or byte encoding of its own, so
 * callers supply the component values directly.
 */
package com.velvivio.lbpet.component.bluetooth.protocol.bean;

import java.io.Serializable;

public class FlashPetCardLightStatusBean implements Serializable {

    byte openStatus;//0 关闭 1 打开
    byte brightnessStatus;//亮度状态  1 正常 2 增加 3 减少
    byte modeStatus;//模式状态 1 渐变 2 闪烁 3 呼吸灯 4 豪华呼吸灯
    /**
     * H, S and V are signed shorts, so a component above 32767 wraps to a negative value when
     * narrowed into them.
     */
    short H;
    short S;
    short V;//全HSV值 0x05DC   0x0064   0x0064

    public byte getOpenStatus() {
        return openStatus;
    }

    public void setOpenStatus(byte openStatus) {
        this.openStatus = openStatus;
    }

    public byte getBrightnessStatus() {
        return brightnessStatus;
    }

    public void setBrightnessStatus(byte brightnessStatus) {
        this.brightnessStatus = brightnessStatus;
    }

    public byte getModeStatus() {
        return modeStatus;
    }

    public void setModeStatus(byte modeStatus) {
        this.modeStatus = modeStatus;
    }

    public short getH() {
        return H;
    }

    public void setH(short h) {
        H = h;
    }

    public short getS() {
        return S;
    }

    public void setS(short s) {
        S = s;
    }

    public short getV() {
        return V;
    }

    public void setV(short v) {
        V = v;
    }


    @Override
    public String toString() {
        return "FlashPetCardLightStatusBean{" +
                "openStatus=" + openStatus +
                ", brightnessStatus=" + brightnessStatus +
                ", modeStatus=" + modeStatus +
                ", H=" + H +
                ", S=" + S +
                ", V='" + V +
                '\'' +
                '}';
    }
}
