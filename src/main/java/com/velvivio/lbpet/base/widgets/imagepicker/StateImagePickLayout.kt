/*
 * Shows a grid of picked images with a trailing add cell, and takes the user from that cell
 * through a camera-permission check and a capture-or-album dialog to the picker. The picker result
 * comes back into onActivityResult, which hands the image's bytes to the listener for uploading.
 * Once the host reports success through onUploadSuccess, the item joins imageList. Every change to
 * imageList is followed by refreshGridLayout, which rebuilds all child views from the list, so the
 * views always match it. requestCode ties each result and upload back to this instance, so several
 * pickers can share one screen.
 */
package com.velvivio.lbpet.base.widgets.imagepicker

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.TextView

import com.lwkandroid.imagepicker.data.ImageBean
import com.lwkandroid.imagepicker.data.ImagePickType
import com.tbruyelle.rxpermissions2.Permission
import com.tbruyelle.rxpermissions2.RxPermissions
import com.velvivio.lbpet.base.CommBaseApplication
import com.velvivio.lbpet.base.R
import com.velvivio.lbpet.base.utils.DialogUtils
import com.velvivio.lbpet.base.utils.ImagePickerUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.zcj_common_libs.common.extensions.click
import com.velvivio.zcj_common_libs.utils.GlideUtils
import com.velvivio.zcj_common_libs.utils.LogUtil
import com.velvivio.zcj_common_libs.utils.SaveImageTools

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * @Description: 上传图片  带状态
 */
class StateImagePickLayout : GridLayout {
    /**
     * Needed to request permission and start the picker; while it is null, gotoSelect, takePhone
     * and choosePhone do nothing.
     */
    private var activity: Activity?=null
    private var listener: OnViewClickListener?=null

    /**
     * Holds the shown images in display order; a cell's index in the grid equals its index here.
     */
    private val imageList = ArrayList<ImageItem>()
    private var spanCount = 3
    /**
     * Once imageList.size reaches this value, no add cell is drawn, so with the default 3 the grid
     * holds at most three images.
     */
    private var maxCount = 3
    private var hintStr = "点击上传\n鼻纹照"
        set(value) {
            field = value

        }

    /**
     * 选择和拍照的返回的requestCode
     */
    internal var requestCode = 1

    /**
     * 间隔
     */
    private var spaceWidth = 46f
    /**
     * path is preferred for display and url for getImageUrls and delete; state only defaults to 1
     * and is stored, never read in this class.
     */
    data class ImageItem constructor(
            var path: String, //本地地址
            var url: String, //网络地址
            var state: Int = 1  //状态，默认为 1
    )
    constructor(context: Context?) : super(context) {
        initView(context)
    }


    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
            context,
            attrs,
            defStyleAttr
    ) {
        initView(context, attrs)
    }

    /**
     * 初始化布局
     */

    fun initView(context: Context?, attrs: AttributeSet? = null) {
        // Fills activity only when the context is an Activity; otherwise setActivity must be
        // called before any selection can start.
        if (context is Activity)
            activity = context
        LogUtil.d("==nora initView :${context}")
        columnCount = spanCount
        refreshGridLayout()
    }

    fun setActivity(act: Activity?) {
        LogUtil.d("==nora setActivity :${act}")
        activity = act
    }

    /**
     * A null list clears the grid, and the items are copied into imageList rather than kept by
     * reference.
     */
    fun setData(dataList: ArrayList<ImageItem>?) {
        imageList.clear()
        dataList?.let { imageList.addAll(it) }
        refreshGridLayout()
    }

    /**
     * Appends to the end and rebuilds the grid, so the add cell moves after the new image or is
     * dropped at maxCount.
     */
    fun addImage(item: ImageItem) {
        imageList.add(item)
        refreshGridLayout()
    }


    fun setOnViewClickListener(l : OnViewClickListener) {
        listener = l
    }

    /**
     * 设置选择和拍照完成后的返回requestCode
     */
    fun setRequestCode(code: Int) {
        this.requestCode = code
    }

    /**
     * Removes every child and inflates all cells again, so no view holds state beyond what
     * imageList provides.
     */
    private fun refreshGridLayout() {
        this.removeAllViews()
        var mLayoutInflater: LayoutInflater = LayoutInflater.from(context)
        val mSize = imageList.size
        // Splits the screen width less the dp(46) spacing into spanCount square cells; for
        // example, at 1080 px and density 3, (1080 - 138) / 3 = 314 px per side.
        var width = (getScreenWidth() - dp(spaceWidth)) / spanCount
        var params = ViewGroup.LayoutParams(width, width)
        // An empty list shows only the add cell.
        if (imageList.size == 0) {
            addSelectView(mLayoutInflater, params)
        } else {
            for (i in 0 until mSize) {
                val view =
                        mLayoutInflater.inflate(R.layout.base_layout_state_image_pick_item, this, false)
                view.layoutParams = params
                setPicItemClick(view, i)
                addView(view)
            }

            //添加用于选择照片的View
            if (imageList.size < maxCount) {
                addSelectView(mLayoutInflater, params)
            }
        }
        // Tells the listener after each rebuild, always with false.
        listener?.onRefresh(false)
    }

    /**
     * 添加用于选择照片的View
     */
    private fun addSelectView(
            mLayoutInflater: LayoutInflater,
            params: ViewGroup.LayoutParams
    ) {
        // Inflated without attaching, so the square params set on the next line are the ones used
        // when addView adds it.
        val view = mLayoutInflater.inflate(R.layout.base_layout_state_image_pick_add, this, false)
        view.layoutParams = params
        val llAdd = view.findViewById<View>(R.id.llAdd)
        view.findViewById<TextView>(R.id.tvAddHint).text = hintStr
        llAdd.click {
            // With no listener, the add cell opens the picker straight away; a listener can block
            // it by returning false from onAdd, whose default returns true.
            if (listener == null || listener?.onAdd(imageList.size) == true) {
                gotoSelect()
            }
        }

        addView(view)
    }

    fun gotoSelect() {
        activity?.let {
            // Only the camera permission is requested, and the capture-or-album choice is reached
            // only when it is granted.
            RxPermissions(it).requestEach(Manifest.permission.CAMERA)
                    .subscribe(object : Observer<Permission> {
                        override fun onSubscribe(d: Disposable) {
                        }

                        override fun onNext(permission: Permission) {
                            // A refusal that may be asked again gets one hint, and a refusal that
                            // may not be asked again gets a hint pointing to the system settings.
                            if (permission.shouldShowRequestPermissionRationale) {
                                //用户拒绝了请求，但没有选择不再询问，这里提示用户授予权限
                                ToastUtils.toast("开启相机，请授予权限")
                            } else if (!permission.granted) {
                                //如果granted为false, 那么就代表用户拒绝了该请求
                                //这里显示无法进行提示
                                ToastUtils.toast("开启相机，请前往权限管理中授予权限")
                            } else {
                                // The first option starts the camera and the second opens the
                                // album, both with this instance's requestCode.
                                DialogUtils.uploadVideoDialog(
                                        context,
                                        "拍照",
                                        "从手机相册选择",
                                        object :
                                                DialogUtils.onChoosePicListener {
                                            override fun onChoosePicture() {
                                                takePhone(requestCode)
                                            }

                                            override fun onChooseVideo() {
                                                choosePhone(requestCode)
                                            }
                                        })
                            }
                        }

                        override fun onError(e: Throwable) {
                        }

                        override fun onComplete() {
                        }
                    })
        }
    }

    /**
     * Opens the camera only, without cropping, and the result arrives with the given code.
     */
    internal fun takePhone(code: Int) {
        activity?.let {
            ImagePickerUtils.getInstances()
                    .startSelectPhotoNoCropByCode(
                            it,
                            ImagePickType.ONLY_CAMERA,
                            true,
                            code
                    )
        }
    }

    /**
     * Opens the album for a single image, without cropping.
     */
    internal fun choosePhone(code: Int) {
        activity?.let {
            ImagePickerUtils.getInstances()
                    .startSelectPhotoNoCropByCode(
                            it,
                            ImagePickType.SINGLE,
                            true,
                            code
                    )
        }
    }


    /**
     * 设置图片item点击事件
     */
    fun setPicItemClick(
            layout: View,
            pos: Int
    ) {
        val ivVideoThumb = layout.findViewById<ImageView>(R.id.ivVideoThumb)
        val ivState = layout.findViewById<ImageView>(R.id.ivState)
        // Read when the cell is built, while the click handler reads imageList[pos] again at click
        // time; pos stays valid because each list change rebuilds all cells.
        val imageItem = imageList[pos]
        // Shows the local file when one exists, else the network url.
        if (!TextUtils.isEmpty(imageItem.path))
            GlideUtils.getInstances().loadRoundCornerImg(context, ivVideoThumb, 2f, imageItem.path)
        else
            GlideUtils.getInstances().loadRoundCornerImg(context, ivVideoThumb, 2f, imageItem.url)


        if (ivVideoThumb != null) {
            ivVideoThumb.click {
                listener?.onClick(pos, imageList[pos])
            }
        }
    }


    /**
     * 获取窗口宽度，方便计算item大小
     */
    fun getScreenWidth(): Int {
        // Uses the display width rather than this view's width, so cell size does not depend on
        // where the layout is placed.
        val wm = CommBaseApplication.getInstance().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val outMetrics = DisplayMetrics()
        wm.defaultDisplay.getMetrics(outMetrics)
        return outMetrics.widthPixels
    }


    /**
     * Converts dp to pixels with this view's display metrics, dropping any fraction.
     */
    fun dp(dpVal: Float): Int {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpVal, resources.displayMetrics).toInt()
    }

    /**
     * 获取上传的所有图片的路径
     */
    fun getImageUrls(): ArrayList<String> {
        // Items holding only a local path are skipped, so the result may be shorter than
        // imageList.
        var urls = ArrayList<String>()
        for (item in imageList) {
            if (!TextUtils.isEmpty(item.url)) {
                urls.add(item.url)
            }
        }

        return urls
    }

    /**
     * Ignores results carrying another code or one that is not RESULT_OK, and a null Intent also
     * ends here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {
            if (data == null) {
                return
            }
            val parcelableArrayListExtra: List<ImageBean>? = data.getParcelableArrayListExtra("ImageBeans")

            var imagePath = ""
            if (parcelableArrayListExtra != null) {

                // When the list holds several beans, only the last one's path is kept.
                for (i in 0 until parcelableArrayListExtra.size) {
                    val imageBean = parcelableArrayListExtra[i]

                    imagePath = imageBean.imagePath
                }
            }
            // An empty or missing list leaves imagePath empty, which shows a toast and stops
            // before any upload.
            if (TextUtils.isEmpty(imagePath)) {
                ToastUtils.toast("图片不存在")
                return

            }


            // Each callback reaches the listener through CommBaseApplication.runOnUiThread:
            // startCompress first, then endCompress and upload with the bytes, which may be null.
            SaveImageTools.getImageByteByTask("", imagePath, 1000, object : SaveImageTools.FileTransListener {
                override fun onFile(filePath: String?) {
                }

                override fun onStart() {
                    LogUtil.d("=======nora onStart")

                    CommBaseApplication.runOnUiThread {
                        listener?.startCompress()
                    }
                }

                override fun onResult(buf: ByteArray?) {
                    LogUtil.d("=======nora onResult:${buf}")


                    CommBaseApplication.runOnUiThread {
                        listener?.endCompress()
                        listener?.upload(imagePath, buf, requestCode)
                    }
                }
            })


        }
    }

    /**
     * Meant to be called by the host after upload; a code from another picker is ignored, as is a
     * null item.
     */
    fun onUploadSuccess(item: ImageItem?, code: Int) {
        if (code != this.requestCode) {
            return
        }
        item?.let {
            addImage(item)
        }
    }

    /**
     * Removes only the first item whose url matches and rebuilds; the loop stops right after
     * removal, so the shifted indices are never read.
     */
    fun delete(url: String?) {
        url ?: return
        for (index in 0 until imageList.size) {
            if (url == imageList[index].url) {
                imageList.removeAt(index)
                refreshGridLayout()
                break
            }
        }
    }


    /**
     * Each method has an empty or permissive default body, so a listener overrides only what it
     * needs.
     */
    interface OnViewClickListener {
        /**
         * Receives the current image count; returning false stops the picker from opening.
         */
        fun onAdd(position: Int): Boolean {
            return true
        }

        fun onRefresh(isVideo: Boolean) {

        }

        fun onDelete(position: Int) {

        }

        /**
         * 点击图片
         */
        fun onClick(pos: Int, imageItem: ImageItem) {

        }

        /**
         * 需要获取图片的 byteArray
         */
        fun upload(imagePath: String, buf: ByteArray?, code: Int) {

        }
        fun startCompress() {

        }
        fun endCompress() {

        }


    }

}
