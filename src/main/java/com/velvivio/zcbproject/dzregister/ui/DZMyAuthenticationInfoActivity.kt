/*
 * Shows the logged-in user's registration profile. The nickname and avatar come in as route
 * arguments and are shown in initView, while initData starts two separate network requests. The
 * registration request fills the personal fields, stores the record in authInfo and shows its
 * status text. It then starts a second request, keyed by the returned convenience point id, that
 * fills the quarantine address. The pet request keeps only the first pet of the returned list in
 * petInfo and binds it. The three responses may arrive in any order, because each one writes only
 * its own views.
 */
package com.velvivio.zcbproject.dzregister.ui

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.rest.route.PolicePointRest
import com.velvivio.lbpet.base.bean.QueueNumBean
import com.velvivio.lbpet.base.dto.PetInformationDto
import com.velvivio.lbpet.base.dto.SeeAuthInfoDto
import com.velvivio.lbpet.base.model.AuthInfoModel
import com.velvivio.zcbproject.common.model.GetQueueNumModel
import com.velvivio.lbpet.base.model.PetInformationModel
import com.velvivio.lbpet.base.utils.PetStrUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar
import com.velvivio.zcbproject.dzregister.R
import com.velvivio.zcj_common_libs.utils.DateUtils
import com.velvivio.zcj_common_libs.utils.ImageLoader
import java.util.TreeMap

/**
 * Callers open this screen through ARouter with this path. The inject call in initView copies
 * nickName and headId from that navigation's extras.
 */
@Route(path = "/dz/authentication/info")
class DZMyAuthenticationInfoActivity : CommBaseActivity() {

    /**
     * Used only for display. It stays an empty string when the caller passes none, so the nickname
     * label shows blank.
     */
    @JvmField
    @Autowired(name = "nickName")
    var nickName: String = ""

    /**
     * Image reference for the avatar. An empty value makes loadUserIcon show the bundled default
     * head icon instead.
     */
    @JvmField
    @Autowired(name = "headId")
    var headId: String = ""

    /**
     * The last registration record received. It stays null until a successful response arrives,
     * and while it is null showAuthStatus does nothing.
     */
    private var authInfo: SeeAuthInfoDto? = null

    override fun initData() {
        loadAuthInfo()
        loadPetInfo()
    }

    private fun loadAuthInfo() {
        val dto = AuthInfoModel()
        dto.openCityId = LocalData.getLoginUser().cityId.toString() + ""
        // The start and stop callbacks show and hide the loading indicator around the request.
        RestUtil.getPolicePointApi(this).petOwnerRegisterInfo(dto, object : RestCallback<SeeAuthInfoDto?>() {
            // Server-reported errors are ignored and leave the fields as laid out.
            override fun error(code: String, errorMsg: String) {}
            override fun start() {
                this@DZMyAuthenticationInfoActivity.showLoading()
            }

            override fun stop() {
                stopLoading()
            }

            // Order matters here: setAuthInfo must run before showAuthStatus, because
            // showAuthStatus reads the field and not this argument. The quarantine request runs
            // only once a record exists, and it sends an empty id when the record has no
            // convenience point.
            override fun success(entity: SeeAuthInfoDto?) {
                if (entity != null) {
                    bindAuthInfo(entity)
                    setAuthInfo(entity)
                    showAuthStatus()
                    requestQueueNum(entity.conveniencePointId ?: "")
                }
            }
        })
    }

    private fun showAuthStatus() {
        if (authInfo == null) {
            return
        }
        // Maps each registerStatus code to a label: 0 not yet certified, 1 under review, 2 review
        // failed, 3 certified, 10 cancelled. Any other code, or null, leaves the label as laid
        // out.
        when (authInfo?.registerStatus) {
            0 -> {
                findViewById<TextView>(R.id.tv_user_status).setText("尚未认证");
            }
            1 -> {
                findViewById<TextView>(R.id.tv_user_status).setText("审核中");
            }
            2 -> {
                findViewById<TextView>(R.id.tv_user_status).setText("审核失败");
            }
            3 -> {
                findViewById<TextView>(R.id.tv_user_status).setText("已认证");
            }
            10 -> {
                findViewById<TextView>(R.id.tv_user_status).setText("已注销");
            }
        };

    }

    /**
     * Used only to fill the quarantine address. The caller discards the returned PolicePointRest.
     */
    private fun requestQueueNum(id: String): PolicePointRest? {
        // The query combines the passed convenience point id with the city id of the stored login
        // user.
        val queueNumModel = GetQueueNumModel()
        queueNumModel.conveniencePointId = id
        queueNumModel.openCityId = LocalData.getLoginUser().cityId.toString()
        return RestUtil.getPolicePointApi(this).get_queue_num(queueNumModel,
                object : RestCallback<QueueNumBean?>() {
                    override fun success(entity: QueueNumBean?) {
                        // The address is filled only when both the response and its nested
                        // convenience point are present.
                        if (entity != null && entity.conveniencePointDTO != null) {
                            val data = entity.conveniencePointDTO
                            bindQuarantineAddress(data)
                        }
                    }
                })
    }

    private fun loadPetInfo() {
        val dto = PetInformationModel()
        // Sends a model with no fields set and reads the response as a list of pets.
        RestUtil.getPolicePointApi(this).petList(dto, object : RestCallback<List<PetInformationDto?>?>() {
            override fun error(code: String?, info: String?) {}
            override fun success(entity: List<PetInformationDto?>?) {
                // Only the first pet is shown. A null or empty list leaves the pet section as laid
                // out.
                if (entity != null && entity.size > 0) {
                    setPetInfo(entity[0])
                    bindPetInfo()
                }
            }
        })
    }

    private var petInfo: PetInformationDto? = null

    /**
     * Only stores the value. The views change only when bindPetInfo runs.
     */
    fun setPetInfo(info: PetInformationDto?) {
        petInfo = info
    }

    fun setAuthInfo(info: SeeAuthInfoDto?) {
        authInfo = info
    }

    private fun bindPetInfo() {
        val info = petInfo ?: return
        // Sets the breed label only when the code is a key in the shared breed table. An unknown
        // code leaves the text view unchanged.
        val types: TreeMap<Int, String> = PetStrUtils.getInstances().breedList
        if (types.containsKey(info.breed)) {
            val types: TreeMap<Int, String> = PetStrUtils.getInstances().breedList
            findViewById<TextView>(R.id.tvPetType).setText(types.get(info.breed))
        }
        PetStrUtils.getInstances().setInitSelectMap(findViewById<TextView>(R.id.tvPetColor), info.color, PetStrUtils.getInstances().colorList)
        // When formatDate returns null, the field shows an empty string.
        findViewById<TextView>(R.id.tvPetBirthDay).setText(DateUtils.formatDate(info.birthday) ?: "")
        ImageLoader.getInstance().loadRounded(this, findViewById<ImageView>(R.id.ivPetPic1), 2f, info.photoLeft)
        ImageLoader.getInstance().loadRounded(this, findViewById<ImageView>(R.id.ivPetPic2), 2f, info.photoFront)
        ImageLoader.getInstance().loadRounded(this, findViewById<ImageView>(R.id.ivPetPic3), 2f, info.photoRight)
        // TextUtils.isEmpty is true for both null and "", so a missing quarantine photo hides the
        // whole container.
        if(TextUtils.isEmpty(info.photoQuarantine)){
            findViewById<LinearLayout>(R.id.ll_quarantine_container).visibility = View.GONE
        }else{
            findViewById<LinearLayout>(R.id.ll_quarantine_container).visibility = View.VISIBLE
            ImageLoader.getInstance().loadRounded(this, findViewById<ImageView>(R.id.iv_quarantine_front), 2f, info.photoQuarantine)
        }
    }

    private fun loadUserIcon() {
        if (TextUtils.isEmpty(headId)) {
            findViewById<ImageView>(R.id.iv_user_icon).setImageResource(R.mipmap.icon_head_defaut)
        } else {
            ImageLoader.getInstance().load(this, findViewById<ImageView>(R.id.iv_user_icon), headId)
        }
    }

    private fun bindAuthInfo(info: SeeAuthInfoDto) {
        findViewById<TextView>(R.id.tvUserName).setText(info.realname ?: "")
        // Sex code 1 shows the male icon. Any other value, including an unset one, shows the
        // female icon.
        findViewById<ImageView>(R.id.iv_sex).setImageResource(if (info.sex == 1) R.mipmap.ic_male else R.mipmap.ic_female)
        findViewById<TextView>(R.id.tv_phone_no).setText(info.phone ?: "")
        findViewById<TextView>(R.id.tv_quarantine_no).setText(info.conveniencePointName);
        findViewById<TextView>(R.id.tvBirthDay).setText(DateUtils.formatDate(info.birthday) ?: "")

        // cardType counts from 1 into the authType list, so cardType 1 reads index 0. A value of
        // 0, or one past the list's end, makes getOrNull return null and leaves the label blank.
        findViewById<TextView>(R.id.tvCardTypeLabel).setText(PetStrUtils.getInstances().authType.getOrNull(info.cardType - 1) ?: "");
        findViewById<TextView>(R.id.tv_card_no).setText(info.cardNo ?: "")
        // The two parts are joined with no separator, so "Area A" plus "Room 5" shows as "Area
        // ARoom 5".
        findViewById<TextView>(R.id.tv_address).setText((info.addressFull ?: "") + (info.addressDetail ?: ""))
        findViewById<TextView>(R.id.tvPoliceStationName).setText(info.policeStationName ?: "")
        ImageLoader.getInstance().loadRounded(this, findViewById<ImageView>(R.id.iv_card_front), 2f, info.cardFront)
        ImageLoader.getInstance().loadRounded(this, findViewById<ImageView>(R.id.iv_card_reverse), 2f, info.cardReverse)
        ImageLoader.getInstance().loadRounded(this, findViewById<ImageView>(R.id.ivAddressPhoto), 2f, info.addressImage)
    }

    private fun bindQuarantineAddress(data: QueueNumBean.ConveniencePointDTOBean) {
        findViewById<TextView>(R.id.tv_quarantine_address).setText((data.addressFull
                ?: "") + (data.address ?: ""))
    }

    override fun getLayoutId(): Int {
        return R.layout.dz_activity_my_authentication_info
    }

    override fun initView() {
        // Injection must come before nickName and headId are read below; without it they keep
        // their empty defaults.
        ARouter.getInstance().inject(this)
        findViewById<CustomTitleBar>(R.id.titleBar).setTitle("认证信息")

        findViewById<TextView>(R.id.tv_user_nickname).setText(nickName);
        loadUserIcon();
        onAfterLoad()
    }

    private fun onAfterLoad() {
    }

}
