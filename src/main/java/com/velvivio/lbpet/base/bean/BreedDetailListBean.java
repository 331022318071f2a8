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

    public static class PetGuidePopularizeListBean {
        private int businessId;
        private String title;
        private String author;
        private String authorImage;
        private String coverUrlSmall;

        public int getBusinessId() {
            return businessId;
        }

        public void setBusinessId(int businessId) {
            this.businessId = businessId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getAuthor() {
            return author;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public String getAuthorImage() {
            return authorImage;
        }

        public void setAuthorImage(String authorImage) {
            this.authorImage = authorImage;
        }

        public String getCoverUrlSmall() {
            return coverUrlSmall;
        }

        public void setCoverUrlSmall(String coverUrlSmall) {
            this.coverUrlSmall = coverUrlSmall;
        }
    }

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
