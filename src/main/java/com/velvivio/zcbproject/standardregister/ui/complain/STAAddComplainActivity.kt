/*
 * Collects a dog-violation report and sends it to the server: a description, an optional breed, a
 * district, an address, and up to three images or one video. initData loads the districts for the
 * logged-in user's city, and the chosen index is shared by the name list and the area list. submit
 * validates the input and builds a new model, then either sends it at once or uploads media first.
 * With media, the upload callbacks write the file URLs into that same model and then call
 * apiSubmit. A video gets a local thumbnail and is transcoded first when it carries a rotation.
 */
package com.velvivio.zcbproject.standardregister.ui.complain

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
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
import com.velvivio.zcbproject.standardregister.R
import com.velvivio.zcbproject.standardregister.databinding.StaActivityAddComplainBinding
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.common.helper.ChooseDialogHelper
import com.velvivio.zcj_common_libs.upload.UploadManager
import com.velvivio.zcj_common_libs.utils.LogUtil
import java.io.File

/**
 * 标准版本 - 添加举报页面
 */
class STAAddComplainActivity : CommBaseActivity() {
    
    /**
     * Assigned first in initView, before the text watcher is added, because updateContentCountHint
     * and apiSubmit read it.
     */
    private lateinit var mContext: Context
    private lateinit var binding: StaActivityAddComplainBinding
    /**
     * Stays -1 until a breed comes back in onActivityResult; submit copies breed and breedName
     * only when breed > 0, so both -1 and the result default of 0 leave them out.
     */
    private var breed: Int = -1
    private var breedName: String? = null
    /**
     * One index shared by areaStrList and areaDtoList; doSelectArea resets it to 0 when it falls
     * outside the list.
     */
    private var selectPosition = 0
    val areaStrList = arrayListOf<String>()
    var areaDtoList = arrayListOf<AreaDto>()
    /**
     * Replaced by a new instance on every submit; the upload and transcode callbacks later fill
     * its media fields before apiSubmit sends it.
     */
    private var model = ComplaintRecordModel()
    
    /**
     * Written only by putImageMethod: true while its request runs, false after either callback.
     */
    var isUploading = false
    private var latitude: Double? = null
    private var longitude: Double? = null
    val REQUEST_CODE_PICK_IMAGE = 10003
    var cityId = 0
    
    override fun getLayoutId(): Int = R.layout.sta_activity_add_complain
    
    override fun getBindingView(): View {
        binding = StaActivityAddComplainBinding.inflate(layoutInflater)
        return binding.root
    }
    
    override fun initView() {
        mContext = this
        
        binding.titleBar.setTitle("我要举报")
        
        // Caps the picker at three items; for a video, only the first URL is used in upload.
        binding.imageSelectLayout.maxCount = 3
        binding.imageSelectLayout.setData(ArrayList<com.ypx.imagepicker.bean.ImageItem>())
        binding.imageSelectLayout.setOnViewClickListener(object : ImageSelectLayout.OnViewClickListener {
            override fun onRefresh(isVideo: Boolean) {}
            override fun onDelete(position: Int) {}
        })
        
        binding.llSelectPetBreed.clickWithTrigger {
            // onActivityResult reads the picked breed back when the request code is 1004.
            OperationRouter.toSelectDogBreed(this@STAAddComplainActivity)
        }
        
        binding.llSelectArea.clickWithTrigger {
            selectArea()
        }
        
        binding.mEtDesc.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
            
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
            
            override fun afterTextChanged(s: Editable?) {
                // Recomputes the "n/200" counter after every edit, including deletions.
                updateContentCountHint()
            }
        })
        
        binding.tvSubmit.clickWithTrigger {
            submit()
        }
    }
    
    private fun selectArea() {
        ChooseDialogHelper.getInstances().singleChoose((selectPosition + 1), this, areaStrList)
        // The callback stores the reported position and refreshes the area label through
        // doSelectArea, which also bounds the index.
        ChooseDialogHelper.getInstances().getResult { rs, position ->
            selectPosition = position
            doSelectArea()
        }
    }
    
    private fun doSelectArea() {
        // Example: a position of 5 with three areas becomes 0. An empty list still resets the
        // index to 0 but leaves the label unchanged.
        if (selectPosition < 0 || selectPosition >= areaStrList.size) {
            selectPosition = 0
        }
        if (areaStrList.isEmpty()) {
            return
        }
        binding.tvArea.text = areaStrList[selectPosition]
    }
    
    override fun initData() {
        // Districts load once when the screen starts; until they arrive, getSelectAreaId returns
        // 0.
        getAreaList()
    }

    private fun getAreaList() {
        // Districts are requested for the city stored on the logged-in user.
        val model = GetAreaListModel(LocalData.getLoginUser().cityId)
        RestUtil.getPolicePointApi(this).getAreaList(model, object : RestCallback<List<AreaDto>?>() {
            override fun success(t: List<AreaDto>?) {
                // Cleared before refilling, so a repeated response replaces the list instead of
                // appending to it.
                areaDtoList.clear()
                if (t != null) {
                    for (item in t) {
                        if (item.name != null) {
                            areaDtoList.add(item)
                        }
                    }
                }
                areaStrList.clear()
                for (item in areaDtoList) {
                    // Areas with a null name are left out of both lists, so an index into
                    // areaStrList matches the same entry in areaDtoList.
                    item.name?.apply { areaStrList.add(this) }
                }
                // selectPosition starts at 0, so after loading the label shows the first district
                // unless one was already chosen.
                doSelectArea()
            }

            override fun error(code: String?, errorMsg: String?) {
                super.error(code, errorMsg)
            }
        })
    }
    
    private fun submit() {
        val desc = binding.mEtDesc.text.toString().trim()
        // Checks run in order: empty description, then length, then empty address. The first
        // failure shows its toast and stops.
        if (TextUtils.isEmpty(desc)) {
            ToastUtils.showToast("请填写犬只违法情况描述!")
            return
        }
        // The trimmed text is measured here. Example: 195 characters plus 10 trailing spaces
        // passes, while the counter shows 205/200.
        if (desc.length > maxLengthOfText) {
            ToastUtils.showToast("输入超长")
            return
        }
        val address = binding.etAddress.text.toString()
        if (TextUtils.isEmpty(address)) {
            ToastUtils.showToast("请填写地址")
            return
        }
        
        // Each submit starts from a new model, so media URLs from an earlier attempt are not
        // carried over.
        model = ComplaintRecordModel()
        model.description = desc
        if (breed > 0) {
            model.breed = breed
            model.breedOther = breedName
        }
        // Sends 0 when no valid district is selected.
        model.districtId = getSelectAreaId()
        model.address = address
        
        // Any picked item routes through upload; otherwise the report is sent with no media.
        if (binding.imageSelectLayout.getImageUrls().size > 0) {
            upload()
        } else {
            apiSubmit()
        }
    }
    
    private fun upload() {
        showLoading()
        if (binding.imageSelectLayout.isVideo()) {
            val videoPath = binding.imageSelectLayout.getImageUrls()[0]
            processVideo(videoPath)
        } else {
            val imagePaths = binding.imageSelectLayout.getImageUrls()
            processImages(imagePaths)
        }
    }

    private fun processImages(images: List<String>) {
        // Multi-file endpoint: all images go in one request as a list of files under the "file"
        // key.
        val url = BaseConstants.ZCB_API_BASE + "zcb-file/common/files/uploadCosFileList"
        val param = mutableMapOf<String, Any>()
        val files = mutableListOf<File>()
        for (path in images) {
            files.add(File(path))
        }
        param["file"] = files

        UploadManager.getInstance().upload(url, param, object :
            UploadManager.UploadCallback<ApiResultModel<List<UploadResultModel>>>() {

            override fun success(response: ApiResultModel<List<UploadResultModel>>) {
                LogUtil.d("complain success response:" + response + "  onThread:" + Thread.currentThread().name)
                try {
                    val dataList = response.data
                    // Succeeds only with code 200 and non-null data. Each returned item becomes a
                    // ContentImgListBean with its url, width and height, in the order the server
                    // returns them.
                    if (response.code == 200 && dataList != null) {
                        val tempList = mutableListOf<ContentImgListBean>()
                        for (data in dataList) {
                            tempList.add(ContentImgListBean(data.url, data.width, data.height))
                        }
                        model.contentImgList = tempList
                        apiSubmit()
                    } else {
                        stopLoading()
                        ToastUtils.showToast("图片上传失败")
                    }
                } catch (e: Exception) {
                    stopLoading()
                    ToastUtils.showToast("图片上传失败")
                    e.printStackTrace()
                }
            }

            override fun error(code: String?, errorMsg: String?) {
                LogUtil.d("complain error code:" + code + "  errorMsg:" + errorMsg + " onThread:" + Thread.currentThread().name)
                stopLoading()
                ToastUtils.showToast("图片上传失败")
            }

            override fun onProgress(total: Long, current: Long) {
                LogUtil.d("complain onProgress  total:" + total + " current:" + current + "  onThread:" + Thread.currentThread().name)
            }
        })
    }

    private fun processVideo(videoPath: String) {
        val util = ExtractVideoInfoUtil(videoPath)
        LogUtil.d("addComplain videoPath:" + videoPath)
        // A frame from the video is saved to a local file, and its path is stored as videoThumb.
        val videoThumbBitmap = util.extractFrame()
        val videoThumbPath = FileUtil.saveBitmap("small_video", videoThumbBitmap)
        model.videoThumb = videoThumbPath
        // A frame wider than it is tall gives 1; square or portrait gives 2. Example: 1920x1080
        // gives 1. uploadVideo later overwrites this from the server's width and height.
        if (videoThumbBitmap.width > videoThumbBitmap.height) {
            model.videoDisplayType = 1
        } else {
            model.videoDisplayType = 2
        }
        LogUtil.d("videoDisplayType:" + model.videoDisplayType)

        // Videos with any rotation are transcoded before upload. percentFlag (1 direct, 2
        // transcoded) only appears in progress logs.
        if (util.videoDegree != 0) {
            transcodeVideo(videoPath)
        } else {
            uploadVideo(videoPath, 1)
        }
    }

    private fun transcodeVideo(videoPath: String) {
        val instance = CommBaseApplication.getInstance()
        // The output path is fixed, so each transcode writes to the same file.
        val transcoder = ShortVideoTranscodeManager.getInstantce(instance, videoPath, VideoUtil.getTrimmedVideoDir(instance, "small_video") + File.separator + "compress_to_upload_complian.mp4")
        transcoder.setOnTranscodeListener(object : OnTranscodeListener {
            override fun onSaveVideoSuccess(destPath: String) {
                uploadVideo(destPath, 2)
            }

            override fun onSaveVideoFailed(errorCode: Int) {
                stopLoading()
                ToastUtils.showToast("视频处理失败")
            }

            override fun onSaveVideoCanceled() {
                stopLoading()
                ToastUtils.showToast("视频处理失败")
            }

            override fun onProgressUpdate(percent: Float) {
                LogUtil.d("complain onProgress  percent:" + percent + " onThread:" + Thread.currentThread().name)
            }

            override fun onStartTranscode() {}
        })
        // Runs after the listener is set, so success, failure and cancel all reach it. Failure and
        // cancel stop loading with the same toast.
        transcoder.doTranscode()
    }
    
    private fun getSelectAreaId(): Int {
        // Looks up the id in areaDtoList by the same index used for areaStrList; this works
        // because both lists skip areas with a null name.
        if (selectPosition >= 0 && selectPosition < areaDtoList.size) {
            return areaDtoList[selectPosition].id
        }
        return 0
    }
    
    protected fun updateContentCountHint() {
        val s = binding.mEtDesc.text ?: ""
        // Example: 205 characters gives "205/200", and the span colours only "205" red. The span
        // end is the digit count of the length, here 3. Untrimmed text is counted here.
        val countS = s.length.toString() + "/" + maxLengthOfText
        val hintSpan = SpannableString(countS)
        if (s.length > maxLengthOfText) {
            val red = ContextCompat.getColor(mContext, R.color.ml_red)
            val span = ForegroundColorSpan(red)
            hintSpan.setSpan(span, 0, s.length.toString().length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        }
        binding.tvDescCount.text = hintSpan
    }
    
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The breed id defaults to 0 when the extra is missing, which submit treats as no breed.
        if (1004 == requestCode && data != null) {
            val resultBreed = data.getIntExtra("select_pet_breed", 0)
            val resultStr = data.getStringExtra("select_pet_breed_name")
            breed = resultBreed
            breedName = resultStr
            binding.tvPetBreed.text = resultStr
        }
    }
    
    val maxLengthOfText: Int
        get() = 200

    private fun uploadVideo(videoPath: String, percentFlag: Int) {
        // Single-file endpoint: the video goes alone under the "file" key.
        val url = BaseConstants.ZCB_API_BASE + "zcb-file/common/files/uploadCosFile"
        val param = mutableMapOf<String, Any>()
        param["file"] = File(videoPath)

        UploadManager.getInstance().upload(url, param, object :
            UploadManager.UploadCallback<ApiResultModel<UploadResultModel>>() {

            override fun success(response: ApiResultModel<UploadResultModel>) {
                LogUtil.d("complain success response:" + response + "  onThread:" + Thread.currentThread().name)

                try {
                    val data = response.data
                    if (response.code == 200 && data != null) {
                        // Requires code 200 and non-null data. It stores the thumbnail URL and
                        // video URL, then recomputes the display type from the uploaded file's
                        // width and height, replacing the value set from the local frame.
                        model.coverUrlSmall = data.thumbnailUrl
                        model.video = data.url
                        model.videoDisplayType = if (data.width > data.height) 1 else 2
                        apiSubmit()
                    } else {
                        stopLoading()
                        ToastUtils.showToast("视频上传失败")
                    }
                } catch (e: Exception) {
                    stopLoading()
                    ToastUtils.showToast("视频上传失败")
                    e.printStackTrace()
                }
            }

            override fun error(code: String?, errorMsg: String?) {
                LogUtil.d("complain error code:" + code + "  errorMsg:" + errorMsg + " onThread:" + Thread.currentThread().name)
                stopLoading()
                ToastUtils.showToast("视频上传失败")
            }

            override fun onProgress(total: Long, current: Long) {
                LogUtil.d("complain onProgress  total:" + total + " current:" + current + " percentFlag:" + percentFlag + " onThread:" + Thread.currentThread().name)
            }
        })
    }

    private fun apiSubmit() {
        RestUtil.getPolicePointApi(mContext).complaintRecordSubmit(model, object : RestCallback<String>() {
            override fun success(t: String?) {
                // On success the activity closes before the toast, and the model is not reused.
                stopLoading()
                finish()
                ToastUtils.showToast("添加成功")
            }

            override fun error(code: String?, errorMsg: String?) {
                stopLoading()
                // On error loading stops and the screen stays open; a toast appears only when the
                // server sent a non-empty message.
                if (!TextUtils.isEmpty(errorMsg)) {
                    ToastUtils.showToast(errorMsg ?: "")
                }
            }
        })
    }

    private fun putImageMethod(imagePath: String, bitmapByte: ByteArray, code: Int) {
        isUploading = true
        // Encodes the bytes as a single-line Base64 string (NO_WRAP) and sends it with the suffix
        // "jpeg". The returned PutImageDto is not stored on the complaint model.
        val filecontent = Base64.encodeToString(bitmapByte, Base64.NO_WRAP)
        val model = PutImageModel()
        model.fileBase64 = filecontent
        model.suffix = "jpeg"
        RestUtil.getZcbPointApi(mContext).uploadImg(model, object : RestCallback<PutImageDto>() {
            override fun success(t: PutImageDto?) {
                stopLoading()
                isUploading = false
            }

            override fun error(code: String?, errorMsg: String?) {
                stopLoading()
                isUploading = false
                ToastUtils.toast("上传失败，请稍后再试!")
            }
        })
    }
}
