/*
 * Collects a comment for an article in a bottom-anchored input panel and posts it through the REST
 * API. The caller opens it with showEdit, which stores the article id that the send button reads
 * later, and the keyboard is requested once the window is shown. On a successful post the dialog
 * closes and the refresh listener gets the posted text. The field is then cleared and
 * ReadMessageUntl is asked to show its open-message dialog.
 */
package com.velvivio.lbpet.base.widgets.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import cn.zalritra.restlib.RestCallback;

import com.velvivio.lbpet.base.R;
import com.velvivio.lbpet.base.inteface.CallBackBundleDataOnClick;
import com.velvivio.lbpet.base.inteface.OnReFreshCommentListener;
import com.velvivio.lbpet.base.model.AddCommentModel;
import com.velvivio.lbpet.base.rest.RestUtil;
import com.velvivio.lbpet.base.utils.ReadMessageUntl;
import com.velvivio.lbpet.base.utils.ToastUtils;
import com.velvivio.zcj_common_libs.base.BaseDialog;

public class EveluDetailCommanDialog extends BaseDialog {
    Bundle bundle;
    EditText editText;
    TextView send_tv;
    CallBackBundleDataOnClick callBackBundleDataOnClick;
    OnReFreshCommentListener onReFreshCommentListener;//刷新评论，添加完评论时刷新评论
    AddCommentModel addCommentModel;
    //评测文章id
    int articleId;
    public EveluDetailCommanDialog(Activity context) {
        super(context, R.style.transparent_style_dialog_windowSoftInputMode);
    }

    @Override
    protected View getBindingView() {
        return null;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.dialog_eveludetail_comment_layout;
    }

    @Override
    protected void initView() {
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width=WindowManager.LayoutParams.MATCH_PARENT;
        lp.height=WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        // A single model instance is reused for every post, and its article id and content are
        // overwritten before each request.
        addCommentModel=new AddCommentModel();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {
         editText = findViewById(R.id.edittext);
         send_tv = findViewById(R.id.tv_send_comment);
        // Caps the comment at 200 characters.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
        bundle=new Bundle();
        setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

                // Only ACTION_MULTIPLE key events close the dialog here. Returning false leaves
                // every event to default handling, so Back still works normally.
                if (event.getAction()==KeyEvent.ACTION_MULTIPLE){
                    dismiss();
                }
                return false;
            }
        });

        send_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a zero-length string is rejected, so text made only of spaces passes and is
                // posted.
                if (editText.getText().toString().isEmpty()){
                    ToastUtils.showToast("请填写评论后发表" );
                    return;
                }
                addCommentModel.setArticleId(articleId);
                addCommentModel.setContent(editText.getText().toString());
                RestUtil.getZcbPointApi(getContext()).reviewAddComment(addCommentModel, new RestCallback<String>() {
                    @Override
                    public void success(String s) {
                        ToastUtils.showToast("发表成功" );
                        dismiss();
                        // The text is read before setText("") clears it, so the listener gets the
                        // posted comment. setOnReFreshCommentListener must have been given a
                        // listener before a post succeeds.
                        onReFreshCommentListener.onReFreshComment(editText.getText().toString());
                        editText.setText("");
                        ReadMessageUntl.INSTANCE.showOpenMessageDialog(activity);
                    }
                });
            }
        });
        setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                showKeyboard();
            }
        });
    }
    /**
     * The id is stored before show so the send handler posts against this article.
     */
    public void showEdit(int articleId){
        this.articleId=articleId;
        show();
        editText.setFocusable(true);
    }
    private void showKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        // Flag 1 is InputMethodManager.SHOW_IMPLICIT.
        imm.showSoftInput(editText, 1);
    }
    public void setCallBackBundleDataOnClick(CallBackBundleDataOnClick callBackBundleDataOnClick){
        // A null argument is ignored and any earlier callback is kept.
        if (callBackBundleDataOnClick != null) {
            this.callBackBundleDataOnClick = callBackBundleDataOnClick;
        }
    }
    public void setOnReFreshCommentListener(OnReFreshCommentListener onReFreshCommentListener){
        // A null argument is ignored and any earlier listener is kept.
        if (onReFreshCommentListener != null) {
            this.onReFreshCommentListener = onReFreshCommentListener;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
