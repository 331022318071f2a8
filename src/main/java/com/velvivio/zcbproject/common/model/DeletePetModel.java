/*
 * Bean extending EmptyRequestBody that carries one String id, which stays null until setId is
 * called.
 */
package com.velvivio.zcbproject.common.model;

import com.velvivio.zcj_common_libs.http.request.EmptyRequestBody;

public class DeletePetModel extends EmptyRequestBody {

    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
