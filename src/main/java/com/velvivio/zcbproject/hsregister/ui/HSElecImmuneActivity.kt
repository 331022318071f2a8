/*
 * Shows a pet's electronic immune record from the "petNo" intent extra, and closes with a toast
 * when that extra is missing. initView prepares the record list. initData then sends two
 * independent requests keyed by petNo. One fills the owner and pet detail fields and the photo
 * strip from licence info. The other fills the list with the pet's quarantine records. Each
 * callback writes only its own views, so either may finish first.
 */
package com.velvivio.zcbproject.hsregister.ui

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
import com.velvivio.zcbproject.hsregister.databinding.HsActivityYcelecImmuneBinding
import com.velvivio.zcbproject.hsregister.ui.adapter.HSElecImmuneListAdapter
import com.velvivio.zcj_common_libs.utils.DateUtil
import com.velvivio.zcj_common_libs.utils.LogUtil

/**
 * 电子免疫档案
 */
class HSElecImmuneActivity : CommBaseActivity() {
    /**
     * Set in getBindingView; initView and both callbacks read it, so it must be inflated before
     * they run or the lateinit access throws.
     */
    private lateinit var binding: HsActivityYcelecImmuneBinding
    /**
     * Nullable, so the quarantine callback uses a safe call and skips the update if the adapter
     * was never created.
     */
    private var elecImmAdapter: HSElecImmuneListAdapter? = null
    private var petNo: String? = null

    override fun getBindingView(): View {
        binding = HsActivityYcelecImmuneBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int = com.velvivio.zcbproject.hsregister.R.layout.hs_activity_ycelec_immune

    override fun initView() {
        binding.titbar.setTitle("免疫档案")
        // Both requests send this value as their only filter, so a missing extra ends the screen
        // here.
        petNo = intent.getStringExtra("petNo")
        if (petNo == null) {
            ToastUtils.toast("参数错误")
            finish()
            return
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // Starts with an empty list; the quarantine response later replaces its contents in one
        // step.
        elecImmAdapter = HSElecImmuneListAdapter(ArrayList())
        binding.recyclerView.adapter = elecImmAdapter
    }

    override fun initData() {
        getPetLicenceInfo()
        getQuarantineListData()
    }


    private fun getImmuneData() {
        ImmuneInfoModel()
    }

    /**
     * 获取宠物证件信息
     */
    private fun getPetLicenceInfo() {
        val licenceModel = LicenceModel()
        licenceModel.petNo = petNo
        // Only success is overridden, and a null body leaves the fields unchanged; a non-null body
        // goes to the LicenceInfoDto overload below.
        RestUtil.getPolicePointApi(this).getPetLicenceInfo(licenceModel,
            object : RestCallback<LicenceInfoDto>() {
                override fun success(licenceInfoDto: LicenceInfoDto?) {
                    LogUtil.i("dev t:$licenceInfoDto")
                    if (null != licenceInfoDto) {
                        setImmuneData(licenceInfoDto)
                    }
                }
            })
    }


    private fun setImmuneData(info: LicenceInfoDto) {

        // Photos are added in the order front, left, right, and empty strings are skipped; a
        // record with only front and right photos shows two images.
        val imgList: MutableList<String> = ArrayList()
        if (info.photoFront.isNotEmpty()){
            imgList.add(info.photoFront)
        }
        if (info.photoLeft.isNotEmpty()){
            imgList.add(info.photoLeft)
        }
        if (info.photoRight.isNotEmpty()){
            imgList.add(info.photoRight)
        }
        binding.isImgs.setData(imgList)
        binding.tvName.text = info.realname//宠主姓名
        binding.tvPhone.text = info.phone//宠主电话
        binding.tvPetName.text = info.nickname//宠物名称
        // A breed code of 0 or less leaves the breed text as it is; otherwise the code is used as
        // a key into the shared breed map.
        if (info.breed > 0) {
            binding.tvPetBreed.text = PetStrUtils.getInstances().breedList[info.breed]//宠物品种
        }
        binding.tvMyz.text = info.quarantineNo//检疫免疫证
        // A null expectedTime gives an empty text; otherwise the value is converted to Long and
        // formatted by DateUtil.
        binding.tvNextTime.text =
            if (info.expectedTime == null) "" else (DateUtil.getYearMonthDate(info.expectedTime.toLong()))//下次免疫时间
        binding.tvAddress.text = info.addressDetailFull//宠物主人地址
        binding.tvAddress.text=info.addressDetailFull

    }

     /**
      * Same layout as the overload above, but breed 121 shows breedOther, and a code missing from
      * the breed map leaves the text unchanged. expectedTime is passed to DateUtil without a null
      * check.
      */
     private fun setImmuneData(info:PetLicenceInfoDto) {

        val imgList: MutableList<String> = ArrayList()
        if (info.photoFront.isNotEmpty()){
            imgList.add(info.photoFront)
        }
        if (info.photoLeft.isNotEmpty()){
            imgList.add(info.photoLeft)
        }
        if (info.photoRight.isNotEmpty()){
            imgList.add(info.photoRight)
        }
        binding.isImgs.setData(imgList)
        binding.tvName.text = info.realname//宠主姓名
        binding.tvPhone.text = info.phone//宠主电话
        binding.tvPetName.text = info.nickname//宠物名称

        if (info.breed > 0) {
            // 121: breed not in the list, shown from breedOther
            if (121 == info.breed) {
                binding.tvPetBreed.text = info.breedOther
            } else {
                if(PetStrUtils.getInstances().breedList.containsKey(info.breed)) {
                    binding.tvPetBreed.text = PetStrUtils.getInstances().breedList[info.breed]//宠物品种
                }
            }
        }
        binding.tvMyz.text = info.quarantineNo//检疫免疫证
        binding.tvNextTime.text =
          DateUtil.getYearMonthDate(info.expectedTime)//下次免疫时间
        binding.tvAddress.text = info.addressDetailFull//宠物主人地址
    }

    /**
     * quarantinePaging
     * 获取宠物免疫记录
     */
    private fun getQuarantineListData() {
        val model = PetQuarantinePagingModel()
        // Requests only the first page of 100 records, so any records after the hundredth are not
        // shown.
        model.pageSize = 100
        model.pageNo = 1
        val conditionBean = PetQuarantinePagingModel.ConditionBean()
        conditionBean.petNo = petNo
        model.condition = conditionBean
        RestUtil.getPolicePointApi(this).petQuarantinePaging(model,
            object : RestCallback<PetQuarantinePagingDto>() {
                override fun success(response: PetQuarantinePagingDto?) {
                    if (null != response) {
                        // Replaces any rows already shown; a null response keeps the current list.
                        elecImmAdapter?.setNewData(response.content)
                    }
                }

                // Shows the server's error message as a toast; the list keeps its previous
                // contents.
                override fun error(code: String?, errorMsg: String?) {
                    ToastUtils.toast(errorMsg)
                }
            })
    }


}
