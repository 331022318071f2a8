/*
 * Shows the logged-in user's authentication details and one registered pet on a single screen. The
 * binding must be created in getBindingView before initView uses it. initView then has ARouter
 * copy the nickName and headId extras and draws the header, and initData starts two independent
 * requests. The owner-info callback fills the personal fields, stores authInfo, sets the status
 * label and chains a convenience-point lookup by the returned id. The pet-list callback keeps the
 * first element as petInfo and fills the pet fields.
 */
package com.velvivio.zcbproject.whregister.ui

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
import com.velvivio.zcbproject.whregister.R
import com.velvivio.zcbproject.whregister.databinding.WhActivityMyAuthenticationInfoBinding
import com.velvivio.zcj_common_libs.utils.DateUtil
import com.velvivio.zcj_common_libs.utils.GlideUtils

class WHMyAuthenticationInfoActivity: CommBaseActivity() {

    @JvmField
    var nickName = ""

    @JvmField
    var headId = ""

    var authInfo : SeeAuthInfoDto? = null

    var petInfo : PetInformationDto? = null

    /**
     * Assigned in getBindingView; any access before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding : WhActivityMyAuthenticationInfoBinding

    override fun getBindingView(): View {
        binding = WhActivityMyAuthenticationInfoBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.wh_activity_my_authentication_info
    }

    override fun initView() {
        // Must run before the nickname and avatar lines below, because this call copies the intent
        // extras into nickName and headId; without it both stay empty.
        ARouter.getInstance().inject(this)
        binding.titleBar.setTitle("认证信息")
        binding.tvUserNickname.setText(nickName)
        showAuthAvatar()
        initListener()
    }

    private fun showAuthAvatar() {
        // An empty headId falls back to the bundled default head icon instead of asking Glide to
        // load it.
        if (TextUtils.isEmpty(headId)) {
            binding.ivUserIcon.setImageResource(R.mipmap.icon_head_defaut)
        } else {
            GlideUtils.getInstances().loadRoundImg(this,binding.ivUserIcon,headId)
        }
    }

    override fun initData() {
        // Both requests start back to back without waiting, so their callbacks can arrive in
        // either order. They write to separate views, so neither depends on the other.
        getOwnerRegisterData()
        requestPetInfo()
    }

    private fun setPetInfoData() {
        // This early return keeps the !! reads below from throwing, since the stored list element
        // may itself be null.
        if (petInfo == null) return
        // Breed is a key into breedList; an unknown breed leaves tvPetType with whatever text it
        // already had.
        if(PetStrUtils.getInstances().breedList.containsKey(petInfo!!.breed)) {
            binding.tvPetType.setText( PetStrUtils.getInstances().breedList[petInfo!!.breed])
        }
        // Inside run the receiver is the DTO, so Glide's context has to be named explicitly as
        // this@WHMyAuthenticationInfoActivity.
        petInfo?.run {
            PetStrUtils.getInstances().setInitSelectMap(binding.tvPetColor,color, PetStrUtils.getInstances().colorList)
            binding.tvPetBirthDay.setText(DateUtil.getYearMonthDate(birthday) ?: "")
            GlideUtils.getInstances().loadRoundCornerImg(this@WHMyAuthenticationInfoActivity,binding.ivPetPic1,2f,photoLeft)
            GlideUtils.getInstances().loadRoundCornerImg(this@WHMyAuthenticationInfoActivity,binding.ivPetPic2,2f,photoFront)
            GlideUtils.getInstances().loadRoundCornerImg(this@WHMyAuthenticationInfoActivity,binding.ivPetPic3,2f,photoRight)
            // The quarantine row is hidden when there is no quarantine photo and shown only
            // together with its loaded image.
            if (TextUtils.isEmpty(photoQuarantine)) {
                binding.llQuarantineContainer.visibility =View.GONE
            } else {
                binding.llQuarantineContainer.visibility = View.VISIBLE
                GlideUtils.getInstances().loadRoundCornerImg(this@WHMyAuthenticationInfoActivity,binding.ivQuarantineFront,2f,photoQuarantine)
            }
        }
    }

    private fun showAuthInfo(info: SeeAuthInfoDto) {
        binding.tvUserName.setText(info.realname ?: "")
        // Any sex value other than 1, including 0 or an unknown code, shows the female icon.
        binding.ivSex.setImageResource(if (info.sex == 1) R.mipmap.ic_male else R.mipmap.ic_female)
        binding.tvPhoneNo.setText(info.phone  ?: "")
        binding.tvQuarantineNo.setText(info.conveniencePointName)
        binding.tvBirthDay.setText(DateUtil.getYearMonthDate(info.birthday) ?: "")
        // cardType is 1-based: cardType 1 reads authType[0]. A value outside 1..size leaves the
        // label empty.
        binding.tvCardTypeLabel.setText(PetStrUtils.getInstances().authType.getOrNull(info.cardType-1) ?: "")
        binding.tvCardNo.setText(info.cardNo ?: "")
        // Joins the two address parts with no separator, and a null part contributes nothing: a
        // null addressFull and an addressDetail of "Room 2" give "Room 2".
        binding.tvAddress.setText("${(info.addressFull ?: "")}${info.addressDetail  ?: ""}")
        binding.tvPoliceStationName.setText(info.policeStationName ?: "")
        GlideUtils.getInstances().loadRoundCornerImg(this, binding.ivCardFront, 2f, info.cardFront)
        GlideUtils.getInstances().loadRoundCornerImg(this, binding.ivCardReverse, 2f, info.cardReverse)
        GlideUtils.getInstances().loadRoundCornerImg(this, binding.ivAddressPhoto, 2f, info.addressImage)
    }

    private fun changeAuthStatus() {
        authInfo?.run {
            // Codes 0–3 and 10 each set a label; any other registerStatus leaves tvUserStatus
            // unchanged.
            when (registerStatus) {
                0 -> {
                    binding.tvUserStatus.setText("尚未认证")
                }

                1 -> {
                    binding.tvUserStatus.setText("审核中")
                }

                2 -> {
                    binding.tvUserStatus.setText("审核失败")
                }

                3 -> {
                    binding.tvUserStatus.setText("已认证")
                }

                10 -> {
                    binding.tvUserStatus.setText("已注销")
                }
            }
        }
    }

    private fun changePetStatus() {
        petInfo?.run {
            when {
                (petStatus == 0) -> {
                    binding.tvUserStatus.setText("尚未认证")
                }

                (petStatus == 1) -> {
                    binding.tvUserStatus.setText("待审核")
                }

                (petStatus == 2) -> {
                    binding.tvUserStatus.setText("未通过")
                }

                (petStatus == 3) -> {
                    binding.tvUserStatus.setText("已认证")
                }
                (petStatus in 4..9) -> {
                    binding.tvUserStatus.setText("已认证")
                }

                (petStatus == 10) -> {
                    binding.tvUserStatus.setText("已注销")
                }
            }
        }
    }

    private fun showConveniencePointInfo(t: QueueNumBean.ConveniencePointDTOBean) {
        binding.tvQuarantineAddress.setText("${t.addressFull ?: ""}${t.address ?: ""}")
    }

    private fun getOwnerRegisterData() {
        // The city id comes from the stored login user and is sent as a string; the same id is
        // sent again for the convenience-point lookup.
        val model =  AuthInfoModel().apply {
            openCityId =  LocalData.loginUser.cityId.toString()
        }
        RestUtil.getPolicePointApi(this@WHMyAuthenticationInfoActivity).petOwnerRegisterInfo(model,object : RestCallback<SeeAuthInfoDto>() {
            override fun start() {
                showLoading()
            }

            override fun stop() {
                stopLoading()
            }
            override fun success(t: SeeAuthInfoDto?) {
                // A null body is ignored, and error has no body, so a failed request changes
                // nothing visible beyond the loading indicator.
                if (null != t) {
                    showAuthInfo(t)
                    // authInfo is set before changeAuthStatus because that method reads
                    // registerStatus from this field, not from t.
                    authInfo = t
                    changeAuthStatus()
                    // A null conveniencePointId is sent as an empty string; the lookup still runs.
                    getConveniencePointInfo(t.conveniencePointId ?: "")
                }
            }

            override fun error(code: String, errorMsg: String) {

            }
        })
    }


    /**
     * Returns the result of get_queue_num typed as PolicePointRest?; the caller in the owner-info
     * callback ignores it.
     */
    private fun getConveniencePointInfo(conveniencePointId: String): PolicePointRest? {
        val getQueueNumModel =
            GetQueueNumModel()
        getQueueNumModel.setConveniencePointId(conveniencePointId)
        getQueueNumModel.setOpenCityId(LocalData.loginUser.cityId.toString())
        return   RestUtil.getPolicePointApi(this@WHMyAuthenticationInfoActivity).get_queue_num(getQueueNumModel, object :
            RestCallback<QueueNumBean>() {
            override fun success(t: QueueNumBean?) {
                if ( null != t  ) {
                    // Only the conveniencePointDTO part of the response is used, for the
                    // quarantine address line.
                    if( null != t.conveniencePointDTO) {
                        showConveniencePointInfo(t.conveniencePointDTO)
                    }
                }
            }
        })
    }

    private fun requestPetInfo() {
        var model = PetInformationModel()
        // The model is sent with its default field values.
        RestUtil.getPolicePointApi(this@WHMyAuthenticationInfoActivity).petList(model,object : RestCallback<List<PetInformationDto?>?>() {
            override fun success(t: List<PetInformationDto?>?) {
                if (null != t) {
                    // Only the first pet is shown; an empty list leaves petInfo null and the pet
                    // fields untouched.
                    if (t.size > 0) {
                        petInfo = t[0]
                        setPetInfoData()
                    }

                }
            }
            override fun error(code: String?, errorMsg: String?) {

            }
        })
    }

    private fun initListener() {}

}
