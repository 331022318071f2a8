/*
 * Handles taps on the action buttons shown under one transfer record. Each ButtonObj's id picks
 * the action: 0 refuses, 1 accepts, 2 opens the transfer result screen, and any other id does
 * nothing. Accepting first asks the server for the owner's registration status, then either
 * confirms at once or sends the user to the accept screen. Refusing confirms at once with pass
 * false. A successful confirm is posted on the default EventBus as a TransferEvent, 0 for accept
 * and 1 for refuse, and this adapter's own data is left unchanged.
 */
package com.velvivio.zcbproject.subtransfer.adapter

import android.widget.TextView

import cn.zalritra.restlib.RestCallback

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvivio.lbpet.base.dto.SeeAuthInfoDto
import com.velvivio.lbpet.base.model.AuthInfoModel
import com.velvivio.lbpet.base.model.TransferConfirmModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.router.subtransfer.SubTransferRouter
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.zcbproject.subtransfer.R
import com.velvivio.zcbproject.subtransfer.dialog.LoadingDialog

import de.greenrobot.event.EventBus
import com.velvivio.lbpet.base.event.TransferEvent

class TransferPetButtonAdapter(datas: List<TransferPetListAdapter.ButtonObj>) :
    BaseQuickAdapter<TransferPetListAdapter.ButtonObj, BaseViewHolder>(
        R.layout.transfer_recycle_item_button,
        datas
    ) {

    val dialog by lazy { LoadingDialog(mContext) }
    override fun convert(helper: BaseViewHolder, item: TransferPetListAdapter.ButtonObj) {
        helper.setText(R.id.tvFlow, item.title)

        helper.getView<TextView>(R.id.tvFlow).setOnClickListener {
            when (item.id) {
                // When the button has no record attached, the id text becomes "0", and the request
                // still goes out with that id.
                0 -> transferRefuse("${item.obj?.id ?: 0L}")
                1 -> transferAccept("${item.obj?.id ?: 0L}")
                2 -> SubTransferRouter.toTransferResult(mContext, "${item.obj?.id ?: 0L}")
            }
        }
    }

    private fun transferAccept(transferId: String) {

        // 先检查实名认证
        val model = AuthInfoModel()
        model.openCityId = LocalData.getLoginUser().cityId.toString() + ""
        RestUtil.getPolicePointApi(mContext).petOwnerRegisterInfo(
            model,
            object : RestCallback<SeeAuthInfoDto?>() {
                override fun success(t: SeeAuthInfoDto?) {
                    // Only registerStatus 3 counts as registered and skips the accept screen. A
                    // null body or any other status routes the user to the accept screen instead.
                    if (t != null && t.registerStatus == 3) {
                        // 已实名
                        confirm(transferId)
                    } else {
                        // 未实名
                        SubTransferRouter.toTransferAcceptActivity(mContext, transferId)
                    }
                }

                override fun error(code: String, errorMsg: String) {
                    // A "400" code is shown as a toast and ends the flow. Every other error code
                    // falls back to the accept screen, so the user can still go on from there.
                    if (code == "400") ToastUtils.showToast(errorMsg) else
                        SubTransferRouter.toTransferAcceptActivity(mContext, transferId)
                }
            })
    }

    private fun confirm(transferId: String){
        val model = TransferConfirmModel()
        model.id = transferId
        model.pass = true
        model.reason = ""
        // Uses the same endpoint as transferRefuse and differs only in pass being true and in
        // posting event code 0 on success. Errors are shown as a toast and post no event.
        RestUtil.getPolicePointApi(mContext).transferConfirm(
            model,
            object : RestCallback<String?>() {
                override fun success(t: String?) {
                    EventBus.getDefault().post(TransferEvent(0))
                }

                override fun error(code: String?, errorMsg: String?) {
                    ToastUtils.showToast(errorMsg)
                }
            })
    }

    private fun transferRefuse(transferId: String) {
        val model = TransferConfirmModel()
        model.id = transferId
        model.pass = false
        model.reason = ""
        RestUtil.getPolicePointApi(mContext).transferConfirm(
            model,
            object : RestCallback<String?>() {
                override fun success(t: String?) {
                    EventBus.getDefault().post(TransferEvent(1))
                }

                override fun error(code: String?, errorMsg: String?) {
                    ToastUtils.showToast(errorMsg)
                }
            })
    }

}
