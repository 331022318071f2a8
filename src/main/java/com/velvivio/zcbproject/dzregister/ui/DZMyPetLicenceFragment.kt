/*
 * Renders one pet licence page. newInstance packs the licence, its zero-based position and the
 * total count into the fragment's arguments, and initView reads them back and binds the views. A
 * fragment created without newInstance therefore shows the empty layout. Keeping the data in
 * arguments lets the framework recreate the fragment with the same content.
 */
package com.velvivio.zcbproject.dzregister.ui

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.velvivio.lbpet.base.CommBaseFragment
import com.velvivio.lbpet.base.dto.PetLicenceInfoDto
import com.velvivio.lbpet.base.utils.PetStrUtils
import com.velvivio.zcbproject.dzregister.R
import com.velvivio.zcj_common_libs.utils.ImageLoader
import java.util.TreeMap

class DZMyPetLicenceFragment : CommBaseFragment() {
    private var licence: PetLicenceInfoDto? = null
    private var position = 0
    private var total = 0
    override fun getLayoutId(): Int {
        return R.layout.dz_fragment_my_pet_licence
    }

    override fun initView() {
        // If the arguments are missing, licence becomes null and position and total fall back to
        // 0.
        licence = arguments?.getSerializable(Factory.KEY_LICENCE_INFO) as PetLicenceInfoDto?
        position = arguments?.getInt(Factory.KEY_POSITION) ?: 0
        total = arguments?.getInt(Factory.KEY_TOTAL) ?: 0
        if (licence != null) {
            bindLicence(licence!!)
        }
    }

    companion object Factory {
        /**
         * newInstance and initView share these keys, so renaming one on only one side would make
         * initView read nothing back.
         */
        const val KEY_LICENCE_INFO: String = "key_pet"
        const val KEY_POSITION: String = "key_position"
        const val KEY_TOTAL: String = "key_total"
        fun newInstance(licence: PetLicenceInfoDto?, position: Int, total: Int): DZMyPetLicenceFragment {
            val fragment = DZMyPetLicenceFragment()
            val args = Bundle()
            args.putSerializable(KEY_LICENCE_INFO, licence)
            args.putInt(KEY_POSITION, position)
            args.putInt(KEY_TOTAL, total)
            fragment.setArguments(args)
            return fragment
        }
    }

    private fun bindLicence(licence: PetLicenceInfoDto) {
        // requireView throws if the fragment's view does not exist yet, so binding depends on the
        // view having been created.
        requireView().findViewById<TextView>(R.id.tvName).text = licence.realname ?: ""
        requireView().findViewById<TextView>(R.id.tv_phone).text = licence.phone ?: ""
        requireView().findViewById<TextView>(R.id.tv_pet_name).text = licence.nickname ?: ""
        // A breed of 0 or less leaves the label as laid out. Code 121 shows the free-text
        // breedOther, and any other code is looked up in the shared breed table.
        if (licence.breed > 0) {
            if (121 == licence.breed) {
                requireView().findViewById<TextView>(R.id.tv_pet_breed).text = licence.breedOther
            } else {
                val types: TreeMap<Int, String> = PetStrUtils.getInstances().breedList
                if (types.containsKey(licence.breed)) {
                    requireView().findViewById<TextView>(R.id.tv_pet_breed).text = types.get(licence.breed)
                }
            }
        }
        requireView().findViewById<TextView>(R.id.tv_my).text = licence.quarantineNo ?: ""
        requireView().findViewById<TextView>(R.id.tv_xp).text = licence.chipNo ?: ""
        requireView().findViewById<TextView>(R.id.tv_qp).text = licence.cardNo ?: ""
        requireView().findViewById<TextView>(R.id.tv_hospital).text = licence.conveniencePointName ?: ""
        requireView().findViewById<TextView>(R.id.tv_order).text = licence.licenceOperatorName ?: ""
        requireView().findViewById<TextView>(R.id.tv_mz).text = licence.operatorFirstName ?: ""
        ImageLoader.getInstance().loadRounded(
                this.activity, requireView().findViewById<ImageView>(R.id.ivPetPhoto), 2f, licence.photoFront)
        // The counter counts from 1, so position 0 of total 3 shows "1/3". It is hidden when total
        // is 1 or 0.
        requireView().findViewById<TextView>(R.id.tvPosition).text = (position + 1).toString() + "/" + total
        requireView().findViewById<TextView>(R.id.tvPosition).visibility = if (total > 1) View.VISIBLE else View.GONE
    }

    override fun initData() {
    }
}
