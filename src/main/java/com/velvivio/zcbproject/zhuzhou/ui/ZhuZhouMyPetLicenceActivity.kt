/*
 * Shows the user's dog licences as swipeable pages. initView first injects routed extras, then
 * sets the title and back button. initData fetches the licence list with an empty request model
 * and builds one fragment per licence, passing each fragment its index and the total count. These
 * fragments go into a freshly created pager adapter.
 */
package com.velvivio.zcbproject.zhuzhou.ui

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.PagerAdapter
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.dto.PetLicenceInfoDto
import com.velvivio.lbpet.base.model.EmptyModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.zcbproject.zhuzhou.databinding.ZhuzhouActivityMyPetLicenceBinding

class ZhuZhouMyPetLicenceActivity() : CommBaseActivity() {

    private lateinit var binding: ZhuzhouActivityMyPetLicenceBinding

    @JvmField
    var petNo: Int = 0

    private var mAdapter: MyPagerAdapter2? = null

    override fun getBindingView(): View{
        binding = ZhuzhouActivityMyPetLicenceBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return com.velvivio.zcbproject.zhuzhou.R.layout.zhuzhou_activity_my_pet_licence
    }

    override fun initView() {
        // Must run before anything reads petNo, since injection is what fills it from the intent.
        ARouter.getInstance().inject(this)
        binding.titleBar.setTitle("养犬登记证")
        initListener()
    }

    private fun initListener() {
        binding.titleBar.setBack(View.OnClickListener {
            finish()
        })
    }

    override fun initData() {
        fetchLicenceList()
    }

    private fun fetchLicenceList() {
        RestUtil.getPolicePointApi(this).getPetLicenceList(
            EmptyModel(),
            object : RestCallback<List<PetLicenceInfoDto>>() {
                // A null list leaves the pager without an adapter, while an empty list installs
                // one with zero pages.
                override fun success(t: List<PetLicenceInfoDto>?) {
                    t?.let {
                        val data = ArrayList<ZhuZhouMyPetLicenceFragment>()
                        for (index in it.indices)
                            data.add(
                                ZhuZhouMyPetLicenceFragment.newInstance(
                                    it.get(index),
                                    index,
                                    it.size
                                )
                            )
                        // Each successful response replaces the previous adapter with a new one
                        // built from the latest list.
                        mAdapter = MyPagerAdapter2(supportFragmentManager, data)
                        binding.vpContent.adapter = mAdapter
                    }
                }
            })
    }

    private inner class MyPagerAdapter2(
        fm: FragmentManager,
        val data: List<ZhuZhouMyPetLicenceFragment>
    ) :
        FragmentPagerAdapter(fm) {
        override fun getCount(): Int {
            return data.size
        }

        /**
         * Out-of-range positions get a new fragment created without arguments instead of throwing
         * an index error.
         */
        override fun getItem(position: Int): Fragment {
            return if (position < 0 || position >= data.size) ZhuZhouMyPetLicenceFragment() else data.get(
                position
            )
        }

        /**
         * Returning POSITION_NONE makes ViewPager treat every page as changed, so pages are
         * destroyed and recreated whenever the adapter is notified.
         */
        override fun getItemPosition(obj: Any): Int {
            return PagerAdapter.POSITION_NONE
        }

    }
}
