/*
 * Shows one violation or fine record, fetched by the "id" and "type" extras of the launching
 * intent. initView stores those extras and sets up a horizontal strip of pictures backed by an
 * empty FinePictureAdapter. initData sends both values in an IdModel to fineRecordInfoJN, and on
 * success showRecord fills the label/value rows and hands the picture URLs to the adapter. The
 * request reads recordId and recordType, so initView has to run first, or both are sent as 0.
 */
package com.velvivio.zcbproject.ycregister.ui.violation

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.facade.annotation.Route
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.dto.JNFineRecordDto
import com.velvivio.lbpet.base.model.IdModel
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.widgets.LableValueLayout
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar
import com.velvivio.zcbproject.taregister.R
import com.velvivio.zcbproject.taregister.ui.adapter.FinePictureAdapter
import com.velvivio.zcj_common_libs.utils.DateUtils

@Route(path = "/ta/pet/violationDetail")
class TAViolationDetailActivity : CommBaseActivity() {

    /**
     * Both keep 0 when the intent lacks the matching extra.
     */
    private var recordId: Long = 0L
    private var recordType: Int = 0
    private var picturesAdapter: FinePictureAdapter? = null

    private val viewCache = mutableMapOf<Int, View>()
    private fun <E : View> findView(viewId:Int):E{
        val v = viewCache[viewId]
        return if (v != null) v as E else {
            val view = this.findViewById<E>(viewId)
            if (view != null) viewCache[viewId] = view
            view
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.ta_activity_csviolation_detail
    }

    override fun initData() {
        val model = IdModel()
        model.id = recordId
        model.type = recordType
        RestUtil.getPolicePointApi(this).fineRecordInfoJN(model, object : RestCallback<JNFineRecordDto>() {
            // A failed request shows the server's message as a toast and leaves the fields empty.
            override fun error(errCode: String?, errMsg: String?) {
                ToastUtils.showToast(errMsg)
            }

            // A null body is ignored, so the views keep their layout defaults.
            override fun success(t: JNFineRecordDto?) {
                t?.let {
                    showRecord(it)
                }
            }

        })

    }

    override fun initView() {
        findView<CustomTitleBar>(R.id.titleBar).setTitle("违规详情")
        recordId = intent.getLongExtra("id", 0)
        recordType = intent.getIntExtra("type", 0)
        // The picture strip is made visible before any data arrives, so it shows empty until
        // showRecord supplies URLs.
        findView<RecyclerView>(R.id.lr_fine_pictures).visibility = RecyclerView.VISIBLE
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = RecyclerView.HORIZONTAL
        findView<RecyclerView>(R.id.lr_fine_pictures).layoutManager = layoutManager
        picturesAdapter = FinePictureAdapter(this, arrayListOf())
        findView<RecyclerView>(R.id.lr_fine_pictures).adapter = picturesAdapter

    }

    private fun showRecord(dto: JNFineRecordDto){
        findView<LableValueLayout>(R.id.lvName).setText(dto.ownerName)
        // The contact number is preferred, and phone is used only when contact is null; an empty
        // contact string is still shown.
        val phone = dto.contact ?: dto.phone
        findView<LableValueLayout>(R.id.lvMobile).setText(phone)
        findView<LableValueLayout>(R.id.lvAddr).setText(dto.address)
        findView<LableValueLayout>(R.id.lvIdCard).setText(dto.ownerCardNo)
        findView<LableValueLayout>(R.id.lvDate).setText(DateUtils.formatDateTime(dto.createTime))
        findView<LableValueLayout>(R.id.lvWgType).setText(dto.violationTypeName)
        findView<LableValueLayout>(R.id.lvDesc).setText(dto.content)
        // A positive fine is shown as a fine amount in yuan, for example 50 becomes "罚款50元". A
        // fine of 0 or below is shown as a warning.
        val fineMoney = if (dto.fine > 0) "罚款${dto.fine}元" else "警告"
        findView<LableValueLayout>(R.id.lvZffs).setText(fineMoney)
        val pictures = mutableListOf<String>()
        // URLs are copied into a new list, and null pictures give an empty list, which clears the
        // strip.
        dto.pictures?.forEach { url->
            pictures.add(url)
        }
        picturesAdapter?.setPictures(pictures)
    }
}
