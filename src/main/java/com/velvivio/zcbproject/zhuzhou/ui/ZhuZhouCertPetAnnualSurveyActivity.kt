/*
 * Screen for submitting a pet's annual survey request: it loads the pet identified by petNo, shows
 * its nickname and breed, collects three pet photos and a city-configured number of immunity-proof
 * photos, and sends them to the police API. initView injects petNo from the intent, registers for
 * events, wires the two upload layouts and reads the city config; initData then fetches the pet.
 * Each picked photo is base64-encoded in putImageMethod and uploaded, and the returned PutImageDto
 * is handed back to the layouts, whose imgsDatas submit later reads for image ids. A successful
 * submit posts ChangeRecordSubmitSuccess and closes the page.
 */
package com.velvivio.zcbproject.zhuzhou.ui

import android.content.Intent
import android.util.Base64
import android.view.View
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
import com.velvivio.zcbproject.zhuzhou.R
import com.velvivio.zcbproject.zhuzhou.databinding.ZhuzhouActivityCertPetAnnualSurverLayoutBinding
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.utils.LogUtil
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

/**
 * 犬只年检申请提交页面
 */
class ZhuZhouCertPetAnnualSurveyActivity : CommBaseActivity() {

    /**
     * Assigned in getBindingView; every other method reaches the views through it, so it must be
     * set before they run.
     */
    private lateinit var binding: ZhuzhouActivityCertPetAnnualSurverLayoutBinding

    /**
     * Filled by the ARouter injector from the "petNo" intent extra; when absent it stays null,
     * initData then fetches nothing and submit sends a null petNo.
     */
    @JvmField
    @Autowired
    var petNo: String? = null

    //免疫证照片数量
    private var immunityProofPhotoCount = 2

    override fun getLayoutId(): Int {
        return R.layout.zhuzhou_activity_cert_pet_annual_surver_layout
    }

    override fun getBindingView(): View {
        binding = ZhuzhouActivityCertPetAnnualSurverLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Pairs with the register call in initView so the activity stops receiving events once
     * destroyed.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Closes this page whenever an InfoCommitSuccessEvent is posted while registered, delivered on
     * the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: InfoCommitSuccessEvent) {
        finish()
    }

    override fun initView() {
        // Must run before initData, which reads the injected petNo.
        ARouter.getInstance().inject(this)
        EventBus.getDefault().register(this)
        binding.titbar.setTitle("提交年检申请")
        initListener()
        getDialogHintMsg()
        //免疫证照片数量
        val cityFormImmuneProofImageLabelsArray =
            LocalData.getStandardCityConfigDto().cityFormImmuneProofImageLabelsArray
        // The configured label count replaces the default of 2; for example two labels set two
        // slot labels, call setNum(2), and make submit demand at least two immunity images. Only
        // the first three labels are applied to the layout.
        immunityProofPhotoCount = cityFormImmuneProofImageLabelsArray.size
        if (immunityProofPhotoCount > 0) {
            binding.lfiuMyz.setPhotoLable1(cityFormImmuneProofImageLabelsArray[0])
        }
        if (immunityProofPhotoCount > 1) {
            binding.lfiuMyz.setPhotoLable2(cityFormImmuneProofImageLabelsArray[1])
        }
        if (immunityProofPhotoCount > 2) {
            binding.lfiuMyz.setPhotoLable3(cityFormImmuneProofImageLabelsArray[2])
        }
        binding.lfiuMyz.setNum(immunityProofPhotoCount)
    }

    /**
     * An empty title from the server falls back to a default heading, a null response sets empty
     * dialog text, and a failure only shows the error message.
     */
    private fun getDialogHintMsg() {
        val zcbPointApi = RestUtil.getZcbPointApi(this)
        val model = CopywritingModel()
        model.openCityId = LocalData.getLoginUser().cityId
        model.type = 22 //22 免疫证提示
        zcbPointApi.copywritingInfo(model, object : RestCallback<CopywritingDto>() {
            override fun success(t: CopywritingDto?) {
                if (t != null) {
                    if (t.title.isEmpty()) {
                        t.title = "免疫证提示"
                    }
                    binding.lfiuMyz.setDialogMsg(t.title, t.content, 1)
                } else {
                    binding.lfiuMyz.setDialogMsg("", "", 1)
                }
            }

            override fun error(errCode: String?, errorMsg: String?) {
                ToastUtils.toast(errorMsg)
            }
        })
    }

    private fun initListener() {
        // The three codes are passed to the layout; each upload callback forwards non-null bytes
        // together with their code to putImageMethod, and the loading indicator is shown for the
        // duration of compression.
        binding.lfiuMyz.setImageUploadListener(
            101,
            107,
            108,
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

        // Same wiring as the immunity layout, with its own three codes.
        binding.lfiuPetPhoto.setImageUploadListener(
            102,
            103, 104,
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

        binding.btOne.clickWithTrigger(2000) {
            submit()
        }
    }

    override fun initData() {
        petNo?.let { getPetInfo(it) }
    }

    /**
     * A null response is ignored, so the fields stay empty; no error handler is overridden here.
     */
    private fun getPetInfo(petNo: String?) {
        if (petNo == null) {
            return
        }
        val zcbPointApi = RestUtil.getZcbPointApi(this)
        val model = InformationModel()
        model.petNo = petNo
        zcbPointApi.petInfo(model, object : RestCallback<InformationDto>() {
            override fun success(t: InformationDto?) {
                if (t != null) {
                    setPetInfo(t)
                }
            }
        })
    }

    /**
     * 填充宠物信息
     */
    private fun setPetInfo(t: InformationDto) {
        binding.etNickname.setText(t.nickname)
        // A breed of 0 or below leaves the text untouched; 121 shows the free-text breedOther, and
        // any other value is looked up in breedList, falling back to an empty string when missing.
        if (t.breed > 0) {
            if (121 == t.breed) {
                binding.tvDogType.text = t.breedOther
            } else {
                binding.tvDogType.text = PetStrUtils.getInstances().breedList[t.breed] ?: ""
            }
        }
    }

    private fun submit() {
        val policePointApi = RestUtil.getPolicePointApi(this)
        val model = PetAnnualSurveyAddModel()
        model.petNo = petNo
        var imgsDatas = binding.lfiuPetPhoto.imgsDatas
        // Fewer than three pet photo entries, including a null list, stops the submit before any
        // request is built.
        if ((imgsDatas?.size ?: 0) < 3) {
            ToastUtils.toast("请上传犬只照片")
            return
        }
        imgsDatas = binding.lfiuPetPhoto.imgsDatas
        // Entries 0, 1 and 2 map to left, front and right photos; an entry with neither id nor
        // fullPath aborts the whole submit with the same message.
        imgsDatas?.forEachIndexed { index, dto ->
            when (index) {
                0 -> {
                    if (dto.id == null && dto.fullPath == null) {
                        ToastUtils.toast("请上传犬只照片")
                        return
                    }
                    model.photoLeft = dto.id
                }
                1 -> {
                    if (dto.id == null && dto.fullPath == null) {
                        ToastUtils.toast("请上传犬只照片")
                        return
                    }
                    model.photoFront = dto.id
                }
                2 -> {
                    if (dto.id == null && dto.fullPath == null) {
                        ToastUtils.toast("请上传犬只照片")
                        return
                    }
                    model.photoRight = dto.id
                }
            }
        }

        //免疫证照片
        imgsDatas = binding.lfiuMyz.imgsDatas
        // The required count is the city-configured label count set in initView.
        if ((imgsDatas?.size ?: 0) < immunityProofPhotoCount) {
            ToastUtils.toast("请上传免疫证照片")
            return
        }
        model.photoQuarantine = ""
        imgsDatas = binding.lfiuMyz.imgsDatas
        // Only entries with a fullPath contribute, and their ids are joined with ":::"; for
        // example ids a and b give "a:::b", while an entry lacking fullPath is skipped.
        imgsDatas?.forEachIndexed { index, any ->
            val dto = any as PutImageDto?
            if (dto?.fullPath != null) {
                if (!model.photoQuarantine.isNullOrEmpty()) {
                    model.photoQuarantine = "${model.photoQuarantine}:::${dto?.id}"
                } else {
                    model.photoQuarantine = model.photoQuarantine + dto?.id
                }
            }
        }
        LogUtil.e(Gson().toJson(model))
        // start and stop bracket the request with the loading indicator; success toasts, posts
        // ChangeRecordSubmitSuccess and closes the page, while errors only show the message.
        policePointApi.petAnnualSurveyAdd(model, object : RestCallback<String>() {
            override fun start() {
                showLoading()
            }

            override fun success(t: String?) {
                ToastUtils.toast("信息已提交")
                EventBus.getDefault().post(ChangeRecordSubmitSuccess())
                finish()
            }

            override fun stop() {
                stopLoading()
            }

            override fun error(errCode: String?, errorMsg: String?) {
                ToastUtils.toast(errorMsg)
            }
        })
    }

    /**
     * Every result is forwarded to both upload layouts, whichever of them started the request.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        binding.lfiuMyz.onActivityResult(requestCode, resultCode, data)
        binding.lfiuPetPhoto.onActivityResult(requestCode, resultCode, data)
    }

    private fun putImageMethod(
        bitmapByte: ByteArray,
        code: Int
    ) {

        // NO_WRAP keeps the base64 text on a single line with no inserted newlines; the suffix
        // sent is always jpeg.
        val imgBase64Str = Base64.encodeToString(bitmapByte, Base64.NO_WRAP)
        val policePointApi = RestUtil.getPolicePointApi(this)
        val model = PutImageModel()
        model.fileBase64 = imgBase64Str
        model.suffix = "jpeg"
        policePointApi.uploadImg(model, object : RestCallback<PutImageDto>() {
            override fun success(t: PutImageDto?) {
                if (t != null) {
                    // Both layouts receive each uploaded image together with the originating code.
                    binding.lfiuMyz.onUploadSuccess(t, code)
                    binding.lfiuPetPhoto.onUploadSuccess(t, code)
                }
            }

            override fun error(errCode: String?, errorMsg: String?) {
                ToastUtils.toast(errorMsg ?: "")
                super.error(errCode, errorMsg)
            }
        })
    }
}
