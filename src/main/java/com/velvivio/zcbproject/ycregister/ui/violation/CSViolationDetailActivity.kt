/*
 * Shows the details of one fine record. initView reads the record id from the launching intent and
 * sets up an empty horizontal picture gallery. initData then requests the record by that id, and
 * updateUI fills the text fields and hands the picture ids to the gallery. The id field and the
 * gallery adapter carry state between these steps, so the request relies on initView having run
 * first.
 */
package com.velvivio.zcbproject.ycregister.ui.violation

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zalritra.restlib.RestCallback
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.dto.CSFineRecordDto
import com.velvivio.lbpet.base.model.IdModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.zcbproject.csregist.R
import com.velvivio.zcbproject.csregist.databinding.CsActivityCsviolationDetailBinding
import com.velvivio.zcbproject.csregist.ui.adapter.CSGalleryAdapter
import com.velvivio.zcj_common_libs.utils.DateUtil

class CSViolationDetailActivity : CommBaseActivity() {

    private lateinit var binding: CsActivityCsviolationDetailBinding
    override fun getBindingView(): View {
        binding = CsActivityCsviolationDetailBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.cs_activity_csviolation_detail
    }

    var id: Long = 0L
    override fun initView() {
        binding.titleBar.setTitle("违规详情")
        // If the intent has no id extra, the value stays 0 and that 0 is sent as the record id.
        id = intent.getLongExtra("id", 0L)

        binding.lrFinePictures.visibility = View.VISIBLE
        var linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding.lrFinePictures.layoutManager = linearLayoutManager
        cSGalleryAdapter = CSGalleryAdapter(this, mutableListOf<String>())
        binding.lrFinePictures.adapter = cSGalleryAdapter


    }

    override fun initData() {

        var idModel = IdModel()
        idModel.id = id
        RestUtil.getPolicePointApi(this)
                .fineRecordInfo(idModel, object : RestCallback<CSFineRecordDto>() {
                    override fun success(t: CSFineRecordDto?) {
                        if (t != null) {
                            updateUI(t)
                        }

                    }

                })

    }

    private fun updateUI(t: CSFineRecordDto) {
        binding.lvName.setText(t.ownerName)
        binding.lvMobile.setText(t.contact)
        binding.lvIdCard.setText(t.ownerCardNo)
        // Joins the three writ parts around fixed characters. For example, writFair A, writDuty B
        // and writNum 7 give A公B责7号.
        binding.lvWSH.setText("${t.writFair}公${t.writDuty}责${t.writNum}号")
        // createTime must be present, because a null value throws at the non-null assertion.
        binding.lvDate.setText(DateUtil.times2Date(t.createTime!!))
        binding.lvWgType.setText(t.violationTypeName)
        binding.lvDay.setText("${t.mendDay}天")
        binding.lvDesc.setText(t.violationTypeRemark)

        var imgList = ArrayList<String>()
        // A null pic list leaves imgList empty. Any picture with a null photoId throws.
        t.pic?.let {
            it.forEach {
                imgList.add(it.photoId!!)
            }
        }

        cSGalleryAdapter?.updataList(imgList)
    }

    private var cSGalleryAdapter: CSGalleryAdapter? = null


}
