/*
 * Bean extending EmptyRequestBody pairing an int id with a String bannerId. id defaults to 0 and
 * bannerId to null when not set.
 */
package com.velvivio.zcbproject.common.model;

import com.velvivio.zcj_common_libs.http.request.EmptyRequestBody;

public class LostDetailModel extends EmptyRequestBody {

    private int id;
    private String bannerId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getBannerId() {
        return bannerId;
    }

    public void setBannerId(String bannerId) {
        this.bannerId = bannerId;
    }
}
