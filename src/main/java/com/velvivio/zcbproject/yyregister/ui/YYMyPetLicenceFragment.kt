/*
 * Shows one pet licence record in a single screen fragment. newInstance packs the record, its
 * zero-based index and the total record count into the arguments Bundle. initView reads those
 * values back under the same keys and passes the record to updateUI, which copies its fields into
 * the views and loads the front photo. The "index/total" label appears only when there is more
 * than one record.
 */
package com.velvivio.zcbproject.yyregister.ui

import android.os.Bundle
import android.view.View
import com.velvivio.lbpet.base.CommBaseFragment
import com.velvivio.lbpet.base.dto.PetLicenceInfoDto
import com.velvivio.lbpet.base.utils.PetStrUtils
import com.velvivio.zcbproject.yyregister.R
import com.velvivio.zcbproject.yyregister.databinding.YyFragmentMyPetLicenceBinding
import com.velvivio.zcj_common_libs.utils.GlideUtils

class YYMyPetLicenceFragment : CommBaseFragment() {
    private lateinit var binding: YyFragmentMyPetLicenceBinding
    /**
     * Filled from the arguments in initView; if it stays null, updateUI is never called and the
     * views keep their layout defaults.
     */
    var petInfo: PetLicenceInfoDto? = null
    /**
     * Zero-based index of this record; it is shown to the user as position + 1.
     */
    private var position: Int = 0
    private var total: Int = 0


    override fun getBindingView(): View {
        binding = YyFragmentMyPetLicenceBinding.inflate(layoutInflater)
        return binding.root
    }


    override fun getLayoutId(): Int {
        return R.layout.yy_fragment_my_pet_licence
    }

    override fun initView() {
        petInfo = arguments?.getSerializable(KEY_PET) as PetLicenceInfoDto?
        position = arguments?.getInt(KEY_POSITION) ?: 0
        // A missing key falls back to 0 total, which hides the position label.
        total = arguments?.getInt(KEY_TOTAL) ?: 0
        petInfo?.let { updateUI(it) }
    }


    private fun updateUI(t: PetLicenceInfoDto) {
        binding.tvName.text = t?.realname ?: ""
        binding.tvPhone.text = t?.phone ?: ""
        binding.tvPetName.text = t?.nickname ?: ""
        // A breed code of zero or less leaves the breed view untouched.
        if (t?.breed!! > 0) {
            // 121: breed entered manually
            if (121 == t?.breed) {
                binding.tvPetBreed.text = t.breedOther
            } else {
                // A code missing from breedList also leaves the breed text as the layout set it.
                if (PetStrUtils.getInstances().breedList.containsKey(t?.breed)) {
                    binding.tvPetBreed.text = PetStrUtils.getInstances().breedList.get(t?.breed)
                }
            }
        }
        binding.tvMy.text = t?.quarantineNo ?: ""
        binding.tvXp.text = t?.chipNo ?: ""
        binding.tvQp.text = t?.cardNo ?: ""
        binding.tvHospital.text = t?.conveniencePointName ?: ""
        binding.tvOrder.text = t?.licenceOperatorName ?: ""
        binding.tvMz.text = t?.operatorFirstName ?: ""
        GlideUtils.getInstances()
            .loadRoundCornerImg(activity, binding.ivPetPhoto, 2.0f, t?.photoFront)

        // For example, position 0 with total 3 shows "1/3", while total 1 hides the label.
        binding.tvPosition.text = "${position + 1}/${total}"
        binding.tvPosition.visibility = if (total > 1) View.VISIBLE else View.GONE
    }

    override fun initData() {
    }

    companion object {
        const val KEY_PET = "key_pet"
        const val KEY_POSITION = "key_position"
        const val KEY_TOTAL = "key_total"

        /**
         * The keys written here must match the ones initView reads; arguments set any other way
         * may leave the fields at their defaults.
         */
        fun newInstance(
            petInfo: PetLicenceInfoDto?,
            position: Int,
            total: Int
        ): YYMyPetLicenceFragment {
            val fragment = YYMyPetLicenceFragment()
            val bundle = Bundle().apply {
                putSerializable(KEY_PET, petInfo)
                putInt(KEY_POSITION, position)
                putInt(KEY_TOTAL, total)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

}
