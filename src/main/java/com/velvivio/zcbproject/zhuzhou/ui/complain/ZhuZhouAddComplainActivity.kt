/*
 * Lets a user file a report about a dog: a required description and address, an optional breed and
 * district, and up to three images or one video. initData loads the district list, filling both
 * the raw area list and the name list; the choice dialog, the district label and getSelectAreaId
 * all read these lists through selectPosition. Tapping submit validates the text and builds a
 * fresh ComplaintRecordModel. When media is attached it is uploaded first, and each upload
 * callback writes its URLs into that same model before calling apiSubmit, so the report is sent
 * only after the media fields are filled.
 */
package com.velvivio.zcbproject.zhuzhou.ui.complain

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.Base64
import android.view.View

import androidx.core.content.ContextCompat

import cn.zalritra.restlib.RestCallback

import com.velvivio.lbpet.base.BaseConstants
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.CommBaseApplication
import com.velvivio.lbpet.base.dto.AreaDto
import com.velvivio.lbpet.base.dto.GetAreaListModel
import com.velvivio.lbpet.base.dto.PutImageDto
import com.velvivio.lbpet.base.model.ApiResultModel
import com.velvivio.lbpet.base.model.ComplaintRecordModel
import com.velvivio.lbpet.base.model.ContentImgListBean
import com.velvivio.lbpet.base.model.PutImageModel
import com.velvivio.lbpet.base.model.UploadResultModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.router.operation.OperationRouter
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.lbpet.base.widgets.imagepicker.ImageSelectLayout
import com.velvivio.lbpet.component.shortvideo.OnTranscodeListener
import com.velvivio.lbpet.component.shortvideo.ShortVideoTranscodeManager
import com.velvivio.lbpet.component.shortvideo.utils.ExtractVideoInfoUtil
import com.velvivio.lbpet.component.shortvideo.utils.FileUtil
import com.velvivio.lbpet.component.shortvideo.utils.VideoUtil
import com.velvivio.zcbproject.zhuzhou.R
import com.velvivio.zcbproject.zhuzhou.databinding.ZhuzhouActivityAddComplainBinding
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.common.helper.ChooseDialogHelper
import com.velvivio.zcj_common_libs.upload.UploadManager
import com.velvivio.zcj_common_libs.utils.LogUtil

import java.io.File
import java.util.ArrayList

import kotlin.text.trim

class ZhuZhouAddComplainActivity : CommBaseActivity() {

    //区县列表
    val areaStrList = arrayListOf<String>()

    /**
     * Every district returned by the server, including ones without a name; areaStrList holds only
     * the named ones in the same order, which is why getSelectAreaId filters before indexing.
     */
    var areaDtoList: ArrayList<AreaDto> = arrayListOf()
    /**
     * Character limit for the description, used by both the live counter and the length check in
     * submit.
     */
    val maxLengthOfText: Int
        get() = 200
    /**
     * Index into areaStrList of the chosen district; doSelectArea resets it to 0 when it falls
     * outside the list, so the first district is the default.
     */
    private var selectPosition = 0

    private lateinit var binding:ZhuzhouActivityAddComplainBinding

    private lateinit var mContext: Context

    var cityId = 0

    // 上传状态
    var isUploading = false

    val REQUEST_CODE_PICK_IMAGE = 10003

    private var longitude: Double? = null
    private var latitude: Double? = null

    /**
     * 狗狗品种id
     */
    private var breed: Int = -1
    /**
     * Display name of the chosen breed, sent as breedOther only when breed is positive.
     */
    private var breedName: String? = null

    /**
     * Report being built; submit replaces it with a new instance on each attempt, and the upload
     * callbacks fill in media fields before apiSubmit sends it.
     */
    private var model = ComplaintRecordModel()

    /**
     * Inflates the view binding that every other method uses to reach the views.
     */
    override fun getBindingView(): View {
        binding = ZhuzhouActivityAddComplainBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.zhuzhou_activity_add_complain
    }

    /**
     * Breed selection comes back through onActivityResult, while district selection is handled by
     * selectArea and its dialog callback.
     */
    override fun initView() {

        mContext = this

        binding.titleBar.setTitle("我要举报")

        binding.imageSelectLayout?.maxCount = 3
        binding.imageSelectLayout.setData(arrayListOf<com.ypx.imagepicker.bean.ImageItem>())
        binding.imageSelectLayout?.setOnViewClickListener(object : ImageSelectLayout.OnViewClickListener {
            override fun onRefresh(isVideo: Boolean) {
            }

            override fun onDelete(position: Int) {
            }

        })


        binding.llSelectPetBreed.clickWithTrigger {
            OperationRouter.toSelectDogBreed(this)
        }

        binding.llSelectArea.clickWithTrigger {
            selectArea()
        }

        binding.mEtDesc?.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Recounts after every edit, so the counter turns red as soon as the text passes the
            // limit.
            override fun afterTextChanged(s: Editable?) {
                updateContentCountHint()
            }

        })
        binding.tvSubmit.clickWithTrigger {
            submit()
        }

    }

    /**
     * 选择区县
     */
    private fun selectArea(){
        ChooseDialogHelper.getInstances().singleChoose(selectPosition+1,this,areaStrList)
        // The chosen index is written to selectPosition, and doSelectArea then range-checks it and
        // updates the label.
        ChooseDialogHelper.getInstances().getResult { _, index ->
            selectPosition = index
            // 区县
            doSelectArea()
        }
    }

    /**
     * 处理选择区县
     */
    private fun doSelectArea(){
        // An out-of-range index falls back to the first district; for example, index 5 with three
        // districts becomes 0.
        if(selectPosition < 0 || selectPosition >= areaStrList.size){
            selectPosition = 0
        }
        // With no districts the label is left as it was, though selectPosition has already been
        // reset to 0.
        if(areaStrList.isEmpty()){
            return
        }
        binding.tvArea.text = areaStrList[selectPosition]
    }

    override fun initData() {
        getAreaList()
    }

    /**
     * getAreaList
     */
    private fun getAreaList() {
        // The district list is limited to the city of the logged-in user.
        val model = GetAreaListModel(LocalData.getLoginUser().cityId)
        RestUtil.getPolicePointApi(this)
            .getAreaList(model, object : RestCallback<List<AreaDto>>(){
                // On failure both lists keep their previous contents, so on first load they stay
                // empty.
                override fun error(code: String?, errorMsg: String?) {
                    super.error(code, errorMsg)
                }

                override fun success(areaList: List<AreaDto>?) {

                    // Both lists are rebuilt from scratch, so repeated loads don't duplicate
                    // entries.
                    areaDtoList.clear()
                    areaList?.forEach {
                        areaDtoList.add(it)
                    }

                    areaStrList.clear()
                    areaDtoList?.forEach {
                        // Nameless districts are left out of the names but kept in areaDtoList;
                        // getSelectAreaId applies the same filter to keep indexes aligned.
                        if (null != it.name) {
                            areaStrList.add(it.name)


                        }
                    }

                    // Shows the district at the current index, which is the first one after the
                    // initial load.
                    doSelectArea()
                }
            })
    }


    private fun submit() {
        // The length check uses the trimmed text, so 198 characters plus surrounding spaces still
        // passes, while the counter counts the untrimmed text.
        val desCribe = binding.mEtDesc.text.toString().trim()
        if (TextUtils.isEmpty(desCribe)) {
            ToastUtils.showToast("请填写犬只违法情况描述!")
            return
        }
        if (desCribe.length > maxLengthOfText) {
            ToastUtils.showToast("输入超长")
            return
        }

        // The address isn't trimmed, so a value made only of spaces passes this check.
        val address = binding.etAddress.text.toString()
        if (TextUtils.isEmpty(address)) {
            ToastUtils.showToast("请填写地址")
            return
        }


        model = ComplaintRecordModel()
        model.description = desCribe

        // Breed starts at -1 and becomes 0 when the breed extra is missing, so only a positive id
        // is sent.
        if (breed > 0) {
            model.breed = breed
            model.breedOther = breedName
        }

        // 0 means no named district matched selectPosition.
        model.districtId = getSelectAreaId()
        model.address = address


        if (binding.imageSelectLayout.getImageUrls().isNotEmpty()) {
            upload()
        }else{
            apiSubmit()
        }

    }

    /**
     * 上传视频/图片
     */
    private fun upload() {
        // apiSubmit's error handler and the failure callbacks of the image and transcode paths
        // call stopLoading; on success the activity finishes.
        showLoading()
        // 是视频
        if (binding.imageSelectLayout.isVideo()) {
            // A video selection is treated as one item, so only the first path is used.
            val videPath: String = binding.imageSelectLayout.getImageUrls()[0]
            processVideo(videPath)
        } else { // 图片
            val picList: List<String> = binding.imageSelectLayout.getImageUrls() as List<String>
            processImages(picList)
        }
    }

    /**
     * 上传多张图片
     */
    private fun processImages(images: List<String>) {
        // All images go in one multipart request under the key file, as a list of File objects.
        val url = BaseConstants.ZCB_API_BASE + "zcb-file/common/files/uploadCosFileList"
        val paramsMap = mutableMapOf<String, Any>()
        val fileList = arrayListOf<File>()
        for (image in images) {
            fileList.add(File(image))
        }
        paramsMap["file"] = fileList
        UploadManager.getInstance()
            .upload(url, paramsMap, object : UploadManager.UploadCallback<ApiResultModel<List<UploadResultModel>>>(){
                override fun success(result: ApiResultModel<List<UploadResultModel>>) {
                    LogUtil.d("complain success response:$result  onThread:${Thread.currentThread().name}")
                    try {
                        val uploadList = result.data
                        // Only code 200 with data counts as success; each returned item becomes an
                        // image entry with its URL, width and height, kept in returned order.
                        if (result.code == 200 && uploadList != null){
                            val contentImgList = arrayListOf<ContentImgListBean>()
                            for (datum in uploadList) {
                                contentImgList.add(ContentImgListBean(datum.url,datum.width,datum.height))
                            }
                            model.contentImgList  = contentImgList
                            apiSubmit()
                        }else{
                            stopLoading()
                            ToastUtils.showToast("图片上传失败")
                        }

                    } catch (e: Exception) {
                        ToastUtils.showToast("图片上传失败")
                        e.printStackTrace()

                    }
                }

                override fun error(code: String?, errorMsg: String?) {
                    LogUtil.d("complain error code:${code}  errorMsg:$errorMsg onThread:${Thread.currentThread().name}")
                    stopLoading()
                    ToastUtils.showToast("图片上传失败")
                }

                override fun onProgress(total: Long, current: Long) {
                    LogUtil.d("complain onProgress  total:${total} current:${current}  onThread:${Thread.currentThread().name}")
                }
            })
    }

    /**
     * 处理本地视频
     * 转码、查询视频相关信息,拿到封面图,等等。。。。等信息都回调回来后，再组装提交信息
     */
    private fun processVideo(videoPath: String) {
        val extractVideoInfoUtil = ExtractVideoInfoUtil(videoPath)
        LogUtil.d("addComplain videoPath:${videoPath}")
        // The first frame is saved as the cover, and its shape picks the display type: a 1920x1080
        // frame gives 1, a square or portrait frame gives 2.
        val bitmap = extractVideoInfoUtil.extractFrame() //获取本地视频第一针图片
        val videoCover = FileUtil.saveBitmap(
            "small_video",
            bitmap
        )
        model.videoThumb = videoCover
        if (bitmap.width > bitmap.height) {
            model.videoDisplayType = 1
        } else {
            model.videoDisplayType = 2
        }
        LogUtil.d("videoDisplayType:${model.videoDisplayType}")

        // A non-zero rotation sends the video through transcoding first; an unrotated video is
        // uploaded as is, with flag 1.
        if (extractVideoInfoUtil.videoDegree != 0){
            transcodeVideo(videoPath)
        }else{
            uploadVideo(videoPath,1)
        }

    }


    /**
     * 转码
     */
    private fun transcodeVideo(videoPath: String) {
        // Transcoded output always goes to the same file name in the trimmed-video directory, so
        // each run writes to one path.
        val context = CommBaseApplication.getInstance()
        val transcoder =  ShortVideoTranscodeManager.getInstantce(
            context,
            videoPath,
            VideoUtil.getTrimmedVideoDir(context, "small_video")
                .toString() + File.separator + "compress_to_upload_complian.mp4"
        )
        transcoder.setOnTranscodeListener(object : OnTranscodeListener {
            // The transcoded file is uploaded with flag 2.
            override fun onSaveVideoSuccess(destPath: String) {
                uploadVideo(destPath,2)
            }

            override fun onProgressUpdate(percent: Float) {
                LogUtil.d("complain onProgress  percent:${percent} onThread:${Thread.currentThread().name}")
            }

            // Failure and cancel both end the flow without submitting the report.
            override fun onSaveVideoFailed(errorCode: Int) {
                stopLoading()
                ToastUtils.showToast("视频处理失败")
            }

            override fun onSaveVideoCanceled() {
                stopLoading()
                ToastUtils.showToast("视频处理失败")
            }

            override fun onStartTranscode() {
            }

        })
        transcoder.doTranscode()
    }


    /**
     * Maps selectPosition back to a district id by applying the same name filter used to build
     * areaStrList. For example, with [id 5 unnamed, id 7 named] and index 0 the result is 7; an
     * index outside the named list gives 0.
     */
    private fun getSelectAreaId(): Int {
        if (areaDtoList == null) {
            return 0
        }
        val namedAreas = areaDtoList.filter { null != it.name }
        if (selectPosition >= 0 && selectPosition < namedAreas.size) {
            return namedAreas[selectPosition].id
        }
        return 0
    }

    /**
     * 更新文字个数
     */
    protected fun updateContentCountHint() {
        // Counts the raw editor text, spaces included.
        val text = binding.mEtDesc?.text ?: ""
        val textCountStr = text.length
        val showStr = textCountStr.toString() + "/" + maxLengthOfText
        val showStrSpan = SpannableString(showStr)
        // Over the limit, only the count digits turn red: 205 characters shows "205/200" with the
        // first three characters colored.
        if (textCountStr > maxLengthOfText) {
            val length = textCountStr.toString().length
            showStrSpan.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.ml_red)),
                0,
                length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        }

        binding.tvDescCount.text = showStrSpan
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 选择犬只品种
        if (1004 == requestCode && data != null) {
            breed = data.getIntExtra("select_pet_breed", 0)
            breedName = data.getStringExtra("select_pet_breed_name")
            binding.tvPetBreed.text = breedName
        }
    }


    /**
     * 上传视频
     * @param percentFlag 1 原视频直接上传，2 转码后上传
     */
    private fun uploadVideo(videoPath: String,percentFlag:Int) {
        // Sends one file under the key file, unlike the list endpoint used for images; percentFlag
        // appears only in the progress log.
        val url = BaseConstants.ZCB_API_BASE + "zcb-file/common/files/uploadCosFile"
        val paramsMap = mutableMapOf<String, Any>()
        val file = File(videoPath)
        paramsMap["file"] = file
        UploadManager.getInstance()
            .upload(url, paramsMap, object : UploadManager.UploadCallback<ApiResultModel<UploadResultModel>>(){
                override fun success(result: ApiResultModel<UploadResultModel>) {
                    LogUtil.d("complain success response:$result  onThread:${Thread.currentThread().name}")
                    try {
                        val uploadResult = result.data
                        if (result.code == 200 && uploadResult != null){
                            model.coverUrlSmall = uploadResult.thumbnailUrl
                            model.video = uploadResult.url
                            // The server's video size replaces the display type guessed from the
                            // cover frame, using the same rule: wider than tall gives 1, otherwise
                            // 2.
                            model.videoDisplayType = if (uploadResult.width > uploadResult.height){
                                1
                            }else{
                                2
                            }
                            apiSubmit()
                        }else{
                            ToastUtils.showToast("视频上传失败")
                        }

                    } catch (e: Exception) {
                        ToastUtils.showToast("视频上传失败")
                        e.printStackTrace()

                    }
                }

                override fun error(code: String?, errorMsg: String?) {
                    LogUtil.d("complain error code:${code}  errorMsg:$errorMsg onThread:${Thread.currentThread().name}")
                    ToastUtils.showToast("视频上传失败")
                }

                override fun onProgress(total: Long, current: Long) {
                    LogUtil.d("complain onProgress  total:${total} current:${current} percentFlag:${percentFlag} onThread:${Thread.currentThread().name}")
                }
            })
    }


    private fun apiSubmit(){
        RestUtil
            .getPolicePointApi(mContext)
            .complaintRecordSubmit(model,object : RestCallback<String>(){
                override fun error(code: String?, errorMsg: String?) {
                    // The server message is shown only when non-empty, and loading closes either
                    // way so the user can retry.
                    if (!TextUtils.isEmpty(errorMsg)) {
                        ToastUtils.showToast(errorMsg ?: "")
                    }
                    stopLoading()

                }

                override fun success(t: String?) {
                    // Closing the screen on success also discards the form state.
                    finish()
                    ToastUtils.showToast("添加成功")
                }
            })
    }



    /**
     * Sends a single image as Base64 without line breaks, labeled jpeg; isUploading stays true
     * from the call until either callback clears it.
     */
    private fun putImageMethod(imagePath: String, bitmapByte: ByteArray, code: Int) {
        isUploading = true
        val string: String = Base64.encodeToString(bitmapByte, Base64.NO_WRAP)
        val model = PutImageModel()
        model.setFileBase64(string);
        model.setSuffix("jpeg");

        RestUtil.getZcbPointApi(mContext).uploadImg(model, object : RestCallback<PutImageDto>(){

            override fun error(code: String?, errorMsg: String?) {
                stopLoading()
                isUploading = false
                ToastUtils.toast("上传失败，请稍后再试!")
            }

            override fun success(t: PutImageDto?) {
                stopLoading()
                isUploading = false
            }

        })
    }

}
