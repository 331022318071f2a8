/*
 * Gives the keyboard calls of InputTools lower-case names, with two aliases each for hiding and
 * showing; InputTools ignores null views.
 */
package com.velvivio.zcj_common_libs.utils;

import android.view.View;

public class KeyboardUtils {

    public static void hideKeyboard(View view) {
        InputTools.HideKeyboard(view);
    }

    public static void hideSoftInput(View view) {
        InputTools.HideKeyboard(view);
    }

    public static void showKeyboard(View view) {
        InputTools.ShowKeyboard(view);
    }

    public static void showSoftInput(View view) {
        InputTools.ShowKeyboard(view);
    }
}
