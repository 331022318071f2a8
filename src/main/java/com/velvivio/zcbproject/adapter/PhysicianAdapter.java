/*
 * SuperAdapter for the consultation list. It binds asker, date, title, question, doctor's reply
 * and avatar into item_physician_layout, plus the first attached file as an image when there is
 * one. setData swaps the contents of the list handed to the constructor and redraws every row.
 */
package com.velvivio.zcbproject.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.velvivio.lbpet.R;
import com.velvivio.lbpet.base.bean.AllLeaveMsgPhysicianBean;
import com.velvivio.zcbproject.common.utils.ImageLoader;
import com.velvivio.zcj_common_libs.utils.DateUtil;
import com.velvivio.zcj_common_libs.video.MyJZVideoPlayerStandard;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 全部咨询：提问者、标题、内容、医生回复、第一张图片、阅读数、点赞数和点赞状态
 */
public class PhysicianAdapter extends SuperAdapter<AllLeaveMsgPhysicianBean.ContentBean> {
    /**
     * The same list object given to super; setData edits it in place.
     */
    private final List<AllLeaveMsgPhysicianBean.ContentBean> items;
    private final ArrayList<MyJZVideoPlayerStandard> videoPlayers = new ArrayList<>();

    public PhysicianAdapter(Context context, List<AllLeaveMsgPhysicianBean.ContentBean> items) {
        super(context, items, R.layout.item_physician_layout);
        this.items = items;
    }

    public void setData(List<AllLeaveMsgPhysicianBean.ContentBean> data) {
        // Cleared before refilling, so a null argument leaves the list empty.
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
        // Whole-list refresh, since the new contents may differ at any position.
        notifyDataSetChanged();
    }

    public ArrayList<MyJZVideoPlayerStandard> getVideoPlayers() {
        return videoPlayers;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, AllLeaveMsgPhysicianBean.ContentBean item) {
        holder.setText(R.id.tv_askquestion_name, item.getUserNickname());
        // createTime goes through DateUtil.times2Date before display.
        holder.setText(R.id.tv_askquestion_time, DateUtil.times2Date(item.getCreateTime()));
        holder.setText(R.id.tvTitle, item.getTitle());
        holder.setText(R.id.tv_askquestion_content, item.getContent());
        holder.setText(R.id.tv_answerquestion_content, item.getReplyContent());
        ImageLoader.getInstance().loadImage(getContext(), (ImageView) holder.findViewById(R.id.img_ask), item.getUserHeadId());
        ImageView petImg = holder.findViewById(R.id.iv_pet_img);
        // Only the first entry of inquiryFiles is used, and it is always loaded as an image.
        boolean hasImg = item.getInquiryFiles() != null && !item.getInquiryFiles().isEmpty();
        // Visibility is set on every bind, so a recycled row without files hides a picture left by
        // an earlier item.
        petImg.setVisibility(hasImg ? View.VISIBLE : View.GONE);
        if (hasImg) {
            ImageLoader.getInstance().loadImage(getContext(), petImg, item.getInquiryFiles().get(0).getFileUrl());
        }
        holder.setText(R.id.tv_read_count, String.valueOf(item.getReadCount()));
        holder.setText(R.id.tv_like_count, String.valueOf(item.getLikeCount()));
        // likeStatus 1 selects the like icon; other values clear it.
        holder.findViewById(R.id.iv_like).setSelected(item.getLikeStatus() == 1);
    }
}
