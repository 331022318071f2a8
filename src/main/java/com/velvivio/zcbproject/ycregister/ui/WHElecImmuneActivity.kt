/*
 * Shows one pet's licence details and its immunization records, keyed by the "petNo" string extra
 * from the launching intent. initView reads petNo and attaches an empty WHElecImmuneListAdapter to
 * the RecyclerView. initData then sends two independent REST requests. One callback fills the
 * header views through fillLicenceViews, and the other replaces the list's data. Both requests
 * read petNo, and the list callback needs immuneAdapter, so initView must run before initData.
 */
package com.velvivio.zcbproject.ycregister.ui

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.facade.annotation.Route
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.zcbproject.common.dto.LicenceInfoDto
import com.velvivio.lbpet.base.dto.PetQuarantinePagingDto
import com.velvivio.lbpet.base.model.LicenceModel
import com.velvivio.lbpet.base.model.PetQuarantinePagingModel
import com.velvivio.lbpet.base.utils.PetStrUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.widgets.ImgSwither
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar
import com.velvivio.zcbproject.whregister.R
import com.velvivio.zcbproject.ycregister.ui.adapter.WHElecImmuneListAdapter
import com.velvivio.zcj_common_libs.utils.DateUtils
import com.velvivio.zcj_common_libs.utils.LogUtils

@Route(path = "/wh/pet/elec_immune")
class WHElecImmuneActivity : CommBaseActivity() {

    private var petNo: String? = null
    private var immuneAdapter: WHElecImmuneListAdapter? = null

    private val viewCache = mutableMapOf<Int, View>()
    /**
     * Caches each non-null findViewById result by id, so the repeated lookups in fillLicenceViews
     * skip the view tree. A null result is not cached and is searched again on the next call. A
     * cached view is cast to whatever type E the caller asks for.
     */
    private fun <E : View> findView(viewId:Int):E{
        val v = viewCache[viewId]
        return if (v != null) v as E else {
            val view = this.findViewById<E>(viewId)
            if (view != null) viewCache[viewId] = view
            view
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.wh_activity_ycelec_immune
    }

    override fun initView() {
        findView<CustomTitleBar>(R.id.titbar).setTitle("免疫档案")
        petNo = intent.getStringExtra("petNo")
        // Without a petNo the screen shows a toast and closes before the list is set up, so
        // immuneAdapter stays null.
        if (petNo == null) {
            ToastUtils.showToast("参数错误")
            finish()
            return
        }
        findView<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(this)
        immuneAdapter = WHElecImmuneListAdapter(arrayListOf())
        findView<RecyclerView>(R.id.recyclerView).adapter = immuneAdapter
    }

    override fun initData() {
        loadLicence()
        loadQuarantineRecords()
    }

    private fun loadLicence(){
        val licenceModel = LicenceModel()
        licenceModel.petNo = petNo
        // Only success is overridden here, and a null body leaves the header views as the layout
        // defines them.
        RestUtil.getPolicePointApi(this).getPetLicenceInfo(licenceModel, object : RestCallback<LicenceInfoDto?>() {
            override fun success(t: LicenceInfoDto?) {
                LogUtils.d("sam t:$t")
                t?.let {
                    fillLicenceViews(it)
                }
            }
        })
    }

    private fun loadQuarantineRecords(){
        val pagingModel = PetQuarantinePagingModel()
        // Asks for the first page of up to 100 records and never requests further pages, so any
        // record past the hundredth is not listed.
        pagingModel.pageNo = 1
        pagingModel.pageSize = 100
        val c = PetQuarantinePagingModel.ConditionBean()
        c.petNo = petNo
        pagingModel.condition = c
        RestUtil.getPolicePointApi(this).petQuarantinePaging(pagingModel, object : RestCallback<PetQuarantinePagingDto>() {
            override fun success(t: PetQuarantinePagingDto?) {
                t?.let {
                    // setNewData swaps in this page's content as the whole list.
                    immuneAdapter?.setNewData(it.content)
                }
            }
            override fun error(errCode: String?, errMsg: String?) {
                ToastUtils.showToast(errMsg)
            }
        })
    }

    private fun fillLicenceViews(dto: LicenceInfoDto){
        val images = mutableListOf<String>()
        // Photos are added in front, left, right order and empty URLs are skipped, so a licence
        // with only front and right photos gives the switcher two images.
        if (dto.photoFront.isNotEmpty()) images.add(dto.photoFront)
        if (dto.photoLeft.isNotEmpty()) images.add(dto.photoLeft)
        if (dto.photoRight.isNotEmpty()) images.add(dto.photoRight)
        findView<ImgSwither>(R.id.isImgs).setData(images)
        findView<TextView>(R.id.tvName).text = dto.realname
        findView<TextView>(R.id.tv_phone).text = dto.phone
        findView<TextView>(R.id.tv_pet_name).text = dto.nickname
        // A breed of 0 or below leaves the breed text untouched; a positive value is used directly
        // as an index into breedList.
        if (dto.breed > 0) findView<TextView>(R.id.tv_pet_breed).text = PetStrUtils.getInstances().breedList[dto.breed]
        findView<TextView>(R.id.tvMyz).text = dto.quarantineNo
        // A non-null expectedTime is converted to Long and formatted; a null one gives an empty
        // string and clears the view.
        findView<TextView>(R.id.tvNextTime).text = dto.expectedTime?.let { DateUtils.formatDate(it.toLong()) }.orEmpty()
        findView<TextView>(R.id.tvAddress).text = dto.addressDetailFull
    }
}
