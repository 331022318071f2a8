/*
 * Pages through the user's dog licences. initView runs ARouter injection and sets the title and
 * back button. initData then requests the licence list with an empty model. On success, each entry
 * becomes a RiZhaoMyPetLicenceFragment built with its index and the total count, and the fragments
 * are set on vpContent through a FragmentPagerAdapter. Every successful response builds a new
 * adapter and replaces the one before it.
 */
package com.velvivio.zcbproject.rizhaoregister.ui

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
import com.velvivio.zcbproject.rizhaoregister.R
import com.velvivio.zcbproject.rizhaoregister.databinding.RizhaoActivityMyPetLicenceBinding

/**
 * 我的犬只列表
 *
 */
class RiZhaoMyPetLicenceActivity : CommBaseActivity(){
    private lateinit var binding: RizhaoActivityMyPetLicenceBinding
    private var mAdapter: MyPagerAdapter2? = null
    @JvmField
    var petNo: Int = 0
    
    override fun getBindingView(): View {
        binding = RizhaoActivityMyPetLicenceBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int = R.layout.rizhao_activity_my_pet_licence

    override fun initView() {
        ARouter.getInstance().inject(this)
        binding.titleBar.setTitle("养犬许可证")
        initListener()
    }

    private fun initListener() {
        binding.titleBar.setBack {
            finish()
        }
    }

    override fun initData() {
        fetchLicenceList()
    }

    /**
     * 获取犬只列表
     */
    private fun fetchLicenceList() {
        RestUtil.getPolicePointApi(this)
            .getPetLicenceList(EmptyModel(), object : RestCallback<List<PetLicenceInfoDto>>() {
                override fun success(t: List<PetLicenceInfoDto>?) {
                    // A null list leaves the pager without an adapter, and an empty list gives an
                    // adapter with zero pages.
                    if (t != null) {
                        val fList: MutableList<RiZhaoMyPetLicenceFragment> = mutableListOf()
                        for (i in t.indices) {
                            fList.add(RiZhaoMyPetLicenceFragment.newInstance(t[i], i, t.size))
                        }
                        mAdapter = MyPagerAdapter2(supportFragmentManager, fList)
                        binding.vpContent.adapter = mAdapter
                    }
                }

            })
    }

    /**
     * getItem returns a blank fragment for positions outside the list. POSITION_NONE marks every
     * page as changed, so the pager rebuilds its pages whenever the data set changes.
     */
    private inner class MyPagerAdapter2(fm: FragmentManager, val data: List<RiZhaoMyPetLicenceFragment>) :
        FragmentPagerAdapter(fm) {
        override fun getCount(): Int {
            return data.size
        }

        override fun getItem(position: Int): Fragment {
            return if (position in data.indices) {
                data[position]
            } else RiZhaoMyPetLicenceFragment()
        }

        override fun getItemPosition(obj: Any): Int {
            return POSITION_NONE
        }
    }
}
