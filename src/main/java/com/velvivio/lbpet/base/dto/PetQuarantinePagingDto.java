/*
 * Describes a paged list by extending PageDto with ContentBean as its type argument, so the page
 * items are ContentBean records. Each ContentBean carries six plain fields read and written
 * through matching accessors, with no checks, defaults or conversion beyond Java's own.
 */
package com.velvivio.lbpet.base.dto;

import java.io.Serializable;

public class PetQuarantinePagingDto extends PageDto<PetQuarantinePagingDto.ContentBean> {

    /**
     * Static nested, so instances need no enclosing PetQuarantinePagingDto; it declares
     * Serializable itself.
     */
    public static class ContentBean implements Serializable {
        /**
         * Boxed Long, so it stays null until set; unboxing it into a long without a null check
         * throws NullPointerException.
         */
        private Long quarantineTime;
        private String vaccineTypesName;
        private String vaccineManufacturerName;
        /**
         * Primitive int, so an unset period reads as 0 and can't be told apart from an explicit 0.
         */
        private int protectionPeriod;
        private String medicalCertNo;
        private String conveniencePointName;

        public Long getQuarantineTime() {
            return quarantineTime;
        }

        public void setQuarantineTime(Long quarantineTime) {
            this.quarantineTime = quarantineTime;
        }

        public String getVaccineTypesName() {
            return vaccineTypesName;
        }

        public void setVaccineTypesName(String vaccineTypesName) {
            this.vaccineTypesName = vaccineTypesName;
        }

        public String getVaccineManufacturerName() {
            return vaccineManufacturerName;
        }

        public void setVaccineManufacturerName(String vaccineManufacturerName) {
            this.vaccineManufacturerName = vaccineManufacturerName;
        }

        public int getProtectionPeriod() {
            return protectionPeriod;
        }

        public void setProtectionPeriod(int protectionPeriod) {
            this.protectionPeriod = protectionPeriod;
        }

        public String getMedicalCertNo() {
            return medicalCertNo;
        }

        public void setMedicalCertNo(String medicalCertNo) {
            this.medicalCertNo = medicalCertNo;
        }

        public String getConveniencePointName() {
            return conveniencePointName;
        }

        public void setConveniencePointName(String conveniencePointName) {
            this.conveniencePointName = conveniencePointName;
        }
    }
}
