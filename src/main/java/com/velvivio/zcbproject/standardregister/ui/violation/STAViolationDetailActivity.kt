/*
 * Shows the details of one violation record. initView reads the record id and type from the
 * launching intent and sets up a horizontal picture list backed by an empty gallery adapter.
 * initData depends on those values already being read: it sends them in an IdModel to
 * fineRecordInfoJN. When a non-null response arrives, updateUI fills the text fields and gives the
 * picture strings to the gallery adapter.
 */
package com.velvivio.zcbproject.standardregister.ui.violation

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import cn.zalritra.restlib.RestCallback

import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.dto.JNFineRecordDto
import com.velvivio.lbpet.base.model.IdModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.zcbproject.standardregister.R
import com.velvivio.zcbproject.standardregister.databinding.StaActivityCsviolationDetailBinding
import com.velvivio.zcbproject.standardregister.ui.adapter.STAGalleryAdapter
import com.velvivio.zcj_common_libs.utils.DateUtil

/**
 * 违章详情
 */
class STAViolationDetailActivity : CommBaseActivity() {
    private lateinit var binding: StaActivityCsviolationDetailBinding
    /**
     * Stays 0 when the intent has no "id" extra; initData sends it as the record id.
     */
    var id: Long = 0
    private var galleryAdapter: STAGalleryAdapter? = null
    var type = 0

    override fun getBindingView(): View {
        binding = StaActivityCsviolationDetailBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.sta_activity_csviolation_detail
    }

    override fun initView() {
        binding.titleBar.setTitle("违规详情")
        id = intent.getLongExtra("id", 0)
        type = intent.getIntExtra("type", 0)
        binding.lrFinePictures.visibility = View.VISIBLE
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding.lrFinePictures.layoutManager = layoutManager
        // The gallery starts empty; updateUI replaces its list once the detail response arrives.
        galleryAdapter = STAGalleryAdapter(this, ArrayList<Any>())
        binding.lrFinePictures.adapter = galleryAdapter
    }

    override fun initData() {
        val fineId = IdModel()
        fineId.id = id
        fineId.type = type
        RestUtil.getPolicePointApi(this).fineRecordInfoJN(
            fineId,
            object : RestCallback<JNFineRecordDto?>() {
                override fun success(t: JNFineRecordDto?) {
                    // A null response leaves every field and the gallery in their initial state.
                    if (t != null) {
                        updateUI(t)
                    }
                }
            })
    }

    private fun updateUI(t: JNFineRecordDto) {
        // Uses realname when it is non-null, else ownerName, else an empty string. For example, a
        // null realname with an ownerName of "Li" shows "Li". The mobile field below falls back
        // the same way, from contact to phone.
        var name = if (t.realname != null) t.realname else t.ownerName
        binding.lvName.setText(if (name == null) "" else name)
        name = if (t.contact != null) t.contact else t.phone
        binding.lvMobile.setText(if (name == null) "" else name)
        binding.lvAddr.setText(t.address)
        binding.lvIdCard.setText(t.ownerCardNo)
        binding.lvDate.setText(DateUtil.times2Date(t.createTime))
        binding.lvWgType.setText(t.violationTypeName)
        binding.lvDesc.setText(t.content)
        // A positive fine builds the text from its prefix, the amount and its unit, so a fine of
        // 50 embeds 50. A fine of 0 or less shows the warning text.
        binding.lvZffs.setText(if (t.fine!! > 0) "罚款" + t.fine + "元" else "警告")
        val gallerAdatas: MutableList<String?> = ArrayList<String?>()
        // Null pictures give an empty list, which is still passed to updataList.
        if (t.pictures != null) {
            for (pic in t.pictures) {
                gallerAdatas.add(pic)
            }
        }
        galleryAdapter?.updataList(gallerAdatas)
    }
}
