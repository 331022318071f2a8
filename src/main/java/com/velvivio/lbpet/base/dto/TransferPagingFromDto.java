/*
 * Holds one page of records: a list of nested ContentDTO entries and a Long total. Each entry
 * bundles an id, a nickname, a head id, breed fields, a birthday, two status values, a reason
 * string and a phonePrev string. No logic ties total to the list size; callers set the two
 * separately.
 */
package com.velvivio.lbpet.base.dto;

import java.io.Serializable;
import java.util.List;

public class TransferPagingFromDto implements Serializable {
    private List<ContentDTO> content;
    /**
     * Boxed Long, so it stays null until set, and callers can tell that apart from a count of 0.
     */
    private Long total;

    public List<ContentDTO> getContent() {
        return content;
    }

    public void setContent(List<ContentDTO> content) {
        this.content = content;
    }

    public Long getTotal() {
        return total;
    }

    public void setTotal(Long total) {
        this.total = total;
    }

    /**
     * Static nested, so entries can be built without an outer instance; it implements Serializable
     * itself, so a serialized content list can carry its elements.
     */
    public static class ContentDTO implements Serializable {
        private Long id;
        private String nickname;
        private String headId;
        private String breedName;
        private String breedOther;
        /**
         * Long value kept as given; this class defines no unit for it.
         */
        private Long petBirthday;
        /**
         * status is a primitive int and reads 0 when unset, while checkStatus below is a boxed
         * Integer that can be null; code that switches on either one must handle that difference,
         * since unboxing a null checkStatus throws NullPointerException.
         */
        private int status;
        private Integer checkStatus;
        private String checkReason;
        private String phonePrev;

        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getHeadId() {
            return headId;
        }

        public void setHeadId(String headId) {
            this.headId = headId;
        }

        public String getBreedName() {
            return breedName;
        }

        public void setBreedName(String breedName) {
            this.breedName = breedName;
        }

        public String getBreedOther() {
            return breedOther;
        }

        public void setBreedOther(String breedOther) {
            this.breedOther = breedOther;
        }

        public Long getPetBirthday() {
            return petBirthday;
        }

        public void setPetBirthday(Long petBirthday) {
            this.petBirthday = petBirthday;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
            public Integer getCheckStatus() {
            return checkStatus;
        }

        public void setCheckStatus(Integer checkStatus) {
            this.checkStatus = checkStatus;
        }

        public String getCheckReason() {
            return checkReason;
        }

        public void setCheckReason(String checkReason) {
            this.checkReason = checkReason;
        }

        public String getPhonePrev() {
            return phonePrev;
        }

        public void setPhonePrev(String phonePrev) {
            this.phonePrev = phonePrev;
        }
    }
}
