/*
 * Shows the licences returned by getPetLicenceList in a ViewPager, one fragment per page. initView
 * injects router extras and wires the back button. initData requests the list with an empty model.
 * On success it builds a JinanMyPetLicenceFragment for each entry, passing the entry's index and
 * the total count, and installs a new adapter holding those fragments.
 */
package com.velvivio.zcbproject.jinanregister.ui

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
import com.velvivio.zcbproject.jinanregister.R
import com.velvivio.zcbproject.jinanregister.databinding.JinanActivityMyPetLicenceBinding

class JinanMyPetLicenceActivity : CommBaseActivity() {
    // Filled from the "pet_id" extra by the ARouter syringe
    @JvmField
    var petNo: Int = 0
    private lateinit var binding: JinanActivityMyPetLicenceBinding


    override fun getBindingView(): View {
        binding =  JinanActivityMyPetLicenceBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int  = R.layout.jinan_activity_my_pet_licence

    override fun initView() {
        // Must run before petNo is read, because it fills petNo from the "pet_id" extra.
        ARouter.getInstance().inject(this)
        binding.titleBar.setTitle("养犬登记证")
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

    private fun fetchLicenceList(){
        RestUtil.getPolicePointApi(this).getPetLicenceList(EmptyModel(),object : RestCallback<List<PetLicenceInfoDto>>(){
            override fun success(t: List<PetLicenceInfoDto>?) {

                val licencefragmentList = mutableListOf<JinanMyPetLicenceFragment>()
                // A null body leaves the pager without an adapter, so no pages are shown.
                if (t!=null){
                    for(i in t.indices){
                        // For example, three licences give fragments created with (0, 3), (1, 3)
                        // and (2, 3).
                        val licenceFragment = JinanMyPetLicenceFragment.newInstance(t[i], i, t.size)
                        licencefragmentList.add(licenceFragment)
                    }

                    mAdapter = MyPagerAdapter2(supportFragmentManager,licencefragmentList)
                    binding.vpContent.adapter = mAdapter
                }


            }
        })
    }
    private var mAdapter:MyPagerAdapter2? = null

    private inner class MyPagerAdapter2 (fm: FragmentManager, val datas: List<JinanMyPetLicenceFragment>): FragmentPagerAdapter(fm) {


        override fun getCount(): Int {
            return datas.size
        }

        override fun getItem(position: Int): Fragment {
            if (position >= 0 && position < datas.size) {
                return datas[position]
            }
            // An out-of-range position gets a blank fragment instead of an index exception.
            return JinanMyPetLicenceFragment()
        }

        override fun getItemPosition(`object`: Any): Int {
           // Returning POSITION_NONE makes the pager treat every page as changed whenever the data
           // set changes, so each page is rebuilt.
           return  POSITION_NONE
        }

    }





}
