/*
 * Collects the residence part of a pet owner's registration: community, detailed address,
 * residence-proof images, an emergency contact, and the police units that serve the chosen
 * community. On start it loads a hint text for the image dialog and the owner's saved registration
 * info from the server. If that request fails, it falls back to the locally stored submit model.
 * Either path fills the form and, when street and community ids are known, starts the two police
 * lookups. Choosing a community reruns those lookups, whose callbacks write police ids into the
 * shared model and set hasPolice. Submit checks each field in turn, saves the model to LocalData
 * and opens step 3. The screen closes when an InfoCommitSuccessEvent arrives.
 */
package com.velvivio.zcbproject.rizhaoregister.ui

import android.content.Intent
import android.util.Base64
import android.view.Gravity
import android.view.View
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.dto.CopywritingDto
import com.velvivio.lbpet.base.dto.PoliceStationGoverningDto
import com.velvivio.lbpet.base.dto.PoliceStationListDto
import com.velvivio.lbpet.base.dto.PutImageDto
import com.velvivio.lbpet.base.dto.SeeAuthInfoDto
import com.velvivio.lbpet.base.event.InfoCommitSuccessEvent
import com.velvivio.lbpet.base.model.AuthInfoModel
import com.velvivio.lbpet.base.model.CopywritingModel
import com.velvivio.lbpet.base.model.PoliceStationGoverningListModel
import com.velvivio.lbpet.base.model.PoliceStationModel
import com.velvivio.lbpet.base.model.PutImageModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.rest.entity.PetOwnerRegisterModel
import com.velvivio.lbpet.base.router.rizhao.RiZhaoRouter
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.lbpet.base.widgets.ChoiceStreetPopWindow
import com.velvivio.lbpet.base.widgets.LableImageUploadLayout
import com.velvivio.lbpet.base.widgets.LableValueLayout
import com.velvivio.zcbproject.rizhaoregister.R
import com.velvivio.zcbproject.rizhaoregister.databinding.RizhaoActivityCertStep2MiddleLayoutBinding
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.common.helper.ChooseDialogHelper
import com.velvivio.zcj_common_libs.utils.DateUtil
import com.velvivio.zcj_common_libs.utils.LogUtil
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

class RiZhaoCertStep2MiddleActivity : CommBaseActivity() {


    private lateinit var binding: RizhaoActivityCertStep2MiddleLayoutBinding

    //当前无派出所 表示系统不完全提交
    var hasPolice = false

    //宠物编号
    @JvmField
    var petNo: String? = null
    /**
     * Nullable register model shared with the other steps through LocalData. Most uses dereference
     * it with !!, so a null value throws on first use; putModelForCache alone checks for null.
     */
    private val model = LocalData.getRegisterSubmitModel()
    /**
     * Holds the street id of the chosen area, not a detailed address. Submit stops while it is
     * empty.
     */
    var addressId: String = ""
    /**
     * Community id of the chosen area. At submit it is also written into the addressId fields of
     * both the owner and the pet models.
     */
    var communityId: String = ""
    /**
     * Governing police stations from the last policeStationGoverningList response; the station
     * chooser reads its entries by index.
     */
    private val list = arrayListOf<PoliceStationGoverningDto>()
    override fun getBindingView(): View {
        binding =
            RizhaoActivityCertStep2MiddleLayoutBinding.inflate(
                layoutInflater
            )
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.rizhao_activity_cert_step2_middle_layout
    }

    override fun onDestroy() {
        // Unregistering before super keeps the event bus from delivering to a destroyed activity.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Any InfoCommitSuccessEvent posted while this screen is registered closes it.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: InfoCommitSuccessEvent) {
        finish()
    }

    override fun initView() {
        // Inject runs first so that petNo from the route extras is set before anything reads it.
        ARouter.getInstance().inject(this)
        EventBus.getDefault().register(this)
        binding.titbar.setTitle("认证信息")
        initListener()
    }

    override fun initData() {

        getDialogHintMsg()
        getPowerRegisterData()
    }

    private fun getDialogHintMsg() {
        val copywritingModel =
            CopywritingModel()
        copywritingModel.openCityId = LocalData.getLoginUser().cityId
        copywritingModel.type = 20
        RestUtil.getZcbPointApi(this)
            .copywritingInfo(copywritingModel, object :
                RestCallback<CopywritingDto?>() {
                override fun success(t: CopywritingDto?) {
                    if (t != null) {
                        // A blank server title is replaced with a fixed default; the content is
                        // passed through unchanged.
                        if (t.title.isEmpty()) {
                            t.title = "居住证明提示"
                        }
                        binding.liuAddressImages.setDialogMsg(t.title, t.content, 1)
                    } else {
                        // A null response clears both dialog texts.
                        binding.liuAddressImages.setDialogMsg("", "", 1)
                    }
                }

                // On error only a toast is shown, and the dialog keeps whatever text it had.
                override fun error(code: String, msg: String) {
                    ToastUtils.toast(msg)
                }
            })
    }

    private fun getPowerRegisterData() {
        val infoModel =
            AuthInfoModel()
        infoModel.openCityId = LocalData.getLoginUser().cityId.toString()
        RestUtil.getPolicePointApi(this)
            .petOwnerRegisterInfo(infoModel, object : RestCallback<SeeAuthInfoDto?>() {
                public override fun success(t: SeeAuthInfoDto?) {
                    // A null body does nothing: the form stays empty and the local cache is not
                    // used.
                    if (t != null) {
                        putModelForOnline(t)
                    }
                }

                public override fun error(code: String, msg: String) {
                    // Error code "3211" falls back to the locally cached model quietly; any other
                    // error shows its message and also falls back.
                    if (code != "3211") {
                        ToastUtils.toast(msg)
                    }
                    putModelForCache()
                }
            })
    }

    private fun putModelForOnline(t: SeeAuthInfoDto) {
        // Starts from a fresh owner model, so owner fields not copied below are dropped from the
        // shared model before the form is filled, for example policeStationId or districtId.
        model!!.petOwnerRegisterModel = PetOwnerRegisterModel()
        model!!.petOwnerRegisterModel.realname = t.realname
        model!!.petOwnerRegisterModel.birthday = DateUtil.times2Date(t.birthday)
        model!!.petOwnerRegisterModel.sex = t.sex
        model!!.petOwnerRegisterModel.cardType = t.cardType
        model!!.petOwnerRegisterModel.cardNo = t.cardNo
        model!!.petOwnerRegisterModel.streetId = t.streetId.toString()
        model!!.petOwnerRegisterModel.communityId = t.conveniencePointId
        model!!.petOwnerRegisterModel.communityStr = t.conveniencePointName
        model!!.petOwnerRegisterModel.addressDetail = t.addressDetail
        model!!.petOwnerRegisterModel.emergencyUser = t.emergencyUser
        model!!.petOwnerRegisterModel.emergencyPhone = t.emergencyPhone
        model!!.petOwnerRegisterModel.addressImage = t.addressImage
        // After copying, the form fills through the same path as the cache fallback.
        putModelForCache()
    }

    private fun putModelForCache() {
        if (model != null) {
            // Both ids are needed. With streetId "5" and an empty communityId, the community text
            // and the police lookups are skipped, but the text fields and images below still fill.
            if (!model!!.petOwnerRegisterModel.streetId.isNullOrEmpty() &&
                !model!!.petOwnerRegisterModel.communityId.isNullOrEmpty()
            ) {
                addressId = model!!.petOwnerRegisterModel.streetId
                communityId = model!!.petOwnerRegisterModel.communityId
                binding.tvShequ.text = model!!.petOwnerRegisterModel.communityStr
                getPoliceStationList(addressId, communityId)
                policeStationGoverningList(communityId)
            }
            binding.etAddress.text = model!!.petOwnerRegisterModel.addressDetail ?: ""
            // Thumbnails come from addressImageMap, which submit stores; the addressImage id
            // string is not read here.
            binding.liuAddressImages.setImgsDatas(model!!.addressImageMap)
            binding.etName.text = model!!.petOwnerRegisterModel.emergencyUser ?: ""
            binding.etMobile.text = model!!.petOwnerRegisterModel.emergencyPhone ?: ""
        }
    }

    private fun initListener() {
        binding.tvPoliceNew.setOnClickListener {
            showPliceStations()
        }

        binding.tvShequ.setOnClickListener {
            showAddressLogText()
        }
        // Code 1001 tags this layout's picker requests, and onActivityResult hands the results
        // back to the same layout.
        binding.liuAddressImages.setImageUploadListener(1001, object :
            LableImageUploadLayout.ImageUploadListener {
            override fun upload(
                bitmapByte: ByteArray?,
                code: Int
            ) {
                // Null bytes are ignored, so nothing is uploaded for that image.
                if (bitmapByte != null) {
                    putImageMethod(bitmapByte, code)
                }
            }

            // A loading indicator covers the time the layout spends compressing an image before
            // upload.
            override fun startCompress() {
                showLoading()
            }

            override fun endCompress() {
                stopLoading()
            }

        })
        binding.btOne.clickWithTrigger {
            submit()

        }
    }

    private fun showPliceStations() {
        // Nothing can be chosen until the governing lookup has filled the list.
        if (list.isNullOrEmpty()) {
            return
        }
        val listStr = arrayListOf<String>()
        list.forEach {
            // Null names become blank entries, so chooser positions keep matching the list indexes
            // used below.
            listStr.add(it.policeStationNewName ?: "")
        }
        ChooseDialogHelper.getInstances().singleChoose(0, this, listStr)
        ChooseDialogHelper.getInstances()
            .getResult { text, index ->
                model!!.petOwnerRegisterModel.policeStationNewId = list[index].policeStationNewId
                model!!.petOwnerRegisterModel.policeStationNewName = list[index].policeStationNewName
                binding.tvPoliceNew.text = list[index].policeStationNewName
            }
    }

    private fun submit() {
        // An empty street id means no community has been chosen yet.
        if (addressId.isEmpty()) {
            ToastUtils.toast("请选择社区")
            return
        }
        // These writes happen before the hasPolice check, so the model in memory keeps them even
        // when submit stops there.
        model!!.petOwnerRegisterModel.addressId = communityId
        model!!.petRegisterModel.addressId = communityId
        model!!.petOwnerRegisterModel.streetId = addressId
        model!!.petOwnerRegisterModel.communityId = communityId
        model!!.petOwnerRegisterModel.communityStr = binding.tvShequ.text
        // hasPolice reflects the last streetPoliceList response; while a new lookup is still
        // running, the previous value applies.
        if (!hasPolice) {
            ToastUtils.toast("所选地区暂时不用提交犬证申请")
            return
        }
        if (binding.etAddress.text.isNullOrEmpty()) {
            ToastUtils.toast("请填写详细地址")
            return
        }
        model!!.petOwnerRegisterModel.addressDetail = binding.etAddress.text.toString()
        // Zero is the value the station lookup writes when it finds no station or fails.
        if (model!!.petOwnerRegisterModel.policeStationId == 0) {
            ToastUtils.toast("治安大队不能空")
            return
        }
        if (model!!.petOwnerRegisterModel.policeStationNewId.isNullOrEmpty()) {
            ToastUtils.toast("所属派出所未指定")
            return
        }
        if (binding.liuAddressImages.imgsDatas.size == 0) {
            ToastUtils.toast("请上传有效居住证图片")
            return
        }
        // The id string is cleared and rebuilt on every submit, so ids from an earlier attempt
        // never carry over.
        model!!.petOwnerRegisterModel.addressImage = ""
        var i = 0
        // Ids are joined with ":::" and no separator before the first: ids 12, 34 and 56 give
        // "12:::34:::56". Every entry must be a PutImageDto, or the cast throws.
        binding.liuAddressImages.imgsDatas.forEach {
            val dto: PutImageDto = it as PutImageDto
            if (i != 0) {
                model!!.petOwnerRegisterModel.addressImage =
                    model!!.petOwnerRegisterModel.addressImage + ":::" + dto.id
            } else {
                model!!.petOwnerRegisterModel.addressImage =
                    model!!.petOwnerRegisterModel.addressImage + dto.id
            }
            i++
        }
        // The image list is saved so that a later putModelForCache can show the thumbnails again.
        model!!.addressImageMap = binding.liuAddressImages.imgsDatas
        if (binding.etName.text.isNullOrEmpty()) {
            ToastUtils.toast("请填写联系人")
            return
        }
        model!!.petOwnerRegisterModel.emergencyUser = binding.etName.text.toString()
        if (binding.etMobile.text.isNullOrEmpty()) {
            ToastUtils.toast("请填写联系电话")
            return
        }
        // The phone check looks only at length: 8 or 11 characters pass, and 12 pass only with a
        // leading "0" (for example "053212345678"). Other lengths, such as 10, are rejected.
        if (binding.etMobile.text.length == 8
            || binding.etMobile.text.length == 11
        ) {

        } else if (binding.etMobile.text.length == 12) {
            if (!binding.etMobile.text.startsWith("0")) {
                ToastUtils.toast("电话格式有误")
                return
            }
        } else {
            ToastUtils.toast("电话格式有误")
            return
        }
        model!!.petOwnerRegisterModel.emergencyPhone = binding.etMobile.text.toString()
        // The model is saved only after every check has passed.
        LocalData.setRegisterSubmitModel(model!!)
        // A missing petNo is passed on as an empty string.
        RiZhaoRouter.toCertStep3UI(this@RiZhaoCertStep2MiddleActivity, petNo = petNo ?: "")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Image picker and camera results are forwarded so the upload layout can process them.
        binding.liuAddressImages.onActivityResult(requestCode, resultCode, data)
    }

    private fun putImageMethod(
        bitmapByte: ByteArray,
        code: Int
    ) {
        // NO_WRAP produces one line with no line breaks in the Base64 text.
        val result = Base64.encodeToString(bitmapByte, Base64.NO_WRAP)
        // This local model shadows the shared register model, which is not touched here.
        val model =
            PutImageModel()
        model.setFileBase64(result)
        model.setSuffix("jpeg")
        RestUtil.getPolicePointApi(this@RiZhaoCertStep2MiddleActivity)
            .uploadImg(model,
                object : RestCallback<PutImageDto>() {
                    public override fun success(t: PutImageDto) {
                        // The request code is passed back so the layout can match the uploaded
                        // image to its slot.
                        binding.liuAddressImages.onUploadSuccess(t, code)
                    }

                    public override fun error(code: String, msg: String) {
                        LogUtil.e(msg)
                        ToastUtils.showToast(msg)
                        super.error(code, msg)
                    }
                })
    }

    private fun showAddressLogText() {
        val window = ChoiceStreetPopWindow(this@RiZhaoCertStep2MiddleActivity)
        window.showAtLocation(binding.tvShequ, Gravity.BOTTOM, 0, 0)
        window.setAddressListener { area, street, sq, dId, sid, sqId ->
            LogUtil.e("area=$area street=$street sq=$sq dId=$dId sid=$sid sqId=$sqId")
            // An empty id keeps the previous selection's id, but the display text below is still
            // replaced.
            if (!sqId.isNullOrEmpty()) {
                communityId = sqId
            }
            if (!sid.isNullOrEmpty()) {
                addressId = sid
            }
            // The district id is forced non-null and throws if the window returns null.
            model!!.petOwnerRegisterModel.districtId = dId!!
            binding.tvShequ.text = area + street + sq
            // Both lookups use the current field values, so partly empty picks reuse the older
            // ids.
            getPoliceStationList(addressId, communityId)
            policeStationGoverningList(communityId)
        }
    }

    private fun policeStationGoverningList(communityId: String) {
        var governingModel = PoliceStationGoverningListModel()
        governingModel.communityId = communityId
        RestUtil.getPolicePointApi(this@RiZhaoCertStep2MiddleActivity)
            .policeStationGoverningList(
                governingModel, object : RestCallback<List<PoliceStationGoverningDto>>() {
                    public override fun success(t: List<PoliceStationGoverningDto>?) {
                        // A null list leaves the previous list and selection untouched.
                        if (t != null) {
                            list.clear()
                            // An empty result clears the chosen station, which makes submit stop
                            // at the station check.
                            if (t.isEmpty()) {
                                model!!.petOwnerRegisterModel.policeStationNewId = null
                                model!!.petOwnerRegisterModel.policeStationNewName = null
                                binding.tvPoliceNew.text = ""
                            } else {
                                list.addAll(t)
                                if (list.size == 1) {
                                    binding.tvPoliceNew.setMode(LableValueLayout.MODE_ACTION)
                                    binding.tvPoliceNew.text = list[0].policeStationNewName
                                    model!!.petOwnerRegisterModel.policeStationNewId =
                                        list[0].policeStationNewId
                                    model!!.petOwnerRegisterModel.policeStationNewName =
                                        list[0].policeStationNewName
                                } else {
                                    // With more than one station, a previous choice still in the
                                    // list is kept; otherwise the first is used. Example: previous
                                    // id "B" with list [A, B, C] keeps B; previous id "D" selects
                                    // A.
                                    var has = false
                                    for (item in list) {
                                        if (item.policeStationNewId == model!!.petOwnerRegisterModel.policeStationNewId) {
                                            model!!.petOwnerRegisterModel.policeStationNewId =
                                                item.policeStationNewId
                                            model!!.petOwnerRegisterModel.policeStationNewName =
                                                item.policeStationNewName
                                            has = true
                                            binding.tvPoliceNew.text = item.policeStationNewName
                                        }
                                    }
                                    if (!has) {
                                        binding.tvPoliceNew.text = list[0].policeStationNewName
                                        model!!.petOwnerRegisterModel.policeStationNewId =
                                            list[0].policeStationNewId
                                        model!!.petOwnerRegisterModel.policeStationNewName =
                                            list[0].policeStationNewName
                                    }
                                }
                            }
                        }
                    }

                    public override fun error(code: String, msg: String) {
                        // On error the list is cleared, so the chooser opens nothing and submit
                        // fails the station check.
                        list.clear()
                        model!!.petOwnerRegisterModel.policeStationNewId = null
                        model!!.petOwnerRegisterModel.policeStationNewName = null
                        binding.tvPoliceNew.text = ""
                    }
                })
    }

    private fun getPoliceStationList(
        addressId: String,
        communityId: String
    ) {
        // This local model shadows the shared one, so the callback reaches the shared model
        // through this@RiZhaoCertStep2MiddleActivity.
        val model =
            PoliceStationModel()
        model.openCityId = LocalData.getLoginUser().cityId.toString()
        model.streetId = addressId
        model.communityId = communityId
        RestUtil.getPolicePointApi(this)
            .streetPoliceList(model, object :
                RestCallback<List<PoliceStationListDto>?>() {
                override fun success(t: List<PoliceStationListDto>?) {
                    // A null or empty list resets the station to 0 and sets hasPolice to false,
                    // which stops submit.
                    if (t.isNullOrEmpty()) {
                        ToastUtils.toast("附近暂无治安支队")
                        binding.tvPoliceName.text = ""
                        this@RiZhaoCertStep2MiddleActivity.model!!.petOwnerRegisterModel.policeStationId =
                            0
                        this@RiZhaoCertStep2MiddleActivity.model!!.petRegisterModel.policeStationId = 0
                        this@RiZhaoCertStep2MiddleActivity.model!!.petOwnerRegisterModel.policeStationStr =
                            ""
                        hasPolice = false
                        return
                    }
                    // Only the first station returned is used.
                    binding.tvPoliceName.text = t[0].name ?: ""
                    this@RiZhaoCertStep2MiddleActivity.model!!.petOwnerRegisterModel.policeStationId =
                        t[0].id
                    this@RiZhaoCertStep2MiddleActivity.model!!.petRegisterModel.policeStationId =
                        t[0].id
                    this@RiZhaoCertStep2MiddleActivity.model!!.petOwnerRegisterModel.policeStationStr =
                        t[0].name
                    // The ids written here are the ones this request was made with, not the
                    // current field values.
                    this@RiZhaoCertStep2MiddleActivity.model!!.petOwnerRegisterModel.communityId =
                        communityId
                    this@RiZhaoCertStep2MiddleActivity.model!!.petOwnerRegisterModel.streetId =
                        addressId
                    hasPolice = true
                }

                override fun error(code: String, msg: String) {
                    // The base error handling runs before this screen's own toast and reset.
                    super.error(code, msg)

                    ToastUtils.toast(msg)
                    binding.tvPoliceName.text = ""
                    this@RiZhaoCertStep2MiddleActivity.model!!.petOwnerRegisterModel.policeStationId = 0
                    this@RiZhaoCertStep2MiddleActivity.model!!.petRegisterModel.policeStationId = 0
                    this@RiZhaoCertStep2MiddleActivity.model!!.petOwnerRegisterModel.policeStationStr = ""
                    hasPolice = false
                }
            })
    }
}
