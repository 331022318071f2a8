/*
 * Shows the detail of one fine record. The record id and type arrive as intent extras, a
 * horizontal picture gallery is set up with an empty list, and one REST lookup then fills the text
 * fields and the gallery. initView stores id and type in fields that initData reads to build the
 * request, so initView must run first. A null response is ignored and leaves the screen as first
 * laid out.
 */
package com.velvivio.zcbproject.hnregister.ui.violation

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.zalritra.restlib.RestCallback

import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.dto.JNFineRecordDto
import com.velvivio.lbpet.base.model.IdModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.zcbproject.hnregister.R
import com.velvivio.zcbproject.hnregister.databinding.HnActivityCsviolationDetailBinding
import com.velvivio.zcbproject.hnregister.ui.adapter.HNGalleryAdapter
import com.velvivio.zcj_common_libs.utils.DateUtil

class HNViolationDetailActivity : CommBaseActivity() {

    /**
     * Created empty in initView and refilled by updateUI; the safe call there skips the refresh if
     * it was never created.
     */
    private var galleryAdapter: HNGalleryAdapter? = null
    var id: Long = 0
    var type: Int = 0

    private lateinit var binding: HnActivityCsviolationDetailBinding

    override fun getBindingView(): View {
        binding = HnActivityCsviolationDetailBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.hn_activity_csviolation_detail
    }

    override fun initView() {
        binding.titleBar.setTitle("违规详情")

        // Missing extras fall back to 0 for both id and type.
        id = intent.getLongExtra("id", 0)
        type = intent.getIntExtra("type", 0)

        binding.lrFinePictures.visibility = View.VISIBLE
        val manager = LinearLayoutManager(this)
        manager.orientation = RecyclerView.HORIZONTAL
        binding.lrFinePictures.layoutManager = manager
        galleryAdapter = HNGalleryAdapter(this, ArrayList<Any>())
        binding.lrFinePictures.adapter = galleryAdapter
    }

    override fun initData() {
        val model = IdModel()
        model.id = id
        model.type = type
        RestUtil.getPolicePointApi(this).fineRecordInfoJN(model, object : RestCallback<JNFineRecordDto>() {
            override fun success(t: JNFineRecordDto?) {
                if (t != null) {
                    updateUI(t)
                }
            }
        })
    }

    private fun updateUI(t: JNFineRecordDto) {
        // Uses realname first, then ownerName, and an empty string if both are null.
        val name = if (t.realname != null) t.realname else t.ownerName
        binding.lvName.text = name ?: ""

        // The phone follows the same order: contact, then phone, then empty.
        val mobile = if (t.contact != null) t.contact else t.phone
        binding.lvMobile.text = mobile ?: ""

        binding.lvAddr.text = t.address

        binding.lvIdCard.text = t.ownerCardNo

        binding.lvDate.text = DateUtil.times2Date(t.createTime!!)

        binding.lvWgType.text = t.violationTypeName

        binding.lvDesc.text = t.content

        // Any positive fine shows the amount, so a fine of 50 gives the prefix, 50 and the suffix;
        // zero or less shows the warning label.
        binding.lvZffs.text = if (t.fine > 0) "罚款" + t.fine + "元" else "警告"

        // A null picture list gives an empty list, so the gallery is still updated and shows
        // nothing.
        val list = ArrayList<Any>()
        if (t.pictures != null) {
            for (i in t.pictures!!) {
                list.add(i)
            }
        }

        galleryAdapter?.updataList(list)
    }

}
