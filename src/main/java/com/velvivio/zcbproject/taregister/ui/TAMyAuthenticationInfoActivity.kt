/*
 * Shows the signed-in owner's identity check details and their first pet on one screen. initView
 * copies the routed extras into fields and fills the header, then initData starts two separate
 * requests. When the identity request succeeds, its fields are bound, the result is stored in
 * authInfo, the status label is set and a second request fetches the service point address. When
 * the pet list request succeeds, its first entry is stored in petInformation and bound. Each bind
 * method reads the stored field, so its setter must run first.
 */
package com.velvivio.zcbproject.taregister.ui

import android.text.TextUtils
import android.view.View
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.bean.QueueNumBean
import com.velvivio.lbpet.base.dto.PetInformationDto
import com.velvivio.lbpet.base.dto.SeeAuthInfoDto
import com.velvivio.lbpet.base.model.AuthInfoModel
import com.velvivio.zcbproject.common.model.GetQueueNumModel
import com.velvivio.lbpet.base.model.PetInformationModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.utils.PetStrUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.zcbproject.taregister.R
import com.velvivio.zcj_common_libs.utils.DateUtils
import com.velvivio.zcj_common_libs.utils.ImageLoader
import kotlinx.android.synthetic.main.ta_activity_my_authentication_info.*

@Route(path = "/ta/authentication/info")
class TAMyAuthenticationInfoActivity : CommBaseActivity() {

    // ARouter's injector sets this from the "nickName" extra. @JvmField exposes it as a plain
    // field that the injector can assign; it stays "" if the extra is absent.
    @JvmField
    @Autowired(name = "nickName")
    var nickName: String = ""

    // Avatar id for loadAvatar; when it is empty, bindUserIcon shows the default head icon
    // instead.
    @JvmField
    @Autowired(name = "headId")
    var headId: String = ""

    // Set only by setAuthInfo after the identity request succeeds; until then bindAuthStatus
    // returns without touching the label.
    private var authInfo: SeeAuthInfoDto? = null
    // Holds only the first element of the pet list response.
    private var petInformation: PetInformationDto? = null

    override fun getLayoutId(): Int {
        return R.layout.ta_activity_my_authentication_info
    }

    override fun initView() {
        // Must run before nickName and headId are read below, or they keep their "" defaults.
        ARouter.getInstance().inject(this)

        titleBar.setTitle("认证信息")
        tv_user_nickname.text = nickName
        bindUserIcon()
        setupViews()
    }

    private fun setupViews() {
    }

    override fun initData() {
        // Both requests are sent at once and may finish in either order; each one fills its own
        // views.
        requestAuthInfo()
        requestPetInfo()
    }

    private fun bindUserIcon() {
        if (TextUtils.isEmpty(headId)) {
            iv_user_icon.setImageResource(R.mipmap.icon_head_defaut)
        } else {
            ImageLoader.getInstance().loadAvatar(this, iv_user_icon, headId)
        }
    }

    private fun requestAuthInfo() {
        val model = AuthInfoModel()
        // cityId is sent as text, so city 5 becomes "5".
        model.openCityId = "" + LocalData.getLoginUser().cityId
        // Only this request shows and stops the loading indicator; the pet and queue requests do
        // not.
        RestUtil.getPolicePointApi(this).petOwnerRegisterInfo(model, object : RestCallback<SeeAuthInfoDto?>() {
            override fun stop() {
                stopLoading()
            }

            override fun start() {
                showLoading()
            }

            override fun success(dto: SeeAuthInfoDto?) {
                if (dto != null) {
                    bindAuthInfo(dto)
                    // Must come before bindAuthStatus, which reads the stored field rather than
                    // dto.
                    setAuthInfo(dto)
                    bindAuthStatus()
                    // A null service point id is sent as "", so the queue request is still made.
                    fetchQueueNum(if (dto.conveniencePointId != null) dto.conveniencePointId!! else "")
                }
            }

            override fun error(code: String, errorMsg: String) {}
        })
    }

    private fun bindAuthInfo(dto: SeeAuthInfoDto) {
        tvUserName.text = if (dto.realname != null) dto.realname!! else ""
        // Only sex == 1 selects the male icon; any other value, 0 included, shows the female icon.
        iv_sex.setImageResource(if (dto.sex == 1) R.mipmap.ic_male else R.mipmap.ic_female)
        tv_phone_no.text = if (dto.phone != null) dto.phone!! else ""
        tv_quarantine_no.text = dto.conveniencePointName
        tvBirthDay.text = DateUtils.formatDate(dto.birthday) ?: ""
        // cardType is 1-based into authType: cardType 2 picks authType[1]; 0 or a value past the
        // list's end gives null and a blank label.
        tvCardTypeLabel.text = PetStrUtils.getInstances().authType.getOrNull(dto.cardType - 1) ?: ""
        tv_card_no.text = if (dto.cardNo != null) dto.cardNo!! else ""
        // The two parts are joined with no separator, and a null part counts as "": "A" plus null
        // gives "A".
        tv_address.text = (if (dto.addressFull != null) dto.addressFull!! else "") + (if (dto.addressDetail != null) dto.addressDetail!! else "")
        tvPoliceStationName.text = if (dto.policeStationName != null) dto.policeStationName else ""
        ImageLoader.getInstance().loadRoundedImage(this, iv_card_front, 2f, dto.cardFront)
        ImageLoader.getInstance().loadRoundedImage(this, iv_card_reverse, 2f, dto.cardReverse)
        ImageLoader.getInstance().loadRoundedImage(this, ivAddressPhoto, 2f, dto.addressImage)
    }

    // Maps the status codes 0, 1, 2, 3 and 10 to labels; a null or unlisted code leaves the
    // label's previous text.
    private fun bindAuthStatus() {
        if (authInfo == null) {
            return
        }
        val registerStatus = authInfo!!.registerStatus
        if (registerStatus != null) {
            when (registerStatus) {
                0 -> tv_user_status.text = "尚未认证"
                1 -> tv_user_status.text = "审核中"
                2 -> tv_user_status.text = "审核失败"
                3 -> tv_user_status.text = "已认证"
                10 -> tv_user_status.text = "已注销"
            }
        }
    }

    private fun requestPetInfo() {
        val petInformationModel = PetInformationModel()
        RestUtil.getPolicePointApi(this).petList(petInformationModel, object : RestCallback<List<PetInformationDto?>?>() {
            override fun success(petInfo: List<PetInformationDto?>?) {
                // A null or empty list leaves the pet section unbound; entries after the first are
                // ignored.
                if (petInfo != null && petInfo.size > 0) {
                    setPetInfo(petInfo[0])
                    bindPetInfo()
                }
            }

            override fun error(code: String?, message: String?) {

            }
        })
    }

    private fun bindPetInfo() {
        if (petInformation == null) {
            return
        }
        // A breed missing from breedList leaves tvPetType unchanged.
        if (PetStrUtils.getInstances().breedList.containsKey(petInformation!!.breed)) {
            tvPetType.text = PetStrUtils.getInstances().breedList[petInformation!!.breed]
        }
        // A null color is passed as 0.
        PetStrUtils.getInstances().setInitSelectMap(tvPetColor, petInformation?.color ?: 0, PetStrUtils.getInstances().colorList)
        // A null birthday is formatted as 0L; if formatDate returns null, the field shows "".
        tvPetBirthDay.text = DateUtils.formatDate(petInformation?.birthday ?: 0L) ?: ""

        ImageLoader.getInstance().loadRoundedImage(this, ivPetPic1, 2f, petInformation?.photoLeft)
        ImageLoader.getInstance().loadRoundedImage(this, ivPetPic2, 2f, petInformation?.photoFront)
        ImageLoader.getInstance().loadRoundedImage(this, ivPetPic3, 2f, petInformation?.photoRight)

        // The quarantine block is hidden when the photo is null or empty, and shown and loaded
        // otherwise.
        if (TextUtils.isEmpty(petInformation?.photoQuarantine)) {
            ll_quarantine_container.visibility = View.GONE
        } else {
            ll_quarantine_container.visibility = View.VISIBLE
            ImageLoader.getInstance().loadRoundedImage(this, iv_quarantine_front, 2f, petInformation?.photoQuarantine)
        }
    }

    // The id may be "" when the identity response had none. The response is used only to fill the
    // quarantine address; a null bean or null point leaves that label as it was.
    private fun fetchQueueNum(conveniencePointId: String) {
        val model = GetQueueNumModel()
        model.conveniencePointId = conveniencePointId
        model.openCityId = LocalData.getLoginUser().cityId.toString()
        RestUtil.getPolicePointApi(this).get_queue_num(model, object : RestCallback<QueueNumBean?>() {
            override fun success(bean: QueueNumBean?) {
                if (bean != null && bean.conveniencePointDTO != null) {
                    bindQuarantineAddress(bean.conveniencePointDTO!!)
                }
            }
        })
    }

    private fun bindQuarantineAddress(bean: QueueNumBean.ConveniencePointDTOBean) {
        // Joins full address and detail the same way as tv_address, with null parts as "".
        tv_quarantine_address.text = (if (bean.addressFull != null) bean.addressFull!! else "") + (if (bean.address != null) bean.address!! else "")
    }

    fun setAuthInfo(authInfo: SeeAuthInfoDto?) {
        this.authInfo = authInfo
    }

    fun setPetInfo(petInfo: PetInformationDto?) {
        petInformation = petInfo
    }
}
