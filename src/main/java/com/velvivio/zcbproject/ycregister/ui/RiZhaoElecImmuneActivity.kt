/*
 * Shows one pet's immunisation record for the pet number passed as the "petNo" intent extra,
 * including the pet's age. initView reads that number, finishing the screen when it is missing,
 * and attaches an empty list adapter. initData then sends two independent requests keyed by the
 * same number. The licence reply fills the owner, pet, age and photo views through
 * bindLicenceInfo, and the quarantine reply replaces the list rows.
 */
package com.velvivio.zcbproject.ycregister.ui

import androidx.recyclerview.widget.LinearLayoutManager
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.facade.annotation.Route
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.zcbproject.common.dto.LicenceInfoDto
import com.velvivio.lbpet.base.dto.PetQuarantinePagingDto
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.model.LicenceModel
import com.velvivio.lbpet.base.model.PetQuarantinePagingModel
import com.velvivio.lbpet.base.utils.AgeUtil
import com.velvivio.lbpet.base.utils.PetStrUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.zcbproject.rizhaoregister.R
import com.velvivio.zcbproject.rizhaoregister.ui.adapter.RiZhaoElecImmuneListAdapter
import com.velvivio.zcj_common_libs.utils.DateUtils
import com.velvivio.zcj_common_libs.utils.LogUtils
import kotlinx.android.synthetic.main.rizhao_activity_ycelec_immune.*

@Route(path = "/rizhao/pet/elec_immune")
class RiZhaoElecImmuneActivity : CommBaseActivity() {

    private var petNo: String? = null
    private var adapter: RiZhaoElecImmuneListAdapter? = null

    private fun loadLicenceInfo(){
        val model = LicenceModel()
        model.petNo = petNo
        // Only success is overridden, so a failed licence lookup leaves the views untouched and
        // falls to RestCallback's own handling.
        RestUtil.getPolicePointApi(this).getPetLicenceInfo(model,object :RestCallback<LicenceInfoDto>(){
            override fun success(dto: LicenceInfoDto?) {
                LogUtils.d("alex t:$dto")
                dto?.apply {
                    bindLicenceInfo(dto)
                }
            }
        })
    }

    private fun loadQuarantineRecords(){
        val model = PetQuarantinePagingModel()
        // This sends one request for page 1 with up to 100 records and asks for no later pages, so
        // records past the first 100 returned are not listed.
        model.pageNo = 1
        model.pageSize = 100
        PetQuarantinePagingModel.ConditionBean().also {
            it.petNo = petNo
            model.condition = it
        }
        RestUtil.getPolicePointApi(this).petQuarantinePaging(model,
            object : RestCallback<PetQuarantinePagingDto>(){
                override fun error(code: String?, message: String?) {
                    ToastUtils.showToast(message)
                }
                override fun success(dto: PetQuarantinePagingDto?) {
                    dto?.apply {
                        adapter?.setNewData(dto.content)
                    }
                }

            })
    }

    private fun bindLicenceInfo(dto: LicenceInfoDto){
        val list = mutableListOf<String>()

        // Photos keep front, left, right order and empty strings are dropped, so two set photos
        // give a two-image list.
        if (dto.photoFront!!.isNotEmpty()) list.add(dto.photoFront)
        if (dto.photoLeft!!.isNotEmpty()) list.add(dto.photoLeft)
        if (dto.photoRight!!.isNotEmpty()) list.add(dto.photoRight)
        isImgs.setData(list)
        tvName.text = dto.realname
        tv_phone.text = dto.phone
        tv_pet_name.text = dto.nickname
        // A breed code of zero or below leaves the breed text as laid out; a positive code is
        // looked up by its string form.
        if (dto.breed!!.toInt() > 0) tv_pet_breed.text = PetStrUtils.getInstances().breedList[dto.breed]

        // Any failure parsing or converting the birthday, a null value included, is printed and
        // leaves the age text unchanged, so the fields after it are still filled.
        try {
            tv_pet_age.text = AgeUtil.getAgeStr(dto.birthday!!.toLong())
        }catch (e: Exception){
            e.printStackTrace()
        }

        tvMyz.text = dto.quarantineNo
        // A null expectedTime gives empty text; otherwise it is read as a long timestamp and
        // formatted.
        tvNextTime.text = if (dto.expectedTime == null) "" else DateUtils.formatTime(dto.expectedTime!!.toLong())
        tvAddress.text = dto.addressDetailFull
    }

    override fun initData() {
        loadLicenceInfo()
        loadQuarantineRecords()
    }

    override fun getLayoutId(): Int = R.layout.rizhao_activity_ycelec_immune

    override fun initView() {
        titbar.setTitle("免疫档案")
        petNo = intent.getStringExtra("petNo")
        // Returning here skips the adapter setup, so the quarantine callback's adapter?. call has
        // no effect.
        if (petNo == null){
            ToastUtils.showToast("参数错误")
            finish()
            return
        }
        recyclerView.layoutManager = LinearLayoutManager(this@RiZhaoElecImmuneActivity)
        adapter = RiZhaoElecImmuneListAdapter(mutableListOf())
        recyclerView.adapter = adapter
    }
}
