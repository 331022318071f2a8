/*
 * Displays one pet licence as a pager page. createInstance packs the licence, its 0-based index
 * and the page count into the arguments. initView reads them back under the same keys and, when a
 * licence is present, fills the owner, pet, certificate and staff fields, the pet photo and the
 * position label.
 */
package com.velvivio.zcbproject.bjregister.ui

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.velvivio.lbpet.base.CommBaseFragment
import com.velvivio.lbpet.base.dto.PetLicenceInfoDto
import com.velvivio.lbpet.base.utils.PetStrUtils
import com.velvivio.zcbproject.bjregister.R
import com.velvivio.zcj_common_libs.utils.ImageLoader

class BJMyPetLicenceFragment : CommBaseFragment() {
    private var licenceInfo: PetLicenceInfoDto? = null
    private var position = 0
    private var totalCount = 0
    override fun getLayoutId(): Int {
        return R.layout.bj_fragment_my_pet_licence
    }

    override fun initView() {
        // The keys must match those written in createInstance. A fragment built without arguments,
        // as the adapter does for an out-of-range index, ends with licenceInfo null and both
        // counts 0, so nothing is bound.
        licenceInfo =
            arguments?.getSerializable("key_pet") as PetLicenceInfoDto?
        position = arguments?.getInt("key_position") ?: 0
        totalCount = arguments?.getInt("key_total") ?: 0
        //显示数据
        if (licenceInfo != null) {
            // bindLicenceInfo goes through requireView, which throws if the fragment's view does
            // not exist yet, so this call relies on initView running after the view is created.
            bindLicenceInfo(licenceInfo!!)
        }
    }

    override fun initData() {}

    private fun bindLicenceInfo(item: PetLicenceInfoDto) {
        //姓名
        requireView().findViewById<TextView>(R.id.tvName).text = item.realname ?: ""
        //手机号
        requireView().findViewById<TextView>(R.id.tv_phone).text = item.phone ?: ""
        //宠物名字
        requireView().findViewById<TextView>(R.id.tv_pet_name).text = item.nickname ?: ""
        //品种
        if (item.breed > 0) {
            // 121 means a breed entered as free text
            if (121 == item.breed) {
                requireView().findViewById<TextView>(R.id.tv_pet_breed).text = item.breedOther
            } else {
                // Codes other than 121 are looked up in breedList; a code not found there, or any
                // code of 0 or below, leaves the breed label as laid out.
                if (PetStrUtils.getInstances().breedList
                        .containsKey(item.breed)
                ) {
                    requireView().findViewById<TextView>(R.id.tv_pet_breed).text =
                        (PetStrUtils.getInstances().breedList[item.breed])
                }
            }
        }
        //检验
        requireView().findViewById<TextView>(R.id.tv_my).text = (item.quarantineNo ?: "")
        //芯片号
        requireView().findViewById<TextView>(R.id.tv_xp).text = (item.chipNo ?: "")
        //证牌
        requireView().findViewById<TextView>(R.id.tv_qp).text =(item.cardNo ?: "")
        //所在医院
        requireView().findViewById<TextView>(R.id.tv_hospital).text =
           (item.conveniencePointName ?: "")
        //办证人
        requireView().findViewById<TextView>(R.id.tv_order).text =
            (item.licenceOperatorName ?: "")
        //民政人员姓名
        requireView().findViewById<TextView>(R.id.tv_mz).text =
           (item.operatorFirstName ?: "")
        //宠物头像
        ImageLoader.getInstance().loadRoundedImage(
            activity,
            requireView().findViewById<ImageView>(R.id.ivPetPhoto),
            2f,
            item.photoFront
        )
        //位置
        requireView().findViewById<TextView>(R.id.tvPosition).text =
            "" + (position + 1) + "/" + totalCount
        // The label above turns the 0-based position into a 1-based one, so position 1 of 3 reads
        // "2/3". It is hidden unless there are at least two pages, so a single licence or a
        // missing count shows no counter.
        requireView().findViewById<TextView>(R.id.tvPosition).visibility =
            if (totalCount > 1) View.VISIBLE else View.GONE
    }

    companion object {
        /**
         * Each call returns a new fragment. The licence goes into the arguments through
         * putSerializable, so the page reads its data from the Bundle rather than from a field set
         * by the caller.
         */
        fun createInstance(petInfo: PetLicenceInfoDto, position: Int, count: Int): BJMyPetLicenceFragment {
            val fragment = BJMyPetLicenceFragment()
            val bundle = Bundle()
            bundle.putSerializable("key_pet", petInfo)
            bundle.putInt("key_position", position)
            bundle.putInt("key_total", count)
            fragment.arguments = bundle
            return fragment
        }
    }
}
