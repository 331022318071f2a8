/*
 * Shows or hides the soft keyboard for a view through InputMethodManager, returning quietly on a
 * null view or a missing service.
 */
package com.velvivio.zcj_common_libs.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class InputTools {

    public static void HideKeyboard(View v) {
        if (v == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Uses the view's window token, which is null while the view is not attached to a
            // window.
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    public static void ShowKeyboard(View v) {
        if (v == null) {
            return;
        }
        // Focus comes first because the input method shows only for the focused view.
        v.requestFocus();
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /** Makes the field take focus and the keyboard, with the cursor at the end. */
    public static void setEditFocusable(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        // Puts the cursor after the last character, so a field holding "abc" gets selection 3.
        editText.setSelection(editText.getText().length());
        ShowKeyboard(editText);
    }
}
