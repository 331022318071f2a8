/*
 * Keeps a row of tab buttons, their icon and text views and a ViewPager in step. init maps each
 * button id to its index, listens for clicks, collects the icon and text views by index and
 * selects the remembered position. A click looks up the index, lets an optional ChangeTabListener
 * veto it, and then changeTab moves the selected state from the old index to the new one and turns
 * the pager without smooth scrolling. The three id arrays are read by index, so their orders must
 * match each other and the pager's pages.
 */
package com.velvivio.lbpet.base.widgets

import android.app.Activity
import android.util.SparseIntArray
import android.view.View
import androidx.viewpager.widget.ViewPager

class TabManager: View.OnClickListener {

    internal var mImageViewList : MutableList<View> = ArrayList()
    internal var mTextViewList : MutableList<View> = ArrayList()
    private val idPositionMap: SparseIntArray = SparseIntArray()
    /**
     * Kept across repeated init calls, which reselect this index.
     */
    private var currentPosition = 0
    /**
     * 用于页面切换的ViewPager
     */
    internal var mViewPagerPages: ViewPager? = null

    /*
    *   activity : ids 每个按钮选项的id , iv,  tv的id
     */
    fun init(activity : Activity , ids:Array<Int> , ivIds:Array<Int> , tvIds:Array<Int> , viewPager: ViewPager) {
        mViewPagerPages = viewPager
        idPositionMap.clear()
        for (i in 0 until ids.size){
            idPositionMap.put(ids[i],i)
            activity.findViewById<View>(ids[i]).setOnClickListener(this)
        }

        mImageViewList.clear()
        for(ivId in ivIds) mImageViewList.add(activity.findViewById<View>(ivId))

        mTextViewList.clear()
        for(tvId in tvIds) mTextViewList.add(activity.findViewById<View>(tvId))
        selectTab(currentPosition)
    }


    fun changeTab(position: Int?) {
        // Null or same-position calls do nothing; init must run first, because unselectTab indexes
        // the lists without a bounds check.
        if(position != null && currentPosition != position) {
            unselectTab(currentPosition)
            currentPosition = position
            selectTab(position)
        }
    }

    private fun unselectTab(position: Int) {
        mImageViewList[position].isSelected = false
        mTextViewList[position].isSelected = false
    }

    private fun selectTab(position: Int) {
        if(position < 0 || position >= mImageViewList.size) {
            return
        }
        mImageViewList[position].isSelected = true
        mTextViewList[position].isSelected = true

        if (mViewPagerPages != null) {
            mViewPagerPages!!.setCurrentItem(position, false)
        }
    }

    override fun onClick(v: View) {
        val id = v.id
        // SparseIntArray.get returns 0 for an id init never put, so such a click is treated as a
        // click on tab 0.
        val position = idPositionMap.get(id)
        if (changeTabListener?.interceptChangeTab(position) == true) {
            return
        }
        changeTab(position)
    }

    private var changeTabListener: ChangeTabListener? = null
    interface ChangeTabListener {
        fun interceptChangeTab(position: Int): Boolean
    }

    fun setChangeTabListener(l: ChangeTabListener?) {
        changeTabListener = l
    }
}
