/*
 * Wraps one pet record so a multi-type list adapter can show it; the adapter calls getItemType to
 * choose the row layout.
 */
package com.velvivio.lbpet.base.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.velvivio.lbpet.base.dto.PetBizPaggingDto;

/**
 * 我的宠物列表项(多类型列表), 包装一条宠物业务记录
 */
public class PetBizPaggingBean implements MultiItemEntity {
    /**
     * This class has no setter for itemType, so the adapter sees the int default 0 unless the
     * field is filled some other way.
     */
    private int itemType;
    private PetBizPaggingDto.ContentBean contentBean;

    public PetBizPaggingDto.ContentBean getContentBean() {
        return contentBean;
    }

    public void setContentBean(PetBizPaggingDto.ContentBean contentBean) {
        this.contentBean = contentBean;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
