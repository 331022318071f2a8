/*
 * Uploads the images of an adoption post, then submits the post to the content API. It reports
 * progress and outcome through a Callback, through EventBus UploadEvents tagged with type 5, and
 * through LifeSubmitTaskManager. run starts the chain only when the model's contentType is 2.
 * processImages uploads every image path as one multipart list; on a 200 result it writes the
 * returned URLs back into the shared lifeContentModel and only then calls apiSubmit. Every failure
 * path goes through onErrorResult, which records the model as failed and clears the manager's
 * processing task, as a successful submit also does.
 */
package com.velvivio.lbpet.base.task

import cn.zalritra.restlib.RestCallback

import com.velvivio.lbpet.base.BaseConstants
import com.velvivio.lbpet.base.CommBaseApplication
import com.velvivio.lbpet.base.dto.ContentDto
import com.velvivio.lbpet.base.event.UploadEvent
import com.velvivio.lbpet.base.model.ApiResultModel
import com.velvivio.lbpet.base.model.ContentImgListBean
import com.velvivio.lbpet.base.model.LifeContentModel
import com.velvivio.lbpet.base.model.LifeSubmitTaskModel
import com.velvivio.lbpet.base.model.UploadResultModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.zcj_common_libs.upload.UploadManager
import com.velvivio.zcj_common_libs.utils.LogUtil

import de.greenrobot.event.EventBus

import java.io.File

class ContentAdoptSubmitTask(val model: LifeSubmitTaskModel) : Task() {
    val TAG = "ContentAdoptSubmitTask"
    /**
     * Passed to every UploadEvent so subscribers can tell this task's progress, failure and
     * success events apart from those of other task types.
     */
    val taskType = 5
    override fun run(callback: Callback) {
        if (model.contentType == 1) {
        } else if (model.contentType == 2) {
            processImages(callback)
        }
    }

    private fun processImages(callback: Callback) {
        // The base is chosen by the application flag: the local API base when LocalBaseUrl is
        // true, otherwise the ZCB base, followed by the file-list upload path.
        val url = (if (CommBaseApplication.LocalBaseUrl) BaseConstants.LOCAL_API_BASE else BaseConstants.ZCB_API_BASE) + "zcb-file/common/files/uploadCosFileList"
        val params: MutableMap<String, Any> = LinkedHashMap()
        val coverUrls: MutableList<File> = ArrayList()
        // Each entry in model.images is treated as a local file path, and the files are sent in
        // the same order under the single key "file".
        for (s in model.images) {
            coverUrls.add(File(s))
        }
        params["file"] = coverUrls
        UploadManager.getInstance().upload(url, params, object : UploadManager.UploadCallback<ApiResultModel<List<UploadResultModel>>>() {
            override fun success(result: ApiResultModel<List<UploadResultModel>>) {
                LogUtil.d(TAG + " success response:" + result + "  onThread:" + Thread.currentThread().name)

                try {
                    if (result.code == 200&&result.data!=null) {
                        // The first returned URL becomes the small cover. An empty data list
                        // throws here and is handled by the catch as a failure.
                        model.lifeContentModel.coverUrlSmall = result.data[0].url//第一张缩略图
                        //json格式ContentImgListBean的List集合
                        val contentImgList: MutableList<ContentImgListBean> = ArrayList()
                        // Each upload result is copied into a ContentImgListBean with its url,
                        // width and height, keeping the server's order.
                        for (bean in result.data) {
                            val bean: ContentImgListBean = ContentImgListBean(bean.url,bean.width,bean.height)
                            contentImgList.add(bean)
                        }
                        model.lifeContentModel.contentImgList = contentImgList
                        apiSubmit(callback)
                    } else {
                        // A non-200 code or null data reports the server message and passes code
                        // "-1" to the failure event.
                        callback?.error(null, result.msg)
                        onErrorResult("-1",result.msg)
                    }
                } catch (e: Exception) {
                    callback?.error(null, e.message)
                    onErrorResult("-1",e.message)
                    e.printStackTrace()
                }
            }

            override fun error(code: String?, errorMsg: String?) {
                LogUtil.d(TAG + " error code:" + code + "  errorMsg:" + errorMsg + " onThread:" + Thread.currentThread().name)

                // On an upload failure, manager state and the failure event are updated before the
                // caller's callback hears of it.
                onErrorResult(code,errorMsg)
                callback?.error(null, errorMsg)
            }

            override fun onProgress(total: Long, current: Long) {
                LogUtil.d(TAG + " onProgress  total:" + total + " current:" + current + "  onThread:" + Thread.currentThread().name)

                // Forwards raw counts. For example, total 2000 and current 500 lets a listener
                // show 25%.
                EventBus.getDefault().post((UploadEvent.getUploadingEvent(total, current,taskType)))
            }
        })
    }

    /**
     * This is the shared failure path: the model is queued as failed, the processing slot is
     * released, and a failed event carries the code and message.
     */
    private fun onErrorResult(code: String?, errorMsg: String?) {
        LifeSubmitTaskManager.getInstance().addFailed(model)
        LifeSubmitTaskManager.getInstance().removeProcessingSubmitTask()
        EventBus.getDefault().post((UploadEvent.getFailedEvent(code, errorMsg,taskType)))
    }

    private fun apiSubmit(callback: Callback) {
        // Only city id, city name, content and the image list are copied into a fresh model for
        // the adopt request. Other fields on lifeContentModel, including coverUrlSmall, are not
        // sent.
        val contentModel = LifeContentModel()
        contentModel.cityId = (model.lifeContentModel.cityId)
        contentModel.cityName = (model.lifeContentModel.cityName)
        contentModel.content = (model.lifeContentModel.content)
        contentModel.contentImgList = (model.lifeContentModel.contentImgList)

        val api = RestUtil.getZcbPointApi(CommBaseApplication.getInstance())
        api.contentAddAdopt(contentModel, object : RestCallback<Long>() {
            override fun success(t: Long?) {
                LogUtil.d(TAG + " apiSubmit success t:" + t + "  onThread:" + Thread.currentThread().name)

                // The callback hears first. Then the success event carries a ContentDto built from
                // the model with the returned id, and finally the processing slot is released.
                callback.success(t)
                EventBus.getDefault().post(UploadEvent.getSuccessEvent(convertToContentDto(model, t),taskType))
                LifeSubmitTaskManager.getInstance().removeProcessingSubmitTask()
            }

            override fun error(code: String?, errorMsg: String?) {
                super.error(code, errorMsg)
                LogUtil.d(TAG + " apiSubmit success code:" + code + " errorMsg:" + errorMsg + " onThread:" + Thread.currentThread().name)

                callback.error(this@ContentAdoptSubmitTask, errorMsg)
                onErrorResult(code,errorMsg)
            }
        })
    }

    private fun convertToContentDto(model: LifeSubmitTaskModel, articleId: Long?): ContentDto {
        val dto = ContentDto(model)
        // A null id from the server becomes 0.
        dto.id = articleId?:0
        return dto
    }
}
