/*
 * Shows one wallpaper image per page of a ViewPager from a list of WallPaperSliderDto. Page views
 * are recycled through a pool and rebound through a ViewHolder kept in each view's tag. Binding a
 * page chooses the image URL from a cached screen-size code, loads it with Glide, and wires a like
 * toggle and a download button. A download checks the login state and any existing file, asks for
 * storage permission, writes to a temporary name, renames it to the final name, and reports the
 * final path to the listener set with setImageWallPaperErrorLisener. The pages share the first
 * context seen, the cached screen code, one loading dialog and one permission hint dialog.
 */
package com.velvivio.zcbproject.operation.ui.fundesktop

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.viewpager.widget.PagerAdapter

import cn.zalritra.restlib.RestCallback

import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.tbruyelle.rxpermissions2.RxPermissions
import com.ypx.imagepicker.utils.PPermissionUtils
import com.velvivio.lbpet.base.dto.DoctorCourseVideoInfoDto
import com.velvivio.lbpet.base.dto.WallPaperSliderDto
import com.velvivio.lbpet.base.event.ToLoginEvent
import com.velvivio.lbpet.base.model.CommonLikeModel
import com.velvivio.lbpet.base.model.CommonOperateModel
import com.velvivio.lbpet.base.model.IdCollectModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.router.account.AccountRouter
import com.velvivio.lbpet.base.utils.AppUtil
import com.velvivio.lbpet.base.utils.DownLoadConfigUtil
import com.velvivio.lbpet.base.utils.DownloadUtil
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.component.shortvideo.cache.PreloadManager
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.widget.dialog.HintDialog
import com.velvivio.zcbproject.operation.widget.dialog.LoadingDialog
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.utils.GlideUtils
import com.velvivio.zcj_common_libs.utils.LogUtil
import com.velvivio.zcj_common_libs.view.ImageProgressDrawable

import de.greenrobot.event.EventBus

import java.io.File

/**
 * A null list makes getCount return 0, so the pager requests no pages and the !! lookups in
 * instantiateItem and destroyItem are not reached.
 */
class WallPaperImageTiktokAdapter(private val mVideoBeans: List<WallPaperSliderDto>?) :
    PagerAdapter() {
    /**
     * One loading dialog, created by showLoading with the first context passed in and reused for
     * every like request.
     */
    private var dialog: LoadingDialog? = null

    var frontBitmap: Bitmap? = null
    /**
     * Screen-size code from DownLoadConfigUtil.getScreenMinSize, fetched on the first bind while
     * it is still 0 and then reused for every page. 1 selects pic1, 2 selects pic2 and any other
     * value selects pic3.
     */
    var currentScreenPos: Int = 0
    var backBitmap: Bitmap? = null
    /**
     * Created once, against the first activity that meets a permanent storage-permission refusal,
     * and reused for later refusals.
     */
    var premissonHintDialog: HintDialog? = null
    /**
     * Built lazily from mContext in gotoPerMissionActivity.
     */
    var pPermissionUtils: PPermissionUtils? = null

    //接收当前上下文
    private var mContext: Context? = null

    /**
     * Caches the child views of one page. The init block stores the holder in the view's tag, so a
     * pooled view can be rebound in instantiateItem without looking up its children again.
     */
    class ViewHolder(itemView: View) {
        var mThumb: ImageView =
            itemView.findViewById(R.id.mThumb)
        var mPosition = 0

        var llLike: LinearLayout
        var ivLike: ImageView
        var tvLikeCount: TextView

        var ivProgress: FrameLayout
        var llDownLoad: LinearLayout
        var tvDownLoad:TextView
        var mPlayerContainer  = itemView.findViewById(
            R.id.container
        ) as FrameLayout
        var tvLoadding:TextView = itemView.findViewById(R.id.tvLoadding) as TextView

        init {
            llLike = itemView.findViewById(R.id.llLike)
            ivLike = itemView.findViewById(R.id.ivLike)
            tvLikeCount = itemView.findViewById(R.id.tvLikeCount)
             ivProgress = itemView.findViewById(R.id.ivProgress)
            llDownLoad = itemView.findViewById(R.id.llDownLoad)
            tvDownLoad = itemView.findViewById(R.id.tvDownLoad)
            itemView.tag = this
            mThumb.scaleType = ImageView.ScaleType.CENTER_CROP
        }

        /**
         * Any status other than 1, including 0 or an unexpected value, shows the white icon.
         */
        fun changeLikeIcon(likeStatus: Int) {
            if (likeStatus == 1) {
                ivLike.setImageResource(R.mipmap.icon_zan_red)
            } else {
                ivLike.setImageResource(R.mipmap.icon_zan_white)
            }
        }

    }

    override fun getCount(): Int {
        return mVideoBeans?.size ?: 0
    }

    /**
     * Pages are matched by their root view, because instantiateItem returns the view itself as the
     * page object.
     */
    override fun isViewFromObject(view: View, o: Any): Boolean {
        return view === o
    }

    /**
     * Returning POSITION_NONE makes the pager treat every page as changed on notifyDataSetChanged.
     * All pages are then destroyed, which returns their views to the pool, and rebuilt with fresh
     * bindings.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

    //复用池
    private val mViewPool = ArrayList<View>()

    /**
     * Takes the first pooled view if there is one and otherwise inflates a new one with
     * attachToRoot false, because the view is added to the container explicitly below. A preload
     * task with an empty URL is registered for the position before the page is bound.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val context = container.context
        var view: View? = null
        if (mViewPool.size > 0) {
            view = mViewPool[0]
            mViewPool.removeAt(0)
        }
        val viewHolder: ViewHolder?
        if (view == null) {
            view = LayoutInflater.from(context)
                .inflate(R.layout.operation_layout_item_wallpaper_img_slider, container, false)
            viewHolder = ViewHolder(view)
        } else {
            viewHolder = view.tag as ViewHolder
        }
        val dto = mVideoBeans!![position]
        viewHolder.mPosition = position
        PreloadManager.getInstance(context)
            .addPreloadTask("", position)
        convertItem(context, viewHolder, dto)
        container.addView(view)
        return view!!
    }

    /**
     * Resets the download area to its idle state first, because a pooled view may still show the
     * progress ring and hidden button of an earlier page.
     */
    private fun convertItem(
        context: Context,
        viewHolder: ViewHolder,
        item: WallPaperSliderDto
    ) {
        // mContext keeps only the first context seen. incCommonDownloadCount, the media-scan
        // broadcast and gotoPerMissionActivity use it later.
        if(mContext==null){
            mContext = context
        }
        viewHolder.tvLikeCount.text = "" + item.likeCount
        viewHolder.changeLikeIcon(item.likeStatus)

        // The listener reads item.likeStatus at click time, not at bind time. After a successful
        // toggle the next click therefore sends the opposite operation: status 1 sends 0, and any
        // other status sends 1.
        viewHolder.llLike.setOnClickListener {
            if (item.likeStatus == 1) {
                changeLike(context, 0, item, viewHolder)
            } else {
                changeLike(context, 1, item, viewHolder)
            }
        }
        viewHolder.llDownLoad.isEnabled = true
        viewHolder.llDownLoad.visibility = View.VISIBLE
        viewHolder.tvLoadding.visibility = View.GONE
        viewHolder.ivProgress.visibility = View.GONE
        var filesSuffix = ""
        var md5FileName = ""

        //获取当前要显示的图片地址
        if (currentScreenPos == 0) {
            // Runs only while the cached code is 0, so the lookup happens once per adapter unless
            // the util itself returns 0.
            currentScreenPos = DownLoadConfigUtil.getScreenMinSize(context)
        }
        // Only category 2 items have url overwritten from pic1, pic2 or pic3; items of other
        // categories keep their own url and only log. For example, with currentScreenPos 2 a
        // category 2 item shows and downloads pic2.
        if (item.category == 2) {
            //图片
            when (currentScreenPos) {
                1 -> {
                    item.url = item.pic1
                }
                2 -> {
                    item.url = item.pic2
                }
                else -> {
                    item.url = item.pic3
                }

            }
        } else {
            LogUtil.e("当前的图片分类不属于动静态壁纸")
        }
        // An empty URL clears the download click listener, so a pooled view does not keep the
        // listener from its previous page, and the rest of the binding is skipped.
        if (item.url.isEmpty()) {
            viewHolder.llDownLoad.setOnClickListener(null)
            LogUtil.e("url is empty")
            return
        }
        // Glide loads only when GlideUtils does not flag the stored context as a destroyed
        // activity. The second placeholder call replaces the white one set before it.
        if (mContext != null && !GlideUtils.getInstances().isonDestoryActivity(mContext)) {
            //加载图片
            Glide.with(context)
                .asBitmap()
                .load(item.url)
                .apply(
                    RequestOptions()
                        .placeholder(android.R.color.white)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .placeholder(R.drawable.base_default_load_img_corner_0dp)
                        .error(R.mipmap.common_default_error_lager)
                        .priority(Priority.HIGH)
                )
                .into(viewHolder.mThumb)
        }
        //设置初始化的进度圆环
        filesSuffix = DownLoadConfigUtil.getFilesSuffix(item.url)
        // The suffix and hashed name derived from the URL form the final file name, md5FileName +
        // filesSuffix. Both the exists check and the download use that name.
        md5FileName = DownLoadConfigUtil.getMd5FileName(item.url)
        // A fresh drawable is made for each bind and starts empty, so each page's ring tracks only
        // its own download; downLoad later updates its percent.
        val progressDrawable = ImageProgressDrawable()
        progressDrawable.percent = 0f
        progressDrawable.frontBitmap = BitmapFactory.decodeResource(
            context.resources,
            R.mipmap.base_icon_download_current_progress
        )
        progressDrawable.backgroundBitmap = BitmapFactory.decodeResource(
            context.resources,
            R.mipmap.base_icon_down_load_max_progress
        )
        viewHolder.ivProgress.background = progressDrawable
        // The checks run in order. Not logged in posts ToLoginEvent, an empty url stops, and an
        // existing file is reported at once through the listener without downloading. Only then is
        // storage permission requested.
        viewHolder.llDownLoad.clickWithTrigger {
            if(!AppUtil.isLogin()){
                EventBus.getDefault().post(ToLoginEvent())
                return@clickWithTrigger
            }
            if (item.url.isEmpty()) {
                LogUtil.e("对应的url为空")
                return@clickWithTrigger
            }
            if(DownLoadConfigUtil.judgeFileDataIsExist(DownLoadConfigUtil.wallPaperFilePhotoDirectory,md5FileName+filesSuffix)){
                item.loadScuess = true
                // The path passed on is directory + separator + file name, the same form downLoad
                // reports after a fresh download.
                moreWallPaperOnLisener?.invoke(DownLoadConfigUtil.wallPaperFilePhotoDirectory+File.separator+md5FileName+filesSuffix)
                return@clickWithTrigger
            }
            // The cast below requires the pager's context to be an Activity.
            item.loadScuess = false
            //申请读写权限
            RxPermissions(context as Activity)
                .requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe {
                    // requestEach emits one result per requested permission; only
                    // WRITE_EXTERNAL_STORAGE is requested, so this block runs once per click.
                    val granted: Boolean = it.granted

                    if (granted) {
                        //用户同意了权限
                        LogUtil.e("授权")
                        // Category is checked again because only category 2 had its url chosen
                        // from the pic fields above.
                        if (item?.category == 2) {
                            //图片
                            downMp4File(
                                progressDrawable,
                                item.getUrl(),
                                filesSuffix,
                                md5FileName,
                                viewHolder,
                                item
                            )
                        } else {
                            LogUtil.e("图片分类错误")
                        }
                    } else {
                        val shouldShowRequestPermissionRationale: Boolean =
                            it?.shouldShowRequestPermissionRationale ?: false
                        // A denial with shouldShowRequestPermissionRationale false means the
                        // system will not prompt again, so the hint dialog offers the settings
                        // screen. An ordinary denial only logs.
                        if (!shouldShowRequestPermissionRationale) {
                            LogUtil.e("用户拒绝了权限 并且选中不在询问")
                            if (premissonHintDialog == null) {
                                premissonHintDialog =
                                    HintDialog(context as Activity)
                            }
                            premissonHintDialog?.setTitle("开启相册权限后，就能把壁纸保存到相册了！")

                            premissonHintDialog?.show()
                            // The yes button dismisses the dialog and opens the app's permission
                            // settings through gotoPerMissionActivity.
                            premissonHintDialog?.setYesOnclickListener {
                                premissonHintDialog?.dismiss()
                                gotoPerMissionActivity()
                            }
                        } else {
                            LogUtil.e("用户普通拒绝了权限")
                        }
                    }

                }
        }

    }

    /**
     * Detaches the page, removes the preload task keyed by the item's url and returns the view to
     * the pool. The view keeps its holder in its tag, so instantiateItem can rebind it later.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
        val dto = mVideoBeans!![position]
        PreloadManager.getInstance(container.context).removePreloadTask(dto.url)
        mViewPool.add(`object`)
    }

    /**
     * When not logged in, posts ToLoginEvent and returns without a request. Otherwise the loading
     * dialog stays up until success or error is called. Local status and count change only on
     * success: likeCount 5 with operate 1 becomes 6 with the red icon, and operate 0 turns 5 into
     * 4 with the white icon.
     */
    private fun changeLike(
        context: Context,
        operate: Int,
        item: WallPaperSliderDto,
        viewHolder: ViewHolder
    ) {
        if (!AppUtil.isLogin()) {
            EventBus.getDefault().post(ToLoginEvent())
            return
        }

        showLoading(context)
        val model = CommonLikeModel()
        model.businessType = 2
        model.operate = operate
        model.businessId = item.id
        RestUtil.getZcbPointApi(context).commonOperateLike(
            model,
            object : RestCallback<String>() {
                override fun success(s: String) {
                    stopLoading()
                    if (operate == 1) {
                        ToastUtils.showToast("点赞成功")
                        item.likeStatus = 1
                        item.likeCount += 1
                    } else {
                        ToastUtils.showToast("取消成功")
                        item.likeStatus = 0
                        item.likeCount -= 1
                    }
                    viewHolder.changeLikeIcon(item.likeStatus)
                    viewHolder.tvLikeCount.text = "" + item.likeCount
                }

                // On failure the item and its views keep their previous state, and only the dialog
                // is closed.
                override fun error(code: String, errorMsg: String) {
                    super.error(code, errorMsg)
                    stopLoading()
                }
            })
    }

    /**
     * Follows the same pattern for a course-video bean, except that login goes through
     * AccountRouter instead of the event bus. Operate 1 calls collectCourseVideo and any other
     * value calls collectCancel. Item fields change only on success, and only the collect branch
     * writes the count into tvLikeCount.
     */
    private fun changeCollect(
        context: Context,
        operate: Int,
        item: DoctorCourseVideoInfoDto.Bean,
        viewHolder: ViewHolder
    ) {
        if (!AppUtil.isLogin()) {
            AccountRouter.toLoginActivity(context)
            return
        }
        showLoading(context)
        val model = IdCollectModel()
        model.id = item.id
        if (operate == 1) {
            RestUtil.getZcbPointApi(context).collectCourseVideo(model,
                object : RestCallback<String>() {
                    override fun success(s: String) {
                        stopLoading()
                        ToastUtils.showToast("收藏成功")
                        item.collectStatus = 1
                        item.collectCount += 1
                        viewHolder.tvLikeCount.text = "" + item.collectCount
                    }

                    override fun error(code: String, errorMsg: String) {
                        super.error(code, errorMsg)
                        ToastUtils.showToast(errorMsg)
                        stopLoading()
                    }
                })
        } else {
            RestUtil.getZcbPointApi(context).collectCancel(
                model,
                object : RestCallback<String>() {
                    override fun success(s: String) {
                        stopLoading()
                        ToastUtils.showToast("取消成功")
                        item.collectStatus = 0
                        item.collectCount -= 1
                    }

                    override fun error(code: String, errorMsg: String) {
                        super.error(code, errorMsg)
                        ToastUtils.showToast(errorMsg)
                        stopLoading()
                    }
                })
        }
    }

    /**
     * 下载文件的具体实现
     */
    fun downMp4File(
        progressDrawable: ImageProgressDrawable, url: String,
        fileSuffix: String, md5Name: String,
        viewHolder: ViewHolder,
        item: WallPaperSliderDto
    ) {
        if (url.isEmpty()) {
            LogUtil.e("downMp4File  @parm url is empty")
        }
        // The final name is md5Name + fileSuffix. The data is written under md5Name +
        // DownLoadConfigUtil.temp, so a partly written file never has the final name that the
        // exists check in convertItem looks for.
        var FileName: String = md5Name + fileSuffix
        //先下载成临时文件
        var tempFileName: String = md5Name + DownLoadConfigUtil.temp

        // Creates the wallpaper directory if it is missing. A leftover temp file from an earlier
        // interrupted download is deleted, so the new download starts from an empty file.
        val rootDir = File(DownLoadConfigUtil.wallPaperFilePhotoDirectory)
        if (!rootDir.exists()) {
            rootDir.mkdirs()
        }
        var file = File(DownLoadConfigUtil.wallPaperFilePhotoDirectory, tempFileName)
        if (file.exists()) {
            file.delete()
        }
        downLoad(url, tempFileName, FileName, progressDrawable, viewHolder, item)

    }


    /**
     * Switches the page to its busy state at once: the download button is hidden and disabled, and
     * the ring and label are shown at 1%. A second tap therefore cannot start another download
     * while this one runs.
     */
    private fun downLoad(
        url: String, tempFileName: String, FileName: String,
        progressDrawable: ImageProgressDrawable, viewHolder: ViewHolder,
        item: WallPaperSliderDto
    ) {
        viewHolder.llDownLoad.isEnabled = false
        viewHolder.llDownLoad.visibility = View.GONE
        viewHolder.tvLoadding.visibility = View.VISIBLE
        viewHolder.ivProgress.visibility = View.VISIBLE
        viewHolder.tvLoadding.text = "1%"
        progressDrawable.percent = 0.01f
        item.loadScuess = false

        val downloadUtil = DownloadUtil()
        downloadUtil.download(url, DownLoadConfigUtil.wallPaperFilePhotoDirectory,
            tempFileName, object : DownloadUtil.OnDownloadListener {
                // Each callback posts its view changes through a main-looper Handler, so views are
                // touched on the UI thread whatever thread DownloadUtil calls back on.
                override fun onDownloadSuccess(file: File?) {
                    //文件重命名
                    var renamed: Boolean? = file?.renameTo(
                        File(
                            DownLoadConfigUtil.wallPaperFilePhotoDirectory,
                            FileName
                        )
                    )
                    if (renamed!!) {
                        file?.delete()
                    }

                    LogUtil.e("删除文件后的结果     " + file?.absolutePath)
                    // Sends the download counter request with business type 2 and the item id; its
                    // result is ignored.
                    incCommonDownloadCount(item.getId(), 2)
                    Handler(Looper.getMainLooper()).post{
                        viewHolder.llDownLoad.isEnabled = true
                        viewHolder.ivProgress.visibility = View.GONE
                        viewHolder.tvLoadding.visibility = View.GONE
                        viewHolder.llDownLoad.visibility = View.VISIBLE
                        item.loadScuess = true
                        viewHolder.tvDownLoad.text="一键设置壁纸"
                        // The scan broadcast asks the media scanner to index the final file so it
                        // appears in the gallery. The listener then gets the same path form as in
                        // the already-downloaded case.
                        mContext?.sendBroadcast(
                            Intent(
                                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                Uri.fromFile(File(DownLoadConfigUtil.wallPaperFilePhotoDirectory, FileName))
                            )
                        )
                        moreWallPaperOnLisener?.invoke(DownLoadConfigUtil.wallPaperFilePhotoDirectory+File.separator+FileName)
                    }


                }

                override fun onDownloading(progress: Int) {
                    LogUtil.e("下载进度:    $progress")
                    Handler(Looper.getMainLooper()).post {
                        // Values outside 1..100, such as 0, are ignored. For example, progress 37
                        // shows 37% and sets percent to 0.37.
                        if (progress in 1..100) {
                            viewHolder.tvLoadding.text = "$progress%"
                            progressDrawable.percent = progress.toFloat() / 100
                        }
                    }

                }

                // Restores the idle state that convertItem sets, resets the ring to 0 and the
                // label to 1% for the next attempt, and shows a network-failure toast.
                override fun onDownloadFailed(e: Exception?) {
                    Handler(Looper.getMainLooper()).post{
                        viewHolder.llDownLoad.isEnabled = true
                        viewHolder.ivProgress.visibility = View.GONE
                        progressDrawable.percent = 0f
                        viewHolder.tvLoadding.text = "1%"
                        viewHolder.tvLoadding.visibility = View.GONE
                        viewHolder.llDownLoad.visibility = View.VISIBLE
                        item.loadScuess = false
                        ToastUtils.showToast("网络异常,下载失败")
                    }
                    LogUtil.e("失败回调; $e")

                }
            })
    }


    /**
     * 统计下载量
     */
    private fun incCommonDownloadCount(paperId: Int, businessType: Int) {
        val model = CommonOperateModel()
        model.businessId = paperId.toLong()
        model.businessType = businessType
        RestUtil.getZcbPointApi(mContext).incCommonDownloadCount(
            model, object : RestCallback<String?>() {
                override fun success(t: String?) {}
            })
    }

    /**
     * Reuses one dialog for the whole life of the adapter, built with the context of the first
     * call.
     */
    private fun showLoading(context: Context) {
        if (null == dialog) {
            dialog = LoadingDialog(context)
        }
        dialog!!.show()
    }

    /**
     * Does nothing if showLoading has never run.
     */
    private fun stopLoading() {
        if (null != dialog) {
            dialog!!.dismiss()
        }
    }

    /**
     * Builds PPermissionUtils from mContext on first use, then opens the permission settings
     * screen.
     */
    fun gotoPerMissionActivity() {
        if (pPermissionUtils == null) {
            pPermissionUtils = PPermissionUtils(mContext)
        }
        pPermissionUtils?.gotoPermissionSet()
    }


    // 以接口方式想UI 反馈当前设置的壁纸地址
    private var moreWallPaperOnLisener:((String)->Unit?)? = null
    /**
     * The listener receives the full file path of the downloaded wallpaper, both when the file
     * already exists and when a download finishes. Passing null stops the reports.
     */
    fun setImageWallPaperErrorLisener(morePaper:((String)->Unit)?) {
        moreWallPaperOnLisener = morePaper
    }
}
