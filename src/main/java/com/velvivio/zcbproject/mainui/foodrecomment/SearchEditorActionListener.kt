/*
 * Handles editor actions from a text field. The search action shows a toast, and every action
 * returns true, so the keyboard event is always consumed.
 */
package com.velvivio.zcbproject.mainui.foodrecomment

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.velvivio.zcbproject.common.utils.ToastUtils

internal object SearchEditorActionListener :TextView.OnEditorActionListener{
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH){
            ToastUtils.show("点击搜索")
        }
        return true
    }
}
