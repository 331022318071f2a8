/*
 * Binds comment items to a fixed row layout showing the avatar, nickname, content, creation time
 * and an optional author reply. SuperAdapter calls onBind once per row with the item at that
 * position. The name field is set once without checks and then set again, falling back to a label
 * built from the item id when the nickname is empty.
 */
package com.velvivio.zcbproject.operation.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.velvivio.lbpet.base.bean.EvalutionKnowledgeBean;
import com.velvivio.zcbproject.operation.R;
import com.velvivio.zcj_common_libs.utils.GlideUtils;
import com.velvivio.zcj_common_libs.utils.MyDateUtils;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class EvaluationLeaveMesaageAdapter extends SuperAdapter<EvalutionKnowledgeBean.ContentBean> {

    public EvaluationLeaveMesaageAdapter(Context context, List<EvalutionKnowledgeBean.ContentBean> items) {
        super(context, items, R.layout.operation_item_leavemessage_layout);
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, EvalutionKnowledgeBean.ContentBean item) {
        ImageView imgUserHead = (ImageView)holder.findViewById(R.id.iv_leavemsg);
        GlideUtils.getInstances().loadRoundImg(getContext(),imgUserHead,item.getUserHeadId());
        holder.setText(R.id.tv_leavemsg_name, item.getUserNickname());
        holder.setText(R.id.tv_leavemsg_content,item.getContent());
        // Example: an empty nickname with id 42 shows "用户 42".
        if (item.getUserNickname().isEmpty()){
            holder.setText(R.id.tv_leavemsg_name, "用户 " + item.getId());
        }else {
            holder.setText(R.id.tv_leavemsg_name, item.getUserNickname());
        }
        // createTime is parsed as milliseconds; a null or empty value leaves whatever time text
        // the recycled row already held, and a non-numeric value makes parseLong throw.
        if (item.getCreateTime() != null && !item.getCreateTime().isEmpty()){
            holder.setText(R.id.tv_leavemsg_time,MyDateUtils.getTimeFormatMillsn(Long.parseLong(item.getCreateTime())));
        }
        // Visibility of the reply block follows the isIsCommentReply flag alone, while its text is
        // only set when the reply DTO is present.
        holder.setVisibility(R.id.relative_repliy,item.isIsCommentReply() ? View.VISIBLE : View.GONE);
        if (item.getArticleCommentReplyDTO() != null){
            holder.setText(R.id.tv_author_reply,item.getArticleCommentReplyDTO().getContent());
        }
    }
}
