/*
 * Rating box for an inquiry: setCommentData stores the inquiry id, open shows the dialog, and send
 * posts the id and text to the physician comment endpoint. Unlike the other input dialogs, onSent
 * does not dismiss, so the box stays open with a cleared field until the listener or the user
 * closes it.
 */
package com.velvivio.zcbproject.common.widgets;

import android.content.Context;

import cn.zalritra.restlib.RestCallback;

import com.velvivio.lbpet.base.model.InqueryCommentTagModel;
import com.velvivio.lbpet.base.model.PhysicianCommentModel;
import com.velvivio.lbpet.base.rest.RestUtil;
import com.velvivio.zcbproject.listener.CommentListener;

import java.util.List;

/**
 * 留言问诊的评价框：提交成功后把评价内容交给 CommentListener
 */
public class CommentPresenter extends CommentInputDialog {
    private CommentListener listener;
    private List<InqueryCommentTagModel> tags;

    public CommentPresenter(Context context) {
        super(context, "请输入评价内容");
    }

    public void setOnCommentListener(CommentListener listener) {
        this.listener = listener;
    }

    /** 评价 inquiryId 这条问诊，tags 为可选的评价标签 */
    public void setCommentData(int inquiryId, List<InqueryCommentTagModel> tags) {
        // Sets the target directly instead of through showFor, so this must be called before open;
        // otherwise send uses the previous id, or zero if none was set.
        this.targetId = inquiryId;
        this.tags = tags;
    }

    public void open() {
        show();
    }

    @Override
    protected void send(int inquiryId, String content, RestCallback<String> callback) {
        PhysicianCommentModel model = new PhysicianCommentModel();
        model.setInquiryId(inquiryId);
        model.setCommentContent(content);
        RestUtil.getZcbPointApi(getContext()).physicianaddComment(model, callback);
    }

    @Override
    protected void onSent(String content) {
        if (listener != null) {
            listener.commentSubmit(content);
        }
    }
}
