/*
 * Presents a bottom-anchored merchant comment input built on CommentToolbarLayout and hands the
 * typed text to a caller-supplied SumbitCommentLisener. Showing the dialog raises the soft
 * keyboard, and every dismissal hides it first. Tapping send closes the dialog and then passes the
 * content to the listener, if one is set. Back or a touch outside also closes it, and hint and
 * clearing calls are forwarded to the toolbar.
 */
package com.velvivio.lbpet.base.widgets.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.velvivio.lbpet.base.R;
import com.velvivio.lbpet.base.widgets.CommentToolbarLayout;
import com.velvivio.zcj_common_libs.base.BaseDialog;
import com.velvivio.zcj_common_libs.utils.InputTools;

/**
 * 商家评论
 */
public class MerCommentDialog extends BaseDialog {
    CommentToolbarLayout commentTool;
    SumbitCommentLisener lisener;
    public interface SumbitCommentLisener{
        void onSumbitComment(String etnity);
    }
    public MerCommentDialog(Activity context) {
        super(context, R.style.transparent_style_dialog);

    }


    @Override
    protected int getLayoutId() {
        return R.layout.dialog_merchant_comment;
    }

    @Override
    protected void initView() {
        // The toolbar is looked up first because the rest of setup and every public helper
        // delegate to it.
        commentTool=findViewById(R.id.commentTool);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width=WindowManager.LayoutParams.MATCH_PARENT;
        lp.height=WindowManager.LayoutParams.WRAP_CONTENT;
        setCanceledOnTouchOutside(true);
        window.setAttributes(lp);
        commentTool.setEditTextColor(ContextCompat.getColor(getContext(),R.color.my_color_333333));

        setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                //按下返回键时
                if (keyCode==KeyEvent.KEYCODE_BACK){
                    dismiss();
                }
                return false;
            }
        });
        // Limits the comment to 200 characters.
        commentTool.getSentCommentEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});


    }

    public void setHintText(String text){
        commentTool.setTextHint(text);
    }
    public void emptyContent(){
        commentTool.setEmpetyInputContent();
    }
    @Override
    protected View getBindingView() {
        return null;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {
        commentTool.setCommentToolbarSentListener(new CommentToolbarLayout.CommentToolbarSentListener() {
            @Override
            public void onClickSendButton(String content) {
                // The dialog closes, hiding the keyboard, before the listener runs. With no
                // listener set, the content is dropped.
                dismiss();
                if (lisener != null) {
                    lisener.onSumbitComment(content);
                }
            }
        }); }

    public void setSumbitConmmentLisener(SumbitCommentLisener sumbitConmmentLisener) {
        this.lisener = sumbitConmmentLisener;
    }

    @Override
    public void show() {
        // The keyboard is requested after super.show, once the window is showing.
        super.show();
        InputTools.ShowKeyboard(commentTool);
    }
    public void setEdittextFocus(){
        commentTool.setEdittextFocus();
    }
    @Override
    public void dismiss() {
        // The keyboard is hidden before super.dismiss, while the toolbar's window still exists.
        InputTools.HideKeyboard(commentTool);
        super.dismiss();
    }

    /**
     * Does the same as emptyContent: both clear the toolbar's input.
     */
    public void setEmpetyInputContent() {
        commentTool.setEmpetyInputContent();
    }
}
