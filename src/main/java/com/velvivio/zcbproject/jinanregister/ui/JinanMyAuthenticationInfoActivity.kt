/*
 * Shows an owner's authentication details and their first pet. initView fills the header from the
 * injected nickName and headId. initData starts two independent requests: the owner request stores
 * authInfo, fills the owner fields and status, then starts a third request for the convenience
 * point address. The pet request stores the first returned pet in petInfo and fills the pet
 * fields.
 */
package com.velvivio.zcbproject.jinanregister.ui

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
import com.velvivio.zcbproject.jinanregister.R
import com.velvivio.zcbproject.jinanregister.databinding.JinanActivityMyAuthenticationInfoBinding
import com.velvivio.zcj_common_libs.utils.DateUtil
import com.velvivio.zcj_common_libs.utils.GlideUtils

/**
 * authInfo and petInfo stay null until their requests succeed, and the methods that read them
 * return early while they are null.
 */
class JinanMyAuthenticationInfoActivity : CommBaseActivity() {

    private lateinit var binding: JinanActivityMyAuthenticationInfoBinding
    @JvmField
    var nickName = ""

    @JvmField
    var headId = ""
    var authInfo: SeeAuthInfoDto? = null

    var petInfo: PetInformationDto? = null
    override fun getBindingView(): View {
        binding = JinanActivityMyAuthenticationInfoBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.jinan_activity_my_authentication_info
    }

    override fun initView() {
        // Must run before the reads below, because until injection nickName and headId still hold
        // their empty defaults.
        ARouter.getInstance().inject(this)

        binding.titleBar.setTitle("认证信息")
        binding.tvUserNickname.text = nickName
        showAuthAvatar()
        initListener()
    }

    private fun showAuthAvatar() {
        // An empty headId shows the bundled default icon instead of handing Glide an empty source.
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
        if (petInfo == null) {
            return
        }
        val petBreedList = PetStrUtils.getInstances().breedList
        // A breed code missing from the map leaves tvPetType with whatever text it already had.
        if (petBreedList.containsKey(petInfo!!.breed)) {
            binding.tvPetType.text = petBreedList.get(petInfo!!.breed)
        }
        PetStrUtils.getInstances().setInitSelectMap(binding.tvPetColor, petInfo!!.color, PetStrUtils.getInstances().colorList)
        binding.tvPetBirthDay.text = DateUtil.getYearMonthDate(petInfo!!.birthday)?:""
        GlideUtils.getInstances().loadRoundCornerImg(this, binding.ivPetPic1, 2f, petInfo!!.photoLeft)
        GlideUtils.getInstances().loadRoundCornerImg(this, binding.ivPetPic2, 2f, petInfo!!.photoFront)
        GlideUtils.getInstances().loadRoundCornerImg(this, binding.ivPetPic3, 2f, petInfo!!.photoRight)
        // The quarantine block is shown only when a quarantine photo exists, and is otherwise
        // removed from layout with GONE.
        if (TextUtils.isEmpty(petInfo!!.photoQuarantine)) {
            binding.llQuarantineContainer.visibility = View.GONE
        } else {
            binding.llQuarantineContainer.visibility = View.VISIBLE
            GlideUtils.getInstances().loadRoundCornerImg(this, binding.ivQuarantineFront, 2f, petInfo!!.photoQuarantine)
        }
    }

    private fun showAuthInfo(info: SeeAuthInfoDto) {
        binding.tvUserName.text = info.realname?:""
        // Only sex == 1 gives the male icon; any other value, including 0, gives the female icon.
        binding.ivSex.setImageResource(if (info.sex == 1) R.mipmap.ic_male else R.mipmap.ic_female)
        binding.tvPhoneNo.text = info.phone?:""
        binding.tvQuarantineNo.text = info.conveniencePointName
        binding.tvBirthDay.text = DateUtil.getYearMonthDate(info.birthday)?:""
        // cardType is 1-based into the auth type list: cardType 1 reads index 0. A cardType of 0,
        // or one past the list end, makes getOrNull return null, so the label is empty.
        binding.tvCardTypeLabel.text = PetStrUtils.getInstances().getAuthType().getOrNull(info.cardType - 1) ?: ""
        binding.tvCardNo.text = info.cardNo?:""
        // Null parts count as empty, so addressFull "A" with a null addressDetail shows "A".
        binding.tvAddress.text = (info.addressFull?:"") + (info.addressDetail?:"")
        binding.tvPoliceStationName.text = info.policeStationName?:""
        GlideUtils.getInstances().loadRoundCornerImg(this, binding.ivCardFront, 2f, info.cardFront)
        GlideUtils.getInstances().loadRoundCornerImg(this, binding.ivCardReverse, 2f, info.cardReverse)
        GlideUtils.getInstances().loadRoundCornerImg(this, binding.ivAddressPhoto, 2f, info.addressImage)
    }

    private fun changeAuthStatus() {
        if (authInfo == null) {
            return
        }
        // Codes not listed here leave tvUserStatus unchanged.
        when (authInfo!!.registerStatus) {
            0 -> binding.tvUserStatus.setText("尚未认证")
            1 -> binding.tvUserStatus.setText("审核中")
            2 -> binding.tvUserStatus.setText("审核失败")
            3 -> binding.tvUserStatus.setText("已认证")
            10 -> binding.tvUserStatus.setText("已注销")
        }
    }

    private fun changePetStatus() {
        if (petInfo == null) {
            return
        }
        when (petInfo!!.petStatus) {
            0 -> binding.tvUserStatus.setText("尚未认证")
            1 -> binding.tvUserStatus.setText("待审核")
            2 -> binding.tvUserStatus.setText("未通过")
            3 -> binding.tvUserStatus.setText("已认证")
            // Codes 4 through 9 display the same label as 3.
            4, 5, 6, 7, 8, 9 -> binding.tvUserStatus.setText("已认证")
            10 -> binding.tvUserStatus.setText("已注销")
        }
    }

    private fun showConveniencePointInfo(t: QueueNumBean.ConveniencePointDTOBean) {
        binding.tvQuarantineAddress.text = (t.addressFull?:"") + (t.address?:"")
    }

    //获取主人认证信息
    private fun getOwnerRegisterData() {
        val model = AuthInfoModel()
        // The empty strings on both sides simply turn cityId into its string form.
        model.openCityId = "" + LocalData.getLoginUser().cityId+""
        RestUtil.getPolicePointApi(this)!!.petOwnerRegisterInfo(model, object : RestCallback<SeeAuthInfoDto>() {
            override fun start() {
                showLoading()
            }

            override fun stop() {
                stopLoading()
            }

            // A null body does nothing: no fields, no status and no convenience point request.
            override fun success(seeAuthInfoDto: SeeAuthInfoDto?) {
                if (seeAuthInfoDto != null) {
                    showAuthInfo(seeAuthInfoDto)
                    authInfo = seeAuthInfoDto
                    changeAuthStatus()
                    // The convenience point lookup waits for this response because its id comes
                    // from it; a null id is sent as an empty string.
                    getConveniencePointInfo(seeAuthInfoDto.conveniencePointId ?: "")
                }
            }

            // Errors are ignored, so the owner fields keep their layout content.
            override fun error(code: String, errorMsg: String) {}
        })
    }

    //查询便民点排队信息
    private fun getConveniencePointInfo(conveniencePointId: String): PolicePointRest {
        val model = GetQueueNumModel()
        model.conveniencePointId = conveniencePointId
        model.openCityId = LocalData.getLoginUser().cityId.toString()
        // Only success is overridden here, so unlike the owner request this one calls neither
        // showLoading nor stopLoading.
        return RestUtil.getPolicePointApi(this!!).get_queue_num(model, object : RestCallback<QueueNumBean>() {
            override fun success(t: QueueNumBean?) {
                if (t != null) {
                    // The address is shown only when both the response and its conveniencePointDTO
                    // are non-null.
                    if (t.conveniencePointDTO != null) {
                        showConveniencePointInfo(t.conveniencePointDTO!!)
                    }
                }
            }
        })
    }

    // 查看宠物详情
    private fun requestPetInfo() {
        // The request is sent with a new PetInformationModel whose fields are not set here.
        val petIds = PetInformationModel()
        RestUtil.getPolicePointApi(this)!!.petList(petIds, object : RestCallback<List<PetInformationDto?>>() {
            override fun success(t: List<PetInformationDto?>?) {
                if (t != null) {
                    if (t.size > 0) {
                        // Only the first element is used; the list type allows a null entry, which
                        // leaves petInfo null so setPetInfoData returns early.
                        petInfo = t[0]
                        setPetInfoData()
                    }
                }
            }

            override fun error(code: String, errorMsg: String) {}
        })
    }

    private fun initListener() {}
}
