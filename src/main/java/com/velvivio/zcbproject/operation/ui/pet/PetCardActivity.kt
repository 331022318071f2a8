/*
 * Shows the user's pet cards in a horizontal list, with a detail panel for the selected card and
 * actions to bind, renew or buy a card. initView runs the router injection for petNo, reads the
 * intent extras and registers for EventBus. initData then builds the adapter over petCardList and
 * calls getPetCardData, whose success callback fills the list, picks the card matching
 * selectPetCartNo and drives setPetData. setPetData paints the panel and records currentLabel and
 * currentCardNo, which the bind button later posts in a BindPetCardEvent. A refresh event re-runs
 * the fetch, and onDestroy unregisters.
 */
package com.velvivio.zcbproject.operation.ui.pet

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.bean.OrderBean
import com.velvivio.lbpet.base.dto.PetCardPageDto
import com.velvivio.lbpet.base.dto.ShopContainerInfoDto
import com.velvivio.zcbproject.common.event.BindPetCardEvent
import com.velvivio.zcbproject.eventbusmodel.EvsDogRecordOnrefreshModel
import com.velvivio.lbpet.base.model.CreateOrderModel
import com.velvivio.lbpet.base.model.PetCardPageModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.router.operation.OperationRouter
import com.velvivio.lbpet.base.router.zcb.ZCBRouter
import com.velvivio.lbpet.base.utils.AppUtil
import com.velvivio.lbpet.base.utils.DialogUtils
import com.velvivio.lbpet.base.utils.StatusBarUtil
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.OperationUiPetCardLayoutBinding
import com.velvivio.zcbproject.operation.ui.pet.adapter.PetCardAdapter
import com.velvivio.zcbproject.operation.ui.webview.WebViewActivity
import com.velvivio.zcj_common_libs.utils.DateUtil
import com.velvivio.zcj_common_libs.utils.LogUtil
import com.velvivio.zcj_common_libs.utils.MathConverUtil
import com.velvivio.zcj_common_libs.utils.QRCodeUtil
import com.velvivio.zcj_common_libs.utils.ScreenSizeUtil
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode
import java.util.regex.Pattern

class PetCardActivity : CommBaseActivity() {

 /**
  * Set after each successful load: in the hasMorePet path it stays true until the list size
  * reaches the server total; otherwise it is set to false.
  */
 private var hasMore = false

 private var petCardList: ArrayList<PetCardPageDto.ContentBean>? = null
 private var petCardAdapter: PetCardAdapter? = null

 /**
  * Read from the "pet_more" extra; it chooses which of the two fill paths in getPetCardData runs.
  */
 private var hasMorePet = false
 /**
  * Every request asks for page 1 with up to 500 cards, so one call is expected to return the whole
  * list.
  */
 private val pageNo = 1
 private val pageSize = 500
 private var currentPos = 0
 private lateinit var binding: OperationUiPetCardLayoutBinding
 /**
  * Card number from the "selectPetCartNo" extra; the loaded card with this cardNo becomes the
  * initial selection.
  */
 private var selectPetCartNo: String? = ""
 /**
  * Set together with currentCardNo by setPetData from the selected card's bluetoothLabel and
  * cardNo, with an empty string when null; both stay null until a card has been shown.
  */
 private var currentLabel: String? = null
 private var currentCardNo: String? = null
 /**
  * Gates button visibility in setPetData: btnBind appears for an unbound card only when this is 1.
  */
 private var mFlag = 0

 /**
  * Public JVM field so the ARouter injector can assign it from the "petNo" extra; when non-empty
  * it also filters the card query.
  */
 @JvmField
 var petNo: String? = null

 override fun getBindingView(): View {
  binding = OperationUiPetCardLayoutBinding.inflate(layoutInflater)
  return binding.root
 }

 override fun getLayoutId() = R.layout.operation_ui_pet_card_layout

 override fun initView() {
  // Runs the injector first so petNo is filled before any listener or request reads it.
  ARouter.getInstance().inject(this)
  binding.titbar.setTitle("我的犬牌")
  // The isRegistered check avoids registering twice; onDestroy unregisters.
  if (!EventBus.getDefault().isRegistered(this))
   EventBus.getDefault().register(this)

  val activity = this
  binding.titbar.setRightTextView("申领记录") { v: View? ->
   LogUtil.e("to 申领记录 $petNo")
   ZCBRouter.toPetBuyRecordActivity(activity, petNo)
  }

  binding.titbar.setBack { v: View? -> finish() }

  val manager = LinearLayoutManager(this)
  manager.orientation = LinearLayoutManager.HORIZONTAL
  binding.rlPetCardList.layoutManager = manager
  // Both reads use !!, so the launching intent must carry extras or this throws; a missing
  // pet_more key reads as false.
  selectPetCartNo = intent.extras!!.getString("selectPetCartNo")
  hasMorePet = intent.extras!!.getBoolean("pet_more")
  binding.tvCardDetail.paint.flags = Paint.UNDERLINE_TEXT_FLAG
  binding.tvCardDetail.visibility = View.GONE
 }

 override fun initData() {
  petCardList = ArrayList()
  // The adapter holds the same list instance that getPetCardData clears and refills, so changes
  // appear after notifyDataSetChanged.
  petCardAdapter = PetCardAdapter(this, petCardList)
  binding.rlPetCardList.adapter = petCardAdapter
  initListener()
  getPetCardData()
 }

 private fun initListener() {
  val activity = this
  // Tapping a card repaints the panel before currentPos is updated.
  petCardAdapter!!.setOnItemClickListener { position: Int ->
   setPetData(position)
   currentPos = position
  }

  //绑定
  binding.btnBind.setOnClickListener { view: View? ->
   DialogUtils.deletePetShowDialog(
    activity, "确定绑定该标牌($currentLabel)吗？", "确定"
   ) {
    // Posts the selected card's label and number, then closes the screen; the confirm dialog text
    // quotes currentLabel.
    EventBus.getDefault()
     .post(BindPetCardEvent(currentLabel, currentCardNo, 0))
    activity.finish()
   }
  }

  binding.tvCardDetail.setOnClickListener { v: View? ->
   val shopBean = ShopContainerInfoDto.shopBean()
   shopBean.shopName = "智能犬牌"
   shopBean.shopUrl = "http://h5.petcard.example/company/info"
   val bundle = Bundle()
   bundle.putSerializable("web_info", shopBean)
   val intent = Intent(activity, WebViewActivity::class.java)
   intent.putExtras(bundle)
   startActivity(intent)
  }
  binding.tvBuyCard.setOnClickListener { v: View? ->
   ZCBRouter.toPetCardGoodList(activity)
  }
 }

 private fun setPetData(position: Int) {
  // Positions past the end are ignored, which covers every position when the list is empty or
  // null.
  if (position >= (petCardList?.size ?: 0)) {
   return
  }
  val contentBean = petCardList?.get(position)
  if (contentBean != null) {
   if (!TextUtils.isEmpty(contentBean.cardNo)) {
    binding.tvDeviceId.setText("设备编号：${contentBean.cardNo}")
    binding.ivImgCode.setImageBitmap(
     QRCodeUtil.createBarcode(
      this,
      contentBean.cardNo,
      binding.ivImgCode.width,
      ScreenSizeUtil.dp2px(50, this),
      false
     )
    )
   }
   // A null or zero timestamp clears the field instead of formatting epoch zero; the purchase time
   // below follows the same rule.
   if (contentBean.bindTime != null && 0L != contentBean.bindTime) {
    binding.tvBindTime.setText("" + DateUtil.getPortTime5(contentBean.bindTime))
   } else {
    binding.tvBindTime.setText("")
   }
   if (contentBean.createTime != null && 0L != contentBean.createTime) {
    binding.tvBuyTime.setText("" + DateUtil.getPortTime5(contentBean.createTime))
   } else {
    binding.tvBuyTime.setText("")
   }

   binding.tvBleLabel.setText(contentBean.cardNo)
   if (!TextUtils.isEmpty(contentBean.petNo) && contentBean.petNo != null) {
    binding.tvPetNo.text = contentBean.petNo
   } else {
    binding.tvPetNo.text = "暂无宠物"
   }
   //若status为0则为已禁用，1为已启用但根据petNo判断绑定还是未绑定
   if (contentBean.status == 0) {
    binding.tvBindType.setText("已禁用")
    binding.btnUnbind.visibility = View.GONE
    binding.btnBind.visibility = View.GONE
   } else if (contentBean.status == 1) {
    if (contentBean.petNo != null && !TextUtils.isEmpty(contentBean.petNo)) {
     binding.tvBindType.setText("已绑定")
     // For a bound card, the unbind button is hidden only when mFlag is non-zero; with 0 its
     // visibility is left as it was.
     if (mFlag != 0) {
      binding.btnUnbind.visibility = View.GONE
     }
     binding.btnBind.visibility = View.GONE
    } else {
     binding.tvBindType.setText("未绑定")
     if (mFlag == 1) {
      binding.btnBind.visibility = View.VISIBLE
     } else {
      binding.btnBind.visibility = View.GONE
     }
     binding.btnUnbind.visibility = View.GONE
    }
   }
   currentLabel = petCardList?.get(position)?.bluetoothLabel ?: ""
   currentCardNo = petCardList?.get(position)?.cardNo ?: ""

   //定位卡显示续费入口或服务时长
   if (Pattern.matches(LocalData.appConfig.cardNoLocatorVerifyRegex, contentBean.cardNo)) {
    // Renewable cards show a price panel whose callback creates a renewal order for this card's
    // pet; prices come from the renew info through changeF2Y.
    if (contentBean.isRenew) {
     binding.locationService.visibility = View.VISIBLE
     binding.lvServiceTime.visibility = View.GONE
     val zcbCardUseRenewInfo = contentBean.zcbCardUseRenewInfo
     binding.locationService?.setData(
      zcbCardUseRenewInfo?.tips ?: "",
      MathConverUtil.changeF2Y("${zcbCardUseRenewInfo?.price}"),
      "元/年",
      MathConverUtil.changeF2Y("${zcbCardUseRenewInfo?.originalPrice}"),
      "元/年"
     ) { v ->
      createOrder(
       0,
       contentBean.petNo,
       19,
       zcbCardUseRenewInfo?.cardNo
      )
      AppUtil.noRepeatClick(
       this@PetCardActivity,
       v,
       false,
       2000L
      )
     }
    } else {
     binding.locationService.visibility = View.GONE
     binding.lvServiceTime.visibility = View.VISIBLE
     binding.lvServiceTime.setText(DateUtil.times2Date(contentBean.expiryDate ?: 0L))
     binding.locationService?.visibility = View.GONE
     if ((contentBean.expiryDate ?: 0L) > 0L) {
      binding.lvServiceTime?.visibility = View.VISIBLE
      binding.lvServiceTime?.setText(DateUtil.times2Date(contentBean.expiryDate ?: 0L))
     }
    }
   }
  }
 }

 /**
  * 创建订单
  *
  * @param action  操作类型 0：续费
  * @param petNo   宠物no
  * @param cardNo  宠物卡cardNo
  */
 private fun createOrder(action: Int, petNo: String?, productId: Int, cardNo: String?) {
  // Builds the renewal request; only a non-null OrderBean opens the paying screen, passing
  // productId, orderNo and action through, while a server error is shown as a toast.
  val model = CreateOrderModel()
  model.productId = productId
  model.petNo = petNo
  model.cardNo = cardNo
  RestUtil.getZcbPointApi(this@PetCardActivity).createOrderZcbCardUseRenew(
   model,
   object : RestCallback<OrderBean?>() {
    override fun success(bean: OrderBean?) {
     if (bean != null) {
      OperationRouter.toPaying(this@PetCardActivity, productId, bean.orderNo, action)
     }
    }

    override fun error(code: String, errorMsg: String) {
     ToastUtils.toast(errorMsg)
    }
   }
  )
 }

 // 分页获取犬牌列表
 private fun getPetCardData() {
  var model = PetCardPageModel()
  model.pageNo = pageNo
  model.pageSize = pageSize
  val bean = PetCardPageModel.ConditionBean()
  // Always asks for cards with cardBindType "1"; the petNo condition is added only when petNo is
  // non-empty, so a null or "" petNo fetches without a pet filter.
  bean.put("cardBindType", "1")
  if ((this.petNo ?: "").length > 0) {
   bean.put("petNo", this.petNo ?: "")
  }

  model.condition = bean
  RestUtil.getZcbPointApi(this).cardOwnerPaginate(
   model, object : RestCallback<PetCardPageDto?>() {
    override fun success(petCardPageDto: PetCardPageDto?) {
     // A null content returns early, leaving the list and the empty and content views untouched.
     petCardPageDto?.content.let { content ->
      if (content == null) {
       return
      }
      // A first-page load always replaces the list, so an event-driven reload does not duplicate
      // cards.
      if (!hasMore || pageNo == 1) {
       petCardList?.clear()
      }
      var selectIndex = 0
      // In this path the first card whose cardNo equals selectPetCartNo is selected and painted;
      // if none matches, selectIndex stays 0, but neither the panel nor the adapter selection is
      // updated here.
      if (hasMorePet) {
       petCardList?.addAll(content)

       for (i in content.indices) {
        if (content[i].cardNo == selectPetCartNo) {
         selectIndex = i
         setPetData(selectIndex)
         petCardAdapter?.setitemPosNotify(selectIndex)
         break
        }
       }
       // hasMore stays true until the list size equals the server's total. For example, total 3
       // with 3 cards loaded gives false.
       hasMore = !(petCardList != null && petCardList?.size?.toLong() == petCardPageDto?.total)
      } else {
       // In this path every card is added and the last match wins: with cards A, B, A and
       // selectPetCartNo A, selectIndex ends at 2. With no match, card 0 is selected and painted.
       for (i in content.indices) {
        if (content[i].cardNo == selectPetCartNo) {
         selectIndex = i
        }
        petCardList?.add(content[i])
       }
       petCardAdapter?.setitemPosNotify(selectIndex)
       setPetData(selectIndex)
       hasMore = false
      }

      // Scrolls the selected card to the start of the list before the adapter refresh.
      moveToPosition(selectIndex)
      petCardAdapter?.notifyDataSetChanged()

      // An empty result swaps to the empty-state view, hides the bottom bar and switches the
      // status bar to light mode.
      if (petCardList != null && petCardList?.size == 0) {
       binding.llNoneContainer.visibility = View.VISIBLE
       binding.scrollerview.visibility = View.GONE
       binding.rlBottom.visibility = View.GONE
       StatusBarUtil.StatusBarLightMode(this@PetCardActivity)
      } else {
       binding.llNoneContainer.visibility = View.GONE
       binding.scrollerview.visibility = View.VISIBLE
       binding.rlBottom.visibility = View.VISIBLE
      }
     }
    }

    // On failure the screen state depends only on what is already loaded, so an earlier list stays
    // visible.
    override fun error(code: String, errorMsg: String) {
     if (petCardList != null && petCardList?.size == 0) {
      binding.llNoneContainer.visibility = View.VISIBLE
      binding.scrollerview.visibility = View.GONE
      binding.rlBottom.visibility = View.GONE
      StatusBarUtil.StatusBarLightMode(this@PetCardActivity)
     } else {
      binding.llNoneContainer.visibility = View.GONE
      binding.scrollerview.visibility = View.VISIBLE
      binding.rlBottom.visibility = View.VISIBLE
     }
    }
   }
  )
 }

 /**
  * Both scroll calls run, and scrollToPositionWithOffset with offset 0 aligns item n to the start
  * edge; a value of -1 skips scrolling.
  */
 private fun moveToPosition(n: Int) {
  if (n != -1) {
   //通过recyclerView的scrollToPosition方法跳转到指定项，再将其对齐到列表起始处
   binding.rlPetCardList.scrollToPosition(n)
   val mLayoutManager = binding.rlPetCardList.layoutManager as LinearLayoutManager?
   mLayoutManager?.scrollToPositionWithOffset(n, 0)
  }
 }

 override fun onPause() {
  super.onPause()
 }

 override fun onResume() {
  super.onResume()
 }

 /**
  * Each EvsDogRecordOnrefreshModel posted while registered reloads the list on the main thread;
  * because pageNo is 1, the list is replaced, not appended.
  */
 @Subscribe(threadMode = ThreadMode.MainThread)
 fun onDataSynEvent(fEvent: EvsDogRecordOnrefreshModel) {
  getPetCardData()
 }

 override fun onDestroy() {
  super.onDestroy()
  // After this, refresh events no longer reach this activity.
  EventBus.getDefault().unregister(this)
 }
}
