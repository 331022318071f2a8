package com.velvivio.lbpet.app.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.velvivio.lbpet.databinding.AppActivityMainBinding
import com.velvivio.zcj_common_libs.common.extensions.click

/** The main screen: five tabs (home, life, centre, classroom, mine) over a pager that does not swipe. */
class MainActivity : AppCompatActivity() {
    lateinit var binding: AppActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AppActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val tabs = listOf(binding.rlHomeTab, binding.rlLifeTab, binding.rlCenterTab, binding.rlClassroomTab, binding.rlMineTab)
        tabs.forEachIndexed { index, tab -> tab.click { selectTab(index) } }
        selectTab(0)
    }

    fun selectTab(index: Int) {
        val tabs = listOf(binding.rlHomeTab, binding.rlLifeTab, binding.rlCenterTab, binding.rlClassroomTab, binding.rlMineTab)
        tabs.forEachIndexed { i, tab -> tab.isSelected = i == index }
        if (binding.mainViewPager.adapter != null) {
            binding.mainViewPager.setCurrentItem(index, false)
        }
    }
}
