/*
 * Runs a screen that gathers and submits an annual survey request for one pet, identified by a
 * routed petNo. On setup it fills petNo, registers for events, wires two image upload layouts and
 * loads the dialog text for lfiuMyz; initData then prefills nickname and breed when petNo is set.
 * Each compressed image is Base64-encoded, uploaded, and the returned record is passed back to
 * both layouts. Submitting validates photos and measurements, builds a PetAnnualSurveyAddModel
 * from the layouts' stored ids and posts it, closing the screen on success. The EventBus
 * registration lasts from initView until onDestroy.
 */
package com.velvivio.zcbproject.dzregister.ui

import com.alibaba.android.arouter.launcher.ARouter
import com.velvivio.lbpet.base.router.zcb.ZCBRouter
import android.content.Intent
import android.util.Base64
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.dto.CopywritingDto
import com.velvivio.lbpet.base.dto.InformationDto
import com.velvivio.lbpet.base.dto.PutImageDto
import com.velvivio.lbpet.base.event.ChangeRecordSubmitSuccess
import com.velvivio.lbpet.base.event.InfoCommitSuccessEvent
import com.velvivio.lbpet.base.model.CopywritingModel
import com.velvivio.lbpet.base.model.InformationModel
import com.velvivio.lbpet.base.model.PetAnnualSurveyAddModel
import com.velvivio.lbpet.base.model.PutImageModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.utils.PetStrUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.lbpet.base.widgets.LableFixedImageUploadLayout
import com.velvivio.zcbproject.dzregister.R
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.utils.LogUtils
import de.greenrobot.event.ThreadMode
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import kotlinx.android.synthetic.main.dz_activity_cert_pet_annual_surver_layout.*

@Route(path = "/dz/cert/CertPetAnnualSurvey")
class DZCertPetAnnualSurveyActivity : CommBaseActivity() {

    // Filled by ARouter injection from the route's extras; stays null when the caller passes none,
    // which skips the prefill and leaves the model's petNo null.
    @Autowired(name = "petNo")
    @JvmField
    var petNo: String? = null

    override fun getLayoutId(): Int {
        return R.layout.dz_activity_cert_pet_annual_surver_layout
    }

    override fun initView() {
        // Must run before petNo is read, since injection is what sets the field from the launching
        // route.
        ARouter.getInstance().inject(this)
        // Paired with the unregister in onDestroy; while registered, an InfoCommitSuccessEvent
        // closes this screen.
        EventBus.getDefault().register(this)
        titbar.setTitle("提交年检申请")
        lfiuMyz.setImageUploadListener(101, 107, null, object : LableFixedImageUploadLayout.ImageUploadListener {
            override fun startCompress() {
                showLoading()
            }

            override fun endCompress() {
                stopLoading()
            }

            // A null byte array from the layout is dropped, so no request is sent for it.
            override fun upload(imgByte: ByteArray?, position: Int) {
                if (imgByte != null) {
                    uploadPhoto(imgByte, position)
                }
            }
        })

        lfiuPetPhoto.setImageUploadListener(102, 103, 104, object : LableFixedImageUploadLayout.ImageUploadListener {
            override fun startCompress() {
                showLoading()
            }

            override fun endCompress() {
                stopLoading()
            }

            override fun upload(imgByte: ByteArray?, position: Int) {
                if (imgByte != null) {
                    uploadPhoto(imgByte, position)
                }
            }
        })

        tvDogType.setOnClickListener {
            // Opens breed selection for a result; onActivityResult here forwards results only to
            // the two upload layouts.
            ZCBRouter.toSelectBreedUIForResult(this, false)
        }

        // clickWithTrigger wraps the listener around submitSurvey, which does all validation
        // before any request is made.
        btOne.clickWithTrigger {
            submitSurvey()
        }
        loadVaccineTip()
    }

    //加载免疫证提示
    private fun loadVaccineTip() {
        val copywritingModel = CopywritingModel()
        copywritingModel.setOpenCityId(LocalData.getLoginUser().cityId);
        copywritingModel.setType(22)
        RestUtil.getZcbPointApi(this).copywritingInfo(copywritingModel, object : RestCallback<CopywritingDto>() {
            override fun success(result: CopywritingDto?) {
                if (result != null) {
                    val tit = result.getTitle()
                    // An empty returned title is replaced with a fallback before the dialog text
                    // is set; the content is used as returned.
                    if (tit.isEmpty()) {
                        result.setTitle("免疫证提示")
                        lfiuMyz.setDialogMsg(result.getTitle(),result.getContent(),1)
                    } else {
                        // A non-empty returned title is shown as is.
                        lfiuMyz.setDialogMsg(result.getTitle(),result.getContent(),1)
                    }
                } else {
                    // A null result still configures the dialog, with an empty title and content.
                    lfiuMyz.setDialogMsg("","",1)
                }
            }

            override fun error(errorCode: String?, errorMsg: String?) {
                // The error message is passed to the toast as is, even when null.
                ToastUtils.showToast(errorMsg)
            }
        })
    }

    private fun loadPetInfo(petNo: String?) {
        if (petNo == null) {
            return
        }
        val infomodel = InformationModel()
        infomodel.setPetNo(petNo)
        // Only a non-null result is applied; failures are left to the default RestCallback error
        // handling.
        RestUtil.getPolicePointApi(this).petInfo(infomodel, object : RestCallback<InformationDto>() {
            override fun success(result: InformationDto?) {
                if (result != null) {
                    fillPetInfo(result)
                }
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result goes to both layouts unfiltered; no request code is checked here.
        lfiuMyz.onActivityResult(requestCode, resultCode, data);
        lfiuPetPhoto.onActivityResult(requestCode, resultCode, data);
    }

    private fun uploadPhoto(byteImg: ByteArray?, position: Int) {
        // NO_WRAP yields one Base64 line without line breaks, which is what the model's fileBase64
        // field receives.
        val file = Base64.encodeToString(byteImg, Base64.NO_WRAP)
        val put = PutImageModel();
        put.setFileBase64(file);
        put.setSuffix("jpeg");
        RestUtil.getPolicePointApi(this).uploadImg(put, object : RestCallback<PutImageDto>() {
            override fun error(errorCode: String?, errorMsg: String?) {
                // A null message is shown as an empty toast, then the default error handling still
                // runs.
                ToastUtils.showToast(errorMsg ?: "")
                super.error(errorCode, errorMsg)
            }

            override fun success(result: PutImageDto?) {
                if (result != null) {
                    // The same record and position go to both layouts, since this callback does
                    // not track which layout started the upload.
                    lfiuMyz.onUploadSuccess(result, position)
                    lfiuPetPhoto.onUploadSuccess(result, position)
                }
            }
        })
    }

    //信息回传
    private fun fillPetInfo(result: InformationDto) {
        etNickname.setText(result.getNickname())
        // A breed of zero or below leaves the breed text untouched. Breed 121 shows the free-text
        // breedOther; any other value indexes breedList, so breed 5 shows breedList[5].
        if (result.getBreed() > 0) {
            if (121 == result.getBreed()) {
                tvDogType.setText(result.getBreedOther())
            } else {
                tvDogType.setText(PetStrUtils.getInstances().breedList[result.getBreed()])
            }
        }
    }

    override fun initData() {
        // Skips the pet info request entirely when no petNo was routed in.
        if (petNo != null) {
            loadPetInfo(petNo)
        }
    }

    //发起申请
    private fun submitSurvey() {
        val petAnnualSurveyAdd = PetAnnualSurveyAddModel();
        petAnnualSurveyAdd.petNo = petNo
        // Elvis binds before the comparison, so a null list counts as 0; fewer than three entries
        // stops the submit.
        if (lfiuPetPhoto.getImgsDatas()?.size ?: 0 < 3) {
            ToastUtils.showToast("请上传犬只照片")
            return
        }
        if (lfiuPetPhoto.getImgsDatas() != null) {
            // Index 0, 1 and 2 fill photoLeft, photoFront and photoRight. A slot passes if it has
            // an id or a full path, but only the id is stored. The return inside this inline
            // forEach leaves submitSurvey itself, so no request is sent.
            lfiuPetPhoto.getImgsDatas()!!.withIndex().forEach {
                if (it.index == 0) {
                    if (it.value.getId() == null && it.value.getFullPath() == null) {
                        ToastUtils.showToast("请上传犬只照片")
                        return
                    } else {
                        petAnnualSurveyAdd.photoLeft = it.value.getId()
                    }
                }
                if (it.index == 1) {
                    if (it.value.getId() == null && it.value.getFullPath() == null) {
                        ToastUtils.showToast("请上传犬只照片")
                        return
                    } else {
                        petAnnualSurveyAdd.photoFront = it.value.getId()
                    }
                }
                if (it.index == 2) {
                    if (it.value.getId() == null && it.value.getFullPath() == null) {
                        ToastUtils.showToast("请上传犬只照片")
                        return
                    } else {
                        petAnnualSurveyAdd.photoRight = it.value.getId()
                    }
                }

            }
        }
        if (lfiuMyz.getImgsDatas() != null) {
                    // Only a non-null but empty list stops the submit here.
                    if (lfiuMyz.getImgsDatas()!!.size == 0) {
                        ToastUtils.showToast("请上传免疫证照片")
                        return
                    }
        }

        // The trimmed text must be non-empty and parse to a non-zero integer, so "0" or "00" is
        // rejected like an empty field.
        if (etPetHeight.getText().trim().toString().isEmpty()||(etPetHeight.getText().trim().toString().toInt() == 0)) {
            ToastUtils.showToast("请输入肩高")
            return
        }
        if (etPetLength.getText().trim().toString().isEmpty()||(etPetLength.getText().trim().toString().toInt() == 0)) {
            ToastUtils.showToast("请输入体长")
            return
        }
        // Reached only after both checks pass; "45" becomes 45.
        petAnnualSurveyAdd.bodyHeight = etPetHeight.getText().toString().toInt()
        petAnnualSurveyAdd.bodyLength = etPetLength.getText().toString().toInt()
        // Starts as an empty string so the joined ids below build on it. Only entries with a full
        // path are added. The first added id is appended bare and later ones get a ":::" prefix, so ids "a1"
        // and "b2" give "a1:::b2".
        petAnnualSurveyAdd.photoQuarantine = ""

        // Entries with a null value are skipped by the safe calls, as are those without a full
        // path.
        lfiuMyz.getImgsDatas()?.let {
                it.withIndex().forEach(){
                    if(it.value?.getFullPath() != null) {
                        if (!petAnnualSurveyAdd.photoQuarantine.isNullOrEmpty()) {
                            petAnnualSurveyAdd.photoQuarantine = petAnnualSurveyAdd.photoQuarantine + ":::" + it.value?.getId();
                        } else {
                            petAnnualSurveyAdd.photoQuarantine = petAnnualSurveyAdd.photoQuarantine + it.value?.getId();
                        }
                    }
                }
        }
        // Logs the whole request body as JSON before it is sent.
        LogUtils.debug(com.google.gson.Gson().toJson(petAnnualSurveyAdd))
        RestUtil.getPolicePointApi(this).petAnnualSurveyAdd(petAnnualSurveyAdd, object : RestCallback<String>() {
            // start and stop bracket the request with the loading indicator.
            override fun start() {
                showLoading()
            }

            override fun stop() {
                stopLoading()
            }

            override fun success(result: String?) {
                ToastUtils.showToast("信息已提交")
                // Posts ChangeRecordSubmitSuccess for other subscribers before this screen closes.
                EventBus.getDefault().post(ChangeRecordSubmitSuccess())
                finish()
            }

            override fun error(errorCode: String?, errorMsg: String?) {
                ToastUtils.showToast(errorMsg)
            }
        })
    }

    // Delivered on the main thread, so finish can be called directly.
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: InfoCommitSuccessEvent) {
        finish()
    }

    override fun onDestroy() {
        // Unregisters before the base class teardown so no event reaches a destroyed activity.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

}
