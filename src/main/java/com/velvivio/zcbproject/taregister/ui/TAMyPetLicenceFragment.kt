/*
 * Shows one licence as a single pager page. Factory.newInstance puts the licence, its index and
 * the list size in the arguments under fixed keys, and initView reads them back under the same
 * keys. Text fields fall back to "" when null. The position label shows a 1-based index over the
 * total and appears only when there is more than one licence.
 */
package com.velvivio.zcbproject.taregister.ui

import android.os.Bundle
import android.view.View
import com.velvivio.lbpet.base.CommBaseFragment
import com.velvivio.lbpet.base.dto.PetLicenceInfoDto
import com.velvivio.lbpet.base.utils.PetStrUtils
import com.velvivio.zcbproject.taregister.R
import com.velvivio.zcj_common_libs.utils.ImageLoader
import kotlinx.android.synthetic.main.ta_fragment_my_pet_licence.*

class TAMyPetLicenceFragment : CommBaseFragment() {

    companion object Factory {
        /**
         * The keys written here must match the ones read in initView, or the page binds nothing
         * and shows 0/0.
         */
        fun newInstance(petLicenceInfo: PetLicenceInfoDto?, position: Int, totalCount: Int): TAMyPetLicenceFragment {
            val fragment = TAMyPetLicenceFragment()
            val args = Bundle()
            args.putSerializable("key_pet", petLicenceInfo)
            args.putInt("key_position", position)
            args.putInt("key_total", totalCount)
            fragment.setArguments(args)
            return fragment
        }
    }

    private var petLicence: PetLicenceInfoDto? = null
    private var position: Int = 0
    private var totalCount: Int = 0

    override fun getLayoutId(): Int {
        return R.layout.ta_fragment_my_pet_licence
    }

    override fun initData() {

    }

    override fun initView() {
        // When the key or the arguments are missing this is null, and the let below skips binding.
        petLicence = arguments?.getSerializable("key_pet") as PetLicenceInfoDto?
        position = arguments?.getInt("key_position") ?: 0
        totalCount = arguments?.getInt("key_total") ?: 0
        petLicence?.let {
            bindPetLicence(it)
        }
    }

    private fun bindPetLicence(dto: PetLicenceInfoDto) {
        tvName.text = dto.realname ?: ""
        tv_phone.text = dto.phone ?: ""
        tv_pet_name.text = dto.nickname ?: ""
        // Breed 0 or below leaves the breed text unset. 121 shows the free-text breedOther. Any
        // other breed is looked up and shown only if breedList has it.
        if (dto.breed > 0) {
            if (121 == dto.breed) {
                tv_pet_breed.text = dto.breedOther
            } else if (com.velvivio.lbpet.base.utils.PetStrUtils.getInstances().breedList.containsKey(dto.breed)) {
                tv_pet_breed.text = com.velvivio.lbpet.base.utils.PetStrUtils.getInstances().breedList[dto.breed]
            }
        }
        tv_my.text = dto.quarantineNo ?: ""
        tv_xp.text = dto.chipNo ?: ""
        tv_qp.text = dto.cardNo ?: ""
        tv_hospital.text = dto.conveniencePointName ?: ""
        tv_order.text = dto.licenceOperatorName ?: ""
        tv_mz.text = dto.operatorFirstName ?: ""

        ImageLoader.getInstance().loadRoundedImage(getActivity(), ivPetPhoto, 2f, dto.photoFront)
        // position 0 of 3 shows "1/3".
        tvPosition.text = """${position + 1}/$totalCount"""
        // Hidden when totalCount is 1 or 0.
        tvPosition.visibility = if (totalCount > 1) View.VISIBLE else View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
