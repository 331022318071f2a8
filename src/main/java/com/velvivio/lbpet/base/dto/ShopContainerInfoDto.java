/*
 * Holds a named container of shop entries: a container name plus a list of nested shopBean
 * records, each with a name, a URL, an int image id and a second name string. It only stores data;
 * nothing here checks or fills the fields.
 */
package com.velvivio.lbpet.base.dto;

import java.io.Serializable;
import java.util.List;

public class ShopContainerInfoDto implements Serializable {
    private String shopContainerName;
    /**
     * Null until setShopBeanList is called. The getter returns the same list reference it stores,
     * so changes made through that list show up in this object.
     */
    private List<shopBean> shopBeanList;

    public String getShopContainerName() {
        return shopContainerName;
    }

    public void setShopContainerName(String shopContainerName) {
        this.shopContainerName = shopContainerName;
    }

    public List<shopBean> getShopBeanList() {
        return shopBeanList;
    }

    public void setShopBeanList(List<shopBean> shopBeanList) {
        this.shopBeanList = shopBeanList;
    }

    public static class shopBean implements Serializable {
        private String shopName;
        private String shopUrl;
        /**
         * Primitive int, so an unset image id reads as 0 rather than null.
         */
        private int imgId;
        private String shopEngName;

        public int getImgId() {
            return imgId;
        }

        public void setImgId(int imgId) {
            this.imgId = imgId;
        }

        public String getShopEngName() {
            return shopEngName;
        }

        public void setShopEngName(String shopEngName) {
            this.shopEngName = shopEngName;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getShopUrl() {
            return shopUrl;
        }

        public void setShopUrl(String shopUrl) {
            this.shopUrl = shopUrl;
        }
    }
}
