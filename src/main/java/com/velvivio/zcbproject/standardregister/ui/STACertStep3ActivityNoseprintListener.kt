/*
 * Handles noseprint initialisation for STACertStep3Activity: result 0 opens the capture screen,
 * while any other result shows the code and info in a toast posted through runOnUiThread.
 */
package com.velvivio.zcbproject.standardregister.ui

import com.valrelin.noseprint.manage.NoseprintConfigure
import com.velvivio.lbpet.base.utils.ToastUtils

class STACertStep3ActivityNoseprintListener(
    private val activity: STACertStep3Activity
) : NoseprintConfigure.OnInitListener {
    override fun onApplyInit(result: Int, info: String) {
        if (result == 0) {
            //进入鼻纹采集界面
            activity.startCaptureActivity()
        } else {
            activity.runOnUiThread {
                ToastUtils.showToast("授权结果：($result，$info)")
            }
        }
    }
}
