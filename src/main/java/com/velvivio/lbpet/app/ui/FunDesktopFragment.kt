/*
 * Hosts a three-page pager: two WallpaperFragment pages created with arguments 1 and 2, and one
 * FacePackageFragment page, labelled by a tab strip bound to the same pager. getBindingView
 * creates the view binding, and it must exist before initData builds the tabs, or the lateinit
 * access throws. Each time the fragment becomes visible to the user it may show a hint dialog. The
 * dialog stops appearing once its confirm button has stored the "key_fundesktop" flag.
 */
package com.velvivio.lbpet.app.ui

import android.app.Activity
import android.view.View

import androidx.fragment.app.Fragment

import com.velvivio.lbpet.R
import com.velvivio.lbpet.base.LazyFragment
import com.velvivio.lbpet.base.utils.ShareUtil
import com.velvivio.lbpet.base.widgets.dialog.DesktopHintDialog
import com.velvivio.lbpet.databinding.AppFragmentFundesktopBinding
import com.velvivio.zcbproject.operation.ui.fundesktop.FacePackageFragment
import com.velvivio.zcbproject.operation.ui.fundesktop.WallpaperFragment
import com.velvivio.zcj_common_libs.widgets.viewpager.CommonFragmentPagerAdapter

import java.util.ArrayList

class FunDesktopFragment: LazyFragment() {

    companion object{
        fun newInstance():FunDesktopFragment{
            return FunDesktopFragment()
        }
    }

    /**
     * While the flag is unset, each visible transition creates a fresh dialog, so this field holds
     * only the most recent one.
     */
    var dialog: DesktopHintDialog? = null
    private lateinit var binding: AppFragmentFundesktopBinding
    override fun getLayoutId(): Int {
       return R.layout.app_fragment_fundesktop
    }

    override fun getBindingView(): View {
       binding = AppFragmentFundesktopBinding.inflate(layoutInflater)
       return binding.root
    }

    override fun initView() {

    }

    private fun showDialog() {
       // Skipped once the flag is stored, or when the fragment has no activity to own the dialog.
       if (!ShareUtil.getInstance().getBoolean("key_fundesktop") && activity != null) {
           dialog = DesktopHintDialog(activity as Activity)
           dialog?.show()
           dialog?.setYesOnclickListener {
               // The flag is written only from the confirm button, so dismissing the dialog any
               // other way lets it appear again on the next visible transition.
               ShareUtil.getInstance().saveBoolean("key_fundesktop",true)
               dialog?.dismiss()
           }
       }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
       super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            showDialog()
        }
    }

    override fun initData() {
        initTabs()
    }


    private fun initTabs() {
        val fragments = ArrayList<Fragment>()
        // The range 1 until 3 yields 1 and 2, giving two wallpaper pages; with the face page that
        // makes three fragments, one per title below.
        for (i in 1 until 3) {
            fragments.add(WallpaperFragment.newInstance(i))
        }
        fragments.add(FacePackageFragment.newInstance())
        // Set to the page count, 3, so every page is kept alive when switching tabs.
        binding.viewpager.offscreenPageLimit = fragments.size
        val titles = arrayOf("动态壁纸", "图片壁纸","表情趣图")
        val adapter = CommonFragmentPagerAdapter(childFragmentManager, fragments)
        binding.viewpager.adapter = adapter
        binding.classTab.setTitles(titles, binding.viewpager)
        binding.viewpager.adapter?.notifyDataSetChanged()
        binding.classTab.currentItem =0
    }

}
