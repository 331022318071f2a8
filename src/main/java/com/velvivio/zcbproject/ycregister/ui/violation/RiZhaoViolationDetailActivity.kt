/*
 * Shows the details of a single fine record in the RiZhao layout, using the same request and reply
 * type as the JN detail screen. initView reads the id and type from the intent and sets up an
 * empty horizontal gallery. initData then sends them in an IdModel, and updateUI copies the reply
 * into the labels and the gallery. Because initData depends on values stored in initView, the two
 * must run in that order. Errors only produce a toast.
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
import com.velvivio.zcbproject.rizhaoregister.R
import com.velvivio.zcbproject.rizhaoregister.databinding.RizhaoActivityCsviolationDetailBinding
import com.velvivio.zcbproject.rizhaoregister.ui.adapter.RiZhaoGalleryAdapter
import com.velvivio.zcj_common_libs.utils.DateUtil

class RiZhaoViolationDetailActivity : CommBaseActivity() {

    private lateinit var binding: RizhaoActivityCsviolationDetailBinding

    /**
     * Stays null until initView runs; updateUI updates the pictures only when it exists.
     */
    private var galleryAdapter: RiZhaoGalleryAdapter? = null

    /**
     * Both default to 0 when the intent lacks the extra, and that 0 is then sent as-is.
     */
    var id: Long = 0
    var type : Int = 0

    override fun getBindingView(): View {
        binding = RizhaoActivityCsviolationDetailBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.rizhao_activity_csviolation_detail
    }

    override fun initView() {
        binding.titleBar.setTitle("违规详情")
        id = intent.getLongExtra("id", 0)
        type = intent.getIntExtra("type", 0)
        binding.lrFinePictures.visibility = View.VISIBLE
        val manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.HORIZONTAL
        binding.lrFinePictures.layoutManager = manager

        galleryAdapter = RiZhaoGalleryAdapter(this, ArrayList<String>())
        binding.lrFinePictures.adapter = galleryAdapter
    }


    override fun initData() {
        val idModel = IdModel()
        idModel.id = id
        idModel.type = type
        RestUtil.getPolicePointApi(this).fineRecordInfoJN(idModel, object : RestCallback<JNFineRecordDto>() {

            override fun success(t: JNFineRecordDto?) {
                // A null body is ignored, so the labels keep their layout defaults.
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
        // Falls back to phone only when contact is null; an empty contact string is still shown.
        val phone2 = if (t.contact != null) t.contact else t.phone
        binding.lvMobile.text = phone2
        binding.lvAddr.text = t.address
        binding.lvIdCard.text = t.ownerCardNo
        // The !! throws if createTime is null, so every record must carry a creation time.
        binding.lvDate.text = DateUtil.times2Date(t.createTime!!)
        binding.lvWgType.text = t.violationTypeName
        binding.lvDesc.text = t.content
        // Chooses the punishment text, for example fine 50 gives "罚款50元" and fine 0 gives "警告".
        val str: String = if (t.fine > 0) "罚款" + t.fine + "元" else "警告"
        binding.lvZffs.text = str

        // A null pictures list becomes an empty list, which empties the gallery rather than
        // keeping old images.
        val imgUrl : MutableList<String> = ArrayList<String>()
        t.pictures?.forEach {
            imgUrl.add(it)
        }
        if (galleryAdapter != null) {
            galleryAdapter!!.updataList(imgUrl)
        }
    }


}
