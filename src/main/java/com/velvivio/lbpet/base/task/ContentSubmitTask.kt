/*
 * Publishes a content post: a video (contentType 1) or a set of images (contentType 2) is uploaded
 * to a file endpoint, the returned URLs and sizes are written into model.lifeContentModel, and
 * apiSubmit then posts that model to the content API. For videos, a frame is saved as the
 * thumbnail and a display type is chosen first. A video with a non-zero rotation is transcoded
 * before upload, and its progress is split into a transcoding half and an upload half. Each step
 * runs asynchronously through listener callbacks, and every outcome goes both to the passed
 * Callback and, as an UploadEvent, to the default EventBus.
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
 * 发布内容任务
 */
class ContentSubmitTask(val model: LifeSubmitTaskModel) : Task() {
    /**
     * Fixed at 0 and attached to every UploadEvent this task posts.
     */
    val taskType: Int = 0

    override fun run(callback: Callback) {
        // Any contentType other than 1 or 2 does nothing, so neither the callback nor any event
        // fires. Only the video branch is wrapped in try, which catches synchronous failures in
        // frame extraction or transcoder setup. Later failures arrive through listener callbacks.
        if (model.contentType == 1) {

            try {
                processVideo(callback)
            } catch (e: Exception) {
                callback?.error(null, e.message)
                onErrorResult("-1", e.message)
                e.printStackTrace()
            }
        } else if (model.contentType == 2) {

            processImages(callback)
        }

    }

    private fun processImages(callback: Callback) {

        // The flag selects the base host, and the path names the multi-file upload endpoint.
        val url = (if (CommBaseApplication.LocalBaseUrl) BaseConstants.LOCAL_API_BASE else BaseConstants.ZCB_API_BASE) + "zcb-file/common/files/uploadCosFileList"
        val params = LinkedHashMap<String, Any>()
        val list = ArrayList<File>()
        // map is used only for its side effect: each image path becomes a File, kept in the same
        // order.
        model.images.map {
            list.add(File(it))
        }
        // All image files go under the single "file" key as one list.
        params.put("file", list)
        UploadManager.getInstance().upload(url, params, object : UploadManager.UploadCallback<ApiResultModel<List<UploadResultModel>>>() {

            override fun success(result: ApiResultModel<List<UploadResultModel>>) {
                LogUtil.d("ContentSubmitTask " +
                        "success response:" + result +
                        "  onThread:" + Thread.currentThread().name
                )
                try {
                    // Success needs code 200 and non-null data. An empty data list makes data[0]
                    // throw, and the catch below turns that into a failure report.
                    if (result.code == 200 && result.data != null) {

                        // The first returned image's URL serves as the cover.
                        model.lifeContentModel.coverUrlSmall = result.data[0].url
                        val contentImgList = ArrayList<ContentImgListBean>()
                        // One ContentImgListBean is built per returned item, in the order the
                        // server sends them.
                        result.data.forEach {
                            contentImgList.add(ContentImgListBean(it.url, it.width, it.height))
                        }
                        model.lifeContentModel.contentImgList = contentImgList
                        apiSubmit(callback)
                    } else {
                        callback?.error(null, result.msg)
                        onErrorResult("-1", result.msg)
                    }
                } catch (e: Exception) {
                    callback?.error(null, e.message)
                    onErrorResult("-1", e.message)
                    e.printStackTrace()
                }
            }

            override fun error(code: String?, errorMsg: String?) {
                LogUtil.d("ContentSubmitTask " +
                        "error code:" + code +
                        "  errorMsg:" + errorMsg +
                        " onThread:" + Thread.currentThread().name
                )
                // Unlike the video path, this handler records the failure before notifying the
                // callback.
                onErrorResult(code, errorMsg)
                callback?.error(null, errorMsg)
            }

            override fun onProgress(total: Long, current: Long) {
                LogUtil.d("ContentSubmitTask " +
                        "onProgress " +
                        " total:" + total +
                        " current:" + current +
                        "  onThread:" + Thread.currentThread().name
                )
                // Image upload progress is forwarded unscaled.
                EventBus.getDefault().post(UploadEvent.getUploadingEvent(total, current, taskType))
            }
        })
    }

    /**
     * Shared failure tail. It records the model in the manager's failed list, removes the
     * processing task, and posts a failed event carrying the code and message. Each failure path
     * calls it once, alongside callback.error.
     */
    internal fun onErrorResult(code: String?, errorMsg: String?) {
        LifeSubmitTaskManager.getInstance().addFailed(model)
        LifeSubmitTaskManager.getInstance().removeProcessingSubmitTask()
        EventBus.getDefault().post(UploadEvent.getFailedEvent(code, errorMsg, taskType))
    }

    private fun processVideo(callback: Callback) {

        val extractVideoInfoUtil = ExtractVideoInfoUtil(model.videoPath)
        LogUtil.d("ContentSubmitTask videoPath:${model.videoPath}")
        // The extracted frame is saved under "small_video", and its path becomes videoThumb.
        val bitmap = extractVideoInfoUtil.extractFrame()
        val savePath = FileUtil.saveBitmap("small_video", bitmap)
        model.videoThumb = savePath
        // Width greater than height gives 1; otherwise, including square frames, it gives 2. For
        // example, 1920x1080 gives 1 and 1080x1080 gives 2. uploadVideo later overwrites this
        // value using the server-reported size.
        if (bitmap.width > bitmap.height) {
            model.lifeContentModel.videoDisplayType = 1
        } else {
            model.lifeContentModel.videoDisplayType = 2
        }

        LogUtil.d("videoDisplayType:" + model.lifeContentModel.videoDisplayType)
        val videoDegree = extractVideoInfoUtil.videoDegree
        // A rotated video is transcoded, then uploaded with percentFlag 2. An unrotated video is
        // uploaded directly with flag 1.
        if (videoDegree != 0) {
            transcodeVideo(callback)
        } else {
            uploadVideo(callback, 1)
        }
    }

    private fun transcodeVideo(callback: Callback) {
        val context = CommBaseApplication.getInstance()
        val parentPath = VideoUtil.getTrimmedVideoDir(context, "small_video")
        // The file name is fixed, so every transcode writes to the same destination path.
        val destPath = parentPath + File.separator + "compress_to_upload.mp4"
        val transcoder = ShortVideoTranscodeManager.getInstantce(context, model.videoPath, destPath)
        transcoder.setOnTranscodeListener(object : OnTranscodeListener {
            override fun onStartTranscode() {

            }

            override fun onSaveVideoSuccess(destFile: String) {

                // Replacing videoPath makes uploadVideo read the transcoded file instead of the
                // source.
                model.videoPath = destFile
                uploadVideo(callback, 2)
            }

            override fun onSaveVideoFailed(errCode: Int) {
                callback?.error(null, "onSaveVideoFailed errorCode" + errCode)
                onErrorResult("-1", "onSaveVideoFailed errorCode" + errCode)
            }

            override fun onSaveVideoCanceled() {
                callback?.error(null, "onSaveVideoCanceled")
                onErrorResult("-1", "onSaveVideoCanceled")
            }

            override fun onProgressUpdate(percent: Float) {
                LogUtil.d("ContentSubmitTask " +
                        "onProgress " +
                        " percent:" + percent +
                        " onThread:" + Thread.currentThread().name
                )
                // Transcoding fills the first half of a 0–100 scale. For example, a percent of 0.6
                // gives 100 × 0.6 × 0.5 = 30.
                EventBus.getDefault().post(UploadEvent.getUploadingEvent(100, (100 * percent * 0.5F).toLong(), taskType))
            }
        })
        // Results arrive only through the listener set above.
        transcoder.doTranscode()
    }

    private fun uploadVideo(callback: Callback, percentFlag: Int) {
        // videoPath is read at call time, so after transcoding it already points at the transcoded
        // file.
        val videoPath = model.videoPath
        val url = (if (CommBaseApplication.LocalBaseUrl) BaseConstants.LOCAL_API_BASE else BaseConstants.ZCB_API_BASE) + "zcb-file/common/files/uploadCosFile"
        val params = LinkedHashMap<String, Any>()
        params.put("file", File(videoPath))
        UploadManager.getInstance().upload(url, params, object : UploadManager.UploadCallback<ApiResultModel<UploadResultModel>>() {

            override fun success(response: ApiResultModel<UploadResultModel>) {

                LogUtil.d("ContentSubmitTask " +
                        "success response:" + response +
                        "  onThread:" + Thread.currentThread().name
                )
                try {
                    if (response.code == 200 && response.data != null) {

                        model.lifeContentModel.coverUrlSmall = response.data.thumbnailUrl
                        model.lifeContentModel.videoUrl = response.data.url
                        // The display type is recomputed from the server's width and height,
                        // replacing the value derived from the extracted frame.
                        model.lifeContentModel.videoDisplayType = if (response.data.width > response.data.height) 1 else 2
                        apiSubmit(callback)
                    } else {
                        callback?.error(null, response.msg)
                        onErrorResult("-1", response.msg)
                    }
                } catch (e: Exception) {
                    callback?.error(null, e.message)
                    onErrorResult("-1", e.message)
                    e.printStackTrace()
                }
            }

            override fun error(code: String?, errorMsg: String?) {
                LogUtil.d("ContentSubmitTask " +
                        "error code:" + code +
                        "  errorMsg:" + errorMsg +
                        " onThread:" + Thread.currentThread().name
                )
                callback?.error(null, errorMsg)
                onErrorResult(code, errorMsg)
            }

            override fun onProgress(total: Long, current: Long) {
                LogUtil.d("ContentSubmitTask " +
                        "onProgress " +
                        " total:" + total +
                        " current:" + current +
                        " percentFlag:" + percentFlag +
                        " onThread:" + Thread.currentThread().name
                )
                // Flag 2 maps upload progress onto the second half of the scale. For example,
                // total 1000 and current 400 give 500 + 200 = 700. Flag 1 passes the values
                // through unchanged.
                if (percentFlag == 2) {
                    EventBus.getDefault().post(UploadEvent.getUploadingEvent(total, (total / 2 + current * 0.5F).toLong(), taskType))
                } else {
                    EventBus.getDefault().post(UploadEvent.getUploadingEvent(total, current, taskType))
                }
            }
        })
    }

    /**
     * Final step for both content types. It posts lifeContentModel once all URLs are filled, and
     * the returned Long is used as the new content's id.
     */
    private fun apiSubmit(callback: Callback) {

        RestUtil.getZcbPointApi(CommBaseApplication.getInstance())
                .contentAddMoment(model.lifeContentModel, object : RestCallback<Long>() {

                    override fun success(t: Long?) {
                        LogUtil.d("ContentSubmitTask " +
                                "apiSubmit success t:" + t +
                                "  onThread:" + Thread.currentThread().name
                        )
                        // Here callback is called directly, without the safe call used elsewhere.
                        callback.success(t)
                        // The success event carries a ContentDto built from the model plus the
                        // returned id.
                        EventBus.getDefault().post(UploadEvent.getSuccessEvent(convertToLifeContent(model, t),taskType))
                        // On success the task is only removed, never added to the failed list.
                        LifeSubmitTaskManager.getInstance().removeProcessingSubmitTask()
                    }

                    override fun error(code: String?, errorMsg: String?) {
                        super.error(code, errorMsg)
                        LogUtil.d("ContentSubmitTask " +
                                "apiSubmit success code:" + code +
                                " errorMsg:" + errorMsg +
                                " onThread:" + Thread.currentThread().name
                        )
                        // Only this failure path passes the task itself to callback.error; the
                        // other paths pass null.
                        callback.error(this@ContentSubmitTask, errorMsg)
                        onErrorResult(code, errorMsg)
                    }
                })
    }

    /**
     * Wraps the model in a ContentDto; a null id is stored as 0.
     */
    internal fun convertToLifeContent(model: LifeSubmitTaskModel, id: Long?): ContentDto {
        val contentDto = ContentDto(model)
        contentDto.id = id?:0
        return contentDto
    }
}
