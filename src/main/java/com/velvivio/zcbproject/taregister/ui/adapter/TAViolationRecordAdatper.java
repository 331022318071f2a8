/*
 * Binds violation records into a BaseQuickAdapter list that uses a single item layout. For each
 * item that is a MultiItemBean, convert passes the record's violation type message, formatted
 * creation time, content and address to the record view. Any other item leaves the recycled row's
 * views as they were.
 */
package com.velvivio.zcbproject.taregister.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.velvivio.lbpet.base.bean.MultiItemBean;
import com.velvivio.lbpet.base.dto.JNPagerFineRecordDto;
import com.velvivio.lbpet.base.widgets.JNViolationRecordItemLayout;
import com.velvivio.zcbproject.taregister.R;
import com.velvivio.zcj_common_libs.utils.DateUtils;

import java.util.List;

public class TAViolationRecordAdatper extends BaseQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public TAViolationRecordAdatper(List<MultiItemEntity> data) {
        super(R.layout.ta_layout_violation_record_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity item) {
        JNViolationRecordItemLayout vioRecord = holder.getView(R.id.vioRecord);
        ImageView ivImg = holder.getView(R.id.ivImg);
        if (item instanceof MultiItemBean) {
            MultiItemBean multi = (MultiItemBean) item;
            vioRecord.setData(
                    ((JNPagerFineRecordDto) multi.getDto()).getViolationTypeIdMessage(),
                    DateUtils.formatDateTime(((JNPagerFineRecordDto) multi.getDto()).getCreateTime()),
                    ((JNPagerFineRecordDto) multi.getDto()).getContent(),
                    ((JNPagerFineRecordDto) multi.getDto()).getAddress()
            );
        }
    }
}
