/*
 * Binds each violation-record entry into one row layout. It takes the violation type message, the
 * creation time formatted by DateUtil, the content and the address from the JNPagerFineRecordDto
 * wrapped in a MultiItemBean.
 */
package com.velvivio.zcbproject.rizhaoregister.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.velvivio.lbpet.base.bean.MultiItemBean;
import com.velvivio.lbpet.base.dto.JNPagerFineRecordDto;
import com.velvivio.lbpet.base.widgets.JNViolationRecordItemLayout;
import com.velvivio.zcbproject.rizhaoregister.R;
import com.velvivio.zcj_common_libs.utils.DateUtil;

import java.util.List;

public class RiZhaoViolationRecordAdatper extends BaseQuickAdapter<MultiItemEntity, BaseViewHolder> {


    public RiZhaoViolationRecordAdatper(List<MultiItemEntity> data) {
        super(R.layout.rizhao_layout_violation_record_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        //行为
        JNViolationRecordItemLayout vioRecord = (JNViolationRecordItemLayout) helper.getView(R.id.vioRecord);
        ImageView view = (ImageView) helper.getView(R.id.ivImg);
        // Entries that are not a MultiItemBean are skipped, so the row keeps the text bound to its
        // previous item; the casts require every bean to wrap a JNPagerFineRecordDto.
        if (item instanceof MultiItemBean) {
            MultiItemBean dto = (MultiItemBean) item;
            vioRecord.setData(((JNPagerFineRecordDto) dto.getDto()).getViolationTypeIdMessage(), DateUtil.times2Date(((JNPagerFineRecordDto) dto.getDto()).getCreateTime()), ((JNPagerFineRecordDto) dto.getDto()).getContent(), ((JNPagerFineRecordDto) dto.getDto()).getAddress());
        }
    }
}
