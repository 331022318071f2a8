/*
 * Binds violation-record rows from a list of MultiItemEntity into one item layout: for each
 * MultiItemBean it reads the wrapped DTO as a JNPagerFineRecordDto and passes its violation type
 * message, its creation time formatted by DateUtil.times2Date, its content and its address to the
 * JNViolationRecordItemLayout.
 */
package com.velvivio.zcbproject.standardregister.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.velvivio.lbpet.base.bean.MultiItemBean;
import com.velvivio.lbpet.base.dto.JNPagerFineRecordDto;
import com.velvivio.lbpet.base.widgets.JNViolationRecordItemLayout;
import com.velvivio.zcbproject.standardregister.R;
import com.velvivio.zcj_common_libs.utils.DateUtil;

import java.util.List;

public class STAViolationRecordAdatper extends BaseQuickAdapter<MultiItemEntity, BaseViewHolder> {


    public STAViolationRecordAdatper(List<MultiItemEntity> data) {
        // Every row, whatever its entity type, is inflated from this single layout.
        super(R.layout.sta_layout_violation_record_item, data);

    }


    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        JNViolationRecordItemLayout vioRecord = helper.getView(R.id.vioRecord);
        ImageView ivImg = helper.getView(R.id.ivImg);

        // Entities that are not MultiItemBean keep whatever the layout, or a recycled row, already
        // shows; a bean whose DTO is another type fails with ClassCastException at the cast.
        if (item instanceof MultiItemBean){
            MultiItemBean mb = (MultiItemBean) item;
            vioRecord.setData(((JNPagerFineRecordDto)(mb.getDto())).getViolationTypeIdMessage(),
                    DateUtil.times2Date(((JNPagerFineRecordDto)(mb.getDto())).getCreateTime()),
                    ((JNPagerFineRecordDto)(mb.getDto())).getContent(),
                    ((JNPagerFineRecordDto)(mb.getDto())).getAddress());
        }

    }
}
