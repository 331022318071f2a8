/*
 * Shows one dog's electronic immunization record: initView reads "petNo" from the intent and sets
 * up an empty list adapter, then initData sends two independent requests through the police-point
 * API filtered by that number. The licence-details response fills the owner, pet, photo and
 * next-vaccination views, and the quarantine response replaces the adapter's rows. Both callbacks
 * write into binding, which getBindingView inflates, so the binding must exist before either
 * response arrives.
 */
package com.velvivio.zcbproject.rizhaoregister.ui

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
import com.velvivio.lbpet.base.utils.AgeUtil
import com.velvivio.lbpet.base.utils.PetStrUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.zcbproject.rizhaoregister.R
import com.velvivio.zcbproject.rizhaoregister.databinding.RizhaoActivityYcelecImmuneBinding
import com.velvivio.zcbproject.rizhaoregister.ui.adapter.RiZhaoElecImmuneListAdapter
import com.velvivio.zcj_common_libs.utils.DateUtil
import com.velvivio.zcj_common_libs.utils.LogUtil

/**
 * 日照犬只免疫电子档
 *
 */
class RiZhaoElecImmuneActivity : CommBaseActivity() {
    private lateinit var binding: RizhaoActivityYcelecImmuneBinding
    private var elecImmAdapter: RiZhaoElecImmuneListAdapter? = null
    /**
     * Set only from the "petNo" intent extra, and used as the filter for both requests.
     */
    private var petNo: String? = null
    
    override fun getBindingView(): View {
        binding = RizhaoActivityYcelecImmuneBinding.inflate(layoutInflater)
        return binding.root
    }
    
    override fun getLayoutId(): Int = R.layout.rizhao_activity_ycelec_immune

    override fun initView() {
        binding.titbar.setTitle("免疫档案")
        petNo = intent.getStringExtra("petNo")
        // Without the extra, the screen shows a toast and closes; the return skips adapter setup,
        // so elecImmAdapter stays null and the list callback's safe call does nothing.
        if (petNo == null) {
            ToastUtils.toast("参数错误")
            finish()
            return
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        elecImmAdapter = RiZhaoElecImmuneListAdapter(ArrayList())
        binding.recyclerView.adapter = elecImmAdapter
    }

    override fun initData() {
        getPetLicenceInfo()
        getQuarantineListData()
    }

    private fun getImmuneData() {
        val immuneReq = ImmuneInfoModel()
    }

    private fun getPetLicenceInfo() {
        val immuneReq = LicenceModel()
        immuneReq.petNo = petNo
        RestUtil.getPolicePointApi(this)
            .getPetLicenceInfo(immuneReq, object : RestCallback<LicenceInfoDto>() {
                override fun success(t: LicenceInfoDto?) {
                    LogUtil.i("leon t:$t")
                    if (t != null) {
                        setImmuneData(t)
                    }
                }
            })
    }

    /**
     * Photos are added in the order front, left, right, and empty ones are skipped; for example,
     * if only front and right are present, the slider gets two images.
     */
    private fun setImmuneData(t: LicenceInfoDto) {
        val imgs = java.util.ArrayList<String>()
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
        // A breed code of zero or below leaves the breed text unchanged; otherwise the code is
        // used as a key into breedList.
        if (t.breed > 0) {
            binding.tvPetBreed.text = PetStrUtils.getInstances().breedList[t.breed]
        }
        // A birthday that is not numeric makes toLong throw, and the catch leaves the age text
        // unchanged.
        try {
            binding.tvPetAge.text = AgeUtil.getAgeStr(t.birthday.toLong())
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding.tvMyz.text = t.quarantineNo
        // A missing expectedTime shows an empty string instead of a formatted date.
        val date: String = if (t.expectedTime == null) {
            ""
        } else {
            DateUtil.getYearMonthDate(t.expectedTime.toLong())
        }
        binding.tvNextTime.text = date
        binding.tvAddress.text = t.addressDetailFull
    }

    /**
     * This overload takes a PetLicenceInfoDto and fills the same views, except that it has no age
     * and no address.
     */
    private fun setImmuneData(t: PetLicenceInfoDto) {
        val imgs = java.util.ArrayList<String>()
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
            // Breed code 121 shows the free-text breedOther instead of a list lookup.
            if (t.breed == 121) {
                binding.tvPetBreed.text = t.breedOther
            } else {
                // The containsKey guard leaves the text unchanged for codes the list does not
                // hold.
                if (PetStrUtils.getInstances().breedList.containsKey(t.breed)) {
                    binding.tvPetBreed.text = PetStrUtils.getInstances().breedList[t.breed]
                }
            }
        }
        binding.tvMyz.text = t.quarantineNo
        binding.tvNextTime.text = DateUtil.getYearMonthDate(t.expectedTime)
    }

    /**
     * Only page 1, with up to 100 quarantine records, is requested, so records past the hundredth
     * are not listed.
     */
    private fun getQuarantineListData() {
        val quarantineReq = PetQuarantinePagingModel()
        quarantineReq.pageNo = 1
        quarantineReq.pageSize = 100
        val mPetNo = PetQuarantinePagingModel.ConditionBean()
        mPetNo.petNo = petNo
        quarantineReq.condition = mPetNo
        RestUtil.getPolicePointApi(this)
            .petQuarantinePaging(quarantineReq, object : RestCallback<PetQuarantinePagingDto>() {
                override fun success(t: PetQuarantinePagingDto?) {
                    if (t != null) {
                        // setNewData replaces the whole list instead of appending.
                        elecImmAdapter?.setNewData(t.content)
                    }
                }

                // A failed request shows the server's message as a toast and leaves the list as it
                // was.
                override fun error(code: String?, errorMsg: String?) {
                    ToastUtils.toast(errorMsg)
                }
            })
    }

}
