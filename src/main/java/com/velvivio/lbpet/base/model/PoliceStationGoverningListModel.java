/*
 * Carries the community id, as a string, used to look up the police stations that govern that
 * community.
 */
package com.velvivio.lbpet.base.model;

import com.velvivio.lbpet.base.rest.entity.BaseReq;

/**
 * 社区所属派出所查询参数
 */
public class PoliceStationGoverningListModel extends BaseReq {
    private String communityId;

    public String getCommunityId() {
        return communityId;
    }

    public void setCommunityId(String communityId) {
        this.communityId = communityId;
    }
}
