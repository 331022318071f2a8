/*
 * Wraps one int id. An id that is never set stays 0 and is sent that way.
 */
package com.velvivio.lbpet.base.model;

import com.velvivio.lbpet.base.rest.entity.BaseReq;

/**
 * 宠物id参数
 */
public class PetIdModel extends BaseReq {
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
