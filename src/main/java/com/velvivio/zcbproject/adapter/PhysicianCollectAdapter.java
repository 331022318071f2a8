/*
 * SuperAdapter for the user's collected consultations. It binds asker, title, text, counts, like
 * state and avatar, then shows the first attached file: as a video player when its type is 2,
 * otherwise as a rounded image. Each player it sets up is added to videoPlayers, which
 * getVideoPlayers hands to the caller.
 */
package com.velvivio.zcbproject.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.velvivio.lbpet.R;
import com.velvivio.lbpet.base.bean.MyCollectPhysicianBean;
import com.velvivio.zcbproject.common.utils.ImageLoader;
import com.velvivio.zcj_common_libs.video.MyJZVideoPlayerStandard;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 我收藏的咨询：提问人、标题、内容、首个附件（图片或视频）、阅读和点赞
 */
public class PhysicianCollectAdapter extends SuperAdapter<MyCollectPhysicianBean> {
    /**
     * Grows as rows are bound and is never cleared here; the contains check keeps a recycled
     * player view from being added twice.
     */
    private final List<MyJZVideoPlayerStandard> videoPlayers = new ArrayList<>();

    public PhysicianCollectAdapter(Context context, List<MyCollectPhysicianBean> items) {
        super(context, items, R.layout.item_physician_collect_layout);
    }

    public List<MyJZVideoPlayerStandard> getVideoPlayers() {
        return videoPlayers;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, MyCollectPhysicianBean item) {
        holder.setText(R.id.tv_name, item.getUsername());
        holder.setText(R.id.tv_title, item.getTitle());
        holder.setText(R.id.tv_content, item.getContent());
        holder.setText(R.id.tv_read_count, String.valueOf(item.getReadCount()));
        holder.setText(R.id.tv_like_count, String.valueOf(item.getLikeCount()));
        holder.findViewById(R.id.iv_like).setSelected(item.getLikeStatus() == 1);
        ImageLoader.getInstance().loadHeadImage(getContext(), (ImageView) holder.findViewById(R.id.iv_head), item.getUserHeadId());

        ImageView image = holder.findViewById(R.id.iv_img);
        MyJZVideoPlayerStandard video = holder.findViewById(R.id.video);
        // Both attachment views start hidden, so a recycled row shows neither until this item's
        // file picks one.
        image.setVisibility(View.GONE);
        video.setVisibility(View.GONE);
        List<MyCollectPhysicianBean.InquiryFilesBean> files = item.getInquiryFiles();
        // A null or empty file list leaves both hidden and ends the bind.
        if (files == null || files.isEmpty()) {
            return;
        }
        MyCollectPhysicianBean.InquiryFilesBean file = files.get(0);
        // Example: a first file of type 2 sets up the player with its URL. Type 1, or any other
        // value, loads the URL into the image view through loadRoundedImage with the 2f argument.
        if (file.getType() == 2) {
            video.setVisibility(View.VISIBLE);
            video.setUp(file.getFileUrl(), 0, "");
            if (!videoPlayers.contains(video)) {
                videoPlayers.add(video);
            }
        } else {
            image.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().loadRoundedImage(getContext(), image, 2f, file.getFileUrl());
        }
    }
}
