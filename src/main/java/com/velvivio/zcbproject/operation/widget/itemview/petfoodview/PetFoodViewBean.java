/*
 * Wraps a search result ContentBean for a food row. Its item type is fixed at 1, so a multi-type
 * adapter can tell it apart from the article, guide and video wrappers.
 */
package com.velvivio.zcbproject.operation.widget.itemview.petfoodview;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.velvivio.lbpet.base.dto.SearchResultDto;

public class PetFoodViewBean implements MultiItemEntity {

    private SearchResultDto.ContentBean bean;

    public PetFoodViewBean(SearchResultDto.ContentBean bean) {
        this.bean = bean;
    }

    public SearchResultDto.ContentBean getBean() {
        // Creates and stores an empty bean when none is held, so getBean never returns null.
        if (bean == null) {
            bean = new SearchResultDto.ContentBean();
        }
        return bean;
    }

    public void setBean(SearchResultDto.ContentBean bean) {
        this.bean = bean;
    }

    @Override
    public int getItemType() {
        return 1;
    }
}
