/*
 * Same comment list as CommentAdapter, but for evaluation article comments and on the
 * support-library RecyclerView. It borrows CommentAdapter.CommentItem for both layout and binding,
 * which works because both classes share a package and CommentItem is package-private.
 */
package com.velvivio.zcbproject.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.velvivio.lbpet.base.bean.EvalutionKnowledgeBean;

import java.util.List;

/**
 * 评测文章的评论列表（support 库的 RecyclerView；条目同 CommentAdapter）
 */
public class CommentAdapter2 extends RecyclerView.Adapter<CommentAdapter2.ViewHolder> {
    private final Context context;
    private final List<EvalutionKnowledgeBean.ContentBean> comments;

    public CommentAdapter2(Context context, List<EvalutionKnowledgeBean.ContentBean> comments) {
        this.context = context;
        this.comments = comments;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflation and view lookup come from CommentItem, so a change to the comment row affects
        // both adapters.
        return new ViewHolder(CommentAdapter.CommentItem.inflate(context, parent));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        EvalutionKnowledgeBean.ContentBean comment = comments.get(position);
        holder.item.bind(comment.getUserHeadId(), comment.getUserNickname(), comment.getCreateTime(), comment.getContent());
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final CommentAdapter.CommentItem item;

        ViewHolder(View itemView) {
            super(itemView);
            item = new CommentAdapter.CommentItem(itemView);
        }
    }
}
