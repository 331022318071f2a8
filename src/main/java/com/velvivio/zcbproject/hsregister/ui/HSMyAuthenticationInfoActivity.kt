/*
 * Shows the logged-in user's authentication details and their first pet on one screen. initView
 * runs the ARouter injection so nickName and headId are set before the header is filled. It relies
 * on binding having been inflated in getBindingView. initData then starts two independent
 * requests. The owner-info request stores authInfo, fills the owner views, sets the status label
 * and then looks up the convenience point's address. The pet-list request stores the first pet in
 * petInfo and fills the pet views.
 */
package com.velvivio.zcbproject.hsregister.ui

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
import com.velvivio.zcbproject.hsregister.databinding.HsActivityMyAuthenticationInfoBinding
import com.velvivio.zcj_common_libs.utils.DateUtil
import com.velvivio.zcj_common_libs.utils.GlideUtils

/**
 * 我的认证信息
 */
class HSMyAuthenticationInfoActivity : CommBaseActivity() {

    /**
     * Set by the ARouter injector from the "nickName" extra. It stays an empty string when that
     * extra is absent.
     */
    @JvmField
    var nickName = ""

    @JvmField
    var headId = ""

    private lateinit var binding: HsActivityMyAuthenticationInfoBinding
    /**
     * Null until the pet-list response arrives. setPetInfoData and changePetStatus return early
     * while it is null.
     */
    var petInfo: PetInformationDto? = null
    /**
     * Null until owner info arrives. changeAuthStatus returns early while it is null.
     */
    var authInfo: SeeAuthInfoDto? = null

    override fun getBindingView(): View {
        binding = HsActivityMyAuthenticationInfoBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int = com.velvivio.zcbproject.hsregister.R.layout.hs_activity_my_authentication_info

    override fun initView() {

        // Must run before nickName and headId are read below, or both stay empty strings.
        ARouter.getInstance().inject(this)

        binding.titleBar.setTitle("认证信息")

        binding.tvUserNickname.setText(nickName)

        showAuthAvatar()
        initListener()
    }


    private fun showAuthAvatar() {
        // A null or empty headId shows the bundled default head icon instead of starting an image
        // load.
        if (TextUtils.isEmpty(headId)) {
            binding.ivUserIcon.setImageResource(com.velvivio.zcbproject.hsregister.R.mipmap.icon_head_defaut)
        } else {
            GlideUtils.getInstances().loadRoundImg(this@HSMyAuthenticationInfoActivity, binding.ivUserIcon, headId)
        }
    }

    override fun initData() {
        getOwnerRegisterData()
        requestPetInfo()
    }

    private fun setPetInfoData() {
        val pet = petInfo ?: return

        // The breed label is set only when the breed code is a key in breedList. Otherwise the
        // view keeps whatever text it already has.
        if (PetStrUtils.getInstances().breedList.containsKey(pet.breed)) {
            binding.tvPetType.text = PetStrUtils.getInstances().breedList[pet.breed]
        }

        PetStrUtils.getInstances().setInitSelectMap(binding.tvPetColor, pet.color, PetStrUtils.getInstances().colorList)

        // A null result from the date formatter becomes empty text.
        binding.tvPetBirthDay.text = DateUtil.getYearMonthDate(pet.birthday)?:""

        GlideUtils.getInstances().loadRoundCornerImg(this@HSMyAuthenticationInfoActivity, binding.ivPetPic1, 2f, pet.photoLeft)
        GlideUtils.getInstances().loadRoundCornerImg(this@HSMyAuthenticationInfoActivity, binding.ivPetPic2, 2f, pet.photoFront)
        GlideUtils.getInstances().loadRoundCornerImg(this@HSMyAuthenticationInfoActivity, binding.ivPetPic3, 2f, pet.photoRight)

        // The whole quarantine section is hidden when there is no quarantine photo.
        if (TextUtils.isEmpty(pet.photoQuarantine)){
            binding.llQuarantineContainer.visibility = View.GONE
        }else{
            binding.llQuarantineContainer.visibility = View.VISIBLE
            GlideUtils.getInstances().loadRoundCornerImg(this@HSMyAuthenticationInfoActivity, binding.ivQuarantineFront, 2f, pet.photoQuarantine)
        }
    }

    private fun showAuthInfo(info: SeeAuthInfoDto) {

        binding.tvUserName.text = info.realname ?: ""
        // Only sex == 1 gets the male icon. Any other value, such as 0 or 2, shows the female
        // icon.
        binding.ivSex.setImageResource(
            if (info.sex == 1) com.velvivio.zcbproject.hsregister.R.mipmap.ic_male else com.velvivio.zcbproject.hsregister.R.mipmap.ic_female
        )
        binding.tvPhoneNo.text = info.phone ?: ""
        binding.tvQuarantineNo.text = info.conveniencePointName
        binding.tvBirthDay.text = DateUtil.getYearMonthDate(info.birthday)?:""
        // cardType is read as 1-based, so 1 maps to authType[0]. A value outside 1..authType size
        // leaves the label empty.
        binding.tvCardTypeLabel.text = PetStrUtils.getInstances().authType.getOrNull(info.cardType - 1) ?: ""
        binding.tvCardNo.text = info.cardNo ?: ""
        // Joins the two address parts, with null parts treated as empty. For example, addressFull
        // "A" and a null addressDetail give "A".
        binding.tvAddress.text = "${info.addressFull ?: ""}${info.addressDetail ?: ""}"
        binding.tvPoliceStationName.text = info.policeStationName ?: ""

        GlideUtils.getInstances().loadRoundCornerImg(this@HSMyAuthenticationInfoActivity, binding.ivCardFront, 2f, info.cardFront)
        GlideUtils.getInstances().loadRoundCornerImg(this@HSMyAuthenticationInfoActivity, binding.ivCardReverse, 2f, info.cardReverse)
        GlideUtils.getInstances().loadRoundCornerImg(this@HSMyAuthenticationInfoActivity, binding.ivAddressPhoto, 2f, info.addressImage)
    }

    private fun changeAuthStatus() {
        val info = authInfo ?: return

        // A registerStatus not listed here, such as 4, leaves the status text unchanged.
        when (info.registerStatus) {
            0 -> binding.tvUserStatus.text = "尚未认证"
            1 -> binding.tvUserStatus.text = "审核中"
            2 -> binding.tvUserStatus.text = "审核失败"
            3 -> binding.tvUserStatus.text = "已认证"
            10 -> binding.tvUserStatus.text = "已注销"
        }
    }


    private fun changePetStatus() {
        val pet = petInfo ?: return
        // Statuses 3 through 9 all show the same certified label. Values outside 0..10 leave the
        // text unchanged.
        when (pet.petStatus) {
            0 -> binding.tvUserStatus.text = "尚未认证"
            1 -> binding.tvUserStatus.text = "待审核"
            2 -> binding.tvUserStatus.text = "未通过"
            3 -> binding.tvUserStatus.text = "已认证"
            in 4..9 -> binding.tvUserStatus.text = "已认证"
            10 -> binding.tvUserStatus.text = "已注销"
        }
    }

    private fun showConveniencePointInfo(t: QueueNumBean.ConveniencePointDTOBean) {
        binding.tvQuarantineAddress.text = "${t.addressFull ?: ""}${t.address ?: ""}"
    }


    /**
     * 查询便民点详情
     */
    private fun getConveniencePointInfo(conveniencePointId: String): PolicePointRest? {
        // The request carries the point id and the city id of the logged-in user.
        val model = GetQueueNumModel()
        model.conveniencePointId = conveniencePointId
        model.openCityId = LocalData.getLoginUser().cityId.toString()
        return RestUtil.getPolicePointApi(this@HSMyAuthenticationInfoActivity).get_queue_num(model,
            object : RestCallback<QueueNumBean?>() {
                override fun success(t: QueueNumBean?) {
                    // The address is updated only when both the response and its
                    // conveniencePointDTO are non-null. Nothing here handles failures.
                    if (t != null) {
                        t.conveniencePointDTO?.let {
                            showConveniencePointInfo(t.conveniencePointDTO)
                        }
                    }

                }
            })
    }

    /**
     * 获取宠主注册信息
     */
    private fun getOwnerRegisterData() {
        val model = AuthInfoModel()
        // Appending an empty string does not change the converted city id.
        model.openCityId = LocalData.getLoginUser().cityId.toString() + ""
        RestUtil.getPolicePointApi(this@HSMyAuthenticationInfoActivity)
            .petOwnerRegisterInfo(model, object : RestCallback<SeeAuthInfoDto?>() {
                override fun start() {
                    showLoading()
                }

                override fun stop() {
                    stopLoading()
                }

                // A null body is ignored. authInfo must be assigned before changeAuthStatus, which
                // reads the field rather than the parameter.
                override fun success(seeAuthInfoDto: SeeAuthInfoDto?) {
                    if (seeAuthInfoDto != null) {
                        showAuthInfo(seeAuthInfoDto)

                        authInfo = seeAuthInfoDto
                        changeAuthStatus()

                        // A null conveniencePointId is sent as an empty string instead of skipping
                        // the lookup.
                        getConveniencePointInfo(seeAuthInfoDto.conveniencePointId ?: "")
                    }
                }

                // Errors are ignored, so the owner views keep their layout defaults.
                override fun error(code: String, errorMsg: String) {
                }
            })
    }



    private fun requestPetInfo() {

        // The model is sent with no fields set.
        val model = PetInformationModel()

        RestUtil.getPolicePointApi(this@HSMyAuthenticationInfoActivity)
            .petList(model, object : RestCallback<List<PetInformationDto>?>() {
                override fun success(t: List<PetInformationDto>?) {
                    // Only the first pet is shown. An empty or null list leaves petInfo null and
                    // the pet views untouched.
                    if (t != null && t.size > 0) {

                        petInfo = t[0]
                        setPetInfoData()
                    }
                }

                // As with the owner request, errors leave the pet views unchanged.
                override fun error(code: String?, errorMsg: String?) {
                }
            })
    }


    /**
     * Called from initView. It currently registers no listeners.
     */
    private fun initListener() {
    }
}
