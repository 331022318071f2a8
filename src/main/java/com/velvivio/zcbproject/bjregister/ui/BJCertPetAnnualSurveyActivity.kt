/*
 * Collects annual-inspection data for one pet and submits it. initView injects petNo, registers
 * with EventBus, wires the two image upload layouts, the breed picker and the submit button, and
 * requests the certificate hint text. initData loads the pet's stored record to fill nickname and
 * breed, which needs petNo already injected. Each picked image is Base64-encoded and uploaded, and
 * the reply is offered to both upload layouts. submitSurvey checks the photos, builds a
 * PetAnnualSurveyAddModel, posts ChangeRecordSubmitSuccess on success and closes; an
 * InfoCommitSuccessEvent also closes the screen.
 */
package com.velvivio.zcbproject.bjregister.ui

import com.velvivio.lbpet.base.router.zcb.ZCBRouter
import android.content.Intent
import android.util.Base64
import android.widget.Button
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.dto.CopywritingDto
import com.velvivio.lbpet.base.dto.InformationDto
import com.velvivio.lbpet.base.dto.PutImageDto
import com.velvivio.lbpet.base.event.ChangeRecordSubmitSuccess
import com.velvivio.lbpet.base.event.InfoCommitSuccessEvent
import com.velvivio.lbpet.base.model.CopywritingModel
import com.velvivio.lbpet.base.model.InformationModel
import com.velvivio.lbpet.base.model.PetAnnualSurveyAddModel
import com.velvivio.lbpet.base.model.PutImageModel
import com.velvivio.lbpet.base.utils.PetStrUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.lbpet.base.widgets.LableFixedImageUploadLayout
import com.velvivio.lbpet.base.widgets.LableValueLayout
import com.velvivio.zcbproject.bjregister.R
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.utils.LogUtils
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

/**
 * 提交年检信息
 */
@Route(path = "/bj/cert/CertPetAnnualSurvey")
class BJCertPetAnnualSurveyActivity : CommBaseActivity() {

    /**
     * Filled from the "petNo" extra by ARouter.inject in initViews; if the extra is absent it
     * stays null and loadInformation sends nothing.
     */
    @JvmField
    @Autowired(name = "petNo")
    var petNo:String?=null

    private fun loadCopywriting(){
        //获取免疫证提示文案
        val model = CopywritingModel()
        model.openCityId = LocalData.getLoginUser().cityId
        // The hint text is requested with type 22 for the logged-in user's city.
        model.type = 22
        RestUtil.getZcbPointApi(this@BJCertPetAnnualSurveyActivity).copywritingInfo(model,
            object : RestCallback<CopywritingDto?>() {
                override fun error(code: String?, msg: String?) {
                    ToastUtils.showToast(msg)
                }

                override fun success(dto: CopywritingDto?) {
                    if (dto != null) {
                        // An empty title is replaced by the default heading so the dialog is never
                        // shown without one.
                        if (dto.title!!.isEmpty()){
                            dto.title="免疫证提示"
                        }
                        findViewById<LableFixedImageUploadLayout>(R.id.lfiuMyz).setDialogMsg(
                            dto.title!!,
                            dto.content,
                            1
                        )

                        // Returning here skips the fallback below, which clears the dialog to an
                        // empty title and content when the reply is null.
                        return
                    }

                    findViewById<LableFixedImageUploadLayout>(R.id.lfiuMyz).setDialogMsg(
                       "",
                        "",
                        1
                    )
                }

            })

    }

    /**
     * Without a petNo no request is made; only success is overridden, so a failed lookup leaves
     * the form unfilled.
     */
    private fun loadInformation(petNo:String?){
        if (petNo==null){
            return
        }
        //获取原来的爱犬信息
        var model= InformationModel()
        model.petNo=petNo
        RestUtil.getPolicePointApi(this).petInfo(model,object :RestCallback<InformationDto>(){
            override fun success(dto: InformationDto?) {
                dto?.let {
                    fillInformation(dto)
                }
            }

        })

    }

    private fun initUploadLayouts() {
        val myzLayout =
            findViewById<LableFixedImageUploadLayout>(R.id.lfiuMyz)

        //免疫证的照片，只存储id
        myzLayout.setImageUploadListener(101, 107, null, object : LableFixedImageUploadLayout.ImageUploadListener {
            // Compression start and end toggle the loading indicator for both upload layouts.
            override fun startCompress() {
                showLoading()
            }

            override fun endCompress() {
                stopLoading()
            }

            // Null image data is dropped, so no upload is started for it.
            override fun upload(byteData: ByteArray?, index: Int) {
                byteData?.let {
                    uploadImage(byteData, index)
                }
            }

        })


        //爱犬全身照三张照片
        val bodyPhotoLayout =
            findViewById<LableFixedImageUploadLayout>(R.id.lfiuPetPhoto)


        bodyPhotoLayout.setImageUploadListener(102, 103, 104, object : LableFixedImageUploadLayout.ImageUploadListener {
            override fun startCompress() {
                showLoading()
            }

            override fun endCompress() {
                stopLoading()
            }

            override fun upload(byteData: ByteArray?, index: Int) {
                byteData?.let {
                    uploadImage(byteData, index)
                }
            }

        })


        findViewById<LableValueLayout>(R.id.tvDogType).setOnClickListener {
            //打开犬种列表
            ZCBRouter.toSelectBreedUIForResult(this@BJCertPetAnnualSurveyActivity)
        }


        findViewById<Button>(R.id.btOne).clickWithTrigger {
            submitSurvey()
        }

    }

    private fun uploadImage(byteData: ByteArray, index: Int) {
        //Base64.NO_WRAP不要进行换行
        val base64: String = Base64.encodeToString(byteData, Base64.NO_WRAP)
        val model = PutImageModel()
        model.fileBase64 = base64
        // The suffix is sent as jpeg for every upload.
        model.suffix = "jpeg"
        RestUtil.getPolicePointApi(this@BJCertPetAnnualSurveyActivity).uploadImg(model,
            object : RestCallback<PutImageDto?>() {
                override fun error(code: String?, msg: String?) {
                    ToastUtils.showToast(msg?:"")
                    // The message is shown first, then the base error handling still runs.
                    super.error(code, msg)
                }

                override fun success(dto: PutImageDto?) {
                    //上传成功之后,这个界面涉及到2个上传，必须实现返回给相对应的上传界面
                    if (dto != null) {
                        val MyzLayout =
                            findViewById<LableFixedImageUploadLayout>(R.id.lfiuMyz)

                        // This callback does not record which layout started the upload, so the
                        // reply goes to both layouts with the same index and each layout's
                        // onUploadSuccess decides what to do with it.
                        MyzLayout.onUploadSuccess(dto, index)

                        //爱犬的照片
                        val bodyPhotoLayout =
                            findViewById<LableFixedImageUploadLayout>(R.id.lfiuPetPhoto)

                        bodyPhotoLayout.onUploadSuccess(dto, index)

                    }
                }

            })

    }

    private fun fillInformation(dto: InformationDto?) {

        //昵称
        findViewById<LableValueLayout>(R.id.etNickname).setText(dto?.nickname)

        //犬种
        if (dto!!.breed>0){//如果0 则不处理
            (if ( 121 == dto.breed) {
                //选择其他需要自定义犬种
                findViewById<LableValueLayout>(R.id.tvDogType).setText(dto.breedOther)
            } else {
                // Any breed above 0 other than 121 is shown as the breedList entry for that
                // number; for example, breed 5 shows breedList.get(5).
                findViewById<LableValueLayout>(R.id.tvDogType).setText(PetStrUtils.getInstances().breedList.get(dto.breed))
            });
        }



    }

    private fun submitSurvey() {
        var model= PetAnnualSurveyAddModel()
        model.petNo=petNo
        // A null photo list counts as zero, so fewer than three photos stops submission before any
        // request.
        if ((findViewById<LableFixedImageUploadLayout>(R.id.lfiuPetPhoto).imgsDatas?.size ?: 0) < 3) {
            ToastUtils.showToast("请上传犬只照片");
            return
        }
        // Only indices 0, 1 and 2 are used, mapped to left, front and right. A slot with neither
        // id nor fullPath aborts the whole submission, because forEachIndexed is inline and return
        // leaves submitSurvey.
        findViewById<LableFixedImageUploadLayout>(R.id.lfiuPetPhoto).imgsDatas?.forEachIndexed { index, putImageDto ->

            if (index==0){
                if (putImageDto.id == null && putImageDto.fullPath==null ) {
                    ToastUtils.showToast("请上传犬只照片");
                    return
                }
                model.photoLeft = putImageDto.id
            }

            if (index==1){
                if (putImageDto.id == null && putImageDto.fullPath==null) {
                    ToastUtils.showToast("请上传犬只照片");
                    return;
                }
                model.photoFront = putImageDto.id
            }

            if (index==2){
                if (putImageDto.id == null &&putImageDto.fullPath==null ) {
                    ToastUtils.showToast("请上传犬只照片");
                    return;
                }
                model.photoRight = putImageDto.id
            }

        }

        // Only an empty certificate list is rejected here; a null list passes this check.
        findViewById<LableFixedImageUploadLayout>(R.id.lfiuMyz).imgsDatas?.let {
            if (it.size==0){
                ToastUtils.showToast("请上传免疫证照片");
                return
            }
        }

        // photoQuarantine collects the ids of certificate images that have a fullPath, joined by
        // ":::"; ids a and b give "a:::b", and images without fullPath are skipped.
        model.photoQuarantine = "";
        findViewById<LableFixedImageUploadLayout>(R.id.lfiuMyz).imgsDatas?.forEachIndexed { index, putImageDto ->

                if(putImageDto?.fullPath != null) {
                    if (model.photoQuarantine.isNullOrEmpty()) {
                        model.photoQuarantine = model.photoQuarantine + putImageDto.id
                    }else{
                        model.photoQuarantine=model.photoQuarantine+":::"+putImageDto?.id
                    }
                }
        }


        // The request body is logged as JSON before it is sent.
        LogUtils.print(Gson().toJson(model))

        // start and stop wrap the request with the loading indicator; errors only show the server
        // message.
        RestUtil.getPolicePointApi(this).petAnnualSurveyAdd(model,object :RestCallback<String>(){
            override fun error(code: String?, msg: String?) {
                ToastUtils.showToast(msg)
            }

            override fun stop() {
                stopLoading()
            }

            override fun start() {
                showLoading()
            }

            override fun success(t: String?) {
                ToastUtils.showToast("信息已提交")

                var mEventBus = EventBus.getDefault()
                // ChangeRecordSubmitSuccess is posted before finish, so subscribers receive it
                // while this activity still exists.
                mEventBus.post(ChangeRecordSubmitSuccess())
                finish()
            }

        })


    }

    /**
     * Loads the stored record only; the hint text and upload setup are started from initView.
     */
    override fun initData() {

        //初始化数据
        //加载原来的爱犬信息
        loadInformation(petNo)


    }

    override fun getLayoutId(): Int {
        return R.layout.bj_activity_cert_pet_annual_surver_layout
    }

    override fun initView() {
        // Injection must come before anything reads petNo; the EventBus registration below is
        // undone in onDestroy.
        ARouter.getInstance().inject(this)

        EventBus.getDefault().register(this)

        //title
        val titbar: CustomTitleBar = findViewById<CustomTitleBar>(R.id.titbar)
        titbar.setTitle("提交年检申请")

        //定制化两个上传布局
        initUploadLayouts()

        //免疫证提示文案
        loadCopywriting()


    }

    /**
     * Every result is forwarded unfiltered to both upload layouts.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        super.onActivityResult(requestCode, resultCode, data)

        findViewById<LableFixedImageUploadLayout>(R.id.lfiuMyz).onActivityResult(requestCode, resultCode, data)
        findViewById<LableFixedImageUploadLayout>(R.id.lfiuPetPhoto).onActivityResult(requestCode, resultCode, data)


    }

    /**
     * Any InfoCommitSuccessEvent closes this screen, delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: InfoCommitSuccessEvent) {
        finish()

    }


    override fun onDestroy() {
        // Unregistering before super.onDestroy stops events from reaching a destroyed activity.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

}
