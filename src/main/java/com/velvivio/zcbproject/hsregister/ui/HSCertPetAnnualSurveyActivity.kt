/*
 * Drives a pet annual-survey submission screen: initView injects petNo, registers on EventBus,
 * wires both image upload widgets and loads the lfiuMyz hint text, while initData prefills
 * nickname and breed from the pet info service. Each image either widget hands over is
 * Base64-encoded and uploaded, and the returned PutImageDto goes to both widgets together with its
 * code. submit() reads the ids those widgets hold, requires three pet photos and, unless sbIos is
 * checked, at least one lfiuMyz entry with a fullPath, then posts the model, broadcasts
 * ChangeRecordSubmitSuccess and finishes. A received InfoCommitSuccessEvent also closes the
 * screen.
 */
package com.velvivio.zcbproject.hsregister.ui

import android.content.Intent
import android.util.Base64
import android.view.View
import android.widget.CompoundButton
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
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
import com.velvivio.lbpet.base.router.zcb.ZCBRouter
import com.velvivio.lbpet.base.utils.PetStrUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.lbpet.base.widgets.LableFixedImageUploadLayout
import com.velvivio.zcbproject.hsregister.R
import com.velvivio.zcbproject.hsregister.databinding.HsActivityCertPetAnnualSurverLayoutBinding
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.utils.LogUtil
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

class HSCertPetAnnualSurveyActivity : CommBaseActivity() {
    /**
     * Assigned in getBindingView; every other member reads it, so getBindingView must have run
     * before any of them.
     */
    private lateinit var binding: HsActivityCertPetAnnualSurverLayoutBinding

    override fun getBindingView(): View {
        binding = HsActivityCertPetAnnualSurverLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.hs_activity_cert_pet_annual_surver_layout
    }

    /**
     * Set only by the ARouter injection in initView; if it stays null, initData loads nothing and
     * submit sends a null petNo.
     */
    @JvmField
    @Autowired
    var petNo: String? = null


    override fun onDestroy() {
        // Pairs with the register call in initView; without it the bus would keep delivering
        // events to a destroyed activity.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Delivered on the main thread while this screen is registered, so any InfoCommitSuccessEvent
     * posted elsewhere closes it.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: InfoCommitSuccessEvent) {
        finish()
    }

    override fun initView() {
        // Injection must run before initData reads petNo, because nothing else sets that field.
        ARouter.getInstance().inject(this)
        EventBus.getDefault().register(this)
        binding.titbar.setTitle("提交年检申请")
        initListener()
        getDialogHintMsg()
    }
     /**
      * Compares each character, as a string, with s, so counter("a:b:c", ":") returns 2, while an
      * s longer than one character never matches and gives 0.
      */
     fun counter(str: String,s:String): Int {
        var count: Int = 0
        for (i in str.indices) {
            if (str[i].toString() == s.toString()) count++
        }
        return count
    }

    private fun getDialogHintMsg() {
        val model = CopywritingModel()
        model.openCityId = LocalData.getLoginUser().cityId
        model.type = 22
        RestUtil.getZcbPointApi(this).copywritingInfo(model,
            object : RestCallback<CopywritingDto>() {
                override fun success(t: CopywritingDto?) {
                    // A non-null response with an empty title gets a fixed default title before
                    // title and content reach lfiuMyz; a null response passes empty strings
                    // instead.
                    if (t != null) {
                        val strLength = t.title
                        if (strLength.length==0){
                            t.title ="免疫证提示"
                            binding.lfiuMyz.setDialogMsg( t.title, t.content,1)
                        } else {
                            binding.lfiuMyz.setDialogMsg( t.title, t.content,1)
                        }
                    } else {
                        binding.lfiuMyz.setDialogMsg( "", "",1)
                    }
                }

                override fun error(code: String, errorMsg: String) {
                    ToastUtils.toast(errorMsg)
                }
            })
    }

    private fun initListener() {
        // The leading arguments are codes the widget passes back through upload(); putImageMethod
        // forwards that code unchanged to onUploadSuccess on both widgets.
        binding.lfiuMyz.setImageUploadListener(
            101,
            107,
            null,
            object : LableFixedImageUploadLayout.ImageUploadListener {
                override fun upload(buf: ByteArray?, code: Int) {
                    // A null buffer is dropped, so no request is made and the widget gets no
                    // result for that code.
                    if (buf != null) {
                        putImageMethod(buf, code)
                    }
                }

                // The loading indicator covers the compression phase only; the upload itself runs
                // without it.
                override fun startCompress() {
                    showLoading()
                }

                override fun endCompress() {
                    stopLoading()
                }
            })
        binding.lfiuPetPhoto.setImageUploadListener(
            102,
            103,
            104,
            object : LableFixedImageUploadLayout.ImageUploadListener {
                override fun upload(buf: ByteArray?, code: Int) {
                    if (buf != null) {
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
        binding.tvDogType.setOnClickListener {
            ZCBRouter.toSelectBreedUIForResult(this)
        }
        binding.btOne.clickWithTrigger {
            submit()
        }
        binding.sbIos.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                // When checked, the lfiuMyz upload is hidden and a hint shown, and submit then
                // skips every lfiuMyz check and sends photoQuarantine as null.
                if (isChecked) {
                    binding.lfiuMyz.visibility = View.GONE
                    binding.tvImPhotoHint.visibility = View.VISIBLE
                } else {
                    binding.lfiuMyz.visibility = View.VISIBLE
                    binding.tvImPhotoHint.visibility = View.GONE
                }
            }
        })
    }

    override fun initData() {
        // apply runs only for a non-null petNo, so no pet info request is made without one.
        petNo?.apply {
            getPetInfo(this)
        }
    }

    private fun getPetInfo(petNo: String?) {
        if (petNo == null) return
        val model = InformationModel()
        model.petNo = petNo
        RestUtil.getZcbPointApi(this).petInfo(model, object : RestCallback<InformationDto?>() {
            override fun success(t: InformationDto?) {
                t?.let {
                    setPetInfo(t)
                }
            }
        })
    }

    private fun setPetInfo(t: InformationDto) {
        binding.etNickname.setText(t.nickname)
        // A breed of 0 or less leaves tvDogType untouched; other values are looked up in
        // breedList, and a null lookup result shows empty text.
        if (t.breed > 0) {
            // breed 121 is shown with the free-text breedOther
            if (121 == t.breed) {
                binding.tvDogType.text = t.breedOther
            } else {
                binding.tvDogType.text = PetStrUtils.getInstances().breedList[t.breed] ?: ""
            }

        }


    }

    private fun submit() {
        val model = PetAnnualSurveyAddModel()
        model.petNo = petNo
        // A null list counts as size 0, so both a missing list and fewer than three entries stop
        // submission here.
        if ((binding.lfiuPetPhoto.imgsDatas?.size ?: 0) < 3) {
            ToastUtils.toast("请上传犬只照片")
            return
        }
        // Positions 0, 1 and 2 map to the left, front and right photos; each return leaves submit
        // itself rather than just the lambda, so one entry with neither id nor fullPath cancels
        // the whole submission.
        binding.lfiuPetPhoto.imgsDatas?.forEachIndexed { position, imgDto ->
            if (position == 0) {
                if (imgDto.id == null && imgDto.fullPath == null) {
                    ToastUtils.toast("请上传犬只照片")
                    return
                }
                model.photoLeft = imgDto.id
            }
            if (position == 1) {
                if (imgDto.id == null && imgDto.fullPath == null) {
                    ToastUtils.toast("请上传犬只照片")
                    return
                }
                model.photoFront = imgDto.id
            }
            if (position == 2) {
                if (imgDto.id == null && imgDto.fullPath == null) {
                    ToastUtils.toast("请上传犬只照片")
                    return
                }
                model.photoRight = imgDto.id
            }
        }
        if (binding.sbIos.isChecked) {
            model.photoQuarantine = null
        } else {
            // Only an empty list stops here; a null list passes this test and is caught by the
            // emptiness check after the loop.
            if (binding.lfiuMyz.imgsDatas?.size == 0) {
                ToastUtils.toast("请上传免疫证照片")
                return
            }
            model.photoQuarantine = ""
            // uploaded quarantine image ids are joined with ":::"
            binding.lfiuMyz.imgsDatas?.forEachIndexed { position, imgDto ->
                imgDto.fullPath?.apply {
                    // Only entries with a non-null fullPath add their id; for ids 5 and 9 the
                    // first pass finds the string empty and gives "5", the second appends to make
                    // "5:::9".
                    if (!model.photoQuarantine.isNullOrEmpty()) {
                        model.photoQuarantine += (":::" + imgDto.id)
                    } else {
                        model.photoQuarantine += (imgDto.id)
                    }
                }
            }
            // Reached when no entry had a fullPath, leaving the string empty.
            if (model.photoQuarantine.isNullOrEmpty()) {
                ToastUtils.toast("请上传免疫证照片")
                return
            }
        }
        // Sent as the raw switch state, matching the photoQuarantine choice made above.
        model.inoculateFlag = binding.sbIos.isChecked
        LogUtil.e(Gson().toJson(model))
        RestUtil.getPolicePointApi(this).petAnnualSurveyAdd(
            model,
            object : RestCallback<String?>() {
                // start and stop bracket the request, so the loading indicator hides on both
                // success and error.
                override fun start() {
                    showLoading()
                }

                override fun stop() {
                    stopLoading()
                }

                override fun success(t: String?) {
                    ToastUtils.toast("信息已提交")

                    //成功后结束当前页面返回上一页面
                    EventBus.getDefault().post(ChangeRecordSubmitSuccess())
                    finish()

                }

                override fun error(code: String, errorMsg: String) {
                    ToastUtils.toast(errorMsg)
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is passed to both widgets regardless of requestCode, including the one from
        // breed selection.
        binding.lfiuMyz.onActivityResult(requestCode, resultCode, data)
        binding.lfiuPetPhoto.onActivityResult(requestCode, resultCode, data)
    }


    private fun putImageMethod(bitmapByte: ByteArray, code: Int) {
        // Base64.DEFAULT is zero, so the flags amount to NO_WRAP and the encoding is a single
        // unbroken line.
        val fileBase64 = Base64.encodeToString(bitmapByte, Base64.DEFAULT or Base64.NO_WRAP)
        val putModel = PutImageModel()
        putModel.fileBase64 = fileBase64
        putModel.suffix = "jpeg"

        RestUtil.getPolicePointApi(this).uploadImg(
            putModel,
            object : RestCallback<PutImageDto?>() {
                override fun success(t: PutImageDto?) {
                    t?.let {
                        // Both widgets get the same DTO and code; nothing here decides which
                        // widget the upload belonged to.
                        binding.lfiuMyz.onUploadSuccess(t, code)
                        binding.lfiuPetPhoto.onUploadSuccess(t, code)
                    }
                }

                // This code parameter shadows the outer code, so only the server's code reaches
                // super.error.
                override fun error(code: String, errorMsg: String) {
                    ToastUtils.toast(errorMsg ?: "")
                    super.error(code, errorMsg)

                }
            })
    }
}
