/*
 * Collects the new owner's identity, card images and address for an ownership transfer. The text
 * fields take a CharSequence and store a String through text(). The image and id fields take plain
 * Strings. Getters exist only for the two card images and the address image. cardType is a
 * primitive int that defaults to 0, and every other field starts null.
 */
package com.velvivio.lbpet.base.model;

import com.velvivio.lbpet.base.rest.entity.BaseReq;

/**
 * 过户信息提交参数
 */
public class TransferWnerShipModel extends BaseReq {
    private String petNo;
    private String userRealname;
    private int cardType;
    private String cardNo;
    private String cardFront;
    private String cardReverse;
    private String userPhone;
    private String districtId;
    private String streetId;
    private String communityId;
    private String addressDetail;
    private String addressImage;

    /**
     * Turns any CharSequence into its String form and keeps null as null. Because Strings are
     * immutable, later edits to the source text do not change the stored value.
     */
    private static String text(CharSequence s) {
        return s == null ? null : s.toString();
    }

    public void setPetNo(String petNo) {
        this.petNo = petNo;
    }

    /**
     * Accepts a CharSequence, so text from an input widget can be passed without converting it
     * first. For example, a builder holding "Li" is stored as the String "Li".
     */
    public void setUserRealname(CharSequence userRealname) {
        this.userRealname = text(userRealname);
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public void setCardNo(CharSequence cardNo) {
        this.cardNo = text(cardNo);
    }

    public String getCardFront() {
        return cardFront;
    }

    public void setCardFront(String cardFront) {
        this.cardFront = cardFront;
    }

    public String getCardReverse() {
        return cardReverse;
    }

    public void setCardReverse(String cardReverse) {
        this.cardReverse = cardReverse;
    }

    public void setUserPhone(CharSequence userPhone) {
        this.userPhone = text(userPhone);
    }

    /**
     * The district, street and community ids are stored as given. Nothing checks that the street
     * lies in the district or that the community lies in the street.
     */
    public void setDistrictId(String districtId) {
        this.districtId = districtId;
    }

    public void setStreetId(String streetId) {
        this.streetId = streetId;
    }

    public void setCommunityId(String communityId) {
        this.communityId = communityId;
    }

    public void setAddressDetail(CharSequence addressDetail) {
        this.addressDetail = text(addressDetail);
    }

    public String getAddressImage() {
        return addressImage;
    }

    public void setAddressImage(String addressImage) {
        this.addressImage = addressImage;
    }
}
