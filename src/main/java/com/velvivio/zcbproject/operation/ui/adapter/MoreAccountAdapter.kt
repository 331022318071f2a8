/*
 * Lists a pet's guardians with name, masked phone number and avatar, and lets the user delete one.
 * A delete tap opens a confirmation dialog. Its left button calls the delete API with the
 * guardian's pet number, card number and user id, and a loading dialog shows during the call. On
 * success the adapter only notifies removeDatas and leaves updating the list to that listener.
 */
package com.velvivio.zcbproject.operation.ui.adapter

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import cn.zalritra.restlib.RestCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvivio.lbpet.base.bean.GuardianPersonListBean
import com.velvivio.lbpet.base.model.DeleteGuardianModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.widgets.HintTitleDialog
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.widget.dialog.LoadingDialog
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.utils.GlideUtils

class MoreAccountAdapter(data: List<GuardianPersonListBean>?) :
    BaseQuickAdapter<GuardianPersonListBean, BaseViewHolder>(R.layout.item_card_more_account_layout, data) {
    /**
     * Both dialogs are created together on the first delete tap and reused after that.
     * showloadding stays null until then.
     */
    private var deleteDialog: HintTitleDialog? = null
    private var showloadding: LoadingDialog? = null

    var removeDatas: RemoveDataLisener? = null

    override fun convert(baseViewHolder: BaseViewHolder?, s: GuardianPersonListBean?) {
        baseViewHolder?.setText(R.id.tvUserName, s?.guardianName)

        val ivUser = baseViewHolder?.getView<ImageView>(R.id.ivUser)
        val tvDelete = baseViewHolder?.getView<TextView>(R.id.tvDelete)
        val tvAccount = baseViewHolder?.getView<TextView>(R.id.tvAccount)
        // An 11-character number has indices 4 to 7 masked, so 12345678901 becomes 1234****901.
        // Any other length is shown unmasked, and null shows as empty.
        if ((s?.guardianPhoneNumber?.length ?: 0) == 11) {
            val phoneStr = StringBuffer(s?.guardianPhoneNumber ?: "")
            tvAccount?.text = phoneStr.replace(4, 8, "****").toString()
        } else {
            tvAccount?.text = s?.guardianPhoneNumber ?: ""
        }

        GlideUtils.getInstances()
            .loadRoundImg(mContext, ivUser, s?.guardianAvatarUrl ?: "")

        tvDelete?.clickWithTrigger {
            s?.let {
                showDeleteDialog(it)
            }

        }
    }

    fun showDeleteDialog(bean: GuardianPersonListBean) {
        if (null == mContext) {
            return
        }
        // On first use mContext must be an Activity, because the dialog constructor takes it
        // through this cast.
        if (null == deleteDialog) {
            showloadding = LoadingDialog(mContext)
            deleteDialog = HintTitleDialog(mContext as Activity)
            deleteDialog!!.setTitle("确定要删除监护人么？")
        }
        deleteDialog!!.show()
        deleteDialog!!.leftText = "删除"
        deleteDialog!!.leftTextColor = ContextCompat.getColor(mContext, R.color.my_color_222222)
        deleteDialog!!.rightText = "取消"
        deleteDialog!!.setTitleStyle()
        deleteDialog!!.rightTextColor = ContextCompat.getColor(mContext, R.color.text_FF546C)
        // Listeners are reassigned on every show, so the reused dialog acts on the bean from the
        // latest tap. The left button, labelled delete, triggers deletion, and the right one has
        // an empty handler.
        deleteDialog!!.setNoOnclickListener { deleteGuardianAccount(bean) }
        deleteDialog!!.setYesOnclickListener { }
    }

    private fun deleteGuardianAccount(bean: GuardianPersonListBean){
        showloadding?.show()
        var deleteGuardianModel = DeleteGuardianModel()
        deleteGuardianModel.petNo = bean.petNo
        deleteGuardianModel.cardNo = bean.cardNo
        deleteGuardianModel.guardianUserId = bean.guardianUserId
        RestUtil.getZcbPointApi(mContext).deleteGuardianV3(deleteGuardianModel,object : RestCallback<String?>() {
            override fun error(code: String, errorMsg: String) {
                // The base error handling runs first, then the loading dialog is dismissed.
                // Nothing is removed on failure.
                super.error(code, errorMsg)
                showloadding?.dismiss()
            }
            override fun success(t: String?) {
                ToastUtils.showToast("删除成功")
                showloadding?.dismiss()
                // The adapter does not drop the row itself. The listener must refresh or remove
                // it, and if none is set the deleted guardian stays visible.
                removeDatas?.removeData()
            }
        })
    }

    fun setRemoveDataLisener(removeDataLisener:RemoveDataLisener){
        removeDatas = removeDataLisener
    }
    interface RemoveDataLisener{
        fun removeData() {}
    }
}
