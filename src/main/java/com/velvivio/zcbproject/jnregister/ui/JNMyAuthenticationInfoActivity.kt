/*
 * Shows the signed-in owner's identity-verification details and the first registered pet on a
 * single screen. Route extras supply the nickname and avatar id, which initView reads only after
 * ARouter injection has filled them. initData starts two independent requests with no fixed
 * completion order: the owner record, which on success triggers a second lookup for the linked
 * convenience point's address, and the pet list. Views are only filled in success callbacks, so on
 * failure they keep their layout defaults.
 */
package com.velvivio.zcbproject.jnregister.ui

import android.text.TextUtils
import android.view.View
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.facade.annotation.Autowired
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
import com.velvivio.zcbproject.jnregister.R
import com.velvivio.zcbproject.jnregister.databinding.JnActivityMyAuthenticationInfoBinding
import com.velvivio.zcj_common_libs.utils.DateUtil
import com.velvivio.zcj_common_libs.utils.GlideUtils

/**
 * @description 认证信息
 */
class JNMyAuthenticationInfoActivity : CommBaseActivity() {

    /**
     * Assigned only in getBindingView; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: JnActivityMyAuthenticationInfoBinding

    override fun getBindingView(): View? {
        binding = JnActivityMyAuthenticationInfoBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.jn_activity_my_authentication_info
    }

    /**
     * Filled from the "nickName" intent extra by ARouter injection; stays "" when the extra is
     * absent.
     */
    @Autowired
    @JvmField
    var nickName = ""

    /**
     * Filled from the "headId" intent extra; an empty value selects the default avatar in
     * showAuthAvatar.
     */
    @Autowired
    @JvmField
    var headId = ""

    /**
     * Held so changeAuthStatus can read the latest owner record after the request succeeds.
     */
    var authInfo: SeeAuthInfoDto? = null
    var petInfo: PetInformationDto? = null

    override fun initView() {
        // Must run before the next lines read nickName and headId, otherwise they still hold "".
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
            GlideUtils.getInstances()
                .loadRoundImg(this,binding.ivUserIcon,headId)
        }
    }

    /**
     * Both requests run in parallel; the owner request also chains the convenience point lookup.
     */
    override fun initData() {
        getOwnerRegisterData()

        loadPetInfo()
    }

    private fun setPetInfoData() {
        val it = petInfo ?: return
        // Breeds missing from the lookup map leave tvPetType with its previous text instead of
        // blanking it.
        if (PetStrUtils.getInstances().breedList.containsKey(it.breed)) {
            binding.tvPetType.text = PetStrUtils.getInstances().breedList.get(it.breed)
        }

        PetStrUtils.getInstances()
            .setInitSelectMap(binding.tvPetColor, it.color, PetStrUtils.getInstances().colorList)

        binding.tvPetBirthDay.text = DateUtil.getYearMonthDate(it.birthday) ?: ""

        GlideUtils.getInstances()
            .loadRoundCornerImg(this, binding.ivPetPic1, 2f, it.photoLeft)

        GlideUtils.getInstances()
            .loadRoundCornerImg(this, binding.ivPetPic2, 2f, it.photoFront)

        GlideUtils.getInstances()
            .loadRoundCornerImg(this, binding.ivPetPic3, 2f, it.photoRight)

        // An empty quarantine photo hides the whole quarantine block rather than showing an empty
        // image.
        if (TextUtils.isEmpty(it.photoQuarantine)) {
            binding.llQuarantineContainer.visibility = View.GONE
        } else {
            binding.llQuarantineContainer.visibility = View.VISIBLE
            GlideUtils.getInstances()
                .loadRoundCornerImg(this, binding.ivQuarantineFront, 2f, it.photoQuarantine)
        }
    }

    private fun showAuthInfo(it: SeeAuthInfoDto) {
        binding.tvUserName.text = it.realname ?: ""

        // Only sex 1 picks the male icon; 0 or any other value falls through to the female icon.
        binding.ivSex.setImageResource(
            if (it.sex == 1) {
                R.mipmap.ic_male
            } else {
                R.mipmap.ic_female
            }
        )

        binding.tvPhoneNo.text = it.phone ?: ""
        binding.tvQuarantineNo.text = it.conveniencePointName
        binding.tvBirthDay.text = DateUtil.getYearMonthDate(it.birthday) ?: ""
        // cardType is 1-based, so cardType 1 reads authType[0]; cardType 0 or past the list end
        // makes getOrNull return null, giving "".
        binding.tvCardTypeLabel.text = PetStrUtils.getInstances().authType.getOrNull(it.cardType - 1) ?: ""
        binding.tvCardNo.text = it.cardNo ?: ""
        // Null parts become empty, e.g. addressFull "A" with null detail shows "A".
        binding.tvAddress.text = "${it.addressFull ?: ""}${it.addressDetail ?: ""}"
        binding.tvPoliceStationName.text = it.policeStationName ?: ""


        GlideUtils.getInstances()
            .loadRoundCornerImg(this, binding.ivCardFront, 2f, it.cardFront)

        GlideUtils.getInstances()
            .loadRoundCornerImg(this, binding.ivCardReverse, 2f, it.cardReverse)

        GlideUtils.getInstances()
            .loadRoundCornerImg(this, binding.ivAddressPhoto, 2f, it.addressImage)
    }

    private fun changeAuthStatus() {
        val it = authInfo ?: return
        // Codes outside 0–3 and 10 match no branch and leave tvUserStatus unchanged.
        when (it.registerStatus) {
            0 -> binding.tvUserStatus.text = "尚未认证"
            1 -> binding.tvUserStatus.text = "审核中"
            2 -> binding.tvUserStatus.text = "审核失败"
            3 -> binding.tvUserStatus.text = "已认证"
            10 -> binding.tvUserStatus.text = "已注销"
        }
    }

    private fun changePetStatus() {
        val it = petInfo ?: return

        when {
            it.petStatus == 0 -> binding.tvUserStatus.text = "尚未认证"
            it.petStatus == 1 -> binding.tvUserStatus.text = "待审核"
            it.petStatus == 2 -> binding.tvUserStatus.text = "未通过"
            it.petStatus == 3 -> binding.tvUserStatus.text = "已认证"
            it.petStatus in 4..9 -> binding.tvUserStatus.text = "已认证"
            it.petStatus == 10 -> binding.tvUserStatus.text = "已注销"
        }
    }

    private fun showConveniencePointInfo(it: QueueNumBean.ConveniencePointDTOBean) {
        // Joins the area and street parts the same way as the owner address, with nulls treated as
        // empty.
        binding.tvQuarantineAddress.text = "${it.addressFull ?: ""}${it.address ?: ""}"
    }

    private fun getOwnerRegisterData() {
        val bean = AuthInfoModel()
        // City id is converted to a string by concatenating it with "".
        bean.openCityId = "" + LocalData.loginUser.cityId

        RestUtil.getPolicePointApi(this)
            .petOwnerRegisterInfo(
                bean,
                object : RestCallback<SeeAuthInfoDto?>() {
                    override fun start() {
                        showLoading()
                    }

                    override fun stop() {
                        stopLoading()
                    }

                    override fun success(t: SeeAuthInfoDto?) {
                        val it = t ?: return
                        showAuthInfo(it)

                        // Stored before changeAuthStatus because that method reads the field, not
                        // the callback argument.
                        authInfo = t

                        changeAuthStatus()

                        // A missing point id is sent as "" instead of skipping the lookup.
                        getConveniencePointInfo(it.conveniencePointId ?: "")
                    }

                    override fun error(code: String, errorMsg: String) {

                    }
                })
    }


    /**
     * Callers ignore the returned object; only the callback's effect on the view matters.
     */
    private fun getConveniencePointInfo(conveniencePointId: String): PolicePointRest {
        val model = GetQueueNumModel()
        model.conveniencePointId = conveniencePointId
        model.openCityId = "" + LocalData.loginUser.cityId

        return RestUtil.getPolicePointApi(this)
            .get_queue_num(
                model,
                object : RestCallback<QueueNumBean>() {
                    override fun success(t: QueueNumBean?) {
                        val it = t ?: return
                        // A response without a point DTO leaves the quarantine address text
                        // unchanged.
                        val bean = it.conveniencePointDTO ?: return
                        showConveniencePointInfo(bean)
                    }
                })
    }

    private fun loadPetInfo() {
        RestUtil.getPolicePointApi(this)
            .petList(
                PetInformationModel(),
                object : RestCallback<List<PetInformationDto?>?>() {
                    override fun success(t: List<PetInformationDto?>?) {
                        val it = t ?: return
                        // Only the first pet is shown; an empty list leaves every pet view
                        // untouched, and a null first entry makes setPetInfoData return early.
                        if (it.size > 0) {
                            petInfo = it[0]

                            setPetInfoData()
                        }
                    }

                    override fun error(code: String, errorMsg: String) {

                    }
                })
    }

    private fun initListener() {
    }
}
