/*
 * Shows a pet's step, calorie and distance figures, passed in as a serializable extra, and lets
 * the user pick a background photo, which comes back from a separate screen as a cropped path.
 * From these it renders an off-screen share card as an image. share and save2Album follow the same
 * chain: they cancel any running chain, request storage permission, build the card on the main
 * thread in generateView and render it with makeView2Bitmap on the io scheduler. share then writes
 * the image to a fixed file and hands it to a Wechat or WechatMoments platform, while save2Album
 * puts it in the system gallery. imagePath links onActivityResult to generateView, and disposable
 * is shared by both chains and onDestroy.
 */
package com.velvivio.zcbproject.operation.ui.sports

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.os.Environment
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import cn.bertsir.zbar.utils.QRUtils
import cn.sharesdk.framework.Platform
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.lwkandroid.imagepicker.data.ImageBean
import com.lwkandroid.imagepicker.data.ImagePickType
import com.tbruyelle.rxpermissions2.RxPermissions
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.analytics.AnalyticsManager
import com.velvivio.lbpet.base.analytics.ZcbEventHelper
import com.velvivio.lbpet.base.bean.ShareDogSportBean
import com.velvivio.lbpet.base.router.operation.OperationRouter
import com.velvivio.lbpet.base.utils.ImagePickerUtils
import com.velvivio.lbpet.base.utils.ShareSdkUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.OperationActivityShareDogSportBinding
import com.velvivio.zcj_common_libs.common.extensions.click
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.utils.GlideUtils
import com.velvivio.zcj_common_libs.utils.ImageUtils
import com.velvivio.zcj_common_libs.utils.LogUtil
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

class ShareDogSportActivity : CommBaseActivity() {
    /**
     * Set only from the crop result; while it is null or empty, generateView uses the default
     * background resource.
     */
    var imagePath: String? = null

    /**
     * Read from the "petdto" extra in initView; the screen closes when it is absent.
     */
    var petLogDto: ShareDogSportBean? = null
    /**
     * An album pick result leads to the crop screen, which is started with REQUEST_CODE_CROP_IMAGE
     * and answers with a "cropPath" extra.
     */
    val REQUEST_CODE_ALBUM = 1009
    val REQUEST_CODE_CROP_IMAGE = 1010
    private lateinit var binding: OperationActivityShareDogSportBinding
    override fun getBindingView(): View? {
        binding = OperationActivityShareDogSportBinding.inflate(layoutInflater)
        return binding.getRoot()
    }

    override fun getLayoutId() = R.layout.operation_activity_share_dog_sport

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // A missing extra gives null and finish() below, but an extra of another type throws
        // ClassCastException at this cast.
        petLogDto = intent.getSerializableExtra("petdto") as ShareDogSportBean?
        binding.llSelectPhoto.visibility = View.GONE
        binding.llShare.visibility = View.VISIBLE
        petLogDto?.let {
            binding.tvSteps.text ="${it.motionCount}"
            binding.tvCalories.text ="${it.kilocalorie}"
            binding.tvDiatance.text ="${it.mileage}"
        }?: finish()
    }

    override fun initData() {
        binding.ivClose.click {
            finish()
        }
        binding.ivAlbum.clickWithTrigger{
            selectPhoto()
        }
        binding.ivShareMoments.clickWithTrigger{
            share( WechatMoments())
        }
        binding.ivShareFriends.clickWithTrigger{
            share( Wechat())
        }
        binding.ivSaveFile.clickWithTrigger{
            save2Album()
        }
    }

    private fun selectPhoto(){
        // Single pick with no crop; the result arrives in onActivityResult under
        // REQUEST_CODE_ALBUM.
        ImagePickerUtils.getInstances().startSelectPhotoNoCropByCode(
            this@ShareDogSportActivity as Activity?,
            ImagePickType.SINGLE, false,
            REQUEST_CODE_ALBUM
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks or results without data are ignored, so imagePath stays as it was.
        if (REQUEST_CODE_ALBUM == requestCode && resultCode == Activity.RESULT_OK&&data!=null) {
            val imageList: ArrayList<ImageBean>? = data.getParcelableArrayListExtra("ImageBeans")
            // Start empty, so a result with no images does not reuse an older path. With
            // SINGLE pick the loop keeps the last, and only, entry.
            var pickedPath: String? = ""
            imageList?.forEach {
                pickedPath = it.imagePath
            }
            // pickedPath starts as "", so when the list is null or empty an empty path is passed
            // on rather than a null.
            OperationRouter.toShareDogSportSelectImage(this@ShareDogSportActivity as Activity?,petLogDto,pickedPath!!,REQUEST_CODE_CROP_IMAGE)
        } else if (REQUEST_CODE_CROP_IMAGE == requestCode && resultCode == Activity.RESULT_OK&&data!=null) {
            val filePath=data.getStringExtra("cropPath")
            // A missing or empty cropPath leaves both the earlier imagePath and the shown
            // background unchanged.
            if (!TextUtils.isEmpty(filePath)) {
                this.imagePath = filePath
                GlideUtils.getInstances().loadNormalImg(this@ShareDogSportActivity,binding.ivBgPhoto, filePath,R.drawable.base_default_load_img_corner_0dp)
            }
        }
    }

    /**
     * Holds whichever share or save chain is running; both write it, and dispose and onDestroy
     * cancel it.
     */
    private var disposable: Disposable? = null
    private fun share(item:Platform ) {
        dispose()
        showLoading()
        // Any earlier share or save chain is cancelled first, so repeated taps never run two
        // snapshots at once. Loading is stopped in the subscriber, after the share has been
        // handed off, or at once when the permission is denied.
        disposable = RxPermissions(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap {
                // Runs on the main thread because of the observeOn above, where inflating the card
                // is allowed.
                if (it) {
                    generateView()
                } else {
                    stopLoading()
                    ToastUtils.showToast("没有读写文件权限!")
                    // An empty Observable completes without reaching map or subscribe, so no file
                    // is written and no share event is sent.
                    Observable.empty<View>()
                }
            }
            .observeOn(Schedulers.io())
            .map {
                // The bitmap is rendered and the file written on the io scheduler, off the main
                // thread.
                generateFile(it)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                doShare(it,item)
                stopLoading()
                LogUtil.d("consumer $it onThread:${Thread.currentThread().name}")
            }
    }

    private fun dispose() {
        // Does nothing when no chain has started or the last one has already finished or been
        // cancelled.
        disposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
    }

    override fun onDestroy() {
        // Cancelling first keeps a pending chain from reaching its subscriber after the activity
        // is gone.
        dispose()
        super.onDestroy()
    }

    /**
     * Emits exactly one card view and then completes; with a picked image the emission comes
     * later, from Glide's callback.
     */
    private fun generateView() = Observable.create<View> { emitter ->
        LogUtil.d("generateView on thread:${Thread.currentThread().name} imagePath $imagePath")
        val view = LayoutInflater.from(this)
            .inflate(R.layout.operation_layout_share_dog_sport, null)
        val ivShareBg = view.findViewById<ImageView>(R.id.ivShareBgPhoto)
        val tvSteps = view.findViewById<TextView>(R.id.tvSteps)
        val tvCalories = view.findViewById<TextView>(R.id.tvCalories)
        val tvDiatance = view.findViewById<TextView>(R.id.tvDiatance)
        // The QR code holds the configured download URL with "&uuid=" and this device's Android id
        // appended.
        val myBitmap = QRUtils.getInstance().createQRCode("${LocalData.appGlobalConfigDto.appDownloadUrlStepCount}&uuid=${AnalyticsManager.sharedInstance(this).androidId}")
        view.findViewById<ImageView>(R.id.ivQRCode).setImageBitmap(myBitmap)
        petLogDto?.let{
            tvSteps.text = "${it.motionCount}"
            tvCalories.text = "${it.kilocalorie}"
            tvDiatance.text = "${it.mileage}"
        }
        // With no picked image the view is emitted at once, inside create.
        if(TextUtils.isEmpty(imagePath)){
            ivShareBg.setBackgroundResource(R.mipmap.base_bg_share_pet_sport)
            emitter.onNext(view)
            emitter.onComplete()
        }else {
            // Success and failure both emit the view, so the chain always goes on; a failed load
            // falls back to the default background.
            Glide.with(this).asBitmap().load(imagePath)
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        ivShareBg?.setImageBitmap(resource)
                        emitter?.onNext(view)
                        emitter?.onComplete()
                    }
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        super.onLoadFailed(errorDrawable)
                        Log.d("mira", "======errorDrawable: ")
                        ivShareBg?.setBackgroundResource(R.mipmap.base_bg_share_pet_sport)
                        emitter?.onNext(view)
                        emitter?.onComplete()
                    }
                })
        }
    }

    /**
     * Runs on the io scheduler. It returns an empty string when there is no bitmap or the file
     * cannot be written, and doShare turns that into the permission toast.
     */
    private fun generateFile(view: View): String {
        val bitmap = makeView2Bitmap(view)
        if (bitmap == null) {
            LogUtil.d("bitmap is null")
            return ""
        }
        // The path is fixed, so each share overwrites the same file.
        val path = Environment.getExternalStorageDirectory().path + "/68pet/share/"
        val newFile = File(path, "dog_sport.jpg")
        if (!newFile.exists()) {
            newFile.mkdirs()
        }
        var fos: FileOutputStream? = null
        try {
            if (newFile.exists()) {
                newFile.delete()
            }
            fos = FileOutputStream(newFile)
            // PNG is lossless, so the quality argument of 100 does not change the output.
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)) {
                return ""
            }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            return ""
        } catch (e: IOException) {
            e.printStackTrace()
            return ""
        } finally {
            // The stream is closed on every path, including the early returns inside try.
            try {
                fos?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return newFile.absolutePath
    }

    /**
     * Measuring both dimensions as UNSPECIFIED lets the card take its natural content size. Laying
     * it out at the origin then gives the canvas the same bounds. RGB_565 uses 2 bytes per pixel
     * and no alpha, so a 750 by 1334 card needs 750 × 1334 × 2 = 2,001,000 bytes, about 2 MB.
     */
    fun makeView2Bitmap(view: View): Bitmap {
        Log.d("mira", "mira======makeView2Bitmap: makeView2Bitmap ${view}")
        view.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        val bitmap = Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.RGB_565)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }

    private fun doShare(it: String, item: Platform) {
        // The share event is recorded before the path is checked, so a failed file write still
        // counts.
        ZcbEventHelper.onStepCountShareEvent(this)
        // An empty path comes from generateFile for a failed render or write, and it is reported
        // with the same toast as a denied permission.
        if (TextUtils.isEmpty(it)) {
            ToastUtils.showToast("没有读写文件权限!")
        } else {
            // The file stays at its fixed path after the hand-off, because the next share
            // overwrites it.
            ShareSdkUtils.shareLocalImage(this, it,item)
        }
    }

    private fun save2Album(){
        dispose()
        showLoading()
        // Here the event is recorded before permission is asked, so a denied request still counts,
        // unlike in share.
        ZcbEventHelper.onStepCountShareEvent(this)
        disposable = RxPermissions(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap {
                if (it) {
                    generateView()
                } else {
                    stopLoading()
                    ToastUtils.showToast("没有读写文件权限!")
                    Observable.empty<View>()
                }
            }
            .observeOn(Schedulers.io())
            .map {
                // The card is drawn on the io scheduler; the Boolean result from
                // saveToSystemGallery picks the toast below.
                val bitmap = makeView2Bitmap(it)
                ImageUtils.saveToSystemGallery(this, bitmap)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (it) {
                    ToastUtils.toast("保存成功")
                } else {
                    ToastUtils.toast("保存失败")
                }
                // Loading is stopped only after the toast, and on denial it was already stopped in
                // flatMap.
                stopLoading()
                LogUtil.d("consumer $it onThread:${Thread.currentThread().name}")
            }
    }
}
