/*
 * Shows the logged-in user's registration details and their first pet, with the nickname and
 * avatar taken from the route extras. initView injects the extras and fills the header, and
 * initData starts two independent requests. The registration response fills the owner views and is
 * stored in registerDetail, which then drives the status label. Its point id also starts a third
 * request, whose result fills the quarantine address. The pet-list response stores its first entry
 * in petInfo and fills the pet views.
 */
package com.velvivio.zcbproject.bjregister.ui

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import cn.zalritra.restlib.RestCallback
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.rest.route.PolicePointRest
import com.velvivio.lbpet.base.bean.QueueNumBean
import com.velvivio.lbpet.base.dto.PetInformationDto
import com.velvivio.lbpet.base.dto.PetRegisterDetailDto
import com.velvivio.zcbproject.common.model.GetQueueNumModel
import com.velvivio.lbpet.base.model.PetInformationModel
import com.velvivio.lbpet.base.rest.entity.BaseReq
import com.velvivio.lbpet.base.utils.PetStrUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.zcbproject.bjregister.R
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar
import com.velvivio.zcj_common_libs.utils.DateUtils
import com.velvivio.zcj_common_libs.utils.ImageLoader

/**
 * Callers open this screen through ARouter at this path and pass nickName and headId as extras,
 * which the syringe copies into the fields below.
 */
@Route(path = "/bj/authentication/info")
class BJMyAuthenticationInfoActivity : CommBaseActivity() {
    override fun getLayoutId(): Int {
        return R.layout.bj_activity_my_authentication_info
    }

    //用户昵称
    @JvmField
    @Autowired(name = "nickName")
    var nickName: String? = ""

    //用户头像
    @JvmField
    @Autowired(name = "headId")
    var headId: String? = ""

    //注册信息
    private var registerDetail: PetRegisterDetailDto? = null

    //宠物信息
    private var petInfo: PetInformationDto? = null
    override fun initView() {
        // Must run before the nickname and avatar are read below, since it copies the extras into
        // the fields; until then they hold their empty-string defaults.
        ARouter.getInstance().inject(this)
        findViewById<CustomTitleBar>(R.id.titleBar).setTitle("认证信息")
        //设置昵称
        findViewById<TextView>(R.id.tv_user_nickname).text = nickName
        //载入头像
        loadUserIcon()
        initEmptyHook()
    }

    /**
     * 获取认证信息
     */
    private fun loadRegisterDetail() {
        val baseReq = BaseReq()
        // The start and stop callbacks wrap only this request with the loading indicator; the pet
        // and queue requests show none.
        RestUtil.getPolicePointApi(this).petOwnerRegisterDetail(baseReq, object : RestCallback<PetRegisterDetailDto?>() {
            override fun start() {
                showLoading()
            }

            override fun stop() {
                stopLoading()
            }

            override fun success(petRegisterDetailDto: PetRegisterDetailDto?) {
                // A null body does nothing, so the owner views keep their layout values. Order
                // matters here: showAuthStatus reads the registerDetail field, so
                // setRegisterDetail must run before it. A null conveniencePointId is sent as "0",
                // while id 17 is sent as "17".
                petRegisterDetailDto?.apply {
                    //显示用户认证信息
                    showRegisterDetail(this)
                    //记录注册信息
                    setRegisterDetail(this)
                    //显示认证状态
                    showAuthStatus()
                    //调用队列接口
                    loadQueueNum("${this.conveniencePointId ?: 0}")
                }
            }

            override fun error(code: String, errorMsg: String) {}
        })
    }

    /**
     * 获取宠物列表
     */
    private fun loadPetInfo() {
        val model = PetInformationModel()
        RestUtil.getPolicePointApi(this).petList(
            model, object : RestCallback<List<PetInformationDto>?>() {
                // Only the first pet of the list is stored and shown; a null or empty list leaves
                // petInfo null and the pet views as laid out.
                override fun success(petInformationDtos: List<PetInformationDto>?) {
                    if (petInformationDtos != null) {
                        if (petInformationDtos.size > 0) {
                            val petInformationDto = petInformationDtos[0]
                            //记录宠物信息
                            setPetInfo(petInformationDto)
                            //显示宠物信息
                            showPetInfo()
                        }
                    }
                }

                override fun error(code: String?, errorMsg: String?) {}
            })
    }

    /**
     * 载入用户头像
     */
    private fun loadUserIcon() {
        // isEmpty treats both null and "" as empty, and injection can set headId to null when the
        // extra is missing, so either case shows the bundled default icon.
        if (TextUtils.isEmpty(headId)) {
            findViewById<ImageView>(R.id.iv_user_icon).setImageResource(R.mipmap.icon_head_defaut)
        } else {
            ImageLoader.getInstance().loadHeadImage(this, findViewById<ImageView>(R.id.iv_user_icon), headId)
        }
    }

    /**
     * 显示注册的认证信息
     */
    private fun showRegisterDetail(registerDetail: PetRegisterDetailDto) {
        //判断主人类型
        if (registerDetail.ownerType == 2) {
            // Only owner type 2 shows the address-photo row; any other value hides it.
            findViewById<LinearLayout>(R.id.ll_address_photo_container).visibility = View.VISIBLE
        } else {
            findViewById<LinearLayout>(R.id.ll_address_photo_container).visibility = View.GONE
        }
        //姓名
        findViewById<TextView>(R.id.tvUserName).text = registerDetail.realname ?: ""
        //性别
        if (registerDetail.sex == 1) {
            // Sex 1 picks the male icon; any other value falls to the female icon.
            findViewById<ImageView>(R.id.iv_sex).setImageResource(R.mipmap.ic_male)
        } else {
            findViewById<ImageView>(R.id.iv_sex).setImageResource(R.mipmap.ic_female)
        }
        //手机号
        findViewById<TextView>(R.id.tv_phone_no).text = registerDetail.phone ?: ""
        //检疫点
        findViewById<TextView>(R.id.tv_quarantine_no).text = registerDetail.conveniencePointName
        //出生日期
        findViewById<TextView>(R.id.tvBirthDay).text =
            DateUtils.formatDate(registerDetail.birthday ?: 0L)
        //证件类型
        val localDatas = PetStrUtils.getInstances().authType
        // cardType is a 1-based index into the authType list: cardType 1 reads index 0, and a null
        // cardType is treated as 1. A value outside the list, such as 0 giving index -1, makes
        // getOrNull return null, so the label is left empty.
        findViewById<TextView>(R.id.tvCardTypeLabel).text =
            localDatas.getOrNull((registerDetail.cardType ?: 1) - 1) ?: ""
        //证件号码
        findViewById<TextView>(R.id.tv_card_no).text = registerDetail.cardNo ?: ""
        //详细地址
        findViewById<TextView>(R.id.tv_address).text =
            (registerDetail.addressFull ?: "") + (registerDetail.addressDetail ?: "")
        //所在派出所
        findViewById<TextView>(R.id.tvPoliceStationName).text =
            registerDetail.policeStationName ?: ""
        //身份证-正面
        ImageLoader.getInstance()
            .loadRoundedImage(this, findViewById<ImageView>(R.id.iv_card_front), 2f, registerDetail.cardFront)
        //身份证-反面
        ImageLoader.getInstance().loadRoundedImage(
            this,
            findViewById<ImageView>(R.id.iv_card_reverse),
            2f,
            registerDetail.cardReverse
        )
        //住址证明
        ImageLoader.getInstance().loadRoundedImage(
            this,
            findViewById<ImageView>(R.id.ivAddressPhoto),
            2f,
            registerDetail.addressImage
        )
    }

    /**
     * 显示认证状态
     */
    private fun showAuthStatus() {
        // Reads the stored field rather than a parameter, so it shows nothing until
        // setRegisterDetail has run; a status other than 0, 1, 2, 3 or 10 leaves the label text
        // unchanged.
        registerDetail?.run {
            when (this.registerStatus) {
                0 -> findViewById<TextView>(R.id.tv_user_status).setText("尚未认证")
                1 -> findViewById<TextView>(R.id.tv_user_status).setText("审核中")
                2 -> findViewById<TextView>(R.id.tv_user_status).setText("审核失败")
                3 -> findViewById<TextView>(R.id.tv_user_status).setText("已认证")
                10 -> findViewById<TextView>(R.id.tv_user_status).setText("已注销")
            }
        }
    }

    /**
     * 显示宠物信息
     */
    private fun showPetInfo() {
        //判断非空
        petInfo?.let {
            //品种
            if (PetStrUtils.getInstances().breedList.containsKey(it.breed)) {
                // A breed code missing from breedList leaves the label as it was instead of
                // clearing it.
                findViewById<TextView>(R.id.tvPetType).text =
                    PetStrUtils.getInstances().breedList[it.breed]
            }
            //毛色
            PetStrUtils.getInstances().setInitSelectMap(
                findViewById(R.id.tvPetColor),
                it.color, PetStrUtils.getInstances().colorList
            )
            //宠物生日
            findViewById<TextView>(R.id.tvPetBirthDay).text =
                DateUtils.formatDate(it.birthday) ?: ""
            //照片-左侧
            ImageLoader.getInstance().loadRoundedImage(
                this,
                findViewById<ImageView>(R.id.ivPetPic1),
                2f, it.photoLeft
            )
            //照片-正面
            ImageLoader.getInstance().loadRoundedImage(
                this,
                findViewById<ImageView>(R.id.ivPetPic2),
                2f, it.photoFront
            )
            //照片-右侧
            ImageLoader.getInstance().loadRoundedImage(
                this,
                findViewById<ImageView>(R.id.ivPetPic3),
                2f, it.photoRight
            )
            //判断是有有检疫照片
            if (TextUtils.isEmpty(it.photoQuarantine)) {
                // Both null and an empty string hide the whole quarantine-certificate row, so no
                // image load is attempted.
                findViewById<LinearLayout>(R.id.ll_quarantine_container).visibility = View.GONE
            } else {
                findViewById<LinearLayout>(R.id.ll_quarantine_container).visibility = View.VISIBLE
                //照片-检疫证
                ImageLoader.getInstance().loadRoundedImage(
                    this,
                    findViewById<ImageView>(R.id.iv_quarantine_front),
                    2f, it.photoQuarantine
                )
            }
        }

    }

    /**
     * 检疫点信息查询
     */
    private fun loadQueueNum(conveniencePointId: String): PolicePointRest? {
        // Queries the given point together with the city id of the stored login user.
        val model = GetQueueNumModel()
        //设置查询检疫信息的Id
        model.setConveniencePointId(conveniencePointId)
        //设置城市ID
        model.setOpenCityId("${LocalData.getLoginUser().cityId}")
        return RestUtil.getPolicePointApi(this).get_queue_num(
            model, object : RestCallback<QueueNumBean?>() {
                // Only a non-null body with a non-null conveniencePointDTO updates the address;
                // otherwise the address view keeps its layout text.
                override fun success(queueNumBean: QueueNumBean?) {
                    if (queueNumBean != null) {
                        val dto = queueNumBean.conveniencePointDTO
                        if (null != dto) {
                            //显示检疫点地址
                            showQuarantineAddress(dto)
                        }
                    }
                }
            })
    }

    /**
     * 显示检疫点地址
     */
    private fun showQuarantineAddress(quarantine: QueueNumBean.ConveniencePointDTOBean) {
        // Joins the full area address and the street address with no separator; a missing part
        // counts as empty, so if both are null the view shows "".
        findViewById<TextView>(R.id.tv_quarantine_address).text =
            (quarantine.addressFull ?: "") + (quarantine.address ?: "")
    }

    /**
     * Both requests start here and neither waits for the other; they write separate views, so the
     * order in which they return does not matter.
     */
    override fun initData() {
        //查询认证信息
        loadRegisterDetail()
        //查询宠物信息
        loadPetInfo()
    }

    private fun initEmptyHook() {

    }

    /**
     * Called by the registration callback; showAuthStatus depends on it being called first.
     */
    fun setRegisterDetail(registerDetail: PetRegisterDetailDto?) {
        this.registerDetail = registerDetail
    }

    /**
     * Stores the pet read by showPetInfo, which does nothing while petInfo is null, so this must
     * be set before that call.
     */
    fun setPetInfo(petInfo: PetInformationDto?) {
        this.petInfo = petInfo
    }
}
