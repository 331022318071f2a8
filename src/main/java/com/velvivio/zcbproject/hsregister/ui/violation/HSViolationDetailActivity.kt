/*
 * Shows one fine record. initView reads the record id and type from the launching intent and sets
 * up an empty horizontal picture gallery. initData then requests the record with those values, so
 * it relies on initView having run first. updateUI copies the record's fields into the labels and
 * hands its pictures to the gallery adapter. A null response leaves the screen as initView set it
 * up.
 */
package com.velvivio.zcbproject.hsregister.ui.violation

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zalritra.restlib.RestCallback
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.dto.JNFineRecordDto
import com.velvivio.lbpet.base.model.IdModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.zcbproject.hsregister.R
import com.velvivio.zcbproject.hsregister.databinding.HsActivityCsviolationDetailBinding
import com.velvivio.zcbproject.hsregister.ui.adapter.HSGalleryAdapter
import com.velvivio.zcj_common_libs.utils.DateUtil

class HSViolationDetailActivity : CommBaseActivity() {

    private lateinit var binding: HsActivityCsviolationDetailBinding


    private var galleryAdapter: HSGalleryAdapter? = null;

    /**
     * Both default to 0 when the intent carries no extra, and initData sends them unchanged in the
     * detail request.
     */
    var id = 0L
    var type = 0

    override fun getBindingView(): View? {
        binding = HsActivityCsviolationDetailBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId() = R.layout.hs_activity_csviolation_detail

    override fun initView() {
        binding.titleBar.setTitle("违规详情")

        id = getIntent().getLongExtra("id",0)
        type = getIntent().getIntExtra("type",0)

        binding.lrFinePictures.visibility = View.VISIBLE
        binding.lrFinePictures.layoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        // The adapter starts with an empty list, and updateUI replaces that list once the record
        // arrives.
        galleryAdapter = HSGalleryAdapter(this,ArrayList<Any>())
        binding.lrFinePictures.adapter = galleryAdapter
    }

    override fun initData() {
        val req = IdModel()
        req.id = id
        req.type = type

        // Only success is overridden here, and a null record is ignored, so no label is filled.
        RestUtil.getPolicePointApi(this).fineRecordInfoJN(req, object : RestCallback<JNFineRecordDto?>() {
            override fun success(t: JNFineRecordDto?) {
                if( t != null){
                    updateUI(t)
                }
            }
        })
    }

    private fun updateUI(t: JNFineRecordDto){
        // If realname is null, the owner name is shown instead. For example, a null realname with
        // ownerName set shows the owner name, and if both are null the label is empty.
        val realname = if( t.realname != null ) t.realname else t.ownerName
        binding.lvName.setText(realname ?: "")
        // The contact field falls back to phone in the same way as the name.
        val contact = if( t.contact != null ) t.contact else t.phone
        binding.lvMobile.setText(contact ?: "")
        binding.lvAddr.setText(t.address)
        binding.lvIdCard.setText(t.ownerCardNo)
        binding.lvDate.setText(DateUtil.times2Date(t.createTime))
        binding.lvWgType.setText(t.violationTypeName)
        binding.lvDesc.setText(t.content)
        // A positive fine shows the amount, otherwise it is only a warning
        binding.lvZffs.setText(if (t.fine > 0) "罚款${t.fine}元" else "警告")

        val datas = ArrayList<String>()
        // Null pictures leave datas empty, and that empty list is still passed to the adapter.
        if(t.pictures != null){
            for (item in t.pictures){
                datas.add(item)
            }
        }

        galleryAdapter?.updataList(datas)
    }
}
