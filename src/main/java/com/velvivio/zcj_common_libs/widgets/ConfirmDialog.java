/*
 * Dialog with a title, a message and two buttons, whose texts and click listeners can be set
 * before or after it is created. The setters store their values in fields and call refresh, which
 * writes them to the views only once createView has bound those views in onCreate. onCreate then
 * calls refresh itself, so values set before showing still appear. Subclasses change the layout by
 * overriding createView, which must assign all four view fields. addButton maps a first and second
 * button onto the no and yes buttons.
 */
package com.velvivio.zcj_common_libs.widgets;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.velvivio.zcj_common_libs.R;
import com.velvivio.zcj_common_libs.databinding.MyDialogLayoutBinding;

/**
 * A title, a message and a yes and a no button.
 */
public class ConfirmDialog extends Dialog {
    protected TextView titleTv;
    protected TextView messageTv;
    protected Button yesBtn;
    protected Button noBtn;
    private String titleStr;
    private String messageStr;
    private String yesStr;
    private String noStr;
    private onYesOnclickListener yesOnclickListener;
    private onNoOnclickListener noOnclickListener;

    public ConfirmDialog(Activity activity) {
        super(activity, R.style.transparent_style_dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(createView());
        // A touch outside the dialog doesn't dismiss it.
        setCanceledOnTouchOutside(false);
        // The button handlers don't dismiss the dialog; a listener has to do that if it is wanted.
        yesBtn.setOnClickListener(v -> {
            if (yesOnclickListener != null) {
                yesOnclickListener.onYesOnclick();
            }
        });
        noBtn.setOnClickListener(v -> {
            if (noOnclickListener != null) {
                noOnclickListener.onNoClick();
            }
        });
        // Applies texts that were set before creation, which refresh skipped while the views were
        // still null.
        refresh();
    }

    /** Inflates the layout and sets the four views. */
    protected View createView() {
        MyDialogLayoutBinding binding = MyDialogLayoutBinding.inflate(getLayoutInflater());
        titleTv = binding.title;
        messageTv = binding.message;
        yesBtn = binding.yes;
        noBtn = binding.no;
        return binding.getRoot();
    }

    private void refresh() {
        // The views stay null until onCreate runs createView, so an earlier setter call only
        // stores its value.
        if (titleTv == null) {
            return;
        }
        // A null field leaves the layout's own text in place.
        if (titleStr != null) {
            titleTv.setText(titleStr);
        }
        if (messageStr != null) {
            messageTv.setText(messageStr);
            // An empty message hides the message view; any other text shows it again.
            messageTv.setVisibility(TextUtils.isEmpty(messageStr) ? View.GONE : View.VISIBLE);
        }
        if (yesStr != null) {
            yesBtn.setText(yesStr);
        }
        if (noStr != null) {
            noBtn.setText(noStr);
        }
    }

    public void setTitle(String title) {
        titleStr = title;
        refresh();
    }

    public void setMessage(String message) {
        messageStr = message;
        refresh();
    }

    public void setYesOnclickListener(String str, onYesOnclickListener listener) {
        // A null text keeps the earlier button text, but the listener is replaced even when it is
        // null, which turns clicks into no-ops.
        if (str != null) {
            yesStr = str;
        }
        yesOnclickListener = listener;
        refresh();
    }

    public void setNoOnclickListener(String str, onNoOnclickListener listener) {
        if (str != null) {
            noStr = str;
        }
        noOnclickListener = listener;
        refresh();
    }

    public interface onYesOnclickListener {
        void onYesOnclick();
    }

    public interface onNoOnclickListener {
        void onNoClick();
    }

    /**
     * Counts addButton calls and is never reset, so a third call sets the yes button again.
     */
    private int buttonCount;

    public void setTitleText(String title) {
        setTitle(title);
    }

    public void setMessageText(String message) {
        setMessage(message);
    }

    /** The first button added is the cancel button, the second the confirm button. */
    public void addButton(String text, com.velvivio.zcj_common_libs.dialog.DialogCallbacks.ButtonCallback callback) {
        // The post-increment tests the count from before this call, so only the first call takes
        // the no branch.
        if (buttonCount++ == 0) {
            setNoOnclickListener(text, callback::onClick);
        } else {
            setYesOnclickListener(text, callback::onClick);
        }
    }
}
