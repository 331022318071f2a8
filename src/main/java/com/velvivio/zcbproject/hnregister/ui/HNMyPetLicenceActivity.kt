/*
 * Shows the user's pet licences as swipeable pages. initView runs ARouter injection and sets up
 * the title bar; initData then requests the licence list through the police-point API with an
 * empty request model. Each returned entry becomes one HNMyPetLicenceFragment, and the inner
 * FragmentPagerAdapter hands these fragments to the ViewPager. The binding is assigned only in
 * getBindingView and is later used with !!, so initView and the fetch callback throw if they run
 * before it.
 */
package com.velvivio.zcbproject.hnregister.ui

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
import com.velvivio.zcbproject.hnregister.R
import com.velvivio.zcbproject.hnregister.databinding.HnActivityMyPetLicenceBinding

class HNMyPetLicenceActivity : CommBaseActivity() {

    /**
     * Replaced by a fresh adapter on every successful fetch; it stays null if the list is null.
     */
    private var mAdapter: MyPagerAdapter2? = null
    private var binding: HnActivityMyPetLicenceBinding? = null

    // Filled from the "pet_id" extra by the ARouter syringe
    @JvmField
    var petNo = 0

    override fun getLayoutId(): Int {
        return R.layout.hn_activity_my_pet_licence
    }

    override fun getBindingView(): View {
        binding = HnActivityMyPetLicenceBinding.inflate(layoutInflater)
        return binding!!.root
    }

    override fun initView() {
        // Runs the syringe, which sets petNo from the "pet_id" extra and leaves it at 0 when the
        // extra is absent.
        ARouter.getInstance().inject(this)
        binding!!.titleBar.setTitle("养犬许可证")
        initListener()
    }

    private fun initListener() {
        binding!!.titleBar.setBack { finish() }
    }

    override fun initData() {
        fetchLicenceList()
    }

    private fun fetchLicenceList() {
        RestUtil.getPolicePointApi(this)
            .getPetLicenceList(EmptyModel(), object : RestCallback<List<PetLicenceInfoDto>?>() {
                override fun success(t: List<PetLicenceInfoDto>?) {
                    // A null list leaves the pager untouched. An empty list installs an adapter
                    // with a count of 0. No error override is given, so failures fall to
                    // RestCallback's default handling.
                    if (t != null) {
                        val list = ArrayList<HNMyPetLicenceFragment>()
                        for (i in t.indices) {
                            // Each fragment receives its index and the list size so it can show a
                            // counter such as "2/3".
                            list.add(HNMyPetLicenceFragment.newInstance(t[i], i, t.size))
                        }
                        val fm = supportFragmentManager
                        mAdapter = MyPagerAdapter2(fm, list)
                        binding!!.vpContent.setAdapter(mAdapter)
                    }
                }
            })
    }

    private inner class MyPagerAdapter2(fm: FragmentManager, val data: List<HNMyPetLicenceFragment>) :
        FragmentPagerAdapter(fm) {
        override fun getCount(): Int {
            return data.size
        }

        override fun getItem(position: Int): Fragment {
            // An out-of-range position yields a fragment without arguments, whose initView skips
            // updateUI and shows the bare layout.
            return if (position in data.indices) {
                data[position]
            } else {
                HNMyPetLicenceFragment()
            }
        }

        override fun getItemPosition(obj: Any): Int {
            // POSITION_NONE marks every page as changed when the data set changes, so the pager
            // rebuilds the pages instead of keeping old ones by position.
            return POSITION_NONE
        }
    }
}
