/*
 * Holds the details shown for one pet licence (owner, pet, photos, chip, vaccine, service point,
 * operator and inspection data) as plain fields with getters and setters and no logic. Every value
 * is stored and returned unchanged, with no null, format or range check. Dates differ in type:
 * expectedTime and birthday are Strings, while licenceOperatorTime and checkFirstTime are longs
 * that read 0 when unset.
 */
package com.velvivio.zcbproject.common.dto;

public class LicenceInfoDto {
    /**
     * id names the licence record and userId names its owner; they are separate strings and
     * nothing links or checks them here.
     */
    private String id;                   //宠物证ID
    private String userId;               //宠物主的ID
    private String petNo;                //犬牌号码
    private String headId;               //头像ID
    private String realname;             //真实姓名
    private String phone;                //电话号码
    private String nickname;             //宠物昵称
    /**
     * The three photos are separate strings and any of them may be null on its own; nothing here
     * requires all three to be present.
     */
    private String photoFront;           //宠物正面照片
    private String photoLeft;            //左侧照片
    private String photoRight;           //右侧照片
    /**
     * breed is the only int field; breedOther carries a name as text and is neither derived from
     * nor checked against breed.
     */
    private int breed;                   //犬种
    private String quarantineNo;         //狂犬疫苗号
    /**
     * expectedTime is plain text as far as this class goes; nothing parses it on set or get.
     */
    private String expectedTime;         //预计办证时间
    private String chipNo;               //芯片号码
    /**
     * chipNo and cardNo are kept side by side with no rule that they match.
     */
    private String cardNo;               //芯片码拍照识别号
    private String conveniencePointName; //便民点名称
    private String licenceOperatorName;  //业务员名字
    /**
     * This time and checkFirstTime are raw longs with no unit enforced here; 0 stands both for
     * unset and for an explicit 0.
     */
    private long licenceOperatorTime;    //业务员操作时间
    /**
     * bluetoothLabel is a plain string; PetCardNoDto has a field of the same name, and matching
     * the two is up to callers.
     */
    private String bluetoothLabel;       //对应的牌子label
    private long checkFirstTime;         //稽查时间
    /**
     * The inspector name and checkFirstTime are set independently, so a name may be present with a
     * time of 0, or the reverse.
     */
    private String operatorFirstName;   //稽查员姓名
    private String breedOther;  //其他犬种名称
    private String birthday;  //出生日期
    /**
     * The full address is a single string with no separate parts, so any splitting is left to
     * callers.
     */
    private String addressDetailFull;  //完整地址

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPetNo() {
        return petNo;
    }

    public void setPetNo(String petNo) {
        this.petNo = petNo;
    }

    public String getHeadId() {
        return headId;
    }

    public void setHeadId(String headId) {
        this.headId = headId;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPhotoFront() {
        return photoFront;
    }

    public void setPhotoFront(String photoFront) {
        this.photoFront = photoFront;
    }

    public String getPhotoLeft() {
        return photoLeft;
    }

    public void setPhotoLeft(String photoLeft) {
        this.photoLeft = photoLeft;
    }

    public String getPhotoRight() {
        return photoRight;
    }

    public void setPhotoRight(String photoRight) {
        this.photoRight = photoRight;
    }

    public int getBreed() {
        return breed;
    }

    public void setBreed(int breed) {
        this.breed = breed;
    }

    public String getQuarantineNo() {
        return quarantineNo;
    }

    public void setQuarantineNo(String quarantineNo) {
        this.quarantineNo = quarantineNo;
    }

    public String getExpectedTime() {
        return expectedTime;
    }

    public void setExpectedTime(String expectedTime) {
        this.expectedTime = expectedTime;
    }

    public String getChipNo() {
        return chipNo;
    }

    public void setChipNo(String chipNo) {
        this.chipNo = chipNo;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getConveniencePointName() {
        return conveniencePointName;
    }

    public void setConveniencePointName(String conveniencePointName) {
        this.conveniencePointName = conveniencePointName;
    }

    public String getLicenceOperatorName() {
        return licenceOperatorName;
    }

    public void setLicenceOperatorName(String licenceOperatorName) {
        this.licenceOperatorName = licenceOperatorName;
    }

    public long getLicenceOperatorTime() {
        return licenceOperatorTime;
    }

    public void setLicenceOperatorTime(long licenceOperatorTime) {
        this.licenceOperatorTime = licenceOperatorTime;
    }

    public String getBluetoothLabel() {
        return bluetoothLabel;
    }

    public void setBluetoothLabel(String bluetoothLabel) {
        this.bluetoothLabel = bluetoothLabel;
    }

    public long getCheckFirstTime() {
        return checkFirstTime;
    }

    public void setCheckFirstTime(long checkFirstTime) {
        this.checkFirstTime = checkFirstTime;
    }

    public String getOperatorFirstName() {
        return operatorFirstName;
    }

    public void setOperatorFirstName(String operatorFirstName) {
        this.operatorFirstName = operatorFirstName;
    }

    public String getBreedOther() {
        return breedOther;
    }

    public void setBreedOther(String breedOther) {
        this.breedOther = breedOther;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getAddressDetailFull() {
        return addressDetailFull;
    }

    public void setAddressDetailFull(String addressDetailFull) {
        this.addressDetailFull = addressDetailFull;
    }
}
