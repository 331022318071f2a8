/*
 * Shows the user's dog licences as swipeable pages. ARouter injection sets petNo from the "pet_id"
 * extra, and initData fetches every licence. fetchLicenceList builds one fragment per licence,
 * passing its index and the total count. The pager then opens on the page whose petNo matches.
 */
package com.velvivio.zcbproject.standardregister.ui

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
import com.velvivio.zcbproject.standardregister.R
import com.velvivio.zcbproject.standardregister.databinding.StaActivityMyPetLicenceBinding

import java.util.ArrayList

class STAMyPetLicenceActivity : CommBaseActivity() {
    private lateinit var binding: StaActivityMyPetLicenceBinding
    private var mAdapter: MyPagerAdapter2? = null
    /**
     * JvmField makes petNo a plain field, so the injector assigns it directly. The empty default
     * matches no licence, so the pager stays on page 0.
     */
    @JvmField
    var petNo = "" // 首张图显示的宠物ID
    override fun getBindingView(): View? {
        binding= StaActivityMyPetLicenceBinding.inflate(this.layoutInflater)
        return binding.root
    }
    override fun getLayoutId(): Int {
        return R.layout.sta_activity_my_pet_licence
    }

    override fun initView() {
        // Fills petNo from the extras; fetchLicenceList compares each licence's petNo against it
        // to pick the starting page.
        ARouter.getInstance().inject(this)
        binding.titleBar.setTitle("养犬许可证")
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
        RestUtil.getPolicePointApi(this).getPetLicenceList(EmptyModel(), object : RestCallback<List<PetLicenceInfoDto>>() {
            override fun success(t: List<PetLicenceInfoDto>?) {
                t?.let {
                    val list: ArrayList<STAMyPetLicenceFragment> = ArrayList()
                    var pos = 0
                    for (i in it.indices) {
                        list.add(STAMyPetLicenceFragment.newInstance(t[i], i, t.size))
                        // When several licences share the petNo, the last match sets the starting
                        // page; with no match, pos stays 0.
                        if (t[i].petNo == petNo) {
                            pos = i
                        }
                    }
                    mAdapter = MyPagerAdapter2(supportFragmentManager, list)
                    binding.vpContent.adapter = mAdapter
                    binding.vpContent.currentItem = pos;
                }
            }
        })
    }

    /**
     * getItemPosition returns POSITION_NONE, so on a data-set change the pager treats every page
     * as gone and rebuilds it. An out-of-range position gets a fresh empty fragment instead of
     * throwing.
     */
    private inner class MyPagerAdapter2(fm: FragmentManager, val data: List<STAMyPetLicenceFragment>) : FragmentPagerAdapter(fm) {

        override fun getItem(position: Int): Fragment {
            if (position < 0 || position >= data.size) {
                return STAMyPetLicenceFragment()
            }
            return data[position]
        }

        override fun getCount(): Int {
            return data.size
        }

        override fun getItemPosition(`object`: Any): Int {
            return PagerAdapter.POSITION_NONE
        }
    }
}
