/*
 * Wraps a list of ContentDTO entries, each holding cardNo, skuName and skuPicture strings behind
 * plain accessors.
 */
package com.velvivio.lbpet.base.dto;

import java.io.Serializable;
import java.util.List;

public class RunToCardListDto implements Serializable {
    /**
     * Null until setContent is called; the setter stores the given list reference itself rather
     * than a copy.
     */
    private List<ContentDTO> content;

    public List<ContentDTO> getContent() {
        return content;
    }

    public void setContent(List<ContentDTO> content) {
        this.content = content;
    }

    /**
     * Static nested and Serializable, so entries can be built and serialized without a wrapper
     * instance.
     */
    public static class ContentDTO implements Serializable {
        private String cardNo;
        private String skuName;
        private String skuPicture;

        public String getCardNo() {
            return cardNo;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }

        public String getSkuName() {
            return skuName;
        }

        public void setSkuName(String skuName) {
            this.skuName = skuName;
        }

        public String getSkuPicture() {
            return skuPicture;
        }

        public void setSkuPicture(String skuPicture) {
            this.skuPicture = skuPicture;
        }
    }
}
