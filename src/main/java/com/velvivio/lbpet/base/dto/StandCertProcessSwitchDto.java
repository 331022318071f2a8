/*
 * Bundles six separate int flags, each with a getter and a setter and no other logic. Because they
 * are primitives, unset flags read as 0. Nothing here limits them to particular values, so any int
 * a caller sets is kept as is. All fields are primitives, so serializing the object needs nothing
 * beyond Serializable.
 */
package com.velvivio.lbpet.base.dto;

import java.io.Serializable;

public class StandCertProcessSwitchDto implements Serializable {
    /**
     * This flag, like every flag here, is stored and returned unchanged; what 0 or any other value
     * means is left to the code that reads it.
     */
    private int pointChosenFlag;
    private int onlinePayFlag;
    private int petPurposeProofFlag;
    private int petSterilizationProofFlag;
    private int organizationApplyFlag;
    private int annualSurveyFlag;

    public int getPointChosenFlag() {
        return pointChosenFlag;
    }

    public void setPointChosenFlag(int pointChosenFlag) {
        this.pointChosenFlag = pointChosenFlag;
    }

    public int getOnlinePayFlag() {
        return onlinePayFlag;
    }

    public void setOnlinePayFlag(int onlinePayFlag) {
        this.onlinePayFlag = onlinePayFlag;
    }

    public int getPetPurposeProofFlag() {
        return petPurposeProofFlag;
    }

    public void setPetPurposeProofFlag(int petPurposeProofFlag) {
        this.petPurposeProofFlag = petPurposeProofFlag;
    }

    public int getPetSterilizationProofFlag() {
        return petSterilizationProofFlag;
    }

    public void setPetSterilizationProofFlag(int petSterilizationProofFlag) {
        this.petSterilizationProofFlag = petSterilizationProofFlag;
    }

    public int getOrganizationApplyFlag() {
        return organizationApplyFlag;
    }

    public void setOrganizationApplyFlag(int organizationApplyFlag) {
        this.organizationApplyFlag = organizationApplyFlag;
    }

    public int getAnnualSurveyFlag() {
        return annualSurveyFlag;
    }

    public void setAnnualSurveyFlag(int annualSurveyFlag) {
        this.annualSurveyFlag = annualSurveyFlag;
    }
}
