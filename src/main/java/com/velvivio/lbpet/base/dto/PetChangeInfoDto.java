/*
 * Holds a before-and-after snapshot of a change: two pet beans and two owner beans, previous and
 * after, each pair using the same nested type so the two sides can be compared field by field.
 * Nothing here checks that both sides are set or that they differ, and each of the four references
 * may be null. PetBean covers breed, photo, purpose, quarantine, body size and sterilization
 * values. PetOwnerBean covers identity card, address, convenience point, police station, emergency
 * and legal contact values and an owner type.
 */
package com.velvivio.lbpet.base.dto;

import java.io.Serializable;

public class PetChangeInfoDto implements Serializable {
    /**
     * previousPet and afterPet share the PetBean type, so a field added to PetBean appears on both
     * sides of the comparison at once.
     */
    private PetBean previousPet;
    private PetBean afterPet;
    /**
     * The owner pair mirrors the pet pair, so the same getter can be read on the previous and
     * after side to compare one value.
     */
    private PetOwnerBean previousPetOwner;
    private PetOwnerBean afterPetOwner;

    public PetBean getPreviousPet() {
        return previousPet;
    }

    /**
     * Stores the reference as given; mutating the passed bean afterwards also changes this
     * snapshot's previous side.
     */
    public void setPreviousPet(PetBean previousPet) {
        this.previousPet = previousPet;
    }

    public PetBean getAfterPet() {
        return afterPet;
    }

    public void setAfterPet(PetBean afterPet) {
        this.afterPet = afterPet;
    }

    public PetOwnerBean getPreviousPetOwner() {
        return previousPetOwner;
    }

    public void setPreviousPetOwner(PetOwnerBean previousPetOwner) {
        this.previousPetOwner = previousPetOwner;
    }

    public PetOwnerBean getAfterPetOwner() {
        return afterPetOwner;
    }

    public void setAfterPetOwner(PetOwnerBean afterPetOwner) {
        this.afterPetOwner = afterPetOwner;
    }

    /**
     * PetBean has to be Serializable so the outer object, which holds two of them, can be
     * Java-serialized.
     */
    public static class PetBean implements Serializable {
        /**
         * breed and purpose are int codes defaulting to 0, while breedOther is a string beside
         * breed with no rule here linking them.
         */
        private int breed;
        private String breedOther;
        /**
         * The six photo fields are independent strings; none is checked or required, so any may be
         * null.
         */
        private String photoFront;
        private String photoLeft;
        private String photoRight;
        private String photoQuarantine;
        private String photoPurposeApproval;
        private String photoPurposeProof;
        private int purpose;
        private String quarantineNo;
        /**
         * quarantineTime is a String, unlike the long birthday in PetOwnerBean, so the times in
         * this class do not share one type.
         */
        private String quarantineTime;
        /**
         * bodyHeight and bodyLength are boxed Double so an absent size stays null; unboxing a null
         * one into double throws NullPointerException.
         */
        private Double bodyHeight;
        private Double bodyLength;
        /**
         * quarantineCommitmentLetter and sterilizationFlag are int codes that read 0 when unset.
         */
        private int quarantineCommitmentLetter;
        private int sterilizationFlag;
        /**
         * sterilizationPicture is a plain string kept apart from sterilizationFlag; no check ties
         * the picture to the flag's value.
         */
        private String sterilizationPicture;

        public int getBreed() {
            return breed;
        }

        public void setBreed(int breed) {
            this.breed = breed;
        }

        public String getBreedOther() {
            return breedOther;
        }

        public void setBreedOther(String breedOther) {
            this.breedOther = breedOther;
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

        public String getPhotoQuarantine() {
            return photoQuarantine;
        }

        public void setPhotoQuarantine(String photoQuarantine) {
            this.photoQuarantine = photoQuarantine;
        }

        public String getPhotoPurposeApproval() {
            return photoPurposeApproval;
        }

        public void setPhotoPurposeApproval(String photoPurposeApproval) {
            this.photoPurposeApproval = photoPurposeApproval;
        }

        public String getPhotoPurposeProof() {
            return photoPurposeProof;
        }

        public void setPhotoPurposeProof(String photoPurposeProof) {
            this.photoPurposeProof = photoPurposeProof;
        }

        public int getPurpose() {
            return purpose;
        }

        public void setPurpose(int purpose) {
            this.purpose = purpose;
        }

        public String getQuarantineNo() {
            return quarantineNo;
        }

        public void setQuarantineNo(String quarantineNo) {
            this.quarantineNo = quarantineNo;
        }

        public String getQuarantineTime() {
            return quarantineTime;
        }

        /**
         * The body size accessors sit between getQuarantineTime and setQuarantineTime; member
         * order has no effect on behavior.
         */
        public Double getBodyHeight() {
            return bodyHeight;
        }

        public void setBodyHeight(Double bodyHeight) {
            this.bodyHeight = bodyHeight;
        }

        public Double getBodyLength() {
            return bodyLength;
        }

        public void setBodyLength(Double bodyLength) {
            this.bodyLength = bodyLength;
        }

        public void setQuarantineTime(String quarantineTime) {
            this.quarantineTime = quarantineTime;
        }

        public int getQuarantineCommitmentLetter() {
            return quarantineCommitmentLetter;
        }

        public void setQuarantineCommitmentLetter(int quarantineCommitmentLetter) {
            this.quarantineCommitmentLetter = quarantineCommitmentLetter;
        }

        public int getSterilizationFlag() {
            return sterilizationFlag;
        }

        public void setSterilizationFlag(int sterilizationFlag) {
            this.sterilizationFlag = sterilizationFlag;
        }

        public String getSterilizationPicture() {
            return sterilizationPicture;
        }

        public void setSterilizationPicture(String sterilizationPicture) {
            this.sterilizationPicture = sterilizationPicture;
        }
    }

    /**
     * PetOwnerBean is Serializable for the same reason as PetBean: the outer object holds two of
     * them.
     */
    public static class PetOwnerBean implements Serializable {
        private String realname;
        /**
         * sex and cardType are int codes and birthday a primitive long, so each reads as 0 when
         * never set rather than null.
         */
        private int sex;
        private long birthday;
        private int cardType;
        /**
         * cardNo, cardFront and cardReverse are three separate strings with no cross checks.
         */
        private String cardNo;
        private String cardFront;
        private String cardReverse;
        /**
         * addressFull, addressDetail and addressImage are held apart; nothing here derives the
         * full address from the detail.
         */
        private String addressFull;
        private String addressDetail;
        private String addressImage;
        /**
         * The convenience point id is a String here, whereas PetInformationDto stores
         * conveniencePointId as an int, so code moving values between the two must convert.
         */
        private String conveniencePointId;
        private String conveniencePointName;
        /**
         * policeStationId is a primitive int, so an unset station reads as 0, and its name string
         * is stored separately without a consistency check.
         */
        private int policeStationId;
        private String policeStationName;
        private String departmentName;
        /**
         * The emergency and legal contact values are plain strings, and each may be null
         * independently of the others.
         */
        private String emergencyUser;
        private String emergencyPhone;
        private String legalPerson;
        private String legalPhone;
        /**
         * ownerType defaults to 0 when unset; which contact fields apply for a given type is not
         * decided here.
         */
        private int ownerType;

        public String getRealname() {
            return realname;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public long getBirthday() {
            return birthday;
        }

        public void setBirthday(long birthday) {
            this.birthday = birthday;
        }

        public int getCardType() {
            return cardType;
        }

        public void setCardType(int cardType) {
            this.cardType = cardType;
        }

        public String getCardNo() {
            return cardNo;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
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

        public String getAddressFull() {
            return addressFull;
        }

        public void setAddressFull(String addressFull) {
            this.addressFull = addressFull;
        }

        public String getAddressDetail() {
            return addressDetail;
        }

        public void setAddressDetail(String addressDetail) {
            this.addressDetail = addressDetail;
        }

        public String getAddressImage() {
            return addressImage;
        }

        public void setAddressImage(String addressImage) {
            this.addressImage = addressImage;
        }

        public String getConveniencePointId() {
            return conveniencePointId;
        }

        public void setConveniencePointId(String conveniencePointId) {
            this.conveniencePointId = conveniencePointId;
        }

        public String getConveniencePointName() {
            return conveniencePointName;
        }

        public void setConveniencePointName(String conveniencePointName) {
            this.conveniencePointName = conveniencePointName;
        }

        public int getPoliceStationId() {
            return policeStationId;
        }

        public void setPoliceStationId(int policeStationId) {
            this.policeStationId = policeStationId;
        }

        public String getPoliceStationName() {
            return policeStationName;
        }

        public void setPoliceStationName(String policeStationName) {
            this.policeStationName = policeStationName;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public void setDepartmentName(String departmentName) {
            this.departmentName = departmentName;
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

        public int getOwnerType() {
            return ownerType;
        }

        public void setOwnerType(int ownerType) {
            this.ownerType = ownerType;
        }
    }
}
