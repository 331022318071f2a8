/*
 * Request body carrying a single petOwnerId string, which stays null until setPetOwnerId is
 * called.
 */
package com.velvivio.zcbproject.common.model;

import com.velvivio.zcj_common_libs.http.request.EmptyRequestBody;

public class ApplyListModel extends EmptyRequestBody{
    private String petOwnerId;

    public String getPetOwnerId() {
        return petOwnerId;
    }

    public void setPetOwnerId(String petOwnerId) {
        this.petOwnerId = petOwnerId;
    }
}
