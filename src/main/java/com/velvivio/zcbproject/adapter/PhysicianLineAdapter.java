/*
 * Binds one consultation record per row into a SuperAdapter layout and picks the two action
 * buttons from the record's status. onBind fills the texts and the doctor's avatar, then asks
 * buttonWords for a two-slot array, where slot 0 drives the left button and slot 1 the right. Both
 * buttons report to one PhysicianLineCallback, which tells them apart by view id. Subclasses pass
 * their own layout through the protected constructor and override buttonWords to change the
 * labels.
 */
package com.velvivio.zcbproject.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.velvivio.lbpet.R;
import com.velvivio.lbpet.base.bean.MyPhysicianBean;
import com.velvivio.zcbproject.callback.PhysicianLineCallback;

import com.velvivio.zcbproject.common.utils.ImageLoader;
import com.velvivio.zcj_common_libs.utils.DateUtil;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

import java.util.List;

/**
 * 我的在线咨询：标题、内容、医生、时间、订单号；左右按钮按状态给字（0 待支付：删除 / 支付，1：进入咨询），点击交给回调
 */
public class PhysicianLineAdapter extends SuperAdapter<MyPhysicianBean> {
    /**
     * Read when a button is clicked, not when the row is bound, so a callback set after binding
     * still gets clicks; while it is null, clicks are dropped.
     */
    private PhysicianLineCallback callback;

    public PhysicianLineAdapter(Context context, List<MyPhysicianBean> items) {
        this(context, items, R.layout.item_physician_line_layout);
    }

    protected PhysicianLineAdapter(Context context, List<MyPhysicianBean> items, int layoutId) {
        super(context, items, layoutId);
    }

    public void setCallback(PhysicianLineCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, final int layoutPosition, MyPhysicianBean item) {
        holder.setText(R.id.tv_order_no, item.getOrderNo());
        holder.setText(R.id.tvTitle, item.getTitle());
        holder.setText(R.id.tvContent, item.getContent());
        holder.setText(R.id.tv_answerquestion_name, item.getReplierNickname());
        holder.setText(R.id.tv_askquestion_time, DateUtil.times2Date(item.getCreateTime()));
        ImageLoader.getInstance().loadImage(getContext(), (ImageView) holder.findViewById(R.id.iv_doctor_icon), item.getReplierHeadId());
        // Example: status 1 gives a null left slot and a label in the right slot, so the left
        // button is gone and only the right one shows.
        String[] words = buttonWords(item.getStatus());
        holder.setVisibility(R.id.tv_left, words[0] == null ? View.GONE : View.VISIBLE);
        holder.setText(R.id.tv_left, words[0]);
        holder.setVisibility(R.id.tv_right, words[1] == null ? View.GONE : View.VISIBLE);
        holder.setText(R.id.tv_right, words[1]);
        // Both listeners keep the position from this bind and send the clicked view's id, so the
        // receiver tells left from right by R.id.tv_left or R.id.tv_right.
        holder.setOnClickListener(R.id.tv_left, v -> {
            if (callback != null) {
                callback.onChildClick(v.getId(), layoutPosition);
            }
        });
        holder.setOnClickListener(R.id.tv_right, v -> {
            if (callback != null) {
                callback.onChildClick(v.getId(), layoutPosition);
            }
        });
    }

    /** The words of the left and right buttons for a status; null hides the button. */
    protected String[] buttonWords(int status) {
        switch (status) {
            case 0:
                return new String[]{"删除", "支付"};
            case 1:
                return new String[]{null, "进入咨询"};
            default:
                return new String[]{null, null};
        }
    }
}
