/*
 * Handles the card mode dialog choice without using the chosen mode: it shows a hint dialog when
 * the activity's mod is 0, otherwise switches real-time tracking and the model to 0.
 */
package com.velvivio.zcbproject.operation.ui.sports

import com.velvivio.lbpet.base.utils.DialogUtils

/**
 * 模式选择回调
 */
class PetGpsActivityCardModeListener(private val activity: PetGpsActivity): DialogUtils.CardModeListener {
    override fun onSelect(mode: Int) {
        if (activity.mod == 0) {
            activity.hintTitleDialog.show()
            return
        }
        activity.RepeatCancel = false
        activity.realTimeSwitch(0)
        activity.setModel(0)
    }
}
