/*
 * Serializable, mutable holder for the light state that handleChangeLightColor and handleGetStatus
 * decode: switch, brightness and mode bytes, the three raw colour bytes, and the same colour as a
 * hex string. The two colour fields are set separately and nothing keeps them in step, so a caller
 * changing one has to update the other. toString prints the colour bytes through Arrays.toString,
 * so they appear as signed decimals, e.g. 0xFF as -1.
 */
package com.velvivio.lbpet.component.bluetooth.protocol.bean;

import java.io.Serializable;
import java.util.Arrays;

public class FlashPetCardStatusBean implements Serializable {

    byte openStatus;//0 关闭 1 打开
    byte brightnessStatus;//亮度状态  1 正常 2 增加 3 减少
    byte modeStatus;//模式状态 1 渐变 2 闪烁 3 呼吸灯 4 豪华呼吸灯

    byte[] colorArray;//R G B
    String colorStr;//正常色值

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

    public byte[] getColorArray() {
        return colorArray;
    }

    /**
     * Stores the array reference as given; the protocol handlers pass the same array they turned
     * into colorStr, and later writes to it change this bean.
     */
    public void setColorArray(byte[] colorArray) {
        this.colorArray = colorArray;
    }

    public String getColorStr() {
        return colorStr;
    }

    public void setColorStr(String colorStr) {
        this.colorStr = colorStr;
    }

    @Override
    public String toString() {
        return "FlashPetCardStatusBean{" +
                "openStatus=" + openStatus +
                ", brightnessStatus=" + brightnessStatus +
                ", modeStatus=" + modeStatus +
                ", colorArray=" + Arrays.toString(colorArray) +
                ", colorStr='" + colorStr + '\'' +
                '}';
    }
}
