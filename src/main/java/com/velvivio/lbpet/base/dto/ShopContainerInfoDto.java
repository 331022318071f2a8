package com.velvivio.lbpet.base.dto;

import java.io.Serializable;

public class ShopContainerInfoDto implements Serializable {

    public static class shopBean implements Serializable {
        private String shopName;
        private String shopUrl;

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
