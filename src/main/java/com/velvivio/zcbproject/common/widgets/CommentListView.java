/*
 * Follow-up question box for an inquiry: send posts the inquiry id and text to the follow-up
 * endpoint, and onSent closes the box and hands the text to the SupplementCallback. Input checks
 * and error toasts come from the base class.
 */
package com.velvivio.zcbproject.common.widgets;

import android.content.Context;

import cn.zalritra.restlib.RestCallback;

import com.velvivio.lbpet.base.rest.RestUtil;
import com.velvivio.zcbproject.callback.SupplementCallback;
import com.velvivio.zcbproject.common.model.PhyContinueAskModel;

/**
 * 留言问诊的追问框：提交成功后把追问内容交给 SupplementCallback
 */
public class CommentListView extends CommentInputDialog {
    private SupplementCallback callback;

    public CommentListView(Context context) {
        super(context, "请输入追问内容");
    }

    public void setOnReFreshCommentListener(SupplementCallback callback) {
        this.callback = callback;
    }

    /** 为 inquiryId 这条问诊打开追问框 */
    public void showSupplementInput(int inquiryId) {
        showFor(inquiryId);
    }

    @Override
    protected void send(int inquiryId, String content, RestCallback<String> callback) {
        // The id received here is the one stored by showSupplementInput.
        PhyContinueAskModel model = new PhyContinueAskModel();
        model.setInquiryId(inquiryId);
        model.setSupplementContent(content);
        RestUtil.getZcbPointApi(getContext()).phyContinueAsk(model, callback);
    }

    @Override
    protected void onSent(String content) {
        dismiss();
        if (callback != null) {
            callback.onCallback(content);
        }
    }
}
