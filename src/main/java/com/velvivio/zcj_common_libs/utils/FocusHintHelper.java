/*
 * Ties a label's visibility to an input field: the label shows while the field has focus or holds
 * text and is otherwise INVISIBLE, which keeps its layout space so nothing shifts.
 */
package com.velvivio.zcj_common_libs.utils;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

/**
 * 输入框上方的提示文字：输入框获得焦点或已有内容时显示，否则隐藏
 */
public class FocusHintHelper {

    public static void bindHint(final EditText editText, final TextView hint) {
        // Sets the starting state at once, since neither listener fires until focus or text
        // changes.
        update(editText, hint);
        // Replaces any focus listener the field already had.
        editText.setOnFocusChangeListener((v, hasFocus) -> update(editText, hint));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                update(editText, hint);
            }
        });
    }

    private static void update(EditText editText, TextView hint) {
        boolean show = editText.hasFocus() || !TextUtils.isEmpty(editText.getText());
        hint.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }
}
