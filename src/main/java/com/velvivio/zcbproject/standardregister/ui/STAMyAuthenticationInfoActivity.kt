/*
 * Shows the signed-in owner's authentication details and the details of their first pet, as a
 * read-only screen. initView reads the routed nickName and headId extras, shows or hides the point
 * rows from a local switch, and applies labels from the city configuration. initData then starts
 * two separate requests. The owner-detail reply fills the identity fields, stores authInfo, sets
 * the status text and starts a queue-number request, whose convenience-point address fills the
 * address row. The pet-list reply keeps only its first element in petInfo and fills the pet
 * fields; the two replies may arrive in either order because each updates its own views.
 */
package com.velvivio.zcbproject.standardregister.ui

import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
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
import com.velvivio.zcbproject.standardregister.R
import com.velvivio.zcbproject.standardregister.databinding.StaActivityMyAuthenticationInfoBinding
import com.velvivio.zcj_common_libs.utils.DateUtil
import com.velvivio.zcj_common_libs.utils.GlideUtils
import cn.zalritra.restlib.RestCallback

class STAMyAuthenticationInfoActivity : CommBaseActivity() {
    var petInfo: PetInformationDto? = null
    var authInfo: PetRegisterDetailDto? = null
    private lateinit var binding: StaActivityMyAuthenticationInfoBinding

    @Autowired
    @JvmField
    var nickName = ""

    @Autowired
    @JvmField
    var headId = ""

    override fun getBindingView(): View {
        binding = StaActivityMyAuthenticationInfoBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.sta_activity_my_authentication_info
    }

    override fun initView() {
        // Injection has to happen before nickName and headId are read below, or they keep their
        // empty defaults and the default avatar is shown.
        ARouter.getInstance().inject(this)
        binding.titleBar.setTitle("认证信息")
        // A pointChosenFlag of 1 shows both convenience-point rows; any other value hides them.
        if (LocalData.getStandCertProcessSwitchDto().pointChosenFlag == 1) {
            binding.rlMyd.visibility = View.VISIBLE
            binding.rlMydAddr.visibility = View.VISIBLE
        } else {
            binding.rlMyd.visibility = View.GONE
            binding.rlMydAddr.visibility = View.GONE
        }
        // This label text is replaced by the point name once owner details arrive in showAuthInfo.
        binding.tvQuarantineNo.text = LocalData.getStandardCityConfigDto().cityConvenienceAlias
        binding.tvQuarantineAddressLabel.text = LocalData.getStandardCityConfigDto().cityConvenienceAlias + "地址"
        binding.tvPolicelab.text = LocalData.getStandardCityConfigDto().cityCheckUnitAlias

        binding.tvUserNickname.text = nickName
        showAuthAvatar()
        initListener()
    }

    private fun showAuthAvatar() {
        // headId is empty when the extra was absent, so the screen falls back to the bundled
        // default icon.
        if (TextUtils.isEmpty(headId)) {
            binding.ivUserIcon.setImageResource(R.mipmap.icon_head_defaut)
        } else {
            GlideUtils.getInstances().loadRoundImg(this, binding.ivUserIcon, headId)
        }
    }

    override fun initData() {
        getOwnerRegisterData()
        requestPetInfo()
    }

    private fun setPetInfoData() {
        // Returns without changes until a pet has been loaded into the field.
        val petInfo = petInfo ?: return
        // Breed text is set only when the breed is a key in the lookup map; otherwise the view
        // keeps its layout text.
        if (PetStrUtils.getInstances().breedList.containsKey(petInfo.breed)) {
            binding.tvPetType.text = PetStrUtils.getInstances().breedList[petInfo.breed]
        }
        PetStrUtils.getInstances()
            .setInitSelectMap(binding.tvPetColor, petInfo.color, PetStrUtils.getInstances().colorList)
        // A null result from the date helper is shown as empty text.
        binding.tvPetBirthDay.text = DateUtil.getYearMonthDate(petInfo.birthday) ?: ""
        GlideUtils.getInstances().loadRoundCornerImg(this, binding.ivPetPic1, 2f, petInfo.photoLeft)
        GlideUtils.getInstances().loadRoundCornerImg(this, binding.ivPetPic2, 2f, petInfo.photoFront)
        GlideUtils.getInstances().loadRoundCornerImg(this, binding.ivPetPic3, 2f, petInfo.photoRight)
        // The quarantine block is hidden when no quarantine photo exists.
        if (TextUtils.isEmpty(petInfo.photoQuarantine)) {
            binding.llQuarantineContainer.visibility = View.GONE
        } else {
            binding.llQuarantineContainer.visibility = View.VISIBLE
            GlideUtils.getInstances().loadRoundCornerImg(this, binding.ivQuarantineFront, 2f, petInfo.photoQuarantine)
        }
    }

    private fun showAuthInfo(info: PetRegisterDetailDto) {
        // The address photo block is shown only for ownerType 2.
        if (info.ownerType != 2) {
            binding.llAddressPhotoContainer.visibility = View.GONE
        } else {
            binding.llAddressPhotoContainer.visibility = View.VISIBLE
        }
        binding.tvUserName.text = info.realname ?: ""
        binding.ivSex.setImageResource(if (info.sex == 1) R.mipmap.ic_male else R.mipmap.ic_female)
        binding.tvPhoneNo.text = info.phone ?: ""
        binding.tvQuarantineNo.text = info.conveniencePointName
        binding.tvBirthDay.text = DateUtil.getYearMonthDate(info.birthday ?: 0L)

        // cardType is 1-based into authType, and null is treated as 1; for example, 3 reads index
        // 2, while 0 or a value past the list gives empty text.
        binding.tvCardTypeLabel.text = PetStrUtils.getInstances().authType.getOrNull((info.cardType ?: 1) - 1) ?: ""
        binding.tvCardNo.text = info.cardNo ?: ""
        // Both parts are joined with no separator, and null parts count as empty.
        binding.tvAddress.text = (info.addressFull ?: "") + (info.addressDetail ?: "")
        binding.tvPoliceStationName.text = info.policeStationName ?: ""

        GlideUtils.getInstances().loadRoundCornerImg(this, binding.ivCardFront, 2f, info.cardFront)
        GlideUtils.getInstances().loadRoundCornerImg(this, binding.ivCardReverse, 2f, info.cardReverse)
        GlideUtils.getInstances().loadRoundCornerImg(this, binding.ivAddressPhoto, 2f, info.addressImage)
    }


    private fun changeAuthStatus() {
        // Does nothing until authInfo is set; codes other than those listed leave the status text
        // unchanged.
        val registerStatus = authInfo?.registerStatus ?: return

        when (registerStatus) {
            0 -> {
                //未提交 未审核
                binding.tvUserStatus.text = "尚未认证"
            }
            1 -> {
                // 审核中
                binding.tvUserStatus.text = "审核中"
            }
            2 -> {
                //驳回
                binding.tvUserStatus.text = "审核失败"
            }
            3 -> {
                //正常
                binding.tvUserStatus.text = "已认证"
            }
            10 -> {
                // 注销
                binding.tvUserStatus.text = "已注销"

            }
        }
    }

    private fun changePetStatus() {
        // Writes into the same status view as changeAuthStatus; every code from 3 through 9 reads
        // as certified.
        val petStatus = petInfo?.petStatus ?: return
        when {
            petStatus == 0 -> {
                binding.tvUserStatus.text = "尚未认证"
            }
            petStatus == 1 -> {
                binding.tvUserStatus.text = "待审核"
            }
            petStatus == 2 -> {
                binding.tvUserStatus.text = "未通过"
            }
            petStatus == 3 -> {// 已认证
                binding.tvUserStatus.text = "已认证"
            }
            petStatus in 4..9 -> {//  已认证
                binding.tvUserStatus.text = "已认证"
            }
            petStatus == 10 -> {// 已注销
                binding.tvUserStatus.text = "已注销"
            }
        }
    }

    private fun showConveniencePointInfo(t: QueueNumBean.ConveniencePointDTOBean) {
        // Area and street are joined with no separator, with null parts as empty.
        binding.tvQuarantineAddress.text = (t.addressFull ?: "") + (t.address ?: "")
    }

    private fun getOwnerRegisterData() {
        RestUtil.getPolicePointApi(this).petOwnerRegisterDetail(
            BaseReq(),
            object : RestCallback<PetRegisterDetailDto?>() {
                // start and stop wrap the request with the loading indicator.
                override fun start() {
                    showLoading()
                }

                override fun stop() {
                    stopLoading()
                }

                // A null body is ignored; authInfo is assigned before changeAuthStatus because
                // that method reads the field.
                override fun success(seeAuthInfoDto: PetRegisterDetailDto?) {
                    if (seeAuthInfoDto != null) {
                        showAuthInfo(seeAuthInfoDto)
                        authInfo = seeAuthInfoDto
                        changeAuthStatus()
                        // A missing point id is sent as "0".
                        getConveniencePointInfo(
                            (seeAuthInfoDto.conveniencePointId ?: 0).toString()
                        )
                    }
                }

                // Failures are ignored, and the fields keep their layout defaults.
                override fun error(code: String, errorMsg: String) {}
            }
        )
    }

    /**
     * Builds the request from the point id and the logged-in user's city id; the returned API
     * result is not used by the caller.
     */
    private fun getConveniencePointInfo(conveniencePointId: String): PolicePointRest {
        val getQueueNumModel = GetQueueNumModel()
        getQueueNumModel.conveniencePointId = conveniencePointId
        getQueueNumModel.openCityId = LocalData.getLoginUser().cityId.toString()
        return RestUtil.getPolicePointApi(this).get_queue_num(
            getQueueNumModel,
            object : RestCallback<QueueNumBean?>() {
                // Only the convenience-point part of the reply is used, and a null reply or a null
                // point changes nothing.
                override fun success(t: QueueNumBean?) {
                    if (t != null) {
                        if (t.conveniencePointDTO != null) {
                            showConveniencePointInfo(t.conveniencePointDTO!!)
                        }
                    }
                }
            }
        )
    }

    private fun requestPetInfo() {
        val req = PetInformationModel()
        RestUtil.getPolicePointApi(this).petList(
            req,
            object : RestCallback<List<PetInformationDto>?>() {
                // A null or empty list leaves the pet section untouched; only the first pet is
                // shown.
                override fun success(t: List<PetInformationDto>?) {
                    if (t != null) {
                        if (t.size > 0) {
                            petInfo = t[0]
                            setPetInfoData()
                        }
                    }
                }

                override fun error(code: String, errorMsg: String) {}
            }
        )
    }

    private fun initListener() {}
}
