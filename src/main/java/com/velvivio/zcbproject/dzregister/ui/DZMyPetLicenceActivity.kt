/*
 * Lists the user's pet licences as swipeable pages. A single request with an empty model returns
 * all licences, and each one becomes a fragment that is told its index and the list size so it can
 * show a page counter. The adapter is built only after the response arrives, so until then the
 * pager has no adapter and shows no pages.
 */
package com.velvivio.zcbproject.dzregister.ui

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
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar
import com.velvivio.zcbproject.dzregister.R
import com.velvivio.zcj_common_libs.widgets.ViewPagerFixed

@Route(path = "/dz/my/pet/licence")
class DZMyPetLicenceActivity : CommBaseActivity() {


    @JvmField
    @Autowired(name = "pet_id")
    var petId: String? = null

    private var adapter: PetLicenceAdapter? = null

    override fun initData() {
        loadLicences()
    }

    private fun loadLicences() {
        RestUtil.getPolicePointApi(this).getPetLicenceList(EmptyModel(), object : RestCallback<List<PetLicenceInfoDto>>() {
            override fun success(entity: List<PetLicenceInfoDto>?) {
                // A null response leaves the pager without an adapter. An empty list gives an
                // adapter with zero pages.
                if (entity != null) {
                    val list = ArrayList<DZMyPetLicenceFragment>()
                    for (i in entity.indices) {
                        // For example, three licences create fragments with (position, total) of
                        // (0,3), (1,3) and (2,3).
                        list.add(DZMyPetLicenceFragment.Factory.newInstance(entity[i], i, entity.size))
                    }
                    adapter = PetLicenceAdapter(supportFragmentManager, list)
                    findViewById<ViewPagerFixed>(R.id.vpContent).setAdapter(adapter)
                }
            }
        })
    }

    private inner class PetLicenceAdapter constructor(fm: FragmentManager, data: List<DZMyPetLicenceFragment>) : FragmentStatePagerAdapter(fm) {
        private val items: List<DZMyPetLicenceFragment>

        override fun getItem(position: Int): Fragment {
            // For a position outside the list it returns a new fragment with no arguments, which
            // binds nothing.
            return if (position >= 0 && position < items.size) items.get(position) else DZMyPetLicenceFragment()
        }

        override fun getCount(): Int {
            return items.size
        }

        override fun getItemPosition(`object`: Any): Int {
            // POSITION_NONE tells the pager that every page has changed whenever the data set
            // changes, so its fragments are rebuilt rather than kept.
            return POSITION_NONE
        }

        init {
            items = data
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dz_activity_my_pet_licence
    }

    override fun initView() {
        ARouter.getInstance().inject(this)
        findViewById<CustomTitleBar>(R.id.titleBar).setTitle("养犬许可证")
        setupBackButton()
    }

    private fun setupBackButton() {
        // The back button on the title bar closes this screen.
        findViewById<CustomTitleBar>(R.id.titleBar).setBack(View.OnClickListener {
            finish()
        })
    }
}
