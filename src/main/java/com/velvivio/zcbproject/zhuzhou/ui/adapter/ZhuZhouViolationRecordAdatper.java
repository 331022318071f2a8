/*
 * Displays record rows in a list using one item layout. convert only fills rows whose entity is a
 * MultiItemBean. It reads that entity's DTO as a JNPagerFineRecordDto and passes the violation
 * type message, the formatted create time, the content and the address to the record item view.
 */
package com.velvivio.zcbproject.zhuzhou.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.velvivio.lbpet.base.bean.MultiItemBean;
import com.velvivio.lbpet.base.dto.JNPagerFineRecordDto;
import com.velvivio.lbpet.base.widgets.JNViolationRecordItemLayout;
import com.velvivio.zcbproject.zhuzhou.R;
import com.velvivio.zcj_common_libs.utils.DateUtil;

import java.util.List;

public class ZhuZhouViolationRecordAdatper extends BaseQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public ZhuZhouViolationRecordAdatper(List<MultiItemEntity> datas){
        super(R.layout.zhuzhou_layout_violation_record_item,datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        JNViolationRecordItemLayout view = helper.getView(R.id.vioRecord);
        ImageView ivImg = helper.getView(R.id.ivImg);
        // Rows holding other MultiItemEntity types keep their views as they were, and a DTO of
        // another class fails the cast with ClassCastException.
        if(item instanceof MultiItemBean){
            MultiItemBean multiItemBean = (MultiItemBean)item;
            view.setData(((JNPagerFineRecordDto)multiItemBean.getDto()).getViolationTypeIdMessage()
                    , DateUtil.times2Date(((JNPagerFineRecordDto)multiItemBean.getDto()).getCreateTime())
                    ,((JNPagerFineRecordDto)multiItemBean.getDto()).getContent()
                    ,((JNPagerFineRecordDto)multiItemBean.getDto()).getAddress());
        }
    }
}
