/*
 * Shows a pet's immune record, identified by the "petNo" intent extra, as owner and pet details
 * above a list of quarantine records. initView reads the pet number and prepares an empty list,
 * and initData then starts two separate network requests that both filter on that number. The
 * licence-info response fills the header views through setImmuneData. The quarantine paging
 * response replaces the list adapter's data.
 */
package com.velvivio.zcbproject.hnregister.ui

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
import com.velvivio.zcbproject.hnregister.R
import com.velvivio.zcbproject.hnregister.databinding.HnActivityYcelecImmuneBinding
import com.velvivio.zcbproject.ycregister.ui.adapter.HNElecImmuneListAdapter
import com.velvivio.zcj_common_libs.utils.DateUtil
import com.velvivio.zcj_common_libs.utils.LogUtil

class HNElecImmuneActivity : CommBaseActivity() {
    /**
     * Read from the intent in initView and copied into both request models, so it must be set
     * before initData sends them.
     */
    private var petNo : String? = null
    /**
     * Created with an empty list in initView, so the RecyclerView has an adapter before any data
     * arrives; getQuarantineListData later swaps in the server records.
     */
    private var elecImmAdapter: HNElecImmuneListAdapter?= null
    private lateinit var binding: HnActivityYcelecImmuneBinding


    override fun getBindingView() : View {
        // binding is lateinit, so every view access in this class depends on this inflation having
        // already run.
        binding = HnActivityYcelecImmuneBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.hn_activity_ycelec_immune
    }

    override fun initView() {
        binding.titbar.setTitle("免疫档案")
        petNo = intent.getStringExtra("petNo")
        // Without a pet number there is nothing to query, so the screen shows a toast and closes
        // instead of setting up the list.
        if (petNo == null) {
            ToastUtils.toast("参数错误")
            finish()
            return
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        elecImmAdapter = HNElecImmuneListAdapter(ArrayList())
        binding.recyclerView.adapter = elecImmAdapter
    }

    override fun initData() {
        // The two requests do not depend on each other and fill different views, so the order of
        // their responses does not matter.
        getPetLicenceInfo()
        getQuarantineListData()
    }


    private fun getImmuneData() {
        val model = ImmuneInfoModel()
    }

    private fun getPetLicenceInfo() {
        val model = LicenceModel()
        model.petNo = petNo
        // Only success is overridden here, and a null body leaves the header views unchanged.
        RestUtil.getPolicePointApi(this@HNElecImmuneActivity).getPetLicenceInfo(model,object : RestCallback<LicenceInfoDto>() {
            override fun success(t: LicenceInfoDto?) {
                LogUtil.i("sam t:$t")
                if (t != null) {
                    setImmuneData(t)
                }
            }
        })
    }

    /**
     * Photos are collected in front, left, right order and empty strings are skipped, so a
     * non-empty front and right give a two-image list.
     */
    private fun setImmuneData(licenceInfoDto: LicenceInfoDto) {
        val list: MutableList<String> = ArrayList()
        if (licenceInfoDto.photoFront.isNotEmpty()) {
            list.add(licenceInfoDto.photoFront)
        }
        if (licenceInfoDto.photoLeft.isNotEmpty()) {
            list.add(licenceInfoDto.photoLeft)
        }
        if (licenceInfoDto.photoRight.isNotEmpty()) {
            list.add(licenceInfoDto.photoRight)
        }
        binding.isImgs.setData(list)
        binding.tvName.text = licenceInfoDto.realname
        binding.tvPhone.text = licenceInfoDto.phone
        binding.tvPetName.text = licenceInfoDto.nickname
        // A breed code of zero or less leaves the breed text unchanged; otherwise the code is used
        // as a key into breedList.
        if (licenceInfoDto.breed > 0) {
            val breed = PetStrUtils.getInstances().breedList[licenceInfoDto.breed]
            binding.tvPetBreed.text = breed
        }
        binding.tvMyz.text = licenceInfoDto.quarantineNo
        // expectedTime can be null here and is converted to Long before formatting; a null value
        // shows an empty date.
        binding.tvNextTime.text = if (licenceInfoDto.expectedTime == null) {
            ""
        } else {
            DateUtil.getYearMonthDate(licenceInfoDto.expectedTime.toLong())
        }
        binding.tvAddress.text = licenceInfoDto.addressDetailFull
    }

    /**
     * Overload for PetLicenceInfoDto that fills the same views, but it handles the free-text breed
     * code and passes expectedTime to DateUtil unconverted.
     */
    private fun setImmuneData(petLicenceInfoDto: PetLicenceInfoDto) {
        val list: MutableList<String> = ArrayList()
        if (petLicenceInfoDto.photoFront.isNotEmpty()) {
            list.add(petLicenceInfoDto.photoFront)
        }
        if (petLicenceInfoDto.photoLeft.isNotEmpty()) {
            list.add(petLicenceInfoDto.photoLeft)
        }
        if (petLicenceInfoDto.photoRight.isNotEmpty()) {
            list.add(petLicenceInfoDto.photoRight)
        }
        binding.isImgs.setData(list)
        binding.tvName.text = petLicenceInfoDto.realname
        binding.tvPhone.text = petLicenceInfoDto.phone
        binding.tvPetName.text = petLicenceInfoDto.nickname
        if (petLicenceInfoDto.breed > 0) {
            // 121 marks a breed entered as free text
            if (121 == petLicenceInfoDto.breed) {
                binding.tvPetBreed.text = petLicenceInfoDto.breedOther
            } else {
                // Checking the key first means an unknown breed code leaves the breed text as it
                // was.
                if (PetStrUtils.getInstances().breedList.containsKey(petLicenceInfoDto.breed)) {
                    val breed = PetStrUtils.getInstances().breedList[petLicenceInfoDto.breed]
                    binding.tvPetBreed.text = breed
                }
            }

        }
        binding.tvMyz.text = petLicenceInfoDto.quarantineNo
        binding.tvNextTime.text = DateUtil.getYearMonthDate(petLicenceInfoDto.expectedTime)
        binding.tvAddress.text = petLicenceInfoDto.addressDetailFull
    }

    private fun getQuarantineListData() {
        val model = PetQuarantinePagingModel()
        // Only the first page of up to 100 records is requested, so any records past the hundredth
        // are not shown.
        model.pageNo = 1
        model.pageSize = 100
        val bean = PetQuarantinePagingModel.ConditionBean()
        bean.petNo = petNo
        model.condition = bean
        RestUtil.getPolicePointApi(this@HNElecImmuneActivity).petQuarantinePaging(model,object : RestCallback<PetQuarantinePagingDto>() {
            override fun success(t: PetQuarantinePagingDto?) {
                if (t != null) {
                    // setNewData replaces the adapter's whole list with the returned content.
                    elecImmAdapter?.setNewData(t.content)
                }
            }

            override fun error(code: String?, errorMsg: String?) {
                // The server's error message is shown directly as a toast.
                ToastUtils.toast(errorMsg)
            }
        })
    }
}
