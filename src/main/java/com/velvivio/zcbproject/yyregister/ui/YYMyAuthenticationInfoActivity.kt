/*
 * Shows the signed-in owner's authentication details and the first pet from the pet list. initView
 * injects the intent extras, then fills in the nickname and avatar. initData starts two
 * independent requests. The owner-detail callback stores authInfo, renders the owner fields and
 * status, and then starts a convenience-point lookup that fills in the quarantine address. The
 * pet-list callback stores the first pet in petInfo and renders the pet fields.
 */
package com.velvivio.zcbproject.yyregister.ui

import android.text.TextUtils
import android.view.View
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.bean.QueueNumBean
import com.velvivio.lbpet.base.dto.PetInformationDto
import com.velvivio.lbpet.base.dto.PetRegisterDetailDto
import com.velvivio.zcbproject.common.model.GetQueueNumModel
import com.velvivio.lbpet.base.model.PetInformationModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.rest.entity.BaseReq
import com.velvivio.lbpet.base.rest.route.PolicePointRest
import com.velvivio.lbpet.base.utils.PetStrUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.zcbproject.yyregister.R
import com.velvivio.zcbproject.yyregister.databinding.YyActivityMyAuthenticationInfoBinding
import com.velvivio.zcj_common_libs.utils.DateUtil
import com.velvivio.zcj_common_libs.utils.GlideUtils

class YYMyAuthenticationInfoActivity : CommBaseActivity() {

    // Filled from the intent extras by YYMyAuthenticationInfoActivity$$ARouter$$Autowired
    @JvmField
    var nickName = ""

    /**
     * Avatar image reference. When it is empty, showAuthAvatar uses the default head icon;
     * otherwise it is handed to the round-image loader.
     */
    @JvmField
    var headId = ""

    /**
     * Set by the owner-detail success callback before changeAuthStatus reads it; stays null if the
     * response body is null.
     */
    var authInfo: PetRegisterDetailDto? = null

    /**
     * Holds element 0 of the pet list response; stays null until a non-empty list arrives.
     */
    var petInfo: PetInformationDto? = null

    /**
     * Assigned in getBindingView, and every view access in this class relies on that running
     * before initView and before the request callbacks.
     */
    private lateinit var binding: YyActivityMyAuthenticationInfoBinding


    override fun getLayoutId(): Int {
        return R.layout.yy_activity_my_authentication_info
    }

    override fun getBindingView(): View {
        binding = YyActivityMyAuthenticationInfoBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        // Injection must run before nickName and headId are read just below; otherwise both stay
        // empty.
        ARouter.getInstance().inject(this)
        binding.titleBar.setTitle("认证信息")
        binding.tvUserNickname.text = nickName
        showAuthAvatar()
        initListener()
    }

    private fun showAuthAvatar() {
        if (TextUtils.isEmpty(headId)) {
            binding.ivUserIcon.setImageResource(R.mipmap.icon_head_defaut)
        } else {
            GlideUtils.getInstances().loadRoundImg(this, binding.ivUserIcon, headId)
        }
    }

    override fun initData() {
        // Either request may finish first, because each callback only fills its own views.
        getOwnerRegisterData()
        requestPetInfo()
    }

    private fun setPetInfoData() {
        val petInfo = petInfo ?: return

        //宠物品种
        if (PetStrUtils.getInstances().getBreedList().containsKey(petInfo.breed)) {
            binding.tvPetType.text = PetStrUtils.getInstances().getBreedList()[petInfo.breed]
        }
        PetStrUtils.getInstances()
            .setInitSelectMap(binding.tvPetColor, petInfo.color, PetStrUtils.getInstances().colorList)
        //生日
        val yearMonthDate = DateUtil.getYearMonthDate(petInfo.birthday)
        // A null formatted date is shown as empty text.
        binding.tvPetBirthDay.text = yearMonthDate ?: ""

        GlideUtils.getInstances().loadRoundCornerImg(this, binding.ivPetPic1, 2f, petInfo.photoLeft)
        GlideUtils.getInstances().loadRoundCornerImg(this, binding.ivPetPic2, 2f, petInfo.photoFront)
        GlideUtils.getInstances().loadRoundCornerImg(this, binding.ivPetPic3, 2f, petInfo.photoRight)

        // With no quarantine photo the whole block is hidden, so only a non-empty value reaches
        // the image loader.
        if (TextUtils.isEmpty(petInfo.photoQuarantine)) {
            binding.llQuarantineContainer.visibility = View.GONE
        } else {
            binding.llQuarantineContainer.visibility = View.VISIBLE
            GlideUtils.getInstances().loadRoundCornerImg(this, binding.ivQuarantineFront, 2f, petInfo.photoQuarantine)
        }


    }

    private fun showAuthInfo(info: PetRegisterDetailDto) {

        // Only ownerType 2 shows the address-photo section; any other value hides it.
        if (info.ownerType != 2) {
            binding.llAddressPhotoContainer.visibility = View.GONE
        } else {
            binding.llAddressPhotoContainer.visibility = View.VISIBLE
        }

        binding.tvUserName.text = info.realname ?: ""
        // Any sex value other than 1 shows the female icon.
        binding.ivSex.setImageResource(if (info.sex == 1) R.mipmap.ic_male else R.mipmap.ic_female)
        binding.tvPhoneNo.text = info.phone ?: ""//手机号码
        binding.tvQuarantineNo.text = info.conveniencePointName
        // A missing birthday is formatted as 0L rather than left blank.
        val birthdayStr = DateUtil.getYearMonthDate(info.birthday ?: 0L)


        binding.tvBirthDay.text = birthdayStr
        val authType = PetStrUtils.getInstances().authType
        // cardType is 1-based into authType, so 2 reads authType[1]; null is treated as 1. Values
        // outside 1..authType.size leave the label empty.
        binding.tvCardTypeLabel.text = authType.getOrNull((info.cardType ?: 1) - 1) ?: ""
        binding.tvCardNo.text = info.cardNo ?: ""//证件号码
        // Concatenates the area text and the detail text, with null parts dropped.
        binding.tvAddress.text = "${info.addressFull ?: ""}${info.addressDetail ?: ""}"
        binding.tvPoliceStationName.text = info.policeStationName ?: ""
        GlideUtils.getInstances().loadRoundCornerImg(this, binding.ivCardFront, 2f, info.cardFront)
        GlideUtils.getInstances().loadRoundCornerImg(this, binding.ivCardReverse, 2f, info.cardReverse)
        GlideUtils.getInstances().loadRoundCornerImg(this, binding.ivAddressPhoto, 2f, info.addressImage)
    }

    private fun changeAuthStatus() {
        val authInfo = authInfo ?: return
        // Any code not listed here, for example 4, leaves tvUserStatus unchanged.
        when (authInfo.registerStatus) {
            0 -> binding.tvUserStatus.text = "尚未认证"
            1 -> binding.tvUserStatus.text = "审核中"
            2 -> binding.tvUserStatus.text = "审核失败"
            3 -> binding.tvUserStatus.text = "已认证"
            10 -> binding.tvUserStatus.text = "已注销"
        }
    }

    private fun changePetStatus() {
        val petInfo = petInfo ?: return
        when (petInfo.petStatus) {
            0 -> binding.tvUserStatus.text = "尚未认证"
            1 -> binding.tvUserStatus.text = "待审核"
            2 -> binding.tvUserStatus.text = "未通过"
            3 -> binding.tvUserStatus.text = "已认证"
            4, 5, 6, 7, 8, 9 -> binding.tvUserStatus.text = "已认证"
            10 -> binding.tvUserStatus.text = "已注销"
        }
    }

    private fun showConveniencePointInfo(t: QueueNumBean.ConveniencePointDTOBean) {
        binding.tvQuarantineAddress.text = "${t.addressFull ?: ""}${t.address ?: ""}"
    }


    //检疫点信息“审核状态
    private fun getOwnerRegisterData() {
        RestUtil.getPolicePointApi(this).petOwnerRegisterDetail(BaseReq(), object : RestCallback<PetRegisterDetailDto>() {
            override fun start() {
                showLoading()
            }

            override fun stop() {
                stopLoading()
            }

            override fun success(seeAuthInfoDto: PetRegisterDetailDto?) {
                // A null body skips rendering, the status update and the convenience-point lookup.
                seeAuthInfoDto?.let {
                    showAuthInfo(it)
                    // authInfo must be assigned before changeAuthStatus, because that method reads
                    // the field and returns early while it is null.
                    authInfo = it
                    //更新下认证的审核
                    changeAuthStatus()
                    // A null conveniencePointId is sent as "0".
                    getConveniencePointInfo((it.conveniencePointId ?: 0).toString())
                }
            }

            override fun error(code: String, errorMsg: String) {}
        })

    }

    /**
     * Builds the queue-number query from the point id and the logged-in user's city id, then
     * returns the handle from get_queue_num.
     */
    private fun getConveniencePointInfo(conveniencePointId: String): PolicePointRest {
        val getQueueNumModel = GetQueueNumModel()
        getQueueNumModel.setConveniencePointId(conveniencePointId)
        getQueueNumModel.setOpenCityId(LocalData.loginUser.cityId.toString())

        val policePointRest = RestUtil.getPolicePointApi(this)

        return policePointRest.get_queue_num(
            getQueueNumModel,
            object : RestCallback<QueueNumBean>() {
                override fun success(t: QueueNumBean?) {
                    if (t != null) {
                        // Only the convenience-point address is taken from this response; a null
                        // bean or point changes nothing.
                        t.conveniencePointDTO?.let {
                            showConveniencePointInfo(it)
                        }
                    }

                }
            }
        )


    }

    private fun requestPetInfo() {
        val petInfoRestModel = PetInformationModel()
        val policePointRest = RestUtil.getPolicePointApi(this)

        policePointRest.petList(
            petInfoRestModel,
            object : RestCallback<List<PetInformationDto>>() {
                override fun success(t: List<PetInformationDto>?) {
                    if (t != null) {
                        // Only the first pet is shown. A null or empty list leaves petInfo null
                        // and the pet views untouched.
                        if (t.size > 0) {
                            petInfo = t[0]
                            setPetInfoData()
                        }
                    }
                }

                // Failures are ignored, so the pet views keep their layout defaults.
                override fun error(code: String?, errorMsg: String?) {}
            })
    }


    private fun initListener() {}
}
