/*
 * Shows one violation record in detail. initView reads the "id" and "type" extras from the
 * launching intent and sets up a horizontal picture list. initData sends those values in an
 * IdModel to fineRecordInfoJN. A non-null reply goes to updateUI, which fills the labels and
 * passes the picture URLs to the gallery adapter. initData depends on initView having already
 * stored id and type.
 */
package com.velvivio.zcbproject.yyregister.ui.violation

import androidx.recyclerview.widget.LinearLayoutManager
import cn.zalritra.restlib.RestCallback
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.dto.JNFineRecordDto
import com.velvivio.lbpet.base.model.IdModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.zcbproject.yyregister.R
import com.velvivio.zcbproject.yyregister.databinding.YyActivityCsviolationDetailBinding
import com.velvivio.zcbproject.yyregister.ui.adapter.YYGalleryAdapter
import com.velvivio.zcj_common_libs.utils.DateUtil
import android.view.View
import java.util.ArrayList

class YYViolationDetailActivity : CommBaseActivity() {

    private lateinit var binding: YyActivityCsviolationDetailBinding
    private var galleryAdapter: YYGalleryAdapter? = null
    var id: Long = 0
    var type: Int = 0

    override fun getBindingView(): View {
        binding = YyActivityCsviolationDetailBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.yy_activity_csviolation_detail
    }

    override fun initView() {
        binding.titleBar.setTitle("违规详情")
        // Both extras default to 0 when the intent omits them, and the values are sent unchanged
        // in the request built by initData.
        id = intent.getLongExtra("id", 0)
        type = intent.getIntExtra("type", 0)
        binding.lrFinePictures.visibility = View.VISIBLE
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding.lrFinePictures.layoutManager = layoutManager
        // The adapter starts empty and receives the pictures through updataList once the reply
        // arrives.
        galleryAdapter = YYGalleryAdapter(this, ArrayList<Any>())
        binding.lrFinePictures.adapter = galleryAdapter
    }

    override fun initData() {
        val idModel = IdModel()
        idModel.id = id
        idModel.type = type
        RestUtil.getPolicePointApi(this).fineRecordInfoJN(idModel, object : RestCallback<JNFineRecordDto>() {
            override fun success(t: JNFineRecordDto?) {
                // A null reply leaves the screen as initView set it up, since no error handler is
                // overridden here.
                t?.let {
                    updateUI(it)
                }
            }
        })
    }

    private fun updateUI(t: JNFineRecordDto) {
        // realname takes priority and ownerName is the fallback; if both are null the label is set
        // to an empty string.
        val name = t.realname ?: t.ownerName
        binding.lvName.text = name ?: ""
        val mobile = t.contact ?: t.phone
        binding.lvMobile.text = mobile ?: ""
        binding.lvAddr.text = t.address
        binding.lvIdCard.text = t.ownerCardNo
        // The !! throws a NullPointerException when the reply has no createTime, so none of the
        // labels below this line get set.
        binding.lvDate.text = DateUtil.times2Date(t.createTime!!)
        binding.lvWgType.text = t.violationTypeName
        binding.lvDesc.text = t.content
        // For example, a fine of 50 shows "罚款50元", while 0 or a negative value shows "警告".
        binding.lvZffs.text = if (t.fine> 0) "罚款" + t.fine + "元" else "警告"
        // A null pictures field still passes an empty list to the adapter.
        var photoList = ArrayList<String>()
        t.pictures?.let {
            for (photo in it) {
                photoList.add(photo)
            }
        }
        galleryAdapter?.updataList(photoList)
    }
}
