/*
 * Shows one pet's dog licence, identified by petNo, which ARouter injection fills from the intent.
 * The screen sets up its title and back button, then asks the police-point API for the licence
 * info of that pet number. A successful response fills the text fields and loads the pet photo,
 * and a null response leaves the screen unchanged.
 */
package com.velvivio.zcbproject.csregist.ui

import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.zcbproject.common.dto.LicenceInfoDto
import com.velvivio.lbpet.base.model.LicenceModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.utils.PetStrUtils
import com.velvivio.zcbproject.csregist.R
import com.velvivio.zcbproject.csregist.databinding.CsActivityMyPetLicenceBinding
import com.velvivio.zcj_common_libs.utils.GlideUtils
import com.velvivio.zcj_common_libs.utils.LogUtil
import cn.zalritra.restlib.RestCallback

/**
 * 我的证件
 */
class CSMyPetLicenceActivity : CommBaseActivity() {
    private lateinit var binding: CsActivityMyPetLicenceBinding

    @JvmField
    var petNo: String? = null

    override fun getBindingView(): View {
        binding = CsActivityMyPetLicenceBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.cs_activity_my_pet_licence
    }

    override fun initView() {
        // initData sends petNo to the server, so this injection has to happen before initData
        // runs.
        ARouter.getInstance().inject(this)
        binding.titleBar.setTitle("养犬许可证")
        initViewPager()
        initListener()
    }

    private fun initListener() {
        binding.titleBar.setBack {
            finish()
        }
    }

    override fun initData() {
        val licenceModel = LicenceModel()
        // petNo is null here when the intent carried no "pet_id" extra.
        licenceModel.petNo=(petNo)
        RestUtil.getPolicePointApi(this)
            .getPetLicenceInfo(licenceModel, object : RestCallback<LicenceInfoDto?>() {
                override fun success(t: LicenceInfoDto?) {
                    LogUtil.i("kim t:$t")
                    // A null body leaves every view as it was.
                    t?.let {
                        updateUI(it)
                    }
                }
            })
    }

    private fun updateUI(t: LicenceInfoDto) {
        // Null fields show as empty text, so values left from an earlier update are cleared.
        binding.tvName.text = t.realname?:""
        binding.tvPhone.text = t.phone?:""
        binding.tvPetName.text = t.nickname?:""
        // The breed code is looked up in the shared breed map; if the code is null or not in the
        // map, the breed text is left unchanged.
        if (PetStrUtils.getInstances().breedList.containsKey(t.breed)) {
            binding.tvPetBreed.text = PetStrUtils.getInstances().breedList[t.breed]
        }
        binding.tvMy.text = t.quarantineNo?:""
        binding.tvXp.text = t.chipNo?:""
        binding.tvQp.text = t.cardNo?:""
        binding.tvHospital.text = t.conveniencePointName ?:""
        binding.tvOrder.text = t.licenceOperatorName ?:""
        binding.tvMz.text = t.operatorFirstName ?:""
        // Loads the front photo into the pet image with a corner radius of 2f.
        GlideUtils.getInstances().loadRoundCornerImg(this, binding.ivPetPhoto,2f,t.photoFront)
    }

    private fun initViewPager() {

    }
}
