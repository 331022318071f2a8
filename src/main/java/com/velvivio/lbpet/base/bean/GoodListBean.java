/*
 * Holds one goods entry as plain fields with getters and setters, extends BaseReq, and implements
 * Serializable so an instance can pass whole through Java serialization. No accessor validates or
 * derives a value. The getters for name, pic, title, typeName and descrip route their field
 * through StringUtils.isNotNullString, while every other string getter returns the stored
 * reference as is, null included. The boxed Integer fields can be null, whereas the int fields
 * start at 0.
 */
package com.velvivio.lbpet.base.bean;

import com.velvivio.lbpet.base.dto.InsuranceProductDto;
import com.velvivio.lbpet.base.rest.entity.BaseReq;
import com.velvivio.lbpet.base.utils.StringUtils;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; adding, removing
 * or retyping a field makes instances serialized before the change fail to deserialize.
 */
public class GoodListBean extends BaseReq implements Serializable {
    private int id;
    private String name;
    private int type;
    private String pic;
    private String title;
    private String typeName;
    private int price;
    private String descrip;

    private String merchantName;
    private String icon;
    private int status;
    private String statusCopywriting;
    private int needRedeemCode;
    private int substitute;
    private boolean isCity;
    private String cityName;
    /**
     * Serializing this bean also writes this object, so InsuranceProductDto must be Serializable
     * whenever the field is non-null, or writeObject throws NotSerializableException.
     */
    private InsuranceProductDto insuranceProductDTO;
    /**
     * Integer rather than int, so an absent id stays null instead of reading as 0; callers that
     * unbox it must check for null first, as with expressFlag and attributeFlag.
     */
    private Integer insuranceProductId;
    /**
     * Starts true, so a bean that never receives setOnlinePay reports online payment; the other
     * boolean, isCity, starts false.
     */
    private boolean onlinePay = true;
    private String detailUrl;
    private Integer expressFlag;
    /**
     * Explicitly null, the same as the default for an Integer field, so getAttributeFlag returns
     * null until a value is set.
     */
    private Integer attributeFlag = null;

    public Integer getAttributeFlag() {
        return attributeFlag;
    }

    public void setAttributeFlag(Integer attributeFlag) {
        this.attributeFlag = attributeFlag;
    }

    public Integer getExpressFlag() {
        return expressFlag;
    }

    public void setExpressFlag(Integer expressFlag) {
        this.expressFlag = expressFlag;
    }

    public Integer getInsuranceProductId() {
        return insuranceProductId;
    }

    public void setInsuranceProductId(Integer insuranceProductId) {
        this.insuranceProductId = insuranceProductId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public InsuranceProductDto getInsuranceProductDTO() {
        return insuranceProductDTO;
    }

    public void setInsuranceProductDTO(InsuranceProductDto insuranceProductDTO) {
        this.insuranceProductDTO = insuranceProductDTO;
    }

    public boolean isOnlinePay() {
        return onlinePay;
    }

    public void setOnlinePay(boolean onlinePay) {
        this.onlinePay = onlinePay;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Unlike getMerchantName or getIcon, the result goes through StringUtils.isNotNullString, so
     * what comes back for an unset name is decided by that helper and not by this class.
     */
    public String getName() {
        return StringUtils.isNotNullString(name);
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPic() {
        return StringUtils.isNotNullString(pic);
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getTitle() {
        return StringUtils.isNotNullString(title);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTypeName() {
        return StringUtils.isNotNullString(typeName);
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public String getDescrip() {
        return StringUtils.isNotNullString(descrip);
    }

    public void setDescrip(String descrip) {
        this.descrip = descrip;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getNeedRedeemCode() {
        return needRedeemCode;
    }

    public void setNeedRedeemCode(int needRedeemCode) {
        this.needRedeemCode = needRedeemCode;
    }

    public int getSubstitute() {
        return substitute;
    }

    public void setSubstitute(int substitute) {
        this.substitute = substitute;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getStatusCopywriting() {
        return statusCopywriting;
    }

    public void setStatusCopywriting(String statusCopywriting) {
        this.statusCopywriting = statusCopywriting;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }

    public boolean isCity() {
        return isCity;
    }

    /**
     * Named setCity to pair with isCity(), while the field itself is called isCity; both accessors
     * work on that one field.
     */
    public void setCity(boolean city) {
        isCity = city;
    }
}
