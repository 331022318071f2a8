/*
 * Fixes PageDto's item type to a nested row bean of payCode, productName, realAmount and
 * finishTime, so a page carries typed rows.
 */
package com.velvivio.lbpet.base.dto;

import java.io.Serializable;

public class PetManageOrderPaggingDto extends PageDto<PetManageOrderPaggingDto.ContentBean> {

    public static class ContentBean implements Serializable {
        private String payCode;
        private String productName;
        /**
         * realAmount is an int whose unit is not fixed here; it defaults to 0 and holds values
         * only up to Integer.MAX_VALUE.
         */
        private int realAmount;
        /**
         * finishTime is a primitive long, so an unset time reads as 0 rather than null.
         */
        private long finishTime;

        public String getPayCode() {
            return payCode;
        }

        public void setPayCode(String payCode) {
            this.payCode = payCode;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public int getRealAmount() {
            return realAmount;
        }

        public void setRealAmount(int realAmount) {
            this.realAmount = realAmount;
        }

        public long getFinishTime() {
            return finishTime;
        }

        public void setFinishTime(long finishTime) {
            this.finishTime = finishTime;
        }
    }
}
