package com.velvivio.lbpet.base.dto;

import java.io.Serializable;
import java.util.List;

public class PetCardPageDto implements Serializable {
    private List<ContentBean> content;
    private long total;

    public List<ContentBean> getContent() {
        return content;
    }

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
    }
}
