package com.velvivio.lbpet.base.dto;

import java.io.Serializable;

public class GetPetInsuranceProductDto implements Serializable {
    private int productType;

    public int getProductType() {
        return productType;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }
}
