/*
 * Renders one pet licence page. newInstance packs the licence DTO, the page's zero-based index and
 * the page count into the arguments bundle. initView reads them back and fills the text views,
 * breed, photo and page counter. The binding is set in getBindingView and used with !! in
 * updateUI, so the views must be inflated first. A fragment created without arguments keeps
 * petInfo null and shows only the empty layout.
 */
package com.velvivio.zcbproject.hnregister.ui

import android.os.Bundle
import android.view.View
import com.velvivio.lbpet.base.CommBaseFragment
import com.velvivio.lbpet.base.dto.PetLicenceInfoDto
import com.velvivio.lbpet.base.utils.PetStrUtils
import com.velvivio.zcbproject.hnregister.R
import com.velvivio.zcbproject.hnregister.databinding.HnFragmentMyPetLicenceBinding
import com.velvivio.zcj_common_libs.utils.GlideUtils

class HNMyPetLicenceFragment : CommBaseFragment() {

    private var binding: HnFragmentMyPetLicenceBinding? = null
    var petInfo: PetLicenceInfoDto? = null
    private var position = 0//当前宠物 的下标
    private var total = 0 //宠物的总数

    companion object {
        const val KEY_PET: String = "key_pet"
        const val KEY_POSITION: String = "key_position"
        const val KEY_TOTAL: String = "key_total"
        fun newInstance(petInfo: PetLicenceInfoDto?, position: Int, total: Int): HNMyPetLicenceFragment {
            val fragment = HNMyPetLicenceFragment()
            val bundle = Bundle()
            // putSerializable requires PetLicenceInfoDto to be Serializable, and initView casts
            // the value back to that type.
            bundle.putSerializable(KEY_PET, petInfo)
            bundle.putInt(KEY_POSITION, position)
            bundle.putInt(KEY_TOTAL, total)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getBindingView(): View {
        binding = HnFragmentMyPetLicenceBinding.inflate(layoutInflater)
        return binding!!.root
    }

    override fun getLayoutId(): Int {
        return R.layout.hn_fragment_my_pet_licence
    }

    override fun initView() {
        petInfo = arguments?.getSerializable(KEY_PET) as PetLicenceInfoDto?
        position = arguments?.getInt(KEY_POSITION) ?: 0
        total = arguments?.getInt(KEY_TOTAL) ?: 0
        if (petInfo != null) {
            updateUI(petInfo!!)
        }
    }

    private fun updateUI(t: PetLicenceInfoDto) {
        binding!!.tvName.setText(t.realname ?: "")
        binding!!.tvPhone.setText(t.phone ?: "")
        binding!!.tvPetName.setText(t.nickname ?: "")
        // A breed of 0 or below, or a code missing from breedList, leaves the breed view with
        // whatever text the layout gives it.
        if (t.breed > 0) {
            // 121: breed entered as free text
            if (121 == t.breed) {
                // Here the breed name comes from breedOther rather than from the breedList lookup.
                binding!!.tvPetBreed.setText(t.breedOther)
            } else {
                if (PetStrUtils.getInstances().breedList.containsKey(t.breed)) {
                    binding!!.tvPetBreed.setText(PetStrUtils.getInstances().breedList[t.breed])
                }
            }
        }
        binding!!.tvMy.setText(t.quarantineNo ?: "")
        binding!!.tvXp.setText(t.chipNo ?: "")
        binding!!.tvQp.setText(t.cardNo ?: "")
        binding!!.tvHospital.setText(t.conveniencePointName ?: "")
        binding!!.tvOrder.setText(t.licenceOperatorName ?: "")
        binding!!.tvMz.setText(t.operatorFirstName ?: "")
        GlideUtils.getInstances().loadRoundCornerImg(activity, binding!!.ivPetPhoto, 2f, t.photoFront)
        // Converts the zero-based index to one-based; for example, position 1 with total 3 shows
        // "2/3".
        binding!!.tvPosition.setText((position + 1).toString() + "/" + total)
        // The counter is hidden for a single licence, and also when total is 0.
        binding!!.tvPosition.setVisibility(if (total > 1) View.VISIBLE else View.GONE)
    }

    override fun initData() {}
}
