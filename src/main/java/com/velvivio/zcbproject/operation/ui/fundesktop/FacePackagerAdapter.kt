/*
 * Binds each face-package item's image and lets the user save that picture into the face-package
 * directory. A tap on the download area first requires login, then looks for an existing file
 * named by the MD5 name plus suffix of pic1. If none exists, it asks for write-storage permission
 * and, once granted, downloads to a temp file that is then renamed to that name. Download
 * callbacks set the item's downScuess flag and post toasts to the main thread, and on success they
 * report a download count and ask the media scanner to index the file.
 */
package com.velvivio.zcbproject.operation.ui.fundesktop

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.widget.LinearLayout

import cn.zalritra.restlib.RestCallback

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.tbruyelle.rxpermissions2.RxPermissions
import com.ypx.imagepicker.utils.PPermissionUtils
import com.velvivio.lbpet.base.bean.MultiItemBean
import com.velvivio.lbpet.base.dto.FunDesktopWallPaperDto
import com.velvivio.lbpet.base.event.ToLoginEvent
import com.velvivio.lbpet.base.model.CommonOperateModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.utils.AppUtil
import com.velvivio.lbpet.base.utils.DownLoadConfigUtil
import com.velvivio.lbpet.base.utils.DownloadUtil
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.widgets.RoundImageLayout
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.widget.dialog.HintDialog
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.utils.GlideUtils
import com.velvivio.zcj_common_libs.utils.LogUtil

import de.greenrobot.event.EventBus

import java.io.File

class FacePackagerAdapter(data: MutableList<MultiItemEntity>) : BaseQuickAdapter<MultiItemEntity, BaseViewHolder>(R.layout.operation_item_facepackage_layout, data) {
    /**
     * Created on first use in gotoPerMissionActivity and reused for later calls.
     */
    var pPermissionUtils: PPermissionUtils? = null
    /**
     * Created the first time the permission is refused with no rationale to show, and reused after
     * that.
     */
    var premissonHintDialog: HintDialog? = null
    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        // Only MultiItemBean entries are bound, so any other entity type gets no image and no
        // click handler here.
        if (item is MultiItemBean<*>) {
            val llDownLoad: LinearLayout = helper.getView<LinearLayout>(R.id.llDownLoad)
            val bean = item
            // The dto must be a FunDesktopWallPaperDto, and any other type throws
            // ClassCastException during binding.
            val data: FunDesktopWallPaperDto = bean.dto as FunDesktopWallPaperDto
            val filesSuffix: String = DownLoadConfigUtil.getFilesSuffix(data.pic1)
            // This MD5 name plus the suffix from the line above is the same name downMp4File gives
            // the finished file, so the existence check below finds files that earlier downloads
            // saved.
            val md5Name: String = DownLoadConfigUtil.getMd5FileName(data.pic1)
            val roundImageLayout: RoundImageLayout = helper.getView<RoundImageLayout>(R.id.roundImageFont)
            GlideUtils.getInstances().loadNormalAsBitmap(mContext, roundImageLayout.getImageView(), data.pic1, R.drawable.base_default_load_img_corner_10dp)
            // The click handler is set again each time the row is bound and captures this row's
            // data, md5Name and filesSuffix.
            llDownLoad.clickWithTrigger {

                // When the user is not logged in, the click only posts ToLoginEvent, with no
                // permission request and no download.
                if (!AppUtil.isLogin()) {
                    EventBus.getDefault().post(ToLoginEvent())
                    return@clickWithTrigger
                }

                val bool = DownLoadConfigUtil.judgeFileDataIsExist(DownLoadConfigUtil.facePackFileDirectory, md5Name + filesSuffix)
                // If the file is already saved, the item is marked downloaded and the success
                // toast is shown without downloading again.
                if (bool) {
                    data.downScuess = true
                    ToastUtils.showToast("保存相册成功")
                } else {
                    // RxPermissions needs an Activity, so with any other context the click does
                    // nothing.
                    if (mContext !is Activity) {
                        return@clickWithTrigger
                    }
                    // requestEach emits one result per requested permission, which is one here. A
                    // grant starts the download, a refusal that still allows a rationale is only
                    // logged, and any other refusal shows the hint dialog.
                    RxPermissions(mContext as Activity)
                            .requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe { permission ->
                                if (permission.granted) {
                                    // 用户同意使用write
                                    data.downScuess = false
                                    // The flag is cleared first and is set again only by the
                                    // download callbacks.
                                    downMp4File(data.pic1, data)
                                } else if (permission.shouldShowRequestPermissionRationale) {
                                    // 用户拒绝了该权限，没有选中『不再询问』（Never ask again）,那么下次再次启动时，还会提示请求权限的对话框
                                    LogUtil.e("用户普通拒绝了权限")
                                } else {
                                    if (premissonHintDialog == null) premissonHintDialog = HintDialog(mContext as Activity)
                                    premissonHintDialog?.setTitle("开启相册权限后，就能把表情保存到相册了！")
                                    premissonHintDialog?.show()
                                    // The yes listener is set after show() and on every permanent
                                    // refusal, and it replaces any earlier listener on the reused
                                    // dialog.
                                    premissonHintDialog?.setYesOnclickListener {
                                        premissonHintDialog?.dismiss()
                                        gotoPerMissionActivity()
                                    }
                                    // 用户拒绝了该权限，并且选中『不再询问』
                                }
                            }
                }
            }
        }
    }

    /**
     * Opens the system permission settings through a helper built once from mContext.
     */
    fun gotoPerMissionActivity() {
        if (null == pPermissionUtils) pPermissionUtils = PPermissionUtils(mContext)
        pPermissionUtils?.gotoPermissionSet()
    }

    /**
     * Saves whatever url points to, under the MD5-derived name plus the url's suffix. An empty url
     * is only logged, and the method still goes on to build names and download.
     */
    fun downMp4File(url: String, bean: FunDesktopWallPaperDto) {
        if (url.isEmpty()) {
            LogUtil.e("downMp4File  @parm url is empty")
        }
        val md5FileName: String = DownLoadConfigUtil.getMd5FileName(url)
        val fileName: String = md5FileName + DownLoadConfigUtil.getFilesSuffix(url)
        // The download first goes to a separate temp name, so the final name appears only after a
        // successful rename.
        val tempFileName: String = md5FileName + DownLoadConfigUtil.temp //临时文件
        val file = File(DownLoadConfigUtil.facePackFileDirectory)
        if (!file.exists()) {
            //            文件根文件夹 不存在 则创建
            file.mkdirs()
        }

        val tempFile = File(DownLoadConfigUtil.facePackFileDirectory, tempFileName)
        // Any leftover temp file with the same name is removed before the download starts.
        if (tempFile.exists()) {
            tempFile.delete()
        }

//    文件下载
        downLoad(url, tempFileName, fileName, bean)
    }

    fun downLoad(url: String, tempFileName: String, fileName: String, bean: FunDesktopWallPaperDto) {
        val downloadUtil = DownloadUtil()
        // UI work in these callbacks is posted to the main looper, so the toasts and the broadcast
        // run on the main thread whatever thread calls back.
        downloadUtil.download(url, DownLoadConfigUtil.facePackFileDirectory, tempFileName, object : DownloadUtil.OnDownloadListener {
            override fun onDownloadSuccess(file: File?) {
                // Renaming moves the temp file to the final name, which is the name convert checks
                // before offering a new download.
                val renamed = file?.renameTo(File(DownLoadConfigUtil.facePackFileDirectory, fileName))
                if (renamed!!) { //重命名成功 则 删除临时文件
                    file?.delete()
                }

//                下载成功
                bean.downScuess =  true
                // Reports this item's id with business type 2 to the download counter.
                incCommonDownloadCount(bean.id, 2)
                val handler = Handler(Looper.getMainLooper())
                handler.post {
                    ToastUtils.showToast("保存图片成功")
                    if (mContext != null) {
                        // ACTION_MEDIA_SCANNER_SCAN_FILE with the saved file's Uri asks the media
                        // scanner to index the new file so it can show up in the gallery.
                        mContext.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(File(DownLoadConfigUtil.facePackFileDirectory, fileName))))
                    }
                }
            }

            override fun onDownloading(progress: Int) {
                // Only progress values from 0 to 100 inclusive are logged.
                if (progress in 0..100) {
                    LogUtil.e("下载进度:   $progress ")
                }
            }

            override fun onDownloadFailed(e: Exception?) {
//              下载失败
                bean.downScuess = false
                val handler = Handler(Looper.getMainLooper())
                handler.post { ToastUtils.showToast("保存失败") }
                LogUtil.e("失败回调; $e")
            }
        })
    }

    /**
     * The Int id is widened to Long for the model's businessId, and the empty success callback
     * means the server response is ignored.
     */
    internal fun incCommonDownloadCount(i: Int, type: Int) {
        val model = CommonOperateModel()
        model.businessId = i.toLong()
        model.businessType = type
        RestUtil.getZcbPointApi(mContext)
                .incCommonDownloadCount(model, object : RestCallback<String>(){
                    override fun success(t: String?) {

                    }

                })

    }
}
