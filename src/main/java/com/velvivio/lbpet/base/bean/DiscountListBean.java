/*
 * Wraps a list of coupons under content. Each Content entry implements Serializable but the
 * wrapper does not, so Java serialization can write the entries but not the wrapper.
 */
package com.velvivio.lbpet.base.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 优惠券列表
 */
public class DiscountListBean {
    /**
     * Null until setContent is called, so check for null before iterating.
     */
    private List<Content> content;

    public List<Content> getContent() {
        return content;
    }

    public void setContent(List<Content> content) {
        this.content = content;
    }

    /** 一张优惠券 */
    public static class Content implements Serializable {
        private int id;
        private String couponName;
        /** 领取时间，毫秒时间戳 */
        private String createTime;
        /**
         * Selection flag, false by default and tied to no other field.
         */
        private boolean select;
        /** 优惠金额，单位分 */
        private int amount;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCouponName() {
            return couponName;
        }

        public void setCouponName(String couponName) {
            this.couponName = couponName;
        }

        /**
         * Returns the timestamp as stored text, which must be parsed to a number before any time
         * arithmetic.
         */
        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getAmount() {
            return amount;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        /**
         * The accessors isSelect and setSelect expose this flag as a property named select.
         */
        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
