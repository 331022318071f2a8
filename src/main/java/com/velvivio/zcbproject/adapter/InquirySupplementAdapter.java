/*
 * SuperAdapter for follow-up questions on an inquiry, binding nickname, time, content and avatar
 * into item_inquiry_supplement_layout.
 */
package com.velvivio.zcbproject.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.velvivio.lbpet.R;
import com.velvivio.lbpet.base.bean.PhysicianDetailBean;
import com.velvivio.zcbproject.common.utils.ImageLoader;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

import java.util.List;

/**
 * 问诊追问列表：追问人、头像、时间和内容
 */
public class InquirySupplementAdapter extends SuperAdapter<PhysicianDetailBean.InquirySupplements> {

    public InquirySupplementAdapter(Context context, List<PhysicianDetailBean.InquirySupplements> items) {
        super(context, items, R.layout.item_inquiry_supplement_layout);
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, PhysicianDetailBean.InquirySupplements item) {
        holder.setText(R.id.tv_name, item.getUserNickname());
        // supplementTime is shown as received, with no formatting.
        holder.setText(R.id.tv_time, item.getSupplementTime());
        holder.setText(R.id.tv_content, item.getSupplementContent());
        // The avatar goes through loadHeadImage rather than loadImage, which the other fields'
        // images use.
        ImageLoader.getInstance().loadHeadImage(getContext(), (ImageView) holder.findViewById(R.id.iv_head), item.getUserHeadId());
    }
}
