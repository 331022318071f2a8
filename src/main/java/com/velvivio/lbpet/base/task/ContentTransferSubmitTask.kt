/*
 * Runs one queued content submission in stages. For video content (contentType 1) it saves the
 * first frame as a thumbnail, transcodes only if the video has a nonzero rotation, uploads the
 * file and then submits. For image content (contentType 2) it uploads all images in one request
 * and then submits. Upload results are written into model.lifeContentModel before apiSubmit sends
 * it, so each upload must finish first. Progress, failure and success go out as UploadEvent on
 * EventBus, and every outcome tells LifeSubmitTaskManager to drop the processing task.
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

/**
 * 转码视频 、 上传视频、图片 、调用ApiSubmit
 */
class ContentTransferSubmitTask(val model: LifeSubmitTaskModel) : Task() {
    val TAG = "ContentTransferSubmitTask"
    /**
     * Passed as the type in every UploadEvent this task posts.
     */
    val taskType = 4

    override fun run(callback: Task.Callback) {
        try {
            // Any other contentType does nothing: no callback, no event and no call to
            // LifeSubmitTaskManager.
            if (model.contentType == 1) {
                processVideo(callback)
            } else if (model.contentType == 2) {//图文
                processImages(callback)
            }
        } catch (e: Exception) {
            // Only catches exceptions thrown before the async work starts, such as frame
            // extraction or bitmap saving; the upload and transcode listeners handle their own
            // errors.
            callback.error(null, e.message)
            onErrorResult("-1", e.message)
            e.printStackTrace()
        }
    }

    private fun processImages(callback: Callback) {
        // LocalBaseUrl picks the local or remote API base; this endpoint accepts several files in
        // one request.
        val url = (if (CommBaseApplication.LocalBaseUrl) BaseConstants.LOCAL_API_BASE else BaseConstants.ZCB_API_BASE) + "zcb-file/common/files/uploadCosFileList"
        val params = LinkedHashMap<String, Any>()
        val list = ArrayList<File>()
        for(item in model.images){
            list.add(File(item))
        }
        // All image files go under the single multipart key "file" as one list.
        params["file"] = list
        UploadManager.getInstance().upload(url, params, object : UploadManager.UploadCallback<ApiResultModel<List<UploadResultModel>>>() {
            override fun success(response: ApiResultModel<List<UploadResultModel>>) {
                LogUtil.d(TAG + " success response:" + response + "  onThread:" + Thread.currentThread().name)
                try {
                    if (response.code == 200 && response.data != null) {
                        // The first returned image becomes the cover; an empty data list throws
                        // here, lands in the catch below and reports a failure with code "-1".
                        model.lifeContentModel.coverUrlSmall = response.data[0].url
                        val list = ArrayList<ContentImgListBean>()
                        val data = response.data
                        // Keeps the server's order and takes width and height from the upload
                        // response, not from the local files.
                        for(item in data){
                            list.add(ContentImgListBean(item.url,item.width,item.height))
                        }
                        model.lifeContentModel.contentImgList = list
                        apiSubmit(callback)
                    } else {
                        if (null != callback) {
                            callback.error(null, response.msg)
                        }
                        onErrorResult("-1", response.msg)
                    }
                } catch (e: Exception) {
                    if (null != callback) {
                        callback.error(null, e.message)
                    }
                    onErrorResult("-1", e.message)
                    e.printStackTrace()
                }

            }

            override fun error(code: String?, errorMsg: String?) {
                LogUtil.d(TAG + " error code:" + code + "  errorMsg:" + errorMsg
                        + " onThread:" + Thread.currentThread().name)
                // On this path the failure is recorded before the callback is told; the other
                // paths call the callback first.
                onErrorResult(code, errorMsg)
                if (null != callback) {
                    callback.error(null, errorMsg)
                }
            }

            override fun onProgress(total: Long, current: Long) {
                LogUtil.d(TAG + " onProgress  total:" + total + " current:" + current + "  onThread:" + Thread.currentThread().name)
                // Image progress passes raw total and current through, with no split for earlier
                // stages.
                EventBus.getDefault().post(UploadEvent.getUploadingEvent(total, current, taskType))
            }
        })
    }

    /**
     * Shared failure handler: marks the model failed, frees the processing slot and posts a failed
     * event with the given code.
     */
    private fun onErrorResult(
            code: String?, errorMsg: String?) {
        LifeSubmitTaskManager.getInstance().addFailed(model)
        LifeSubmitTaskManager.getInstance().removeProcessingSubmitTask()
        EventBus.getDefault().post(
                UploadEvent.getFailedEvent(code, errorMsg, taskType))
    }


    private fun processVideo(callback: Callback) {
        //截取视频第一帧为封面
        val extractVideoInfoUtil = ExtractVideoInfoUtil(model.videoPath)
        // The extracted frame is saved as the local thumbnail and used to guess orientation before
        // any upload.
        val bitmap = extractVideoInfoUtil.extractFrame()
        model.videoThumb = FileUtil.saveBitmap("small_video", bitmap)
        // Wider than tall gives 1, anything else gives 2, so a square frame gives 2; the upload
        // response later overwrites this value.
        model.lifeContentModel.videoDisplayType = if (bitmap.width > bitmap.height) 1 else 2
        LogUtil.d("videoDisplayType:" + model.lifeContentModel.videoDisplayType)
        // Only rotated videos are transcoded; the flag passed to uploadVideo tells its progress
        // handler whether a transcode already used the first half of the bar.
        if (extractVideoInfoUtil.videoDegree != 0) {
            transcodeVideo(callback)
        } else {
            uploadVideo(callback, 1)
        }
    }

    private fun transcodeVideo(callback: Callback) {
        val context = CommBaseApplication.getInstance()
        // The target file name is fixed, so each transcode writes to the same path.
        val targetPath = VideoUtil.getTrimmedVideoDir(context, "small_video") + File.separator + "compress_to_upload.mp4"
        val transcoder = ShortVideoTranscodeManager.getInstantce(context, model.videoPath, targetPath)
        transcoder.setOnTranscodeListener(object : OnTranscodeListener {
            override fun onStartTranscode() {

            }

            override fun onSaveVideoSuccess(destPath: String) {
                // Points the model at the transcoded file so uploadVideo sends that file rather
                // than the original.
                model.videoPath = destPath
                uploadVideo(callback, 2)
            }

            override fun onSaveVideoFailed(errorCode: Int) {
                if (null != callback) {
                    callback.error(null, "onSaveVideoFailed errorCode" + errorCode)
                }
                onErrorResult("-1", "onSaveVideoFailed errorCode" + errorCode)
            }

            override fun onSaveVideoCanceled() {
                if (null != callback) {
                    callback.error(null, "onSaveVideoCanceled")
                }
                onErrorResult("-1", "onSaveVideoCanceled")
            }

            override fun onProgressUpdate(percent: Float) {
                LogUtil.d(TAG + " onProgress  percent:" + percent + " onThread:" + Thread.currentThread().name)
                // Transcoding fills the first half of a 0 to 100 scale: a percent of 0.6 posts 0.6
                // * 100 * 0.5 = 30.
                EventBus.getDefault().post(UploadEvent.getUploadingEvent(100, (percent * 100 * 0.5f).toLong(), taskType))
            }

        })
        // Results arrive only through the listener set above, which must be registered before this
        // call.
        transcoder.doTranscode()
    }

    private fun uploadVideo(
            callback: Callback, percentFlag: Int) {
        //上传视频文件
        val video = model.videoPath
        // Single-file endpoint, unlike the list endpoint used for images.
        val url = (if (CommBaseApplication.LocalBaseUrl) BaseConstants.LOCAL_API_BASE else BaseConstants.ZCB_API_BASE) + "zcb-file/common/files/uploadCosFile"
        val params = LinkedHashMap<String, Any>()
        params["file"] = File(video)
        UploadManager.getInstance().upload(url, params, object : UploadManager.UploadCallback<ApiResultModel<UploadResultModel>>() {
            override fun success(response: ApiResultModel<UploadResultModel>) {
                LogUtil.d(TAG + " success response:" + response + "  onThread:" + Thread.currentThread().name)
                try {
                    // A non-200 code or null data counts as failure and never reaches apiSubmit.
                    if (response.code == 200 && response.data != null) {

                        // Cover and video URLs come from the server response, so the submitted
                        // model refers to uploaded copies.
                        model.lifeContentModel.coverUrlSmall = response.data.thumbnailUrl
                        model.lifeContentModel.videoUrl = response.data.url
                        // Recomputed from the server's reported dimensions, replacing the
                        // frame-based guess made in processVideo.
                        model.lifeContentModel.videoDisplayType = if (response.data.width > response.data.height) 1 else 2
                        apiSubmit(callback)
                    } else {
                        if (null != callback) {
                            callback.error(null, response.msg)
                        }
                        onErrorResult("-1", response.msg)
                    }
                } catch (e: Exception) {
                    if (null != callback) {
                        callback.error(null, e.message)
                    }
                    onErrorResult("-1", e.message)
                    e.printStackTrace()
                }

            }

            override fun error(code: String?, errorMsg: String?) {
                LogUtil.d(TAG + " error code:" + code + "  errorMsg:" + errorMsg
                        + " onThread:" + Thread.currentThread().name)
                if (null != callback) {
                    callback.error(null, errorMsg)
                }
                onErrorResult(code, errorMsg)
            }

            override fun onProgress(total: Long, current: Long) {
                LogUtil.d(TAG + " onProgress  total:" + total + " current:" + current + " percentFlag:" + percentFlag
                        + " onThread:" + Thread.currentThread().name)
                // After a transcode the upload fills the second half: total 1000 and current 400
                // post 1000 / 2 + 400 * 0.5 = 700.
                if (percentFlag == 2) {  //转码后
                    EventBus.getDefault().post(UploadEvent.getUploadingEvent(total,
                            (total / 2 + current * 0.5f).toLong(), taskType))
                } else {
                    EventBus.getDefault().post(UploadEvent.getUploadingEvent(total, current, taskType))
                }
            }
        })

    }


    private fun apiSubmit(
            callback: Callback) {
        // Sends the lifeContentModel filled in by the upload stage; the returned Long is used as
        // the new content id.
        RestUtil.getZcbPointApi(CommBaseApplication.getInstance()).contentAddTransfer(model.lifeContentModel, object : RestCallback<Long>() {

            override fun success(t: Long?) {
                LogUtil.d(TAG + " apiSubmit success t:" + t + "  onThread:" + Thread.currentThread().name)
                // The caller's callback hears of success before the success event is posted and
                // the slot is freed.
                callback.success(t)
                EventBus.getDefault().post(UploadEvent.getSuccessEvent(convertToContentDto(model,t), taskType))
                LifeSubmitTaskManager.getInstance().removeProcessingSubmitTask()
            }

            override fun error(code: String?, errorMsg: String?) {
                super.error(code, errorMsg)
                LogUtil.d(TAG + " apiSubmit success code:" + code + " errorMsg:" + errorMsg
                        + " onThread:" + Thread.currentThread().name)
                // Unlike the other failure paths, this one passes the task itself to
                // callback.error instead of null.
                callback.error(this@ContentTransferSubmitTask, errorMsg)

                onErrorResult(code, errorMsg)
            }

        })
    }

    private fun convertToContentDto(model: LifeSubmitTaskModel?, t: Long?): ContentDto {
        val contentDto = ContentDto(model)
        // A null id from the server becomes 0 in the DTO.
        contentDto.id = t ?: 0L
        return contentDto
    }
}
