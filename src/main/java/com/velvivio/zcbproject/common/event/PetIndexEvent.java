/*
 * Mutable object carrying a pet's name, url and number. The constructor sets all three and each
 * has a setter, so a receiver can read or replace any of them.
 */
package com.velvivio.zcbproject.common.event;

public class PetIndexEvent {

    private String petName;
    private String petUrl;
    private String petNo;

    /**
     * Stores the arguments exactly as given, nulls included.
     */
    public PetIndexEvent(String petName, String petUrl, String petNo) {
        this.petName = petName;
        this.petUrl = petUrl;
        this.petNo = petNo;
    }

    public String getPetName() {
        return petName;
    }

    public void setPetName(String petName) {
        this.petName = petName;
    }

    public String getPetUrl() {
        return petUrl;
    }

    public void setPetUrl(String petUrl) {
        this.petUrl = petUrl;
    }

    public String getPetNo() {
        return petNo;
    }

    public void setPetNo(String petNo) {
        this.petNo = petNo;
    }
}
