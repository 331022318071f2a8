/*
 * Lays out picked image or video thumbnails in a three-column grid, followed by an add cell that
 * opens the image picker. imageList drives everything. setData and the per-cell delete controls
 * change it, and refreshGridLayout then rebuilds every child from it and tells the listener
 * whether the first item is a video. Picker results come back through setData and replace the
 * whole list. If the first item is a video, no add cell is shown. Otherwise the add cell stays
 * until the list holds maxCount items.
 */
package com.velvivio.lbpet.base.widgets.imagepicker

import android.app.Activity
import android.content.Context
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
import androidx.fragment.app.Fragment
import com.ypx.imagepicker.bean.ImageItem
import com.ypx.imagepicker.bean.PickerError
import com.ypx.imagepicker.data.OnImagePickCompleteListener2
import com.velvivio.lbpet.base.CommBaseApplication
import com.velvivio.lbpet.base.R
import com.velvivio.zcj_common_libs.common.extensions.click
import com.velvivio.zcj_common_libs.utils.GlideUtils
import com.velvivio.zcj_common_libs.utils.LogUtil

class ImageSelectLayout : GridLayout {
    /**
     * The list is public and mutable, but direct edits appear on screen only after the next
     * setData or delete triggers a rebuild.
     */
    val imageList = ArrayList<ImageItem>()
    private var listener: OnViewClickListener? = null
    private var spanCount = 3
    /**
     * Limits how many items the picker may return, and is checked at each rebuild to decide
     * whether the add cell is shown.
     */
    var maxCount = 6
    /**
     * 只选择图片
     */
    var isOnlyImage = false

    constructor(context: Context) : super(context) {
        initView(context)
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

    fun initView(context: Context, attrs: AttributeSet?=null) {
        columnCount = spanCount
    }

    fun setData(dataList: ArrayList<ImageItem>?) {
        // A null list is ignored and the current items stay. A non-null list, even an empty one,
        // replaces imageList and rebuilds the grid.
        dataList?.let {
            imageList.clear()
            imageList.addAll(it)
            refreshGridLayout()
        }

    }

    fun setOnViewClickListener(l: OnViewClickListener) {
        listener = l
    }


    private fun refreshGridLayout() {
        removeAllViews()
        val mLayoutInflater = LayoutInflater.from(context)
        val childCount = imageList.size
        // Each cell is a square whose side is the screen width minus 16dp, divided by spanCount.
        // For example, a 1080 px screen at density 3 gives (1080 - 48) / 3 = 344 px.
        val itemWith: Int = (getScreenWidth() - dp(16f)) / spanCount
        val params = ViewGroup.LayoutParams(itemWith, itemWith)
        //无数据时，显示添加按钮
        if (imageList.size == 0) {
            addSelectView(mLayoutInflater, params)
        } else {
            for (i in 0 until childCount) {
                val child: View =
                    mLayoutInflater.inflate(R.layout.base_layout_image_select_item, this, false)
                child.layoutParams = params
                setPicItemClick(child, i)
                addView(child)
            }
            // Only the first item decides video mode. With 6 images and maxCount 6, six cells are
            // shown and no add cell.
            if (!(imageList[0]?.isVideo() ?: false)) {
                if (imageList.size < maxCount) {
                    addSelectView(mLayoutInflater, params)
                }
            }
        }
        // Called after every rebuild, including those caused by setData and by deletes.
        listener?.onRefresh(isVideo())
    }

    private fun addSelectView(mLayoutInflater: LayoutInflater, params: ViewGroup.LayoutParams) {
        val addView: View =
            mLayoutInflater.inflate(R.layout.base_layout_image_select_add, this, false)
        addView.layoutParams = params
        val llAdd = addView.findViewById<View>(R.id.llAdd)
        val tvAddHint = addView.findViewById<TextView>(R.id.tvAddHint)
        // In an empty grid that is not image-only, the hint offers images or videos. Once items
        // exist, or in image-only mode, the hint offers only images.
        if (imageList.isEmpty() && !isOnlyImage) {
            tvAddHint.text = "添加图片/视频"
        } else {
            tvAddHint.text = "上传图片"
        }
        llAdd.click {
            gotoSelect()
        }
        addView(addView)
    }

    private fun gotoSelect() {
        // The host activity is taken from the context. When no Activity is found, tapping the add
        // cell launches nothing.
        var activity: Activity? = null
        if (context is Activity) {
            activity = context as Activity
        } else if (context is Fragment) {
            activity = (context as Fragment).activity
        }
        if (activity != null) {
            if (isOnlyImage) {
                // Both branches pass the current list as the previous selection and maxCount as
                // the limit. A completed pick replaces imageList through setData, and a failure is
                // only logged.
                ImagePickerRouter.initOnlyImagePickerBuild()
                    .setLastImageList(imageList)
                    .setMaxCount(maxCount)
                    .pick(activity, object : OnImagePickCompleteListener2 {
                        override fun onPickFailed(error: PickerError?) {
                            LogUtil.d("nova ${error?.message}")
                        }

                        override fun onImagePickComplete(items: ArrayList<ImageItem>?) {
                            setData(items)
                        }

                    })
            } else {
                //图片选择
                ImagePickerRouter.initPickerBuilder()
                    .setMaxCount(maxCount)
                    .setLastImageList(imageList)
                    .pick(activity, object : OnImagePickCompleteListener2 {
                        override fun onPickFailed(error: PickerError?) {
                            LogUtil.d("nova ${error?.message}")
                        }

                        override fun onImagePickComplete(items: ArrayList<ImageItem>?) {
                            setData(items)
                        }
                    })
            }

        }
    }


    /**
     * A video cell loads its video thumbnail uri and shows the video badge. An image cell loads
     * cropUrl and hides the badge. Both use a corner radius of 2f.
     */
    fun setPicItemClick(view: View, pos: Int) {
        val ivThumb = view.findViewById<ImageView>(R.id.ivVideoThumb)
        val ivDelete = view.findViewById<ImageView>(R.id.ivClose)
        val ivVideoFlag = view.findViewById<ImageView>(R.id.ivVideoFlag)
        if (imageList[pos].isVideo()) {
            GlideUtils.getInstances()
                .loadRoundCornerImg(context, ivThumb, 2f, imageList[pos]?.videoImageUri)
            ivVideoFlag.visibility = VISIBLE
        } else {
            ivVideoFlag.visibility = GONE
            GlideUtils.getInstances()
                .loadRoundCornerImg(context, ivThumb, 2f, imageList[pos]?.cropUrl)
        }
        ivDelete?.click {
            // The captured pos stays correct because each delete rebuilds all cells with fresh
            // indices. onDelete receives the removed index before the rebuild calls onRefresh.
            imageList.removeAt(pos)
            listener?.onDelete(pos)
            refreshGridLayout()
        }

    }

    /**
     * Measures the whole display through the application context, not the width this view was
     * given.
     */
    fun getScreenWidth(): Int {
        val wm =
            (CommBaseApplication.getInstance().getSystemService(Context.WINDOW_SERVICE)) as WindowManager
        val outMetrics = DisplayMetrics()
        wm.defaultDisplay.getMetrics(outMetrics)
        return outMetrics.widthPixels
    }

    fun dp(dpVal: Float): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dpVal,
            resources.displayMetrics
        ).toInt()
    }

    /**
     * An empty list counts as not video. Otherwise only the first item's type is checked.
     */
    fun isVideo(): Boolean {
        if (imageList.size > 0) {
            return imageList[0].isVideo()
        }
        return false
    }

    /**
     * 获取图片url
     */
    fun getImageUrls(): ArrayList<String> {
        // Produces one string per item, in list order: cropUrl when it is non-empty, otherwise the
        // item's path.
        val list = ArrayList<String>()
        imageList.forEach {
            if (!TextUtils.isEmpty(it.cropUrl)) {
                list.add(it.cropUrl)
            } else {
                list.add(it.path)
            }
        }
        return list
    }

    /**
     * onRefresh fires after each rebuild with the current video flag. onDelete fires with the
     * removed index just before that rebuild.
     */
    interface OnViewClickListener {
        fun onRefresh(isVideo: Boolean)
        fun onDelete(position: Int)
    }
}
