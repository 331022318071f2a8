/*
 * Shows one pet's immune record screen. The pet number comes from the launching intent under the
 * key "petNo", and two independent REST requests use it: one loads licence details into the header
 * views and photo strip, and the other loads quarantine records into a vertical list. initView
 * stores petNo and creates the adapter, so it has to run before initData starts the requests. The
 * two responses can arrive in either order, because each one writes to its own views.
 */
package com.velvivio.zcbproject.ycregister.ui

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import cn.zalritra.restlib.RestCallback

import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.zcbproject.common.dto.LicenceInfoDto
import com.velvivio.lbpet.base.dto.PetQuarantinePagingDto
import com.velvivio.lbpet.base.model.ImmuneInfoModel
import com.velvivio.lbpet.base.model.LicenceModel
import com.velvivio.lbpet.base.model.PetQuarantinePagingModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.utils.PetStrUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.zcbproject.csregist.R
import com.velvivio.zcbproject.csregist.databinding.CsActivityYcelecImmuneBinding
import com.velvivio.zcbproject.ycregister.ui.adapter.CSElecImmuneListAdapter
import com.velvivio.zcj_common_libs.utils.DateUtil
import com.velvivio.zcj_common_libs.utils.LogUtil

class CSElecImmuneActivity: CommBaseActivity() {

    /**
     * Inflated in getBindingView, and every view access below goes through it, so nothing may read
     * it before that call.
     */
    private lateinit var binding: CsActivityYcelecImmuneBinding
    private var petNo: String? = null
    private var elecImmAdapter: CSElecImmuneListAdapter? = null

    override fun getBindingView(): View {
        binding = CsActivityYcelecImmuneBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
       return R.layout.cs_activity_ycelec_immune
    }

    override fun initView() {
        binding.titbar.setTitle("免疫档案")

        // If the extra is missing, the screen shows a parameter-error toast and finishes. The
        // adapter is then never created, which the quarantine callback checks for.
        petNo = intent.getStringExtra("petNo")
        if (petNo == null) {
            ToastUtils.toast("参数错误");
            finish();
        }
        else {
            binding.recyclerView.layoutManager = LinearLayoutManager(this)
            elecImmAdapter = CSElecImmuneListAdapter(mutableListOf())
            binding.recyclerView.adapter = elecImmAdapter
        }
    }

    override fun initData() {
        getPetLicenceInfo()
        getQuarantineListData()
    }

    private fun getImmuneData() {
        val leon = ImmuneInfoModel()

    }

    private fun getPetLicenceInfo() {
        val leon = LicenceModel()
        leon.petNo = petNo

        // Only success is overridden here, and a null body is ignored, so the header views keep
        // whatever they already show.
        RestUtil.getPolicePointApi(this).getPetLicenceInfo(leon, object : RestCallback<LicenceInfoDto>() {
            override fun success(t: LicenceInfoDto?) {
                LogUtil.i("kai t:" + t)
                t?.let { setImmuneData(it) }
            }
        })
    }

    /**
     * Photos are collected in front, left, right order and empty paths are dropped. For example, a
     * front and a right photo with no left gives the two-item list [front, right].
     */
    private fun setImmuneData(t:LicenceInfoDto) {
        val imgs = mutableListOf<String>()
        if (t.photoFront.length > 0) {
            imgs.add(t.photoFront)
        }
        if (t.photoLeft.length > 0) {
            imgs.add(t.photoLeft)
        }
        if (t.photoRight.length > 0) {
            imgs.add(t.photoRight)
        }
        binding.isImgs.setData(imgs)
        binding.tvName.text = t.realname
        binding.tvPhone.text = t.phone
        binding.tvPetName.text = t.nickname
        // A breed code of 0 or below leaves the breed view unchanged; a positive code is looked up
        // in the shared breed table.
        if (t.breed > 0) {
            binding.tvPetBreed.setText(PetStrUtils.getInstances().getBreedList().get(t.breed));
        }
        binding.tvMyz.text = t.quarantineNo
        // A null expected time shows an empty string; otherwise the value is converted to Long and
        // formatted by DateUtil as year-month-date.
        binding.tvNextTime.text = if (t.expectedTime == null) "" else DateUtil.getYearMonthDate(t.expectedTime.toLong())
    }

    private fun getQuarantineListData() {
        val leon = PetQuarantinePagingModel()
        // Only the first page is requested, holding at most 100 records filtered by this pet's
        // number, so records beyond that are not fetched.
        leon.pageNo = 1
        leon.pageSize = 100
        val con = PetQuarantinePagingModel.ConditionBean()
        con.petNo = petNo
        leon.condition = con

        RestUtil.getPolicePointApi(this).petQuarantinePaging(leon, object : RestCallback<PetQuarantinePagingDto>() {
            override fun success(t: PetQuarantinePagingDto?) {
                if (t != null && elecImmAdapter != null) {
                    elecImmAdapter!!.setNewData(t.content)
                }
            }

            override fun error(code: String, errorMsg: String) {
                ToastUtils.toast(errorMsg);
            }
        })
    }
}
