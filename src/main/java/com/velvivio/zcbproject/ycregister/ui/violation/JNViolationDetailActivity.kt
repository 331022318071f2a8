/*
 * Shows one fine record: the record id and type come from the launching intent, the record is
 * requested through the police-point API, and the reply fills the labels and a horizontal picture
 * strip. initView has to run before initData, because initView stores the id and type that
 * initData sends and creates the gallery adapter that updateUI fills. A failed request only toasts
 * the server's message, and a null reply leaves the screen unchanged.
 */
package com.velvivio.zcbproject.ycregister.ui.violation

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zalritra.restlib.RestCallback
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.dto.JNFineRecordDto
import com.velvivio.lbpet.base.model.IdModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.zcbproject.jnregister.R
import com.velvivio.zcbproject.jnregister.databinding.JnActivityCsviolationDetailBinding
import com.velvivio.zcbproject.jnregister.ui.adapter.JNGalleryAdapter
import com.velvivio.zcj_common_libs.utils.DateUtil

class JNViolationDetailActivity : CommBaseActivity() {

    private lateinit var binding: JnActivityCsviolationDetailBinding

    /**
     * Null until initView creates it; updateUI skips the gallery while it is still null.
     */
    private var galleryAdapter: JNGalleryAdapter? = null

    /**
     * Read from the intent extras in initView, falling back to 0 when an extra is absent, and sent
     * unchanged in the detail request.
     */
    var id: Long = 0
    var type : Int = 0

    override fun getBindingView(): View {
        binding = JnActivityCsviolationDetailBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.jn_activity_csviolation_detail
    }

    override fun initView() {
        binding.titleBar.setTitle("违规详情")
        id = intent.getLongExtra("id", 0)
        type = intent.getIntExtra("type", 0)
        // The pictures scroll sideways; the adapter starts with an empty list and is refilled by
        // updateUI once the reply arrives.
        binding.lrFinePictures.visibility = View.VISIBLE
        val manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.HORIZONTAL
        binding.lrFinePictures.layoutManager = manager

        galleryAdapter = JNGalleryAdapter(this, ArrayList<String>())
        binding.lrFinePictures.adapter = galleryAdapter
    }


    override fun initData() {
        val idModel = IdModel()
        idModel.id = id
        idModel.type = type
        RestUtil.getPolicePointApi(this).fineRecordInfoJN(idModel, object : RestCallback<JNFineRecordDto>() {

            override fun success(t: JNFineRecordDto?) {
                // A successful call with a null body changes nothing on screen.
                if (t != null) {
                    updateUI(t)
                }
            }

            override fun error(code: String?, errorMsg: String?) {
                ToastUtils.toast(errorMsg)
            }
        })
    }

    private fun updateUI(t: JNFineRecordDto) {
        binding.lvName.text = t.ownerName
        // contact is used whenever it is non-null, even if empty; phone is shown only when contact
        // is null.
        val phone2 = if (t.contact != null) t.contact else t.phone
        binding.lvMobile.text = phone2
        binding.lvAddr.text = t.address
        binding.lvIdCard.text = t.ownerCardNo
        // createTime must be present, because the !! throws on null instead of leaving the date
        // blank.
        binding.lvDate.text = DateUtil.times2Date(t.createTime!!)
        binding.lvWgType.text = t.violationTypeName
        binding.lvDesc.text = t.content
        // A positive fine shows the amount, so fine 200 gives "罚款200元"; a fine of 0 or less shows
        // "警告" instead.
        val str: String = if (t.fine > 0) "罚款" + t.fine + "元" else "警告"
        binding.lvZffs.text = str

        // Copies pictures into a fresh list; a null list yields an empty one, which clears any
        // images shown before.
        val imgUrl : MutableList<String> = ArrayList<String>()
        t.pictures?.forEach {
            imgUrl.add(it)
        }
        if (galleryAdapter != null) {
            galleryAdapter!!.updataList(imgUrl)
        }
    }


}
