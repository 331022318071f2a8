/*
 * Hosts a three-page pager with two wallpaper fragments and one face-package fragment, with titles
 * bound to a tab strip. On first view a hint dialog appears; only its confirm button stores a
 * persisted flag, so later launches skip it. initTabs reads the binding set in getBindingView, so
 * that call must come first.
 */
package com.velvivio.zcbproject.operation.ui.fundesktop

import android.view.View
import androidx.fragment.app.Fragment
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.utils.ShareUtil
import com.velvivio.lbpet.base.widgets.dialog.DesktopHintDialog
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.ActivityFundesktopBinding
import com.velvivio.zcj_common_libs.widgets.viewpager.CommonFragmentPagerAdapter

class FunDesktopActivity : CommBaseActivity() {


    private lateinit var binding: ActivityFundesktopBinding

     override fun getBindingView(): View {
        binding = ActivityFundesktopBinding.inflate(layoutInflater)
        return binding.root
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_fundesktop
    }

    override fun initView() {
        showDialog()
    }

    var dialog: DesktopHintDialog? = null

    // Shows the hint dialog until the user has confirmed it once
    private fun showDialog() {
        // The flag is written only by the confirm handler, so closing the dialog any other way
        // shows it again next time.
        if (!ShareUtil.getInstance().getBoolean("key_fundesktop")) {
            dialog = DesktopHintDialog(this)
            dialog!!.show()
            if (dialog != null) {
                dialog!!.setYesOnclickListener {
                    ShareUtil.getInstance().saveBoolean("key_fundesktop", true);
                    dialog?.dismiss()
                }
            }
        }
    }

    override fun initData() {
        initTabs()
    }

    private fun initTabs() {
        val tabsList = arrayOf("动态壁纸", "图片壁纸", "表情趣图")
        val fragmentList = ArrayList<Fragment>()
        // Creates wallpaper fragments with arguments 1 and 2, in the same order as the first two
        // titles.
        for (i in 1..2) {
            fragmentList.add(WallpaperFragment.newInstance(i))
        }
        fragmentList.add(FacePackageFragment.newInstance())
        // The limit equals the page count (3), so all pages stay alive while swiping.
        binding.viewpager.setOffscreenPageLimit(fragmentList.size)
        val commonFragmentPagerAdapter =
            CommonFragmentPagerAdapter(supportFragmentManager, fragmentList)
        binding.viewpager.adapter = commonFragmentPagerAdapter

        // Titles are matched to pages by index, so tabsList and fragmentList must keep the same
        // length and order.
        binding.classTab.setTitles(tabsList, binding.viewpager)
        binding.viewpager.adapter?.notifyDataSetChanged()
        binding.classTab.setCurrentItem(0)
    }

    companion object {
        fun newInstance(): FunDesktopActivity {
            return FunDesktopActivity()
        }
    }
}
