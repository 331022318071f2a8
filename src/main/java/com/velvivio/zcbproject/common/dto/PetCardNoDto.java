/*
 * Holds one pet entry with a selection flag: name, card number, icon, state, a save time, a beacon
 * label and a distance. Fields are stored and returned unchanged; it is Serializable, and every
 * field is a primitive or String.
 */
package com.velvivio.zcbproject.common.dto;

import java.io.Serializable;

public class PetCardNoDto implements Serializable {
    private String petName;
    private String cardNo;
    /**
     * The field is named isSelect but its accessors are isSelect and setSelect, so by bean naming
     * the property is select; tools that bind by field name see isSelect instead.
     */
    private boolean isSelect;
    private String petIcon;
    private int petState;           //宠物状态
    private long lastSaveTime;
    private String bluetoothLabel;  //蓝牙标签
    private double distance;      //距离


    public String getBluetoothLabel() {
        return bluetoothLabel;
    }

    public void setBluetoothLabel(String bluetoothLabel) {
        this.bluetoothLabel = bluetoothLabel;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public String getPetName() {
        return petName;
    }

    public void setPetName(String petName) {
        this.petName = petName;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getPetIcon() {
        return petIcon;
    }

    public void setPetIcon(String petIcon) {
        this.petIcon = petIcon;
    }

    public int getPetState() {
        return petState;
    }

    public void setPetState(int petState) {
        this.petState = petState;
    }

    public long getLastSaveTime() {
        return lastSaveTime;
    }

    public void setLastSaveTime(long lastSaveTime) {
        this.lastSaveTime = lastSaveTime;
    }
}
