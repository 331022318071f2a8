/*
 * Pairs a history record id with a pet number as a plain mutable bean; neither field is checked,
 * and both stay null until set.
 */
package com.velvivio.lbpet.base.dto;

public class PetArchivesDto {

    private String historyId;
    private String petNo;
    public String getHistoryId() {
        return historyId;
    }

    public void setHistoryId(String historyId) {
        this.historyId = historyId;
    }

    public String getPetNo() {
        return petNo;
    }

    public void setPetNo(String petNo) {
        this.petNo = petNo;
    }
}
