/*
 * Request model with one int bannerCategory that starts at 1, so a model built without calling the
 * setter still holds 1.
 */
package com.velvivio.lbpet.base.model;

import com.velvivio.zcj_common_libs.http.request.BaseHttpRequestModel;

public class BannerModel extends BaseHttpRequestModel {
    int bannerCategory = 1;

    public int getBannerCategory() {
        return bannerCategory;
    }

    public void setBannerCategory(int bannerCategory) {
        this.bannerCategory = bannerCategory;
    }
}
