/*
 * Fills each row of a violation record list from one item layout. convert handles only
 * MultiItemBean items: it casts their dto to JNPagerFineRecordDto and passes the violation type
 * message, the create time formatted by DateUtil.times2Date, the content and the address to the
 * record view.
 */
package com.velvivio.zcbproject.yyregister.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.velvivio.lbpet.base.bean.MultiItemBean;
import com.velvivio.lbpet.base.dto.JNPagerFineRecordDto;
import com.velvivio.lbpet.base.widgets.JNViolationRecordItemLayout;
import com.velvivio.zcbproject.yyregister.R;
import com.velvivio.zcj_common_libs.utils.DateUtil;

import java.util.List;

public class YYViolationRecordAdatper extends BaseQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public YYViolationRecordAdatper(List<MultiItemEntity> data) {
        super(R.layout.yy_layout_violation_record_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        JNViolationRecordItemLayout vioRecord = helper.getView(R.id.vioRecord);
        ImageView ivImg = helper.getView(R.id.ivImg);
        // Items of any other MultiItemEntity type leave the record view as it was last bound.
        if(item instanceof MultiItemBean) {
            MultiItemBean bean = (MultiItemBean)item;
            vioRecord.setData(((JNPagerFineRecordDto)bean.getDto()).getViolationTypeIdMessage(),
                    DateUtil.times2Date(((JNPagerFineRecordDto)bean.getDto()).getCreateTime()),((JNPagerFineRecordDto)bean.getDto()).getContent(),((JNPagerFineRecordDto)bean.getDto()).getAddress());
        }
    }
}
