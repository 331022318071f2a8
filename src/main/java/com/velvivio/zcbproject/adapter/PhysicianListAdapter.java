/*
 * Fills each row of the online-consultation list from one ContentBean with the asker's avatar,
 * title, content, nickname and creation time. It registers no click listeners of its own.
 */
package com.velvivio.zcbproject.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.velvivio.lbpet.R;
import com.velvivio.lbpet.base.bean.ProfressToLinePhysicianBean;

import com.velvivio.zcbproject.common.utils.ImageLoader;
import com.velvivio.zcj_common_libs.utils.DateUtil;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

import java.util.List;

/**
 * 在线咨询列表：提问者头像、标题、内容、提问者和时间
 */
public class PhysicianListAdapter extends SuperAdapter<ProfressToLinePhysicianBean.ContentBean> {

    public PhysicianListAdapter(Context context, List<ProfressToLinePhysicianBean.ContentBean> items) {
        super(context, items, R.layout.item_physician_list_layout);
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, final int layoutPosition, ProfressToLinePhysicianBean.ContentBean item) {
        holder.setText(R.id.tvTitle, item.getTitle());
        holder.setText(R.id.tvContent, item.getContent());
        holder.setText(R.id.tv_askquestion_name, item.getUserNickname());
        // The raw createTime goes through DateUtil.times2Date before display, unlike the home-page
        // inquiry list, which sets its time text as it comes.
        holder.setText(R.id.tv_askquestion_time, DateUtil.times2Date(item.getCreateTime()));
        // The avatar is loaded into img_ask from the user's head id.
        ImageLoader.getInstance().loadImage(getContext(), (ImageView) holder.findViewById(R.id.img_ask), item.getUserHeadId());
    }
}
