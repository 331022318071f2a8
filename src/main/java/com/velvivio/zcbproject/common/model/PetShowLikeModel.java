/*
 * Bean extending EmptyRequestBody carrying one int id, which reads 0 until setId is called.
 */
package com.velvivio.zcbproject.common.model;

import com.velvivio.zcj_common_libs.http.request.EmptyRequestBody;

public class PetShowLikeModel extends EmptyRequestBody {

    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
