/*
 * Shows the user's dog licences as swipeable pages. initView injects the intent extras and sets up
 * the title bar, then initData fetches the licence list. One HSMyPetLicenceFragment is built for
 * each entry, carrying its index and the list size, and the fragments go to a ViewPager adapter.
 */
package com.velvivio.zcbproject.hsregister.ui

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.dto.PetLicenceInfoDto
import com.velvivio.lbpet.base.model.EmptyModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.zcbproject.hsregister.R
import com.velvivio.zcbproject.hsregister.databinding.HsActivityMyPetLicenceBinding

class HSMyPetLicenceActivity : CommBaseActivity() {

    private lateinit var binding: HsActivityMyPetLicenceBinding

    // Filled from the "pet_id" intent extra by the ARouter syringe
    @JvmField
    var petNo: Int = 0
    private var mAdapter: MyPagerAdapter2? = null

    override fun getBindingView(): View {
        binding = HsActivityMyPetLicenceBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.hs_activity_my_pet_licence
    }

    override fun initView() {
        ARouter.getInstance().inject(this)
        binding.titleBar.setTitle("养犬许可证")

        initListener()
    }

    private fun initListener() {
        binding.titleBar.setBack { view -> finish() }
    }

    override fun initData() {
        fetchLicenceList()
    }

    private fun fetchLicenceList() {
        // The request body is empty, and only the success callback is overridden here, so a failed
        // call never sets a pager adapter.
        RestUtil.getPolicePointApi(this).getPetLicenceList(EmptyModel(), object : RestCallback<List<PetLicenceInfoDto>>() {
            override fun success(t: List<PetLicenceInfoDto>?) {
                // A null list sets no adapter, while an empty list sets an adapter with zero
                // pages.
                if (t != null) {
                    val mList: MutableList<HSMyPetLicenceFragment> = ArrayList()
                    for (i in t.indices) {
                        // For example, a three-item list yields fragments with positions 0, 1 and
                        // 2, each with total 3.
                        mList.add(HSMyPetLicenceFragment.Companion.newInstance(t[i], i, t.size))
                    }
                    // Each successful fetch replaces any earlier adapter with a fresh one.
                    mAdapter = MyPagerAdapter2(supportFragmentManager, mList)
                    binding.vpContent.adapter = mAdapter
                }
            }
        })
    }

    /**
     * Holds fragments that were built ahead of time instead of creating them in getItem, so the
     * page order matches the order of the fetched list.
     */
    private inner class MyPagerAdapter2(fm: FragmentManager, val data: List<HSMyPetLicenceFragment>) : FragmentPagerAdapter(fm) {
        override fun getItem(position: Int): Fragment {
            return if (position in data.indices) {
                data[position]
            } else {
                // An out-of-range position gets a fragment with no arguments, which fills no
                // licence fields.
                HSMyPetLicenceFragment()
            }
        }

        override fun getCount(): Int {
            return data.size
        }

        override fun getItemPosition(`object`: Any): Int {
            // POSITION_NONE makes notifyDataSetChanged treat every page as changed, so the pager
            // rebuilds all of them.
            return POSITION_NONE
        }
    }
}
