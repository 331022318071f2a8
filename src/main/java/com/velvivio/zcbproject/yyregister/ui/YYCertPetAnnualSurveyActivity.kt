/*
 * Collects three pet photos and immunity-certificate photos, then submits an annual survey request
 * that references the uploaded image ids. initView injects petNo, registers with EventBus, wires
 * the listeners and loads the certificate hint dialog text. initData fills the nickname and breed
 * for that pet. Picked images come back through onActivityResult to both upload layouts. Their
 * compressed bytes are uploaded at once by putImageMethod, and each result is handed back to both
 * layouts. submit checks those layouts' image lists and builds the PetAnnualSurveyAddModel. An
 * InfoCommitSuccessEvent on the bus closes the screen.
 */
package com.velvivio.zcbproject.yyregister.ui

import android.content.Intent
import android.util.Base64
import android.view.View
import cn.zalritra.restlib.RestCallback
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
import com.velvivio.zcbproject.yyregister.R
import com.velvivio.zcbproject.yyregister.databinding.YyActivityCertPetAnnualSurverLayoutBinding
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.utils.LogUtil
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

/**
 * @description 年检申请
 */
class YYCertPetAnnualSurveyActivity : CommBaseActivity() {

    /**
     * Set in getBindingView. Every later method reaches the views through it, so none of them may
     * run before inflation.
     */
    private lateinit var binding: YyActivityCertPetAnnualSurverLayoutBinding

    @JvmField
    var petNo: String? = null

    override fun getBindingView(): View {
        binding = YyActivityCertPetAnnualSurverLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int = R.layout.yy_activity_cert_pet_annual_surver_layout

    /**
     * Unregistering before super stops the subscriber registered in initView from getting events
     * once the screen is destroyed.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Any InfoCommitSuccessEvent posted on the default bus closes this screen on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: InfoCommitSuccessEvent) {
        finish()
    }

    override fun initView() {
        // Fills petNo from the intent extras. Only initData and submit read petNo.
        ARouter.getInstance().inject(this)
        EventBus.getDefault().register(this)
        binding.titbar.setTitle("提交年检申请")
        initListener()
        getDialogHintMsg()
    }

    private fun getDialogHintMsg() {
        //type=22免疫证提示
        val copywritingModel = CopywritingModel()
        copywritingModel.setOpenCityId(LocalData.loginUser.cityId)
        copywritingModel.setType(22)
        RestUtil.getZcbPointApi(this)
            .copywritingInfo(copywritingModel,
                object : RestCallback<CopywritingDto>() {
                    override fun success(t: CopywritingDto?) {
                        t?.let {
                            // An empty server title is replaced with a default label. A null
                            // response sets empty title and content instead.
                            if (it.getTitle().isEmpty()) {
                                it.setTitle("免疫证提示")
                            }
                            binding.lfiuMyz.setDialogMsg(it.title, it.content, 1)

                        } ?: binding.lfiuMyz.setDialogMsg("", "", 1)
                    }

                    override fun error(code: String?, errorMsg: String?) {
                        ToastUtils.toast(errorMsg)
                    }

                })
    }

    private fun initListener() {
        // The numeric arguments are passed through to the layout. The code it later hands to
        // upload travels with the bytes and comes back with the upload result.
        binding.lfiuMyz.setImageUploadListener(101, 107, null, object :
            LableFixedImageUploadLayout.ImageUploadListener {
            override fun upload(buf: ByteArray?, code: Int) {
                // A null buffer is ignored, so nothing is uploaded for it.
                buf?.apply {
                    putImageMethod(buf, code)
                }
            }

            // The loading indicator covers image compression and is cleared in endCompress.
            override fun startCompress() {
                showLoading()
            }

            override fun endCompress() {
                stopLoading()
            }
        })

        binding.lfiuPetPhoto.setImageUploadListener(102, 103, 104, object :
            LableFixedImageUploadLayout.ImageUploadListener {
            override fun upload(buf: ByteArray?, code: Int) {
                buf?.apply {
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
        // Opens breed selection through ZCBRouter and passes this activity so it can receive the
        // result.
        binding.tvDogType.setOnClickListener {
            ZCBRouter.toSelectBreedUIForResult(this)
        }


        binding.btOne.clickWithTrigger{
            submit()
        }
    }

    override fun initData() {
        petNo?.apply {
            getPetInfo(this)
        }

    }

    /**
     * 获取宠物信息
     * @param petNo String?
     */
    private fun getPetInfo(petNo: String?) {
        // A null petNo returns early. Only success is overridden, so request failures take
        // RestCallback's own error handling.
        petNo ?: return
        val info = InformationModel()
        info.setPetNo(petNo)
        RestUtil.getZcbPointApi(this)
            .petInfo(info
            ,object : RestCallback<InformationDto>() {
                override fun success(t: InformationDto?) {
                    t?.apply {
                        setPetInfo(this)
                    }
                }
            })
    }

    /**
     * 显示宠物信息
     * @param t InformationDto
     */
    private fun setPetInfo(t: InformationDto) {
        binding.etNickname.setText(t.nickname)
        // A breed of 0 or below leaves the field unchanged. Breed 121 shows the free-text
        // breedOther, and any other value indexes breedList, so breed 5 shows breedList[5].
        if (t.breed > 0) {
            if (121 == t.breed) {
                binding.tvDogType.setText(t.breedOther)
            } else {
                binding.tvDogType.setText(PetStrUtils.getInstances().breedList[t.breed])
            }
        }
    }

    private fun submit() {
        val model = PetAnnualSurveyAddModel()
        model.petNo = petNo
        // A null image list counts as size 0, so fewer than three entries fails here before any
        // per-slot check.
        if ((binding.lfiuPetPhoto.imgsDatas?.size ?: 0) < 3) {
            ToastUtils.toast("请上传犬只照片")
            return
        }
        //根据上传图片顺序确定上传判断
      binding.lfiuPetPhoto.imgsDatas?.forEachIndexed { index, dto ->
          if (index == 0) {
              if (dto.id == null && dto.fullPath == null) {
                  ToastUtils.toast("请上传犬只照片")
                  return
              }else{
                  model.photoLeft = dto.id
              }
          }
          if (index == 1) {
              if (dto.id == null && dto.fullPath == null) {
                  ToastUtils.toast("请上传犬只照片")
                  return
              }else{
                  model.photoFront = dto.id
              }
          }
          if (index == 2) {
              if (dto.id == null && dto.fullPath == null) {
                  ToastUtils.toast("请上传犬只照片")
                  return
              }else{
                  model.photoRight = dto.id
              }
          }
      }

        if (binding.lfiuMyz.imgsDatas?.size == 0) {
            ToastUtils.toast("请上传免疫证照片")
            return
        }else{
            // Starting with an empty string lets the loop below tell the first id apart from later
            // ones.
            model.photoQuarantine = ""
        }
        // 免疫证图片 id 以 ":::" 拼接
        binding.lfiuMyz.imgsDatas?.forEachIndexed { index, any ->
            var dto: PutImageDto? = any as PutImageDto?
                if(dto?.fullPath!=null){
                    if (!model.photoQuarantine.isNullOrEmpty()) {
                        model.photoQuarantine = "${model.photoQuarantine}:::${dto?.id}"
                    } else {
                        model.photoQuarantine = "${model.photoQuarantine}${dto?.id}"
                    }
                }
        }

        // Logs the full request model as JSON before sending.
        LogUtil.e(Gson().toJson(model))
        // start and stop wrap the request in the loading indicator. On success, a
        // ChangeRecordSubmitSuccess event is posted before the screen closes.
        RestUtil.getPolicePointApi(this@YYCertPetAnnualSurveyActivity)
            .petAnnualSurveyAdd(model,
                object : RestCallback<String?>() {
                    override fun start() {
                        showLoading()
                    }

                    override fun stop() {
                        stopLoading()
                    }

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
     * Every result goes to both upload layouts, whatever the request code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        binding.lfiuMyz.onActivityResult(requestCode, resultCode, data)
        binding.lfiuPetPhoto.onActivityResult(requestCode, resultCode, data)
    }

    private fun putImageMethod(bitmapByte: ByteArray, code: Int) {
        // NO_WRAP keeps the base64 text on one line, with no newline characters in the request
        // body.
        val base64 = Base64.encodeToString(
            bitmapByte,
            Base64.NO_WRAP
        )
        val putImageModel = PutImageModel()
        putImageModel.setFileBase64(base64)
        putImageModel.setSuffix("jpeg")
        RestUtil.getPolicePointApi(this)
            .uploadImg(putImageModel,
                object : RestCallback<PutImageDto?>() {
                    // The response goes to both layouts along with the original code. A null
                    // response is dropped.
                    override fun success(t: PutImageDto?) {
                        t?.apply {
                            binding.lfiuMyz.onUploadSuccess(this, code)
                            binding.lfiuPetPhoto.onUploadSuccess(this, code)
                        }
                    }

                    // Shows the error text, or an empty string if it is null, and then runs
                    // RestCallback's default error handling.
                    override fun error(code: String?, errorMsg: String?) {
                        ToastUtils.toast(errorMsg ?: "")
                        super.error(code, errorMsg)
                    }
                })

    }
}
