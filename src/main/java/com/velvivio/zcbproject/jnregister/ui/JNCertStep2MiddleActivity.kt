/*
 * Collects the pet owner's community, police station, residence-proof images and emergency contact
 * into a registration draft, then hands off to step 3. The draft is read from LocalData when the
 * activity is built. It is filled first from the server's saved owner info, or from the draft
 * itself when that call fails. When both a street and a community are present, filling it starts a
 * police station lookup. Picking an area in the popup starts the same lookup, whose result sets
 * hasPolice and the station ids that submit checks. Submit validates the fields in order, writes
 * them into the draft, saves it to LocalData and routes onward, and an InfoCommitSuccessEvent
 * later closes the screen.
 */
package com.velvivio.zcbproject.jnregister.ui

import android.content.Intent
import android.text.TextUtils
import android.util.Base64
import android.view.Gravity
import android.view.View
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.dto.CopywritingDto
import com.velvivio.lbpet.base.dto.PoliceStationListDto
import com.velvivio.lbpet.base.dto.PutImageDto
import com.velvivio.lbpet.base.dto.SeeAuthInfoDto
import com.velvivio.lbpet.base.event.InfoCommitSuccessEvent
import com.velvivio.lbpet.base.model.AuthInfoModel
import com.velvivio.lbpet.base.model.CopywritingModel
import com.velvivio.lbpet.base.model.PoliceStationModel
import com.velvivio.lbpet.base.model.PutImageModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.rest.entity.PetOwnerRegisterModel
import com.velvivio.lbpet.base.router.jn.JNRouter
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.lbpet.base.widgets.ChoiceStreetPopWindow
import com.velvivio.lbpet.base.widgets.LableImageUploadLayout
import com.velvivio.zcbproject.jnregister.R
import com.velvivio.zcbproject.jnregister.databinding.JnActivityCertStep2MiddleLayoutBinding
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.utils.DateUtil
import com.velvivio.zcj_common_libs.utils.LogUtil
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

/**
 * 认证信息填写
 */
class JNCertStep2MiddleActivity : CommBaseActivity() {

    /**
     * Filled by ARouter injection in initView from the "petNo" extra, and passed to step 3 as an
     * empty string when null.
     */
    @JvmField
    var petNo: String? = null

    private lateinit var binding: JnActivityCertStep2MiddleLayoutBinding
    /**
     * Draft shared across the registration steps; this screen changes it in place and saves it
     * back to LocalData only at the end of a fully valid submit.
     */
    private val model = LocalData.getRegisterSubmitModel()
    /**
     * Street id, taken from the draft or from the popup's sid; submit refuses to go on while it is
     * empty.
     */
    var addressId = ""
    /**
     * Community id, which submit also writes as the address id of both the owner and pet parts of
     * the draft.
     */
    var communityId = ""
    /**
     * True only after a police station lookup returned at least one station; an empty result or an
     * error resets it.
     */
    var hasPolice = false

    override fun getBindingView(): View {
        binding = JnActivityCertStep2MiddleLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.jn_activity_cert_step2_middle_layout
    }


    override fun onDestroy() {
        // Pairs with the register call in initView, so the bus keeps no reference to a destroyed
        // activity.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: InfoCommitSuccessEvent) {
        // Closes this step once a later step reports a successful commit.
        finish()
    }


    override fun initView() {
        // Injection runs before anything reads petNo, and the bus registration here is undone in
        // onDestroy.
        ARouter.getInstance().inject(this)
        EventBus.getDefault().register(this)
        binding.titbar.setTitle("认证信息")
        initListener()
    }

    override fun initData() {
        // The two requests do not depend on each other's results.
        getDialogHintMsg()
        getPowerRegisterData()
    }

    /**
     * 获取文案消息
     */
    private fun getDialogHintMsg() {
        // This local model shadows the draft field, so the request leaves the draft untouched.
        val model = CopywritingModel()
        model.openCityId = LocalData.getLoginUser().cityId
        model.type = 20
        RestUtil.getZcbPointApi(this).copywritingInfo(model, object :
            RestCallback<CopywritingDto?>() {
            override fun success(t: CopywritingDto?) {
                t?.let {
                    // An empty title is replaced by a default before it reaches the image layout.
                    // A null response sets an empty dialog message.
                    if (it.title.isEmpty()) {
                        it.title = "居住证明提示"
                    }
                    binding.liuAddressImages.setDialogMsg(it.title, it.content, 1)
                } ?: binding.liuAddressImages.setDialogMsg("", "", 1)
            }

            override fun error(code: String?, errorMsg: String?) {
                ToastUtils.toast(errorMsg)
            }
        })
    }

    /**
     * 从接口获取信息
     */
    private fun getPowerRegisterData() {
        val model = AuthInfoModel()
        // Unlike the copywriting request, the city id is sent here as a string.
        model.openCityId = LocalData.getLoginUser().cityId.toString()
        RestUtil.getPolicePointApi(this).petOwnerRegisterInfo(model, object :
            RestCallback<SeeAuthInfoDto?>() {
            override fun success(t: SeeAuthInfoDto?) {
                // A null body applies neither the server data nor the cached draft, so the form
                // stays empty.
                t?.let {
                    putModelForOnline(it)
                }
            }

            override fun error(code: String?, errorMsg: String?) {
                // Error code 3211 falls back to the locally stored model quietly. Other errors
                // show their message and also fall back.
                if (code != "3211") {
                    ToastUtils.toast(errorMsg)
                }
                putModelForCache()

            }
        })
    }


    private fun putModelForOnline(t: SeeAuthInfoDto) {
        // A fresh owner model replaces the draft's one, so owner fields not copied below, such as
        // districtId and policeStationId, are dropped.
        model.petOwnerRegisterModel = PetOwnerRegisterModel()
        model.petOwnerRegisterModel.realname = t.realname
        model.petOwnerRegisterModel.birthday = DateUtil.times2Date(t.birthday)
        model.petOwnerRegisterModel.sex = t.sex
        model.petOwnerRegisterModel.cardType = t.cardType
        model.petOwnerRegisterModel.cardNo = t.cardNo
        model.petOwnerRegisterModel.streetId = t.streetId.toString()
        model.petOwnerRegisterModel.communityId = t.conveniencePointId
        model.petOwnerRegisterModel.communityStr = t.conveniencePointName
        model.petOwnerRegisterModel.addressDetail = t.addressDetail
        model.petOwnerRegisterModel.emergencyUser = t.emergencyUser
        model.petOwnerRegisterModel.emergencyPhone = t.emergencyPhone
        model.petOwnerRegisterModel.addressImage = t.addressImage
        // From here the same form filling runs as when the server call fails.
        putModelForCache()
    }

    private fun putModelForCache() {
        if (model != null) {
            // The lookup starts only when both ids are present; a streetId with an empty
            // communityId fills the address text and images but leaves addressId empty, so submit
            // stops at its first check.
            if (model.petOwnerRegisterModel.streetId.isNullOrEmpty()
                .not() && model.petOwnerRegisterModel.communityId.isNullOrEmpty()
                    .not()
            ) {
                addressId = model.petOwnerRegisterModel.streetId.orEmpty()
                communityId = model.petOwnerRegisterModel.communityId.orEmpty()
                binding.tvShequ.text = model.petOwnerRegisterModel.communityStr
                getPoliceStationList(addressId, communityId)
            }
            binding.etAddress.setText(model.petOwnerRegisterModel.addressDetail.orEmpty())
            // Images are restored from the draft's addressImageMap, not from the addressImage id
            // string set by putModelForOnline.
            binding.liuAddressImages.setImgsDatas(model.addressImageMap)
            binding.etName.setText(model.petOwnerRegisterModel.emergencyUser)
            binding.etMobile.setText(model.petOwnerRegisterModel.emergencyPhone)
        }
    }


    private fun initListener() {
        binding.tvShequ.setOnClickListener {
            showAddressLogText()
        }
        // The layout later passes a code to upload, and putImageMethod hands that same code back
        // to onUploadSuccess.
        binding.liuAddressImages.setImageUploadListener(1001,
            object : LableImageUploadLayout.ImageUploadListener {
                override fun upload(buf: ByteArray?, code: Int) {
                    // A null buffer starts no upload.
                    buf?.let {
                        putImageMethod(buf, code)
                    }
                }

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


    private fun submit() {
        // The checks run in a fixed order, and each failure shows a toast and returns, so only the
        // first problem is reported.
        if (addressId.isEmpty()) {
            ToastUtils.toast("请选择社区")
            return
        }
        // These ids are written before the later checks, so a rejected submit still changes the
        // in-memory draft, though nothing is saved to LocalData.
        model.petOwnerRegisterModel.addressId = communityId
        model.petRegisterModel.addressId = communityId
        model.petOwnerRegisterModel.streetId = addressId
        model.petOwnerRegisterModel.communityId = communityId
        model.petOwnerRegisterModel.communityStr = binding.tvShequ.text
        // hasPolice comes only from the latest station lookup, so a selection without stations
        // blocks submit here.
        if (!hasPolice) {
            ToastUtils.toast("所选地区暂时不用提交犬证申请")
            return
        }
        if (binding.etAddress.text == null || binding.etAddress.text.isEmpty()) {
            ToastUtils.toast("请填写详细地址")
            return
        }
        model.petOwnerRegisterModel.addressDetail = binding.etAddress.text.toString()
        // A station id of 0 means no station is set; the lookup's empty and error paths both write
        // 0.
        if (model.petOwnerRegisterModel.policeStationId == 0) {
            ToastUtils.toast("治安大队不能空")
            return
        }
        if (binding.liuAddressImages.imgsDatas.isEmpty()) {
            ToastUtils.toast("请上传有效居住证图片")
            return
        }
        // Image ids are joined with ":::" with no separator at either end; ids 5 and 9 give
        // "5:::9". Every entry is cast to PutImageDto.
        model.petOwnerRegisterModel.addressImage = ""
        for (i in 0 until binding.liuAddressImages.imgsDatas.size) {
            (binding.liuAddressImages.imgsDatas[i] as PutImageDto).let { dto ->
                if (i != 0) {
                    model.petOwnerRegisterModel.addressImage += ":::"
                }
                model.petOwnerRegisterModel.addressImage += dto.id
            }
        }
        model.addressImageMap = binding.liuAddressImages.imgsDatas

        if (binding.etName.text == null || binding.etName.text.isEmpty()) {
            ToastUtils.toast("请填写联系人")
            return
        }
        model.petOwnerRegisterModel.emergencyUser = binding.etName.text.toString()
        if (binding.etMobile.text == null || binding.etMobile.text.isEmpty()) {
            ToastUtils.toast("请填写联系电话")
            return
        }
        // Accepted lengths are 8, 11 or 12 characters, and a 12-character value must also start
        // with "0"; a 4-character value fails on length, while an 11-character one passes with no
        // prefix check.
        if (binding.etMobile.text.length != 8 && binding.etMobile.text.length != 11 && binding.etMobile.text.length != 12) {
            ToastUtils.toast("电话格式有误")
            return
        }
        if (binding.etMobile.text.length == 12) {
            if (!binding.etMobile.text.startsWith("0")) {
                ToastUtils.toast("电话格式有误")
                return
            }
        }
        model.petOwnerRegisterModel.emergencyPhone = binding.etMobile.text.toString();
        // Only a form that passed every check reaches this save before routing to step 3.
        LocalData.setRegisterSubmitModel(model)
        JNRouter.toCertStep3UI(this, petNo = petNo ?: "")
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is also handed to the image layout's own handler.
        binding.liuAddressImages.onActivityResult(requestCode, resultCode, data)
    }


    private fun putImageMethod(bitmapByte: ByteArray, code: Int) {
        // NO_WRAP keeps the Base64 text free of line breaks; the suffix sent is always "jpeg",
        // whatever the bytes hold.
        val file = Base64.encodeToString(bitmapByte, Base64.NO_WRAP)
        val model = PutImageModel()
        model.fileBase64 = file
        model.suffix = "jpeg"
        RestUtil.getPolicePointApi(this).uploadImg(model, object : RestCallback<PutImageDto?>() {
            override fun success(t: PutImageDto?) {
                // A null body is still passed on, together with the code received from the layout.
                binding.liuAddressImages.onUploadSuccess(t, code)
            }

            override fun error(code: String?, errorMsg: String?) {
                LogUtil.e(errorMsg)
                ToastUtils.showToast(errorMsg)
                super.error(code, errorMsg)
            }
        })
    }

    private fun showAddressLogText() {
        val window = ChoiceStreetPopWindow(this)
        window.showAtLocation(binding.tvShequ, Gravity.BOTTOM, 0, 0)
        // Each selection overwrites only the non-empty ids, so an empty sqId keeps the previous
        // communityId; the label always shows area, street and community joined together.
        window.setAddressListener { area, street, sq, dId, sid, sqId ->
            LogUtil.e("area=$area street=$street sq=$sq dId=$dId sid=$sid sqId=$sqId")
            if (!TextUtils.isEmpty(sqId)) {
                communityId = sqId!!
            }
            if (!TextUtils.isEmpty(sid)) {
                addressId = sid!!
            }
            model.petOwnerRegisterModel.districtId = dId!!
            binding.tvShequ.text = "$area$street$sq"
            // A new lookup runs on every selection, and its result decides hasPolice.
            getPoliceStationList(addressId, communityId)
        }
    }


    /**
     * Only the first station returned is used, and its id goes into both the owner and pet parts
     * of the draft.
     */
    private fun getPoliceStationList(streetId: String, communityId: String) {
        val p = PoliceStationModel()
        p.openCityId = LocalData.getLoginUser().cityId.toString()
        p.streetId = streetId
        p.communityId = communityId
        RestUtil.getPolicePointApi(this).streetPoliceList(p, object :
            RestCallback<List<PoliceStationListDto>?>() {
            override fun success(streetPoliceListDtos: List<PoliceStationListDto>?) {
                // Null and empty lists are handled alike: the station is cleared and hasPolice
                // becomes false, which blocks submit.
                if (streetPoliceListDtos.isNullOrEmpty()) {
                    ToastUtils.toast("附近暂无治安支队")
                    binding.tvPoliceName.setText("")
                    model.petOwnerRegisterModel.policeStationId = 0
                    model.petRegisterModel.policeStationId = 0
                    model.petOwnerRegisterModel.policeStationStr = ""
                    hasPolice = false
                } else {
                    binding.tvPoliceName.setText(streetPoliceListDtos[0].name.orEmpty())
                    model.petOwnerRegisterModel.policeStationId = streetPoliceListDtos[0].id
                    model.petRegisterModel.policeStationId = streetPoliceListDtos[0].id
                    model.petOwnerRegisterModel.policeStationStr = streetPoliceListDtos[0].name
                    // Street and community are written to the draft only when a station was found.
                    model.petOwnerRegisterModel.communityId = communityId
                    model.petOwnerRegisterModel.streetId = streetId
                    hasPolice = true
                }
            }

            override fun error(code: String?, errorMsg: String?) {
                // An error clears the station the same way an empty list does.
                super.error(code, errorMsg)
                ToastUtils.toast(errorMsg)
                binding.tvPoliceName.setText("")
                model.petOwnerRegisterModel.policeStationId = 0
                model.petRegisterModel.policeStationId = 0
                model.petOwnerRegisterModel.policeStationStr = ""
                hasPolice = false
            }
        })
    }



}
