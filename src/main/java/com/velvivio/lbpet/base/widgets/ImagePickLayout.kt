/*
 * A three-column grid of square image thumbnails, each with a close button, plus an add tile that
 * starts the pick, compress and upload flow. Tapping the add tile asks for camera permission,
 * offers camera or gallery, and launches the picker with requestCode. onActivityResult takes the
 * picked path, compresses it and passes the bytes to the listener's upload. onUploadSuccess then
 * appends the uploaded item. Every change to imageList goes through refreshGridLayout, which
 * rebuilds all child views.
 */
package com.velvivio.lbpet.base.widgets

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
import com.ypx.imagepicker.bean.ImageItem
import com.velvivio.lbpet.base.CommBaseApplication
import com.velvivio.lbpet.base.R
import com.velvivio.lbpet.base.dto.PutImageDto
import com.velvivio.lbpet.base.utils.DialogUtils
import com.velvivio.lbpet.base.utils.ImagePickerUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.zcj_common_libs.common.extensions.click
import com.velvivio.zcj_common_libs.utils.GlideUtils
import com.velvivio.zcj_common_libs.utils.LogUtil
import com.velvivio.zcj_common_libs.utils.SaveImageTools

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class ImagePickLayout : GridLayout {
    private var activity: Activity? = null
    private var listener: OnViewClickListener? = null
    /**
     * Public and mutable, but the grid only reflects changes made through setData, addImage,
     * onUploadSuccess or a close click, since those call refreshGridLayout.
     */
    val imageList = java.util.ArrayList<ImageItem>()
    private val spanCount = 3
    /**
     * The add tile is hidden once imageList.size reaches this value.
     */
    var maxCount = 3
    var hintStr = "上传图片\n（选填）";
    /**
     * This code launches the picker and filters both onActivityResult and onUploadSuccess, so two
     * layouts on one screen need different values.
     */
    var requestCode = 1;
    /**
     * This many dp of the screen width are reserved for spacing before the rest is split among the
     * columns.
     */
    private var spaceWidth = 36f

    constructor(context: Context) : super(context) {
        initView(context);
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context, attrs)
    }


    fun initView(context: Context, attrs: AttributeSet? = null) {
        // With a non-Activity context, activity stays null until setActivity is called, and
        // gotoSelect, takePhone and choosePhone do nothing.
        if (context is Activity) {
            activity = context
        }
        LogUtil.d("==leon initView :" + context)
        columnCount = spanCount
        refreshGridLayout()
    }

    fun setActivity(act: Activity?) {
        LogUtil.d("==leon setActivity :" + act)
        activity = act
    }

    fun setData(dataList: ArrayList<ImageItem>?) {
        imageList.clear()
        dataList?.let { imageList.addAll(it) }
        refreshGridLayout()
    }

    fun addImage(item: ImageItem) {
        imageList.add(item);
        refreshGridLayout()
    }

    fun setOnViewClickListener(l: OnViewClickListener) {
        this.listener = l
    }

    private fun refreshGridLayout() {
        removeAllViews()
        val mLayoutInflater = LayoutInflater.from(context);
        val size = imageList.size
        // Example: on a 1080 px wide screen at density 3, 36 dp is 108 px, so each tile is (1080 -
        // 108) / 3 = 324 px square.
        val itemViewWidth = (getScreenWidth() - dp(spaceWidth))/ spanCount
        val params = ViewGroup.LayoutParams(itemViewWidth, itemViewWidth)
        // An empty list shows only the add tile.
        if (imageList.size==0) {
            addSelectView(mLayoutInflater, params)
        } else {
            for (i in 0 until size) {
                val layout = mLayoutInflater.inflate(
                    R.layout.base_layout_image_pick_item,
                    this, false
                )
                layout.layoutParams = params
                setPicItemClick(layout, i)
                addView(layout)
            }

            // Only the first item is checked for video. Example with maxCount 3: two images give
            // two thumbnails plus the add tile, and three images give no add tile.
            val imageItem = imageList.get(0)
            // 首项为视频时不显示加号
            if (imageItem?.isVideo != true&&imageList.size < maxCount) {
                addSelectView(mLayoutInflater, params)
            }
        }
        // This always reports false, whatever the items are.
        listener?.onRefresh(false)
    }

    private fun addSelectView(
        mLayoutInflater: LayoutInflater,
        params: ViewGroup.LayoutParams
    ) {
        val view = mLayoutInflater.inflate(
            R.layout.base_layout_image_pick_add,
            this, false
        )
        view.layoutParams = params
        val llAdd = view.findViewById<View>(R.id.llAdd)
        val tvAddHint = view.findViewById<TextView>(R.id.tvAddHint)
        tvAddHint.text = hintStr
        llAdd.click {
            // onAdd fires before the permission request, so it runs even if the camera is later
            // refused.
            listener?.onAdd()
            gotoSelect()
        }
        addView(view)
    }

    private fun gotoSelect() {
        activity?.let {
            val rxPermission = RxPermissions(it)
            // requestEach emits one Permission for the camera. A rationale case and a permanent
            // denial each only show a toast. The choice dialog, including the gallery option,
            // appears only when the camera is granted. Errors are ignored.
            rxPermission.requestEach(Manifest.permission.CAMERA).subscribe(object : Observer<Permission> {
                override fun onNext(permission: Permission) {
                    if (permission.shouldShowRequestPermissionRationale) {
                        ToastUtils.toast("开启相机，请授予权限")
                    } else {
                        if (!permission.granted) {
                            ToastUtils.toast("开启相机，请前往权限管理中授予权限")
                        } else {
                            DialogUtils.uploadVideoDialog(context,
                                "拍照",
                                "从手机相册选择",
                                object : DialogUtils.onChoosePicListener {
                                    override fun onChoosePicture() {
                                        // The dialog's picture callback opens the camera, and its
                                        // video callback opens the gallery.
                                        takePhone(requestCode)
                                    }

                                    override fun onChooseVideo() {
                                        choosePhone(requestCode)
                                    }
                                })
                        }

                    }
                }

                override fun onError(e: Throwable) {}
                override fun onComplete() {}
                override fun onSubscribe(d: Disposable) {}
            }
            );
        }
    }

    internal fun takePhone(code: Int) {
        activity?.apply {
            // The camera-only picker is launched with the given code, so its result comes back to
            // onActivityResult with the same code.
            ImagePickerUtils.getInstances().startSelectPhotoNoCropByCode(this, ImagePickType.ONLY_CAMERA, true,code);
        }
    }

    internal fun choosePhone(code: Int) {
        activity?.apply {
            ImagePickerUtils.getInstances().startSelectPhotoNoCropByCode(this, ImagePickType.SINGLE, true,code);
        }
    }

    //点击事件
    fun setPicItemClick(layout: View, pos: Int) {
        // This binds the thumbnail and the close button for the item at pos.
        val ivThumb = layout.findViewById<ImageView>(R.id.ivVideoThumb);
        val ivClose = layout.findViewById<ImageView>(R.id.ivClose);
        GlideUtils.getInstances().loadRoundCornerImg(
            context,
            ivThumb,
            2f,
            imageList.get(pos)?.path
        )
        // pos is captured when the view is bound. It stays correct because every removal rebuilds
        // the grid and rebinds all positions.
        ivClose?.click {
            imageList.removeAt(pos)   //此处不能用removeView(),removeView()是指删除控件，但是删除后数据没有删除，再refreshGridLayout()的时候会执行先清除全部控件，然后重新addView()
            listener?.onDelete(pos) //关闭事件监听，通知外部数据发生删除
            refreshGridLayout()
        }
    }

    /**
     * 获取屏幕宽度
     */
    fun getScreenWidth(): Int {
        // This measures the full display width through the application's window manager, not the
        // width of this layout.
        val wm = CommBaseApplication.getInstance().getSystemService("window") as WindowManager
        val outMetrics = DisplayMetrics()
        wm.defaultDisplay.getMetrics(outMetrics)
        return outMetrics.widthPixels
    }

    /**
     * 根据手机的分辨率从 dp 的单位转成为 px(像素)
     */
    fun dp(dpVal: Float): Int {
        // toInt truncates, so 36 dp at density 2.75 gives 99 px.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dpVal, resources.displayMetrics
        ).toInt()
    }

    /**
     * A non-empty cropUrl (set from the uploaded fullPath in onUploadSuccess) is preferred over
     * the local path.
     */
    fun getImageUrls(): ArrayList<String> {
        val tempList = ArrayList<String>()
        for (i in imageList) {
            if (!TextUtils.isEmpty(i.cropUrl)) {
                tempList.add(i.cropUrl);
            } else {
                tempList.add(i.path);
            }
        }
        return tempList;
    }

    override fun onActivityResult(reqCode: Int, resultCode: Int, data: Intent?) {
        // Results for other request codes are left for other handlers.
        if (reqCode != requestCode) {
            return
        }
        if (resultCode == Activity.RESULT_OK && data != null) {
            val imageBeans = data.getParcelableArrayListExtra<ImageBean>("ImageBeans")
            var imagePath = ""
            if (imageBeans != null) {
                // Only the last bean's path survives the loop, so each result yields at most one
                // image.
                for (bean in imageBeans) {
                    imagePath = bean?.imagePath.orEmpty();
                }
            }
            if (!TextUtils.isEmpty(imagePath)) {
                // The compression callbacks are posted to the UI thread with runOnUiThread before
                // they reach the listener.
                SaveImageTools.getImageByteByTask("", imagePath, object : SaveImageTools.TransListener{
                    override fun onStart() {
                        LogUtil.d("=======leon onStart");
                        CommBaseApplication.runOnUiThread {
                            listener?.startCompress()
                        }
                    }

                    override fun onResult(buf: ByteArray?) {
                        LogUtil.d("=======leon onResult:" + buf);
                        CommBaseApplication.runOnUiThread {
                            listener?.endCompress()
                            // reqCode is forwarded so the host can pass it back to
                            // onUploadSuccess, which accepts only this layout's code.
                            listener?.upload(imagePath,buf,reqCode);
                        }
                    }
                })
            } else {
                ToastUtils.toast("图片不存在");
            }
        }
    }

    /**
     * The result is ignored when the code differs or dto is null. Otherwise the local path and the
     * returned fullPath are stored, with no check against maxCount.
     */
    fun onUploadSuccess(imagePath: String,dto: PutImageDto?,code: Int){
        if (code != requestCode) {
            return
        }
        dto?.apply {
            val item = ImageItem()
            item.path = imagePath
            item.cropUrl = fullPath
            addImage(item);
        }

    }

    /**
     * Every method has an empty default body, so implementers override only the callbacks they
     * need.
     */
    interface OnViewClickListener {
        /**
         * 开始压缩
         */
        fun startCompress(){}
        /**
         * 压缩结束
         */
        fun endCompress(){}

        /**
         * 上传图片
         */
        fun upload(imagePath: String,buf: ByteArray?,code: Int){}
        /**
         * 布局刷新
         */
        fun onRefresh(isVideo: Boolean){}
        /**
         * 删除图片
         */
        fun onDelete(position: Int){}

        /**
         * 添加事件
         */
        fun onAdd(){}

    }

}
