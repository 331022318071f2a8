/*
 * Fills violation record list rows. For each MultiItemBean item, its dto is read as a fine record
 * and four of its values are passed to the row's JNViolationRecordItemLayout.
 */
package com.velvivio.zcbproject.hsregister.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.velvivio.lbpet.base.bean.MultiItemBean;
import com.velvivio.lbpet.base.dto.JNPagerFineRecordDto;
import com.velvivio.lbpet.base.widgets.JNViolationRecordItemLayout;
import com.velvivio.zcbproject.hsregister.R;
import com.velvivio.zcj_common_libs.utils.DateUtil;

import java.util.List;

public class HSViolationRecordAdatper extends BaseQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public HSViolationRecordAdatper(List<MultiItemEntity> data) {
        super(R.layout.hs_layout_violation_record_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        JNViolationRecordItemLayout viewviolationype = helper.getView(R.id.vioRecord);
        ImageView ivImg = helper.getView(R.id.ivImg);
        // Items of any other kind leave the row's views as they were.
        if (item instanceof MultiItemBean) {
            MultiItemBean item2 = (MultiItemBean) item;
            // Arguments go in this order: violation type message, creation time formatted by
            // DateUtil.times2Date, content and address. A dto of another type fails the cast with
            // ClassCastException.
            viewviolationype.setData(((JNPagerFineRecordDto) item2.getDto()).getViolationTypeIdMessage(), DateUtil.times2Date(((JNPagerFineRecordDto) item2.getDto()).getCreateTime()), ((JNPagerFineRecordDto) item2.getDto()).getContent(),((JNPagerFineRecordDto) item2.getDto()).getAddress());
        }
    }
}
