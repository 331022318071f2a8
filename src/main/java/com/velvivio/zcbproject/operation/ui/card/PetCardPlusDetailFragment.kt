/*
 * Shows one of a pet's cards: the fragment arguments give the pet and an index, and the card at
 * that index picks the header style and the grid of feature buttons. For locating card versions, a
 * status query fills the status line, expiry row and renewal hint. It also keeps the first result
 * in cardInfoListDto, which several button handlers check before they navigate. Step and flash
 * buttons first pass permission, GPS and Bluetooth checks, and unbinding, dropping guardianship
 * and renewal orders go through REST callbacks. The fragment registers on EventBus in initView,
 * unregisters in onDestroy, and relabels the fence button on Bluetooth service events.
 */
package com.velvivio.zcbproject.operation.ui.card

import android.Manifest
import android.bluetooth.BluetoothManager
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager

import cn.zalritra.restlib.RestCallback

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tbruyelle.rxpermissions2.RxPermissions
import com.ypx.imagepicker.utils.PPermissionUtils
import com.velvivio.lbpet.base.CommBaseFragment
import com.velvivio.lbpet.base.analytics.ZcbEventHelper
import com.velvivio.lbpet.base.bean.CardBean
import com.velvivio.lbpet.base.bean.CardPlusButtonBean
import com.velvivio.lbpet.base.bean.OrderBean
import com.velvivio.lbpet.base.bean.PetCardParamBean
import com.velvivio.lbpet.base.bean.SelectPetBean
import com.velvivio.lbpet.base.blefence.BleFenceManage
import com.velvivio.lbpet.base.dto.CardInfoListDto
import com.velvivio.lbpet.base.dto.FenceDtoList
import com.velvivio.lbpet.base.event.BleServiceOffEvent
import com.velvivio.lbpet.base.event.ToCardPlusPetInfoEvent
import com.velvivio.lbpet.base.model.CreateOrderModel
import com.velvivio.lbpet.base.model.DeleteGuardianModel
import com.velvivio.lbpet.base.model.PetNoStatusListModel
import com.velvivio.lbpet.base.model.ZcbBindCardModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.router.operation.OperationRouter
import com.velvivio.lbpet.base.umeng.UmengEventHelper
import com.velvivio.lbpet.base.utils.DialogUtils
import com.velvivio.lbpet.base.utils.LocationUtils
import com.velvivio.lbpet.base.utils.PermissionUtil
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.lbpet.base.widgets.HintTitleDialog
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.OperationItemPetCardPlusDetailLayoutBinding
import com.velvivio.zcbproject.operation.ui.flutter.CustomFlutterActivity
import com.velvivio.zcbproject.operation.widget.dialog.LoadingDialog
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.utils.DateUtil
import com.velvivio.zcj_common_libs.utils.MathConverUtil

import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

import java.io.Serializable

/**
 * 升级版犬牌
 * */
class PetCardPlusDetailFragment : CommBaseFragment(){

    /**
     * Assigned only in getBindingView. Because it is lateinit, any use of binding before that call
     * throws instead of returning null.
     */
    private lateinit var binding : OperationItemPetCardPlusDetailLayoutBinding

    /**
     * Inflates the layout from the fragment's context with no parent, and stores the result in
     * binding before returning its root. onCreateView gets its view through this method.
     */
    override fun getBindingView(): View {
        binding=OperationItemPetCardPlusDetailLayoutBinding.inflate(LayoutInflater.from(context))
        return binding.root
    }


    /**
     * Created anew in every onCreateView. setCardButtonData reads its isScan flag when it builds
     * the fence button label, and it null-checks first, so a null manager just gives the plain
     * label.
     */
    var bleFenceManage: BleFenceManage? = null


    override fun getLayoutId(): Int {
        return R.layout.operation_item_pet_card_plus_detail_layout
    }

    /**
     * Intentionally empty: everything the screen needs comes from the arguments read in initView
     * and from the REST calls started there.
     */
    override fun initData() {

    }


    /**
     * Returns the binding root and keeps it in mRootView. pos is tagged here, but initView tags
     * the view again after reading "key_position", because pos only gets its argument value there.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = getBindingView()
        view?.setTag(pos)
        mRootView = view
        Log.d("leon--", "onCreateView: view:" + mRootView + " position:" + pos)
        // Each new view gets a fresh BleFenceManage bound to the host activity, replacing any
        // earlier instance.
        bleFenceManage = BleFenceManage(activity)
        return view!!
    }


    /**
     * 数据集合
     * */
    var mData = mutableListOf<CardPlusButtonBean>()




    /**
     * Wraps the same mData list object, so later edits to mData show up only after a notify call,
     * as onEvent does.
     */
    var adapter: CardButtonAdapter? = null


    /**
     * 宠物信息
     * */
    var selectPetBean: SelectPetBean? = null


    /**
     * Index into selectPetBean.petCardList that selects the card shown by this page. It is read
     * from "key_position" and defaults to 0.
     */
    var pos = 0

    /**
     * The card at pos, or null when the arguments held no pet. Many handlers below dereference it
     * with !!, so they rely on initView having set it.
     */
    var cardInfoBean: CardBean? = null


    /**
     * Captured from context in initView and passed to routers, analytics helpers and RestUtil.
     * Handlers wrapped in mContext?.let skip their body while it is null.
     */
    var mContext: Context? = null

    private var bleFenceView: TextView? = null

    /**
     * 定位权限弹窗
     * */
    var locationRxpermissDialog: HintTitleDialog? = null

    /**
     * 蓝牙权限弹窗
     * */
    var blueToothRxpermissDialog: HintTitleDialog? = null

    /**
     * GPS服务打开弹窗
     * */
    var gpsServiceRxpermissDialog: HintTitleDialog? = null

    //跳转requestcode
    val SYSTEM_REQUESTION = 106

    /**
     * Stays null until queryCardStatus gets a non-empty list, then holds its first entry. While it
     * is null, taps on location, footprint and fence are ignored except for version 5, and step
     * taps for versions 1 and 2 and NB-location taps are ignored too.
     */
    var cardInfoListDto: CardInfoListDto? = null

    /**
     * The view returned by onCreateView, tagged with pos so the page can be found by its position.
     */
    var mRootView : View? = null

    /**
     * The order matters. mData is filled before the adapter is built around it, the click listener
     * is attached after the adapter exists, and setCardInfoUI runs last because it may start
     * queryCardStatus, whose callback writes into binding.
     */
    override fun initView() {
        EventBus.getDefault().register(this)
        mContext = context

        binding.CardRecycleView.layoutManager= GridLayoutManager(context,3)
        // The key matches the one written by newInstance. A missing bundle or key leaves
        // selectPetBean null, and then no card, header or buttons are set up.
        selectPetBean = arguments?.getSerializable("card_plus_pet_info") as SelectPetBean?

        pos = arguments?.getInt("key_position",0) ?: 0
        mRootView?.setTag(pos)

        selectPetBean?.let {
            // pos must be a valid index into petCardList, otherwise this list access throws.
            cardInfoBean = it.petCardList[pos]
        }

        // Rebuilding from an empty mData gives the adapter its full button list at construction,
        // with no notify needed.
        setCardButtonData()
        adapter = CardButtonAdapter(mData)
        initListener()
        binding.CardRecycleView.adapter = adapter

        // Runs after the buttons exist. The status query it may start only touches header views
        // and cardInfoListDto, not the button list.
        setCardInfoUI()
    }


    /**
     * 设置犬牌的绑定状态、类型和编号显示
     * */
    private fun setCardInfoUI() {
        // Does nothing when there is no pet. When there is one, cardInfoBean was taken from the
        // same bean in initView, so the !! dereferences below hold.
        selectPetBean?.let {
            // The guardian flag chooses the bind label here and also which confirm dialog the
            // tvBind click opens in initListener.
            var isGudianer = it.isGuardian
            when{
                isGudianer->{
                    binding.tvBind.text = "监护"
                }
                else ->{
                    binding.tvBind.text = "已绑定"
                }
            }


            // Each version sets the type label, its background and the visibility of the status,
            // expiry and hint rows. Versions 1, 2, 5, 7, 8, 10, 11 and 12 start queryCardStatus.
            // Values outside 0–12 leave the header as laid out.
            when(cardInfoBean!!.cardVersion){
                0->{
                    binding.tvPetCardStatus.visibility = View.GONE
                    binding.llHint.visibility = View.GONE
                    binding.tvCardTypeName.text = "基础版"
                    binding.tvCardTypeName.setBackgroundResource(R.drawable.common_shape_bg_left_round_blue)

                }
                1->{
                    binding.tvCardTypeName.setBackgroundResource(R.drawable.common_shape_bg_left_round_yellow)
                    binding.tvPetCardStatus.visibility = View.VISIBLE
                    // The status label is made visible first, and queryCardStatus then fills its
                    // text and the expiry and renewal rows once the server answers.
                    queryCardStatus()
                    binding.tvCardTypeName.text = "定位版"

                }
                2->{
                    binding.tvPetCardStatus.visibility = View.VISIBLE
                    binding.tvCardTypeName.setBackgroundResource(R.drawable.common_shape_bg_left_round_yellow)
                    queryCardStatus()
                    binding.tvCardTypeName.text = "定位版"

                }
                3->{
                    binding.tvPetCardStatus.visibility = View.GONE
                    binding.llExpire.visibility = View.GONE
                    binding.llHint.visibility = View.GONE
                    binding.tvCardTypeName.text = "运动版"
                    binding.tvCardTypeName.setBackgroundResource(R.drawable.common_shape_bg_left_round_flash)

                }
                4->{
                    binding.tvPetCardStatus.visibility = View.GONE
                    binding.llExpire.visibility = View.GONE
                    binding.llHint.visibility = View.GONE
                    // Version 4 also hides the whole button grid. setCardButtonData adds no
                    // buttons for this version anyway.
                    binding.CardRecycleView.visibility = View.GONE
                    binding.tvCardTypeName.text = "NFC版"
                    binding.tvCardTypeName.setBackgroundResource(R.drawable.common_shape_bg_left_round_blue)

                }
                5->{
                    queryCardStatus()
                    binding.tvCardTypeName.setBackgroundResource(R.drawable.common_shape_bg_left_round_yellow)
                    binding.tvPetCardStatus.visibility = View.VISIBLE
                    binding.tvCardTypeName.text = "铃铛定位版"

                }
                6->{
                    binding.tvPetCardStatus.visibility = View.GONE
                    binding.llExpire.visibility = View.GONE
                    binding.llHint.visibility = View.GONE
                    binding.tvCardTypeName.text = "健康版"
                    binding.tvCardTypeName.setBackgroundResource(R.drawable.common_shape_bg_left_round_blue2)

                }
                // Versions 7 and 8, like 11, show the cardVersionName sent by the server instead
                // of a fixed label.
                7, 8->{
                    queryCardStatus()
                    binding.tvCardTypeName.setBackgroundResource(R.drawable.common_shape_bg_left_round_yellow)

                    binding.tvPetCardStatus.visibility = View.VISIBLE
                    binding.tvCardTypeName.text = cardInfoBean!!.cardVersionName

                }
                9->{
                    binding.tvPetCardStatus.visibility = View.GONE
                    binding.llExpire.visibility = View.GONE
                    binding.llHint.visibility = View.GONE
                    binding.tvCardTypeName.text = "炫光版"
                    binding.tvCardTypeName.setBackgroundResource(R.drawable.common_shape_bg_left_round_flash)
                }
                10->{
                    // The status label is hidden here, but a non-empty status answer makes it
                    // visible again at the top of queryCardStatus' success. The same happens for
                    // version 12.
                    queryCardStatus()
                    binding.tvPetCardStatus.visibility = View.GONE
                    binding.llExpire.visibility = View.GONE
                    binding.llHint.visibility = View.GONE
                    binding.tvCardTypeName.text = "长续航版"
                    binding.tvCardTypeName.setBackgroundResource(R.drawable.common_shape_bg_left_round_blue)
                }
                11 ->{
                    queryCardStatus()
                    binding.tvCardTypeName.setBackgroundResource(R.drawable.common_shape_bg_left_round_yellow)
                    binding.tvPetCardStatus.visibility = View.VISIBLE
                    binding.tvCardTypeName.text = cardInfoBean!!.cardVersionName
                }
                12-> {
                    queryCardStatus()
                    binding.tvPetCardStatus.visibility = View.GONE
                    binding.llExpire.visibility = View.GONE
                    binding.llHint.visibility = View.GONE
                    binding.tvCardTypeName.text = "摇摇领先"
                    binding.tvCardTypeName.setBackgroundResource(R.drawable.common_shape_bg_left_round_blue)
                }
            }
            // Only cardBindType 1 shows the tvCardTypeBan marker, and every other value hides it.
            if(cardInfoBean?.cardBindType==1){
                binding.tvCardTypeBan.visibility=View.VISIBLE
            }else{
                binding.tvCardTypeBan.visibility=View.GONE
            }
            binding.tvPetCardNo.setText("犬牌编号：${cardInfoBean?.cardNo}")
        }
    }

    /**
     * Grid taps are dispatched by the tapped button's type, not by its position, so the same
     * handler serves every card version that includes that button. The pay and bind buttons are
     * wired here too.
     */
    private fun initListener() {

        // position indexes mData directly, which matches the adapter rows because the adapter
        // holds this same list.
        adapter?.setOnItemClickListener { adapter, view, position ->

            var item = mData[position]
            when(item.type){
                1 ->{ //遛狗
                    mContext?.let {
                        ZcbEventHelper.onBasicWalkDogEvent(it)
                        UmengEventHelper.onPetRunningEvent(it,cardInfoBean?.cardVersion?:-1)
                    }

                    // The age stays 0 when the birthday is empty, so in that case the walk screen
                    // always opens.
                    var age = 0
                    selectPetBean?.let {
                        var birthday = it?.birthday
                        if(!TextUtils.isEmpty(birthday)){
                            // The birthday string is parsed as a Long before DateUtil.getOnLyAge.
                            // A non-numeric value makes toLong throw here.
                            age = DateUtil.getOnLyAge((birthday?:"0").toLong())
                        }
                    }
                    // Example: an age of 21 shows the toast and stops, while an age of exactly 20
                    // still opens the walk screen.
                    if(age > 20){
                        ToastUtils.toast("犬只年龄过大,请在我的宠物修改信息后再使用")
                    }else{
                        val mContext = mContext
                        var bean = PetCardParamBean(selectPetBean?.petNo, cardInfoBean?.cardNo,selectPetBean?.nickname)
                        OperationRouter.toSportDogDataActivity(mContext, bean)
                    }

                }
                2 ->{ //运动管理

                    mContext?.let {
                        ZcbEventHelper.onBasicSportManagmentEvent(it)
                        UmengEventHelper.onSportManageEvent(it,cardInfoBean?.cardVersion?:-1)
                    }
                    var mContext = mContext
                    OperationRouter.toPetSportsManageActivity(mContext, selectPetBean?.petNo)
                }

                3 ->{ //宠物定位
                    mContext?.let {
                        UmengEventHelper.onPetLocationEvent(it, cardInfoBean?.cardVersion ?: -1)
                        // Versions 10 and 11 open Flutter routes and return at once, so they skip
                        // the status and expiry gates below. Only the nickname is URL-encoded; the
                        // other values are appended as they are. Both routes are skipped when
                        // mContext is null.
                        if (cardInfoBean?.cardVersion == 10) {
                            val jumpUrl = StringBuilder()
                                .append("/pet_location_page")
                                .append("?nickname=").append(Uri.encode(selectPetBean?.nickname))
                                .append("&headId=").append(selectPetBean?.headId)
                                .append("&cardNo=").append(cardInfoBean?.cardNo ?: "")
                                .append("&petNo=").append(selectPetBean?.petNo ?: "")
                                .append("&imei=").append(cardInfoBean?.imei ?: "")
                                .toString()
                            CustomFlutterActivity.open(mContext, jumpUrl)
                            return@setOnItemClickListener
                        }
                        if (cardInfoBean?.cardVersion == 11) {
                            val jumpUrl = StringBuilder()
                                .append("/pet_location_ver_11_page")
                                .append("?nickname=").append(Uri.encode(selectPetBean?.nickname))
                                .append("&headId=").append(selectPetBean?.headId)
                                .append("&cardNo=").append(cardInfoBean?.cardNo ?: "")
                                .append("&petNo=").append(selectPetBean?.petNo ?: "")
                                .append("&imei=").append(cardInfoBean?.imei ?: "")
                                .toString()
                            CustomFlutterActivity.open(mContext, jumpUrl)
                            return@setOnItemClickListener
                        }
                    }
                    // Ignores the tap while the status is still unknown. Version 5 is exempt, so
                    // it may navigate before any status arrives.
                    if(cardInfoListDto==null&&!(cardInfoBean!=null&&cardInfoBean!!.cardVersion==5)){
                        return@setOnItemClickListener
                    }
                    // An expired card shows the expiry toast instead of navigating. Version 5 is
                    // exempt from this gate as well.
                    if(cardInfoListDto!=null&&cardInfoListDto!!.isExpire){
                        if(!(cardInfoBean!=null&&cardInfoBean!!.cardVersion==5))
                        {
                            cardGpsExpire()
                            return@setOnItemClickListener
                        }
                    }
                    val mContext = mContext
                    // Unlike the walk and footprint screens, the GPS screen also gets the guardian
                    // flag, the head image id (empty when null) and the card version.
                    var bean = PetCardParamBean(selectPetBean?.petNo, cardInfoBean?.cardNo,selectPetBean?.nickname,selectPetBean?.isGuardian,selectPetBean?.headId?:"",cardInfoBean?.cardVersion)
                    OperationRouter.toPetGpsActivity(mContext, bean)
                }

                5 ->{ //安全围栏
                    // Same gates as the location button: ignore while status is unknown, and toast
                    // when expired, with version 5 exempt from both.
                    if (cardInfoListDto == null && !(cardInfoBean != null && cardInfoBean!!.cardVersion == 5)) {
                        return@setOnItemClickListener
                    }
                    if (cardInfoListDto != null && cardInfoListDto!!.isExpire) {
                        if (!(cardInfoBean != null && cardInfoBean!!.cardVersion == 5)) {
                            cardGpsExpire()
                            return@setOnItemClickListener
                        }
                    }
                    // A guardian opens the fence screen straight away with the flag true. An owner
                    // first asks the fence whitelist service, and navigation happens only from
                    // that call's success callback.
                    if(selectPetBean?.isGuardian==true){
                        OperationRouter.toLocationPetEleFenceActivity(
                            mContext,
                            selectPetBean?.petNo ?: "",
                            cardInfoBean?.cardNo ?: "",
                            true
                        )
                    }else{
                        // 查询电子犬牌是否账号下存在
                        RestUtil.getZcbPointApi(mContext).safeFenceWhitelist(
                            selectPetBean?.petNo,
                            cardInfoBean?.cardNo,
                            object :
                                RestCallback<FenceDtoList>() {
                                // Scans the whitelist for an entry whose part before the first "&"
                                // equals the selected petNo. A match that is not on this account
                                // sets isGuardian and stops the scan. Example: "P1&Lucky" with
                                // isMyAccount false gives true, while a match on this account
                                // leaves false and the scan goes on.
                                override fun success(t: FenceDtoList?) {
                                    var isGuardian = false
                                    t?.zcbMp4Whitelist?.let {
                                        for (dto in it) {
                                            val petNoNick = dto.petNoNick
                                            if (petNoNick != null) {
                                                val isMine = dto.isMyAccount
                                                var petNo = petNoNick.split("&")
                                                for (i in petNo.indices) {
                                                    if (petNo[0] == selectPetBean?.petNo) {
                                                        isGuardian = !isMine
                                                        break
                                                    }
                                                }
                                                if (isGuardian) {
                                                    break
                                                }
                                            }
                                        }
                                    }
                                    // Runs even when the whitelist is null or empty, and then
                                    // isGuardian stays false.
                                    OperationRouter.toLocationPetEleFenceActivity(
                                        mContext,
                                        selectPetBean?.petNo ?: "",
                                        cardInfoBean?.cardNo ?: "",
                                        isGuardian
                                    )
                                }

                            })
                    }
                }

                4 ->{ //足迹
                    // Analytics events differ by version: 1, 2, 5/7 and 8 each log their own
                    // footprint event. The gates that follow sit inside this let block, so with a
                    // null mContext they are skipped and navigation still happens.
                    mContext?.let {
                        UmengEventHelper.onFootPrintEvent(it, cardInfoBean?.cardVersion ?: -1)
                        if (cardInfoBean != null && cardInfoBean!!.cardVersion == 1) {
                            ZcbEventHelper.on2GFootPrintEvent(it)
                        }
                        if (cardInfoBean != null && cardInfoBean!!.cardVersion == 2) {
                            ZcbEventHelper.onNBFootprintEvent(it)
                        }

                        if (cardInfoBean != null && cardInfoBean!!.cardVersion == 5) {
                            ZcbEventHelper.onldFootprintButtonEvent(it)
                        }else if(cardInfoBean?.cardVersion==7){
                            ZcbEventHelper.onldFootprintButtonEvent(it)
                        }
                        if(cardInfoBean?.cardVersion==8){
                            ZcbEventHelper.onMZFootprintButtonEvent(it)
                        }
                        // Same status and expiry gates as the location button, with version 5
                        // again exempt from both.
                        if(cardInfoListDto==null&&!(cardInfoBean!=null&&cardInfoBean!!.cardVersion==5)){
                            return@setOnItemClickListener
                        }
                        if(cardInfoListDto!=null&&cardInfoListDto!!.isExpire){
                            if(!(cardInfoBean!=null&&cardInfoBean!!.cardVersion==5))
                            {
                                cardGpsExpire()
                                return@setOnItemClickListener
                            }
                        }
                    }
                    val mContext = mContext
                    var bean = PetCardParamBean(selectPetBean?.petNo, cardInfoBean?.cardNo,selectPetBean?.nickname)
                    OperationRouter.toLocationPetPathActivity(mContext,bean)
                }

                6 ->{
                    mContext?.let {
                        UmengEventHelper.onStepLogEvent(it, cardInfoBean?.cardVersion ?: -1)

                        // Only versions 1 and 2 require a known, unexpired status before stepping.
                        // Versions 3, 6, 7 and 8 just log an event, and every version that passes
                        // goes on to the Bluetooth check. requireContext throws if the fragment is
                        // detached.
                        when(cardInfoBean?.cardVersion){
                            1 -> {
                                ZcbEventHelper.on2GStepCountEvent(requireContext())
                                if(cardInfoListDto==null){
                                    return@setOnItemClickListener
                                }
                                if(cardInfoListDto!!.isExpire){
                                    cardGpsExpire()
                                    return@setOnItemClickListener
                                }
                            }
                            2 -> {
                                ZcbEventHelper.onNBStepCountEvent(requireContext())
                                if(cardInfoListDto==null){
                                    return@setOnItemClickListener
                                }
                                if(cardInfoListDto!!.isExpire){
                                    cardGpsExpire()
                                    return@setOnItemClickListener
                                }
                            }
                            3 -> {
                                ZcbEventHelper.onSportStepCountEvent(requireContext())
                            }
                            6 ->{
                                ZcbEventHelper.onJKStepCountEvent(requireContext())
                            }
                            7 ->{
                                ZcbEventHelper.onldStepCountButtonEvent(requireContext())
                            }
                            8 ->{
                                ZcbEventHelper.onMZStepCountButtonEvent(requireContext())
                            }

                        }

                        //运动计步
                        checkBlueTooth(1, selectPetBean?.petNo, cardInfoBean?.cardNo,cardInfoBean?.cardVersion)
                    }

                }

                // Used only by version 2. Unlike the type-3 location button there is no version-5
                // exemption: it needs a known, unexpired status.
                7 ->{ //NB宠物定位
                    mContext?.let {
                        UmengEventHelper.onNbLocationEvent(it, cardInfoBean?.cardVersion ?: -1)
                        ZcbEventHelper.onNBPetPositioningEvent(requireContext())
                        if (cardInfoListDto == null) {
                            return@setOnItemClickListener
                        }
                        if (cardInfoListDto!!.isExpire) {
                            cardGpsExpire()
                            return@setOnItemClickListener
                        }
                    }

                    // The fifth argument is always passed as an empty string, and missing pet or
                    // card values become empty strings.
                    OperationRouter.toLocationPetCardActivity(
                        mContext,
                        selectPetBean?.petNo?: "",
                        cardInfoBean?.cardNo?: "",
                        selectPetBean?.nickname?: "",
                        "",
                        selectPetBean?.headId,
                        cardInfoBean?.cardVersion,
                        selectPetBean?.isGuardian?: false
                    )
                }

                8 -> { //炫光控制
                    mContext?.let {
                        UmengEventHelper.onFlashControlEvent(it, cardInfoBean?.cardVersion ?: -1)
                        ZcbEventHelper.onSportLightControlEvent(requireContext())
                    }

                    // type 2 routes to the flash control screens once permissions, GPS and
                    // Bluetooth all check out.
                    checkBlueTooth(2,
                        selectPetBean?.petNo,
                        cardInfoBean?.cardNo,cardInfoBean?.cardVersion)
                }

                9 -> { //热力足迹
                    activity?.let {
                        UmengEventHelper.onHotPointEvent(it, cardInfoBean?.cardVersion ?: -1)
                        // requireActivity throws if the fragment has no host, which the
                        // activity?.let above guards against.
                        val rxPermissions = RxPermissions(requireActivity())
                        rxPermissions.requestEach(
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        )
                            .toList()
                            .subscribe { permissions ->
                                when {
                                    // The results for coarse and fine are gathered, so this block
                                    // runs once. A grant or a still-askable denial of either opens
                                    // the hotspot page, and only permanent denials of both show the
                                    // settings dialog.
                                    permissions.any { it.granted } -> {
                                        OperationRouter.toLightHeatmapActivity(mContext)
                                    }
                                    permissions.any { it.shouldShowRequestPermissionRationale } -> {
                                        OperationRouter.toLightHeatmapActivity(mContext)
                                    }
                                    else -> {
                                        showLocationRxpermissDialog()
                                    }
                                }
                            }
                    }
                }

                // Opens the Bluetooth fence detail with the card number and nickname, using empty
                // strings when they are missing.
                10 ->{ //蓝牙围栏
                    mContext?.let {
                        UmengEventHelper.onBluetoothElefenceEvent(it,cardInfoBean?.cardVersion?:-1)
                        OperationRouter.toBasicBleFenDetailActivity(mContext,cardInfoBean?.cardNo?:"",selectPetBean?.nickname?:"")
                    }
                }
            }
        }

        binding.toPay.clickWithTrigger {
            // Places a renewal order with action 0 and the fixed productId 19 for this pet and
            // card. The payment screen opens from the order callback.
            createOrder(0,selectPetBean?.petNo?:"",19,cardInfoBean?.cardNo)
        }

        binding.tvBind.clickWithTrigger {
            // A guardian is asked to drop guardianship, and an owner is asked to unbind the card,
            // which discards its history. Each dialog's confirm button starts the matching REST
            // call.
            if(selectPetBean?.isGuardian==true){
                DialogUtils.showCommConfirmDialog(
                    context, "是否取消该宠物监护?", "解除", "放弃",
                    object : DialogUtils.OnCommConfirmListener {
                        override fun onSure() {
                            unGuradianState()
                        }

                        override fun onCancle() {
                        }
                    })

            }else{
                DialogUtils.showCommConfirmDialog(
                    context, "解绑犬牌将不保留历史数据，是否确认解除?", "解绑", "放弃",
                    object : DialogUtils.OnCommConfirmListener {
                        override fun onSure() {
                            // Both !! dereferences rely on initView having set the pet and the
                            // card, and they throw otherwise.
                            unBindPetCard(selectPetBean!!.petNo,cardInfoBean!!.cardNo)
                        }

                        override fun onCancle() {
                        }
                    })
            }
        }
    }

    //服务过期
    fun cardGpsExpire(){
        // Does nothing without a pet. A guardian gets a fixed message to ask the owner to top up,
        // and an owner gets the server's renewal tips, or a fixed fallback when the status or tips
        // are missing.
        selectPetBean?.run {
            if(selectPetBean!!.isGuardian){
                ToastUtils.showToast("定位服务已到期,请联系宠物主人进行流量充值")
            }else{
                var tips = cardInfoListDto?.zcbCardUseRenewInfo?.tips ?: "定位服务已到期"
                ToastUtils.showToast(tips)
            }
        }
    }


    /**
     * Sends the pet and card numbers to the guardian-removal endpoint. On success it shows a toast
     * and posts ToCardPlusPetInfoEvent with the petNo and an empty second value. On error it shows
     * the server message after the base handling.
     */
    fun unGuradianState(){
        DeleteGuardianModel().apply {
            this.petNo=selectPetBean?.petNo
            this.cardNo=cardInfoBean?.cardNo
            RestUtil.getZcbPointApi(mContext).guardianPersonDeleteGuardian(this,object : RestCallback<String>(){
                override fun success(t: String?) {
                    ToastUtils.showToast("删除成功")
                    EventBus.getDefault().post(ToCardPlusPetInfoEvent(selectPetBean!!.petNo,""))
                }

                override fun error(code: String?, errorMsg: String?) {
                    super.error(code, errorMsg)
                    ToastUtils.showToast(errorMsg)
                }
            })
        }
    }

    /**解绑宠物犬牌*/
    fun unBindPetCard(petNo:String? ,cardNo:String? ) {
        val formInfo = ZcbBindCardModel()
        formInfo.petNo = petNo
        formInfo.cardNo = cardNo
        RestUtil.getZcbPointApi(context).zcbPetUnbindDevice(
            formInfo,
            object : RestCallback<String>() {
                override fun error(code: String?, errorMsg: String?) {
                    ToastUtils.showToast(errorMsg)
                }

                override fun success(t: String?) {
                    ToastUtils.showToast("解绑成功")
                    EventBus.getDefault().post(ToCardPlusPetInfoEvent(selectPetBean!!.petNo,""))
                }
            })
    }

    /** 创建订单*/
    private fun createOrder(action: Int,petNo: String,productId:Int,cardNo: String?=null) {
        val formInfo = CreateOrderModel()
        formInfo.productId = productId
        formInfo.petNo = petNo
        formInfo.cardNo = cardNo
        RestUtil.getZcbPointApi(mContext).createOrderZcbCardUseRenew(
            formInfo,
            object : RestCallback<OrderBean>() {
                override fun success(data: OrderBean?) {
                    if (null != data) {
                        OperationRouter.toPaying(
                            mContext,
                            productId,
                            data.orderNo,
                            action
                        )
                    }
                }

                override fun error(code: String, errorMsg: String) {
                    ToastUtils.toast(errorMsg)
                }
            })
    }

    /**
     * Binds only the label into tvUse. The button type is never shown; it is read by the click
     * listener in initListener.
     */
    class CardButtonAdapter(data: MutableList<CardPlusButtonBean> ): BaseQuickAdapter<CardPlusButtonBean,BaseViewHolder >(R.layout.operation_item_card_plus_button_layout,data){
        override fun convert(holder: BaseViewHolder?, item: CardPlusButtonBean?) {
            var tvUse = holder?.getView<TextView>(R.id.tvUse)
            tvUse?.text=item?.label
        }
    }


    /**
     * 设置犬牌按钮数据
     * */
    private fun setCardButtonData() {
        mData.clear()
        when(cardInfoBean?.cardVersion){
            0 ->{
                mData.add(CardPlusButtonBean().apply {
                    label="遛狗"
                    type= 1
                })

                mData.add(CardPlusButtonBean().apply {
                    label="运动管理"
                    type=2
                })

                // The label is fixed when the list is built: "opened" only if a fence manager
                // exists and is scanning. Later changes come through onEvent.
                val bleFenceBean = CardPlusButtonBean().apply {
                    label="蓝牙围栏"
                    if(bleFenceManage !=null&&bleFenceManage!!.isScan){
                        label="蓝牙围栏·已开"
                    }
                    type=10
                }
                // When bleFenceTest is non-empty, the fence button appears only for users whose
                // cityId, as text, equals it exactly (for example 12 against "12"). An empty
                // setting shows the button to everyone.
                if(LocalData.getAppGlobalConfigDto().bleFenceTest.isNotEmpty()){
                    if(LocalData.getLoginUser().cityId.toString()==LocalData.getAppGlobalConfigDto().bleFenceTest){
                        mData.add(bleFenceBean)
                    }
                }else{
                    mData.add(bleFenceBean)
                }
            }
            1 ->{ //gps
                mData.add(CardPlusButtonBean().apply {
                    label="宠物定位"
                    type=3
                })
                mData.add(CardPlusButtonBean().apply {
                    label="足迹"
                    type=4
                })
            }
            2 -> {
                mData.add(CardPlusButtonBean().apply {
                    label = "宠物定位"
                    type = 7
                })
                mData.add(CardPlusButtonBean().apply {
                    label = "足迹"
                    type = 4
                })

                mData.add(CardPlusButtonBean().apply {
                    label = "安全围栏"
                    type = 5
                })

                mData.add(CardPlusButtonBean().apply {
                    label = "运动计步"
                    type = 6
                })
            }
            3 -> {
                mData.add(CardPlusButtonBean().apply {
                    label = "运动计步"
                    type = 6
                })
                mData.add(CardPlusButtonBean().apply {
                    label = "炫光控制"
                    type = 8
                })
                mData.add(CardPlusButtonBean().apply {
                    label = "热力足迹"
                    type = 9
                })
            }
            5 -> {
                mData.add(CardPlusButtonBean().apply {
                    label = "宠物定位"
                    type = 3
                })
                mData.add(CardPlusButtonBean().apply {
                    label = "足迹"
                    type = 4
                })
                mData.add(CardPlusButtonBean().apply {
                    label = "安全围栏"
                    type = 5
                })
            }
            6 -> {
                mData.add(CardPlusButtonBean().apply {
                    label = "运动计步"
                    type = 6
                })
            }

            // These five versions share the same four buttons. For 10 and 11 the location button
            // opens a Flutter page, and the others open the native GPS screen.
            7, 8, 10, 11, 12 ->{
                mData.add(CardPlusButtonBean().apply {
                    label = "宠物定位"
                    type = 3
                })
                mData.add(CardPlusButtonBean().apply {
                    label = "足迹"
                    type = 4
                })

                mData.add(CardPlusButtonBean().apply {
                    label = "安全围栏"
                    type = 5
                })

                mData.add(CardPlusButtonBean().apply {
                    label = "运动计步"
                    type = 6
                })
            }

            // 炫光版
            9 -> {
                mData.add(CardPlusButtonBean().apply {
                    label = "运动计步"
                    type = 6
                })
                mData.add(CardPlusButtonBean().apply {
                    label = "炫光控制"
                    type = 8
                })
                mData.add(CardPlusButtonBean().apply {
                    label = "热力足迹"
                    type = 9
                })
            }

        }
    }

    //请求蓝牙权限
    private fun checkBlueTooth(type:Int , petNo: String?, cardNo:String? , cardVersion: Int?) {

        // Up to Android 11 (R) it asks for coarse and fine location. From Android 12 it asks for
        // Bluetooth scan, Bluetooth connect and fine location.
        var requiredPermissions:Array<String>? = if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
            arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.ACCESS_FINE_LOCATION)
        } else {
            arrayOf(Manifest.permission.BLUETOOTH_SCAN,Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.BLUETOOTH_CONNECT)
        }

        // Without a host activity the whole check is skipped and nothing happens. Otherwise the
        // steps run in order: permissions, then GPS, then Bluetooth, then navigation. Each failed
        // step shows its own dialog and stops there.
        if(activity!=null){
            PermissionUtil.requestPermission(activity as Context,object : PermissionUtil.IPermissionListener{
                override fun permissionGranted() {
                    val isGPSOpen =
                        LocationUtils.getInstances().isOpenGPS(activity as Context?)
                    if (!isGPSOpen) {
                        showgpsServiceRxpermissDialog()
                    } else {
                        val bluetoothManager =
                            mContext?.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
                        val mBluetoothAdapter = bluetoothManager.adapter
                        if (!mBluetoothAdapter.isEnabled) {
                            showBlueToothRxpermissDialog()
                        } else {
                            //运动计步
                            if(type==1){
                                if (cardVersion != null&&cardVersion==6) {
                                    //跳转健康版步数
                                    OperationRouter.toHealthCardSportDataActivity(mContext, cardNo, petNo, cardVersion)
                                } else if (cardVersion != null && cardVersion == 9) {
                                    //跳转炫光版步数
                                    var jumpUrl =
                                    StringBuilder().append("/flash_step_page").append("?cardNo=").append(cardNo)
                                        .append("&petNo=").append(petNo).toString()
                                    CustomFlutterActivity.open(
                                        mContext,
                                        jumpUrl
                                    )
                                }
                                else {
                                    mContext?.let {
                                        val loadDialog = LoadingDialog(it)
                                        loadDialog.setContent("")
                                        loadDialog.show()
                                        Handler(Looper.getMainLooper()).postDelayed({
                                            loadDialog.dismiss()
                                            OperationRouter.toFlashCardSportDataActivity(
                                                it,
                                                cardNo,
                                                petNo,
                                                cardVersion
                                            )
                                        }, 800)
                                    }
                                }
                            }
                            else if(type==2){  //炫光控制
                                if (cardVersion != null && cardVersion == 9) {
                                    //跳转控制页
                                    var jumpUrl =
                                        StringBuilder().append("/flash_control_page").append("?cardNo=").append(cardNo)
                                            .toString()
                                    CustomFlutterActivity.open(
                                        mContext,
                                        jumpUrl
                                    )
                                }
                                else {
                                    mContext?.let {
                                        val loadDialog = LoadingDialog(it)
                                        loadDialog.setContent("")
                                        loadDialog.show()
                                        Handler(Looper.getMainLooper()).postDelayed({
                                            loadDialog.dismiss()
                                            OperationRouter.toFlashCardSetupActivity(
                                                mContext,
                                                cardNo,
                                                petNo,
                                                cardVersion
                                            )
                                        }, 1000)
                                    }
                                }
                            }

                        }
                    }
                }
                // Any denied permission leads to the location permission dialog, even when a
                // Bluetooth permission is the one denied.
                override fun permissionDenied() { showLocationRxpermissDialog() }},"",requiredPermissions)
        }

    }

    /**
     * 定位服务提示框
     */
    fun showgpsServiceRxpermissDialog(){
        // The dialog is created once and reused. Its title, button text and listeners are set
        // again on every call, so repeated calls show the same instance.
        if(gpsServiceRxpermissDialog == null){
            gpsServiceRxpermissDialog = HintTitleDialog(activity)
        }
        gpsServiceRxpermissDialog?.setTitle("使用犬牌相关功能请先打开定位服务功能")
        gpsServiceRxpermissDialog?.setOnYes("设置")
        gpsServiceRxpermissDialog?.show()
        gpsServiceRxpermissDialog?.setYesOnclickListener {
            // The "设置" button opens the system settings through PPermissionUtils with request code
            // SYSTEM_REQUESTION, which is 106.
            PPermissionUtils.gotoSettingActivity(activity,SYSTEM_REQUESTION)
            gpsServiceRxpermissDialog?.dismiss()
        }
        gpsServiceRxpermissDialog?.setNoOnclickListener {
            gpsServiceRxpermissDialog?.dismiss()
        }
    }


    /**
     * 定位权限提示框
     */
    fun showLocationRxpermissDialog(){
        // Created lazily and reused like the GPS dialog. Here the confirm button goes to the app's
        // permission settings instead of the system settings.
        if(locationRxpermissDialog == null){
            locationRxpermissDialog = HintTitleDialog(activity)
        }
        locationRxpermissDialog?.setTitle("需要开启定位权限才能使用此功能")
        locationRxpermissDialog?.setOnYes("设置")
        locationRxpermissDialog?.show()
        locationRxpermissDialog?.setYesOnclickListener {
            PPermissionUtils(activity).gotoPermissionSet()
            locationRxpermissDialog?.dismiss()
        }
        locationRxpermissDialog?.setNoOnclickListener {
            locationRxpermissDialog?.dismiss()
        }
    }

    /**
     * 蓝牙权限提示框
     */
    fun showBlueToothRxpermissDialog(){
        // Created lazily and reused. Its confirm button turns the Bluetooth adapter on directly
        // instead of opening a settings screen.
        if(blueToothRxpermissDialog == null){
            blueToothRxpermissDialog = HintTitleDialog(activity)
        }
        blueToothRxpermissDialog?.setTitle("使用犬牌相关功能请先打开手机蓝牙设置")
        blueToothRxpermissDialog?.setOnYes("设置")
        blueToothRxpermissDialog?.show()
        blueToothRxpermissDialog?.setYesOnclickListener {
            val bluetoothManager =
                mContext?.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
            bluetoothManager.adapter.enable()
            blueToothRxpermissDialog?.dismiss()
        }
        blueToothRxpermissDialog?.setNoOnclickListener {
            blueToothRxpermissDialog?.dismiss()
        }
    }





    /**
     * Asks for the status of this one card, with locator status on. It has no error override, so a
     * failed call leaves cardInfoListDto and the header as they were. A success with a non-empty
     * list replaces the stored status with its first entry.
     */
    private fun queryCardStatus() {
        val imeis: MutableList<String> = ArrayList<String>()
        imeis.add(cardInfoBean?.cardNo?:"")
        val model = PetNoStatusListModel()
        model.cardNoList=imeis
        model.setQueryLocatorStatus(true)
        RestUtil.getZcbPointApi(mContext).cardInfoList(model,object : RestCallback<MutableList<CardInfoListDto> >(){
            override fun success(t: MutableList<CardInfoListDto>?) {
                if(t!=null&&t.isNotEmpty()){
                    binding.tvPetCardStatus.visibility=View.VISIBLE
                    cardInfoListDto=t[0]
                    //犬牌状态(0 犬牌工作中, 1 犬牌未连接, 2 电量不足, 3 离线, 4 休眠)
                    when(t[0].zcbCardStatusInfo?.cardStatus){
                        0->{
                            binding.tvPetCardStatus.text="犬牌状态：犬牌工作中"
                        }
                        1->{
                            binding.tvPetCardStatus.text="犬牌状态：犬牌未连接"
                        }
                        2->{
                            binding.tvPetCardStatus.text="犬牌状态：电量不足"
                        }
                        3->{
                            binding.tvPetCardStatus.text="犬牌状态：离线"
                        }
                        4->{
                            binding.tvPetCardStatus.text="犬牌状态：休眠"
                        }
                        5->{
                            binding.tvPetCardStatus.text="犬牌状态：运动"
                        }
                        6->{
                            binding.tvPetCardStatus.text="犬牌状态：静置"
                        }
                        -1->{
                            binding.tvPetCardStatus.text="犬牌状态：犬牌未连接"
                            binding.tvPetCardStatus.visibility=View.VISIBLE
                        }
                    }

                    //gps 定位版 才把续费信息显示
                    if(cardInfoBean!=null&&cardInfoBean!!.cardVersion==1){
                        binding.tvPrice.text="${MathConverUtil.changeF2Y(t[0].zcbCardUseRenewInfo?.price)}元/年"
                        binding.tvPrice2.text="${MathConverUtil.changeF2Y(t[0].zcbCardUseRenewInfo?.originalPrice)}元/年"

                        // The expiry row is shown only for an expiryDate above 0. Zero or null
                        // hides it.
                        if((t[0].expiryDate?:0)>0&&cardInfoBean!=null&&cardInfoBean!!.cardVersion==1){
                            binding.llExpire.visibility=View.VISIBLE
                            binding.tvExpireTime.setText(DateUtil.times2Date(t[0].expiryDate?:0))
                        }else{
                            binding.llExpire.visibility=View.GONE
                        }
                        // Guardians see no renewal hint. An owner sees it only when renew is true,
                        // and its text comes from the renewal tips. The !! assumes a pet is
                        // present.
                        if(!selectPetBean!!.isGuardian){  //监护人除外
                            if(t[0].renew){
                                binding.llHint.visibility=View.VISIBLE
                                t[0].zcbCardUseRenewInfo?.apply {
                                    binding.tvPriceHint.setText(tips)
                                }

                            }else{
                               binding.llHint.visibility=View.GONE
                            }
                        }
                    }
                    if (cardInfoBean != null && cardInfoBean!!.cardVersion == 12) {
                        // For version 12, a null pet is treated like an owner. Guardians get
                        // neither the expiry row nor the hint.
                        if (selectPetBean == null || !selectPetBean!!.isGuardian) {
                            if ((t[0].expiryDate ?: 0) > 0) {
                                binding.llExpire.visibility = View.VISIBLE
                                binding.tvExpireTime.setText(DateUtil.times2Date(t[0].expiryDate ?: 0))
                            } else {
                                binding.llExpire.visibility = View.GONE
                            }

                            if (t[0].renew) {
                                binding.llHint.visibility = View.VISIBLE
                                // Version 12 hides the price block and shows a clickable text hint
                                // in its place.
                                binding.llPrice.visibility = View.GONE
                                // The suffix depends on expireStatus: 3 gives "请重新购买", 2 gives
                                // "请重新激活并充值", and anything else, including null, gives "请去充值".
                                val strHint = if (t[0].expireStatus != null && t[0].expireStatus == 2) {
                                    "请重新激活并充值"
                                } else {
                                    "请去充值"
                                }
                                val strHintFinal = if (t[0].expireStatus != null && t[0].expireStatus == 3) {
                                    "请重新购买"
                                } else {
                                    strHint
                                }
                                // The hint is the server tips, then ", ", then the suffix. Without
                                // tips it is the suffix alone.
                                val hint = if (t[0].expireTips != null) t[0].expireTips + ", $strHintFinal" else strHintFinal
                                val spannable = SpannableStringBuilder(hint)
                                val clickableSpan: ClickableSpan = object : ClickableSpan() {
                                    override fun onClick(view: View) {
                                        // An empty or "0" expireShowType creates the order right
                                        // away, using the renewal id as productId. Any other value
                                        // first shows a dialog with server text or fixed
                                        // fallbacks, and orders from its callback. No renewal id
                                        // means no order.
                                        if (t[0].expireShowType.isNullOrEmpty() || t[0].expireShowType == "0") {
                                            t[0].zcbCardUseRenewInfo?.id?.let {
                                                createOrder(0, selectPetBean?.petNo ?: "", it, t[0].cardNo)
                                            }
                                        } else {
                                            activity?.let { act ->
                                                DialogUtils.showPetCardHintPayListDialog(
                                                    act,
                                                    t[0].expireShowTitle ?: "接收成功",
                                                    t[0].expireShowContent ?: "订单已发货，请查收",
                                                    t[0].expireShowMoreDetails ?: false
                                                ) {
                                                    t[0].zcbCardUseRenewInfo?.id?.let {
                                                        createOrder(0, selectPetBean?.petNo ?: "", it, t[0].cardNo)
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                //提示文字后半段可点击
                                t[0].expireTips?.let {
                                    // Starts after the tips and the two-character ", ", so only
                                    // the suffix is clickable. Example: tips "ABC" with suffix
                                    // "请去充值" gives a 9-character hint, and the span covers 5 to 9.
                                    // Without tips no span is set, so the hint cannot be tapped.
                                    spannable.setSpan(
                                        clickableSpan,
                                        it.length + 2,
                                        hint.length,
                                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )
                                }
                                binding.tvPriceHint.setText(spannable)
                                // Without LinkMovementMethod, the TextView would not pass taps to
                                // the ClickableSpan.
                                binding.tvPriceHint.movementMethod = LinkMovementMethod.getInstance()


                            } else {
                                binding.llHint.visibility = View.GONE
                            }
                        }
                    }
                }
            }
        })
    }

    //请求gps卡服务查询
    fun locationCardGrpsPrice(){
        val model = PetNoStatusListModel()
        val imeis: MutableList<String> = java.util.ArrayList<String>()
        imeis.add(cardInfoBean!!.cardNo ?: "")
        model.cardNoList=imeis
        model.setQueryLocatorStatus(false)
        RestUtil.getZcbPointApi(mContext).cardInfoList(model,object : RestCallback<MutableList<CardInfoListDto>>(){
            override fun success(t: MutableList<CardInfoListDto>?) {
                if (t != null && t.size > 0) {
                    binding.tvPrice.text="${MathConverUtil.changeF2Y(t[0].zcbCardUseRenewInfo?.price) }元/年"
                    binding.tvPrice2.text="${MathConverUtil.changeF2Y(t[0].zcbCardUseRenewInfo?.originalPrice)}元/年"
                }
            }

            override fun error(code: String?, errorMsg: String?) {
                super.error(code, errorMsg)
            }
        })
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onEvent(event: BleServiceOffEvent){
        // Only version 0 has a fence button. The label follows event.off: true gives "蓝牙围栏·已开" and
        // false gives the plain label. The adapter is refreshed for every card version.
        if(cardInfoBean!=null&&cardInfoBean!!.cardVersion==0){
            // The fence button is the type-10 entry built in setCardButtonData, present only when
            // it was added there.
            mData.firstOrNull { it.type == 10 }?.label = if (event.off) "蓝牙围栏·已开" else "蓝牙围栏"
        }
        adapter?.notifyDataSetChanged()
    }


    companion object{
        /**
         * Writes the two argument keys that initView reads, storing the pet as a Serializable and
         * the position as an int.
         */
        fun newInstance(selectPetBean:SelectPetBean,pos:Int): Fragment {
            val args = Bundle()
            args.putSerializable("card_plus_pet_info",selectPetBean as Serializable)
            args.putInt("key_position",pos)
            val fragment = PetCardPlusDetailFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the register call in initView, so this fragment stops receiving
        // BleServiceOffEvent once it is destroyed.
        EventBus.getDefault().unregister(this)
    }

}
