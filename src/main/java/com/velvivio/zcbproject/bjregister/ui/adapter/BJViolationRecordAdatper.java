/*
 * Binds violation records to list rows through BaseQuickAdapter, with every row built from one
 * layout. convert fills the custom record view with the violation type message, the formatted
 * creation time, the content and the address of the wrapped record. Items that are not
 * MultiItemBean are skipped, so a recycled row keeps whatever it showed before.
 */
package com.velvivio.zcbproject.bjregister.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.velvivio.lbpet.base.bean.MultiItemBean;
import com.velvivio.lbpet.base.dto.JNPagerFineRecordDto;
import com.velvivio.lbpet.base.widgets.JNViolationRecordItemLayout;
import com.velvivio.zcbproject.bjregister.R;
import com.velvivio.zcj_common_libs.utils.DateUtils;

import java.util.List;

public class BJViolationRecordAdatper extends BaseQuickAdapter<MultiItemEntity, BaseViewHolder> {


    public BJViolationRecordAdatper(List<MultiItemEntity> data) {
        // The list is handed to the base adapter, which keeps it and calls convert once per
        // visible row.
        super(R.layout.bj_layout_violation_record_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        JNViolationRecordItemLayout vioRecord = (JNViolationRecordItemLayout) helper.getView(R.id.vioRecord);
        ImageView ivImg = (ImageView) helper.getView(R.id.ivImg);


        // The type argument of the cast is not checked at run time, so each MultiItemBean in the
        // list must wrap a JNPagerFineRecordDto for these getters to work.
        if (item instanceof MultiItemBean) {
            vioRecord.setData(
                    ((MultiItemBean<JNPagerFineRecordDto>) item).getDto().getViolationTypeIdMessage(),
                    DateUtils.formatDateTime(((MultiItemBean<JNPagerFineRecordDto>) item).getDto().getCreateTime()),
                    ((MultiItemBean<JNPagerFineRecordDto>) item).getDto().getContent(),
                    ((MultiItemBean<JNPagerFineRecordDto>) item).getDto().getAddress()
            );
        }

    }

}
