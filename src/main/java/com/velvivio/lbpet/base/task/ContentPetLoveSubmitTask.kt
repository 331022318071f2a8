/*
 * Submits a pet-love content post. A video may be transcoded first and is then uploaded, or a list
 * of images is uploaded; the returned URLs are written into the model's content, which is then
 * sent to the content-add API. Each stage starts the next from its success callback, so control
 * runs from run to processVideo or processImages, then optionally transcodeVideo, then
 * uploadVideo, then apiSubmit. Progress, failure and success go out on the default EventBus,
 * tagged with taskType. Each failure reports to the callback and calls onErrorResult, which moves
 * the model to the manager's failed list.
 */
package com.velvivio.lbpet.base.task

import cn.zalritra.restlib.RestCallback

import com.velvivio.lbpet.base.BaseConstants
import com.velvivio.lbpet.base.CommBaseApplication
import com.velvivio.lbpet.base.dto.ContentDto
import com.velvivio.lbpet.base.event.UploadEvent
import com.velvivio.lbpet.base.model.ApiResultModel
import com.velvivio.lbpet.base.model.ContentImgListBean
import com.velvivio.lbpet.base.model.LifeSubmitTaskModel
import com.velvivio.lbpet.base.model.UploadResultModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.component.shortvideo.OnTranscodeListener
import com.velvivio.lbpet.component.shortvideo.ShortVideoTranscodeManager
import com.velvivio.lbpet.component.shortvideo.utils.ExtractVideoInfoUtil
import com.velvivio.lbpet.component.shortvideo.utils.FileUtil
import com.velvivio.lbpet.component.shortvideo.utils.VideoUtil
import com.velvivio.zcj_common_libs.upload.UploadManager
import com.velvivio.zcj_common_libs.utils.LogUtil

import de.greenrobot.event.EventBus

import java.io.File
import java.util.ArrayList
import java.util.LinkedHashMap

/**
 * The model is mutated in place: videoThumb, videoPath and lifeContentModel fields are filled in
 * by the stages before apiSubmit sends lifeContentModel.
 */
class ContentPetLoveSubmitTask(
    val model: LifeSubmitTaskModel
): Task() {
    val TAG: String = "ContentPetLoveSubmitTask"
    /**
     * Attached to every UploadEvent this task posts, so listeners can tell its events apart from
     * other task types.
     */
    val taskType: Int = 6

    override fun run(callback: Callback) {
        try{
            // contentType 1 takes the video path and 2 the image path; any other value returns
            // without calling the callback or posting any event.
            if(model.contentType == 1){
                processVideo(callback)
            }else if(model.contentType == 2){
                processImages(callback)
            }
        }catch (e: Exception){
            // Only catches synchronous failures, such as frame extraction or starting an upload;
            // errors in the asynchronous callbacks are handled inside those callbacks.
            callback.error(null, e.message)
            onErrorResult("-1", e.message)
            e.printStackTrace()
        }
    }

    private fun processImages(callback: Callback) {
        // The base URL is switched on CommBaseApplication.LocalBaseUrl; this endpoint takes a list
        // of files in one request.
        val versionServer = (if (CommBaseApplication.LocalBaseUrl) BaseConstants.LOCAL_API_BASE else BaseConstants.ZCB_API_BASE) + "zcb-file/common/files/uploadCosFileList"
        val params: MutableMap<String, Any> = LinkedHashMap()
        val images = model.images
        val files = ArrayList<File>()
        images.forEach {path ->
            files.add(File(path))
        }
        params["file"] = files
        UploadManager.getInstance().upload(versionServer, params, object : UploadManager.UploadCallback<ApiResultModel<List<UploadResultModel>>>() {
            override fun success(result: ApiResultModel<List<UploadResultModel>>) {
                LogUtil.d("$TAG success response:$result  onThread:${Thread.currentThread().name}")
                try{
                    if(result.code == 200 && result.data != null){
                        // The first returned image becomes the small cover. An empty data list
                        // throws here, and the catch below reports it as a failure.
                        model.lifeContentModel.coverUrlSmall = result.data[0].url
                        val imgList = ArrayList<ContentImgListBean>()
                        result.data.forEach {
                            // Width and height come from the server result, not from the local
                            // files.
                            imgList.add(ContentImgListBean(it.url, it.width, it.height))
                        }
                        model.lifeContentModel.contentImgList = imgList
                        apiSubmit(callback)
                    }else{
                        callback?.error(null, result.msg)
                        onErrorResult("-1", result.msg)
                    }
                }catch (e: Exception){
                    callback?.error(null, e.message)
                    onErrorResult("-1", e.message)
                    e.printStackTrace()
                }
            }

            override fun error(code: String?, errorMsg: String?) {
                LogUtil.d("$TAG error code:$code  errorMsg:$errorMsg onThread:${Thread.currentThread().name}")
                onErrorResult(code, errorMsg)
                callback?.error(null, errorMsg)
            }

            override fun onProgress(total: Long, current: Long) {
                LogUtil.d("$TAG onProgress  total:$total current:$current  onThread:${Thread.currentThread().name}")
                // Progress is forwarded unscaled, because the image path has no transcoding stage
                // sharing the progress range.
                EventBus.getDefault().post(UploadEvent.getUploadingEvent(total, current, taskType))
            }
        })
    }

    /**
     * Records the model as failed, clears the manager's processing task, then posts the failed
     * event. Callers report to their callback separately, some before and some after this call.
     */
    private fun onErrorResult(code: String?, errorMsg: String?) {
        LifeSubmitTaskManager.getInstance().addFailed(model)
        LifeSubmitTaskManager.getInstance().removeProcessingSubmitTask()
        EventBus.getDefault().post(UploadEvent.getFailedEvent(code, errorMsg, taskType))
    }

    private fun processVideo(callback: Callback) {
        val util = ExtractVideoInfoUtil(model.videoPath)
        // One extracted frame serves as both the saved local thumbnail and the orientation check.
        val bitmap = util.extractFrame()
        val thumbPath = FileUtil.saveBitmap("small_video", bitmap)
        model.videoThumb = thumbPath
        // A frame wider than it is tall is landscape (1); square or taller is portrait (2).
        // uploadVideo later overwrites this value using the server's dimensions.
        if (bitmap.width > bitmap.height) {
            //1横向
            model.lifeContentModel.videoDisplayType = 1
        } else {
            //2竖向
            model.lifeContentModel.videoDisplayType = 2
        }
        LogUtil.d("videoDisplayType:${model.lifeContentModel.videoDisplayType}")
        // A nonzero rotation sends the video through transcoding first. Otherwise it uploads
        // directly with flag 1, so upload progress fills the whole bar.
        if (util.videoDegree != 0) {
            transcodeVideo(callback)
        } else {
            uploadVideo(callback, 1)
        }
    }

    private fun transcodeVideo(callback: Callback) {
        val cxt = CommBaseApplication.getInstance()
        val outputPath =
            VideoUtil.getTrimmedVideoDir(cxt, "small_video") + File.separator + "compress_to_upload.mp4"
        val instantce = ShortVideoTranscodeManager.getInstantce(cxt, model.videoPath, outputPath)
        instantce.setOnTranscodeListener(object : OnTranscodeListener {
            override fun onStartTranscode() {

            }

            override fun onSaveVideoSuccess(destPath: String) {
                // Replacing videoPath makes uploadVideo read the transcoded file. Flag 2 makes
                // upload progress fill only the second half of the bar.
                model.videoPath = destPath
                uploadVideo(callback, 2)
            }

            override fun onSaveVideoFailed(errorCode: Int) {
                callback?.error(null, "onSaveVideoFailed errorCode$errorCode")
                onErrorResult("-1", "onSaveVideoFailed errorCode$errorCode")
            }

            override fun onSaveVideoCanceled() {
                callback?.error(null, "onSaveVideoCanceled")
                onErrorResult("-1", "onSaveVideoCanceled")
            }

            override fun onProgressUpdate(percent: Float) {
                LogUtil.d("$TAG onProgress  percent:$percent onThread:${Thread.currentThread().name}")
                // Transcoding fills the first half of a 0–100 scale. For example, percent 0.6
                // gives 100 × 0.6 × 0.5 = 30, and percent 1.0 gives 50.
                val current = (100 * percent * 0.5f).toLong()
                EventBus.getDefault().post(UploadEvent.getUploadingEvent(100L, current, taskType))
            }
        })
        instantce.doTranscode()
    }

    private fun uploadVideo(callback: Callback, percentFlag: Int) {
        val filePath = model.videoPath
        val versionServer = (if (CommBaseApplication.LocalBaseUrl) BaseConstants.LOCAL_API_BASE else BaseConstants.ZCB_API_BASE) + "zcb-file/common/files/uploadCosFile"
        val params: MutableMap<String, Any> = LinkedHashMap()
        params["file"] = File(filePath)
        UploadManager.getInstance().upload(versionServer, params, object : UploadManager.UploadCallback<ApiResultModel<UploadResultModel>>() {
            override fun success(result: ApiResultModel<UploadResultModel>) {
                LogUtil.d("$TAG success response:$result  onThread:${Thread.currentThread().name}")
                try{
                    if(result.code == 200 && result.data != null){
                        // The server-generated thumbnail URL becomes the cover, not the locally
                        // saved frame.
                        model.lifeContentModel.coverUrlSmall = result.data.thumbnailUrl
                        model.lifeContentModel.videoUrl = result.data.url
                        // Same rule as in processVideo, but applied to the uploaded file's
                        // dimensions reported by the server.
                        model.lifeContentModel.videoDisplayType = if (result.data.width > result.data.height) 1 else 2
                        apiSubmit(callback)
                    }else{
                        callback?.error(null, result.msg)
                        onErrorResult("-1", result.msg)
                    }
                }catch (e: Exception){
                    callback?.error(null, e.message)
                    onErrorResult("-1", e.message)
                    e.printStackTrace()
                }
            }

            override fun error(code: String?, errorMsg: String?) {
                LogUtil.d("$TAG error code:$code  errorMsg:$errorMsg onThread:${Thread.currentThread().name}")
                callback?.error(null, errorMsg)
                onErrorResult(code, errorMsg)
            }

            override fun onProgress(total: Long, current: Long) {
                LogUtil.d("$TAG onProgress  total:$total current:$current percentFlag:$percentFlag onThread:${Thread.currentThread().name}")
                if (percentFlag == 2) {
                    // Maps upload progress onto the second half of the bar. With total 1000 and
                    // current 400, this gives 1000/2 + 400 × 0.5 = 700 of 1000; total/2 is integer
                    // division on the Long.
                    val currentOfPercent = (total / 2 + current * 0.5f).toLong()
                    EventBus.getDefault().post(UploadEvent.getUploadingEvent(total, currentOfPercent, taskType))
                } else {
                    EventBus.getDefault().post(UploadEvent.getUploadingEvent(total, current, taskType))
                }
            }

        })
    }

    /**
     * Sends the filled lifeContentModel. On success, the callback is told first, then the success
     * event is posted, then the processing task is cleared from the manager.
     */
    private fun apiSubmit(callback: Callback){
        RestUtil.getZcbPointApi(CommBaseApplication.getInstance())
            .contentAddPetLove(model.lifeContentModel, object : RestCallback<Long>() {
                override fun success(t: Long?) {
                    LogUtil.d("$TAG apiSubmit success t:$t  onThread:${Thread.currentThread().name}")
                    callback.success(t)
                    EventBus.getDefault().post(UploadEvent.getSuccessEvent(convertToContentDto(model, t), taskType))
                    LifeSubmitTaskManager.getInstance().removeProcessingSubmitTask()
                }

                override fun error(code: String?, errorMsg: String?) {
                    super.error(code, errorMsg)
                    LogUtil.d("$TAG apiSubmit success code:$code errorMsg:$errorMsg onThread:${Thread.currentThread().name}")
                    // Unlike every other failure path, which passes null, this one passes the task
                    // itself to the callback.
                    callback.error(this@ContentPetLoveSubmitTask, errorMsg)
                    onErrorResult(code, errorMsg)
                }
            })
    }

    private fun convertToContentDto(model: LifeSubmitTaskModel, id: Long?): ContentDto{
        val dto = ContentDto(model)
        // A null id from the server is stored as 0 in the dto.
        dto.id = id ?: 0L
        return dto
    }
}
