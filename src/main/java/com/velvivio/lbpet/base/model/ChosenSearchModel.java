/*
 * Adds no fields at the top level; its one member is a condition class that extends the parent's
 * condition with an int type.
 */
package com.velvivio.lbpet.base.model;

/**
 * 精选搜索参数：首页精选搜索参数，条件里多一个类型
 */
public class ChosenSearchModel extends IndexChosenSearchModel {

    public static class ConditionBean extends IndexChosenSearchModel.ConditionBean {
        private int type;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
