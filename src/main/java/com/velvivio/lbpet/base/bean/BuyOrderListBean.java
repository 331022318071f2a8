/*
 * Paged list of purchase orders. It extends PageDto typed with the nested ContentBean, so paging
 * data comes from PageDto and each page item is one ContentBean. A ContentBean holds an order's
 * numbers, status codes and product data, plus its own list of ProductUpgradeListBean entries.
 * Every member is a plain field with a getter and setter, and no value is validated, derived or
 * defaulted here. An int field left unset reads 0 and an object field reads null.
 */
package com.velvivio.lbpet.base.bean;

import com.velvivio.lbpet.base.dto.PageDto;

import java.util.List;

/**
 * 购买订单分页列表
 */
public class BuyOrderListBean extends PageDto<BuyOrderListBean.ContentBean> {

    /**
     * One order row. Its status-like fields (status, productStatus, deliveryStatus,
     * cardRedeemCodeStatus and productRefundFlag) are independent ints, and nothing here checks
     * them against each other.
     */
    public static class ContentBean {
        private int id;
        private String orderNo;
        /**
         * An unset code reads 0, which cannot be told apart from a real 0.
         */
        private int status;
        private String petNo;
        private String productName;
        private String productTitle;
        private String productPic;
        /**
         * productPrice, productTotal and realAmount are stored separately as ints and none is
         * computed from the others here, so any figure shown must come from these values as set.
         */
        private int productPrice;
        private int productTotal;
        /**
         * Type code held as an int; this class attaches no meaning to its values.
         */
        private int productType;
        private int productStatus;
        /**
         * Display text kept beside the numeric productStatus; the two are set independently and
         * can disagree.
         */
        private String productStatusCopywriting;
        private int productRefundFlag;
        private int realAmount;
        private int deliveryStatus;
        /**
         * Int code read as 0 when unset; no meaning is attached to its values here.
         */
        private int distributionMode;
        /**
         * Redeem code string paired with cardRedeemCodeStatus below, and either may be set without
         * the other.
         */
        private String cardRedeemCode;
        private int cardRedeemCodeStatus;
        /**
         * A boxed Long, unlike the other ids, so it can be null; assigning a null result of the
         * getter to a primitive long throws NullPointerException.
         */
        private Long insuranceProductId;
        /**
         * A primitive int, so an absent product id reads 0.
         */
        private int productId;
        private int insuranceProductType;
        /**
         * Null until set, so callers iterating it must check for null first.
         */
        private List<ProductUpgradeListBean> productUpgradeList;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getPetNo() {
            return petNo;
        }

        public void setPetNo(String petNo) {
            this.petNo = petNo;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getProductTitle() {
            return productTitle;
        }

        public void setProductTitle(String productTitle) {
            this.productTitle = productTitle;
        }

        public String getProductPic() {
            return productPic;
        }

        public void setProductPic(String productPic) {
            this.productPic = productPic;
        }

        public int getProductPrice() {
            return productPrice;
        }

        public void setProductPrice(int productPrice) {
            this.productPrice = productPrice;
        }

        public int getProductTotal() {
            return productTotal;
        }

        public void setProductTotal(int productTotal) {
            this.productTotal = productTotal;
        }

        public int getProductType() {
            return productType;
        }

        public void setProductType(int productType) {
            this.productType = productType;
        }

        public int getProductStatus() {
            return productStatus;
        }

        public void setProductStatus(int productStatus) {
            this.productStatus = productStatus;
        }

        public String getProductStatusCopywriting() {
            return productStatusCopywriting;
        }

        public void setProductStatusCopywriting(String productStatusCopywriting) {
            this.productStatusCopywriting = productStatusCopywriting;
        }

        public int getProductRefundFlag() {
            return productRefundFlag;
        }

        public void setProductRefundFlag(int productRefundFlag) {
            this.productRefundFlag = productRefundFlag;
        }

        public int getRealAmount() {
            return realAmount;
        }

        public void setRealAmount(int realAmount) {
            this.realAmount = realAmount;
        }

        public int getDeliveryStatus() {
            return deliveryStatus;
        }

        public void setDeliveryStatus(int deliveryStatus) {
            this.deliveryStatus = deliveryStatus;
        }

        public int getDistributionMode() {
            return distributionMode;
        }

        public void setDistributionMode(int distributionMode) {
            this.distributionMode = distributionMode;
        }

        public String getCardRedeemCode() {
            return cardRedeemCode;
        }

        public void setCardRedeemCode(String cardRedeemCode) {
            this.cardRedeemCode = cardRedeemCode;
        }

        public int getCardRedeemCodeStatus() {
            return cardRedeemCodeStatus;
        }

        public void setCardRedeemCodeStatus(int cardRedeemCodeStatus) {
            this.cardRedeemCodeStatus = cardRedeemCodeStatus;
        }

        public Long getInsuranceProductId() {
            return insuranceProductId;
        }

        public void setInsuranceProductId(Long insuranceProductId) {
            this.insuranceProductId = insuranceProductId;
        }

        public int getProductId() {
            return productId;
        }

        public void setProductId(int productId) {
            this.productId = productId;
        }

        public int getInsuranceProductType() {
            return insuranceProductType;
        }

        public void setInsuranceProductType(int insuranceProductType) {
            this.insuranceProductType = insuranceProductType;
        }

        public List<ProductUpgradeListBean> getProductUpgradeList() {
            return productUpgradeList;
        }

        public void setProductUpgradeList(List<ProductUpgradeListBean> productUpgradeList) {
            this.productUpgradeList = productUpgradeList;
        }
    }

    /**
     * Upgrade entry attached to an order row, with an int id, a name and a descrip text. It is a
     * static nested class, so it can be created without an enclosing BuyOrderListBean.
     */
    public static class ProductUpgradeListBean {
        private String name;
        private String descrip;
        private int id;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDescrip() {
            return descrip;
        }

        public void setDescrip(String descrip) {
            this.descrip = descrip;
        }
    }
}
