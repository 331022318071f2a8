/*
 * Binds the card rows shown under a single pet in a multi-type list, picking one of four
 * registered layouts from each CardBean's itemType. convert hands each row to a per-type binder,
 * and every binder first calls showInfo. showInfo fills the shared pet header from the PetDto
 * stored by setPetDto and shows or hides that header depending on whether the card is the first
 * one. Click handlers either pass work to the two listener fields, open screens through
 * OperationRouter, or send REST calls (order creation, fence lookup) whose callbacks navigate or
 * show a toast. setPetDto should be called before rows bind, because the header text and many
 * handlers read _petDto.
 */
package com.velvivio.zcbproject.operation.ui.adapter

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import cn.zalritra.restlib.RestCallback

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.velvivio.lbpet.base.bean.CardBean
import com.velvivio.lbpet.base.bean.OrderBean
import com.velvivio.lbpet.base.bean.PetCardParamBean
import com.velvivio.lbpet.base.dto.PetDto
import com.velvivio.lbpet.base.dto.PetSafeFenceDto
import com.velvivio.lbpet.base.model.CreateOrderModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.router.operation.OperationRouter
import com.velvivio.lbpet.base.utils.AgeUtil
import com.velvivio.lbpet.base.utils.AppUtil
import com.velvivio.lbpet.base.utils.PetStrUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.widgets.LableValueLayout
import com.velvivio.lbpet.base.widgets.LocationServiceCardLayout
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.utils.DateUtil
import com.velvivio.zcj_common_libs.utils.GlideUtils
import com.velvivio.zcj_common_libs.utils.LogUtil
import com.velvivio.zcj_common_libs.utils.MathConverUtil

/**
 * Items arrive as MultiItemEntity, but convert renders only CardBean instances.
 */
class SportPetListChildAdapter(datas: List<MultiItemEntity>) :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(datas) {
    /**
     * Item type keys. Each is paired with its layout in init and matched again in convert, so the
     * two places must use the same values.
     */
    companion object {
        const val TYPE_MORE_CARD_BASIC = 5//运动狗牌
        const val TYPE_MORE_CARD_LOCATION = 6//定位狗牌
        const val TYPE_MORE_FLASH_CARD = 7
        const val TYPE_MORE_NFC = 8
    }

    /**
     * Pet whose cards this adapter shows. All rows share it, and click handlers read it when
     * tapped rather than when bound, so replacing it changes what already-bound handlers send.
     */
    private var _petDto: PetDto? = null

    /**
     * Registers one layout per type key; a row only gets its views and click wiring if its
     * itemType matches both a registration here and a branch in convert.
     */
    init {
        addItemType(
            TYPE_MORE_CARD_BASIC,
            R.layout.operation_recycle_item_sport_pet_more_basic
        )
        addItemType(
            TYPE_MORE_CARD_LOCATION,
            R.layout.operation_recycle_item_sport_pet_more_location
        )
        addItemType(
            TYPE_MORE_FLASH_CARD,
            R.layout.operation_recycle_item_sport_pet_flash_more_card
        )
        addItemType(
            TYPE_MORE_NFC,
            R.layout.operation_recycle_item_sport_pet_more_nfc
        )
    }

    /**
     * Only stores the pet and does not refresh any row, so callers set it before binding or notify
     * the adapter themselves.
     */
    fun setPetDto(petDto: PetDto) {
        _petDto = petDto
    }

    /**
     * Receives bind and unbind requests from every card type; while it is null those taps do
     * nothing.
     */
    var listener: SportPetListAdapter.Listener? = null

    /**
     * Used only by flash-card rows for the walk-count, setup and footprint buttons.
     */
    var flshCardListener: SportPetListAdapter.FlshCardListener? = null

    /**
     * Items that are not a CardBean, or whose itemType is not one of the four keys, get no binding
     * at all here.
     */
    override fun convert(helper: BaseViewHolder, item: MultiItemEntity?) {
        if (item is CardBean) {
            val bean = item
            when (bean.itemType) {
                TYPE_MORE_CARD_BASIC -> {
                    convertBasic(helper, bean)
                }

                TYPE_MORE_CARD_LOCATION -> {
                    convertLocation(helper, bean)
                }

                TYPE_MORE_FLASH_CARD -> {
                    convertFlashCard(helper, bean)
                }

                TYPE_MORE_NFC -> {
                    convertNFC(helper, bean)
                }
            }
        }
    }

    /**
     * Fills the shared header, then wires unbind through listener and three feature buttons
     * through flshCardListener, passing the current pet and this card.
     */
    private fun convertFlashCard(helper: BaseViewHolder, item: CardBean) {
        showInfo(helper, item)

        val tvPetWalkCount = helper.getView<TextView>(R.id.tvPetWalkCount)
        val tvFlashSetup = helper.getView<TextView>(R.id.tvFlashSetup)
        val tvPetFootprint = helper.getView<TextView>(R.id.tvPetFootprint)
        val tvBind = helper.getView<TextView>(R.id.tvBind)

        tvBind.clickWithTrigger {
            listener?.unBindCard(_petDto?.petNo ?: "", item.cardNo ?: "")
        }

        // These three handlers dereference _petDto with !!, so setPetDto must have run before any
        // of them is tapped.
        tvPetWalkCount.clickWithTrigger {
            flshCardListener?.toPetWalkCount(_petDto!!, item)
        }

        tvFlashSetup.clickWithTrigger {
            flshCardListener?.toTvFlashSetup(_petDto!!, item)
        }

        tvPetFootprint.clickWithTrigger {
            flshCardListener?.toTvPetFootprint(_petDto!!, item)
        }
    }

    /**
     * Shared header binding called first by every card type. It toggles the pet header, sets the
     * card number and version name, and wires the add-bind and pet-detail taps.
     */
    private fun showInfo(helper: BaseViewHolder, item: CardBean) {
        val ivL = helper.getView<ImageView>(R.id.ivL)
        val ivR = helper.getView<ImageView>(R.id.ivR)
        val ivAvator = helper.getView<ImageView>(R.id.ivAvator)
        val tvName = helper.getView<TextView>(R.id.tvName)
        val tvAddBind = helper.getView<TextView>(R.id.tvAddBind)
        val tvDesc = helper.getView<TextView>(R.id.tvDesc)
        val flPetDetail = helper.getView<FrameLayout>(R.id.flPetDetail)
        val tvCardNo = helper.getView<TextView>(R.id.tvCardNo)
        val tvCardTypeName = helper.getView<TextView>(R.id.tvCardTypeName)

        // Only the first card of a pet carries the pet header and gets zero margins. Later cards
        // hide the header and show the ivL and ivR images instead, so a pet's cards read as one
        // group.
        if (item.isFirst) {
            setMargins(helper.itemView, 0, 0, 0, 0)

            ivL.visibility = View.GONE
            ivR.visibility = View.GONE

            flPetDetail.visibility = View.VISIBLE

            tvName.visibility = View.VISIBLE
            tvAddBind.visibility = View.VISIBLE
            tvDesc.visibility = View.VISIBLE

        } else {
            ivL.visibility = View.VISIBLE
            ivR.visibility = View.VISIBLE

            flPetDetail.visibility = View.GONE

            tvName.visibility = View.GONE
            tvAddBind.visibility = View.GONE
            tvDesc.visibility = View.GONE
        }

        tvCardNo.text = "犬牌编号 " + item.cardNo
        tvCardTypeName.text = item.cardVersionName ?: ""

        // Adding a card sends only the pet number; an absent pet sends an empty string.
        tvAddBind.clickWithTrigger {
            listener?.bindCard(_petDto?.petNo ?: "")
        }

        GlideUtils.getInstances()
            .loadPetRoundImg(helper.itemView.context, ivAvator, _petDto?.headId)
        // With no headId the front photo becomes the avatar, otherwise the headId image is used;
        // both calls pass 0 as the last argument.
        if (TextUtils.isEmpty(_petDto?.headId)) {
            GlideUtils.getInstances()
                .loadRoundImg(
                    mContext, ivAvator, _petDto?.photoFront, 0
                )
        } else {
            GlideUtils.getInstances()
                .loadRoundImg(mContext, ivAvator, _petDto?.headId, 0)
        }

        tvName.text = _petDto?.nickname

        // A missing breed falls back to 0 and a missing or empty birthday to "0", so the age is
        // computed from timestamp 0. Example text: breed name + "· " + age string.
        tvDesc.text = PetStrUtils.getInstances()
            .getBreedName(_petDto?.breed ?: 0, _petDto?.breedOther) + "· " +
                AgeUtil.getNewAgeStr((_petDto?.birthday?.takeIf { it.isNotEmpty() }
                    ?: "0").toString().toLong()).strAge

        // 宠物详情
        flPetDetail.clickWithTrigger {
            // Only a version 2 card that has a card number passes false to the pet info screen.
            // Every other card, including a version 2 card without a number, passes true.
            if (item.cardVersion == 2 && item.cardNo != null) {
                OperationRouter.toPetInfoActivity(
                    mContext, _petDto?.petNo.toString(), false
                )
            } else {
                OperationRouter.toPetInfoActivity(
                    mContext, _petDto?.petNo.toString(), true
                )
            }
        }
    }

    /**
     * Builds a CreateOrderModel and posts it. The paying screen opens only when the response body
     * is non-null, and it receives productId, the returned orderNo and action unchanged. Errors
     * only show the server message as a toast.
     */
    private fun createOrder(
        action: Int,
        petNo: String,
        productId: Int,
        cardNo: String? = null
    ) {
        val createOrderModel = CreateOrderModel()
        createOrderModel.productId = productId
        createOrderModel.petNo = petNo
        createOrderModel.cardNo = cardNo

        RestUtil.getZcbPointApi(mContext)
            .createOrderZcbCardUseRenew(createOrderModel, object : RestCallback<OrderBean?>() {

                override fun success(data: OrderBean?) {
                    if (data != null) {
                        OperationRouter.toPaying(
                            mContext, productId, data.orderNo, action
                        )
                    }
                }

                override fun error(code: String, errorMsg: String) {
                    ToastUtils.toast(errorMsg)
                }
            })
    }

    /**
     * Binds a location card. It sets fence, unbind, step, location and footprint taps, the status
     * line, and either the renewal offer or the service-time row.
     */
    private fun convertLocation(helper: BaseViewHolder, item: CardBean) {
        showInfo(helper, item)

        val tvPetLocation = helper.getView<TextView>(R.id.tvPetLocation)
        val tvPetFootprint = helper.getView<TextView>(R.id.tvPetFootprint)
        val tvPetCardStatus = helper.getView<TextView>(R.id.tvPetCardStatus)
        val tvPetWalkCount = helper.getView<TextView>(R.id.tvPetWalkCount)
        val tvFence = helper.getView<TextView>(R.id.tvFence)
        val tvBind = helper.getView<TextView>(R.id.tvBind)
        val locationService = helper.getView<LocationServiceCardLayout>(R.id.locationService)
        val lvServiceTime = helper.getView<LableValueLayout>(R.id.lvServiceTime)

        // Only version 2 cards show fence and unbind. Other versions use INVISIBLE rather than
        // GONE, so the two buttons keep their space in the row.
        if (item.cardVersion == 2) {
            tvFence.visibility = View.VISIBLE
            tvBind.visibility = View.VISIBLE
        } else {
            tvFence.visibility = View.INVISIBLE
            tvBind.visibility = View.INVISIBLE
        }

        //电子围栏
        tvFence.clickWithTrigger {
            // Opening the fence first needs a network lookup; see toFence for how the target
            // screen is chosen.
            toFence(_petDto?.petNo ?: "", item.cardNo ?: "")
        }

        //解绑
        tvBind.clickWithTrigger {
            listener?.unBindCard(_petDto?.petNo ?: "", item.cardNo ?: "")
        }

        // 定位步数
        tvPetWalkCount.clickWithTrigger {
            OperationRouter.toFlashCardSportDataActivity(
                mContext,
                item.cardNo,
                _petDto?.petNo,
                item.cardVersion
            )
        }

        //定位
        tvPetLocation.clickWithTrigger {
            // Versions other than 1 and 2 ignore the tap. Version 1 also needs an unexpired
            // service: with expiryDate 1000 and current time 2000 the difference is -1000, so a
            // toast shows and navigation stops. A missing cardInfoListDto counts as expiry 0 and
            // is blocked the same way.
            if (item.cardVersion == 2 || item.cardVersion == 1) {
                if (item.cardVersion == 1) {
                    val expiryDate = item.cardInfoListDto?.expiryDate ?: 0
                    if (expiryDate - System.currentTimeMillis() < 0) {
                        ToastUtils.toast("请先充值后再使用定位功能")
                        return@clickWithTrigger
                    }
                }
                OperationRouter.toLocationPetCardActivity(
                    mContext, _petDto?.petNo ?: "", item.cardNo ?: "", _petDto?.nickname ?: "", "",
                    _petDto?.headId, item.cardVersion
                )
            }
        }

        // 详细足迹
        tvPetFootprint.clickWithTrigger {
            LogUtil.d("足迹")
            // Footprints open for versions 1 and 2 with no expiry check, unlike the location tap.
            if (item.cardVersion == 1 || item.cardVersion == 2) {
                val bean =
                    PetCardParamBean(_petDto?.petNo, item.cardNo, _petDto?.nickname)
                OperationRouter.toLocationPetPathActivity(mContext, bean)
            }
        }

        // 宠物卡状态
        val cardStatusStr = when (item.cardStatus) {
            0 -> {//0:在线
                "犬牌状态：犬牌工作中"
            }

            1 -> {//1:未连接
                "犬牌状态：犬牌未连接"
            }

            2 -> {//2:电量不足
                "犬牌状态：电量不足"
            }

            3 -> {//3:离线
                "犬牌状态：离线"
            }

            else -> {
                ""
            }
        }

        // Status codes 0 to 3 map to fixed texts. Any other code gives an empty string, which
        // hides the status view instead of leaving a blank line.
        if (cardStatusStr.isNotEmpty()) {
            tvPetCardStatus.visibility = View.VISIBLE
            tvPetCardStatus.text = cardStatusStr
        } else {
            tvPetCardStatus.visibility = View.GONE
        }

        val cardInfoRenewBean = item.cardInfoListDto
        // A renewable card shows the renewal offer and hides the service-time row. Both prices go
        // through changeF2Y as strings, and each is followed by the same unit label.
        if (cardInfoRenewBean != null && cardInfoRenewBean.renew) {
            locationService?.visibility = View.VISIBLE
            lvServiceTime?.visibility = View.GONE

            val zcbCardUseRenewInfo = cardInfoRenewBean?.zcbCardUseRenewInfo
            locationService?.apply {
                setData(
                    zcbCardUseRenewInfo?.tips ?: "",
                    MathConverUtil.changeF2Y(zcbCardUseRenewInfo?.price.toString()),
                    "元/年",
                    MathConverUtil.changeF2Y(
                        zcbCardUseRenewInfo?.originalPrice.toString()
                    ),
                    "元/年"
                ) {
                    // 立即充值
                    createOrder(
                        0,
                        _petDto?.petNo ?: "",
                        19,
                        zcbCardUseRenewInfo?.cardNo
                    )
                    // Runs after the order request has been sent, passing the tapped view and a
                    // 2000 ms window to noRepeatClick. The order itself uses action 0, product id
                    // 19, and the card number from the renew info rather than item.cardNo.
                    AppUtil.noRepeatClick(mContext, it, false, 2000L)
                }
            }
        } else {
            locationService?.visibility = View.GONE
            // An expiry of 0, or no card info, hides the service-time row. Otherwise it
            // shows the expiry timestamp formatted as a date.
            if ((cardInfoRenewBean?.expiryDate ?: 0) > 0) { // 有效期为0时不显示
                lvServiceTime?.visibility = View.VISIBLE
                val time = cardInfoRenewBean?.expiryDate ?: 0
                lvServiceTime?.setText(DateUtil.times2Date(time))
            } else {
                lvServiceTime?.visibility = View.GONE
            }
        }
    }

    /**
     * Binds a basic sport card: unbind, sport data with an age gate, and sport management.
     * Find-pet is hidden.
     */
    private fun convertBasic(helper: BaseViewHolder, item: CardBean) {
        showInfo(helper, item)
        val tvPetSports = helper.getView<TextView>(R.id.tvPetSports)

        val tvPetSportsManage = helper.getView<TextView>(R.id.tvPetSportsManage)
        val tvFindPet = helper.getView<TextView>(R.id.tvFindPet)
        val tvBind = helper.getView<TextView>(R.id.tvBind)

        // Find-pet is hidden on every basic card but keeps its space, because it is INVISIBLE
        // rather than GONE.
        tvFindPet.visibility = View.INVISIBLE

        tvBind.clickWithTrigger {
            listener?.unBindCard(_petDto?.petNo ?: "", item.cardNo ?: "")
        }

        // 宠物运动
        tvPetSports.clickWithTrigger {
            // An empty or missing birthday counts as age 0 and always passes. Otherwise the
            // birthday is parsed as a Long for getOnLyAge, and an age above 20 (for example 21)
            // shows a toast instead of opening sport data.
            val age = if (TextUtils.isEmpty(_petDto?.birthday)) {
                0
            } else {
                DateUtil.getOnLyAge((_petDto?.birthday ?: "0").toLong())
            }
            if (age > 20) {
                ToastUtils.toast("犬只年龄过大,请在我的宠物修改信息后再使用")
            } else {
                OperationRouter.toSportDogDataActivity(
                    mContext,
                    PetCardParamBean(_petDto?.petNo, item.cardNo, _petDto?.nickname)
                )
            }
        }

        // Uses the row view's own context rather than mContext to open the management screen.
        tvPetSportsManage.clickWithTrigger {
            OperationRouter.toPetSportsManageActivity(
                helper.itemView.context, _petDto?.petNo
            )
        }

        tvFindPet.clickWithTrigger {
            ToastUtils.showToast("暂未实现")
        }

    }

    /**
     * NFC cards add only the unbind action to the shared header.
     */
    private fun convertNFC(helper: BaseViewHolder, item: CardBean) {
        showInfo(helper, item)
        val tvBind = helper.getView<TextView>(R.id.tvBind)
        tvBind.clickWithTrigger {
            listener?.unBindCard(_petDto?.petNo ?: "", item.cardNo ?: "")
        }
    }

    /**
     * Loads the fence list for this pet and card. If any fence has isEnabled == 1, the return
     * inside the inline forEach leaves success itself, so only the fence view screen opens. A null
     * list, an empty list, or one with no enabled fence falls through to the create/edit screen,
     * which is opened with 0 and an empty last argument.
     */
    private fun toFence(petNo: String, cardNo: String) {
        RestUtil.getZcbPointApi(mContext)
            .safeFenceList(petNo, cardNo, object : RestCallback<MutableList<PetSafeFenceDto>?>() {

                override fun success(t: MutableList<PetSafeFenceDto>?) {
                    if (t != null) {
                        t?.apply {
                            forEach {
                                if (it.isEnabled == 1) {
                                    OperationRouter.toLocationPetEleFenceActivity(
                                        mContext,
                                        petNo,
                                        cardNo
                                    )
                                    return
                                }
                            }
                        }
                    }
                    OperationRouter.toLocationPetEleFenceCURDActivity(
                        mContext,
                        0,
                        petNo,
                        cardNo,
                        ""
                    )
                }

                // A failed lookup only shows the message; no screen opens.
                override fun error(code: String?, errorMsg: String?) {
                    ToastUtils.toast(errorMsg)
                }
            })
    }

    // 设置 View 的外边距
    fun setMargins(v: View, l: Int, t: Int, r: Int, b: Int) {
        // Views whose layout params have no margins are left untouched. requestLayout asks for a
        // new layout pass so the changed margins are applied.
        if (v.layoutParams is ViewGroup.MarginLayoutParams) {
            val p = v.layoutParams as ViewGroup.MarginLayoutParams
            p.setMargins(l, t, r, b)
            v.requestLayout()
        }
    }
}
