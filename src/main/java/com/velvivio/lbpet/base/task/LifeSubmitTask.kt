/*
 * Submits one life-content post through a chain of callbacks, where each step starts the next from
 * its success handler. A video gets a first-frame thumbnail, is transcoded when it carries a
 * rotation, and is then uploaded; images are uploaded together in one request. Both paths write
 * the returned URLs and sizes into model.lifeContentModel and then call apiSubmit to send the
 * content. Progress, failure and success are posted on the default EventBus as UploadEvent values
 * tagged with taskType, and LifeSubmitTaskManager is told when the processing task fails or
 * finishes.
 */
package com.velvivio.lbpet.base.task

import android.content.Context

import cn.zalritra.restlib.RestCallback

import com.velvivio.lbpet.base.BaseConstants
import com.velvivio.lbpet.base.CommBaseApplication
import com.velvivio.lbpet.base.dto.LifeContentDto
import com.velvivio.lbpet.base.event.UploadEvent
import com.velvivio.lbpet.base.model.ApiResultModel
import com.velvivio.lbpet.base.model.ContentImgListBean
import com.velvivio.lbpet.base.model.LifeSubmitTaskModel
import com.velvivio.lbpet.base.model.UploadResultModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.component.shortvideo.OnTranscodeListener
import com.velvivio.lbpet.component.shortvideo.ShortVideoTranscodeManager
import com.velvivio.lbpet.component.shortvideo.Transcoder
import com.velvivio.lbpet.component.shortvideo.utils.ExtractVideoInfoUtil
import com.velvivio.lbpet.component.shortvideo.utils.FileUtil
import com.velvivio.lbpet.component.shortvideo.utils.VideoUtil
import com.velvivio.zcj_common_libs.upload.UploadManager
import com.velvivio.zcj_common_libs.utils.LogUtil

import de.greenrobot.event.EventBus

import java.io.File

/**
 * model is shared mutable state across the steps: earlier steps write videoThumb, videoPath and
 * lifeContentModel fields, and later steps read them.
 */
class LifeSubmitTask(val model: LifeSubmitTaskModel): Task() {
    /**
     * Tag passed with every UploadEvent this task posts; the private setter means only this class
     * can change it, and none of its methods do.
     */
    var taskType: Int = 0
        private set

    /**
     * Any contentType other than 1 or 2 returns without calling the callback or posting an event.
     */
    override fun run(callback: Callback) {
        // contentType 1: video, 2: images with text
        if(model.contentType==1){
            processVideo(callback)
        }else if(model.contentType==2){
            processImages(callback)
        }
    }

    private fun processImages(callback: Callback) {
        // Same base-URL switch as uploadVideo, but this endpoint takes a list of files under the
        // single "file" key.
        val url = (if (CommBaseApplication.LocalBaseUrl) BaseConstants.LOCAL_API_BASE else BaseConstants.ZCB_API_BASE) + "zcb-file/common/files/uploadCosFileList"
        val params = LinkedHashMap<String, Any>()
        val files : List<File> = model.images.map { File(it) }
        params.put("file",files)

        UploadManager.getInstance().upload(url, params, object : UploadManager.UploadCallback<ApiResultModel<List<UploadResultModel>>>() {
            override fun success(result: com.velvivio.lbpet.base.model.ApiResultModel<List<UploadResultModel>>) {
                LogUtil.d("LifeSubmitTask success response:$result  onThread:${Thread.currentThread().name}")
                try{
                    if(result.code==200){
                        if(result.data != null){
                            // The first returned URL becomes the cover; an empty data list throws
                            // here and reaches the catch, which reports e.message as the failure.
                            model.lifeContentModel.coverUrlSmall=result.data!![0].url
                            val newlist: MutableList<ContentImgListBean> = ArrayList()
                            // Each result becomes a ContentImgListBean carrying its url, width and
                            // height, and the new list replaces contentImgList outright.
                            for (imginfo: UploadResultModel in result.data!!) {
                                newlist.add(ContentImgListBean(imginfo.url, imginfo.width, imginfo.height))
                            }
                            model.lifeContentModel.contentImgList=newlist
                            // apiSubmit is called inside the try, so anything it throws before
                            // returning is also reported through the catch below.
                            apiSubmit(callback)
                        }else{
                            // A 200 with null data and a non-200 code are handled alike:
                            // result.msg is reported under code "-1".
                            callback?.error(null,result.msg)
                            onErrorResult("-1",result.msg)
                        }

                    }else{
                        callback?.error(null,result.msg)
                        onErrorResult("-1",result.msg)
                    }

                }catch (e:Exception){
                    callback?.error(null,e.message)
                    onErrorResult("-1",e.message)
                    e.printStackTrace()
                }

            }

            // Transport-level failure: the code from UploadManager is passed through unchanged
            // rather than replaced with "-1".
            override fun error(code: String?, errorMsg: String?) {
                LogUtil.d("LifeSubmitTask error code:$code  errorMsg:$errorMsg onThread:${Thread.currentThread().name}")
                onErrorResult(code,errorMsg)
                callback?.error(null,errorMsg)
            }

            override fun onProgress(total: Long, current: Long) {
                LogUtil.d("LifeSubmitTask onProgress  total:$total current:$current  onThread:${Thread.currentThread().name}")
                // Image progress is forwarded raw, with total and current exactly as UploadManager
                // gives them.
                EventBus.getDefault().post(UploadEvent.getUploadingEvent(total,current,taskType))
            }

        })
    }
    /**
     * Shared failure path: hands model to addFailed, clears the processing task and posts a failed
     * event. Every failure branch calls it next to callback.error.
     */
    internal fun onErrorResult(code:String?,errorMsg:String?){
        LifeSubmitTaskManager.getInstance().addFailed(model)
        LifeSubmitTaskManager.getInstance().removeProcessingSubmitTask()
        EventBus.getDefault().post(UploadEvent.getFailedEvent(code,errorMsg,taskType))
    }


    private fun processVideo(callback: Callback){
        //1、首先抽取第一帧最为 视频的封面
        val retriever = ExtractVideoInfoUtil(model.videoPath)
        // The extracted frame is saved under "small_video", and its path is kept as
        // model.videoThumb.
        val firstBitmap = retriever.extractFrame()
        val filePathThumb = FileUtil.saveBitmap("small_video",firstBitmap)
        model.videoThumb=filePathThumb
        // A wider-than-tall frame gives 1 (1920x1080 → 1); a taller or square frame gives 2.
        // uploadVideo later overwrites this from the server's sizes.
        if(firstBitmap.width>firstBitmap.height){
            model.lifeContentModel.videoDisplayType=1
        }else{
            model.lifeContentModel.videoDisplayType=2
        }
        LogUtil.d("videoDisplayType:${model.lifeContentModel.videoDisplayType}")

        //2、判断视频是否需要转码
        if(retriever.getVideoDegree()==0){
            uploadVideo(callback,1)
        }else{
            transcodeVideo(callback)
        }

    }
    private fun transcodeVideo(callback: Callback){
        val context: Context = CommBaseApplication.getInstance()
        // The output file name is fixed, so every transcode writes to the same path in the
        // trimmed-video directory.
        val saveDir = VideoUtil.getTrimmedVideoDir(context, "small_video")+File.separator+"compress_to_upload.mp4"
        val transcoder: Transcoder = ShortVideoTranscodeManager.getInstantce(context,model.videoPath,saveDir)
        transcoder.setOnTranscodeListener(object :OnTranscodeListener{
            override fun onStartTranscode() {

            }

            override fun onSaveVideoSuccess(destPath: String) {
                // Pointing videoPath at the output makes uploadVideo send the transcoded file
                // instead of the source.
                model.videoPath= destPath
                uploadVideo(callback,2)

            }

            // Failure and cancel both report code "-1", with a message naming which of the two
            // happened.
            override fun onSaveVideoFailed(errorCode: Int) {
                callback?.error(null,"onSaveVideoFailed errorCode$errorCode")
                onErrorResult("-1","onSaveVideoFailed errorCode$errorCode")
            }

            override fun onSaveVideoCanceled() {
                callback?.error(null,"onSaveVideoCanceled")
                onErrorResult("-1","onSaveVideoCanceled")
            }

            override fun onProgressUpdate(percent: Float) {
                LogUtil.d("LifeSubmitTask onProgress  percent:$percent onThread:${Thread.currentThread().name}")
                // Transcoding fills the first half of a 0–100 scale: percent 0.6 gives 0.6*100*0.5
                // = 30.
                EventBus.getDefault().post(UploadEvent.getUploadingEvent(100,(percent*100*0.5f).toLong(),taskType))
            }

        })
        transcoder.doTranscode()
    }

    /**
     * percentFlag chooses how upload progress is scaled: 1 for a direct upload, 2 after
     * transcoding.
     */
    private fun uploadVideo(callback: Callback,percentFlag:Int) {
        val filePath = model.videoPath
        val url = (if (CommBaseApplication.LocalBaseUrl) BaseConstants.LOCAL_API_BASE else BaseConstants.ZCB_API_BASE) + "zcb-file/common/files/uploadCosFile"
        val params = LinkedHashMap<String, Any>()
        val file = File(filePath)
        params.put("file", file)

        UploadManager.getInstance().upload(url, params, object : UploadManager.UploadCallback<ApiResultModel<UploadResultModel>>() {
            override fun success(result: ApiResultModel<UploadResultModel>) {
                LogUtil.d("LifeSubmitTask success response:$result  onThread:${Thread.currentThread().name}")
                try{
                    if(result.code==200){
                        if(result.data != null) {
                            // The cover comes from the server's thumbnailUrl, not from the frame
                            // saved locally in processVideo.
                            model.lifeContentModel.coverUrlSmall=result.data!!.thumbnailUrl
                            model.lifeContentModel.videoUrl = result.data!!.url
                            // The display type is recomputed from the server's width and height,
                            // replacing the frame-based value.
                            model.lifeContentModel.videoDisplayType=if(result.data!!.width>result.data!!.height) 1 else 2
                            apiSubmit(callback)
                        }else{
                            callback?.error(null,result.msg)
                            onErrorResult("-1",result.msg)
                        }
                    }else{
                        callback?.error(null,result.msg)
                        onErrorResult("-1",result.msg)
                    }

                }catch (e:Exception){
                    callback?.error(null,e.message)
                    onErrorResult("-1",e.message)
                    e.printStackTrace()
                }

            }

            override fun error(code: String?, errorMsg: String?) {
                LogUtil.d("LifeSubmitTask error code:$code  errorMsg:$errorMsg onThread:${Thread.currentThread().name}")
                callback?.error(null,errorMsg)
                onErrorResult(code,errorMsg)
            }

            override fun onProgress(total: Long, current: Long) {
                LogUtil.d("LifeSubmitTask onProgress  total:$total current:$current percentFlag:$percentFlag onThread:${Thread.currentThread().name}")
                // After transcoding, the upload fills the second half: total 1000 and current 400
                // give 1000/2 + 200 = 700. Note that total now switches from 100 to the upload's
                // own total.
                if(percentFlag==2){
                    EventBus.getDefault().post(UploadEvent.getUploadingEvent(total,(total /2+ (current*0.5f)).toLong(),taskType))
                }else {
                    EventBus.getDefault().post(UploadEvent.getUploadingEvent(total,current,taskType))
                }
            }

        })
    }

    /**
     * Sends lifeContentModel via addLifeContent; the server answers with a Long id.
     */
    private fun apiSubmit(callback: Callback) {
        RestUtil.getZcbPointApi(CommBaseApplication.getInstance()).addLifeContent(model.lifeContentModel,object :RestCallback<Long>(){
            override fun success(t: Long?) {
                LogUtil.d("LifeSubmitTask apiSubmit success t:$t  onThread:${Thread.currentThread().name}")
                // On success the callback fires first, then a success event carrying the id, then
                // the processing task is cleared. Nothing is added to the failed list.
                callback.success(t)
                EventBus.getDefault().post(UploadEvent.getSuccessEvent(convertToLifeContent(model,t),taskType))
                //从集合中 remove 这个任务
                LifeSubmitTaskManager.getInstance().removeProcessingSubmitTask()
            }

            override fun error(code: String?, errorMsg: String?) {
                super.error(code, errorMsg)
                LogUtil.d("LifeSubmitTask apiSubmit success code:$code errorMsg:$errorMsg onThread:${Thread.currentThread().name}")
                // Unlike the other failure paths, this one passes the task itself to
                // callback.error.
                callback.error(this@LifeSubmitTask,errorMsg)
                onErrorResult(code,errorMsg)
            }

        })
    }

    /**
     * Builds the DTO from the model; a null id is stored as 0.
     */
    internal fun convertToLifeContent(model: LifeSubmitTaskModel,id:Long?): LifeContentDto.ContentBean {
        val lifeContent = LifeContentDto.ContentBean(model)
        lifeContent.id=id?:0L
        return lifeContent
    }

}
