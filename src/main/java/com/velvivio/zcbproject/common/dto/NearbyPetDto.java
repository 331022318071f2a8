/*
 * Describes one nearby pet: pet and user names and images, breed, sex, birthday, bluetoothLabel
 * and easeMobUsername. The class implements Serializable, so instances can be written with Java
 * serialization.
 */
package com.velvivio.zcbproject.common.dto;

import java.io.Serializable;

/**
 * 附近的宠物
 */
public class NearbyPetDto implements Serializable {
    private String nickname;
    private String petId;
    /**
     * clicked is the only field with a setter, so it is the one value callers change after the
     * object exists; it defaults to false.
     */
    private boolean clicked;
    private String headId;
    private String photoFront;
    private String userHeadId;
    private String breed;
    /**
     * sex is a raw int code with no mapping in this class; an absent value reads as 0.
     */
    private int sex;
    private String birthday;
    private String bluetoothLabel;
    private String easeMobUsername;
    private String userNickname;

    public String getNickname() {
        return nickname;
    }

    public String getPetId() {
        return petId;
    }

    public boolean isClicked() {
        return clicked;
    }

    public void setClicked(boolean clicked) {
        this.clicked = clicked;
    }

    public String getHeadId() {
        return headId;
    }

    public String getPhotoFront() {
        return photoFront;
    }

    public String getUserHeadId() {
        return userHeadId;
    }

    public String getBreed() {
        return breed;
    }

    public int getSex() {
        return sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getBluetoothLabel() {
        return bluetoothLabel;
    }

    public String getEaseMobUsername() {
        return easeMobUsername;
    }

    public String getUserNickname() {
        return userNickname;
    }
}
