/*
 * Shows a dialog that fills the screen width and is centered vertically, with a swipeable pager of
 * four step pages. Each page comes from one shared item layout that holds a step-number image, a
 * photo and a hint text. onCreate assigns the binding, sizes the window, then calls initView,
 * initData and initListener in that order. initView fills viewList once, and the inner adapter
 * serves pages straight from that list, so the pager count and the indicator both depend on its
 * size. resetPosition moves the pager back to the first page.
 */
package com.velvivio.zcbproject.operation.ui.game

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.viewpager.widget.PagerAdapter

import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.OperationDialogIvyIntroductionBinding
import com.velvivio.zcj_common_libs.common.extensions.click

class IvyIntroductionDialog : Dialog {
    /**
     * Holds every page view for the dialog's lifetime, and MyAdapter reads this list directly, so
     * paging reuses these views and never inflates new ones.
     */
    private val viewList = ArrayList<View>()
    private lateinit var binding: OperationDialogIvyIntroductionBinding

    constructor(context: Context) : super(context, R.style.transparent_style_dialog)

    constructor(context: Context, themeResId: Int) : super(context, themeResId)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = OperationDialogIvyIntroductionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window?.attributes?.gravity = Gravity.CENTER_VERTICAL
        window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        window?.attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // initView must run after binding is assigned, because it inflates pages against
        // binding.viewPager and attaches the adapter to it.
        initView()
        initData()
        initListener()
    }

    /**
     * Returns the live list itself, not a copy, so any change to it also changes what MyAdapter
     * reports.
     */
    fun getViewList():ArrayList<View>{
        return viewList
    }

    protected fun getLayoutId(): Int {
        return R.layout.operation_dialog_ivy_introduction
    }

    protected fun initView() {
        // These three lists are read by the same index. The loop follows stepNumbers, so stepPhotos
        // and stepHints need at least as many entries.
        val stepNumbers = arrayListOf(
            R.mipmap.base_icon_ivy_step1,
            R.mipmap.base_icon_ivy_step2,
            R.mipmap.base_icon_ivy_step3,
            R.mipmap.base_icon_ivy_step4
        )
        val stepPhotos = arrayListOf(
            R.mipmap.base_icon_ivy_step1_photo,
            R.mipmap.base_icon_ivy_step2_photo,
            R.mipmap.base_icon_ivy_step3_photo,
            R.mipmap.base_icon_ivy_step4_photo
        )
        val stepHints = arrayListOf(
            "每天填写小可爱生活日常",
            "填一次，花开一朵",
            "积花朵，换狗粮",
            "您的小可爱月末健康报告单"
        )
        for (i in 0 until stepNumbers.size) {
            // The pager is passed as parent with attachToRoot false so the item's layout params
            // resolve against it, and the view is only added later in instantiateItem.
            val inflate = LayoutInflater.from(context).inflate(
                R.layout.operation_dialog_item_ivy_introduction,
                binding.viewPager,
                false
            )
            val ivStepNumber: ImageView = inflate.findViewById(R.id.ivStepNumber)
            ivStepNumber.setImageResource(stepNumbers[i])
            val ivStepPhoto: ImageView = inflate.findViewById(R.id.ivStepPhoto)
            ivStepPhoto.setImageResource(stepPhotos[i])
            val tvStepHint: TextView = inflate.findViewById(R.id.tvStepHint)
            tvStepHint.setText(stepHints[i])
            viewList.add(inflate)
        }
        binding.viewPager.setAdapter(MyAdapter())
        // The indicator gets stepNumbers.size, which equals viewList.size because the loop adds
        // exactly one view per entry (4 here).
        binding.shapeIndicator.setViewPager(binding.viewPager, stepNumbers.size)
    }

    protected fun initListener() {
        binding.ivClose.click { dismiss() }
    }

    protected fun initData() {

    }

    /**
     * Accessing binding before onCreate has run throws, because it is lateinit, so call this only
     * after the dialog has been created.
     */
    fun resetPosition() {
        binding.viewPager.setCurrentItem(0)
    }

    private inner class MyAdapter : PagerAdapter() {
        override fun getCount(): Int {
            return viewList.size
        }

        /**
         * instantiateItem returns the page view itself as its key, so an identity check is enough
         * to match a view to its page.
         */
        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view === `object`
        }

        /**
         * A reused view can still be attached to an earlier parent, and addView throws
         * IllegalStateException for a child that has one, so the view is detached first.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val pagerView = viewList.get(position)
            val parent = pagerView.getParent()
            if (parent is ViewGroup) {
                (parent as ViewGroup).removeView(pagerView)
            }
            container.addView(pagerView)
            return pagerView
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            // The view is removed from the container but stays in viewList, so instantiateItem can
            // add it back when the page returns.
            container.removeView(`object` as View?)
        }
    }
}
