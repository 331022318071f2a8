/*
 * Shows one merchant's detail page: a banner of images and videos, staff lists split by category,
 * before/after cases, coupons, a short comment preview and a paged two-column feed of posts tied
 * to the merchant. On start it injects the routed businessId and pushId, builds each list adapter
 * over a list it owns, then sends three requests: merchant detail (initNet), the first comment
 * page (getCommenDatas) and the first post page (loadPostList). The detail response is kept in
 * merChanDetailDto and spread over the views by setUI. Click handlers for calling, sharing, maps
 * and comments read that field when tapped, so they see an empty MerChanDetailDto until the first
 * success. Claiming a coupon or a login event requests the detail again, and video playback
 * follows the isPlaying flag across page swipes and lifecycle pauses.
 */
package com.velvivio.zcbproject.operation.ui.merchant

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewpager.widget.ViewPager

import cn.zalritra.restlib.RestCallback

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.tbruyelle.rxpermissions2.RxPermissions
import com.ypx.imagepicker.bean.ImageItem
import com.ypx.imagepicker.data.OnImagePickCompleteListener
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.bean.MultiItemBean
import com.velvivio.lbpet.base.config.Constants
import com.velvivio.lbpet.base.dto.ContentDto
import com.velvivio.lbpet.base.dto.DoctorInfoDto
import com.velvivio.lbpet.base.dto.MerChanCommentDto
import com.velvivio.lbpet.base.dto.MerChanDetailDto
import com.velvivio.lbpet.base.dto.MerchantSpiderDto
import com.velvivio.lbpet.base.dto.PageDto
import com.velvivio.zcbproject.common.event.LoginSuccessEvent
import com.velvivio.lbpet.base.event.ToLoginEvent
import com.velvivio.lbpet.base.miniprogram.MiniProgramUtil
import com.velvivio.lbpet.base.model.CommentReplyModel
import com.velvivio.lbpet.base.model.IdModel
import com.velvivio.lbpet.base.model.LifeContentConditionModel
import com.velvivio.lbpet.base.model.MerchantCommentModel
import com.velvivio.lbpet.base.model.PagingModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.router.cs.CSRouter
import com.velvivio.lbpet.base.router.operation.OperationRouter
import com.velvivio.lbpet.base.utils.AppUtil
import com.velvivio.lbpet.base.utils.ReadMessageUntl
import com.velvivio.lbpet.base.utils.ShareSdkUtils
import com.velvivio.lbpet.base.utils.StringUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.lbpet.base.widgets.StaggeredDividerItemDecoration
import com.velvivio.lbpet.base.widgets.dialog.MerCommentDialog
import com.velvivio.lbpet.base.widgets.imagepicker.ImagePickerRouter
import com.velvivio.lbpet.component.shortvideo.widget.VideoControlLayout
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.OperationActivityMerchantDetailBinding
import com.velvivio.zcbproject.operation.ui.adapter.CasesAdapter
import com.velvivio.zcbproject.operation.ui.adapter.ContentListAdapter
import com.velvivio.zcbproject.operation.ui.adapter.MerChanCommentAdapter
import com.velvivio.zcbproject.operation.ui.adapter.MerchantDetailCouponAdapter
import com.velvivio.zcbproject.operation.ui.adapter.StaffAdapter
import com.velvivio.zcbproject.operation.ui.adapter.VideoImagePagerAdapter
import com.velvivio.zcbproject.operation.widget.dialog.LoadingDialog
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.utils.LogUtil
import com.velvivio.zcj_common_libs.utils.PhoneUtils
import com.velvivio.zcj_common_libs.widgets.dialog.SingleChoiceDialog

import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

import io.reactivex.disposables.Disposable

/**
 * Serves as its own load-more listener for the post feed. The smart refresh layout calls
 * onLoadMore, which moves the page counter and asks loadPostList for the next page.
 */
class MerchantDetailActivity : CommBaseActivity(), OnLoadMoreListener {

    val TAG = "MerchantDetailActivity"

    lateinit var mContext: Context

    private lateinit var binding: OperationActivityMerchantDetailBinding

    /**
     * Banner entries are added only by initBanner. setUI builds the banner only while this list is
     * empty, so later detail refreshes keep the first banner and its listeners.
     */
    var bannerItems = mutableListOf<VideoImagePagerAdapter.ItemBean>()

    /**
     * Filled by ARouter injection from the route extra of the same name and left at 0 if the route
     * has none. It is sent as-is in the detail, post and comment requests and appended to the
     * share link.
     */
    @JvmField
    @Autowired(name = "businessId")
    var businessId: Long = 0

    /**
     * Passed to ReadMessageUntl.readSystemMessage at the end of initView. It stays 0 when the
     * route carries no pushId.
     */
    @JvmField
    @Autowired(name = "pushId")
    var pushId: Long = 0

    private lateinit var doctorsAdapter: StaffAdapter

    /**
     * Records whether the user last pressed start or pause on the banner video. Only the
     * VideoControlListener in initBanner sets it; onPageSelected and onResume read it to decide
     * whether to resume playback.
     */
    private var isPlaying = false

    private lateinit var beauticiansAdapter: StaffAdapter

    private lateinit var postAdapter: ContentListAdapter

    private lateinit var couPonAdapter: MerchantDetailCouponAdapter

    private lateinit var commentAdapter: MerChanCommentAdapter

    /**
     * Holds the latest detail response. It starts as an empty DTO and is replaced on each
     * successful initNet; the share, call, address, comment and post-life handlers read it at the
     * moment of the tap.
     */
    var merChanDetailDto = MerChanDetailDto()

    private lateinit var trainAdapter: StaffAdapter

    private lateinit var casesAdapter: CasesAdapter

    private var mVideoImagePagerAdapter: VideoImagePagerAdapter? = null

    var netDialog: LoadingDialog? = null

    /**
     * Overwritten with picCover on every share tap, and by initBanner when the merchant has no
     * files.
     */
    private var shareImgUrl = ""

    /**
     * Backing list shared with couPonAdapter. setUI and the "more" toggle clear and refill it in
     * place, so the adapter shows the new rows once notifyDataSetChanged runs.
     */
    var couPonDatas = mutableListOf<MerChanDetailDto.CouponDTOSBean>()

    /**
     * Sent with the comment query and with every new comment or reply. Nothing on this page
     * changes it from 6.
     */
    var businessType = 6

    /**
     * Counts successful coupon claims. setUI rebuilds the merchant label views only while it is 0,
     * so a refresh after a claim leaves the existing labels as they are.
     */
    var isRevicerFresh = 0

    /**
     * Comment total shown in tvCommentCount. getCommenDatas sets it from the server, a new
     * top-level comment adds one and a delete subtracts one.
     */
    var total = 0

    var merCommentDialog: MerCommentDialog? = null

    /**
     * Backing list for commentAdapter. getCommenDatas appends at most three comments from the
     * first page.
     */
    var merCommentList = mutableListOf<MerChanCommentDto.ContentBean>()

    /**
     * binding is lateinit, so any member that touches a view before this assignment throws. Every
     * other method reaches its views through binding.
     */
    override fun getBindingView(): View {
        binding = OperationActivityMerchantDetailBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.operation_activity_merchant_detail
    }

    override fun initView() {

        // Must run first, because businessId and pushId are filled here and then used by initNet,
        // loadPostList, getCommenDatas and readSystemMessage.
        ARouter.getInstance().inject(this)
        EventBus.getDefault().register(this)
        // The content area shows the loading state until initNet's callback switches it to
        // content, empty or retry.
        initLoadingAndRetryManager(binding.llContent)
        loadingAndRetryManager.showLoading()
        // Set before the init helpers below, which build layout managers and item decorations from
        // mContext. It is lateinit, so an earlier read would throw.
        mContext = this
        netDialog = LoadingDialog(mContext)
        binding.titleBar.setTitle("")
        binding.titleBar.setBackImgRes(R.mipmap.base_merchant_detail_back)
        // Shares the merchant name, the share URL with businessId appended, and the cover picture.
        // The values come from merChanDetailDto at the moment of the tap.
        binding.titleBar.setRightImageView(R.mipmap.base_icon_merchant_share) { v: View? ->
            shareImgUrl = merChanDetailDto.picCover
            ShareSdkUtils.getInstance().showShare2(
                this@MerchantDetailActivity,
                merChanDetailDto.name,
                Constants.MERCHANT_DETAIL_SHARE_URL + businessId,
                shareImgUrl,
                ""
            )
        }

        // Created once here because initComment attaches its submit and dismiss listeners to this
        // instance. Those listeners are lost if it is null when initComment runs.
        merCommentDialog = MerCommentDialog(this)

        // Scrolling the post feed to its end calls onLoadMore on this activity.
        binding.smartLayout.setOnLoadMoreListener(this)

        //初始化医生
        initDoctors()

        //初始化美容师
        initBeauticians()

        //初始化老师推荐
        initTrain()

        //初始化案例轮廓
        initCases()

        //初始化生活圈
        initPosts()

        //初始化优惠券
        initCouPons()

        //评论区
        initComment()
        // Every adapter is created above before any request is sent, because the request callbacks
        // call setNewData and notifyDataSetChanged on them.
        getCommenDatas()

        //network
        initNet()
        // Loads page 1 of the posts; onLoadMore requests the pages after it.
        loadPostList()

        //发生活按钮事件
        binding.sendLife.setOnClickListener { v: View? ->
            if (AppUtil.isLogin()) {
                // id goes through toLong(), so it must hold a numeric string. The other fields are
                // copied from the current detail response.
                val merchantSpiderDto = MerchantSpiderDto()
                merchantSpiderDto.id = merChanDetailDto.id.toLong()
                merchantSpiderDto.title = merChanDetailDto.name
                merchantSpiderDto.cityId = merChanDetailDto.cityId
                merchantSpiderDto.latitude = merChanDetailDto.latitude
                merchantSpiderDto.longitude = merChanDetailDto.longitude
                ImagePickerRouter.initPickerBuilder()
                    .pick(
                        this@MerchantDetailActivity,
                        object : OnImagePickCompleteListener {
                            override fun onImagePickComplete(items: ArrayList<ImageItem>?) {
                            }
                        }
                    )
            } else {
                // A guest gets a ToLoginEvent instead of the picker. LoginSuccessEvent later
                // reloads the detail through onDataSynEvent.
                EventBus.getDefault().post(ToLoginEvent())
            }
        }
        // Marks the push message as read using pushId, which is 0 when the route supplied none.
        ReadMessageUntl.readSystemMessage(pushId, mContext)
    }

    /**
     * Fetches the detail for businessId. It runs at start, after each coupon claim and on
     * LoginSuccessEvent. A response counts only when it is non-null and its id is non-empty; it
     * then replaces merChanDetailDto and setUI redraws. Any other response shows the empty state,
     * and an error shows the retry view.
     */
    fun initNet() {
        val model = IdModel()
        model.id = businessId
        RestUtil.getZcbPointApi(this)
            .merchantDetail(model, object : RestCallback<MerChanDetailDto>() {
                override fun error(code: String?, errorMsg: String?) {
                    super.error(code, errorMsg)
                    loadingAndRetryManager.showRetry()
                }

                override fun success(t: MerChanDetailDto?) {
                    if (t != null && StringUtils.isNotEmpty(t.id)
                    ) {
                        loadingAndRetryManager.showContent()
                        merChanDetailDto = t
                        setUI(t)
                    } else {
                        loadingAndRetryManager.showEmpty()
                    }
                }
            })
    }

    /**
     * Holds the permission request that is running. A repeat tap disposes the old subscription
     * before starting a new one, so only one grant callback stays live.
     */
    var disposable: Disposable? = null

    /**
     * Asks for CALL_PHONE first. Only a grant opens the number dialog; a denial shows a toast
     * asking the user to enable calling.
     */
    private fun callPhone() {
        disposable?.dispose()
        disposable = RxPermissions(this)
            .request(Manifest.permission.CALL_PHONE)
            .subscribe { granted: Boolean ->
                if (granted) {
                    // tel is read when the grant arrives, so the dialog shows the number from the
                    // detail held at that moment.
                    showCallPhoneDialog(merChanDetailDto.tel)
                } else {
                    ToastUtils.showToast("请开启拨打权限")
                }
            }
    }

    /**
     * Built on first use and reused after that. Each call replaces its data with the single
     * current number.
     */
    var dialog: SingleChoiceDialog<String>? = null

    private fun showCallPhoneDialog(phone: String) {
        if (this.dialog == null) {
            this.dialog = SingleChoiceDialog<String>(this).also {
                it.setOnSelectedListener(object : SingleChoiceDialog.OnSelectedListener<String> {
                    override fun onSelected(position: Int, data: String) {
                        // The dialog holds one entry, so data is the merchant's number and
                        // position is 0.
                        PhoneUtils.callPhone(
                            this@MerchantDetailActivity,
                            data
                        )
                    }
                })
            }
        }
        dialog?.setData(arrayListOf(phone))
        dialog?.show()
    }

    /**
     * get细节数据后设置ui数据
     */
    @SuppressLint("SetTextI18n")
    fun setUI(t: MerChanDetailDto) {
        // Hides each optional text block when its field is empty. Most sections are only ever set
        // to GONE here and never back to VISIBLE, so a section hidden by one response stays hidden
        // after later refreshes.
        binding.tvMerchantName.text = t.name
        if (StringUtils.isNotEmpty(t.businessCircleName)) {
            binding.tvMerchantAddress.text = t.businessCircleName
        } else {
            binding.tvMerchantAddress.visibility = View.GONE
        }
        if (StringUtils.isNotEmpty(t.businessHours)) {
            binding.tvMerchantWorkTime.text = "营业时间: " + t.businessHours
        } else {
            binding.tvMerchantWorkTime.visibility = View.GONE
        }
        //营业地址
        if (StringUtils.isNotEmpty(t.address)) {
            binding.tvMerchantAddressInfo.text = t.address
            // The call button is shown or hidden from tel, but only inside the address branch. A
            // merchant with a phone number and no address gets the whole address row hidden,
            // button included.
            if (StringUtils.isNotEmpty(t.tel)) {
                binding.ivCallPhone.visibility = View.VISIBLE
            } else {
                binding.ivCallPhone.visibility = View.GONE
            }
        } else {
            binding.llAddress.visibility = View.GONE
        }
        //医生
        val doctors = mutableListOf<MerChanDetailDto.MerchantDoctorDTOListBean>()
        //美容师列表
        val beauticians = mutableListOf<MerChanDetailDto.MerchantDoctorDTOListBean>()
        //老师推荐列表
        val trains = mutableListOf<MerChanDetailDto.MerchantDoctorDTOListBean>()

        //案例图片列表
        val cases = mutableListOf<DoctorInfoDto.MerchantDoctorCaseDTOSBean>()
        //按类型分类
        val size = t.merchantDoctorDTOList.size
        // Sorts staff by doctorCategory: 1 into doctors, 2 into trains, 3 into beauticians, and
        // any other value is dropped. For example, categories [1, 3, 3, 5] give one doctor, two
        // beauticians and an empty trainer list, so llTrain is hidden.
        for (i in 0 until size) {
            when (t.merchantDoctorDTOList[i].doctorCategory) {
                1 -> {
                    doctors.add(t.merchantDoctorDTOList[i])
                }
                2 -> {
                    trains.add(t.merchantDoctorDTOList[i])
                }
                3 -> {
                    beauticians.add(t.merchantDoctorDTOList[i])
                }
            }
        }
        if (doctors.size == 0) {
            binding.llDoctor.visibility = View.GONE
        }
        if (beauticians.size == 0) {
            binding.llBeautful.visibility = View.GONE
        }
        if (trains.size == 0) {
            binding.llTrain.visibility = View.GONE
        }
        //如果没有门店图片和封面就设置默认的背景图
        if (t.merchantFileDTOList.size == 0 && !StringUtils.isNotEmpty(t.picCover)) {
            binding.viewPager.visibility = View.GONE
            binding.ivDefaultBanner.visibility = View.VISIBLE
            binding.tvNum.visibility = View.GONE
        } else {
            binding.viewPager.visibility = View.VISIBLE
            binding.ivDefaultBanner.visibility = View.GONE
            //填充轮播图
            if (bannerItems.size <= 0) {
                initBanner(t.merchantFileDTOList)
            }
        }

        //case
        if (t.merchantDoctorCaseDTOList.size == 0) {
            binding.llCase.visibility = View.GONE
        } else {
            // Merchant cases are copied into the DoctorInfoDto case type that CasesAdapter holds.
            caseConvertData(t.merchantDoctorCaseDTOList, cases)
            casesAdapter.setNewData(cases)
        }

        //优惠券
        couPonDatas.clear()
        if (t.userCouponDetailDTOS.size == 0) {
            binding.llCouPon.visibility = View.GONE
        } else {
            // Up to three coupons are shown directly with the toggle hidden. More than three show
            // only the first three plus the toggle; for example 5 coupons show indexes 0, 1 and 2
            // with the "more" text.
            if (t.userCouponDetailDTOS.size <= 3) {
                binding.tvShowMoreCouPon.visibility = View.GONE
                couPonDatas.addAll(t.userCouponDetailDTOS)
            } else {
                binding.tvShowMoreCouPon.visibility = View.VISIBLE
                couPonDatas.add(t.userCouponDetailDTOS[0])
                couPonDatas.add(t.userCouponDetailDTOS[1])
                couPonDatas.add(t.userCouponDetailDTOS[2])
                binding.tvShowMoreCouPon.text = "更多优惠券"
            }
        }

        doctorsAdapter.setNewData(doctors)
        beauticiansAdapter.setNewData(beauticians)
        trainAdapter.setNewData(trains)
        casesAdapter.setNewData(cases)
        // couPonAdapter wraps couPonDatas itself, so a notify is enough after the refill in place.
        // The staff and case adapters are instead handed new lists through setNewData.
        couPonAdapter.notifyDataSetChanged()

        //门店标签
        if (isRevicerFresh == 0) {
            if (t.labelDTOS.size == 0) {
                binding.merchantTagFlowLayout.visibility = View.GONE
            } else {
                binding.merchantTagFlowLayout.removeAllViews()
                val tMax = t.labelDTOS.size
                for (i in 0 until tMax) {
                    // Inflates each label against the flow layout to get its layout params without
                    // attaching it (attachToRoot false), then adds only the tvLabel view. addView
                    // requires that view to have no parent, so tvLabel has to be the root of that
                    // layout.
                    val view = LayoutInflater
                        .from(this@MerchantDetailActivity)
                        .inflate(
                            R.layout.operation_layout_label_merchant_detail,
                            binding.merchantTagFlowLayout,
                            false
                        )
                        .findViewById<TextView>(R.id.tvLabel)
                    // A null label entry leaves the view with null text, which a TextView shows as
                    // empty.
                    view.text = t.labelDTOS[i]?.label
                    binding.merchantTagFlowLayout.addView(view)
                }
            }
        }
    }


    /**
     * Appends one DoctorInfoDto case for each merchant case, copying the image, doctor, service,
     * status, creator and price fields one by one. It adds to datas without clearing it, so the
     * caller passes a fresh list.
     */
    fun caseConvertData(
        caseDatas: MutableList<MerChanDetailDto.MerchantDoctorCaseDTOListBean>,
        datas: MutableList<DoctorInfoDto.MerchantDoctorCaseDTOSBean>
    ) {
        val caseCount = caseDatas.size
        for (i in 0 until caseCount) {
            val dtoSBean = DoctorInfoDto.MerchantDoctorCaseDTOSBean()
            dtoSBean.afterImgUrl = caseDatas[i].afterImgUrl
            dtoSBean.beforeImgUrl = caseDatas[i].beforeImgUrl
            dtoSBean.doctorId = caseDatas[i].doctorId
            dtoSBean.id = caseDatas[i].id
            dtoSBean.serviceName = caseDatas[i].serviceName
            dtoSBean.serviceTime = caseDatas[i].serviceTime
            dtoSBean.status = caseDatas[i].status
            dtoSBean.createBy = caseDatas[i].createBy
            dtoSBean.price = caseDatas[i].price
            datas.add(dtoSBean)
        }
    }

    /**
     * 初始化轮播图
     * @param t
     */
    private fun initBanner(t: MutableList<MerChanDetailDto.MerchantFileDTOListBean>) {
        // Builds the banner items: a file of type 2 becomes a video item (ItemBean type 1), and
        // every other file becomes an image item (ItemBean type 2). With no files, the cover alone
        // becomes one image item. coverUrl keeps the imgUrl of the last video file that has one
        // and goes to the adapter. For example [image, video with imgUrl x] gives two items, cover
        // x and the counter "1/2".
        var coverUrl = ""
        if (t.isEmpty()) {
            val item = VideoImagePagerAdapter.ItemBean(2, merChanDetailDto.picCover)
            shareImgUrl = merChanDetailDto.picCover
            bannerItems.add(item)
        } else {
            val size = t.size
            for (i in 0 until size) {
                //当前是否是视频
                if (t[i].type == 2) {
                    val url = t[i].videoUrl
                    val item = VideoImagePagerAdapter.ItemBean(1,
                        t[i].videoUrl)
                    if (t[i].imgUrl.isNotEmpty()) {
                        coverUrl = t[i].imgUrl
                    }
                    bannerItems.add(item)
                } else {
                    val imgUrl = t[i].imgUrl
                    val item =
                        VideoImagePagerAdapter.ItemBean(2,
                            t[i].imgUrl)
                    bannerItems.add(item)
                }
            }
        }
        mVideoImagePagerAdapter = VideoImagePagerAdapter(bannerItems)
        mVideoImagePagerAdapter?.setCoverUrl(coverUrl)
        binding.viewPager.adapter = mVideoImagePagerAdapter
        // The page limit equals the item count, so every page stays attached while swiping and the
        // video page is not destroyed.
        binding.viewPager.offscreenPageLimit = bannerItems.size
        mVideoImagePagerAdapter?.notifyDataSetChanged()
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // Only page 0 can resume playback, and only when the user had started it. Selecting
            // any other page pauses the video.
            override fun onPageSelected(position: Int) {
                // Shows the 1-based position over the adapter count; the third of four pages reads
                // 3/4.
                binding.tvNum.text = "${position + 1}/" + mVideoImagePagerAdapter?.count
                if (position == 0 && isPlaying) {
                    //列表播放到指定位置播放视频
                    videoStart()
                } else {
                    videoPause()
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
        binding.viewPager.currentItem = 0
        // Set directly because the pager already shows item 0, and setting currentItem to the page
        // already shown does not call onPageSelected.
        binding.tvNum.text = "1/${mVideoImagePagerAdapter?.count}"

        // If getVideoControlLayout returns null, no listener is attached and isPlaying stays
        // false, so page changes and onResume never start playback.
        mVideoImagePagerAdapter?.getVideoControlLayout()?.setVideoControlListener(object :
            VideoControlLayout.VideoControlListener {
            override fun onClickStart() {
                isPlaying = true
            }

            override fun onClickPause() {
                isPlaying = false
            }

            override fun onLove() {

            }
        })
    }

    /**
     * 初始化美容师
     */
    private fun initBeauticians() {
        // Horizontal list. Tapping a beautician opens the beautiful service screen with that staff
        // record's id.
        binding.rvBeauticians.layoutManager =
            LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        beauticiansAdapter = StaffAdapter(ArrayList())
        binding.rvBeauticians.adapter = beauticiansAdapter
        beauticiansAdapter.setOnItemClickListener { _, view, i ->
            val item = beauticiansAdapter.getItem(i)
            OperationRouter.toBeautifulServiceActivity(
                item!!.id,
                this@MerchantDetailActivity
            )
        }
    }

    /**
     * 初始化医生
     */
    private fun initDoctors() {
        binding.rvDoctors.layoutManager =
            LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        doctorsAdapter = StaffAdapter(ArrayList())
        // A doctor tap does two things in order: it opens the mini program with doctorId (0 when
        // missing) and type 1, then opens the doctor info screen with the same id.
        doctorsAdapter.setOnItemClickListener { _, view, i ->
            MiniProgramUtil.gotoMiniProgramUtil(
                mContext,
                doctorsAdapter.getItem(i)?.doctorId?.toInt() ?: 0,
                1
            )
            OperationRouter.toDoctorInfoActivity(
                mContext,
                doctorsAdapter.getItem(i)?.doctorId?.toInt() ?: 0
            )
        }
        binding.rvDoctors.adapter = doctorsAdapter

    }

    /**
     * 初始化老师推荐
     */
    private fun initTrain() {
        binding.rvtrain.layoutManager =
            LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        trainAdapter = StaffAdapter(ArrayList())
        // Only trainers with haveVideo open the doctor detail screen; taps on the others do
        // nothing.
        trainAdapter.setOnItemClickListener { _, view, i ->
            if (trainAdapter.getItem(i) != null && trainAdapter.getItem(i)!!.haveVideo) {
                OperationRouter.toDoctorDetailActivity(
                    trainAdapter.getItem(i)!!.id,
                    this@MerchantDetailActivity
                )
            }
        }
        binding.rvtrain.adapter = trainAdapter
    }


    /**
     * 初始化案例轮廓
     */
    private fun initCases() {
        // Starts empty; setUI fills it through setNewData once the detail arrives.
        binding.rvCases.layoutManager =
            LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        val cases = mutableListOf<DoctorInfoDto.MerchantDoctorCaseDTOSBean>()
        casesAdapter = CasesAdapter(cases)
        binding.rvCases.adapter = casesAdapter
    }

    /**
     * post数据
     */
    protected var page = 1
    /**
     * page is the next page to request and starts at 1; limit is the page size of 10 sent with
     * every post request.
     */
    protected var limit = 10

    /**
     * 门店生活圈帖子数据
     */
    var postList = mutableListOf<MultiItemEntity>()

    /**
     * Requests one page of posts for businessId with cityId 0 and appends them to postList, which
     * postAdapter wraps. A non-empty page ends load-more with more data still available. An empty
     * page steps page back by one and marks no more data. An error shows a toast, steps page back
     * and ends load-more.
     */
    private fun loadPostList() {
        val pagingModel = PagingModel<LifeContentConditionModel, Void>()
        pagingModel.pageNo = page
        pagingModel.pageSize = limit
        val model = LifeContentConditionModel()

        try {
            model.merchantId = businessId
            model.cityId = 0
        } catch (e: Exception) {
            e.printStackTrace()
        }
        pagingModel.condition = model
        RestUtil.getZcbPointApi(this).contentMomentPaging(pagingModel,
            object : RestCallback<PageDto<ContentDto?>>() {
                override fun success(t: PageDto<ContentDto?>?) {
                    if (t != null && t.content != null && t.content.size > 0) {
                        val listData = ArrayList<MultiItemEntity>()
                        for (postsDto in t.content) {
                            val multiItemBean = MultiItemBean<ContentDto?>()
                            multiItemBean.dto = postsDto
                            // Video posts (contentType 1) take their videoDisplayType as the item
                            // type and all others take 0. For example, a video with display type 2
                            // gets 2, while an image post gets 0 whatever its display type is.
                            val type =
                                if (postsDto?.contentType == 1) postsDto.videoDisplayType else 0
                            multiItemBean.itemType = type
                            listData.add(multiItemBean)
                        }
                        val addPositionStart = listData.size
                        postList.addAll(listData)
                        // Notifies the whole list, so every post is rebound after each appended
                        // page.
                        postAdapter.notifyDataSetChanged()

                        //结束
                        binding.smartLayout.finishLoadMore(0, true, false)
                    } else {
                        page--
                        binding.smartLayout.finishLoadMore(0, true, true)
                    }
                }

                override fun error(code: String?, errorMsg: String?) {
                    ToastUtils.toast(errorMsg)
                    page--
                    binding.smartLayout.finishLoadMore(true)
                }
            })
    }

    /**
     * 初始化生命圈
     */
    private fun initPosts() {
        // Two-column staggered grid with an 8 spacing decoration and no item animator. The adapter
        // wraps postList, which loadPostList appends to.
        postAdapter =
            ContentListAdapter(postList)
        binding.rvPosts.adapter = postAdapter

        val layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.rvPosts.layoutManager = layoutManager
        binding.rvPosts.addItemDecoration(StaggeredDividerItemDecoration(mContext, 8))
        binding.rvPosts.itemAnimator = null
        // Range-checks the position, then opens the post detail with its type and id. The last
        // argument is 1 when the logged-in user is the post's author and 0 otherwise.
        postAdapter.setOnItemClickListener { adapter, view, position ->
            val dataList = adapter?.data
            if (dataList != null && position >= 0 && position < dataList.size) {
                val multiItemBean = dataList[position]
                if (multiItemBean is MultiItemBean<*>) {
                    val multiItem = multiItemBean
                    val contentDto = multiItem.dto as ContentDto?
                    val contentType = contentDto?.contentType
                    OperationRouter.toContentDetail(
                        this@MerchantDetailActivity,
                        contentType,
                        contentDto?.id!!,
                        if (contentDto != null && contentDto.authorId == LocalData.getLoginUser().userId) 1 else 0
                    )
                }
            }
        }
    }

    /**
     * 加载更多
     * @param refreshLayout
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page number is advanced before the request. loadPostList steps it back on an empty
        // result or an error, so the same page is requested next time.
        page++
        loadPostList()
    }

    /**
     * 初始化优惠券
     */
    private fun initCouPons() {
        // The adapter wraps couPonDatas, which setUI and the toggle below refill in place.
        couPonAdapter = MerchantDetailCouponAdapter(couPonDatas)
        binding.couponRecycleView.layoutManager = LinearLayoutManager(this)
        binding.couponRecycleView.adapter = couPonAdapter
        couPonAdapter.setReceiverOnClickLisener(object :
            MerchantDetailCouponAdapter.ReceiverCouPonLisener {
            override fun onReceiverOnClick(childId: Long, pos: Int) {
                // The claim button does nothing for a coupon the user already has.
                if (!couPonDatas[pos].isReceive) {
                    receiveCouPon(childId, pos)
                }
            }

            override fun onItemClick(childId: Long, pos: Int) {
                // Tapping a row opens the coupon detail when it is received. Otherwise it claims
                // the coupon using the nested couponDetailDTO id rather than the childId passed
                // in.
                if (couPonDatas[pos].isReceive) {
                    OperationRouter.toCouponDetail(this@MerchantDetailActivity,
                        couPonDatas[pos].id)
                } else {
                    receiveCouPon(couPonDatas[pos].couponDetailDTO.id, pos)
                }
            }
        })
        //查看更多
        binding.tvShowMoreCouPon.setOnClickListener {
            // The list size gives the state: three or fewer means collapsed, so it expands to
            // every coupon; more means expanded, so it collapses to indexes 0 to 2. The toggle is
            // only visible with more than three coupons, so index 2 exists.
            if (couPonDatas.size <= 3) {
                binding.tvShowMoreCouPon.text = "收起"
                couPonDatas.clear()
                couPonDatas.addAll(merChanDetailDto.userCouponDetailDTOS)
            } else {
                binding.tvShowMoreCouPon.text = "更多优惠券"
                couPonDatas.clear()
                for (i in 0..2) {
                    couPonDatas.add(merChanDetailDto.userCouponDetailDTOS[i])
                }
            }
            couPonAdapter.notifyDataSetChanged()
        }
    }

    /**
     * 初始化评论区
     */
    private fun initComment() {
        // Binds the comment adapter, its empty view and the reply, delete and submit callbacks
        // around merCommentDialog.
        commentAdapter = MerChanCommentAdapter(merCommentList)
        binding.rvComment.layoutManager = LinearLayoutManager(this)
        binding.rvComment.adapter = commentAdapter
        commentAdapter.setChildTextOnClickLisener(object : MerChanCommentAdapter.ChildTextOnClickLisener {
            // Reply to a child comment. The hint uses the nickname of child pos under the parent
            // at the adapter's itemPosition.
            override fun childTextViewOnClick(childID: Long, parentId: Long, pos: Int) {
                //回复评论回调
                merCommentDialog?.show()
                merCommentDialog?.setEdittextFocus()
                merCommentDialog?.setHintText("回复 :"
                        + merCommentList[commentAdapter.itemPosition]
                    .children[pos]!!
                    .nickname)
            }
        })
        commentAdapter.bindToRecyclerView(binding.rvComment)
        commentAdapter.setEmptyView(R.layout.common_comment_empty)

        commentAdapter.setItemRightImageOnClickLisener(object : MerChanCommentAdapter.ItemRightImageOnClickLisener {
            override fun ItemRightImageOnClick(pos: Int, parentID: Long) { //一级评论点击
                //回复评论回调
                merCommentDialog?.show()
                merCommentDialog?.setEdittextFocus()
                // Reply to a top-level comment. The hint uses the nickname of the comment at the
                // adapter's itemPosition.
                merCommentDialog?.setHintText("回复 :" + merCommentList[commentAdapter.itemPosition].nickname)
            }

            override fun ItemRightTextDeleteOnClick() {
                // Lowers the total by one before showing it, so (5) becomes (4).
                binding.tvCommentCount.text = "（${--total}）"
            }
        })

        binding.tvComment.setOnClickListener {
            // Resets the adapter's reply state so the submit handler sends the text as a new
            // top-level comment.
            commentAdapter.isReplayChild = false
            commentAdapter.parentId = 0
            merCommentDialog?.show()
            merCommentDialog?.setHintText("请说点什么")
            merCommentDialog?.setEdittextFocus()
        }

        // Runs the checks in order: login first, then empty text, then length. Only text that
        // passes all three reaches addComment.
        merCommentDialog?.setSumbitConmmentLisener {
            if (!AppUtil.isLogin()) {
                //去登录
                EventBus.getDefault().post(ToLoginEvent())
                return@setSumbitConmmentLisener
            }
            // The submitted text is assumed non-null. Input that is empty after trimming is
            // rejected first, then anything over 200 characters after trimming.
            if (it!!.trim().isEmpty()) {
                ToastUtils.showToast("请输入评论")
                return@setSumbitConmmentLisener
            }
            if (it.trim().toString().length > 200) {
                ToastUtils.showToast("输入字数不能大于200个")
                return@setSumbitConmmentLisener
            }
            // A parentId of 0 means a new comment; any other value sends a reply under that
            // parent.
            if (commentAdapter.parentId == 0.toLong()) { //回复类型不同
                //评论
                addComment(it, false)
            } else {
                //回复
                addComment(it, true)
            }
        }


        merCommentDialog?.setOnDismissListener(DialogInterface.OnDismissListener {
            LogUtil.e("zhangsan -dismiss---commen")
        })
    }

    /**
     * 领取优惠券
     */
    fun receiveCouPon(id: Long, pos: Int) {
        // Claims coupon id with the loading dialog shown from start to stop. On success the row at
        // pos is marked received at once, isRevicerFresh goes up so setUI skips the labels, and
        // initNet reloads the detail, which refills couPonDatas from the server.
        val idModel = IdModel()
        idModel.id = id
        RestUtil.getZcbPointApi(this).receiveMerchantCouPon(idModel,
            object : RestCallback<String?>() {
                override fun start() {
                    netDialog?.show()
                }

                override fun error(code: String?, errorMsg: String?) {
                    ToastUtils.toast(errorMsg)
                }

                override fun stop() {
                    netDialog?.dismiss()
                }

                override fun success(t: String?) {
                    isRevicerFresh++
                    couPonDatas[pos].isReceive = true
                    couPonAdapter.notifyDataSetChanged()
                    initNet() //刷新数据
                    ToastUtils.toast("领取成功")
                }
            })
    }

    override fun initData() {
        // Each handler below reads merChanDetailDto when tapped, so it uses whatever detail has
        // arrived by then.
        binding.ivCallPhone.setOnClickListener { 
            callPhone()
        }
        binding.tvMerchantAddressInfo.setOnClickListener {
            // Opens the place screen with the name and address, using empty strings when they are
            // null, plus the coordinates.
            CSRouter.toImmunityPlaceDetailActivity(this,
                merChanDetailDto.name ?: "",
                merChanDetailDto.address?:"",
                merChanDetailDto.latitude,
                merChanDetailDto.longitude)
        }

        // Both entries open the full comment list for the merchant id; clickWithTrigger is used
        // for each.
        binding.tvLookComment.clickWithTrigger {
            OperationRouter.toMerchantCommenActivity(merChanDetailDto.id.toLong(), this@MerchantDetailActivity)
        }
        binding.tvGoAllComment.clickWithTrigger {
            OperationRouter.toMerchantCommenActivity(merChanDetailDto.id.toLong(), this@MerchantDetailActivity)
        }
    }

    /**
     * 评论请求
     */
    fun getCommenDatas() {
        // Requests the first 10 comments for businessId and businessType. At most three go into
        // merCommentList, and tvLookComment is shown only when the page held more than three. With
        // a null or empty result nothing is added, but the adapter is still notified so its empty
        // view can show.
        val params = HashMap<String, Any>()
        val model = MerchantCommentModel()
        model.pageSize = 10
        model.pageNo = 1
        params["businessId"] = businessId
        params["businessType"] = businessType
        model.condition = params
        RestUtil.getZcbPointApi(this).merchanComment(model,
            object : RestCallback<MerChanCommentDto?>() {
                override fun error(code: String?, errorMsg: String?) {
                    ToastUtils.toast(errorMsg)
                }

                override fun success(t: MerChanCommentDto?) {
                    if (t != null && t.content.size > 0) {
                        if (t.content.size > 3) {
                            for (i in 0..2) {
                                merCommentList.add(t.content[i])
                                binding.tvLookComment.visibility = View.VISIBLE
                            }
                        } else {
                            binding.tvLookComment.visibility = View.GONE
                            merCommentList.addAll(t.content)
                        }
                        // Uses the server total rather than the count shown, so a page of 10 with
                        // total 42 shows (42).
                        total = t.total
                        binding.tvCommentCount.text = "（$total）"
                    }
                    commentAdapter.notifyDataSetChanged()
                }
            })
    }

    /**
     * 评论回调
     */
    fun addComment(str: String?, isHasParentId: Boolean) {
        // Posts a comment, or a reply under commentAdapter.parentId when isHasParentId is true; a
        // top-level comment sends a null parentId. str must be non-null. On success the new id
        // comes back as a string and is turned into a number with toLong for the local insert.
        val commentReplyModel = CommentReplyModel()
        commentReplyModel.businessId = merChanDetailDto.id.toLong()
        commentReplyModel.businessType = businessType
        if (isHasParentId) commentReplyModel.parentId =
            commentAdapter.parentId else commentReplyModel.parentId = null
        commentReplyModel.content = str!!
        commentReplyModel.userId = LocalData.getLoginUser().userId
        RestUtil.getZcbPointApi(this).addCommentAndReply(commentReplyModel,
            object : RestCallback<String?>() {
                override fun error(code: String?, errorMsg: String?) {
                    super.error(code, errorMsg)
                }

                override fun success(t: String?) {
                    if (t != null) {
                        // Read when the response arrives, so it reflects the adapter's reply state
                        // at that time. Only top-level comments raise the total.
                        if (commentAdapter.parentId == 0.toLong()) { //一级评论
                            //刷新总数数据
                            binding.tvCommentCount.text = "（${++total}）"
                        }
                        commentAdapter.setInsertItemData(
                            t.toLong(),
                            str,
                            merChanDetailDto.id.toLong()
                        )
                        // After a successful post the open-message dialog is offered and the input
                        // dialog is cleared and closed.
                        ReadMessageUntl.showOpenMessageDialog(this@MerchantDetailActivity)
                        //关闭评论输入框
                        merCommentDialog?.emptyContent()
                        merCommentDialog?.setHintText("")
                        merCommentDialog?.dismiss()
                    }
                }
            })
    }

    /**
     * Restarts the video only if the user had it playing. onPause does not clear isPlaying, so
     * coming back to the page resumes it.
     */
    override fun onResume() {
        super.onResume()
        Log.d(TAG, "onResume")
        if (isPlaying) {
            videoStart()
        }
    }

    /**
     * Always pauses on leaving the page and keeps isPlaying as it is for onResume.
     */
    override fun onPause() {
        super.onPause()
        Log.d(TAG, "onPause")
        videoPause()
    }

    /**
     * Frees the player and drops the EventBus registration made in initView before the base
     * teardown.
     */
    override fun onDestroy() {
        mVideoImagePagerAdapter?.getVideoControlLayout()?.release()
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    private fun videoPause() {
        mVideoImagePagerAdapter?.getVideoControlLayout()?.pause()
        Log.d(TAG, "----videoPause----->>>>>>>")
    }

    private fun videoStart() {
        mVideoImagePagerAdapter?.getVideoControlLayout()?.start()
    }

    /**
     * After a login the detail is fetched again and setUI redraws from the new response.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: LoginSuccessEvent) {
        initNet()
    }
}
