/*
 * Shows the signed-in owner's registration details as read-only text and then moves on to the
 * step-two screen. initView puts the layout binding inside flContent and reads petNo and status
 * from the intent. initData then requests the details for the user's city and fills the binding's
 * fields.
 */
package com.velvivio.zcbproject.csregist.ui

import android.view.View
import android.widget.FrameLayout
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.facade.annotation.Route
import com.velvivio.lbpet.base.dto.SeeAuthInfoDto
import com.velvivio.lbpet.base.model.AuthInfoModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.router.cs.CSRouter
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.zcbproject.csregist.R
import com.velvivio.zcbproject.csregist.databinding.ActivityCertModifPetownerLayoutBinding

/**
 * 宠物主人认证重认证: shows the owner's registered details; going on reopens the owner step.
 */
@Route(path = "/cs/cert/owner_repeat")
class CertModifPetOwnerActivity : CertStepBaseActivity() {
    @JvmField
    var petNo: String? = null

    @JvmField
    var status: Int = 0

    private lateinit var binding: ActivityCertModifPetownerLayoutBinding

    override fun getCurrentPoint(): Int = 1

    override fun getConteLayoutId(): Int = R.layout.activity_cert_modif_petowner_layout

    override fun initView() {
        super.initView()
        // The binding is lateinit. initData's callback writes to it, so it must be inflated here
        // before any response arrives.
        binding = ActivityCertModifPetownerLayoutBinding.inflate(layoutInflater)
        (findViewById<View>(R.id.flContent) as FrameLayout).addView(binding.root)
        petNo = intent.getStringExtra("petNo")
        // A missing extra keeps the current value, so status stays 0.
        status = intent.getIntExtra("status", status)
        setTitle("犬证办理·重新提交申请")
        nextButton?.text = "下一步"
    }

    override fun initData() {
        val model = AuthInfoModel()
        // The city id is turned into text by concatenation, e.g. 12 becomes "12".
        model.setOpenCityId("" + LocalData.getLoginUser().cityId)
        RestUtil.getPolicePointApi(this).petOwnerRegisterInfo(model, object : RestCallback<SeeAuthInfoDto?>() {
            override fun success(t: SeeAuthInfoDto?) {
                // A null body leaves the fields as laid out. Each null field inside the body shows
                // as empty text.
                t ?: return
                binding.etRealname.text = t.realname ?: ""
                binding.etCardNum.text = t.cardNo ?: ""
                binding.etMobile.text = t.phone ?: ""
                binding.tvAddress.text = t.addressFull ?: ""
                binding.etAddressDetail.text = t.addressDetail ?: ""
                binding.tvPolicePoint.text = t.policeStationName ?: ""
                binding.tvImmunityPoint.text = t.conveniencePointName ?: ""
            }
        })
    }

    override fun onNextClick() {
        // Passes petNo on to step two. finish() then removes this screen, so going back skips it.
        CSRouter.toCertStep2UI(this, petNo)
        finish()
    }
}
