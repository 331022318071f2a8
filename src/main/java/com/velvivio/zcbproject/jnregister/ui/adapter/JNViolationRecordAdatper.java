/*
 * Fills each row of a violation-record list, with every row using one item layout. For each item
 * that is a MultiItemBean, its DTO is read as a fine record. The record's violation type text,
 * creation time formatted by DateUtil, content and address are then handed to the row's record
 * view in one setData call.
 */
package com.velvivio.zcbproject.jnregister.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.velvivio.lbpet.base.bean.MultiItemBean;
import com.velvivio.lbpet.base.dto.JNPagerFineRecordDto;
import com.velvivio.lbpet.base.widgets.JNViolationRecordItemLayout;
import com.velvivio.zcbproject.jnregister.R;
import com.velvivio.zcj_common_libs.utils.DateUtil;

import java.util.List;

public class JNViolationRecordAdatper extends BaseQuickAdapter<MultiItemEntity,BaseViewHolder> {
    public JNViolationRecordAdatper( List<MultiItemEntity> data) {
        super(R.layout.jn_layout_violation_record_item,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final MultiItemEntity item) {
        JNViolationRecordItemLayout vioReord = helper.getView(R.id.vioRecord);
        ImageView ivImg = helper.getView(R.id.ivImg);
        // Items of any other type leave the row's views as they are.
        if (item instanceof MultiItemBean) {
            // The DTO is cast to JNPagerFineRecordDto, so a bean holding any other DTO type throws
            // ClassCastException here.
            vioReord.setData(((JNPagerFineRecordDto) ((MultiItemBean) item).getDto()).getViolationTypeIdMessage(),
                    DateUtil.times2Date(((JNPagerFineRecordDto) ((MultiItemBean) item).getDto()).getCreateTime()),
                    ((JNPagerFineRecordDto) ((MultiItemBean) item).getDto()).getContent(),
                    ((JNPagerFineRecordDto) ((MultiItemBean) item).getDto()).getAddress());
        }
    }
}
