/*
 * Public fields for scanned capture data: pet number, city id, photo, owner, breed code and
 * breedOther text.
 */
package com.velvivio.lbpet.base.bean;

/**
 * 鼻纹采集扫码内容
 */
public class NoseprintCaptureScanBean {

    public String petNo;
    public int cityId;
    public String photo;
    public String owner;
    public int breed;
    public String breedOther;
}
