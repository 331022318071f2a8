/*
 * RecyclerView adapter for article comments that keeps the caller's list and binds each entry
 * through CommentItem, a view binder also used by CommentAdapter2. CommentItem inflates
 * item_article_comment_layout and finds its four views once per holder. On each bind it fills
 * nickname and text, formats numeric timestamps, and loads the avatar or a default one.
 */
package com.velvivio.zcbproject.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvivio.lbpet.R;
import com.velvivio.zcbproject.common.dto.XkaArticleCommentDto;
import com.velvivio.zcbproject.common.utils.ImageLoader;
import com.velvivio.zcbproject.common.utils.TimeUtils;

import java.util.List;

/**
 * 资讯文章的评论列表
 */
public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.ViewHolder> {
    private final Context context;
    /**
     * Held by reference and not copied, so getItemCount and binding see whatever the list holds at
     * that moment.
     */
    private final List<XkaArticleCommentDto.ContentBean> comments;

    public CommentAdapter(Context context, List<XkaArticleCommentDto.ContentBean> comments) {
        this.context = context;
        this.comments = comments;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(CommentItem.inflate(context, parent));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        XkaArticleCommentDto.ContentBean comment = comments.get(position);
        holder.item.bind(comment.getUserHeadId(), comment.getUserNickname(), comment.getCreateTime(), comment.getContent());
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Created once per holder, so the findViewById lookups happen at creation and not on each
         * bind.
         */
        final CommentItem item;

        ViewHolder(View itemView) {
            super(itemView);
            item = new CommentItem(itemView);
        }
    }

    /** 一条评论的头像、昵称、时间和内容；CommentAdapter2 也用它 */
    static class CommentItem {
        final ImageView head;
        final TextView nickname;
        final TextView time;
        final TextView content;

        CommentItem(View itemView) {
            head = itemView.findViewById(R.id.iv_comment_head);
            nickname = itemView.findViewById(R.id.tv_comment_nickname);
            time = itemView.findViewById(R.id.tv_comment_time);
            content = itemView.findViewById(R.id.tv_comment_content);
        }

        static View inflate(Context context, ViewGroup parent) {
            // attachToRoot is false because the RecyclerView attaches the view itself; parent
            // still supplies the layout params.
            return LayoutInflater.from(context).inflate(R.layout.item_article_comment_layout, parent, false);
        }

        void bind(String headId, String userNickname, String createTime, String text) {
            nickname.setText(userNickname);
            content.setText(text);
            // A createTime made only of digits is parsed as a long and formatted by
            // TimeUtils.formatTime. Any other text, including null or empty, is shown as it is.
            time.setText(!TextUtils.isEmpty(createTime) && TextUtils.isDigitsOnly(createTime)
                    ? TimeUtils.formatTime(Long.parseLong(createTime)) : createTime);
            // An empty head id sets the default avatar explicitly, so a recycled view does not
            // keep the previous comment's picture.
            if (!TextUtils.isEmpty(headId)) {
                ImageLoader.getInstance().loadImage(head.getContext(), head, headId);
            } else {
                head.setImageResource(R.mipmap.ic_author_avatar);
            }
        }
    }
}
