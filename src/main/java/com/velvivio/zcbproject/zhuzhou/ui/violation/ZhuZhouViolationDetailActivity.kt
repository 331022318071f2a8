/*
 * Shows one violation record in detail. initView reads the record's id and type from the launching
 * intent and attaches an empty horizontal picture gallery. initData sends id and type as an
 * IdModel to fineRecordInfoJN, so it relies on initView having run first. A non-null response goes
 * to updateUI, which fills the text fields and hands the picture list to the gallery.
 */
package com.velvivio.zcbproject.zhuzhou.ui.violation

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import cn.zalritra.restlib.RestCallback

import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.dto.JNFineRecordDto
import com.velvivio.lbpet.base.model.IdModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.zcbproject.zhuzhou.R
import com.velvivio.zcbproject.zhuzhou.databinding.ZhuzhouActivityCsviolationDetailBinding
import com.velvivio.zcbproject.zhuzhou.ui.adapter.ZhuZhouGalleryAdapter
import com.velvivio.zcj_common_libs.utils.DateUtil

class ZhuZhouViolationDetailActivity : CommBaseActivity() {

    private lateinit var binding: ZhuzhouActivityCsviolationDetailBinding
    private var galleryAdapter: ZhuZhouGalleryAdapter? = null
    /**
     * Both default to 0 when the intent has no such extra, and are sent to the request unchanged.
     */
    var id: Long = 0
    var type: Int = 0
    override fun getBindingView(): View {
        binding = ZhuzhouActivityCsviolationDetailBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.zhuzhou_activity_csviolation_detail
    }

    override fun initView() {
        binding.titleBar.setTitle("违规详情")
        id = intent.getLongExtra("id",0)
        type = intent.getIntExtra("type",0)

        binding.lrFinePictures.visibility = View.VISIBLE
        binding.lrFinePictures.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // The adapter starts with an empty list; updateUI replaces the list once the response
        // arrives.
        galleryAdapter = ZhuZhouGalleryAdapter(this, ArrayList<Any>())
        binding.lrFinePictures.adapter = galleryAdapter
    }

    override fun initData() {
        val param = IdModel()
        param.id = id
        param.type = type
        RestUtil.getPolicePointApi(this).fineRecordInfoJN(param,object:RestCallback<JNFineRecordDto>(){
            override fun success(t: JNFineRecordDto?) {
                // A null body leaves the screen as laid out, and no error handler is overridden
                // here.
                t?.let {
                    updateUI(it)
                }
            }

        })
    }


    private fun updateUI(t: JNFineRecordDto){
        // realname wins whenever it is non-null, even if empty; if both are null the field shows
        // an empty string.
        var name = if (t.realname!=null) t.realname else t.ownerName
        binding.lvName.text = name ?: ""
        // contact takes precedence over phone in the same way.
        var mobile = if (t.contact!=null) t.contact else t.phone
        binding.lvMobile.text = mobile ?: ""
        binding.lvAddr.text = t.address

        binding.lvIdCard.setText(t.ownerCardNo)

        binding.lvDate.text = DateUtil.times2Date(t.createTime)
        binding.lvWgType.text = t.violationTypeName
        binding.lvDesc.text = t.content
        // Any fine above zero shows the amount, e.g. 200 gives 罚款200元; zero or less shows 警告.
        binding.lvZffs.text =  if (t.fine >0 ) "罚款" +t.fine +"元" else "警告"

        // A null picture list yields an empty list, so the gallery is cleared rather than left as
        // it was.
        val imgList = ArrayList<String>()
        t.pictures?.forEach {
            imgList.add(it)
        }
        galleryAdapter?.updataList(imgList)
    }

}
