/*
 * Bean extending EmptyRequestBody carrying one String pet id, null until setPetId is called, with
 * no checks.
 */
package com.velvivio.zcbproject.common.model;

import com.velvivio.zcj_common_libs.http.request.EmptyRequestBody;

public class PetAuthModel extends EmptyRequestBody {

    private String petId;

    public String getPetId() {
        return petId;
    }

    public void setPetId(String petId) {
        this.petId = petId;
    }
}
