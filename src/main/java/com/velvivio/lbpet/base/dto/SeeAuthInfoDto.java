/*
 * Gathers a full registration profile in one Serializable object: personal and identity-card
 * details, address parts, emergency contact, job, disability data, convenience point, police
 * station, registration and check state, company-related fields and region ids. A nested
 * PetOwnerRegisterStatusBean carries one boolean per personal field plus its own reason and
 * checkTime. The class only stores values; nothing here validates them, keeps them consistent with
 * each other, or fills the nested bean, which stays null until setPetOwnerRegisterStatus is
 * called.
 */
package com.velvivio.lbpet.base.dto;

import java.io.Serializable;

public class SeeAuthInfoDto implements Serializable {
    /**
     * realname, phone and the other String fields start null and are stored exactly as passed,
     * with no trimming or format check.
     */
    private String realname;
    private String phone;
    /**
     * Held as an int code; the class gives its values no names, and an unset field reads 0.
     */
    private int sex;
    /**
     * A primitive long, so an unset birthday reads 0 rather than null; no unit or date conversion
     * is applied here.
     */
    private long birthday;
    /**
     * Int code that reads 0 when unset; cardNo, cardFront and cardReverse are separate strings and
     * nothing here ties them to this type.
     */
    private int cardType;
    private String cardNo;
    /**
     * cardFront and cardReverse are plain strings; this class neither loads nor checks what they
     * refer to.
     */
    private String cardFront;
    private String cardReverse;
    /**
     * A String, while streetId and districtId below are ints, so these region ids differ in type
     * and in their unset value, null versus 0.
     */
    private String communityId;
    private int streetId;
    private int districtId;
    /**
     * addressFull, addressDetail and addressImage are independent strings; nothing here builds
     * addressFull from the other parts or from the region ids.
     */
    private String addressFull;
    private String addressDetail;
    private String addressImage;
    private String emergencyUser;
    private String emergencyPhone;
    /**
     * Int code that reads 0 when unset, held apart from the emergencyUser and emergencyPhone
     * strings.
     */
    private int emergencyPhoneRelation;
    private String job;
    private String workUnit;
    /**
     * An int, not a boolean, so any value can be stored; disabilityCertificateImage is neither
     * cleared nor checked when this changes.
     */
    private int disabilityFlag;
    private String disabilityCertificateImage;
    /**
     * A String id, unlike the int policeStationId below; conveniencePointStatus is an int that
     * reads 0 when unset, and none of the conveniencePoint fields are kept in step with one
     * another here.
     */
    private String conveniencePointId;
    private String conveniencePointName;
    private String conveniencePointAddress;
    private int conveniencePointStatus;
    /**
     * Int id with its name in policeStationName; the policeStationNew fields that follow are a
     * separate String id and name, and setting one pair leaves the other unchanged.
     */
    private int policeStationId;
    private String policeStationName;
    private String policeStationNewId;
    private String policeStationNewName;
    /**
     * Stored as its own string; it is not built from policeStationNewId and policeStationNewName
     * here, so all three must be set separately.
     */
    private String policeStationNewIdName;
    /**
     * registerStatus, ownerType and checkMode are int codes that read 0 when unset; the class
     * gives no names for their values and no rules linking them.
     */
    private int registerStatus;
    private int ownerType;
    private int checkMode;
    /**
     * Top-level checkTime and reason; the nested bean has its own checkTime and reason, and
     * setting one pair leaves the other untouched.
     */
    private long checkTime;
    private String reason;
    private String departmentName;
    /**
     * The company strings, instructions, kennelPic, legalPerson and legalPhone are plain storage;
     * nothing here requires them together or makes them depend on ownerType.
     */
    private String companyName;
    private String companyCertificate;
    private String companyLegalPersonCarded;
    private String companyPremisesProof;
    private String companySystem;
    private String instructions;
    private String kennelPic;
    private String legalPerson;
    private String legalPhone;
    private String domicileAddress;
    /**
     * provinceId, cityId and openCityId are ints that read 0 when unset; no check ties cityId to
     * provinceId or openCityId to either.
     */
    private int provinceId;
    private int cityId;
    private int openCityId;
    /**
     * Null until set, so code reading the per-field statuses has to null-check it first.
     */
    private PetOwnerRegisterStatusBean petOwnerRegisterStatus;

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

    public String getCommunityId() {
        return communityId;
    }

    public void setCommunityId(String communityId) {
        this.communityId = communityId;
    }

    public int getStreetId() {
        return streetId;
    }

    public void setStreetId(int streetId) {
        this.streetId = streetId;
    }

    public int getDistrictId() {
        return districtId;
    }

    public void setDistrictId(int districtId) {
        this.districtId = districtId;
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

    public int getEmergencyPhoneRelation() {
        return emergencyPhoneRelation;
    }

    public void setEmergencyPhoneRelation(int emergencyPhoneRelation) {
        this.emergencyPhoneRelation = emergencyPhoneRelation;
    }

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public String getWorkUnit() {
        return workUnit;
    }

    public void setWorkUnit(String workUnit) {
        this.workUnit = workUnit;
    }

    public int getDisabilityFlag() {
        return disabilityFlag;
    }

    public void setDisabilityFlag(int disabilityFlag) {
        this.disabilityFlag = disabilityFlag;
    }

    public String getDisabilityCertificateImage() {
        return disabilityCertificateImage;
    }

    public void setDisabilityCertificateImage(String disabilityCertificateImage) {
        this.disabilityCertificateImage = disabilityCertificateImage;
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

    public String getConveniencePointAddress() {
        return conveniencePointAddress;
    }

    public void setConveniencePointAddress(String conveniencePointAddress) {
        this.conveniencePointAddress = conveniencePointAddress;
    }

    public int getConveniencePointStatus() {
        return conveniencePointStatus;
    }

    public void setConveniencePointStatus(int conveniencePointStatus) {
        this.conveniencePointStatus = conveniencePointStatus;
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

    public String getPoliceStationNewId() {
        return policeStationNewId;
    }

    public void setPoliceStationNewId(String policeStationNewId) {
        this.policeStationNewId = policeStationNewId;
    }

    public String getPoliceStationNewName() {
        return policeStationNewName;
    }

    public void setPoliceStationNewName(String policeStationNewName) {
        this.policeStationNewName = policeStationNewName;
    }

    public String getPoliceStationNewIdName() {
        return policeStationNewIdName;
    }

    public void setPoliceStationNewIdName(String policeStationNewIdName) {
        this.policeStationNewIdName = policeStationNewIdName;
    }

    public int getRegisterStatus() {
        return registerStatus;
    }

    public void setRegisterStatus(int registerStatus) {
        this.registerStatus = registerStatus;
    }

    public int getOwnerType() {
        return ownerType;
    }

    public void setOwnerType(int ownerType) {
        this.ownerType = ownerType;
    }

    public int getCheckMode() {
        return checkMode;
    }

    public void setCheckMode(int checkMode) {
        this.checkMode = checkMode;
    }

    public long getCheckTime() {
        return checkTime;
    }

    public void setCheckTime(long checkTime) {
        this.checkTime = checkTime;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyCertificate() {
        return companyCertificate;
    }

    public void setCompanyCertificate(String companyCertificate) {
        this.companyCertificate = companyCertificate;
    }

    public String getCompanyLegalPersonCarded() {
        return companyLegalPersonCarded;
    }

    public void setCompanyLegalPersonCarded(String companyLegalPersonCarded) {
        this.companyLegalPersonCarded = companyLegalPersonCarded;
    }

    public String getCompanyPremisesProof() {
        return companyPremisesProof;
    }

    public void setCompanyPremisesProof(String companyPremisesProof) {
        this.companyPremisesProof = companyPremisesProof;
    }

    public String getCompanySystem() {
        return companySystem;
    }

    public void setCompanySystem(String companySystem) {
        this.companySystem = companySystem;
    }

    public String getInstructions() {
        return instructions;
    }

    public void setInstructions(String instructions) {
        this.instructions = instructions;
    }

    public String getKennelPic() {
        return kennelPic;
    }

    public void setKennelPic(String kennelPic) {
        this.kennelPic = kennelPic;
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

    public String getDomicileAddress() {
        return domicileAddress;
    }

    public void setDomicileAddress(String domicileAddress) {
        this.domicileAddress = domicileAddress;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public int getOpenCityId() {
        return openCityId;
    }

    public void setOpenCityId(int openCityId) {
        this.openCityId = openCityId;
    }

    /**
     * Returns the stored reference itself, so changes made to the returned bean show in this
     * object.
     */
    public PetOwnerRegisterStatusBean getPetOwnerRegisterStatus() {
        return petOwnerRegisterStatus;
    }

    /**
     * Stores the given bean reference without copying; passing null clears it.
     */
    public void setPetOwnerRegisterStatus(PetOwnerRegisterStatusBean petOwnerRegisterStatus) {
        this.petOwnerRegisterStatus = petOwnerRegisterStatus;
    }

    /**
     * Static nested, so it is built without a SeeAuthInfoDto; it holds one boolean per profile
     * field, all false until set.
     */
    public static class PetOwnerRegisterStatusBean implements Serializable {
        /**
         * Primitive booleans read false when unset, so a missing status and an explicit false look
         * the same.
         */
        private boolean realnameStatus;
        private boolean sexStatus;
        private boolean birthdayStatus;
        private boolean phoneStatus;
        private boolean cardTypeStatus;
        private boolean cardNoStatus;
        private boolean cardFrontStatus;
        private boolean cardReverseStatus;
        /**
         * addressStatus, addressDetailStatus and addressImageStatus sit beside the three outer
         * address strings, but nothing here sets them from those strings.
         */
        private boolean addressStatus;
        private boolean addressDetailStatus;
        private boolean addressImageStatus;
        private boolean domicileAddressStatus;
        /**
         * Separate from the outer reason field; the two are never copied into each other here.
         */
        private String reason;
        /**
         * A long that reads 0 when unset, independent of the outer checkTime.
         */
        private long checkTime;

        /**
         * Boolean accessors use the is prefix while setters use set, following the JavaBeans
         * pattern for boolean properties.
         */
        public boolean isRealnameStatus() {
            return realnameStatus;
        }

        public void setRealnameStatus(boolean realnameStatus) {
            this.realnameStatus = realnameStatus;
        }

        public boolean isSexStatus() {
            return sexStatus;
        }

        public void setSexStatus(boolean sexStatus) {
            this.sexStatus = sexStatus;
        }

        public boolean isBirthdayStatus() {
            return birthdayStatus;
        }

        public void setBirthdayStatus(boolean birthdayStatus) {
            this.birthdayStatus = birthdayStatus;
        }

        public boolean isPhoneStatus() {
            return phoneStatus;
        }

        public void setPhoneStatus(boolean phoneStatus) {
            this.phoneStatus = phoneStatus;
        }

        public boolean isCardTypeStatus() {
            return cardTypeStatus;
        }

        public void setCardTypeStatus(boolean cardTypeStatus) {
            this.cardTypeStatus = cardTypeStatus;
        }

        public boolean isCardNoStatus() {
            return cardNoStatus;
        }

        public void setCardNoStatus(boolean cardNoStatus) {
            this.cardNoStatus = cardNoStatus;
        }

        public boolean isCardFrontStatus() {
            return cardFrontStatus;
        }

        public void setCardFrontStatus(boolean cardFrontStatus) {
            this.cardFrontStatus = cardFrontStatus;
        }

        public boolean isCardReverseStatus() {
            return cardReverseStatus;
        }

        public void setCardReverseStatus(boolean cardReverseStatus) {
            this.cardReverseStatus = cardReverseStatus;
        }

        public boolean isAddressStatus() {
            return addressStatus;
        }

        public void setAddressStatus(boolean addressStatus) {
            this.addressStatus = addressStatus;
        }

        public boolean isAddressDetailStatus() {
            return addressDetailStatus;
        }

        public void setAddressDetailStatus(boolean addressDetailStatus) {
            this.addressDetailStatus = addressDetailStatus;
        }

        public boolean isAddressImageStatus() {
            return addressImageStatus;
        }

        public void setAddressImageStatus(boolean addressImageStatus) {
            this.addressImageStatus = addressImageStatus;
        }

        public boolean isDomicileAddressStatus() {
            return domicileAddressStatus;
        }

        public void setDomicileAddressStatus(boolean domicileAddressStatus) {
            this.domicileAddressStatus = domicileAddressStatus;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public long getCheckTime() {
            return checkTime;
        }

        public void setCheckTime(long checkTime) {
            this.checkTime = checkTime;
        }
    }
}
