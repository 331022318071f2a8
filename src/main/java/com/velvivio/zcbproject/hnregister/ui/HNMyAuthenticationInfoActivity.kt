/*
 * Shows the logged-in user's authentication record and their first pet. initView injects the route
 * extras and draws the nickname and avatar header. initData then starts two independent requests.
 * The owner-register response fills the personal fields and status, then chains a convenience
 * point lookup that fills the service address. The pet list response fills the pet section from
 * its first entry. authInfo and petInfo keep those responses for the methods that render status
 * and pet details.
 */
package com.velvivio.zcbproject.hnregister.ui

import android.text.TextUtils
import android.view.View
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.bean.QueueNumBean
import com.velvivio.lbpet.base.dto.PetInformationDto
import com.velvivio.lbpet.base.dto.SeeAuthInfoDto
import com.velvivio.lbpet.base.model.AuthInfoModel
import com.velvivio.zcbproject.common.model.GetQueueNumModel
import com.velvivio.lbpet.base.model.PetInformationModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.rest.route.PolicePointRest
import com.velvivio.lbpet.base.utils.PetStrUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.zcbproject.hnregister.R
import com.velvivio.zcbproject.hnregister.databinding.HnActivityMyAuthenticationInfoBinding
import com.velvivio.zcj_common_libs.utils.DateUtil
import com.velvivio.zcj_common_libs.utils.GlideUtils

public class HNMyAuthenticationInfoActivity : CommBaseActivity() {

    // Filled from the intent extras by the ARouter syringe
    @JvmField
    var nickName = ""

    /**
     * Image reference for the round avatar; an empty value selects the bundled default head icon
     * instead.
     */
    @JvmField
    var headId = ""

    /**
     * Assigned only in getBindingView; Kotlin throws UninitializedPropertyAccessException on any
     * access before that.
     */
    private lateinit var binding: HnActivityMyAuthenticationInfoBinding
    /**
     * Null until the owner-register request succeeds with a body; changeAuthStatus does nothing
     * while it is null.
     */
    var authInfo: SeeAuthInfoDto?= null

    /**
     * Holds the first element of the pet list response; stays null when the list is null or empty.
     */
    var petInfo: PetInformationDto?=null

    override fun getBindingView(): View {
        binding = HnActivityMyAuthenticationInfoBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.hn_activity_my_authentication_info
    }

    override fun initView() {
        // Must run before nickName and headId are read below, otherwise both still hold "" and the
        // default icon shows.
        ARouter.getInstance().inject(this)
        binding.titleBar.setTitle("认证信息")
        binding.tvUserNickname.setText(nickName)
        showAuthAvatar()
        initListener()
    }

    private fun showAuthAvatar() {
        if (TextUtils.isEmpty(headId)){
            binding.ivUserIcon.setImageResource(R.mipmap.icon_head_defaut)
        } else {
            GlideUtils.getInstances().loadRoundImg(this, binding.ivUserIcon, headId)
        }
    }


    override fun initData() {
        // The two requests are not ordered; each callback writes only its own views, so either may
        // finish first.
        getOwnerRegisterData()
        loadPetInfo()
    }

    private fun setPetInfoData(){
        if (petInfo == null) return

        // An unknown breed code leaves tvPetType unchanged rather than blanking it.
        if (PetStrUtils.getInstances().breedList.containsKey(petInfo?.breed)){
            binding.tvPetType.setText(PetStrUtils.getInstances().breedList[petInfo?.breed])
        }

        // A null colour is passed as 0.
        PetStrUtils.getInstances().setInitSelectMap(binding.tvPetColor, petInfo?.color?:0, PetStrUtils.getInstances().colorList)
        // A null birthday becomes 0L, and a null formatted result shows as empty text.
        binding.tvPetBirthDay.setText(DateUtil.getYearMonthDate(petInfo?.birthday?:0L)?:"")
        GlideUtils.getInstances().loadRoundCornerImg(this, binding.ivPetPic1, 2f, petInfo?.photoLeft)
        GlideUtils.getInstances().loadRoundCornerImg(this, binding.ivPetPic2, 2f, petInfo?.photoFront)
        GlideUtils.getInstances().loadRoundCornerImg(this, binding.ivPetPic3, 2f, petInfo?.photoRight)
        // The quarantine row is hidden when its photo is null or empty, and shown again otherwise.
        if (TextUtils.isEmpty(petInfo?.photoQuarantine)){
            binding.llQuarantineContainer.visibility = View.GONE
        } else {
            binding.llQuarantineContainer.visibility = View.VISIBLE
            GlideUtils.getInstances().loadRoundCornerImg(this, binding.ivQuarantineFront, 2f, petInfo?.photoQuarantine)
        }
    }

    private fun showAuthInfo(info: SeeAuthInfoDto) {
        binding.apply {
            tvUserName.setText(info.realname?:"")
            // Only sex 1 gets the male icon; every other value, including 0, shows the female
            // icon.
            ivSex.setImageResource(if (info.sex == 1) R.mipmap.ic_male else R.mipmap.ic_female)
            tvPhoneNo.setText(info.phone?:"")
            tvQuarantineNo.setText(info.conveniencePointName)
            tvBirthDay.setText(DateUtil.getYearMonthDate(info.birthday)?:"")
            // cardType is one-based: 1 reads authType[0]. A 0 gives index -1, and a value past the
            // list end is also out of range, so getOrNull returns null and the label is blank.
            tvCardTypeLabel.setText(PetStrUtils.getInstances().authType.getOrNull(info.cardType -1) ?: "")
            tvCardNo.setText(info.cardNo?:"")
            // Null parts become "", so addressFull "X" with a null addressDetail shows just "X".
            tvAddress.setText((info.addressFull?:"")+(info.addressDetail?:""))
            tvPoliceStationName.setText(info.policeStationName?:"")


            // Inside binding.apply, this is the binding, so the activity must be named as the
            // Glide context.
            GlideUtils.getInstances().loadRoundCornerImg(this@HNMyAuthenticationInfoActivity, ivCardFront,2f, info.cardFront)
            GlideUtils.getInstances().loadRoundCornerImg(this@HNMyAuthenticationInfoActivity, ivCardReverse,2f, info.cardReverse)
            GlideUtils.getInstances().loadRoundCornerImg(this@HNMyAuthenticationInfoActivity, ivAddressPhoto,2f, info.addressImage)
        }

    }


    private fun changeAuthStatus(){
        val info = authInfo?:return
        // Codes other than 0, 1, 2, 3 and 10 leave tvUserStatus unchanged.
        when(info.registerStatus){
            0 -> binding.tvUserStatus.text = "尚未认证"
            1 -> binding.tvUserStatus.text = "审核中"
            2 -> binding.tvUserStatus.text = "审核失败"
            3 -> binding.tvUserStatus.text = "已认证"
            10 -> binding.tvUserStatus.text = "已注销"
        }
    }


    private fun changePetStatus(){
        val info = petInfo?:return
        when(info.petStatus){
            0 -> binding.tvUserStatus.text = "尚未认证"
            1 -> binding.tvUserStatus.text = "待审核"
            2 -> binding.tvUserStatus.text = "未通过"
            3 -> binding.tvUserStatus.text = "已认证"
            in 4..9 -> binding.tvUserStatus.text = "已认证"
            10 -> binding.tvUserStatus.text = "已注销"
        }
    }


    private fun initListener() {
    }


    private fun showConveniencePointInfo(t: QueueNumBean.ConveniencePointDTOBean){
        // A null part is dropped, so an address of full region plus detail shows whichever parts
        // exist.
        binding.tvQuarantineAddress.setText((t.addressFull?:"")+(t.address?:""))
    }


    private fun getOwnerRegisterData() {
        val model = AuthInfoModel()
        // Prefixing "" converts the numeric city id to the string the model expects.
        model.openCityId = "" + LocalData.getLoginUser().cityId
        RestUtil.getPolicePointApi(this).petOwnerRegisterInfo(model, object : RestCallback<SeeAuthInfoDto>(){

            override fun start() {
                showLoading()
            }

            override fun stop() {
                stopLoading()
            }

            override fun success(seeAuthInfoDto: SeeAuthInfoDto?) {
                // A null body is ignored, leaving the views and authInfo as they were.
                seeAuthInfoDto?.let {
                    showAuthInfo(seeAuthInfoDto)
                    // Stored before changeAuthStatus because that method reads the field, not this
                    // parameter.
                    authInfo = seeAuthInfoDto

                    // After the status is set, the next step looks up the convenience point,
                    // sending "" when its id is null.
                    changeAuthStatus()
                    //获取社区服务站信息
                    getConveniencePointInfo(seeAuthInfoDto.conveniencePointId?:"")
                }
            }

            override fun error(code: String, errorMsg: String) {
            }

        })
    }


    private fun getConveniencePointInfo(conveniencePointId: String): PolicePointRest {
        val model = GetQueueNumModel().apply {
            this.conveniencePointId = conveniencePointId
            openCityId = LocalData.getLoginUser().cityId.toString()
        }
        // The address row is filled only when both the response and its conveniencePointDTO are
        // non-null.
        return RestUtil.getPolicePointApi(this).get_queue_num(model, object : RestCallback<QueueNumBean>(){
            override fun success(t: QueueNumBean?) {
                t?.let {
                    it.conveniencePointDTO?.let {it1 -> showConveniencePointInfo(it1)}

                }
            }

        })
    }

    private fun loadPetInfo() {
        // The request model is sent with none of its fields set.
        val model = PetInformationModel()
        RestUtil.getPolicePointApi(this).petList(model, object : RestCallback<List<PetInformationDto>>() {


            override fun success(t: List<PetInformationDto>?) {
                t?.let {
                    // Only the first pet is shown; any further entries are ignored.
                    if (it.size > 0){
                        petInfo = t[0]
                        setPetInfoData()
                    }
                }
            }

            override fun error(code: String, errorMsg: String) {
            }

        })
    }
}
