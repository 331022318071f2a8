/*
 * Binds violation record rows with BaseQuickAdapter from one layout. For MultiItemBean entries it
 * passes the wrapped fine record's violation type message, its creation time formatted by
 * DateUtil.times2Date, its content and its address to the row layout, in that order.
 */
package com.velvivio.zcbproject.jinanregister.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.velvivio.lbpet.base.bean.MultiItemBean;
import com.velvivio.lbpet.base.dto.JNPagerFineRecordDto;
import com.velvivio.lbpet.base.widgets.JNViolationRecordItemLayout;
import com.velvivio.zcbproject.jinanregister.R;
import com.velvivio.zcj_common_libs.utils.DateUtil;

import java.util.List;

public class JinanViolationRecordAdatper extends BaseQuickAdapter<MultiItemEntity, BaseViewHolder> {


    public JinanViolationRecordAdatper(List<MultiItemEntity> datas) {
        super(R.layout.jinan_layout_violation_record_item, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        JNViolationRecordItemLayout vioRecord = helper.getView(R.id.vioRecord);
        ImageView ivImg = helper.getView(R.id.ivImg);

        // Entries of any other type leave the recycled row as it was last bound.
        if (item instanceof MultiItemBean) {
            MultiItemBean temp = (MultiItemBean) item;
            // Each getter casts the wrapped DTO to JNPagerFineRecordDto, so a bean wrapping
            // another type throws ClassCastException.
            vioRecord.setData(((JNPagerFineRecordDto) temp.getDto()).getViolationTypeIdMessage(),
                    DateUtil.times2Date(((JNPagerFineRecordDto) temp.getDto()).getCreateTime()), ((JNPagerFineRecordDto) temp.getDto()).getContent(),
                    ((JNPagerFineRecordDto) temp.getDto()).getAddress());
        }
    }
}
