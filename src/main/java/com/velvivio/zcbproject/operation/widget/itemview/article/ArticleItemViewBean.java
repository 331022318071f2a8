/*
 * Wraps a search result ContentBean so that a multi-type list can ask which article row layout the
 * item needs.
 */
package com.velvivio.zcbproject.operation.widget.itemview.article;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.velvivio.lbpet.base.dto.SearchResultDto;

public class ArticleItemViewBean implements MultiItemEntity{

    private SearchResultDto.ContentBean bean;

    public ArticleItemViewBean(SearchResultDto.ContentBean bean){
        this.bean = bean;
    }

    @Override
    public int getItemType() {
        //<!-- 1 纯文字
        //     2 百科
        //     3、 一张大图
        //     4、 3张小图-->
        //    5 视频
        int type = 3;
        // Any non-empty pic2 switches the type to 4: pic2 "" gives 3 and pic2 "b" gives 4, and
        // pic3 is never checked.
        if (!TextUtils.isEmpty(getBean().getPic2())) {
            type = 4;
        }
        return type;
    }

    public SearchResultDto.ContentBean getBean() {
        // A missing bean is replaced by an empty one and kept, so callers never receive null and
        // later reads see the same object.
        if(bean == null){
            bean = new SearchResultDto.ContentBean();
        }
        return bean;
    }

    public void setBean(SearchResultDto.ContentBean bean) {
        this.bean = bean;
    }
}
