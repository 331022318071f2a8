/*
 * Shows the user's pet licences as swipeable pages. initView injects the routing extras, sets the
 * title and wires the back button. initData then asks the police point API for the licence list
 * with an empty request body. The success callback builds one JNMyPetLicenceFragment per licence,
 * each told its index and the list size, and installs them in vpContent through MyPagerAdapter2.
 */
package com.velvivio.zcbproject.jnregister.ui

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
import com.velvivio.zcbproject.jnregister.R
import com.velvivio.zcbproject.jnregister.databinding.JnActivityMyPetLicenceBinding
import java.util.ArrayList

/**
 * 我的证书
 */
class JNMyPetLicenceActivity : CommBaseActivity() {

    private lateinit var binding: JnActivityMyPetLicenceBinding

    // 宠物id
    @JvmField
    var petNo = 0

    override fun getBindingView(): View {
        binding = JnActivityMyPetLicenceBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.jn_activity_my_pet_licence
    }

    override fun initView() {
        // Must run before petNo is read: it copies the "pet_id" intent extra into petNo and keeps
        // 0 when the extra is absent.
        ARouter.getInstance().inject(this)
        binding.titleBar.setTitle("养犬许可证")
        initListener()
    }

    private fun initListener() {
        binding.titleBar.setBack(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })
    }

    override fun initData() {
        fetchLicenceList()
    }

    private var mAdapter: MyPagerAdapter2? = null

    private fun fetchLicenceList() {
        RestUtil.getPolicePointApi(this).getPetLicenceList(EmptyModel(),
            object : RestCallback<List<PetLicenceInfoDto>>() {
                override fun success(t: List<PetLicenceInfoDto>?) {
                    // A null list leaves the pager without an adapter, so no pages appear; only
                    // the success path is handled here.
                    if (t != null) {
                        val list: MutableList<JNMyPetLicenceFragment> = ArrayList()
                        for (i in t.indices) {
                            list.add(
                                JNMyPetLicenceFragment.newInstance(
                                    t[i], i, t.size
                                )
                            )
                        }
                        // Each successful response replaces the adapter with a new one built over
                        // the fresh fragment list.
                        mAdapter = MyPagerAdapter2(supportFragmentManager, list)
                        binding.vpContent.adapter = mAdapter
                    }
                }
            })
    }

    private inner class MyPagerAdapter2(
        fm: FragmentManager,
        val datas: List<JNMyPetLicenceFragment>
    ) : FragmentPagerAdapter(
        fm
    ) {
        override fun getCount(): Int {
            return datas.size
        }

        override fun getItem(position: Int): Fragment {
            // An out-of-range position yields a fragment without arguments, which stays blank
            // because its petInfo is null.
            return if (position in datas.indices) datas[position] else JNMyPetLicenceFragment()
        }

        override fun getItemPosition(`object`: Any): Int {
            // Reporting every page as gone makes the pager rebuild all pages whenever a data set
            // change is signalled on the adapter.
            return POSITION_NONE
        }
    }
}
