/*
 * Shows a pet's immune record screen driven by the intent's "petNo". One request fetches licence
 * info that fills the owner, pet, photo and address views, and a paged quarantine request fills
 * the list adapter. petNo and the adapter are set in initView and read by both requests, so that
 * call must come first. Two setImmuneData overloads map two licence DTO types onto the same views;
 * the licence callback receives a LicenceInfoDto, which selects the first overload.
 */
package com.velvivio.zcbproject.ycregister.ui

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import cn.zalritra.restlib.RestCallback

import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.zcbproject.common.dto.LicenceInfoDto
import com.velvivio.lbpet.base.dto.PetLicenceInfoDto
import com.velvivio.lbpet.base.dto.PetQuarantinePagingDto
import com.velvivio.lbpet.base.model.ImmuneInfoModel
import com.velvivio.lbpet.base.model.LicenceModel
import com.velvivio.lbpet.base.model.PetQuarantinePagingModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.utils.PetStrUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.zcbproject.jnregister.R
import com.velvivio.zcbproject.jnregister.databinding.JnActivityYcelecImmuneBinding
import com.velvivio.zcbproject.ycregister.ui.adapter.JNElecImmuneListAdapter
import com.velvivio.zcj_common_libs.utils.DateUtil
import com.velvivio.zcj_common_libs.utils.LogUtil

class JNElecImmuneActivity: CommBaseActivity() {

    private lateinit var binding: JnActivityYcelecImmuneBinding
    private var petNo: String? = null
    private var elecImmAdapter: JNElecImmuneListAdapter? = null

    override fun getBindingView(): View {
        binding = JnActivityYcelecImmuneBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
       return R.layout.jn_activity_ycelec_immune
    }

    override fun initView() {
        binding.titbar.setTitle("免疫档案")

        // Without the extra, the screen toasts a parameter error and finishes. elecImmAdapter
        // stays null, which the quarantine success callback guards against.
        petNo = intent.getStringExtra("petNo")
        if (petNo == null) {
            ToastUtils.toast("参数错误")
            finish()
        }
        else {
            binding.recyclerView.layoutManager = LinearLayoutManager(this)
            elecImmAdapter = JNElecImmuneListAdapter(mutableListOf())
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

        // A null body is skipped, and no error handler is overridden for this request, unlike the
        // quarantine request below.
        RestUtil.getPolicePointApi(this).getPetLicenceInfo(leon, object : RestCallback<LicenceInfoDto>() {
            override fun success(t: LicenceInfoDto?) {
                LogUtil.i("kai t:" + t)
                t?.let { setImmuneData(it) }
            }
        })
    }

    /**
     * Empty photo paths are skipped while the order front, left, right is kept. For example, only
     * a left photo yields a one-item list.
     */
    private fun setImmuneData(t:LicenceInfoDto) {
        val imgs = mutableListOf<String>()
        if (t.photoFront.isNotEmpty()) {
            imgs.add(t.photoFront)
        }
        if (t.photoLeft.isNotEmpty()) {
            imgs.add(t.photoLeft)
        }
        if (t.photoRight.isNotEmpty()) {
            imgs.add(t.photoRight)
        }
        binding.isImgs.setData(imgs)
        binding.tvName.text = t.realname
        binding.tvPhone.text = t.phone
        binding.tvPetName.text = t.nickname
        // Positive breed codes are read straight from the shared breed table; a code of 0 or below
        // leaves the view unchanged.
        if (t.breed > 0) {
            binding.tvPetBreed.text = PetStrUtils.getInstances().breedList.get(t.breed)
        }
        binding.tvMyz.text = t.quarantineNo
        // A null expected time clears the view; any other value is converted to Long before
        // DateUtil formats it as year-month-date.
        binding.tvNextTime.text = if (t.expectedTime == null) "" else DateUtil.getYearMonthDate(t.expectedTime.toLong())
        // Of the two overloads, only this one fills the address view, using the DTO's full address
        // text.
        binding.tvAddress.text = t.addressDetailFull
    }

    private fun setImmuneData(t:PetLicenceInfoDto) {
        val imgs = mutableListOf<String>()
        if (t.photoFront.isNotEmpty()) {
            imgs.add(t.photoFront)
        }
        if (t.photoLeft.isNotEmpty()) {
            imgs.add(t.photoLeft)
        }
        if (t.photoRight.isNotEmpty()) {
            imgs.add(t.photoRight)
        }
        binding.isImgs.setData(imgs)
        binding.tvName.text = t.realname
        binding.tvPhone.text = t.phone
        binding.tvPetName.text = t.nickname
        if (t.breed > 0) {
            // Breed code 121 shows the DTO's free-text breedOther instead of a table entry. Other
            // codes are shown only when the breed map has that key, so an unknown code leaves the
            // view unchanged.
            if (121 == t.breed) {
                binding.tvPetBreed.text = t.breedOther
            } else if (PetStrUtils.getInstances().breedList.containsKey(t.breed)) {
                binding.tvPetBreed.text = PetStrUtils.getInstances().breedList.get(t.breed)
            }
        }
        binding.tvMyz.text = t.quarantineNo
        // This overload passes expectedTime to DateUtil unchanged, while the LicenceInfoDto
        // overload first converts it to Long and shows an empty string for null.
        binding.tvNextTime.text = DateUtil.getYearMonthDate(t.expectedTime)
    }

    private fun getQuarantineListData() {
        val leon = PetQuarantinePagingModel()
        leon.pageNo = 1
        // Only page 1 is requested, with at most 100 records for this pet; later pages are not
        // loaded.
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

            // A failed request shows only a toast with the callback's error message, and the list
            // keeps its previous contents.
            override fun error(code: String, errorMsg: String) {
                ToastUtils.toast(errorMsg);
            }
        })
    }
}
