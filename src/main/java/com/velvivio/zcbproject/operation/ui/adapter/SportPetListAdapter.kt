/*
 * Binds pet entries, each a MultiItemBean wrapping a PetDto, and its itemType picks one of two
 * registered layouts. Type 2 rows show the pet's avatar, breed and age, a link to its details, a
 * renew offer or expiry date from its first card, and a bind button. Type 4 rows host a nested
 * list of the pet's cards through SportPetListChildAdapter. Tapping the renew offer goes through
 * createOrder, which calls the REST API and opens the paying screen with the returned order
 * number.
 */
package com.velvivio.zcbproject.operation.ui.adapter

import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.zalritra.restlib.RestCallback
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.velvivio.lbpet.base.bean.CardBean
import com.velvivio.lbpet.base.bean.MultiItemBean
import com.velvivio.lbpet.base.bean.OrderBean
import com.velvivio.lbpet.base.dto.PetDto
import com.velvivio.lbpet.base.model.CreateOrderModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.router.operation.OperationRouter
import com.velvivio.lbpet.base.utils.AgeUtil
import com.velvivio.lbpet.base.utils.AppUtil
import com.velvivio.lbpet.base.utils.PetStrUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.widgets.LableValueLayout
import com.velvivio.lbpet.base.widgets.LocationServiceCardLayout
import com.velvivio.lbpet.base.widgets.dialog.BindCardNoDataDialog
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.utils.DateUtil
import com.velvivio.zcj_common_libs.utils.GlideUtils
import com.velvivio.zcj_common_libs.utils.MathConverUtil
import com.velvivio.zcbproject.operation.R

/**
 * 运动的宠物
 */
class SportPetListAdapter(datas: MutableList<MultiItemEntity>) :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(datas) {

    /**
     * Item types that must match the itemType of entries in the list. Only these two get layouts
     * in init, and convert binds nothing for any other type.
     */
    companion object {
         const val TYPE_NOBIND = 2
         const val TYPE_MORE_CARD = 4
    }

    var dialog: BindCardNoDataDialog? = null
    var bindCardSize: Int = 0

    /**
     * Each child adapter receives this listener when a card row binds, so a later change reaches
     * those rows only when they bind again. The bind button instead reads it at click time.
     */
    var listener: Listener? = null
    var flshCardListener:FlshCardListener?=null


    init {
        addItemType(TYPE_NOBIND, R.layout.operation_recycle_item_sport_pet_no_bind)
        addItemType(TYPE_MORE_CARD, R.layout.operation_recycle_item_sport_pet_more_card)
    }

    /**
     * Entries that are not a MultiItemBean holding a PetDto are skipped, which leaves the recycled
     * row's views as they were.
     */
    override fun convert(helper: BaseViewHolder, item: MultiItemEntity?) {

        if (item is MultiItemBean<*> && item.dto is PetDto) {
            val dto: PetDto? = item.dto as? PetDto
            dto?.let {
                when (item.itemType) {
                    TYPE_NOBIND -> {
                        convertNoBind(helper, it)
                    }
                    TYPE_MORE_CARD -> {
                        convertMoreCardLayout(helper, it)
                    }
                }
            }
        }

    }

    /**
     * 多张卡片
     */
    private fun convertMoreCardLayout(helper: BaseViewHolder, item: PetDto) {

        // Every bind sets a new child adapter and layout manager. When the pet has no cards, the
        // RecyclerView is left unchanged.
        var view = helper.getView<RecyclerView>(R.id.recyclerView)
        if ((item.petCardList?.size ?: 0) > 0) {
            val adapter = SportPetListChildAdapter(item.petCardList!!)
            adapter.setPetDto(item)
            adapter.listener = listener
            adapter.flshCardListener = flshCardListener
            view.layoutManager = LinearLayoutManager(mContext)
            view.adapter = adapter

        }

    }

    /**
     * Fills the header of a no-bind row. Only the first card in petCardList decides between the
     * renew offer and the expiry line.
     */
    private fun showInfo(helper: BaseViewHolder, item: PetDto) {
        var ivAvator = helper.getView<ImageView>(R.id.ivAvator)
        var tvName = helper.getView<TextView>(R.id.tvName)
        var tvDesc = helper.getView<TextView>(R.id.tvDesc)
        var flPetDetail = helper.getView<FrameLayout>(R.id.flPetDetail)

        val locationService = helper.getView<LocationServiceCardLayout>(R.id.locationService)

        val lvServiceTime = helper.getView<LableValueLayout>(R.id.lvServiceTime)

        GlideUtils.getInstances().loadPetRoundImg(helper.itemView.context, ivAvator, item.headId)
        // The avatar uses headId when it is non-empty and photoFront otherwise.
        if (!TextUtils.isEmpty(item.headId)) {
            GlideUtils.getInstances().loadRoundImg(mContext, ivAvator, item.headId, 0)
        } else {
            GlideUtils.getInstances().loadRoundImg(mContext, ivAvator, item.photoFront, 0)
        }

        tvName.text = item.nickname

        var breed = PetStrUtils.getInstances().getBreedName(item.breed, item.breedOther)
        // A null or empty birthday is read as 0 millis. A birthday that isn't numeric makes
        // toLong() throw NumberFormatException.
        tvDesc.text = "$breed· ${
            AgeUtil.getNewAgeStr(
                (item.birthday?.takeIf { it.isNotEmpty() } ?: "0").toLong()
            ).strAge
        }"

        // Opens the pet info screen with petNo as a string and true.
        flPetDetail.clickWithTrigger {
            OperationRouter.toPetInfoActivity(mContext, "${item.petNo}", true)
        }

        val  petCardList=item.petCardList
        if ((petCardList?.size ?: 0) > 0) {

            val petCardList = item.petCardList
            val cardBean = petCardList?.get(0)
            // A null card or a null cardInfoListDto counts as no renew, so the renew branch runs
            // only when renew is true.
            val showRenew = cardBean?.cardInfoListDto?.renew == true
            if (showRenew) {
                locationService?.visibility = View.VISIBLE
                lvServiceTime?.visibility = View.GONE

              var des=  cardBean?.cardInfoListDto

                val zcbCardUseRenewInfo = des?.zcbCardUseRenewInfo
                // price and originalPrice go through changeF2Y as strings, and each is followed by
                // the yearly unit label. The lambda runs when the offer is tapped.
                locationService?.setData(
                    zcbCardUseRenewInfo?.tips ?: "",
                    MathConverUtil.changeF2Y("${zcbCardUseRenewInfo?.price}"),
                    "元/年",
                    MathConverUtil.changeF2Y("${zcbCardUseRenewInfo?.originalPrice}"),
                    "元/年"
                ) {
                    // The order uses action 0 and product 19 with the renew card's number, which
                    // may be null. noRepeatClick then guards the tapped view for 2000 ms.
                    createOrder(0, item.petNo, 19,zcbCardUseRenewInfo?.cardNo)
                    AppUtil.noRepeatClick(mContext, it, false, 2000L)

                }
            } else {
                locationService?.visibility = View.GONE
                var expiryDate = cardBean?.cardInfoListDto?.expiryDate ?: 0L
                // The expiry line is shown only for a positive timestamp. For 0 or a missing value
                // it is hidden.
                if (expiryDate > 0L) {
                    lvServiceTime?.visibility = View.VISIBLE

                    expiryDate =
                        if (cardBean?.cardInfoListDto != null) cardBean.cardInfoListDto?.expiryDate
                            ?: 0L else 0L
                    lvServiceTime?.setText(DateUtil.times2Date(expiryDate))
                } else {
                    lvServiceTime?.visibility = View.GONE
                }

            }


        }


    }

    /**
     * Sends a CreateOrderModel built from productId, petNo and cardNo. On success with a non-null
     * OrderBean it opens the paying screen with productId, the order number and action, and a null
     * body does nothing. An error shows its message as a toast.
     */
    private fun createOrder(action:Int, petNo: String, productId:Int, cardNo:String?=null) {

        val model = CreateOrderModel()

        model.productId = productId
        model.petNo = petNo
        model.cardNo = cardNo

        RestUtil.getZcbPointApi(mContext).createOrderZcbCardUseRenew(model, object : RestCallback<OrderBean>() {
            override fun success(data: OrderBean?) {
                data?.let {
                    OperationRouter.toPaying(mContext, productId, it.orderNo,action)
                }
            }

            override fun error(code: String, errorMsg: String) {
                ToastUtils.toast(errorMsg)
            }
        })
    }

    //未绑定
    private fun convertNoBind(helper: BaseViewHolder, item: PetDto) {

        showInfo(helper, item)

        // The listener is read at tap time, so while it is null the button does nothing.
        helper.getView<TextView>(R.id.tvPetBind).setOnClickListener {
            listener?.bindCard(item.petNo)
        }
    }

    /**
     * The no-bind row's button calls bindCard, and the whole listener is also passed to every
     * child adapter.
     */
    interface Listener {

        fun bindCard(petNo: String)
        fun unBindCard(petNo: String, cardNo: String)

    }
    interface FlshCardListener{
        fun toTvFlashSetup(petNo: PetDto, cardbean: CardBean)
        fun toTvPetFootprint(petNo: PetDto, cardbean: CardBean)
        fun toPetWalkCount(petNo: PetDto, cardbean: CardBean)
    }

}
