/*
 * Holds one page of card rows as a content list and a long total. Unlike the PageDto subclasses,
 * it declares its own fields, has no page number and widens total to long. Each row can carry a
 * nested CardInfoListDto.ZcbCardUseRenewInfoBean, reusing that type rather than defining its own.
 */
package com.velvivio.lbpet.base.dto;

import java.io.Serializable;
import java.util.List;

public class PetCardPageDto implements Serializable {
    private List<ContentBean> content;
    private long total;

    public List<ContentBean> getContent() {
        return content;
    }

    /**
     * The list reference is stored as given, not copied, so later changes to the caller's list
     * show here.
     */
    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public static class ContentBean implements Serializable {
        private String petNo;
        private String cardNo;
        private String bluetoothLabel;
        /**
         * bindTime, createTime and expiryDate are boxed Long, so each may be null; auto-unboxing a
         * null one throws NullPointerException.
         */
        private Long bindTime;
        private Long createTime;
        private Long expiryDate;
        private int status;
        /**
         * renew is a primitive boolean and defaults to false when never set.
         */
        private boolean renew;
        /**
         * For Java serialization of a row, this field's object must itself be Serializable
         * whenever it is non-null, or writing fails with NotSerializableException.
         */
        private CardInfoListDto.ZcbCardUseRenewInfoBean zcbCardUseRenewInfo;

        public String getPetNo() {
            return petNo;
        }

        public void setPetNo(String petNo) {
            this.petNo = petNo;
        }

        public String getCardNo() {
            return cardNo;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }

        public String getBluetoothLabel() {
            return bluetoothLabel;
        }

        public void setBluetoothLabel(String bluetoothLabel) {
            this.bluetoothLabel = bluetoothLabel;
        }

        public Long getBindTime() {
            return bindTime;
        }

        public void setBindTime(Long bindTime) {
            this.bindTime = bindTime;
        }

        public Long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(Long createTime) {
            this.createTime = createTime;
        }

        public Long getExpiryDate() {
            return expiryDate;
        }

        public void setExpiryDate(Long expiryDate) {
            this.expiryDate = expiryDate;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public boolean isRenew() {
            return renew;
        }

        public void setRenew(boolean renew) {
            this.renew = renew;
        }

        public CardInfoListDto.ZcbCardUseRenewInfoBean getZcbCardUseRenewInfo() {
            return zcbCardUseRenewInfo;
        }

        public void setZcbCardUseRenewInfo(CardInfoListDto.ZcbCardUseRenewInfoBean zcbCardUseRenewInfo) {
            this.zcbCardUseRenewInfo = zcbCardUseRenewInfo;
        }
    }
}
