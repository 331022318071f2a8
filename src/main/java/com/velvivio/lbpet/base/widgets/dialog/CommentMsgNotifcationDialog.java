/*
 * Asks the user to turn on notifications in a centered, full-width dialog. The open button sends
 * the user to the system notification settings, and cancel simply closes the dialog. Every
 * dismissal, from either button or any other path, saves a true flag through ShareUtil. During
 * view setup, part of the layout's content text is given a styled span.
 */
package com.velvivio.lbpet.base.widgets.dialog;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.ypx.imagepicker.utils.PPermissionUtils;
import com.velvivio.lbpet.base.R;
import com.velvivio.lbpet.base.utils.ShareUtil;
import com.velvivio.zcj_common_libs.base.BaseDialog;

public class CommentMsgNotifcationDialog extends BaseDialog {
    TextView tvOpen;
    TextView tvContent;
    public CommentMsgNotifcationDialog(Activity context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_comment_msg_notifcation_layout;
    }

    @Override
    protected void initView() {
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
         tvOpen=findViewById(R.id.tvOpen);
        TextView cancrl=findViewById(R.id.tvCancel);
         tvContent=findViewById(R.id.tvContent);
        cancrl.setOnClickListener(v -> {
            dismiss();
        });
        tvOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity and the code 88 are passed straight through to the library helper
                // before the dialog closes.
                PPermissionUtils.gotoNotificationSetting(activity,88);
                dismiss();
            }
        });
        setTvContentStyle();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        ShareUtil.getInstance().saveBoolean("key_code_msg_notifction",true);
    }

    /**
     * Rebuilds the current text of tvContent with the characters at indices 2 to 7 (end index 8 is
     * exclusive) drawn bold, in the my_color_222222 colour and without underline. The text must be
     * at least 8 characters long, or setSpan throws.
     */
    private void setTvContentStyle(){
        String text=tvContent.getText().toString();
        SpannableStringBuilder builder=new SpannableStringBuilder(text);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setTypeface(Typeface.DEFAULT_BOLD);
                ds.setColor(ContextCompat.getColor(activity,R.color.my_color_222222));
            }

            @Override
            public void onClick(@NonNull View widget) {

            }
        }
                ,2,8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A ClickableSpan only receives touches when the TextView uses LinkMovementMethod, and
        // this span's onClick does nothing.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvContent.setText(builder);
    }

    /**
     * Replaces the text with a plain string, which drops the bold span set in setTvContentStyle.
     * tvContent is assigned in initView, so call this only after setup.
     */
    public void setTvContent(String content){
        tvContent.setText(content);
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

    }

}
