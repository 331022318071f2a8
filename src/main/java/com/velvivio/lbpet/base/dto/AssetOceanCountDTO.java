/*
 * Carries coupon and policy counts as public fields with no accessors.
 */
package com.velvivio.lbpet.base.dto;

public class AssetOceanCountDTO {
    public int couponNum;
    public int policyNum;
}
