/*
 * Shows a pet's immunization file, with owner and pet licence details at the top and a list of
 * quarantine records below. initView reads petNo from the intent extra and closes the screen with
 * a toast if it is missing. initData fires two independent requests keyed by that petNo. The
 * licence response fills the header views through bindLicence, and the quarantine response fills
 * the list adapter. Neither request depends on the other, so they may complete in either order.
 */
package com.velvivio.zcbproject.bjregister.ui

import androidx.recyclerview.widget.LinearLayoutManager

import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.facade.annotation.Route
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.zcbproject.common.dto.LicenceInfoDto
import com.velvivio.lbpet.base.dto.PetQuarantinePagingDto
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.model.LicenceModel
import com.velvivio.lbpet.base.model.PetQuarantinePagingModel
import com.velvivio.lbpet.base.utils.PetStrUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.zcbproject.bjregister.R
import com.velvivio.zcbproject.bjregister.ui.adapter.BJElecImmuneListAdapter
import com.velvivio.zcj_common_libs.utils.DateUtils
import com.velvivio.zcj_common_libs.utils.LogUtils

import kotlinx.android.synthetic.main.bj_activity_ycelec_immune.*

/**
 * 北京注册注册 － 免疫档案
 *
 */
@Route(path = "/bj/pet/elec_immune")
class BJElecImmuneActivity : CommBaseActivity() {

    private var petNo: String? = null
    private var adapter: BJElecImmuneListAdapter? = null

    override fun initView() {
        titbar.setTitle("免疫档案")

        petNo = intent.getStringExtra("petNo")
        // Both requests need petNo, so a missing extra ends the screen here.
        if (null == petNo) {
            ToastUtils.showToast("参数错误")
            finish()
            return
        }
        recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = BJElecImmuneListAdapter(mutableListOf())
        recyclerView.adapter = adapter
    }

    override fun initData() {
        loadLicence()
        loadQuarantineRecords()
    }

    private fun loadLicence() {
        var model = LicenceModel()
        model.petNo = petNo
        RestUtil.getPolicePointApi(this).getPetLicenceInfo(
            model,
            object : RestCallback<LicenceInfoDto>() {

                override fun success(t: LicenceInfoDto?) {
                    // Logs the raw licence response. A null response leaves the header untouched.
                    LogUtils.d("kai t:${t}")
                    t?.let {
                        bindLicence(it)

                    }
                }

            })

    }


    private fun loadQuarantineRecords() {

        var model = PetQuarantinePagingModel()
        model.pageNo = 1
        // Only one page of up to 100 records is requested, and no further pages are loaded.
        model.pageSize = 100
        var condi = PetQuarantinePagingModel.ConditionBean()
        condi.petNo = petNo

        model.condition = condi
        RestUtil.getPolicePointApi(this).petQuarantinePaging(
            model,
            object : RestCallback<PetQuarantinePagingDto>() {
                // A failed quarantine request shows the server message as a toast and leaves the
                // list as it was.
                override fun error(code: String?, message: String?) {
                    ToastUtils.showToast(message)
                }

                override fun success(t: PetQuarantinePagingDto?) {

                    // A null response leaves the list unchanged.
                    t?.let { adapter?.setNewData(it.content) }

                }

            })
    }

    private fun bindLicence(dto: LicenceInfoDto) {

        // Photos are added in front, left, right order, and empty strings are skipped. For
        // example, if only the front and right photos are set, the image view gets two entries.
        val imgs = arrayListOf<String>()
        if (dto.photoFront.length > 0) {
            imgs.add(dto.photoFront)
        }
        if (dto.photoLeft.length > 0) {
            imgs.add(dto.photoLeft)
        }
        if (dto.photoRight.length > 0) {
            imgs.add(dto.photoRight)
        }

        isImgs.setData(imgs)

        tvName.text = dto.realname
        tv_phone.text = dto.phone
        tv_pet_name.text = dto.nickname

        // breed is used as an index into breedList only when it is positive. A value of 0 leaves
        // the view's existing text.
        if (dto.breed > 0) {
            tv_pet_breed.text = PetStrUtils.getInstances().breedList[dto.breed]
        }

        tvMyz.text = dto.quarantineNo

        // A null expectedTime gives empty text. Otherwise the value is converted to Long and
        // formatted as a date.
        tvNextTime.text = if (dto.expectedTime == null) "" else DateUtils.formatDate(dto.expectedTime.toLong())
        tvAddress.text = dto.addressDetailFull
        tvAddress.text = dto.addressDetailFull

    }

    override fun getLayoutId(): Int {
        return R.layout.bj_activity_ycelec_immune
    }
}
