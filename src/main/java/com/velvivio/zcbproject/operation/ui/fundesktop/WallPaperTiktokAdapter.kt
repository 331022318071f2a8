/*
 * Binds a list of wallpaper entries to ViewPager pages, one video-style page per entry, and reuses
 * detached page views through a pool. Each page shows a thumbnail loaded with Glide and a like
 * button that changes the entry at once and then posts the change to the server. Category 1
 * entries also get a download button. A tap checks login, then looks for a saved file named from
 * the url's md5 and suffix; if the file is missing, it asks for storage permission and downloads
 * to a temp file. Download callbacks post to the main thread and touch views only while the holder
 * still shows the same position. Finished file paths go to loadScuessLisener.
 */
package com.velvivio.zcbproject.operation.ui.fundesktop

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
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
import com.velvivio.lbpet.base.dto.WallPaperSliderDto
import com.velvivio.lbpet.base.event.ToLoginEvent
import com.velvivio.lbpet.base.model.CommonLikeModel
import com.velvivio.lbpet.base.model.CommonOperateModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.utils.AppUtil
import com.velvivio.lbpet.base.utils.DownLoadConfigUtil
import com.velvivio.lbpet.base.utils.DownloadUtil
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.component.shortvideo.cache.PreloadManager
import com.velvivio.lbpet.component.shortvideo.widget.TikTokView
import com.velvivio.lbpet.component.shortvideo.widget.VideoControlLayout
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
 * A null list gives zero pages, so instantiateItem and destroyItem, which unwrap it with !!, are
 * only reached for a non-null list.
 */
class WallPaperTiktokAdapter(private val mVideoBeans: List<WallPaperSliderDto>?) : PagerAdapter() {
    /**
     * Holds views removed by destroyItem, reused oldest first by instantiateItem; each carries its
     * ViewHolder in its tag.
     */
    private val mViewPool = ArrayList<View>()
    /**
     * Receives the absolute path of the saved video file, either when the tap finds it already
     * present or after a download finishes.
     */
    var loadScuessLisener: ((String) -> Unit)? = null

    override fun getCount(): Int {
        return mVideoBeans?.size ?: 0
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // instantiateItem returns the page view itself as the key, so identity is enough.
        return view === `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val context = container.context
        val view: View
        val holder: ViewHolder
        // A pooled view brings back the holder stored in its tag by ViewHolder's init; convertItem
        // below rebinds every listener on it.
        if (mViewPool.size > 0) {
            view = mViewPool[0]
            mViewPool.removeAt(0)
            holder = view.tag as ViewHolder
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.operation_layout_item_wallpaper_slider, container, false)
            holder = ViewHolder(view)
        }
        val videoBean = mVideoBeans!![position]
        // mPosition records which entry the holder shows now; download callbacks compare against
        // it before touching views.
        holder.mPosition = position

        //预加载
        PreloadManager.getInstance(context).addPreloadTask("", position)
        convertItem(context, holder, videoBean)
        // destroyItem removed the view from the container, so both new and pooled views must be
        // added here.
        container.addView(view)
        return view
    }

    /**
     * Replaced on every bind, so it is the context of the most recently bound page;
     * gotoPerMissionActivity, incCommonDownloadCount and the media scan broadcast use it.
     */
    private var mContext: Context? = null


    /**
     * Fills a holder for one entry. It first resets the state a pooled holder may keep from an
     * earlier entry, such as the like icon, listeners and download or progress visibility, and
     * only then binds the new entry.
     */
    private fun convertItem(context: Context, viewHolder: ViewHolder, item: WallPaperSliderDto) {
        mContext = context
        LogUtil.e("context address :  $context")
        LogUtil.e("mContext address :  $mContext")
        //填充数据
        if (mContext != null && !GlideUtils.getInstances().isonDestoryActivity(mContext)) {
            Glide.with(context)
                    .asBitmap()
                    .load(item.pic1)
                    .apply(RequestOptions().placeholder(android.R.color.black)
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .error(R.mipmap.common_default_error_lager).priority(Priority.HIGH))
                    .into(viewHolder.mThumb)
        }
        viewHolder.tvLikeCount.text = item.likeCount.toString()
        viewHolder.changeLikeIcon(item.likeStatus)
        // A tap toggles the like: status 1 sends 0, and any other status sends 1.
        viewHolder.llLike.setOnClickListener {
            if (item.likeStatus == 1) {
                changeLike(context, 0, item, viewHolder)
            } else {
                changeLike(context, 1, item, viewHolder)
            }
        }
        viewHolder.mTikTokView.setVideoControlListener(object : VideoControlLayout.VideoControlListener {
            // The love gesture only likes and never unlikes, and acts only when the status is 0.
            override fun onLove() {
                if (item.likeStatus == 0) {
                    changeLike(context, 1, item, viewHolder)
                }
            }

            override fun onClickPause() {


            }

            override fun onClickStart() {

            }
        })
        // The old handler from a reused holder is cleared here, because the early returns below
        // leave the button without a new one.
        viewHolder.llDownLoad.setOnClickListener(null)
        viewHolder.llDownLoad.isEnabled = true
        viewHolder.llDownLoad.visibility = View.VISIBLE
        viewHolder.tvLoadding.visibility = View.GONE
        viewHolder.ivProgress.visibility = View.GONE
        // Category 1 is a video wallpaper, and its pic1 doubles as the download url. Other
        // categories keep their own url, and an empty one returns before the download button is
        // bound.
        if (item.category == 1) {
            item.url = item.pic1
        } else {
            LogUtil.e("当前的图片分类不属于动态壁纸")
        }
        // Reached with the category-dependent url; an empty url leaves the button visible but with
        // no handler.
        if (item.url.isEmpty()) {
            LogUtil.e("url is empty")
            return
        }

        // The suffix and md5 name together give the saved file name md5Name + mp4, so the same url
        // always maps to the same file in wallPaperFileMp4Directory. That is how an earlier
        // download is found.
        val mp4 = DownLoadConfigUtil.getFilesSuffix(item.url)
        val md5Name = DownLoadConfigUtil.getMd5FileName(item.url)
        if (md5Name.isEmpty()) {
            return
        }
        // One drawable per bind is shared by this click handler and the download callbacks it
        // starts, and its progress begins at 0.
        val progressDrawable = ImageProgressDrawable()
        //设置默认进度圈的进度
        progressDrawable.percent = 0.0f
        progressDrawable.frontBitmap = BitmapFactory.decodeResource(context.resources, R.mipmap.base_icon_download_current_progress)
        progressDrawable.backgroundBitmap = BitmapFactory.decodeResource(context.resources, R.mipmap.base_icon_down_load_max_progress)
        viewHolder.ivProgress.background = progressDrawable

        viewHolder.llDownLoad.clickWithTrigger {
            if (!AppUtil.isLogin()) {
                //去登录
                EventBus.getDefault().post(ToLoginEvent())
                return@clickWithTrigger
            }
            LogUtil.e("对应的url:" + item.url)



            // item is read when the tap happens, so its url is checked again at that point.
            if (item.url.isEmpty()) {

                return@clickWithTrigger
            }
            // An existing file needs no permission request and no download; its path goes straight
            // to the listener.
            if (DownLoadConfigUtil.judgeFileDataIsExist(DownLoadConfigUtil.wallPaperFileMp4Directory, md5Name + mp4)) {
                //存在
                viewHolder.tvDownLoad.text = "一键设置壁纸"
                item.loadScuess = true
                // 更新一下
                loadScuessLisener?.let {
                    it((DownLoadConfigUtil.wallPaperFileMp4Directory + File.separator + md5Name + mp4))
                }
            } else {
                //进行下载
                item.loadScuess = false
                viewHolder.tvDownLoad.text = "一键设置壁纸"
                // RxPermissions needs an Activity, so the context passed to instantiateItem must
                // be one.
                val rxPermission = RxPermissions(context as Activity)
                rxPermission.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe {
                            // requestEach emits one Permission result for each requested
                            // permission, and only one is requested here.
                            if (it.granted) {
                                LogUtil.e("授权")
                                //0 图片  1 视频壁纸
                                if (item.category == 1) {
                                    downMp4File(progressDrawable, item.url, mp4, md5Name, viewHolder, item)
                                } else {
                                    //图片逻辑暂不处理
                                    LogUtil.e("图片分类错误")
                                }
                            } else if (!it.shouldShowRequestPermissionRationale) {

                                // A denial without a rationale means the system dialog will not
                                // appear again, so the hint dialog sends the user to the system
                                // settings instead.
                                LogUtil.e("用户拒绝了权限 并且选中不在询问")
                                if (premissonHintDialog == null) {
                                    premissonHintDialog = HintDialog(context as Activity)
                                }
                                premissonHintDialog?.setTitle("开启相册权限后，就能把壁纸保存 到相册了！")
                                premissonHintDialog?.show()
                                premissonHintDialog?.setYesOnclickListener {
                                    premissonHintDialog?.dismiss()
                                    //跳转系统设置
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
     * Created on the first permanent denial with that bind's Activity and reused after that.
     */
    var premissonHintDialog: HintDialog? = null
    var pPermissionUtils: PPermissionUtils? = null


    /**
     * Built with mContext, so the settings screen opens from the most recently bound context.
     */
    fun gotoPerMissionActivity() {
        if (pPermissionUtils == null) {
            pPermissionUtils = PPermissionUtils(mContext)
        }
        pPermissionUtils?.let {
            it.gotoPermissionSet()
        }
    }


    override fun getItemPosition(`object`: Any): Int {
        // Pages are never re-created by notifyDataSetChanged, so changes to the list do not rebind
        // pages already shown.
        return PagerAdapter.POSITION_UNCHANGED
    }

    /**
     * The view goes back to the pool with its holder and listeners intact until the next
     * convertItem rebinds it.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        val view = `object` as View
        container.removeView(view)
        val item = mVideoBeans!![position]
        PreloadManager.getInstance(container.context).removePreloadTask(item.pic1)
        mViewPool.add(view)
    }

    /**
     * The entry and views change before the request is sent, and neither server callback changes
     * them back. For example, a count of 5 with operate 1 becomes 6 with status 1, and operate 0
     * then returns it to 5 with status 0.
     */
    internal fun changeLike(context: Context, operate: Int, item: WallPaperSliderDto, viewHolder: ViewHolder) {
        if (!AppUtil.isLogin()) {
            //去登录
            EventBus.getDefault().post(ToLoginEvent())
            return
        }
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
        val model = CommonLikeModel()
        model.businessType = 2
        //1  set 点赞  0 作废
        model.operate = operate
        model.businessId = item.id
        RestUtil.getZcbPointApi(context)
                .commonOperateLike(model, object : RestCallback<String>() {
                    override fun success(rt: String) {
                    }

                    override fun error(code: String, message: String) {
                        super.error(code, message)
                        //点赞失败
                    }
                })
    }

    /**
     * Looks up the page's views once and stores itself in the view's tag, so pooled views can get
     * it back without another lookup.
     */
    class ViewHolder(itemView: View) {
        var mTikTokView: TikTokView
        var mThumb: ImageView
        var mPosition: Int = 0
        var mPlayerContainer: FrameLayout
        lateinit var llLike: LinearLayout
        lateinit var ivLike: ImageView
        lateinit var tvLikeCount: TextView

        lateinit var ivProgress: FrameLayout
        lateinit var llDownLoad: LinearLayout
        lateinit var tvDownLoad: TextView
        lateinit var tvLoadding: TextView

        init {
            mTikTokView = itemView.findViewById(R.id.tiktok_View)
            // The thumbnail view is looked up inside the TikTokView, not the page root.
            mThumb = mTikTokView.findViewById(R.id.iv_thumb)
            llLike = itemView.findViewById(R.id.llLike)
            ivLike = itemView.findViewById(R.id.ivLike)
            tvLikeCount = itemView.findViewById(R.id.tvLikeCount)


            ivProgress = itemView.findViewById(R.id.ivProgress)
            llDownLoad = itemView.findViewById(R.id.llDownLoad)
            tvDownLoad = itemView.findViewById(R.id.tvDownLoad)
            mPlayerContainer = itemView.findViewById(R.id.container)
            tvLoadding = itemView.findViewById(R.id.tvLoadding)
            itemView.tag = this
            mThumb.scaleType = ImageView.ScaleType.CENTER_CROP

        }

        fun changeLikeIcon(likeStatus: Int) {
            if (likeStatus == 1) {
                ivLike.setImageResource(R.mipmap.base_icon_like_red)
            } else {
                ivLike.setImageResource(R.mipmap.base_icon_like_white)
            }
        }
    }


    /**
     * Creates the directory if needed and deletes any leftover temp file with the same name, so
     * the download starts fresh. The temp name is md5Name plus DownLoadConfigUtil.temp, and the
     * final name is md5Name plus the suffix.
     */
    fun downMp4File(drawable: ImageProgressDrawable, url: String, fileSuffix: String, md5Name: String, viewHolder: ViewHolder, item: WallPaperSliderDto) {
        if (url.isEmpty()) {
            LogUtil.e("downMp4File  @parm url is empty")
        }
        val realFileName = md5Name + fileSuffix
        val tempFileName = md5Name + DownLoadConfigUtil.temp
        val path = DownLoadConfigUtil.wallPaperFileMp4Directory
        //文件夹是否存在
        val tempFile = File(path)
        if (!tempFile.exists()) {
            tempFile.mkdirs()
        }

        val file = File(DownLoadConfigUtil.wallPaperFileMp4Directory, tempFileName)
        if (file.exists()) {
            file.delete()
        }

        downLoad(url, tempFileName, realFileName, drawable, viewHolder, item)
    }

    /**
     * The button is disabled and hidden and progress is shown at 1% right away, which blocks
     * repeat taps while the download runs.
     */
    fun downLoad(url: String, tempFileName: String, fileName: String, drawable: ImageProgressDrawable, viewHolder: ViewHolder, item: WallPaperSliderDto) {
        viewHolder.llDownLoad.isEnabled = false
        viewHolder.llDownLoad.visibility = View.GONE
        viewHolder.tvLoadding.visibility = View.VISIBLE
        viewHolder.ivProgress.visibility = View.VISIBLE
        viewHolder.tvLoadding.text = "1%"
        drawable.setPercent(1 / 100.0f)
        item.loadScuess = false
        // Saved because the holder may be reused for another page before the download ends; a
        // mismatch means its views belong to a different entry.
        val downloadPosition = viewHolder.mPosition
        DownloadUtil().download(url, DownLoadConfigUtil.wallPaperFileMp4Directory, tempFileName, object : DownloadUtil.OnDownloadListener {
            override fun onDownloadSuccess(file: File?) {
                // Moves the temp file to the final name; the !! throws if the listener passes a
                // null file.
                val success = file?.renameTo(File(DownLoadConfigUtil.wallPaperFileMp4Directory, fileName))!!
                if (success) {
                    file?.delete()
                }
                // The server count is bumped for every finished download, whatever the rename
                // returned.
                incCommonDownloadCount(item.id, 2)
                //更新数据
                Handler(Looper.getMainLooper()).post(Runnable {
                    // Views are restored only for the same entry, while the item's flag, the
                    // label, the scan broadcast and the listener run either way.
                    if (viewHolder.mPosition == downloadPosition) {
                        viewHolder.llDownLoad.isEnabled = true
                        viewHolder.ivProgress.visibility = View.GONE
                        viewHolder.tvLoadding.visibility = View.GONE
                        viewHolder.llDownLoad.visibility = View.VISIBLE
                    }
                    item.loadScuess = true
                    viewHolder.tvDownLoad.text = "一键设置壁纸"
                    mContext?.let {
                        // The media scanner broadcast makes the saved file visible to other apps.
                        it.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(File(DownLoadConfigUtil.wallPaperFileMp4Directory, fileName))))
                    }

                    loadScuessLisener?.let {
                        it((DownLoadConfigUtil.wallPaperFileMp4Directory + File.separator + fileName))
                    }
                })
            }

            override fun onDownloading(progress: Int) {
                LogUtil.e(toString())
                //加载进度
                Handler(Looper.getMainLooper()).post(Runnable {
                    // Values outside 1..100 are ignored. For example, 45 shows "45%" and sets the
                    // drawable to 0.45.
                    if (progress in 1..100 && viewHolder.mPosition == downloadPosition) {
                        //更新加载进度
                        viewHolder.tvLoadding.text = progress.toString() + "%"
                        LogUtil.e("下载进度:   $progress ")
                        drawable.setPercent(progress / 100.0f)
                    }

                })
            }

            // Restores the button and resets the label to 1% for the next attempt. The item stays
            // marked as not loaded, so the next tap downloads again.
            override fun onDownloadFailed(e: java.lang.Exception) {
                Handler(Looper.getMainLooper()).post(Runnable {
                    if (viewHolder.mPosition == downloadPosition) {
                        viewHolder.llDownLoad.isEnabled = true
                        viewHolder.ivProgress.visibility = View.GONE
                        viewHolder.tvLoadding.text = "1%"
                        viewHolder.tvLoadding.visibility = View.GONE
                        viewHolder.llDownLoad.visibility = View.VISIBLE
                    }
                    item.loadScuess = false
                    ToastUtils.showToast("网络异常,下载失败")
                })
                LogUtil.e("失败回调; " + e.toString())
            }
        })
    }


    /**
     * Reports one finished download for business id i, using mContext, which is the most recently
     * bound context.
     */
    internal fun incCommonDownloadCount(i: Int, businessType: Int) {
        val model = CommonOperateModel()
        model.businessId = i.toLong()
        model.businessType = businessType
        RestUtil.getZcbPointApi(mContext)
                .incCommonDownloadCount(model, object : RestCallback<String>() {
                    override fun success(rt: String) {}
                })
    }


    /**
     * Created by the first showLoading and reused after that; stopLoading does nothing before
     * then.
     */
    private var dialog: LoadingDialog? = null

    private fun showLoading(context: Context) {
        if (dialog == null) {
            dialog = LoadingDialog(context)
        }
        dialog!!.show()
    }

    private fun stopLoading() {
        if (dialog != null) {
            dialog!!.dismiss()
        }
    }


}
