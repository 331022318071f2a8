/*
 * Binds each chosen inquiry on the home page: asker and replier texts, read and like counts, two
 * avatars, and one media area picked from the inquiry's files. The media area is the video player,
 * a single picture or a picture grid, and onBind hides all three before showing at most one. Each
 * video player given a source is kept in videoPlayers, which the adapter hands out so its owner
 * can reach those players.
 */
package com.velvivio.zcbproject.adapter;

import android.content.Context;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import com.velvivio.lbpet.R;
import com.velvivio.lbpet.base.bean.FirstPageBean;
import com.velvivio.zcbproject.common.adapter.ImageGridAdapter;
import com.velvivio.zcbproject.common.utils.ImageLoader;
import com.velvivio.zcj_common_libs.video.MyJZVideoPlayerStandard;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

import java.util.ArrayList;
import java.util.List;

import cn.jzvd.JZVideoPlayer;

/**
 * The chosen inquiries of the home page: asker, vet's reply, counts, and the first file's picture,
 * pictures or video.
 */
public class PrecisePhysicianAdapter extends SuperAdapter<FirstPageBean.ChosenInquiryListBean> {

    /**
     * Grows as rows bind videos and is not cleared in this class; contains keeps a player from
     * being added twice.
     */
    private final List<MyJZVideoPlayerStandard> videoPlayers = new ArrayList<>();

    public PrecisePhysicianAdapter(Context context, List<FirstPageBean.ChosenInquiryListBean> items) {
        super(context, items, R.layout.item_pricisephysician_layout);
    }

    /**
     * Returns the list itself, not a copy, so the caller sees later additions.
     */
    public List<MyJZVideoPlayerStandard> getVideoPlayers() {
        return videoPlayers;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, FirstPageBean.ChosenInquiryListBean item) {
        holder.setText(R.id.tv_askquestion_name, item.getUserNickname());
        // Creation and reply times are set as delivered, with no date formatting.
        holder.setText(R.id.tv_askquestion_time, item.getCreateTime());
        holder.setText(R.id.tv_askquestion_content, item.getContent());
        holder.setText(R.id.tv_answerquestion_name, item.getReplierNickname());
        holder.setText(R.id.tv_answerquestion_time, item.getReplyTime());
        holder.setText(R.id.tv_answerquestion_content, item.getReplyContent());
        holder.setText(R.id.tv_readamount, String.valueOf(item.getReadCount()));
        holder.setText(R.id.tv_goodamount, String.valueOf(item.getLikeCount()));
        // A likeStatus of 0 shows the grey icon; every other value shows the red one.
        holder.setImageResource(R.id.img_zan, item.getLikeStatus() == 0 ? R.mipmap.ic_zan_gray : R.mipmap.ic_zan_red);
        ImageLoader.getInstance().loadImage(getContext(), (ImageView) holder.findViewById(R.id.img_ask), item.getUserHeadId());
        ImageLoader.getInstance().loadImage(getContext(), (ImageView) holder.findViewById(R.id.iv_doctor_icon), item.getReplierHeadId());

        ImageView petImg = holder.findViewById(R.id.iv_pet_img);
        GridView grid = holder.findViewById(R.id.gridview);
        MyJZVideoPlayerStandard video = holder.findViewById(R.id.jz_video);
        // Rows are recycled, so all three media views are hidden first; otherwise a row could keep
        // the previous item's video or pictures.
        petImg.setVisibility(View.GONE);
        grid.setVisibility(View.GONE);
        video.setVisibility(View.GONE);
        List<FirstPageBean.ChosenInquiryListBean.InquiryFilesBean> files = item.getInquiryFiles();
        if (files == null || files.isEmpty()) {
            return;
        }
        // Only the first file decides: type 2 plays that one file as video and the others are not
        // shown, so types [2, 1] give a video only.
        if (files.get(0).getType() == 2) {
            video.setVisibility(View.VISIBLE);
            video.setUp(files.get(0).getFileUrl(), JZVideoPlayer.SCREEN_WINDOW_LIST, "");
            if (!videoPlayers.contains(video)) {
                videoPlayers.add(video);
            }
        } else if (files.size() == 1) {
            petImg.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().loadImage(getContext(), petImg, files.get(0).getFileUrl());
        } else {
            // Two or more files whose first is not a video all go into the grid, including the url
            // of any later video file.
            List<String> urls = new ArrayList<>();
            for (FirstPageBean.ChosenInquiryListBean.InquiryFilesBean file : files) {
                urls.add(file.getFileUrl());
            }
            grid.setVisibility(View.VISIBLE);
            // The full screen width is passed, so at a width of 1080 pixels each grid cell is 360
            // pixels high.
            grid.setAdapter(new ImageGridAdapter(getContext(), urls, getContext().getResources().getDisplayMetrics().widthPixels));
        }
    }
}
