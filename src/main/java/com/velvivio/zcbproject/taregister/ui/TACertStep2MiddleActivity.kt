/*
 * Collects the second certification step for a pet owner (community and street, police station,
 * detailed address, residence images and an emergency contact) into a shared registration model,
 * then opens step 3. On startup it loads prompt text for the image widget and the owner's saved
 * auth info. A successful auth info load rewrites the owner part of the model before filling the
 * form; a failed load fills the form from whatever the model already holds. Restoring or picking a
 * community starts a police station lookup, which sets the station id and the dogCertNeeded flag
 * that submitCertForm checks. The screen closes itself when an InfoCommitSuccessEvent arrives.
 */
package com.velvivio.zcbproject.taregister.ui

import com.velvivio.lbpet.base.router.jn.TARouter
import android.content.Intent
import android.text.TextUtils
import android.util.Base64
import android.view.Gravity
import android.widget.Button
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.dto.CopywritingDto
import com.velvivio.lbpet.base.dto.PoliceStationListDto
import com.velvivio.lbpet.base.dto.PutImageDto
import com.velvivio.lbpet.base.dto.SeeAuthInfoDto
import com.velvivio.lbpet.base.event.InfoCommitSuccessEvent
import com.velvivio.lbpet.base.model.AuthInfoModel
import com.velvivio.lbpet.base.model.CopywritingModel
import com.velvivio.lbpet.base.model.PoliceStationModel
import com.velvivio.lbpet.base.model.PutImageModel
import com.velvivio.lbpet.base.rest.entity.PetOwnerRegisterModel
import com.velvivio.lbpet.base.rest.entity.RegisterSubmitModel
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.lbpet.base.widgets.ChoiceStreetPopWindow
import com.velvivio.lbpet.base.widgets.LableImageUploadLayout
import com.velvivio.lbpet.base.widgets.LableValueLayout
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar
import com.velvivio.zcbproject.taregister.R
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.utils.DateUtils
import com.velvivio.zcj_common_libs.utils.LogUtils
import de.greenrobot.event.EventBus
import de.greenrobot.event.ThreadMode
import de.greenrobot.event.Subscribe

@Route(path = "/ta/cert/step2-middle")
class TACertStep2MiddleActivity : CommBaseActivity() {

    /**
     * Filled by ARouter.inject in initView, so it stays null until then; it is forwarded to step 3
     * as an empty string when absent.
     */
    @JvmField
    @Autowired(name = "petNo")
    var petNo: String? = null
    /**
     * Read once when the activity is constructed; every edit on this screen goes to this same
     * object, which is written back to LocalData just before moving to step 3.
     */
    private val registerSubmitModel: RegisterSubmitModel? = LocalData.registerSubmitModel

    /**
     * Current street and community selection, set by the picker or restored from the model; an
     * empty streetId makes submit stop at its first check.
     */
    private var streetId = ""
    private var communityId = ""
    /**
     * Set only by the police station lookup callbacks: true when a station was found, false on an
     * error or an empty list, and false before any lookup finishes.
     */
    private var dogCertNeeded = false

    fun setDogCertNeeded(dogCertNeeded: Boolean) {
        this.dogCertNeeded = dogCertNeeded
    }


    override fun getLayoutId(): Int {
        return R.layout.ta_activity_cert_step2_middle_layout
    }

    /**
     * Both requests are sent at once and their callbacks may arrive in either order; each one
     * touches different views.
     */
    override fun initData() {
        loadCopywriting()
        loadAuthInfo()
    }

    /**
     * inject must run before petNo is read; the EventBus registration is paired with the
     * unregister in onDestroy.
     */
    override fun initView() {
        ARouter.getInstance().inject(this)
        EventBus.getDefault().register(this)
        findViewById<CustomTitleBar>(R.id.titbar).setTitle("认证信息")
        initListeners()
    }

    /**
     * Fetches prompt text for the city (type 20) and passes it to the image upload widget's dialog
     * for slot 1. A blank title is replaced by a fixed fallback title, and a null response sets an
     * empty title and content.
     */
    private fun loadCopywriting() {
        val copywritingModel = CopywritingModel()
        copywritingModel.setOpenCityId(LocalData.loginUser.cityId)
        copywritingModel.setType(20)
        RestUtil.getZcbPointApi(this).copywritingInfo(copywritingModel, object : RestCallback<CopywritingDto>() {
            override fun error(errorCode: String?, errorMsg: String?) {
                ToastUtils.showToast(errorMsg)
            }

            override fun success(data: CopywritingDto?) {
                if (data != null) {
                    if (data.getTitle().isEmpty()) {
                        data.setTitle("居住证明提示")
                    }
                    findViewById<LableImageUploadLayout>(R.id.liuAddressImages).setDialogMsg(data.getTitle(), data.getContent(), 1)
                } else {
                    findViewById<LableImageUploadLayout>(R.id.liuAddressImages).setDialogMsg("", "", 1)
                }
            }
        })
    }

    /**
     * Asks for police stations serving the given street and community. The error path and the
     * empty-list path reset the same fields: station name cleared, both station ids set to 0 and
     * dogCertNeeded false, so submit then stops with its "not needed" message.
     */
    private fun loadPoliceStation(sid: String, said: String) {
        val policeStationModel = PoliceStationModel()
        policeStationModel.setOpenCityId("" + LocalData.loginUser.cityId)
        policeStationModel.setStreetId(sid)
        policeStationModel.setCommunityId(said)
        RestUtil.getPolicePointApi(this).streetPoliceList(policeStationModel, object : RestCallback<List<PoliceStationListDto>>() {
            override fun error(errorCode: String?, errorMsg: String?) {
                super.error(errorCode, errorMsg)
                ToastUtils.showToast(errorMsg)
                findViewById<LableValueLayout>(R.id.tvPoliceName).setText("")
                registerSubmitModel!!.petOwnerRegisterModel.policeStationId = 0
                registerSubmitModel!!.petRegisterModel.policeStationId = 0
                registerSubmitModel!!.petOwnerRegisterModel.policeStationStr = ""
                setDogCertNeeded(false)
            }

            override fun success(data: List<PoliceStationListDto>?) {
                if (data == null || data!!.isEmpty()) {
                    ToastUtils.showToast("附近暂无治安支队")
                    findViewById<LableValueLayout>(R.id.tvPoliceName).setText("")
                    registerSubmitModel!!.petOwnerRegisterModel.policeStationId = 0
                    registerSubmitModel!!.petRegisterModel.policeStationId = 0
                    registerSubmitModel!!.petOwnerRegisterModel.policeStationStr = ""
                    setDogCertNeeded(false)
                } else {
                    // Only the first station is used; with three results, index 0 supplies the
                    // name and the id shared by the owner and pet models. The street and community
                    // ids are stored only on this path.
                    findViewById<LableValueLayout>(R.id.tvPoliceName).setText(data!!.get(0)!!.getName() ?: "")
                    registerSubmitModel!!.petOwnerRegisterModel.policeStationId = data!!.get(0)!!.getId()
                    registerSubmitModel!!.petRegisterModel.policeStationId = data!!.get(0)!!.getId()
                    registerSubmitModel!!.petOwnerRegisterModel.policeStationStr = data!!.get(0)!!.getName()
                    registerSubmitModel!!.petOwnerRegisterModel.communityId = said
                    registerSubmitModel!!.petOwnerRegisterModel.streetId = sid
                    setDogCertNeeded(true)
                }
            }
        })
    }

    /**
     * Success with null data leaves the form untouched; only the error path falls back to
     * fillFormFromModel.
     */
    private fun loadAuthInfo() {
        val authInfoModel = AuthInfoModel()
        authInfoModel.setOpenCityId(LocalData.loginUser.cityId.toString() + "")
        RestUtil.getPolicePointApi(this).petOwnerRegisterInfo(authInfoModel, object : RestCallback<SeeAuthInfoDto?>() {
            override fun error(errorCode: String?, errorMsg: String?) {
                // Error code "3211" fills the form from the stored model quietly. Any other error
                // shows its message and also fills the form.
                if (errorCode != "3211") {
                    ToastUtils.showToast(errorMsg)
                }
                fillFormFromModel()
            }

            override fun success(data: SeeAuthInfoDto?) {
                data?.let { applyAuthInfoToModel(it) }
            }
        })
    }

    /**
     * Copies the stored model into the form. The police lookup runs only when both the street id
     * and the community id are non-empty; in that case the local ids are set too, so submit can
     * pass its first check without the user opening the picker. Address, images and contact fields
     * are filled whether or not the ids are present.
     */
    private fun fillFormFromModel() {
        if (registerSubmitModel != null) {
            if ((registerSubmitModel!!.petOwnerRegisterModel.streetId
                    ?: "").length > 0 && (registerSubmitModel!!.petOwnerRegisterModel.communityId
                    ?: "").length > 0
            ) {
                streetId = registerSubmitModel!!.petOwnerRegisterModel.streetId ?: ""
                communityId = registerSubmitModel!!.petOwnerRegisterModel.communityId ?: ""
                findViewById<LableValueLayout>(R.id.tvShequ).setText(registerSubmitModel!!.petOwnerRegisterModel.communityStr)
                loadPoliceStation(streetId, communityId)
            }
            findViewById<LableValueLayout>(R.id.etAddress).setText(registerSubmitModel!!.petOwnerRegisterModel.addressDetail ?: "")
            findViewById<LableImageUploadLayout>(R.id.liuAddressImages).setImgsDatas(registerSubmitModel!!.addressImageMap)
            findViewById<LableValueLayout>(R.id.etName).setText(registerSubmitModel!!.petOwnerRegisterModel.emergencyUser)
            findViewById<LableValueLayout>(R.id.etMobile).setText(registerSubmitModel!!.petOwnerRegisterModel.emergencyPhone)
        }
    }

    private fun applyAuthInfoToModel(dto: SeeAuthInfoDto) {
        // A new PetOwnerRegisterModel replaces the old one, so any owner field not copied below
        // (such as the police station id, district id or address id) is dropped and takes the new
        // object's default value.
        registerSubmitModel!!.petOwnerRegisterModel = PetOwnerRegisterModel()
        registerSubmitModel!!.petOwnerRegisterModel.realname = dto.realname
        registerSubmitModel!!.petOwnerRegisterModel.birthday = DateUtils.formatDate(dto.birthday)
        registerSubmitModel!!.petOwnerRegisterModel.sex = dto.sex
        registerSubmitModel!!.petOwnerRegisterModel.cardType = dto.cardType
        registerSubmitModel!!.petOwnerRegisterModel.cardNo = dto.cardNo
        // The string template turns the server value into text, e.g. 12 becomes "12", because
        // streetId is held as a string.
        registerSubmitModel!!.petOwnerRegisterModel.streetId = "${dto.streetId}"
        registerSubmitModel!!.petOwnerRegisterModel.communityId = dto.conveniencePointId
        registerSubmitModel!!.petOwnerRegisterModel.communityStr = dto.conveniencePointName
        registerSubmitModel!!.petOwnerRegisterModel.addressDetail = dto.addressDetail
        registerSubmitModel!!.petOwnerRegisterModel.emergencyUser = dto.emergencyUser
        registerSubmitModel!!.petOwnerRegisterModel.emergencyPhone = dto.emergencyPhone
        registerSubmitModel!!.petOwnerRegisterModel.addressImage = dto.addressImage
        fillFormFromModel()
    }

    /**
     * Request code 1001 goes to the upload widget, which receives activity results through
     * onActivityResult below. Compressed image bytes reach uploadImage with their slot index, and
     * null bytes are ignored.
     */
    private fun initListeners() {
        findViewById<LableValueLayout>(R.id.tvShequ).setOnClickListener { showAreaPicker() }
        findViewById<LableImageUploadLayout>(R.id.liuAddressImages).setImageUploadListener(1001, object : LableImageUploadLayout.ImageUploadListener {
            override fun startCompress() {
                showLoading()
            }

            override fun endCompress() {
                stopLoading()
            }

            override fun upload(bytes: ByteArray?, index: Int) {
                if (bytes != null) {
                    uploadImage(bytes, index)
                }
            }
        })
        val btOne = findViewById<Button>(R.id.btOne)
        // clickWithTrigger wraps the click handler for submitCertForm.
        btOne.clickWithTrigger {
            submitCertForm()
        }
    }

    /**
     * An empty street or community id from the picker keeps the previous value, while districtId
     * is always overwritten. The label joins the three names without separators, and every pick
     * starts a new police lookup whose result replaces the earlier one.
     */
    private fun showAreaPicker() {
        val addressPicker = ChoiceStreetPopWindow(this)
        addressPicker.showAtLocation(findViewById<LableValueLayout>(R.id.tvShequ), Gravity.BOTTOM, 0, 0)
        addressPicker.setAddressListener { area, street, sq, dId, sid, sqId ->
            LogUtils.log("area=$area street=$street sq=$sq dId=$dId sid=$sid sqId=$sqId")
            if (!TextUtils.isEmpty(sqId)) {
                communityId = sqId
            }
            if (!TextUtils.isEmpty(sid)) {
                streetId = sid
            }
            registerSubmitModel!!.petOwnerRegisterModel.districtId = dId
            findViewById<LableValueLayout>(R.id.tvShequ).setText(area + street + sq)
            loadPoliceStation(streetId, communityId)
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a toast: street chosen,
     * station lookup found a station, address filled, station id non-zero, at least one image,
     * contact name, then phone format. The community and street fields are written to the model
     * before the later checks, so they stay there even if a later check fails.
     */
    private fun submitCertForm() {
        if (streetId.isEmpty()) {
            ToastUtils.showToast("请选择社区")
        } else {
            registerSubmitModel!!.petOwnerRegisterModel.addressId = communityId
            registerSubmitModel!!.petRegisterModel.addressId = communityId
            registerSubmitModel!!.petOwnerRegisterModel.streetId = streetId
            registerSubmitModel!!.petOwnerRegisterModel.communityId = communityId
            registerSubmitModel!!.petOwnerRegisterModel.communityStr = findViewById<LableValueLayout>(R.id.tvShequ).getText()
            if (!dogCertNeeded) {
                ToastUtils.showToast("所选地区暂时不用提交犬证申请")
            } else if (findViewById<LableValueLayout>(R.id.etAddress).getText().isNullOrEmpty()) {
                ToastUtils.showToast("请填写详细地址")
            } else {
                registerSubmitModel!!.petOwnerRegisterModel.addressDetail = findViewById<LableValueLayout>(R.id.etAddress).getText().toString()
                if (registerSubmitModel!!.petOwnerRegisterModel.policeStationId != 0) {
                    if (findViewById<LableImageUploadLayout>(R.id.liuAddressImages).getImgsDatas().size == 0) {
                        ToastUtils.showToast("请上传有效居住证图片")
                    } else {
                        // The field is cleared before the join so that repeated submits do not
                        // append to an earlier value; with ids a, b and c the loop builds
                        // "a:::b:::c".
                        registerSubmitModel!!.petOwnerRegisterModel.addressImage = ""
                        val datas = findViewById<LableImageUploadLayout>(R.id.liuAddressImages).getImgsDatas()
                        // image ids are joined with ":::"
                        for (i in datas.indices) {
                            val imgId = datas!!.get(i)
                            if (i != 0) {
                                registerSubmitModel!!.petOwnerRegisterModel.addressImage = registerSubmitModel!!.petOwnerRegisterModel.addressImage + ":::" + imgId.getId()
                            } else {
                                registerSubmitModel!!.petOwnerRegisterModel.addressImage = registerSubmitModel!!.petOwnerRegisterModel.addressImage + imgId.getId()
                            }
                        }
                        // Stores the widget's image list so fillFormFromModel can show the same
                        // images when the model is reloaded.
                        registerSubmitModel!!.addressImageMap = findViewById<LableImageUploadLayout>(R.id.liuAddressImages).getImgsDatas()
                        if (findViewById<LableValueLayout>(R.id.etName).getText().isNullOrEmpty()) {
                            ToastUtils.showToast("请填写联系人")
                        } else {
                            registerSubmitModel!!.petOwnerRegisterModel.emergencyUser = findViewById<LableValueLayout>(R.id.etName).getText().toString()
                            if (findViewById<LableValueLayout>(R.id.etMobile).getText().isNullOrEmpty()) {
                                ToastUtils.showToast("请填写联系电话")
                            } else if (findViewById<LableValueLayout>(R.id.etMobile).getText().length != 8
                                && findViewById<LableValueLayout>(R.id.etMobile).getText().length != 11
                                && (findViewById<LableValueLayout>(R.id.etMobile).getText().length != 12
                                        || !findViewById<LableValueLayout>(R.id.etMobile).getText().startsWith("0"))
                            ) {
                                ToastUtils.showToast("电话格式有误")
                            } else {
                                registerSubmitModel!!.petOwnerRegisterModel.emergencyPhone = findViewById<LableValueLayout>(R.id.etMobile).getText().toString()
                                // The model goes back to LocalData before navigation so that step
                                // 3 reads the values edited here.
                                LocalData.registerSubmitModel = registerSubmitModel
                                TARouter.toCertStep3UI(this, petNo = petNo ?: "")
                            }
                        }
                    }
                } else {
                    ToastUtils.showToast("治安大队不能空")
                }
            }
        }
    }

    private fun uploadImage(bytes: ByteArray, index: Int) {
        // NO_WRAP keeps the Base64 text on one line with no line breaks. The suffix is always sent
        // as jpeg, whatever format the bytes are in.
        val imageEncoded = Base64.encodeToString(bytes, Base64.NO_WRAP)
        val putImageModel = PutImageModel()
        putImageModel.setFileBase64(imageEncoded)
        putImageModel.setSuffix("jpeg")
        RestUtil.getPolicePointApi(this).uploadImg(putImageModel, object : RestCallback<PutImageDto?>() {
            override fun error(errorCode: String?, errorMsg: String?) {
                LogUtils.log(errorMsg)
                ToastUtils.showToast(errorMsg)
                super.error(errorCode, errorMsg)
            }

            override fun success(data: PutImageDto?) {
                // The index passed back lets the widget attach the server result to the slot that
                // started the upload.
                findViewById<LableImageUploadLayout>(R.id.liuAddressImages).onUploadSuccess(data, index)
            }
        })
    }

    /**
     * Forwards every result to the upload widget, which handles the requests it started under code
     * 1001.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        findViewById<LableImageUploadLayout>(R.id.liuAddressImages).onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Runs on the main thread, so finish is called there even if the event is posted from another
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: InfoCommitSuccessEvent) {
        finish()
    }

    override fun onDestroy() {
        // Unregistering here stops the bus from holding a reference to the destroyed activity and
        // delivering events to it.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
