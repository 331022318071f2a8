/*
 * Binds violation record entries into the hn_layout_violation_record_item row layout, one row per
 * list entry. Only entries that are MultiItemBean are filled in. Their dto is cast to
 * JNPagerFineRecordDto, and its violation type message, its creation time converted through
 * DateUtil.times2Date, its content and its address are passed in that order to the row's
 * JNViolationRecordItemLayout.
 */
package com.velvivio.zcbproject.hnregister.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.velvivio.lbpet.base.bean.MultiItemBean;
import com.velvivio.lbpet.base.dto.JNPagerFineRecordDto;
import com.velvivio.lbpet.base.widgets.JNViolationRecordItemLayout;
import com.velvivio.zcbproject.hnregister.R;
import com.velvivio.zcj_common_libs.utils.DateUtil;

import java.util.List;

public class HNViolationRecordAdatper extends BaseQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public HNViolationRecordAdatper(List<MultiItemEntity> data) {
        super(R.layout.hn_layout_violation_record_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity data) {
        JNViolationRecordItemLayout vioView = helper.getView(R.id.vioRecord);
        ImageView imgView = helper.getView(R.id.ivImg);

        // Any other entity type is skipped, leaving the row's views unchanged.
        if(data instanceof MultiItemBean){
            MultiItemBean item = (MultiItemBean) data;
            vioView.setData(((JNPagerFineRecordDto)item.getDto()).getViolationTypeIdMessage(), DateUtil.times2Date(((JNPagerFineRecordDto) item.getDto()).getCreateTime()),((JNPagerFineRecordDto)item.getDto()).getContent(),((JNPagerFineRecordDto)item.getDto()).getAddress());
        }
    }
}
