/*
 * Gathers every field a change submission may carry for one pet into a single flat object. This
 * covers the owner's identity and card images, address ids and text, pet attributes and photos,
 * quarantine and sterilization evidence, the convenience point, an emergency contact and an
 * organisation's legal contact. Every field is boxed or a String and starts null, so a caller sets
 * only what it needs and the rest stays null. Getters and setters pass values straight through
 * with no checks, conversion or defaults.
 */
package com.velvivio.lbpet.base.rest.entity;

/**
 * 犬只信息变更提交
 */
public class PetChangeChangeModel extends BaseReq {
    /**
     * purpose is a boxed Integer whose codes are not defined here. The two purpose photo fields
     * further down are separate strings that are not tied to it.
     */
    private Integer purpose;
    /**
     * policeStationId is an Integer, while the district, street and community ids below are
     * Strings. Each id must be passed in the type its own field uses, because nothing converts
     * them.
     */
    private Integer policeStationId;
    private String photoQuarantine;
    /**
     * sterilizationFlag is an Integer that sits beside the sterilizationPicture string. Nothing
     * here links the two, so setting the flag neither requires nor clears the picture.
     */
    private Integer sterilizationFlag;
    /**
     * breed is a numeric id and breedOther is separate free text. Both can be set at once, because
     * neither setter clears the other.
     */
    private Integer breed;
    private String districtId;
    /**
     * quarantineTime, like birthday, is kept as a String, so its format is whatever the caller
     * supplies. No date parsing happens in this class.
     */
    private String quarantineTime;
    /**
     * The two card image strings sit beside cardType and cardNo further down. This class does not
     * check that the images match the card number.
     */
    private String cardReverse;
    private String cardFront;
    private String streetId;
    private String sterilizationPicture;
    private String photoPurposeProof;
    private String photoPurposeApproval;
    private String communityId;
    /**
     * The right, left and front photos are separate strings, so any of them can be null
     * independently of the others.
     */
    private String photoRight;
    private String photoLeft;
    private String photoFront;
    private String addressImage;
    private String addressDetail;
    /**
     * Unlike photoQuarantine, this field is an Integer, so it cannot carry the same kind of string
     * value as the other document fields.
     */
    private Integer quarantineCommitmentLetter;
    /**
     * The convenience point appears in three fields: conveniencePointId as an Integer, and
     * conveniencePointStr and conveniencePointAddress as strings. ChangeConveniencePointModel2
     * sends the id as a String instead, so a value moved between the two classes needs converting.
     */
    private Integer conveniencePointId;
    private Integer cardType;
    private String realname;
    private String cardNo;
    private String breedOther;
    private String birthday;
    /**
     * sex is a boxed Integer. As with the other Integer fields, null and 0 are distinct values
     * here.
     */
    private Integer sex;
    private String conveniencePointStr;
    /**
     * legalPerson, legalPhone and departmentName form a contact block separate from realname and
     * phone. This class does not require either block.
     */
    private String legalPerson;
    private String legalPhone;
    private String departmentName;
    private String quarantineNo;
    private String conveniencePointAddress;
    /**
     * bodyLength and bodyHeight are whole-number Integers, so a caller must round a fractional
     * measurement before setting it. Units are not stated in this class.
     */
    private Integer bodyLength;
    private Integer bodyHeight;
    /**
     * Stored as an Integer rather than a Boolean, so any int can be set. The class gives no
     * meaning to its values.
     */
    private Integer onlyConveniencePointChanged;
    /**
     * communityStr is a text form that sits beside communityId. The two are set independently and
     * can disagree, for example when a new id is set with the old text.
     */
    private String communityStr;
    private String phone;
    private String petNo;
    /**
     * emergencyUser and emergencyPhone mirror the fields of the same names in PetOwnerModifyModel.
     */
    private String emergencyUser;
    private String emergencyPhone;
    /**
     * openCityId is a String, matching ChangeConveniencePointModel2, rather than an int like
     * RegisterModel's cityId.
     */
    private String openCityId;
    /**
     * type is a boxed Integer with no values defined in this class. Leaving it null keeps it
     * unset.
     */
    private Integer type;

    public Integer getPurpose() {
        return purpose;
    }

    public void setPurpose(Integer purpose) {
        this.purpose = purpose;
    }

    public Integer getPoliceStationId() {
        return policeStationId;
    }

    public void setPoliceStationId(Integer policeStationId) {
        this.policeStationId = policeStationId;
    }

    public String getPhotoQuarantine() {
        return photoQuarantine;
    }

    public void setPhotoQuarantine(String photoQuarantine) {
        this.photoQuarantine = photoQuarantine;
    }

    public Integer getSterilizationFlag() {
        return sterilizationFlag;
    }

    public void setSterilizationFlag(Integer sterilizationFlag) {
        this.sterilizationFlag = sterilizationFlag;
    }

    public Integer getBreed() {
        return breed;
    }

    public void setBreed(Integer breed) {
        this.breed = breed;
    }

    public String getDistrictId() {
        return districtId;
    }

    public void setDistrictId(String districtId) {
        this.districtId = districtId;
    }

    public String getQuarantineTime() {
        return quarantineTime;
    }

    public void setQuarantineTime(String quarantineTime) {
        this.quarantineTime = quarantineTime;
    }

    public String getCardReverse() {
        return cardReverse;
    }

    public void setCardReverse(String cardReverse) {
        this.cardReverse = cardReverse;
    }

    public String getCardFront() {
        return cardFront;
    }

    public void setCardFront(String cardFront) {
        this.cardFront = cardFront;
    }

    public String getStreetId() {
        return streetId;
    }

    public void setStreetId(String streetId) {
        this.streetId = streetId;
    }

    public String getSterilizationPicture() {
        return sterilizationPicture;
    }

    public void setSterilizationPicture(String sterilizationPicture) {
        this.sterilizationPicture = sterilizationPicture;
    }

    public String getPhotoPurposeProof() {
        return photoPurposeProof;
    }

    public void setPhotoPurposeProof(String photoPurposeProof) {
        this.photoPurposeProof = photoPurposeProof;
    }

    public String getPhotoPurposeApproval() {
        return photoPurposeApproval;
    }

    public void setPhotoPurposeApproval(String photoPurposeApproval) {
        this.photoPurposeApproval = photoPurposeApproval;
    }

    public String getCommunityId() {
        return communityId;
    }

    public void setCommunityId(String communityId) {
        this.communityId = communityId;
    }

    public String getPhotoRight() {
        return photoRight;
    }

    public void setPhotoRight(String photoRight) {
        this.photoRight = photoRight;
    }

    public String getPhotoLeft() {
        return photoLeft;
    }

    public void setPhotoLeft(String photoLeft) {
        this.photoLeft = photoLeft;
    }

    public String getPhotoFront() {
        return photoFront;
    }

    public void setPhotoFront(String photoFront) {
        this.photoFront = photoFront;
    }

    public String getAddressImage() {
        return addressImage;
    }

    public void setAddressImage(String addressImage) {
        this.addressImage = addressImage;
    }

    public String getAddressDetail() {
        return addressDetail;
    }

    public void setAddressDetail(String addressDetail) {
        this.addressDetail = addressDetail;
    }

    public Integer getQuarantineCommitmentLetter() {
        return quarantineCommitmentLetter;
    }

    public void setQuarantineCommitmentLetter(Integer quarantineCommitmentLetter) {
        this.quarantineCommitmentLetter = quarantineCommitmentLetter;
    }

    public Integer getConveniencePointId() {
        return conveniencePointId;
    }

    public void setConveniencePointId(Integer conveniencePointId) {
        this.conveniencePointId = conveniencePointId;
    }

    public Integer getCardType() {
        return cardType;
    }

    public void setCardType(Integer cardType) {
        this.cardType = cardType;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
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

    public Integer getSex() {
        return sex;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public String getConveniencePointStr() {
        return conveniencePointStr;
    }

    public void setConveniencePointStr(String conveniencePointStr) {
        this.conveniencePointStr = conveniencePointStr;
    }

    public String getLegalPerson() {
        return legalPerson;
    }

    public void setLegalPerson(String legalPerson) {
        this.legalPerson = legalPerson;
    }

    public String getLegalPhone() {
        return legalPhone;
    }

    public void setLegalPhone(String legalPhone) {
        this.legalPhone = legalPhone;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public String getQuarantineNo() {
        return quarantineNo;
    }

    public void setQuarantineNo(String quarantineNo) {
        this.quarantineNo = quarantineNo;
    }

    public String getConveniencePointAddress() {
        return conveniencePointAddress;
    }

    public void setConveniencePointAddress(String conveniencePointAddress) {
        this.conveniencePointAddress = conveniencePointAddress;
    }

    public Integer getBodyLength() {
        return bodyLength;
    }

    public void setBodyLength(Integer bodyLength) {
        this.bodyLength = bodyLength;
    }

    public Integer getBodyHeight() {
        return bodyHeight;
    }

    public void setBodyHeight(Integer bodyHeight) {
        this.bodyHeight = bodyHeight;
    }

    public Integer getOnlyConveniencePointChanged() {
        return onlyConveniencePointChanged;
    }

    public void setOnlyConveniencePointChanged(Integer onlyConveniencePointChanged) {
        this.onlyConveniencePointChanged = onlyConveniencePointChanged;
    }

    public String getCommunityStr() {
        return communityStr;
    }

    public void setCommunityStr(String communityStr) {
        this.communityStr = communityStr;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPetNo() {
        return petNo;
    }

    public void setPetNo(String petNo) {
        this.petNo = petNo;
    }

    public String getEmergencyUser() {
        return emergencyUser;
    }

    public void setEmergencyUser(String emergencyUser) {
        this.emergencyUser = emergencyUser;
    }

    public String getEmergencyPhone() {
        return emergencyPhone;
    }

    public void setEmergencyPhone(String emergencyPhone) {
        this.emergencyPhone = emergencyPhone;
    }

    public String getOpenCityId() {
        return openCityId;
    }

    public void setOpenCityId(String openCityId) {
        this.openCityId = openCityId;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
