/*
 * Shows a walk summary and shares a snapshot of it to WeChat friends or Moments. The summary has
 * the route on the map view, the owner's name and avatar, the walk duration and poster text from a
 * WalkPetLogDto. Opening the screen posts StopWalkDogEvent. Tapping a platform runs share: it
 * requests storage permission, then generateFile draws llShare into a bitmap and writes it to a
 * fixed path. After that, doShare closes the screen and either passes the file to ShareSdkUtils or
 * shows a toast. A single disposable field tracks the chain; it is disposed before each new share
 * and again in onDestroy.
 */
package com.velvivio.zcbproject.operation.ui.sports

import android.Manifest
import android.content.Context
import android.graphics.Bitmap
import android.os.Environment
import android.text.TextUtils
import android.view.View
import cn.sharesdk.framework.Platform
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments
import com.mob.tools.utils.ResHelper
import com.tbruyelle.rxpermissions2.RxPermissions
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.dto.WalkPetLogDto
import com.velvivio.lbpet.base.event.StopWalkDogEvent
import com.velvivio.lbpet.base.utils.ShareSdkUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.OperationFragmentShareSportBinding
import com.velvivio.zcj_common_libs.common.extensions.click
import com.velvivio.zcj_common_libs.utils.DateUtil
import com.velvivio.zcj_common_libs.utils.GlideUtils
import com.velvivio.zcj_common_libs.utils.LogUtil
import de.greenrobot.event.EventBus
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

class ShareWalkDogActivity:CommBaseActivity() {
   lateinit var context: Context
    private lateinit var binding: OperationFragmentShareSportBinding
    override fun getBindingView(): View {
        binding=OperationFragmentShareSportBinding.inflate(layoutInflater)
        return binding.root
    }
    override fun getLayoutId() = R.layout.operation_fragment_share_sport
    override fun initView() {
        // Posted every time the views are set up, so listeners learn the walk has stopped as soon
        // as the summary opens.
        EventBus.getDefault().post(StopWalkDogEvent())
        context=this
        // The cast is non-null, so a missing "walkPetLog" extra throws here.
        val dto = intent.getSerializableExtra("walkPetLog") as WalkPetLogDto
        binding.sportMapLayout.setData( dto.longitude, dto.latitude)
        binding. tvOwnerName.text = LocalData.loginUser.nickname
        GlideUtils.getInstances().loadRoundImg(
            context,
            binding.ivAvator,
            LocalData.loginUser.headUrl
        )

        binding.tvWalkTime.text = "本次遛狗时长：" + (DateUtil.setMinDataSeond(dto.motionMs))
        binding.tvPostContent.text = dto.posterContent
        initShareMenus()
        binding.tvCancel.click { finish() }
    }

    private fun initShareMenus() {
        // Five columns, so both platform entries fit on a single row.
        binding.rvShareMenus.layoutManager = androidx.recyclerview.widget.GridLayoutManager(context, 5, androidx.recyclerview.widget.GridLayoutManager.VERTICAL, false)
        object :
            com.chad.library.adapter.base.BaseQuickAdapter<cn.sharesdk.framework.Platform, com.chad.library.adapter.base.BaseViewHolder>(R.layout.operation_layout_share_item, arrayListOf(Wechat(), WechatMoments())) {

            override fun convert(helper: com.chad.library.adapter.base.BaseViewHolder, item: cn.sharesdk.framework.Platform) {
                // Icon and label are looked up by resource name built from the lowercased platform
                // name. Each listed platform therefore needs a matching "ssdk_oks_classic_"
                // drawable and an "ssdk_" string.
                val resId =
                    ResHelper.getBitmapRes(helper.itemView.context,
                        "ssdk_oks_classic_" + item.name.toLowerCase())
                val titleRes = ResHelper.getStringRes(helper.itemView.context,
                    "ssdk_" + item.name.toLowerCase())
                helper.setImageResource(R.id.ivIcon, resId)
                helper.setText(R.id.tvLabel, titleRes)
            }
        }.apply {
            setOnItemClickListener { adapter, view, position -> share(adapter.getItem(position) as Platform) }
        }.also {
            binding.rvShareMenus.adapter = it
        }
    }

    private fun share(item: Platform) {
        // Cancels any share still running, so repeated taps do not leave two chains writing the
        // same file.
        dispose()
        // A granted permission maps to the written file's path and a denied one maps to an empty
        // string. doShare treats an empty path as missing permission.
        disposable = RxPermissions(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .map { it: Boolean ->
                LogUtil.d("map boolean 2 string ${it}" + " onThread:" + Thread.currentThread().name)
                if (it) {
                    generateFile()
                } else {
                    ""
                }
            }.subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ it ->
                doShare(it, item)
                LogUtil.d("consumer " + it + " onThread:" + Thread.currentThread().name)
            }, { e ->
                // A failed snapshot or write is reported like a missing file: no share, a toast,
                // and the screen closes.
                LogUtil.d("share image failed: $e")
                doShare("", item)
            })
    }

    private fun doShare(
        path: String,
        item: Platform,
    ) {
        // The screen closes before anything else on both branches, so the user leaves this screen
        // whether the share starts or the toast shows.
        finish()
        if (TextUtils.isEmpty(path)) {
            ToastUtils.showToast("没有读写文件权限!")
        } else {
            ShareSdkUtils.shareLocalImage(context, path, item);
        }
    }


    private var disposable: Disposable? = null
    private fun dispose() {
        if (disposable != null && !disposable!!.isDisposed()) {
            disposable!!.dispose()
        }
    }

    private fun generateFile(): String {
        LogUtil.d("generateFile on thread:" + Thread.currentThread().name)
        val bitmap = makeView2Bitmap(binding.llShare)
        var fos: FileOutputStream? = null
        // The directory and file name are fixed, so each share replaces the previously written
        // image.
        val saveFilePath =
            Environment.getExternalStorageDirectory().path + "/68pet/share/"
        val saveFileName = "share.jpg"
        val file = File(saveFilePath, saveFileName)
        if (!file.exists()) {
            file.mkdirs()
        }
        try {
            // Any existing entry at the target path is removed before the output stream is opened.
            if (file.exists()) {
                file.delete()
            }
            fos = FileOutputStream(file)
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            // Rethrown so the failure reaches the error consumer in share, which then takes the
            // same path as a denied permission.
            throw e
        } catch (e: IOException) {
            e.printStackTrace()
            throw e
        } finally {
            try {
                fos?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return file.absolutePath
    }

    fun makeView2Bitmap(view: View): Bitmap {
        // The cache has to be enabled and built before drawingCache returns the rendered bitmap of
        // the view.
        view.isDrawingCacheEnabled = true
        view.buildDrawingCache()
        return view.drawingCache
    }



    override fun initData() {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops a pending permission or write chain so its consumer does not run after the
        // activity is destroyed.
        dispose()
    }
}
