/*
 * Wraps a search result ContentBean for a breed guide row. Its fixed item type of 2 keeps it apart
 * from the food (1), article (3 or 4) and video (5) wrappers.
 */
package com.velvivio.zcbproject.operation.widget.itemview.petguide;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.velvivio.lbpet.base.dto.SearchResultDto;

public class PetGuideViewBean implements MultiItemEntity {

    private SearchResultDto.ContentBean bean;

    public PetGuideViewBean(SearchResultDto.ContentBean bean) {
        this.bean = bean;
    }

    public SearchResultDto.ContentBean getBean() {
        // An absent bean is replaced by an empty one and kept, so callers can chain getters
        // without a null check.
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
        return 2;
    }
}
