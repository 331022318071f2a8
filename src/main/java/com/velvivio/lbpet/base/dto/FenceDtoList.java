/*
 * Serializable holder of one list of Whitelist entries. The list is null until set and is stored
 * and returned by reference.
 */
package com.velvivio.lbpet.base.dto;

import java.io.Serializable;
import java.util.List;

public class FenceDtoList implements Serializable {
    private List<Whitelist> zcbMp4Whitelist;

    public List<Whitelist> getZcbMp4Whitelist() {
        return zcbMp4Whitelist;
    }

    public void setZcbMp4Whitelist(List<Whitelist> zcbMp4Whitelist) {
        this.zcbMp4Whitelist = zcbMp4Whitelist;
    }

    /** One whitelist entry: "petNo&nickname" and whether it belongs to this account. */
    public static class Whitelist implements Serializable {
        private String petNoNick;
        /**
         * setMyAccount writes the isMyAccount field. A mapper that reads fields sees the name
         * isMyAccount, while one that reads bean accessors sees myAccount.
         */
        private boolean isMyAccount;

        public String getPetNoNick() {
            return petNoNick;
        }

        public void setPetNoNick(String petNoNick) {
            this.petNoNick = petNoNick;
        }

        public boolean isMyAccount() {
            return isMyAccount;
        }

        public void setMyAccount(boolean myAccount) {
            isMyAccount = myAccount;
        }
    }
}
