/*
 * Sends media picked on a MerchantDetailActivity to a submit screen, passing the given
 * MerchantSpiderDto along. Exactly one video item takes the video route, any other non-empty pick
 * takes the image route, and null or empty results and pick failures are only logged.
 */
package com.velvivio.zcbproject.operation.ui.merchant

import com.ypx.imagepicker.bean.ImageItem
import com.ypx.imagepicker.bean.PickerError
import com.ypx.imagepicker.data.OnImagePickCompleteListener2
import com.velvivio.lbpet.base.dto.MerchantSpiderDto
import com.velvivio.lbpet.base.router.operation.OperationRouter
import com.velvivio.zcj_common_libs.utils.LogUtil

internal class MerchantDetailActivityImagePickListener constructor(val activity: MerchantDetailActivity, val bean: MerchantSpiderDto):OnImagePickCompleteListener2 {
    override fun onImagePickComplete(data: ArrayList<ImageItem>?) {
        if (data != null && data.size == 1 && data[0].isVideo) {
            OperationRouter.toLifeSubmitActivityFromVideo(activity.mContext, data, bean)
        } else  if (data!= null &&data.size>0){
            OperationRouter.toLifeSubmitActivityFromImage(
                activity.mContext, data, data[0].cropMode, bean)
        } else {
            LogUtil.d("leon onImagePickComplete $data")
        }
    }

    override fun onPickFailed(error: PickerError?) {
        LogUtil.d("leon " + error?.message)
    }

}
