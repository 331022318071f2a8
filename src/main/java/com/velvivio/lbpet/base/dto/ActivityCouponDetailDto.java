/*
 * Holds one activity's coupon detail as mutable JavaBean properties: page-level fields (title,
 * images, rule text, share text, an issue type and a receive flag) plus a list of CouponListBean
 * entries, one per coupon. Every property has a getter and setter, and the boolean uses the
 * isReceive form, so bean-style tools see a property named receive. The outer class and its nested
 * bean implement Serializable, which Java serialization requires of every object reached from a
 * serialized instance. No method validates or derives values; each getter returns the field
 * exactly as last set.
 */
package com.velvivio.lbpet.base.dto;

import java.io.Serializable;
import java.util.List;

public class ActivityCouponDetailDto implements Serializable {
    private String id;
    private String title;
    private String picTop;
    private String backgroundRgb;
    private String ruleExplain;
    /**
     * Primitive fields such as issueType default to 0, and receive to false, when never set, so an
     * unset value cannot be told apart from an explicit 0 or false.
     */
    private int issueType;
    private boolean receive;
    private String shareTitle;
    private String shareCover;
    private String shareContent;
    /**
     * Null until setCouponList is called, since it has no initializer; the setter stores the
     * passed reference directly, so callers iterating the list must check for null first.
     */
    private List<CouponListBean> couponList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPicTop() {
        return picTop;
    }

    public void setPicTop(String picTop) {
        this.picTop = picTop;
    }

    public String getBackgroundRgb() {
        return backgroundRgb;
    }

    public void setBackgroundRgb(String backgroundRgb) {
        this.backgroundRgb = backgroundRgb;
    }

    public String getRuleExplain() {
        return ruleExplain;
    }

    public void setRuleExplain(String ruleExplain) {
        this.ruleExplain = ruleExplain;
    }

    public int getIssueType() {
        return issueType;
    }

    public void setIssueType(int issueType) {
        this.issueType = issueType;
    }

    public boolean isReceive() {
        return receive;
    }

    public void setReceive(boolean receive) {
        this.receive = receive;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareCover() {
        return shareCover;
    }

    public void setShareCover(String shareCover) {
        this.shareCover = shareCover;
    }

    public String getShareContent() {
        return shareContent;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public List<CouponListBean> getCouponList() {
        return couponList;
    }

    public void setCouponList(List<CouponListBean> couponList) {
        this.couponList = couponList;
    }

    /**
     * One coupon row; useAmountStr and usedAmountDiscount are strings while usedAmount is an int,
     * so textual and numeric forms are separate fields that nothing here keeps consistent.
     */
    public static class CouponListBean implements Serializable {
        private int couponType;
        private String title;
        private String useAmountStr;
        private int usedAmount;
        private String usedAmountDiscount;
        private String validTime;
        /**
         * quota and takeCount are independent ints with no bounds or comparison here, so a
         * takeCount above quota is stored exactly as given.
         */
        private int quota;
        private int takeCount;

        public int getCouponType() {
            return couponType;
        }

        public void setCouponType(int couponType) {
            this.couponType = couponType;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUseAmountStr() {
            return useAmountStr;
        }

        public void setUseAmountStr(String useAmountStr) {
            this.useAmountStr = useAmountStr;
        }

        public int getUsedAmount() {
            return usedAmount;
        }

        public void setUsedAmount(int usedAmount) {
            this.usedAmount = usedAmount;
        }

        public String getUsedAmountDiscount() {
            return usedAmountDiscount;
        }

        public void setUsedAmountDiscount(String usedAmountDiscount) {
            this.usedAmountDiscount = usedAmountDiscount;
        }

        public String getValidTime() {
            return validTime;
        }

        public void setValidTime(String validTime) {
            this.validTime = validTime;
        }

        public int getQuota() {
            return quota;
        }

        public void setQuota(int quota) {
            this.quota = quota;
        }

        public int getTakeCount() {
            return takeCount;
        }

        public void setTakeCount(int takeCount) {
            this.takeCount = takeCount;
        }
    }
}
