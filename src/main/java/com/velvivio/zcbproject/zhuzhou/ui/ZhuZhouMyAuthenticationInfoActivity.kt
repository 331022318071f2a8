/*
 * Shows the signed-in owner's authentication details and their first pet. initView injects the
 * route extras (nickname and avatar id), sets labels from the city configuration and shows or
 * hides the point rows. initData then starts two independent requests whose responses may arrive
 * in either order. The owner-detail response fills the owner fields, stores authInfo, sets the
 * status label and then chains a queue-number request whose convenience-point address fills the
 * address label. The pet-list response stores the first pet in petInfo and fills the pet fields.
 */
package com.velvivio.zcbproject.zhuzhou.ui

import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import cn.zalritra.restlib.RestCallback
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
import com.velvivio.zcbproject.zhuzhou.R
import com.velvivio.zcbproject.zhuzhou.databinding.ZhuzhouActivityMyAuthenticationInfoBinding
import com.velvivio.zcj_common_libs.utils.DateUtil
import com.velvivio.zcj_common_libs.utils.GlideUtils

class ZhuZhouMyAuthenticationInfoActivity : CommBaseActivity() {

    /**
     * Filled from the intent extra "nickName" by the ARouter injection in initView; stays "" when
     * the extra is absent.
     */
    @Autowired
    @JvmField
    var nickName: String = ""

    @Autowired
    @JvmField
    var headId: String = ""

    /**
     * Set only when the owner-detail response is non-null; changeAuthStatus reads it.
     */
    var authInfo: PetRegisterDetailDto? = null
    /**
     * Holds the first element of the pet-list response, or stays null if the list is null or
     * empty.
     */
    var petInfo: PetInformationDto? = null

    private lateinit var binding: ZhuzhouActivityMyAuthenticationInfoBinding

    override fun getBindingView(): View {
        // binding is lateinit and assigned only here, so any use of binding before this call
        // throws UninitializedPropertyAccessException.
        binding = ZhuzhouActivityMyAuthenticationInfoBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.zhuzhou_activity_my_authentication_info
    }

    override fun initView() {
        // Must run before nickName and headId are read below, otherwise both still hold their ""
        // defaults.
        ARouter.getInstance().inject(this)

        binding.titleBar.setTitle("认证信息")
        // Only flag value 1 shows the two point rows; any other value hides them.
        if (LocalData.getStandCertProcessSwitchDto().getPointChosenFlag() == 1) {
            binding.rlMyd.visibility = View.VISIBLE
            binding.rlMydAddr.visibility = View.VISIBLE
        } else {
            binding.rlMyd.visibility = View.GONE
            binding.rlMydAddr.visibility = View.GONE
        }
        // The alias is only an initial label; showAuthInfo later overwrites this same view with
        // the point name from the owner detail.
        binding.tvQuarantineName.text = LocalData.getStandardCityConfigDto().cityConvenienceAlias
        binding.tvQuarantineAddressLabel.text = LocalData.getStandardCityConfigDto().cityConvenienceAlias + "地址"
        binding.tvPolicelab.text = LocalData.getStandardCityConfigDto().cityCheckUnitAlias

        binding.tvUserNickname.text = nickName
        showAuthAvatar()
        initListener()
    }

    private fun showAuthAvatar() {
        // An empty headId shows the bundled default head image; otherwise Glide loads headId as a
        // round image.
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
        if (petInfo == null) return

        // If the breed key is missing from the map, tvPetType keeps whatever text it already had.
        if (PetStrUtils.getInstances().getBreedList().containsKey(petInfo?.getBreed())) {
            binding.tvPetType.text = PetStrUtils.getInstances().getBreedList().get(petInfo?.getBreed())
        }

        PetStrUtils.getInstances().setInitSelectMap(
            binding.tvPetColor,
            petInfo?.getColor() ?: 0,
            PetStrUtils.getInstances().getColorList()
        )
        // A null birthday is passed as 0L, and a null formatted result shows as an empty string.
        binding.tvPetBirthDay.text = DateUtil.getYearMonthDate(petInfo?.getBirthday() ?: 0L) ?: ""

        GlideUtils.getInstances().loadRoundCornerImg(this, binding.ivPetPic1, 2f, petInfo?.getPhotoLeft())
        GlideUtils.getInstances().loadRoundCornerImg(this, binding.ivPetPic2, 2f, petInfo?.getPhotoFront())
        GlideUtils.getInstances().loadRoundCornerImg(this, binding.ivPetPic3, 2f, petInfo?.getPhotoRight())

        // A null or empty quarantine photo hides the whole quarantine container.
        if (TextUtils.isEmpty(petInfo?.getPhotoQuarantine())) {
            binding.llQuarantineContainer.visibility = View.GONE
        } else {
            binding.llQuarantineContainer.visibility = View.VISIBLE
            GlideUtils.getInstances().loadRoundCornerImg(this, binding.ivQuarantineFront, 2f, petInfo?.getPhotoQuarantine())
        }
    }

    private fun showAuthInfo(info: PetRegisterDetailDto) {
        // ownerType 2 shows the address-photo container; any other value, including null, hides
        // it.
        if (2 == info.ownerType) {
            binding.llAddressPhotoContainer.visibility = LinearLayout.VISIBLE
        } else {
            binding.llAddressPhotoContainer.visibility = LinearLayout.GONE
        }
        binding.tvUserName.text = info.realname ?: ""
        // sex 1 picks the male icon; any other value, including null, picks the female icon.
        binding.ivSex.setImageResource(
            if (1 == info.sex) R.mipmap.ic_male else R.mipmap.ic_female
        )
        binding.tvPhoneNo.text = info.phone ?: ""
        binding.tvQuarantineName.text = info.conveniencePointName
        binding.tvBirthDay.text = DateUtil.getYearMonthDate(info.birthday ?: 0L)

        // cardType is a 1-based index into the auth-type list, and null counts as 1, giving index
        // 0. For example, cardType 3 reads index 2, while cardType 0 gives index -1, so getOrNull
        // returns null and the label becomes "".
        binding.tvCardTypeLabel.text = PetStrUtils.getInstances().getAuthType().getOrNull((info.cardType?:1) - 1) ?: ""
        binding.tvCardNo.text = info.cardNo ?: ""
        // The two address parts are joined with no separator, and a null part counts as empty.
        binding.tvAddress.text = (info.addressFull ?: "") + (info.addressDetail ?: "")
        binding.tvPoliceStationName.text = info.policeStationName ?: ""

        GlideUtils.getInstances().loadRoundCornerImg(this, binding.ivCardFront, 2f, info.cardFront)
        GlideUtils.getInstances().loadRoundCornerImg(this, binding.ivCardReverse, 2f, info.cardReverse)
        GlideUtils.getInstances().loadRoundCornerImg(this, binding.ivAddressPhoto, 2f, info.addressImage)
    }

    private fun changeAuthStatus() {
        if (null == authInfo) return

        // Only codes 0 to 3 and 10 are mapped; any other code leaves the label unchanged.
        when (authInfo!!.registerStatus) {
            0 -> binding.tvUserStatus.text = "尚未认证"
            1 -> binding.tvUserStatus.text = "审核中"
            2 -> binding.tvUserStatus.text = "审核失败"
            3 -> binding.tvUserStatus.text = "已认证"
            10 -> binding.tvUserStatus.text = "已注销"
        }
    }

    private fun changePetStatus() {
        if (null == petInfo) return

        when (petInfo!!.getPetStatus()) {
            0 -> binding.tvUserStatus.text = "尚未认证"
            1 -> binding.tvUserStatus.text = "待审核"
            2 -> binding.tvUserStatus.text = "未通过"
            3 -> binding.tvUserStatus.text = "已认证"
            4,5,6,7,8,9 -> binding.tvUserStatus.text = "已认证"
            10 -> binding.tvUserStatus.text = "已注销"
        }
    }

    private fun showConveniencePointInfo(t: QueueNumBean.ConveniencePointDTOBean) {
        // Full address and street address are concatenated, with null parts treated as empty.
        binding.tvQuarantineAddress.text = (t.getAddressFull() ?: "") + (t.getAddress() ?: "")
    }

    private fun getOwnerRegisterData() {
        RestUtil.getPolicePointApi(this).petOwnerRegisterDetail(BaseReq(), object:
            RestCallback<PetRegisterDetailDto?>() {
            override fun start() {
                showLoading()
            }

            override fun stop() {
                stopLoading()
            }

            override fun success(seeAuthInfoDto: PetRegisterDetailDto?) {
                // A null response leaves the owner fields, status and point address untouched.
                if (seeAuthInfoDto != null) {
                    showAuthInfo(seeAuthInfoDto)
                    // authInfo must be assigned before changeAuthStatus, which returns early while
                    // it is null.
                    authInfo = seeAuthInfoDto
                    changeAuthStatus()

                    // A null point id is sent as "0".
                    getConveniencePointInfo((seeAuthInfoDto.conveniencePointId ?: 0).toString())
                }
            }

            override fun error(code: String, errorMsg: String) {
            }
        })
    }

    private fun getConveniencePointInfo(conveniencePointId: String): PolicePointRest {
        val model = GetQueueNumModel()
        model.setConveniencePointId(conveniencePointId)
        // The open city id comes from the stored login user rather than from the owner detail.
        model.setOpenCityId(LocalData.getLoginUser().cityId.toString())
        // Returns the API call's result, which the caller in success ignores.
        return RestUtil.getPolicePointApi(this).get_queue_num(model, object :
            RestCallback<QueueNumBean?>() {
            override fun success(t: QueueNumBean?) {
                if (t != null) {
                    // The address is updated only when both the response and its convenience point
                    // are non-null.
                    if (null != t.getConveniencePointDTO())
                        showConveniencePointInfo(t.getConveniencePointDTO())
                }
            }
        })
    }

    private fun requestPetInfo() {
        val model = PetInformationModel()
        RestUtil.getPolicePointApi(this).petList(model, object : RestCallback<List<PetInformationDto>?>() {
            override fun success(t: List<PetInformationDto>?) {
                if (!t.isNullOrEmpty()) {
                    if (t.size > 0) {
                        // Only the first pet is shown; any further pets in the list are ignored.
                        petInfo = t.get(0)
                        setPetInfoData()
                    }
                }
            }

            override fun error(code: String, errorMsg: String) {
            }
        })
    }

    private fun initListener() {

    }
}
