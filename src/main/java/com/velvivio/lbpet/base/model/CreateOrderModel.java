/*
 * Request parameters for creating an order, adding product, pet, card, address, distributionMode,
 * quantity and insurance fields to BaseReq. Only productId is a primitive int. Every other numeric
 * field is boxed, so a caller can leave it null rather than 0.
 */
package com.velvivio.lbpet.base.model;

import com.velvivio.lbpet.base.rest.entity.BaseReq;

/**
 * 创建订单参数
 */
public class CreateOrderModel extends BaseReq {
    private Integer id;
    /**
     * productId reads 0 when never set, since it cannot be null.
     */
    private int productId;
    private String petNo;
    private String cardNo;
    private Integer addressId;
    private Integer distributionMode;
    /**
     * productTotal has no default and no range check, so a null or zero quantity is kept as given.
     */
    private Integer productTotal;
    /**
     * insuranceProductId is a Long, wider than the Integer ids beside it.
     */
    private Long insuranceProductId;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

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

    public Integer getAddressId() {
        return addressId;
    }

    public void setAddressId(Integer addressId) {
        this.addressId = addressId;
    }

    public Integer getDistributionMode() {
        return distributionMode;
    }

    public void setDistributionMode(Integer distributionMode) {
        this.distributionMode = distributionMode;
    }

    public Integer getProductTotal() {
        return productTotal;
    }

    public void setProductTotal(Integer productTotal) {
        this.productTotal = productTotal;
    }

    public Long getInsuranceProductId() {
        return insuranceProductId;
    }

    public void setInsuranceProductId(Long insuranceProductId) {
        this.insuranceProductId = insuranceProductId;
    }
}
