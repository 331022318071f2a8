/*
 * Shows the user's pets as full-width pager cards, with a row of avatar thumbnails above them that
 * act as page indicators and selectors. initView configures the pager and calls onRetry. onRetry
 * calls loadPetList, which fills petList, resizes itemViews, creates or refreshes PetPagerAdapter,
 * rebuilds the thumbnails and applies the selected pet through updatePetDetail. PetPagerAdapter
 * and updatePetDetail both read petList by index, and currentIndex carries the selection across
 * reloads. Selecting a page, by swipe or thumbnail click, copies that pet's fields into the
 * activity and may start a request for audit or tag-binding details.
 */
package com.velvivio.zcbproject.mainui.meui.petinfoui

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import androidx.recyclerview.widget.GridLayoutManager
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.github.jdsjlzx.recyclerview.LRecyclerView
import com.google.gson.Gson
import com.jfpull.pulltorefresh.PullToRefreshLayout
import com.velvivio.lbpet.R
import com.velvivio.zcbproject.base.BaseActivity
import com.velvivio.lbpet.base.rest.entity.CheckCardDto
import com.velvivio.zcbproject.common.dto.PetAuthInfoDto
import com.velvivio.lbpet.base.dto.PetInformationDto
import com.velvivio.zcbproject.common.httputils.NetworkFactory
import com.velvivio.zcbproject.common.httputils.error.DialogErrorHandler
import com.velvivio.zcbproject.common.httputils.subscribers.LoadingSingleObserver
import com.velvivio.zcbproject.common.model.CheckCardModel
import com.velvivio.zcbproject.common.model.PetAuthModel
import com.velvivio.zcbproject.common.model.PetInformationModel
import com.velvivio.zcbproject.common.utils.DictManager
import com.velvivio.zcbproject.common.utils.ImageLoader
import com.velvivio.zcbproject.common.utils.SpUtils
import com.velvivio.zcbproject.common.utils.ToastUtils
import com.velvivio.zcbproject.common.widgets.ImagePreviewDialog
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar
import com.velvivio.zcj_common_libs.utils.DateUtils2
import com.velvivio.zcj_common_libs.utils.DensityUtils
import com.velvivio.zcj_common_libs.utils.LogUtils
import com.velvivio.zcj_common_libs.utils.QrCodeUtils
import com.velvivio.zcj_common_libs.http.response.HttpResult
import com.velvivio.zcj_common_libs.http.subscribers.DefaultSingleObserver
import com.velvivio.zcj_common_libs.widgets.ViewPagerFixed

import io.reactivex.functions.Action

import java.util.Date

/**
 * Registered with ARouter under this path, so the screen can be opened by the path string instead
 * of a class reference.
 */
@Route(path = "/cs/mypet")
class MyPetChangshaActivity : BaseActivity() {

    /**
     * Index of the selected page and its highlighted thumbnail. It is kept across reloads, so a
     * refresh reselects the same position. onPageSelected uses the old value to un-highlight the
     * previous thumbnail before overwriting it.
     */
    private var currentIndex = 0
    /**
     * Created on the first non-empty load only; later loads reuse it and call
     * notifyDataSetChanged.
     */
    private var adapter: PetPagerAdapter? = null

    /**
     * This field and the ones below form a snapshot of the selected pet; every updatePetDetail
     * call overwrites all of them from petList.
     */
    private var petId: String? = null
    private var petNo: String? = null
    private var cardNo: String? = null
    /**
     * Filled by loadPetAuthInfo when its request succeeds; it stays null until then.
     */
    private var petAuthInfo: PetAuthInfoDto? = null
    /**
     * Status code of the selected pet; it decides which panel updatePetDetail shows and whether
     * loadPetAuthInfo writes the reject reason.
     */
    private var petStatus: Int = 0
    private var cityId: Int = 0
    private var provinceId: Int = 0
    private var address: String? = null
    /**
     * Most specific non-zero region of the selected pet, stored as a string: the street, otherwise
     * the district, otherwise the city.
     */
    private var regionId: String? = null
    private var nickname: String? = null
    /**
     * The pager's own layout params, widened to the screen width and given a fixed height in
     * initPetPager.
     */
    private var viewPagerParams: LinearLayout.LayoutParams? = null
    private var screenWidth: Int = 0
    /**
     * Pager height in dp; it is converted with DensityUtils.dp2px before being applied, so the
     * pixel height depends on screen density.
     */
    private val viewPagerHeight = 420
    private val viewPagerWidth = 292

    /**
     * Fixed literal tag used by the annual-inspection log line in instantiateItem.
     */
    private val logTag = "javaClass"//日志标签


    override fun getLayoutId(): Int {
        return R.layout.activity_my_pet_cs_layout
    }

    /**
     * Order matters: the pull settings, the loading wrapper and the pager listener are all in
     * place before onRetry starts the first request, whose success handler sets the adapter and
     * the current page.
     */
    override fun initView() {
        findViewById<CustomTitleBar>(R.id.titbar).setTitle("我的宠物")
        // Only pull-down is enabled; RefreshListener.onLoadMore is empty.
        setPullUpEnabled(false)
        setPullDownEnabled(true)
        findViewById<PullToRefreshLayout>(R.id.pullToRefreshLayout).setOnPullListener(RefreshListener())
        // After this call, loadingAndRetryManager switches this layout between its loading, retry
        // and content states during loadPetList.
        initLoadingAndRetry(findViewById(R.id.pullToRefreshLayout))
        initPetPager()
        onRetry()
    }



    /**
     * 初始化宠物列表
     */
    private fun initPetPager() {
        findViewById<LRecyclerView>(R.id.rl_reject_list).layoutManager = GridLayoutManager(this, 3)
        findViewById<LRecyclerView>(R.id.rl_reject_list).setPullRefreshEnabled(false)
        // Keeps up to three pages on each side of the current one attached, so nearby cards are
        // not re-inflated on every swipe.
        findViewById<ViewPagerFixed>(R.id.vp_pet_list).offscreenPageLimit = 3
        // Pager width becomes the full screen width in pixels; the height is converted from dp on
        // the following lines.
        screenWidth = resources.displayMetrics.widthPixels
        viewPagerParams = findViewById<ViewPagerFixed>(R.id.vp_pet_list).getLayoutParams() as LinearLayout.LayoutParams
        if (viewPagerParams == null) {
            viewPagerParams = LinearLayout.LayoutParams(screenWidth, DensityUtils.dp2px(viewPagerHeight, this))
        } else {
            viewPagerParams?.width = screenWidth
            viewPagerParams?.height = DensityUtils.dp2px(viewPagerHeight, this)
        }
        findViewById<ViewPagerFixed>(R.id.vp_pet_list).layoutParams = viewPagerParams
        // Zero margin, so adjacent pages touch.
        findViewById<ViewPagerFixed>(R.id.vp_pet_list).pageMargin = DensityUtils.dp2px(0, this)
        // On each page change, the old thumbnail gets a white background and the new one gets the
        // selection drawable. currentIndex is then updated and the pet's details are reapplied.
        // The safe calls skip missing thumbnails, for example while the container is empty.
        findViewById<ViewPagerFixed>(R.id.vp_pet_list).addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                val dots = findViewById<LinearLayout>(R.id.ll_dot_container)
                dots.getChildAt(currentIndex)?.setBackgroundColor(Color.parseColor("#ffffff"))
                dots.getChildAt(position)?.setBackgroundResource(R.drawable.bg_pet_select_layer_list)
                currentIndex = position
                updatePetDetail(position)
            }
        })
    }

    /**
     * Also used by the retry view after a failed load, so each retry shows the loading state again
     * and then requests the list.
     */
    override fun onRetry() {
        loadingAndRetryManager.showLoading()
        loadPetList()
    }

    /**
     * 设置上拉加载功能是否可用
     */
    private fun setPullUpEnabled(enabled: Boolean) {
        // Looks the layout up each time and does nothing when it is absent from the current
        // content view.
        if (findViewById<PullToRefreshLayout>(R.id.pullToRefreshLayout) != null)
            findViewById<PullToRefreshLayout>(R.id.pullToRefreshLayout).setPullUpEnable(enabled)
    }

    /**
     * 设置下拉刷新功能是否可用
     */
    private fun setPullDownEnabled(enabled: Boolean) {
        if (findViewById<PullToRefreshLayout>(R.id.pullToRefreshLayout) != null)
            findViewById<PullToRefreshLayout>(R.id.pullToRefreshLayout).setPullDownEnable(enabled)

    }




    /**
     * Fetches every pet of the user through a progress-dialog observer, whose DialogErrorHandler
     * receives failures. Null data leaves the screen open with everything hidden. An empty list
     * shows the same toast but closes the activity. A non-empty list rebuilds the pager, the cache
     * and the thumbnails.
     */
    private fun loadPetList() {
        val model = PetInformationModel()
        NetworkFactory.getInstance().multi_pet_information(
            object : LoadingSingleObserver<HttpResult<List<PetInformationDto>>>(
                DialogErrorHandler(this@MyPetChangshaActivity),
                R.style.progress_dialog,
                R.layout.dialog,
                R.id.pb_load_img,
                R.id.id_tv_loadingmsg
            ) {
                override fun onSuccess(petInformationDto: HttpResult<List<PetInformationDto>>) {
                    super.onSuccess(petInformationDto)
                    // Null data still switches to the content state, so the loading view is not
                    // left spinning.
                    if (petInformationDto.data == null) {
                        loadingAndRetryManager.showContent()
                        ToastUtils.show("未添加宠物信息")
                        findViewById<ViewPagerFixed>(R.id.vp_pet_list).visibility = View.GONE
                        findViewById<Button>(R.id.btn_activation_device).visibility = View.GONE
                        findViewById<LinearLayout>(R.id.ll_dot_container).removeAllViews()
                    } else {
                        // petList is refilled in place; the adapter reads this same list by
                        // position.
                        petList.clear()
                        petList.addAll(petInformationDto.data)
                        if (petList.size > 0) {
                            findViewById<ViewPagerFixed>(R.id.vp_pet_list).visibility = View.VISIBLE
                            findViewById<Button>(R.id.btn_activation_device).visibility = View.VISIBLE
                            // itemViews is resized on both branches because getCount returns its
                            // length; for example, 3 pets give an array of 3 nulls and 3 pages.
                            if (firstLoad) {
                                firstLoad = false
                                itemViews = arrayOfNulls(petList.size)
                                adapter = PetPagerAdapter()
                                findViewById<ViewPagerFixed>(R.id.vp_pet_list).adapter = adapter
                            } else {
                                itemViews = arrayOfNulls(petList.size)
                                adapter?.notifyDataSetChanged()
                            }

                            // Caches the whole returned list as JSON under the key "pet_all_info",
                            // replacing any earlier value on each successful load.
                            val s = Gson().toJson(petInformationDto.data)
                            SpUtils.getInstance().putString("pet_all_info", s)

                            // Called directly because onPageSelected only runs when the selected
                            // page changes, and a reload usually keeps the same index.
                            updatePetDetail(currentIndex)
                            // Rebuilds one 30dp square thumbnail per pet. Each uses the head
                            // image, falling back to the front photo when headId is empty.
                            findViewById<LinearLayout>(R.id.ll_dot_container).removeAllViews()
                            var i = 0
                            val size = petList.size
                            while (i < size) {
                                val dot = ImageView(this@MyPetChangshaActivity)
                                val params = LinearLayout.LayoutParams(
                                    DensityUtils.dp2px(
                                        30,
                                        this@MyPetChangshaActivity
                                    ),
                                    DensityUtils.dp2px(30, this@MyPetChangshaActivity)
                                )
                                // Only the first thumbnail has no left gap; for three pets the
                                // margins are 0, 14 and 14 dp.
                                params.leftMargin =
                                    if (i != 0) DensityUtils.dp2px(14, this@MyPetChangshaActivity) else {
                                        0
                                    }
                                dot.setBackgroundColor(Color.parseColor("#ffffff"))
                                dot.setPadding(
                                    0,
                                    0,
                                    0,
                                    DensityUtils.dp2px(5, this@MyPetChangshaActivity)
                                )
                                // The index is stored in the tag because the loop variable i is a
                                // captured var: reading it inside the click action would give its
                                // final value, the list size, not this thumbnail's index.
                                dot.tag = i
                                if (TextUtils.isEmpty(petList[i].headId) || petList[i].headId == null)
                                    ImageLoader.getInstance().loadImage(
                                        this@MyPetChangshaActivity,
                                        dot,
                                        "" + petList[i].photoFront
                                    )
                                else
                                    ImageLoader.getInstance().loadImage(
                                        this@MyPetChangshaActivity,
                                        dot,
                                        "" + petList[i].headId
                                    )
                                findViewById<LinearLayout>(R.id.ll_dot_container).addView(
                                    dot,
                                    params
                                )
                                // Clicking a thumbnail only moves the pager; the page listener
                                // then does the highlighting and the detail update.
                                clickThrottle(dot, object: Action {
                                    override fun run() {
                                            val intValue = dot.tag as Int
                                            findViewById<ViewPagerFixed>(R.id.vp_pet_list).currentItem = intValue
                                    }
                                })


                                ++i
                            }
                            // Re-applies the highlight to the kept index, because every rebuilt
                            // thumbnail starts with a white background.
                            val childAt =
                                findViewById<LinearLayout>(R.id.ll_dot_container).getChildAt(
                                    currentIndex
                                ) as ImageView
                            childAt.setBackgroundResource(R.drawable.bg_pet_select_layer_list)
                            findViewById<ViewPagerFixed>(R.id.vp_pet_list).setCurrentItem(
                                currentIndex
                            )
                            // Content is shown only after the pager, details and thumbnails are
                            // all in place.
                            loadingAndRetryManager.showContent()
                        } else {
                            ToastUtils.show("未添加宠物信息")
                            findViewById<ViewPagerFixed>(R.id.vp_pet_list).visibility = View.GONE
                            findViewById<Button>(R.id.btn_activation_device).visibility = View.GONE
                            findViewById<LinearLayout>(R.id.ll_dot_container).removeAllViews()
                            // An empty list closes the screen after the toast, unlike the
                            // null-data branch above.
                            this@MyPetChangshaActivity.finish()
                        }
                    }
                }

                override fun onError(throwable: Throwable) {
                    // Shows the retry view, whose onRetry shows loading and calls loadPetList
                    // again.
                    loadingAndRetryManager.showRetry()
                    super.onError(throwable)
                }

            },
            model
        )
    }


    /**
     * Shared by loadPetList, updatePetDetail and PetPagerAdapter; every index they use refers to
     * this list.
     */
    private var petList: MutableList<PetInformationDto> = ArrayList()
    /**
     * True until the first non-empty load creates and attaches the adapter.
     */
    private var firstLoad = true
    /**
     * Its length is the adapter's page count; loadPetList resizes it to petList.size and leaves
     * every entry null.
     */
    private var itemViews: Array<View?> = emptyArray()



    /**
     * Requires position to be a valid index into petList. The method copies that pet into the
     * activity fields, then sets the device-tag views from petCardStatus and the status panels and
     * title action from petStatus.
     */
    private fun updatePetDetail(position: Int) {
        petStatus = petList[position].petStatus

        petId = petList[position].id
        petNo = petList[position].petNo
        cardNo = petList[position].cardNo
        provinceId = petList[position].provinceId
        cityId = petList[position].cityId
        nickname = petList[position].nickname
        address = petList[position].address
        // Example: streetId 0 and districtId 5 give regionId "5"; with both 0, the city id is
        // used.
        if (petList[position].streetId != 0)
            regionId = "" + petList[position].streetId.toString()
        else
            if (petList[position].districtId != 0)
                regionId = "" + petList[position].districtId.toString()
            else
                regionId = "" + petList[position].cityId.toString()

        // Card status 0 shows the activation button, 1 shows the binding panel and fetches its
        // details, and any other value hides both.
        if (petList[position].petCardStatus == 0) {
            findViewById<Button>(R.id.btn_activation_device).visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.rl_bind_container).visibility = View.GONE
        } else if (petList[position].petCardStatus == 1) {
            findViewById<Button>(R.id.btn_activation_device).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.rl_bind_container).visibility = View.VISIBLE
            loadCheckCard(cardNo)
        } else {
            findViewById<Button>(R.id.btn_activation_device).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.rl_bind_container).visibility = View.GONE
        }

        // All four status panels are hidden and the title text is reset first, so a panel from the
        // previously shown pet never stays visible.
        findViewById<LinearLayout>(R.id.ll_examine_container).visibility = View.GONE
        findViewById<LinearLayout>(R.id.ll_reject_container).visibility = View.GONE
        findViewById<LinearLayout>(R.id.ll_tab_container).visibility = View.GONE
        findViewById<Button>(R.id.btn_certificate).visibility = View.GONE

        findViewById<CustomTitleBar>(R.id.titbar).setRightTextView("修改", null)

        // Status 10 shows the same certificate button as status 0; a status outside the listed
        // codes leaves every panel hidden.
        if (petStatus == 0) {//未登记
            findViewById<Button>(R.id.btn_certificate).visibility = View.VISIBLE
        } else if (1 == petStatus) {//提交审核
            findViewById<LinearLayout>(R.id.ll_examine_container).visibility = View.VISIBLE
        } else if (2 == petStatus) {//审核驳回
            findViewById<LinearLayout>(R.id.ll_reject_container).visibility = View.VISIBLE
            // The reject reason and time arrive asynchronously through loadPetAuthInfo.
            loadPetAuthInfo(petId)
        } else if (3 == petStatus) {//审核成功
            findViewById<LinearLayout>(R.id.ll_tab_container).visibility = View.VISIBLE
            findViewById<CustomTitleBar>(R.id.titbar).setRightTextView("变更", null)
        } else if (10 == petStatus) {//已注销
            findViewById<Button>(R.id.btn_certificate).visibility = View.VISIBLE
        }
    }

    /**
     * Requests the audit record for one pet and stores it in petAuthInfo. The reject texts are
     * written only if the activity's petStatus is 2 when the response arrives, which may differ
     * from the status when the request was sent.
     */
    private fun loadPetAuthInfo(petId: String?) {
        val model = PetAuthModel()
        model.petId = petId + ""
        NetworkFactory.getInstance().seePetAuthInfo(
            object : DefaultSingleObserver<PetAuthInfoDto>(null) {
                override fun onSuccess(petAuthInfoDto: PetAuthInfoDto) {
                    super.onSuccess(petAuthInfoDto)
                    petAuthInfo = petAuthInfoDto
                    if (2 == this@MyPetChangshaActivity.petStatus) {

                        findViewById<TextView>(R.id.tv_reject_reason).text = petAuthInfoDto.reason
                        findViewById<TextView>(R.id.tv_reject_time).text =
                                DateUtils2.formatDateTime(petAuthInfoDto.checkTime)
                    }
                }

                // Only delegates; a failure leaves the reject texts as they were.
                override fun onError(throwable: Throwable) {
                    super.onError(throwable)
                }
            },
            model
        )
    }

    /**
     * 加载绑定狗牌信息
     */
    private fun loadCheckCard(cardNo: String?) {
        // An empty or null card number shows a toast and sends no request.
        if (TextUtils.isEmpty(cardNo)) {
            ToastUtils.show("宠物信息有误")
        } else {
            val model = CheckCardModel()
            model.cardNo = cardNo
            NetworkFactory.getInstance().checkBindingCard(
                object : DefaultSingleObserver<CheckCardDto>(null) {
                    // Fills the bind date, purchase date and Bluetooth label. The bind state reads
                    // as bound only when the response carries a non-empty pet number.
                    override fun onSuccess(checkCardDto: CheckCardDto) {
                        super.onSuccess(checkCardDto)
                        findViewById<TextView>(R.id.tv_bind_time).text =
                                "" + DateUtils2.formatDate(checkCardDto.bindTime)
                        findViewById<TextView>(R.id.tv_buy_time).text =
                                "" + DateUtils2.formatDate(checkCardDto.createTime)
                        findViewById<TextView>(R.id.tv_ble_label).text = checkCardDto.bluetoothLabel
                        if (checkCardDto.petNo != null && !TextUtils.isEmpty(checkCardDto.petNo)) {
                            findViewById<TextView>(R.id.tv_bind_type).text = "已绑定"
                        } else {
                            findViewById<TextView>(R.id.tv_bind_type).text = "未绑定"
                        }
                    }
                },
                model
            )
        }
    }

    /**
     * Inflates a fresh page for every position from petList and caches nothing. Because
     * getItemPosition returns POSITION_NONE, notifyDataSetChanged rebuilds all pages after a
     * reload.
     */
    private inner class PetPagerAdapter : PagerAdapter() {
        @SuppressLint("SetTextI18n")
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view =
                View.inflate(this@MyPetChangshaActivity, R.layout.item_pet_layout, null)
            val deviceStatus = view.findViewById(R.id.tv_device_status) as TextView // 设备状态
            val petIcon = view.findViewById(R.id.iv_pet_icon) as ImageView // 宠物头像
            val imgCode = view.findViewById(R.id.iv_img_code) as ImageView // 二维码
            val petInfoLayout = view.findViewById(R.id.rl_pet_info) as RelativeLayout  // 宠物信息
            val petNoContainer = view.findViewById(R.id.ll_pet_no_container) as LinearLayout  // 宠物编号
            val checkTipLayout = view.findViewById(R.id.ll_check_tip) as LinearLayout
            val statusView = view.findViewById(R.id.tv_status) as TextView // 宠物状态
            val petIdView = view.findViewById(R.id.tv_pet_id) as TextView
            val petBreedView = view.findViewById(R.id.tv_pet_breed) as TextView
            val nameView = view.findViewById(R.id.tv_name) as TextView
            val checkPhoto = view.findViewById(R.id.iv_check_photo) as ImageView
            val ageView = view.findViewById(R.id.tv_pet_age) as TextView
            val quaView = view.findViewById(R.id.tv_pet_qua) as TextView
            val quaDot = view.findViewById(R.id.iv_qua_dot) as ImageView//年检小圆点
            val needCheckView = view.findViewById(R.id.tv_need_check) as TextView//免疫
            val checkDot = view.findViewById(R.id.iv_check_dot) as ImageView//免疫小圆点

            // Without a headId the front photo is loaded with loadPhoto; otherwise the head image
            // is loaded with loadAvatar.
            if (TextUtils.isEmpty(petList[position].headId) || petList[position].headId == null)
                ImageLoader.getInstance().loadPhoto(
                    this@MyPetChangshaActivity,
                    petIcon,
                    "" + petList[position].photoFront
                )
            else
                ImageLoader.getInstance().loadAvatar(
                    this@MyPetChangshaActivity,
                    petIcon,
                    "" + petList[position].headId
                )
            // The photo icon opens a preview of the left, front and right photos of the pet at
            // this page's position.
            clickThrottle(checkPhoto, object: Action {
                override fun run() {
                        ImagePreviewDialog(
                            this@MyPetChangshaActivity,
                            "" + petList[position].photoLeft,
                            "" + petList[position].photoFront,
                            "" + petList[position].photoRight
                        ).show()
                }
            })

            if (petList[position] != null) {
                // Each inflated view starts with 11sp text and the gray background. Status 2
                // shrinks the text to 10sp, and status 3 switches to the red background.
                statusView.setTextSize(11f)
                statusView.setBackgroundResource(R.drawable.bg_gray4_round_shape)
                if (petList[position].petStatus == 0) {//宠物状态,0:未登记,1:待审核,2:不予受理,3:已登记,10:已注销
                    statusView.text = "未登记"
                } else if (1 == petList[position].petStatus) {
                    statusView.text = "待审核"
                } else if (2 == petList[position].petStatus) {
                    statusView.text = "不予受理"
                    statusView.setTextSize(10f)
                } else if (3 == petList[position].petStatus) {
                    statusView.text = "已登记"
                    statusView.setBackgroundResource(R.drawable.bg_red4_round_shape)
                } else if (10 == petList[position].petStatus) {
                    statusView.text = "已注销"
                }
            }
            nameView.text = petList[position].nickname
            DictManager.getInstance().setBreedText(
                petBreedView,
                petList[position].breed,
                DictManager.getInstance().getBreedDict()
            )
            // Age is computed from the birthday timestamp through longToDate and getAge.
            ageView.text =
                    "" + DateUtils2.getAge(DateUtils2.longToDate(petList[position].birthday))
            // Tapping the info block opens PetDetailActivity with the pet id under "pet_id".
            clickThrottle(petInfoLayout,object: Action {
                override fun run() {
                        val bundle = Bundle()
                        bundle.putString("pet_id", petList[position].id)
                        gotoActivity(PetDetailActivity::class.java, false, bundle)
                }
            })
            // A QR code is drawn only when the pet number is non-empty. It encodes the number with
            // leading and trailing characters up to the space code trimmed, and its height is
            // 50dp.
            if (!TextUtils.isEmpty(petList[position].petNo)) {
                petIdView.text = petList[position].petNo
                val s =
                    (petIdView.text.toString() + "").trim { it <= ' ' }
                imgCode.setImageBitmap(
                    QrCodeUtils.createQrCode(
                        this@MyPetChangshaActivity,
                        s,
                        imgCode.width,
                        DensityUtils.dp2px(50, this@MyPetChangshaActivity),
                        false
                    )
                )
            }
            // Only card status 1 changes the device label; any other value keeps the layout's
            // default text and color.
            if (petList[position].petCardStatus == 1) {
                deviceStatus.text = "已连接"
                deviceStatus.setTextColor(Color.parseColor("#FE5167"))
            }
            //已登记时显示年检、免疫提示
            if (3 == petList[position].petStatus) {
                // The inspection and immunity rows below share one rule, based on days from now to
                // the due date. A negative count means overdue, red text and a visible dot. A
                // count from 0 to 30 inclusive means due soon, with a dot. A count above 30 shows
                // the date without a dot.
                checkTipLayout.visibility = View.VISIBLE

                //下次年检时间
                if (petList[position].nextAnnualSurveyTime > 0) {
                    // Example: a due date 10 days ahead gives 10, which shows the due-soon text;
                    // 45 days ahead shows the formatted date; 3 days past gives -3, which shows
                    // overdue.
                    val dayBetween = DateUtils2.daysBetween(
                        Date(),
                        DateUtils2.longToDate(petList[position].nextAnnualSurveyTime)
                    )

                    // Debug line with the remaining days, today's date and the due date.
                    LogUtils.d(
                        logTag,
                        "剩下天数：" + dayBetween + "当前日期：" + DateUtils2.dateToString(
                            Date()
                        ) + "获取日期：" + DateUtils2.formatShortDate(petList[position].nextAnnualSurveyTime)
                    )
                    // Boundary days 0 and 30 both fall into the due-soon branch, because only
                    // values below 0 or above 30 enter this branch.
                    if (dayBetween < 0 || 30 < dayBetween) {
                        if (dayBetween < 0) {
                            quaView.text = "年检逾期"
                            quaView.setTextColor(Color.parseColor("#ff0000"))
                            quaDot.visibility = View.VISIBLE
                        } else {
                            quaView.text =
                                    DateUtils2.formatShortDate(petList[position].nextAnnualSurveyTime)
                            quaDot.visibility = View.INVISIBLE
                        }
                    } else {
                        quaView.text = "需年检"
                        quaDot.visibility = View.VISIBLE
                    }
                } else {
                    //无
                    quaView.text = "无"
                    quaDot.visibility = View.INVISIBLE
                }
                //下次免疫时间
                if (petList[position].nextQuarantineTime > 0) {
                    // Same day-count classification as the annual inspection, applied to the next
                    // immunity time.
                    val dayBetween = DateUtils2.daysBetween(
                        Date(),
                        DateUtils2.longToDate(petList[position].nextQuarantineTime)
                    )
                    if (dayBetween < 0 || 30 < dayBetween) {
                        if (dayBetween < 0) {
                            needCheckView.text = "免疫逾期"
                            needCheckView.setTextColor(Color.parseColor("#ff0000"))
                            checkDot.visibility = View.VISIBLE
                        } else {
                            needCheckView.text =
                                    DateUtils2.formatShortDate(petList[position].nextQuarantineTime)
                            checkDot.visibility = View.INVISIBLE
                        }
                    } else {
                        needCheckView.text = "需免疫"
                        checkDot.visibility = View.VISIBLE
                    }
                } else {
                    //无
                    needCheckView.text = "无"
                    checkDot.visibility = View.INVISIBLE
                }

            } else {
                // Pets that are not registered hide the whole inspection and immunity block.
                checkTipLayout.visibility = View.GONE
            }
            // The page view itself serves as the key object, which isViewFromObject compares by
            // identity.
            container.addView(view)
            return view
        }

        /**
         * Counts itemViews rather than petList; loadPetList gives both the same size before it
         * attaches the adapter or notifies it.
         */
        override fun getCount(): Int {
            return itemViews.size
        }

        override fun isViewFromObject(view: View, o: Any): Boolean {
            return view === o
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }

        /**
         * Treats every existing page as gone after notifyDataSetChanged, so pages are re-inflated
         * with the reloaded data.
         */
        override fun getItemPosition(`object`: Any): Int {
            return PagerAdapter.POSITION_NONE
        }
    }

    /**
     * A nested class, not an inner one, so it holds no reference to the activity.
     */
    internal class RefreshListener : PullToRefreshLayout.OnPullListener {

        /**
         * Pull-down does not reload the pet list; it only calls refreshFinish(0) on the layout one second
         * later.
         */
        override fun onRefresh(pullToRefreshLayout: PullToRefreshLayout?) {
            // Handler() binds to the looper of the calling thread, so the stop runs on that thread
            // after 1000 ms.
            val handler = Handler()
            handler.postDelayed(StopRefreshRunnable(pullToRefreshLayout), 1000)
        }

        /**
         * Keeps the layout given to onRefresh and skips the finish call when it is null.
         */
        private class StopRefreshRunnable(private val pullToRefreshLayout: PullToRefreshLayout?) :
            Runnable {
            override fun run() {
                if (pullToRefreshLayout != null) {
                    pullToRefreshLayout.refreshFinish(0)
                }
            }
        }


        /**
         * Left empty; pull-up is turned off in initView.
         */
        override fun onLoadMore(pullToRefreshLayout: PullToRefreshLayout?) {

        }
    }

}
