/*
 * Wraps a search result ContentBean for a video card. It reports a fixed item type of 5, so a
 * multi-type adapter can separate it from the other search wrappers.
 */
package com.velvivio.zcbproject.operation.widget.itemview.video;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.velvivio.lbpet.base.dto.SearchResultDto;

public class VideoItemViewBean implements MultiItemEntity {

    private SearchResultDto.ContentBean bean;

    public VideoItemViewBean(SearchResultDto.ContentBean bean){
        this.bean = bean;
    }

    public SearchResultDto.ContentBean getBean() {
        // Stores an empty bean on first access when none was given, so getBean never returns null.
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
        return 5;
    }
}
