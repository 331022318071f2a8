/*
 * Page shown for a pet that has no bound card. Scanning a code here binds that card to the pet.
 * newInstance packs the pet and position into the arguments, and initView unpacks them, stores the
 * pet in a companion field shared by all instances, then requests an advert URL and wires the bind
 * button. bindPetCard reads that shared pet again before the bind request. The bind callback reads
 * it once more when it posts its success event.
 */
package com.velvivio.zcbproject.operation.ui.card

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import cn.zalritra.restlib.RestCallback
import com.velvivio.lbpet.base.CommBaseFragment
import com.velvivio.lbpet.base.bean.SelectPetBean
import com.velvivio.lbpet.base.dto.AdvertisingDto
import com.velvivio.lbpet.base.model.AdModel
import com.velvivio.lbpet.base.model.ZcbBindCardModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.utils.AppUtil
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.OperationItemPetCardPlusNoBindDetailLayoutBinding
import com.velvivio.zcj_common_libs.utils.LogUtil

class PetCardPlusNodataDetailFragment : CommBaseFragment() {
    /**
     * Set by getBindingView. initListener uses it with !!, so the view must exist before initView
     * runs.
     */
    private var binding: OperationItemPetCardPlusNoBindDetailLayoutBinding? = null
    override fun getBindingView(): View {
        binding = OperationItemPetCardPlusNoBindDetailLayoutBinding.inflate(layoutInflater)
        return binding!!.root
    }

    companion object {
        /**
         * Shared by every instance. Each initView and bindPetCard overwrites it, so it holds the pet
         * of the page that last initialised or bound. bindPetCard and the bind callback both read it.
         */
        var selectPetBean: SelectPetBean? = null
        /**
         * The keys "card_plus_pet_info" and "key_position" must match the ones read in initView
         * and bindPetCard.
         */
        fun newInstance(selectPetBean: SelectPetBean?, position: Int): Fragment {
            val fragment = PetCardPlusNodataDetailFragment()
            val bundle = Bundle()
            bundle.putSerializable("card_plus_pet_info", selectPetBean)
            bundle.putInt("key_position", position)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Stays 0 until initView reads the argument. The root view's tag copies it, so if onCreateView
     * runs first the tag is 0 until initView sets it again.
     */
    var position: Int = 0

    var mRootView: View ?= null
    /**
     * Filled only by a successful getAdUrl reply, and stays "" otherwise.
     */
    var url: String = ""
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mRootView = getBindingView()
        mRootView!!.tag = position
        Log.d("devlog--", "onCreateView: view:$mRootView position:$position")
        return mRootView!!
    }

    override fun getLayoutId() = R.layout.operation_item_pet_card_plus_no_bind_detail_layout

    override fun initView() {
        // Overwrites the companion field shared by every instance, not a per-page value.
        selectPetBean = arguments?.getSerializable("card_plus_pet_info") as SelectPetBean?
        position = arguments?.getInt("key_position", 0) ?: 0
        mRootView?.tag = position
        Log.d("devlog--", "initView: view:$mRootView position:$position")
        getAdUrl()
        initListener()
    }

    private fun initListener() {
        binding!!.tvToBind.setOnClickListener {
            activity?.let { it ->
                AppUtil.toScan3(it) {
                    // A scan with no content gives "" and is never bound.
                    var content: String = it?.content ?: ""
                    LogUtil.e("-------->$content")
                    if (content.startsWith("http")) {
                        // Keeps only the text after the last "/", so a scanned value starting with
                        // http and ending in /ABC123 binds card ABC123. A value without the http
                        // prefix is used whole.
                        content = content.substring(content.lastIndexOf("/") + 1, content.length)
                    }
                    if (content.isNotEmpty()) {
                        bindPetCard(content)
                    }
                }
            }
        }
    }

    override fun initData() {

    }

    /**
     *
     * 宠主绑定犬牌
     */
    private fun bindPetCard(cardNo: String) {
        val model = ZcbBindCardModel()
        // Re-reading the argument makes the shared field hold this page's pet. The callback later
        // reads its pet number from that field.
        selectPetBean = arguments?.getSerializable("card_plus_pet_info") as SelectPetBean?
        model.petNo = selectPetBean?.petNo
        model.cardNo = cardNo
        RestUtil.getZcbPointApi(context).zcbPettBindCard(model, PetCardPlusNodataBindCallback(cardNo))
    }

    fun showAdImageView(imgUrl: String) {
        if (activity == null)
            return
    }

    fun getAdUrl() {
        val advertisingModel = AdModel()
        advertisingModel.type = 3

        var cityId: Int = LocalData.businessCityDto.id
        // A city id of 0 sends 888888. A nonzero id whose city is not open sends 666666, so id 12
        // with isOpenCity false sends 666666. An open city sends its own id.
        cityId = if (cityId == 0) {
            888888// 无城市id时的默认值
        } else {
            if (!LocalData.businessCityDto.isOpenCity) {
                666666// 未开通城市
            } else {
                LocalData.businessCityDto.id
            }
        }
        advertisingModel.cityId = cityId
        RestUtil.getZcbPointApi(activity).getAdvertisingByCityIdUnToken(advertisingModel,
            object : RestCallback<AdvertisingDto>() {
                // A null reply leaves url unchanged, and a reply with a null uri sets it to "".
                override fun success(advertisingDto: AdvertisingDto?) {
                    if (null != advertisingDto) {
                        url = advertisingDto.uri ?: ""
                    }
                }
            })
    }
}
