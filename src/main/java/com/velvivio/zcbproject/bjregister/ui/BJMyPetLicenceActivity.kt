/*
 * Shows the user's pet licences as swipeable pages, one fragment per licence. initView injects the
 * route extras, sets the title and wires the back button to finish. initData fetches the licence
 * list. The success callback builds every fragment up front with its index and the list size,
 * wraps them in a LicencePagerAdapter and installs it on the pager, replacing any earlier adapter.
 */
package com.velvivio.zcbproject.bjregister.ui

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.dto.PetLicenceInfoDto
import com.velvivio.lbpet.base.model.EmptyModel
import com.velvivio.zcbproject.bjregister.R
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar
import com.velvivio.zcj_common_libs.widgets.ViewPagerFixed

@Route(path = "/bj/my/pet/licence")
class BJMyPetLicenceActivity : CommBaseActivity() {
    /**
     * 适配器
     */
    private var pagerAdapter: LicencePagerAdapter? = null

    @JvmField
    @Autowired(name = "pet_id")
    var petId: Int = 0

    override fun getLayoutId(): Int {
        return R.layout.bj_activity_my_pet_licence
    }

    override fun initView() {
        ARouter.getInstance().inject(this)
        findViewById<CustomTitleBar>(R.id.titleBar).setTitle("养犬许可证")
        setupBackButton()
    }

    override fun initData() {
        //加载养犬许可证
        loadLicences()
    }

    private fun loadLicences() {
        RestUtil.getPolicePointApi(this).getPetLicenceList(
            EmptyModel(),
            object : RestCallback<List<PetLicenceInfoDto>?>() {
                override fun success(petLicenceInfoDtos: List<PetLicenceInfoDto>?) {
                    // A null list leaves the pager without an adapter, and an empty list installs
                    // an adapter with no pages. Each fragment gets i and the size so it can show
                    // its own position; the second of three, for example, shows "2/3".
                    petLicenceInfoDtos?.apply {
                        val fragments =
                            mutableListOf<BJMyPetLicenceFragment>()
                        for (i in this.indices) {
                            fragments.add(
                                BJMyPetLicenceFragment.createInstance(
                                    this[i], i,
                                    this.size
                                )
                            )
                        }
                        pagerAdapter =
                            LicencePagerAdapter(supportFragmentManager, fragments)
                        //绑定页面
                        findViewById<ViewPagerFixed>(R.id.vpContent).adapter = pagerAdapter
                    }
                }
            }
        )
    }

    private inner class LicencePagerAdapter(
        fm: FragmentManager,
        private val fragments: List<BJMyPetLicenceFragment>
    ) :
        FragmentStatePagerAdapter(fm) {
        /**
         * An index outside the list gives a fragment with no arguments, which binds no licence
         * data.
         */
        override fun getItem(i: Int): Fragment {
            return if (i >= 0 && i < fragments.size) {
                fragments[i]
            } else {
                BJMyPetLicenceFragment()
            }
        }

        override fun getCount(): Int {
            return fragments.size
        }

        /**
         * POSITION_NONE makes FragmentStatePagerAdapter treat every page as changed on
         * notifyDataSetChanged, so all pages are rebuilt rather than kept.
         */
        override fun getItemPosition(`object`: Any): Int {
            return POSITION_NONE
        }
    }

    private fun setupBackButton() {
        findViewById<CustomTitleBar>(R.id.titleBar).setBack(object : View.OnClickListener {
            override fun onClick(view: View) {
                finish()
            }
        })
    }
}
