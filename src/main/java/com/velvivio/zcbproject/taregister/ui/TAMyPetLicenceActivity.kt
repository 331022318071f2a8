/*
 * Shows every licence returned for the user as swipeable pages. initView runs ARouter injection,
 * sets the title and makes the back button close the screen. initData asks for the list with an
 * empty model. On success it makes one fragment per entry, passing the entry's index and the list
 * size so each page can show its position, then puts a new adapter on vpContent.
 */
package com.velvivio.zcbproject.taregister.ui

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.dto.PetLicenceInfoDto
import com.velvivio.lbpet.base.model.EmptyModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.zcbproject.taregister.R
import kotlinx.android.synthetic.main.ta_activity_my_pet_licence.*
import java.util.ArrayList

@Route(path = "/ta/my/pet/licence")
class TAMyPetLicenceActivity : CommBaseActivity() {

    /**
     * ARouter injects this from the "pet_id" extra; it defaults to 0.
     */
    @JvmField
    @Autowired(name = "pet_id")
    var petId: Int = 0

    override fun getLayoutId(): Int {
        return R.layout.ta_activity_my_pet_licence
    }

    override fun initView() {
        ARouter.getInstance().inject(this)

        titleBar.setTitle("养犬许可证")
        setupBackButton()
    }

    /**
     * Replaced by a new adapter on each successful load.
     */
    private var pagerAdapter: PetLicencePagerAdapter? = null

    override fun initData() {
        requestPetLicences()
    }

    private fun requestPetLicences() {
        RestUtil.getPolicePointApi(this).getPetLicenceList(EmptyModel(), object : RestCallback<List<PetLicenceInfoDto?>?>() {
            override fun success(dtos: List<PetLicenceInfoDto?>?) {
                // With a null list the pager gets no adapter; an empty list gives an adapter with
                // zero pages.
                if (dtos != null) {
                    val fragments = ArrayList<TAMyPetLicenceFragment>()
                    for (index in dtos.indices) {
                        // A null entry still gets a page; that fragment binds nothing.
                        val petLicenceFragment = TAMyPetLicenceFragment.Factory.newInstance(dtos[index], index, dtos.size)
                        fragments.add(petLicenceFragment)
                    }
                    pagerAdapter = PetLicencePagerAdapter(supportFragmentManager, fragments)
                    vpContent.adapter = pagerAdapter
                }
            }
        })
    }

    /**
     * Serves the fragments built in requestPetLicences; the page count is the list size.
     */
    private inner class PetLicencePagerAdapter(fm: FragmentManager, private val fragments: List<TAMyPetLicenceFragment>) : FragmentStatePagerAdapter(fm) {
        override fun getItem(index: Int): Fragment {
            // An index outside the list returns a new fragment with no arguments, which binds no
            // licence.
            return if (index < 0 || index >= fragments.size) {
                TAMyPetLicenceFragment()
            } else fragments[index]
        }

        override fun getItemPosition(`object`: Any): Int {
            // POSITION_NONE makes ViewPager treat every page as changed when notified, so it
            // rebuilds all pages.
            return POSITION_NONE
        }

        override fun getCount(): Int {
            return fragments.size
        }
    }

    private fun setupBackButton() {
        titleBar.setBack(object : View.OnClickListener {
            override fun onClick(v: View) {
                finish()
            }
        })
    }
}
