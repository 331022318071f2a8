/*
 * Screen where a user submits an annual inspection application for one dog, identified by petNo.
 * initView injects petNo through ARouter and registers this activity on EventBus. It also wires
 * the two image upload layouts and loads the immunity certificate hint text. initData fetches the
 * owner's registration info, which supplies the police station id for picking a collection point,
 * and the pet's details. Each picked image is Base64-uploaded, and the result is handed back to
 * both layouts with its slot code. The collection point the user picks arrives as a DescriptionDto
 * event, and submit validates everything before posting the application.
 */
package com.velvivio.zcbproject.jinanregister.ui

import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Settings
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.Base64
import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat

import cn.zalritra.restlib.RestCallback

import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.tbruyelle.rxpermissions2.RxPermissions
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.dto.CopywritingDto
import com.velvivio.lbpet.base.dto.DescriptionDto
import com.velvivio.lbpet.base.dto.InformationDto
import com.velvivio.lbpet.base.dto.PutImageDto
import com.velvivio.lbpet.base.dto.SeeAuthInfoDto
import com.velvivio.lbpet.base.event.ChangeRecordSubmitSuccess
import com.velvivio.lbpet.base.event.InfoCommitSuccessEvent
import com.velvivio.lbpet.base.model.AuthInfoModel
import com.velvivio.lbpet.base.model.CopywritingModel
import com.velvivio.lbpet.base.model.InformationModel
import com.velvivio.lbpet.base.model.PetAnnualSurveyAddModel
import com.velvivio.lbpet.base.model.PutImageModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.router.zcb.ZCBRouter
import com.velvivio.lbpet.base.utils.LocationUtils
import com.velvivio.lbpet.base.utils.PetStrUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.lbpet.base.widgets.LableFixedImageUploadLayout
import com.velvivio.zcbproject.jinanregister.R
import com.velvivio.zcbproject.jinanregister.databinding.JinanActivityCertPetAnnualSurverLayoutBinding
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.utils.LogUtil

import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * 犬只年检申请
 */
class JinanCertPetAnnualSurveyActivity : CommBaseActivity(){
    /**
     * binding is lateinit, so any access to it before this inflation throws
     * UninitializedPropertyAccessException.
     */
    override fun getBindingView(): View {
        binding = JinanActivityCertPetAnnualSurverLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int = R.layout.jinan_activity_cert_pet_annual_surver_layout
    private lateinit var binding: JinanActivityCertPetAnnualSurverLayoutBinding
    private var descriptionDto: DescriptionDto? = null

    @JvmField
    var petNo: String? = null

    /**
     * This pairs with the register call in initView; without it EventBus would keep referencing
     * and delivering events to the destroyed activity.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }


    /**
     * Any InfoCommitSuccessEvent posted while this screen is registered closes it on the main
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: InfoCommitSuccessEvent) {
        finish()
    }

    override fun initView() {
        // Injection runs first so petNo is set before initData and submit read it.
        ARouter.getInstance().inject(this)
        EventBus.getDefault().register(this)
        binding.titbar.setTitle("提交年检申请")
        initListener()
        getDialogHintMsg()
        val string = SpannableString("*犬牌领取点")
        // The span covers index 0 to 1, so only the leading asterisk turns red.
        string.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.common_color_red_four)), 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        binding.tvImmunityPoint.lableView.text = string
    }

    /**
     * Counts characters whose one-char string equals s, so a longer s never matches. For example,
     * counter("a:b:c", ":") returns 2.
     */
    fun counter(str: String, s: String): Int {
        var count = 0
        for (i in str.indices) {
            if (str[i].toString() == s) {
                count++
            }
        }
        return count
    }

    /**
     * 上传免疫证图片提示信息
     */
    private fun getDialogHintMsg() {
        val mdModel = CopywritingModel()
        mdModel.openCityId = LocalData.getLoginUser().cityId
        // Requests the hint text of type 22 for the logged-in user's city.
        mdModel.type = 22
        RestUtil.getZcbPointApi(this).copywritingInfo(mdModel, object : RestCallback<CopywritingDto>() {

            override fun success(t: CopywritingDto?) {
                // A null reply clears the dialog text, and a reply with an empty title gets a
                // default title.
                if (t != null) {
                    if (t.title.isEmpty()) {
                        t.title = "免疫证提示"
                    }
                    binding.lfiuMyz.setDialogMsg(t.title, t.content, 1)
                } else {
                    binding.lfiuMyz.setDialogMsg("", "", 1)
                }
            }

            override fun error(code: String?, errorMsg: String?) {
                ToastUtils.toast(errorMsg)
            }
        })
    }

    private fun initListener() {
        // Each layout gets its own slot codes (101 and 107 here, 102 to 104 below). These codes do
        // not overlap, so a code passed back to upload identifies its layout and slot.
        binding.lfiuMyz.setImageUploadListener(101, 107, null, object : LableFixedImageUploadLayout.ImageUploadListener {

            override fun upload(buf: ByteArray?, code: Int) {
                // A null buffer is dropped silently, and nothing is uploaded.
                if (buf != null) putImageMethod(buf, code)
            }

            override fun startCompress() {
                showLoading()
            }

            override fun endCompress() {
                stopLoading()
            }
        })
        binding.lfiuPetPhoto.setImageUploadListener(102, 103, 104, object : LableFixedImageUploadLayout.ImageUploadListener {
            override fun upload(buf: ByteArray?, code: Int) {
                if (buf != null) putImageMethod(buf, code)
            }

            override fun startCompress() {
                showLoading()
            }

            override fun endCompress() {
                stopLoading()
            }
        })
        binding.tvImmunityPoint.clickWithTrigger { getImmunityPoint() }
        binding.btOne.clickWithTrigger { submit() }
    }

    /**
     * This is the request code used when opening system location settings.
     */
    private val PRIVATE_CODE = 1315

    /**
     * 选择犬牌领取点，需先开启定位服务并授予定位权限
     */
    private fun getImmunityPoint() {
        hideSoftKeyboard()
        // With location services off, this opens the settings screen and returns, so the user has
        // to tap again afterwards.
        if (!LocationUtils.getInstances().isOPen(this)) {
            Toast.makeText(this, "未开启定位服务权限,请开启", Toast.LENGTH_SHORT).show()
            val intent = Intent()
            intent.action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
            startActivityForResult(intent, PRIVATE_CODE)
            return
        }


        if (applicationContext.checkSelfPermission(android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED && applicationContext.checkSelfPermission(android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // If owner info has not loaded yet, ownerAuthInfoDto is null and the string "null" is
            // passed as the station id.
            ZCBRouter.toImmunityPointUIByCity(this, 0, null, (ownerAuthInfoDto?.policeStationId).toString())
        } else {
            // On this path, granting permission only starts location; the point picker opens on
            // the next tap.
            getPermissions()
        }
    }

    private fun getPermissions() {
        val rxPermissions = RxPermissions(this)
        rxPermissions
                .request(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(object : Observer<Any> {
                    override fun onSubscribe(d: Disposable) {
                    }

                    // The untyped value is cast and forwarded to the Boolean overload below.
                    override fun onNext(o: Any) {
                        onNext(o as Boolean)
                    }

                    fun onNext(aBoolean: Boolean) {
                        if (aBoolean) {
                            LocationUtils.getInstances().initLocation(this@JinanCertPetAnnualSurveyActivity, null)
                            LocationUtils.getInstances().setAddressFormat(2)
                        } else {
                            Toast.makeText(this@JinanCertPetAnnualSurveyActivity, "请到设置-权限管理中开启", Toast.LENGTH_LONG).show()
                        }
                    }

                    override fun onError(e: Throwable) {


                    }

                    override fun onComplete() {

                    }

                })
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: DescriptionDto) {
        descriptionDto = event
        setImmunityPointData()
    }

    /**
     * This is filled asynchronously by getPowerRegisterData and stays null until that succeeds.
     */
    private var ownerAuthInfoDto: SeeAuthInfoDto? = null

    private fun setImmunityPointData() {
        binding.tvImmunityPoint.setText(descriptionDto?.name)
        binding.tvImmunityAddress.setText(descriptionDto?.address)
        binding.tvImmunityPhone.setText(descriptionDto?.tel)
    }

    override fun initData() {
        // Both requests run concurrently, so their replies may arrive in either order; pet info is
        // only fetched when petNo was supplied.
        getPowerRegisterData()
        petNo?.let { getPetInfo(it) }
    }


    private fun getPowerRegisterData() {
        val model = AuthInfoModel()
        model.openCityId = LocalData.getLoginUser().cityId.toString()

        // Only success is overridden, so a failure leaves ownerAuthInfoDto null.
        RestUtil.getPolicePointApi(this).petOwnerRegisterInfo(model, object : RestCallback<SeeAuthInfoDto>() {

            override fun success(t: SeeAuthInfoDto?) {
                this@JinanCertPetAnnualSurveyActivity.ownerAuthInfoDto = t
            }
        })
    }

    private fun getPetInfo(petNo: String) {
        val model = InformationModel()
        model.petNo = petNo
        RestUtil.getPolicePointApi(this).petInfo(model, object : RestCallback<InformationDto>() {
            override fun success(t: InformationDto?) {
                if (t != null) {
                    setPetInfo(t)
                }
            }
        })
    }

    private fun setPetInfo(t: InformationDto) {

        binding.etNickname.setText(t.nickname)
        // A breed of 0 or less leaves the field blank. Breed 121 shows the free-text breedOther,
        // and any other value indexes breedList.
        if (t.breed > 0) {
            if (121 == t.breed) {
                binding.tvDogType.setText(t.breedOther)
            } else {
                binding.tvDogType.text = PetStrUtils.getInstances().breedList[t.breed] as String
            }
        }
    }


    /**
     * 提交
     */
    private fun submit() {
        val petAnnualSurveyAddModel = PetAnnualSurveyAddModel()

        petAnnualSurveyAddModel.petNo = petNo

        // A null image list counts as 0 and stops submission.
        var count = binding.lfiuPetPhoto.imgsDatas?.size ?: 0
        if (count < 1) {
            ToastUtils.toast("请上传犬只照片")
            return
        }
        // Only the first image is checked and sent, as photoFront. The return inside this inline
        // lambda exits submit itself.
        binding.lfiuPetPhoto.imgsDatas?.forEachIndexed { index, putImageDto ->
            if (index == 0) {
                if (putImageDto.id == null && putImageDto.fullPath == null) {
                    ToastUtils.toast("请上传犬只照片")
                    return
                }
                petAnnualSurveyAddModel.photoFront = putImageDto.id
            }
        }

        var imgMjz = binding.lfiuMyz.imgsDatas
        // A null list passes this check; only an empty, non-null list blocks submission.
        if (imgMjz != null && imgMjz.size == 0) {
            ToastUtils.toast("请上传免疫证照片")
            return
        }

        // Submission needs both a received DescriptionDto and non-empty point text.
        if (descriptionDto == null || binding.tvImmunityPoint.text.isEmpty()) {
            ToastUtils.toast("请选择免疫点")
            return
        }

        petAnnualSurveyAddModel.conveniencePointId = descriptionDto!!.id

        // Starts empty, then joins the ids of images that have a fullPath with ":::". For example,
        // ids 5 and 9 give "5:::9".
        petAnnualSurveyAddModel.photoQuarantine = ""

        binding.lfiuMyz.imgsDatas?.let { services ->
            services.forEachIndexed { index, putImageDto ->
                if (putImageDto?.fullPath != null) {
                    if (!petAnnualSurveyAddModel.photoQuarantine.isNullOrEmpty()) {
                        petAnnualSurveyAddModel.photoQuarantine = petAnnualSurveyAddModel.photoQuarantine + ":::" + putImageDto?.id
                    } else {
                        petAnnualSurveyAddModel.photoQuarantine = petAnnualSurveyAddModel.photoQuarantine + putImageDto?.id
                    }
                }
            }
        }

        // The full request JSON is logged at error level.
        LogUtil.e(Gson().toJson(petAnnualSurveyAddModel))

        RestUtil.getPolicePointApi(this).petAnnualSurveyAdd(petAnnualSurveyAddModel, object : RestCallback<String?>() {

            override fun start() {
                showLoading()
            }

            override fun stop() {
                stopLoading()
            }

            // The response body is ignored. ChangeRecordSubmitSuccess is posted for other
            // subscribers before this screen closes.
            override fun success(t: String?) {
                ToastUtils.toast("信息已提交")
                EventBus.getDefault().post(ChangeRecordSubmitSuccess())
                finish()
            }

            override fun error(code: String?, errorMsg: String?) {
                ToastUtils.toast(errorMsg)
            }
        })
    }

    /**
     * 返回回调
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // No request code is filtered here, so both layouts receive every result, including the
        // return from location settings.
        binding?.lfiuMyz?.onActivityResult(requestCode, resultCode, data)
        binding?.lfiuPetPhoto?.onActivityResult(requestCode, resultCode, data)
    }

    private fun putImageMethod(bitmapByte: ByteArray, code: Int) {
        // NO_WRAP yields a single-line string, and the suffix is always "jpeg" whatever the bytes
        // hold.
        val bitmapString = Base64.encodeToString(bitmapByte, Base64.NO_WRAP)
        val putImageModel = PutImageModel()
        putImageModel.fileBase64 = bitmapString
        putImageModel.suffix = "jpeg"
        RestUtil.getPolicePointApi(this).uploadImg(putImageModel, object : RestCallback<PutImageDto?>() {
            override fun success(t: PutImageDto?) {
                if (t != null) {
                    // Both layouts get the upload with the slot code from initListener.
                    binding.lfiuMyz.onUploadSuccess(t, code)
                    binding.lfiuPetPhoto.onUploadSuccess(t, code)
                }
            }

            // Here code is the server's error code string and shadows the slot code parameter.
            override fun error(code: String?, errorMsg: String?) {
                ToastUtils.toast(errorMsg ?: "")
                super.error(code, errorMsg)
            }
        })
    }
}
