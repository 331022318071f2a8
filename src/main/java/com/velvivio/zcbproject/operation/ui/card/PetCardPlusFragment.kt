/*
 * Shows a pager of one pet's cards together with a queue of guardian notices and an advert. It
 * switches between a logged-out view and a logged-in view that fetches notices and the pet list.
 * The chosen pet and card are saved through CardUtils, and getPetList reads them back to reopen
 * the same page. Page selection and notice handling both write that saved state. A later load,
 * started by becoming visible after 10 seconds or by an EventBus event, then restores it.
 */
package com.velvivio.zcbproject.operation.ui.card

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import cn.zalritra.restlib.RestCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvivio.lbpet.base.CommBaseFragment
import com.velvivio.lbpet.base.bean.MsgGuardianBean
import com.velvivio.lbpet.base.bean.SelectPetBean
import com.velvivio.lbpet.base.dto.AdvertisingDto
import com.velvivio.lbpet.base.dto.CardInfoListDto
import com.velvivio.zcbproject.common.event.EditPetInfoSuccess
import com.velvivio.zcbproject.common.event.LoginSuccessEvent2
import com.velvivio.lbpet.base.event.ToCardPlusPetInfoEvent
import com.velvivio.lbpet.base.model.AdModel
import com.velvivio.lbpet.base.model.HandleGuardianMsgModel
import com.velvivio.lbpet.base.model.PetNoStatusListModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.rest.entity.BaseReq
import com.velvivio.lbpet.base.router.account.AccountRouter
import com.velvivio.lbpet.base.router.operation.OperationRouter
import com.velvivio.lbpet.base.router.zcb.ZCBRouter
import com.velvivio.lbpet.base.utils.AgeUtil
import com.velvivio.lbpet.base.utils.AppUtil
import com.velvivio.lbpet.base.utils.CardUtils
import com.velvivio.lbpet.base.utils.PetStrUtils
import com.velvivio.lbpet.base.utils.ShareUtil
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.OperationFragmentPetCardPlusLayoutBinding
import com.velvivio.zcbproject.operation.ui.adapter.PetCardFragmentPageAdapter
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.http.request.BaseHttpRequestModel
import com.velvivio.zcj_common_libs.utils.GlideUtils
import com.velvivio.zcj_common_libs.widgets.viewpager.ScalePageTransformer
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode
import java.util.ArrayList
import java.util.HashMap

class PetCardPlusFragment : CommBaseFragment() {

    /**
     * Assigned in getBindingView. Every other method reaches views through it, so none of them may
     * run before getBindingView.
     */
    lateinit var binding:OperationFragmentPetCardPlusLayoutBinding


    /**
     * Starts with a null pet in initView. Each successful getPetList replaces it with a new
     * adapter built from currentPetDetail.
     */
    var tabAdapter:PetCardFragmentPageAdapter?=null

    override fun getBindingView(): View {
        binding = OperationFragmentPetCardPlusLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.operation_fragment_pet_card_plus_layout
    }

    var currentPos = 0
    /**
     * Stamped on each successful getPetList. setUserVisibleHint compares against it to skip
     * reloads within 10 seconds.
     */
    var lastCallTime = 0L
    /**
     * The pet whose cards fill the pager. getPetList sets it; the page listener, the switch
     * button, setPetInfoUI and queryCardStatus all read it.
     */
    var currentPetDetail: SelectPetBean? = null
    override fun initView() {
        EventBus.getDefault().register(this)
        tabAdapter = PetCardFragmentPageAdapter(childFragmentManager,null)
        binding.vpCard.adapter = tabAdapter
        // Keeps up to 100 pages on each side of the current one alive, so card pages are not
        // rebuilt while swiping.
        binding.vpCard.offscreenPageLimit = 100

        // The adapter gets currentDataMsg itself. handleMsg and getNotifactionMsg change that list
        // and then call notifyDataSetChanged.
        noticeMsgAdapter = NoticeMsgAdapter(currentDataMsg)
        binding.msgNoticeRecycleView.layoutManager = LinearLayoutManager(context)
        binding.msgNoticeRecycleView.adapter = noticeMsgAdapter
        initLoadingAndRetryManager(binding.Root)

        // A false first argument draws pages in normal order while ScalePageTransformer transforms
        // them.
        binding.vpCard.setPageTransformer(false, ScalePageTransformer())
        binding.vpCard.setScanScroll(true)
        initListener()
    }
    /**
     * Must run after noticeMsgAdapter is created in initView. Otherwise the null-safe call below
     * attaches no item click listener.
     */
    private fun initListener(){
        binding.vpCard.addOnPageChangeListener(object :ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {


            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }
            // The page index is mapped to a card and the choice is saved for the next load.
            // Example: a non-guardian pet with 2 cards has pages 0 and 1 for cards and page 2 for
            // the advert. Selecting 2 saves the marker, and selecting 1 saves that card's cardNo.
            // For a guardian pet nothing is saved past the last card.
            override fun onPageSelected(position: Int) {
                if(currentPetDetail!=null && !currentPetDetail!!.isGuardian){
                    if(position< (currentPetDetail?.petCardList?.size ?: 0)){
                        binding.ivAdNoDataImg.visibility = View.GONE
                        CardUtils.saveCardPlusSelectPetCardNo(currentPetDetail!!.petCardList[position].cardNo)
                    }else{
                        // the page after the last card shows the ad
                        binding.ivAdNoDataImg.visibility = View.VISIBLE
                        // Reads the advert image URL that loadAd caches under "ad_url". If it is
                        // empty, the advert view is hidden instead.
                        var adImgUrl = ShareUtil.getInstance().getString("ad_url","")
                        if(!adImgUrl.isNullOrEmpty()){
                            showAdImageView(adImgUrl!!,binding.ivAdNoDataImg)
                        }else{
                            binding.ivAdNoDataImg.visibility = View.GONE
                        }
                        // getPetList matches this marker to reopen the no-card page on the next
                        // load, for non-guardian pets only.
                        CardUtils.saveCardPlusSelectPetCardNo("card_no_data")
                    }
                }else{
                    if(position< currentPetDetail!!.petCardList.size){
                        binding.ivAdNoDataImg.visibility = View.GONE
                        CardUtils.saveCardPlusSelectPetCardNo(currentPetDetail!!.petCardList[position].cardNo)
                    }
                }
                binding.vpCard.requestLayout()


                // The desc view is shown only for a version-12 card whose entry in hashMap, filled
                // by queryCardStatus, is true. It is hidden on the advert page, where position
                // equals the list size.
                if(currentPetDetail!=null && currentPetDetail!!.petCardList!=null){
                    if(position<currentPetDetail!!.petCardList!!.size && currentPetDetail!!.petCardList!![position].cardVersion==12  && (currentPetDetail!!.petCardList!![position].cardNo!=null && hashMap[currentPetDetail!!.petCardList!![position].cardNo]==true)){
                        binding.desc.visibility = View.VISIBLE
                    }else{
                        binding.desc.visibility = View.GONE
                    }
                }
            }
        })

        // currentDataMsg holds one message, so position is 0 here. Only the agree button passes
        // flag true, which makes handleMsg reselect the message's pet and card and reload.
        noticeMsgAdapter?.setOnItemChildClickListener { adapter, view, position ->
//            1:点击重要通知里面的同意按钮
            if(view.id==R.id.tvAgree){
                handleMsg(currentDataMsg[position],1,true,position)
            }else if(view.id==R.id.tvRefuse){
                //2:点击重要通知里面的拒绝按钮
                handleMsg(currentDataMsg[position],2,false,position)
            }else if(view.id==R.id.tvOk){
                handleMsg(currentDataMsg[position],1,false,position)
            }
        }

        binding.ivSwitch.clickWithTrigger {
            // An empty string is passed when no pet is selected.
            OperationRouter.toCardPetListActivity(activity,currentPetDetail?.petNo?:"")
        }
        binding.ivAdImg.clickWithTrigger {
            // adUrl stays empty until loadAd's response carries a uri, so taps before that do
            // nothing.
            if(adUrl.isNotEmpty()){
                ZCBRouter.toCommonWebViewActivity(activity,adUrl)
            }
        }
        binding.tvToLogin.clickWithTrigger {
            AccountRouter.toLoginActivity(requireContext())
        }
        binding.llAddPet.clickWithTrigger {
            if (context != null) {
                OperationRouter.toSetPetNicenameUI(requireContext(), 2,null)
            }
        }
        binding.ivAdNoDataImg.clickWithTrigger {
            if(adUrl.isNotEmpty()){
                ZCBRouter.toCommonWebViewActivity(activity,adUrl)
            }
        }
    }




    /**
     * Reloads only when becoming visible and when more than 10 seconds have passed since the last
     * successful pet list load. Example: lastCallTime starts at 0, so the first visible call
     * always loads. A call 4 seconds after a load is skipped.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        if (isVisibleToUser) {
            if (System.currentTimeMillis() - lastCallTime > 1000 * 10) {
                initData()
            }
        }
    }

    /**
     * msgStatus is sent to the server as the user's answer: 1 for agree or ok, 2 for refuse. flag
     * marks an accepted invitation. pos is received but not read here.
     */
    private fun handleMsg(msgBean:MsgGuardianBean, msgStatus:Int, flag:Boolean, pos:Int){
        val handleGuardianMsgModel = HandleGuardianMsgModel()
        handleGuardianMsgModel.msgId = msgBean.id
        handleGuardianMsgModel.msgStatus = msgStatus
        RestUtil.getZcbPointApi(context).handleGuardianMsgV3(handleGuardianMsgModel, object : RestCallback<String?>() {

            // On failure the queue is left as it was, so the same message stays on screen for
            // another try.
            override fun error(code: String?, errorMsg: String?) {
                super.error(code, errorMsg)
                ToastUtils.showToast(errorMsg)
            }

            // On success the queue advances. currentDataMsg always holds the one message shown,
            // and mDataMsg holds the rest. Example: 1 waiting means it moves up and none remain, so
            // the single background is used.
            override fun success(t: String?) {
                // Saves the message's pet and card before initData, so getPetList opens the newly
                // accepted pet on that card.
                if(flag){
                    CardUtils.saveCardPlusSelectPetNo(msgBean.petNo)
                    CardUtils.saveCardPlusSelectPetCardNo(msgBean.cardNo)
                    initData()
                }
                currentDataMsg.clear()
                if(mDataMsg.size>0){
                    currentDataMsg.add(mDataMsg[0])
                    mDataMsg.removeAt(0)
                    if(mDataMsg.size==0){
                        binding.msgNoticeRecycleView.setBackgroundResource(R.mipmap.base_icon_bg_notice_single)
                    }else{
                        binding.msgNoticeRecycleView.setBackgroundResource(R.mipmap.base_icon_bg_notice_double)
                    }
                }else{
                    binding.msgNoticeRecycleView.visibility = View.GONE
                }
                noticeMsgAdapter?.notifyDataSetChanged()
            }
        })
    }

    /**
     * The one notice on screen; the rest wait in mDataMsg.
     */
    var currentDataMsg: MutableList<MsgGuardianBean> = mutableListOf()



    /**
     * Binds one guardian notice per row, choosing the text and which buttons show from msgType.
     * Type 0 passes true for llAgree and false for tvOk. Types 1 and 2 pass the reverse, so
     * invitations get agree/refuse and removals get a single ok. Other types set neither text nor
     * buttons.
     */
    class NoticeMsgAdapter(data: List<MsgGuardianBean>?) : BaseQuickAdapter<MsgGuardianBean, BaseViewHolder>(R.layout.operation_item_card_notice_layout,data){
        override fun convert(baseViewHolder: BaseViewHolder?, s: MsgGuardianBean?) {
            baseViewHolder?.getView<TextView>(R.id.tvAgree)
            baseViewHolder?.getView<TextView>(R.id.tvRefuse)
            baseViewHolder?.getView<TextView>(R.id.tvOk)
            when(s?.msgType){
//                0是邀请监护，1主人删除，2监护删除
                0->{
                    baseViewHolder?.setText(R.id.tvMsg,"${s?.petOwnerName?: ""}向你发起了监护邀请")
                    baseViewHolder?.setGone(R.id.llAgree,true)
                    baseViewHolder?.setGone(R.id.tvOk,false)
                }
                1->{
                    baseViewHolder?.setText(R.id.tvMsg,"原监护"+"${s?.petNickname?: ""}"+"已被主人删除或解绑")
                    baseViewHolder?.setGone(R.id.llAgree,false)
                    baseViewHolder?.setGone(R.id.tvOk,true)
                }
                2->{
                    baseViewHolder?.setText(R.id.tvMsg,"监护账号已被原主人删除")
                    baseViewHolder?.setGone(R.id.llAgree,false)
                    baseViewHolder?.setGone(R.id.tvOk,true)
                }
            }

            // Routes these child clicks to the listener set in initListener, which tells them
            // apart by view id.
            baseViewHolder?.addOnClickListener(R.id.tvAgree)
            baseViewHolder?.addOnClickListener(R.id.tvRefuse)
            baseViewHolder?.addOnClickListener(R.id.tvOk)
        }
    }

    /**
     * The advert loads whether or not the user is logged in. Notices and the pet list are
     * requested only when logged in, and each request updates its own views when it returns.
     */
    override fun initData() {
        loadAd()
        var isLogin = AppUtil.isLogin()
        if(!isLogin){
            binding.rlPetInfoTop.visibility = View.GONE
            binding.ivCardPlusTop.setImageResource(R.mipmap.base_icon_no_login_top_bg)
            binding.llNoLogin.visibility = View.VISIBLE
            binding.vpCard.visibility = View.GONE
        }else{
            binding.rlPetInfoTop.visibility = View.VISIBLE
            binding.ivCardPlusTop.setImageResource(R.mipmap.base_icon_bg_card_plus_top)
            binding.llNoLogin.visibility = View.GONE
            binding.vpCard.visibility = View.VISIBLE
            getNotifactionMsg()
            getPetList()
        }
    }

    /**
     * Target link for both advert images, set from the advert response's uri.
     */
    var adUrl = ""

    private fun setDescVisibility(isShow:Boolean){
        if(isShow){
            binding.desc.visibility = View.VISIBLE
        }else{
            binding.desc.visibility = View.GONE
        }
    }
    /**
     * Notices waiting behind the one in currentDataMsg, in server order. The first is moved up
     * each time one is handled.
     */
    var mDataMsg: MutableList<MsgGuardianBean> = mutableListOf()

    /**
     * Shows the cached advert image at once, then asks for the advert of type 3 for the chosen
     * city. The cache is rewritten only when the returned cover differs from it. An empty cover
     * clears the cache, so the advert page hides its image next time.
     */
    private fun loadAd(){
        val adModel = AdModel()
        adModel.type =3
        // fixed city ids when no city is chosen or the chosen city isn't opened
        var cityId = LocalData.businessCityDto.id
        if(cityId==0){
            cityId = 888888
        }else{
            if(!LocalData.businessCityDto.isOpenCity){
                cityId = 666666
            }
        }

        var imgUrl  = ShareUtil.getInstance().getString("ad_url","")
        if(!imgUrl.isNullOrEmpty()){
            showAdImageView(imgUrl,binding.ivAdImg)
        }
        adModel.cityId = cityId
        RestUtil.getZcbPointApi(activity).getAdvertisingByCityIdUnToken(adModel,object : RestCallback<AdvertisingDto?>(){
            override fun success(t: AdvertisingDto?) {
                if(t!=null){
                    if(!t.getCoverId().isNullOrEmpty()){
                        if(t.getCoverId()!=imgUrl){
                            ShareUtil.getInstance().save("ad_url",t.getCoverId())
                            // binding is lateinit and non-null once set, so this test is always
                            // true here.
                            if(binding.ivAdImg!=null){
                                showAdImageView(t.getCoverId(),binding.ivAdImg)
                            }
                        }
                    }else{
                        ShareUtil.getInstance().save("ad_url","")
                    }
                    // A null uri resets adUrl to empty, which turns the advert clicks into no-ops.
                    adUrl = if(t.getUri()!=null) t.getUri() else ""
                }
            }
        },)

    }




    /**
     * Reads everything from currentPetDetail. Cats (petType 2) use the cat breed map and the cat
     * placeholder head; other pets use getBreedName with breedOther. Breed and age are joined by
     * two spaces.
     */
    fun setPetInfoUI(){
        GlideUtils.getInstances().loadRoundImg(context,binding.ivUser,currentPetDetail?.headId,if(currentPetDetail?.petType == 2) R.mipmap.petcatdefault else R.mipmap.img_pethead_default)
        binding.tvPetName.text = currentPetDetail?.nickname
        val breedStr = if(currentPetDetail?.petType == 2){
            PetStrUtils.getInstances().catBreedListMap.get(currentPetDetail?.breed)
        }else{
            currentPetDetail?.let { PetStrUtils.getInstances().getBreedName(it.breed, it.breedOther) }
        }
        // An empty or null birthday becomes 0. Any other value must be a whole number of Long
        // form, or toLong throws.
        val birthday = if(currentPetDetail?.birthday.isNullOrEmpty()) 0L else currentPetDetail?.birthday!!.toLong()
        binding.tvBreed.text = """${breedStr}  ${AgeUtil.getNewAgeStr(birthday).strAge}"""
    }

    /**
     * On success the saved pet and card are restored into the pager, then queryCardStatus runs. On
     * failure only the no-pet view is shown, and lastCallTime stays old so the next visibility
     * reloads.
     */
    private fun getPetList(){
        RestUtil.getZcbPointApi(context).getGuardianPetList(BaseReq(),object : RestCallback<List<SelectPetBean>>(){

            override fun error(code: String?, errorMsg: String?) {
                binding.llNoPet.visibility = View.VISIBLE
                binding.frameContent.visibility = View.GONE
            }

            override fun success(t: List<SelectPetBean>?) {
                lastCallTime = System.currentTimeMillis()
                // Reads back what onPageSelected, handleMsg or toCardPlus stored earlier.
                lastPetNo = CardUtils.getSelectCardPlusSelectPetNo()
                lastCardNo = CardUtils.getSelectCardPlusSelectCardNo()


                var pos = 0
                if(t!=null && !t.isNullOrEmpty()) {
                    // pick the previously selected pet, otherwise the first one
                    for (i in t.indices){
                       if(t[i].petNo.equals(lastPetNo)){
                           currentPetDetail = t[i]
                           break
                       }

                        if(i==t.size-1){
                            currentPetDetail = t[0]
                        }
                    }


                    // find the page of the previously selected card
                    if(currentPetDetail!=null && currentPetDetail!!.petCardList!=null && currentPetDetail!!.petCardList!!.size>0){
                        if(lastCardNo=="card_no_data" && !currentPetDetail!!.isGuardian){
                            pos =  currentPetDetail!!.petCardList!!.size
                        }else{
                            // When no cardNo matches, pos stays 0 and the first card opens.
                            for (i in currentPetDetail!!.petCardList!!.indices){
                                if(currentPetDetail!!.petCardList!![i].cardNo.equals(lastCardNo)){
                                    pos = i
                                    break
                                }
                            }
                        }
                    }

                    setPetInfoUI()
                    binding.llNoPet.visibility = View.GONE
                    binding.frameContent.visibility = View.VISIBLE
                }else{
                    binding.llNoPet.visibility = View.VISIBLE
                    binding.frameContent.visibility = View.GONE
                }
                // A new adapter is built each time so the pager shows the newly chosen pet's
                // cards.
                tabAdapter = PetCardFragmentPageAdapter(childFragmentManager,currentPetDetail)


                binding.vpCard.adapter = tabAdapter
                var adUrl = ShareUtil.getInstance().getString("ad_url","")
                CardUtils.saveCardPlusSelectPetNo(lastPetNo)
                if(pos>=0){
                    binding.vpCard.setCurrentItem(pos)
                    val cards = currentPetDetail?.petCardList
                    // Three cases follow. If pos is a card, its cardNo is saved. If the pet has
                    // cards but pos equals their count, the advert page is open and the marker is
                    // saved. If there are no cards, an empty card number is saved. Example: 3
                    // cards with pos 3 saves the marker.
                    if(cards!=null && cards.size > 0 && pos<cards.size){
                        binding.ivAdNoDataImg.visibility = View.GONE
                        CardUtils.saveCardPlusSelectPetCardNo(cards[pos].cardNo)
                    }else{
                        if(cards!=null && cards.size > 0){
                            showAdImageView(adUrl!!,binding.ivAdNoDataImg)
                            CardUtils.saveCardPlusSelectPetCardNo("card_no_data")
                        }else{
                            showAdImageView(adUrl!!,binding.ivAdNoDataImg)
                            CardUtils.saveCardPlusSelectPetCardNo("")
                        }
                    }
                }

                // queryCardStatus runs after the pager is set, so its desc update is not
                // overwritten by the page selection above.
                tabAdapter?.notifyDataSetChanged()
                queryCardStatus()
            }
        })

    }

    /**
     * Maps cardNo to the renew flag from cardInfoList. Nothing here clears it, so entries from
     * earlier pets stay until a newer reply overwrites the same cardNo.
     */
    var hashMap = HashMap<String,Boolean>()

    /**
     * Pet and card read back in getPetList. toCardPlus also sets lastPetNo.
     */
    var lastPetNo = ""
    var lastCardNo = ""
    /**
     * Sends only the version-12 cards that have a cardNo, asking for locator status as well, and
     * does nothing when there are none. From the reply it sets desc by the first returned card,
     * not by the page on screen. Example: if cards X and Y are returned in that order with X renew
     * true, desc shows even while Y is open, until the next page change recomputes it.
     */
    private fun queryCardStatus(){
        if(currentPetDetail?.petCardList!=null){
            var cardNoList = ArrayList<String>()
            for (i in currentPetDetail!!.petCardList!!.indices){
                if(currentPetDetail!!.petCardList!![i].cardVersion==12 && currentPetDetail!!.petCardList!![i].cardNo!=null){
                    cardNoList.add(currentPetDetail!!.petCardList!![i].cardNo!!)
                }
            }
            if(cardNoList.size>0){
                var  petNoStatusListModel: PetNoStatusListModel =  PetNoStatusListModel()
                petNoStatusListModel.setCardNoList(cardNoList)
                petNoStatusListModel.queryLocatorStatus = true
                RestUtil.getZcbPointApi(activity).cardInfoList(petNoStatusListModel, object : RestCallback<List<CardInfoListDto>>(){
                    override fun success(t: List<CardInfoListDto>?) {
                        if(t!=null && t.isNotEmpty()){
                            for (i in t.indices){
                                val cardNo = t[i].cardNo
                                if(cardNo!=null){
                                    hashMap.put(cardNo,t[i].renew)
                                }
                            }
                            if(hashMap[t[0].cardNo]==true){
                                setDescVisibility(true)
                            }else{
                                setDescVisibility(false)
                            }
                        }
                    }
                })
            }
        }
    }

    /**
     * Rebuilds the queue from scratch on each call. Example: 3 messages give the double
     * background, one shown message and two waiting. 1 message gives the single background and
     * none waiting. 0 messages hide the list.
     */
    private fun getNotifactionMsg(){
        RestUtil.getZcbPointApi(context).getMsgGuardian(BaseHttpRequestModel(),object : RestCallback<List<MsgGuardianBean>>(){
            override fun error(code: String?, errorMsg: String?) {
                super.error(code, errorMsg)
                binding.msgNoticeRecycleView.visibility = View.GONE
            }

            override fun success(dto: List<MsgGuardianBean>?) {
                mDataMsg.clear()
                currentDataMsg.clear()
                if(dto!=null && dto.size>0){
                    if(dto.size==1){
                        binding.msgNoticeRecycleView.setBackgroundResource(R.mipmap.base_icon_bg_notice_single)
                    }else{
                        binding.msgNoticeRecycleView.setBackgroundResource(R.mipmap.base_icon_bg_notice_double)
                    }
                    binding.msgNoticeRecycleView.visibility = View.VISIBLE
                    mDataMsg.addAll(dto)
                    currentDataMsg.add(mDataMsg[0])
                    mDataMsg.removeAt(0)
                }else{
                    binding.msgNoticeRecycleView.visibility = View.GONE
                }
                noticeMsgAdapter?.notifyDataSetChanged()
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initView, so events stop reaching a destroyed fragment.
        EventBus.getDefault().unregister(this)
    }

    var noticeMsgAdapter: NoticeMsgAdapter? = null

    fun showAdImageView(imgUrl: String, imageView: ImageView) {

    }

    /**
     * A non-empty petNo saves that pet and card first, so the reload opens them. An empty petNo
     * reloads with whatever selection was stored before.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun  toCardPlus(petInfoEvent: ToCardPlusPetInfoEvent){
        if(petInfoEvent.petNo.length>0){
            lastPetNo = petInfoEvent.petNo
            CardUtils.saveCardPlusSelectPetNo(lastPetNo)
            CardUtils.saveCardPlusSelectPetCardNo(petInfoEvent.petCardNo)
        }
        initData()
    }

    /**
     * 切换账号,重新登录
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onEvent(event: LoginSuccessEvent2) {
        // Reloads the whole screen for the new account, bypassing the 10-second check in
        // setUserVisibleHint.
        initData()
    }

    /**
     * 编辑卡，名字更改
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onEvent(event: EditPetInfoSuccess) {
        // Reloads so the pet name, breed and cards reflect the edit.
        initData()
    }

    companion object {
        /**
         * Takes no arguments; all state is loaded later through initData.
         */
        fun newInstance(): Fragment {
            return PetCardPlusFragment()
        }
    }

}
