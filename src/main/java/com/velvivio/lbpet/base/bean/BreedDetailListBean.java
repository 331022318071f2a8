/*
 * Response holder for breed details, pairing a list of guide entries with one block of contact
 * data made of the qrCode and wechatNo strings. Both top-level fields start null and change only
 * through their setters. Nothing is copied, checked or defaulted, so a missing list arrives as
 * null rather than empty, and callers should test for null before iterating.
 */
package com.velvivio.lbpet.base.bean;

import java.util.List;

/**
 * 品种详情列表
 */
public class BreedDetailListBean {
    private List<PetGuidePopularizeListBean> petGuidePopularizeList;
    private PopularizeWechatInfoDTOBean popularizeWechatInfoDTO;

    public List<PetGuidePopularizeListBean> getPetGuidePopularizeList() {
        return petGuidePopularizeList;
    }

    public void setPetGuidePopularizeList(List<PetGuidePopularizeListBean> petGuidePopularizeList) {
        this.petGuidePopularizeList = petGuidePopularizeList;
    }

    public PopularizeWechatInfoDTOBean getPopularizeWechatInfoDTO() {
        return popularizeWechatInfoDTO;
    }

    public void setPopularizeWechatInfoDTO(PopularizeWechatInfoDTOBean popularizeWechatInfoDTO) {
        this.popularizeWechatInfoDTO = popularizeWechatInfoDTO;
    }

    /**
     * Adds no members, so each list entry is exactly a
     * PetFoodDetailInfoBean.PetFoodDetailPopularizeBean under another name, and any field change
     * there changes these entries too.
     */
    public static class PetGuidePopularizeListBean extends PetFoodDetailInfoBean.PetFoodDetailPopularizeBean {
    }

    /**
     * Two independent strings, and either may be null or empty without affecting the other.
     */
    public static class PopularizeWechatInfoDTOBean {
        private String qrCode;
        private String wechatNo;

        public String getQrCode() {
            return qrCode;
        }

        public void setQrCode(String qrCode) {
            this.qrCode = qrCode;
        }

        public String getWechatNo() {
            return wechatNo;
        }

        public void setWechatNo(String wechatNo) {
            this.wechatNo = wechatNo;
        }
    }
}
