/*
 * Renders a contact-us list that mixes phone rows and WeChat rows, picking a layout by each item's
 * itemType. Tapping a phone row requests CALL_PHONE through RxPermissions; on grant, the shown
 * number is placed in arrays and offered in a SingleChoiceDialog whose selection dials it via
 * PhoneUtils. Tapping a WeChat row copies the shown text to the clipboard via AppUtil. The dialog
 * and the permission subscription live in fields and are reused across clicks.
 */
package com.velvivio.zcbproject.operation.ui.adapter

import android.Manifest
import android.app.Activity
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.tbruyelle.rxpermissions2.RxPermissions
import com.velvivio.lbpet.base.bean.ContactUsBean
import com.velvivio.lbpet.base.utils.AppUtil
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcj_common_libs.utils.PhoneUtils
import com.velvivio.zcj_common_libs.widgets.dialog.SingleChoiceDialog

import io.reactivex.disposables.Disposable

class ContactUsAdatper(data: List<MultiItemEntity>) :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {
    /**
     * ITEM_WEIXIN_DESC rows match no branch, so they only show their static layout.
     */
    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        var type = item.itemType
        when(type){
            ITEM_DEFAULT->{
                setPhoneItemData(helper,item)
            }
            ITEM_WEIXIN->{
                setWeixinItemData(helper,item)
            }
        }
    }

    init {
        addItemType(ITEM_DEFAULT,R.layout.zcb_item_contact_us_layout)
        addItemType(ITEM_WEIXIN,R.layout.zcb_item_contact_us_wx_layout)
        addItemType(ITEM_WEIXIN_DESC,R.layout.zcb_item_contact_us_wxdesc_layout)
    }

    private fun setPhoneItemData(helper: BaseViewHolder, item: MultiItemEntity?) {
        // The cast assumes each phone-type item is a ContactUsBean; a null dto falls back to a
        // default title and an empty number.
        var bean = item as ContactUsBean
        helper.setText(R.id.tvServer, bean.dto?.title?:"客服电话")
        helper.setText(R.id.tvPhone, bean.dto?.content?:"")
        // The click reads the number back from tvPhone rather than from bean, so it dials whatever
        // text the row currently shows.
        helper.getView<LinearLayout>(R.id.llCallPhone).setOnClickListener {
            phoneClick(helper.getView<View>(R.id.tvPhone) as TextView)
        }
    }

    var dialog:SingleChoiceDialog<String>? =null
    var disposable:Disposable? = null
    fun phoneClick(view: TextView) {
        // Disposing the previous request first keeps only one permission subscription alive when
        // the row is tapped repeatedly.
        disposable?.dispose()
        disposable = RxPermissions(mContext as Activity).request(Manifest.permission.CALL_PHONE)
            .subscribe {
                if(it!!){
                    val phone = view.text.toString()
                    // An empty number, such as one from a null dto, opens no dialog.
                    if(!TextUtils.isEmpty(phone)){
                        addPhone(phone)
                        showSelectNavigationDialog()
                    }
                }else{
                    ToastUtils.toast("请开启拨打权限")
                }
            }
    }

    fun addPhone(phone: String) {
        // Clearing first keeps arrays at exactly one entry, the latest number, which becomes the
        // dialog's only choice.
        arrays.clear()
        arrays.add(phone)
    }

    fun callPhone(phone: String) {
        PhoneUtils.callPhone(mContext,phone)
    }

    val arrays = ArrayList<String>()
    fun showSelectNavigationDialog() {
        // The dialog and its listener are created once, on the first call; later calls only
        // refresh the data and show it again.
        if (dialog == null) {
            dialog = SingleChoiceDialog(mContext)
            dialog!!.setOnSelectedListener(object :SingleChoiceDialog.OnSelectedListener<String>{
                override fun onSelected(position: Int, data: String) {
                    Log.i("wolfking","$position ${data} ")
                    callPhone(data)
                }
            })
        }
        dialog?.setData(arrays)
        dialog?.show()
    }

    private fun setWeixinItemData(helper: BaseViewHolder, item: MultiItemEntity?) {
        var bean = item as ContactUsBean
        helper.setText(R.id.tvServer, bean.dto?.title?:"客服微信号")
        helper.setText(R.id.tvPhone, bean.dto?.content?:"")
        helper.getView<LinearLayout>(R.id.rlWx).setOnClickListener {
            wechatClick(helper.getView<View>(R.id.tvPhone) as TextView)
        }
    }

    fun wechatClick(view: TextView) {
        val phone = view.text.toString()
        AppUtil.copyContent(mContext, phone)
        ToastUtils.showToast("复制成功")
    }

    companion object{
        val ITEM_DEFAULT = 1
        val ITEM_WEIXIN_DESC = 0
        val ITEM_WEIXIN = 2
    }
}
