/*
 * Shows the user's pet licences as swipeable pages. initView runs ARouter injection and wires the
 * title bar's back button. initData then requests the licence list. On success it builds one
 * WHMyPetLicenceFragment per entry, passing each its index and the list size, and sets a pager
 * adapter over those fragments on vpContent. The adapter only reads the fragment list that the
 * callback builds.
 */
package com.velvivio.zcbproject.whregister.ui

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
import com.velvivio.zcbproject.whregister.R
import com.velvivio.zcbproject.whregister.databinding.WhActivityMyPetLicenceBinding

class WHMyPetLicenceActivity : CommBaseActivity() {

    // Filled from the "pet_id" extra by WHMyPetLicenceActivity$$ARouter$$Autowired
    @JvmField
    var petNo: String? = null

    private lateinit var binding: WhActivityMyPetLicenceBinding

    private var mAdapter: MyPagerAdapter2? = null

    override fun getBindingView(): View {
        binding = WhActivityMyPetLicenceBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.wh_activity_my_pet_licence
    }

    override fun initView() {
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
        RestUtil.getPolicePointApi(this).getPetLicenceList(EmptyModel(), object :
            RestCallback<List<PetLicenceInfoDto>>() {
            override fun success(t: List<PetLicenceInfoDto>?) {
                // A null response leaves the pager with no adapter, while an empty list still sets
                // an adapter that has zero pages.
                t?.let { ts ->
                    val list = mutableListOf<WHMyPetLicenceFragment>()
                    val count = ts.size
                    for (i in 0 until count) {
                        list.add(WHMyPetLicenceFragment.newInstance(ts[i], i, ts.size))
                    }

                    // Each successful response builds a fresh adapter that replaces the one the
                    // pager held before.
                    mAdapter = MyPagerAdapter2(supportFragmentManager, list)

                    binding.vpContent.adapter = mAdapter
                }
            }
        })
    }

    private inner class MyPagerAdapter2(
        fm: FragmentManager,
        val datas: List<WHMyPetLicenceFragment>
    ) : FragmentPagerAdapter(fm) {

        override fun getCount(): Int {
            return datas.size
        }

        override fun getItem(position: Int): Fragment {
            // A position outside the list yields a blank fragment rather than an index exception;
            // that fragment has no arguments, so it shows only its layout.
            return if (position in 0 until datas.size) {
                datas[position]
            } else {
                WHMyPetLicenceFragment()
            }
        }

        /**
         * POSITION_NONE tells the pager that no existing page keeps its place, so it drops and
         * re-requests pages whenever it is notified of a data change.
         */
        override fun getItemPosition(obj: Any): Int {
            return POSITION_NONE
        }
    }
}
