/*
 * Binds the generic PageDto to ContentBean, one coupon held by a user. A ContentBean carries an
 * id, a status, two redeem code strings and a nested CouponDetailDTOBean with the coupon's type,
 * texts, amounts, validity and usage details. Data goes in only through setters and comes out
 * through getters; no method computes or checks anything. To read coupon details, go from a
 * ContentBean through getCouponDetailDTO, which returns null until it is set.
 */
package com.velvivio.lbpet.base.dto;

import java.io.Serializable;

public class UserCouponDto extends PageDto<UserCouponDto.ContentBean> {

    public static class ContentBean implements Serializable {
        private int id;
        /**
         * Primitive int kept exactly as set; this class gives no meaning to particular status
         * numbers.
         */
        private int status;
        private String redeemCode;
        /**
         * A second redeem code string, stored separately from redeemCode; neither is derived from
         * the other here.
         */
        private String picRedeemCode;
        /**
         * Nested one level below ContentBean; check it for null before reading detail fields
         * through it.
         */
        private CouponDetailDTOBean couponDetailDTO;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getRedeemCode() {
            return redeemCode;
        }

        public void setRedeemCode(String redeemCode) {
            this.redeemCode = redeemCode;
        }

        public String getPicRedeemCode() {
            return picRedeemCode;
        }

        public void setPicRedeemCode(String picRedeemCode) {
            this.picRedeemCode = picRedeemCode;
        }

        public CouponDetailDTOBean getCouponDetailDTO() {
            return couponDetailDTO;
        }

        public void setCouponDetailDTO(CouponDetailDTOBean couponDetailDTO) {
            this.couponDetailDTO = couponDetailDTO;
        }

        /**
         * Static and Serializable, so it can be created and serialized on its own, and a
         * serialized ContentBean can include it.
         */
        public static class CouponDetailDTOBean implements Serializable {
            /**
             * couponType is a raw int and couponTypeText is a separate string; nothing keeps the
             * two in step, so a caller that sets one must also set the other.
             */
            private int couponType;
            private String couponTypeText;
            private String title;
            /**
             * Amounts come in three forms: useAmountStr and usedAmountDiscount as strings, and
             * usedAmount as an int that reads 0 when unset; none is converted into another here.
             */
            private String useAmountStr;
            private int usedAmount;
            private String usedAmountDiscount;
            /**
             * Validity is a String rather than a timestamp, so this class does no date handling.
             */
            private String validTime;
            /**
             * applyMch, applyProduct, usableDetail, ruleExplain and serviceDescription are free
             * text strings passed through unchanged.
             */
            private String applyMch;
            private String applyProduct;
            private String usableDetail;
            private String ruleExplain;
            private String serviceDescription;

            public int getCouponType() {
                return couponType;
            }

            public void setCouponType(int couponType) {
                this.couponType = couponType;
            }

            public String getCouponTypeText() {
                return couponTypeText;
            }

            public void setCouponTypeText(String couponTypeText) {
                this.couponTypeText = couponTypeText;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getUseAmountStr() {
                return useAmountStr;
            }

            public void setUseAmountStr(String useAmountStr) {
                this.useAmountStr = useAmountStr;
            }

            public int getUsedAmount() {
                return usedAmount;
            }

            public void setUsedAmount(int usedAmount) {
                this.usedAmount = usedAmount;
            }

            public String getUsedAmountDiscount() {
                return usedAmountDiscount;
            }

            public void setUsedAmountDiscount(String usedAmountDiscount) {
                this.usedAmountDiscount = usedAmountDiscount;
            }

            public String getValidTime() {
                return validTime;
            }

            public void setValidTime(String validTime) {
                this.validTime = validTime;
            }

            public String getApplyMch() {
                return applyMch;
            }

            public void setApplyMch(String applyMch) {
                this.applyMch = applyMch;
            }

            public String getApplyProduct() {
                return applyProduct;
            }

            public void setApplyProduct(String applyProduct) {
                this.applyProduct = applyProduct;
            }

            public String getUsableDetail() {
                return usableDetail;
            }

            public void setUsableDetail(String usableDetail) {
                this.usableDetail = usableDetail;
            }

            public String getRuleExplain() {
                return ruleExplain;
            }

            public void setRuleExplain(String ruleExplain) {
                this.ruleExplain = ruleExplain;
            }

            public String getServiceDescription() {
                return serviceDescription;
            }

            public void setServiceDescription(String serviceDescription) {
                this.serviceDescription = serviceDescription;
            }
        }
    }
}
