/*
 * Shows the details of one violation fine record. initView reads the record id and type from the
 * launching intent and attaches an empty horizontal picture gallery. initData sends both values in
 * an IdModel to the fine-record info request. On success, updateUI fills the text fields and
 * replaces the gallery contents. initData relies on id and type having already been read by
 * initView.
 */
package com.velvivio.zcbproject.jinanregister.ui.violation

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zalritra.restlib.RestCallback
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.dto.JNFineRecordDto
import com.velvivio.lbpet.base.model.IdModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.zcbproject.jinanregister.R
import com.velvivio.zcbproject.jinanregister.databinding.JinanActivityCsviolationDetailBinding
import com.velvivio.zcbproject.jinanregister.ui.adapter.JinanGalleryAdapter
import com.velvivio.zcj_common_libs.utils.DateUtil

class JinanViolationDetailActivity : CommBaseActivity() {

    private lateinit var binding: JinanActivityCsviolationDetailBinding
    override fun getBindingView(): View {
        binding = JinanActivityCsviolationDetailBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Defaults to 0 when the intent carries no "id" extra; type falls back to 0 the same way.
     */
    var id = 0L
    var type = 0
    override fun getLayoutId(): Int {
        return R.layout.jinan_activity_csviolation_detail
    }

    override fun initView() {
        binding.titleBar.setTitle("违规详情")
        id = intent.getLongExtra("id", 0)
        type = intent.getIntExtra("type", 0)
        binding.lrFinePictures.visibility = View.VISIBLE
        val mLayoutManager = LinearLayoutManager(this)
        mLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding.lrFinePictures.layoutManager = mLayoutManager
        // Starts with an empty list so the gallery exists before the response arrives; updateUI
        // later swaps in the real pictures.
        galleryAdapter = JinanGalleryAdapter(this, ArrayList<Any>())
        binding.lrFinePictures.adapter = galleryAdapter
    }

    override fun initData() {
        val model = IdModel()
        model.id = id
        model.type = type
        RestUtil.getPolicePointApi(this).fineRecordInfoJN(model, object :
            RestCallback<JNFineRecordDto>() {
            // A failed request only shows the error message as a toast and leaves the fields
            // unfilled.
            override fun error(code: String?, errorMsg: String?) {
                ToastUtils.toast(errorMsg)
            }

            override fun success(t: JNFineRecordDto?) {
                // A null response body is ignored, so the views keep their layout defaults.
                if (t != null) {
                    updateUI(t)
                }
            }
        })
    }

    private fun updateUI(t: JNFineRecordDto) {
        binding.lvName.text = t.ownerName
        // The contact field wins whenever it is non-null, even if it is empty; phone is shown only
        // when contact is null.
        binding.lvMobile.text = if (t.contact != null) t.contact else t.phone
        binding.lvAddr.text = t.address
        binding.lvIdCard.text = t.ownerCardNo
        binding.lvDate.text = DateUtil.times2Date(t.createTime)
        binding.lvWgType.text = t.violationTypeName
        binding.lvDesc.text = t.content
        // A positive fine shows the amount, e.g. fine 200 gives "罚款200元"; zero or a negative value
        // shows the warning label "警告" instead.
        binding.lvZffs.text = if (t.fine > 0) "罚款" + t.fine + "元" else "警告"
        val pictures: MutableList<String> = ArrayList()
        // Null pictures leave the list empty, which clears the gallery.
        if(t.pictures!=null){
            for (picture in t.pictures!!) {
                pictures.add(picture)
            }
        }
        galleryAdapter?.updataList(pictures)
    }

    /**
     * Null until initView runs, so updateUI calls it with a safe call.
     */
    private var galleryAdapter: JinanGalleryAdapter? = null

}
