/*
 * Shows the user's pet licences as ViewPager pages. initView injects routed extras and wires the
 * back button, and initData fetches the licence list. Each licence becomes one
 * YYMyPetLicenceFragment, which receives its index and the list size. The fragments are built up
 * front and held by the adapter.
 */
package com.velvivio.zcbproject.yyregister.ui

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
import com.velvivio.zcbproject.yyregister.R
import com.velvivio.zcbproject.yyregister.databinding.YyActivityMyPetLicenceBinding

class YYMyPetLicenceActivity :CommBaseActivity(){

    @JvmField
    var petNo = 0

    private lateinit var binding : YyActivityMyPetLicenceBinding

    override fun getBindingView(): View {
        binding= YyActivityMyPetLicenceBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.yy_activity_my_pet_licence
    }

    override fun initView() {
        // Injection runs first so that petNo is filled before the rest of the setup.
        ARouter.getInstance().inject(this)
        binding.titleBar.setTitle("养犬许可证")
        initListener()
    }

    override fun initData() {
        fetchLicenceList()
    }


    private var mAdapter: MyPagerAdapter2? = null
    private fun fetchLicenceList() {
        // A null list is ignored; every successful call builds a new adapter that replaces the
        // previous one.
        RestUtil.getPolicePointApi(this).getPetLicenceList(EmptyModel(), object : RestCallback<List<PetLicenceInfoDto>>() {
            override fun success(t: List<PetLicenceInfoDto>?) {
                if(t!=null){
                    mAdapter = MyPagerAdapter2(supportFragmentManager, data = t.mapIndexed { index, item ->
                        return@mapIndexed YYMyPetLicenceFragment.newInstance(item,index,t.size)
                    })

                    binding.vpContent.setAdapter(mAdapter)

                }
            }
        })
    }

    private inner class MyPagerAdapter2(fm: FragmentManager, val data: List<YYMyPetLicenceFragment>) : FragmentPagerAdapter(fm) {

        override fun getCount(): Int {
            return data.size
        }

        /**
         * A position outside the list falls back to a fresh, empty fragment.
         */
        override fun getItem(position: Int): Fragment {
            return when (position) {
                in 0 until (data.size) -> {
                    data[position]
                }
                else -> {
                    YYMyPetLicenceFragment()
                }
            }
        }

        /**
         * POSITION_NONE makes the ViewPager treat every page as changed whenever the data set is
         * refreshed, so pages are recreated instead of kept.
         */
        override fun getItemPosition(obj: Any): Int {
            return FragmentPagerAdapter.POSITION_NONE
        }
    }

    private fun initListener() {
        binding.titleBar.setBack(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })
    }
}
