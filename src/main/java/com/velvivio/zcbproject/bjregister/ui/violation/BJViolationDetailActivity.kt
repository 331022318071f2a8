/*
 * Fetches one fine record by the id and type passed in the launching intent and fills a read-only
 * detail screen with it. initView reads the extras and attaches an empty horizontal picture
 * adapter. initData then builds the request from those fields, so the extras must be read before
 * initData runs. A successful non-null response goes to bindRecord, which writes each text row and
 * hands the picture list to the adapter.
 */
package com.velvivio.zcbproject.bjregister.ui.violation

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.dto.JNFineRecordDto
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.model.IdModel
import com.velvivio.lbpet.base.widgets.LableValueLayout
import com.velvivio.zcbproject.bjregister.R
import com.velvivio.zcbproject.bjregister.ui.adapter.FinePictureAdapter
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar
import com.velvivio.zcj_common_libs.utils.DateUtils
import cn.zalritra.restlib.RestCallback

@Route(path = "/bj/pet/violationDetail")
class BJViolationDetailActivity : CommBaseActivity() {

    /**
     * Both default to 0 when the intent lacks the "id" or "type" extra, and they are sent
     * unchanged in the request.
     */
    private var recordId: Long = 0
    private var recordType: Int = 0

    private var picturesAdapter: FinePictureAdapter? = null

    /**
     * Writes a fetched record into the labelled rows. Pictures reach the screen only through
     * picturesAdapter, so they are skipped if initView has not created it yet.
     */
    private fun bindRecord(record: JNFineRecordDto) {
        // The realname and contact fields take priority over ownerName and phone. When both fields
        // of a pair are null, the row shows an empty string.
        val name = record.realname ?: record.ownerName
        findViewById<LableValueLayout>(R.id.lvName).setText(name ?: "")
        val mobile = record.contact ?: record.phone
        findViewById<LableValueLayout>(R.id.lvMobile).setText(mobile ?: "")
        findViewById<LableValueLayout>(R.id.lvAddr).setText(record.address)
        findViewById<LableValueLayout>(R.id.lvIdCard).setText(record.ownerCardNo)
        findViewById<LableValueLayout>(R.id.lvDate).setText(DateUtils.formatDateTime(record.createTime))
        findViewById<LableValueLayout>(R.id.lvWgType).setText(record.violationTypeName)
        findViewById<LableValueLayout>(R.id.lvDesc).setText(record.content)

        // Shows the fine amount, or a warning when there is no fine
        val method = if (record.fine > 0) "罚款${record.fine}元" else "警告"
        // For example, a fine of 200 gives 罚款200元, while a fine of 0 or a negative fine falls
        // through to 警告.
        findViewById<LableValueLayout>(R.id.lvZffs).setText(method)

        // A null picture list becomes an empty list, so the adapter still receives setData with no
        // files.
        val pictures = record.pictures
        val fileList = mutableListOf<String>()
        if (pictures != null)
            for (picture in pictures)
                fileList.add(picture)
        picturesAdapter?.setData(fileList)
    }

    override fun getLayoutId(): Int {
        return R.layout.bj_activity_csviolation_detail
    }

    override fun initView() {
        findViewById<CustomTitleBar>(R.id.titleBar).setTitle("违规详情")
        recordId = intent.getLongExtra("id", 0)
        recordType = intent.getIntExtra("type", 0)

        findViewById<RecyclerView>(R.id.lr_fine_pictures).visibility = View.VISIBLE
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        findViewById<RecyclerView>(R.id.lr_fine_pictures).layoutManager = layoutManager

        picturesAdapter = FinePictureAdapter(this, ArrayList())

        findViewById<RecyclerView>(R.id.lr_fine_pictures).adapter = picturesAdapter
    }

    override fun initData() {
        val model = IdModel()
        model.id = recordId
        model.type = recordType

        // Only success is handled here, and a null body leaves the rows unfilled.
        RestUtil.getPolicePointApi(this).fineRecordInfoJN(model, object : RestCallback<JNFineRecordDto>() {
            override fun success(dto: JNFineRecordDto?) {
                if (dto != null)
                    bindRecord(dto)
            }
        })
    }

}
