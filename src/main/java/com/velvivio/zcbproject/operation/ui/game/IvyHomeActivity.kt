/*
 * Drives a pet-diary home screen. On start it fetches the user's pet record, and on success it
 * loads the diary timeline, the latest monthly report and the report red-dot flag, then fills the
 * top bar. If that fetch fails with code 12105, it shows a full-screen popup form for adding a pet
 * instead. The form's fields are filled by chooser dialogs, an image upload and a breed result
 * returned through onActivityResult, and submitting it refetches the user. userDto is the shared
 * state: diary additions and gift-exchange events change its flower count locally, and while it is
 * null, closing the popup ends the activity.
 */
package com.velvivio.zcbproject.operation.ui.game

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.text.TextUtils
import android.util.Base64
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import cn.zalritra.restlib.RestCallback

import com.ypx.imagepicker.utils.PCornerUtils
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.bean.MultiItemBean
import com.velvivio.lbpet.base.dto.IvyDiaryDetailDTO
import com.velvivio.lbpet.base.dto.IvyGetUserDTO
import com.velvivio.lbpet.base.dto.IvyMonthlyRecordDTO
import com.velvivio.lbpet.base.dto.PageDto
import com.velvivio.lbpet.base.dto.PutImageDto
import com.velvivio.lbpet.base.event.ExchangeGiftSuccessEvent
import com.velvivio.lbpet.base.model.AddIvyDiaryModel
import com.velvivio.lbpet.base.model.IvyPetAddModel
import com.velvivio.lbpet.base.model.PagingModel
import com.velvivio.lbpet.base.model.PutImageModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.rest.entity.BaseReq
import com.velvivio.lbpet.base.router.operation.OperationRouter
import com.velvivio.lbpet.base.router.zcb.ZCBRouter
import com.velvivio.lbpet.base.utils.AgeUtil
import com.velvivio.lbpet.base.utils.PetStrUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.widgets.ChoosePhotoViewHolder
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.OperationActivityIvyHomeBinding
import com.velvivio.zcbproject.operation.databinding.OperationDialogIvyAddPetBinding
import com.velvivio.zcbproject.operation.ui.adapter.IvyListAdapter
import com.velvivio.zcj_common_libs.common.extensions.click
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.common.helper.ChooseDialogHelper
import com.velvivio.zcj_common_libs.utils.DateUtil
import com.velvivio.zcj_common_libs.utils.GlideUtils
import com.velvivio.zcj_common_libs.utils.LogUtil
import com.velvivio.zcj_common_libs.utils.ScreenSizeUtil
import com.velvivio.zcj_common_libs.widgets.dialog.PetOtherColorDialog

import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

import java.util.ArrayList

class IvyHomeActivity : CommBaseActivity() {

    /**
     * Assigned in getBindingView, which has to run before initView because initView reads every
     * view through it.
     */
    private lateinit var binding: OperationActivityIvyHomeBinding
    private lateinit var mContext: Activity
    /**
     * Starts at -1 and becomes whatever the breed result carries; submitAddPet rejects any value
     * of 0 or below, so a missing extra (read as 0) also counts as unchosen.
     */
    private var breed: Int = -1
    private var breedName: String? = null
    /**
     * Holds the free-text colour from the other-colour dialog; an empty string means a listed
     * colour was picked, and submitAddPet only sends it when it is non-empty.
     */
    var colorOther: String = ""
    private var petAgeStr: String = ""
    /**
     * petColor is the 1-based chooser position handed back to selectColor as the current
     * selection; selectColor holds the key from zcbColorList, and 0 marks no colour chosen.
     */
    var petColor: Int = 0
    var selectColor: Int = 0
    /**
     * Index into the age chooser, reused as its preselected row; selectPetAge holds the matching
     * map key, and a value of 0 or below means no age chosen.
     */
    private var selectPetAgePosition: Int = 0
    /**
     * Id returned by the image upload; submitAddPet refuses to proceed while it is null or empty.
     */
    private var headId: String? = null
    /**
     * Stored as chooser position plus one, so 0 stays free to mean that no sex was picked.
     */
    private var sex: Int = 0
    private var selectPetAge: Float = 0f
    private var otherColorDialog: PetOtherColorDialog? = null
    private var mChoosePhotoViewHolder: ChoosePhotoViewHolder? = null
    private var popupWindow: PopupWindow? = null
    private var addPetView: View? = null
    /**
     * Null until ivyUserGet succeeds; every tap handler and event handler that reads it does
     * nothing before then.
     */
    private var userDto: IvyGetUserDTO? = null
    var mIvyIntroductionDialog: IvyIntroductionDialog? = null
    private var mIvyAddLogDialog: IvyAddLogDialog? = null

    override fun getBindingView(): View {
        binding = OperationActivityIvyHomeBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Inflated once in initView, so the popup's view and everything typed into it survive repeated
     * showings of the form.
     */
    lateinit var addPetBinding: OperationDialogIvyAddPetBinding

    override fun getLayoutId(): Int {
        return R.layout.operation_activity_ivy_home
    }

    override fun initView() {
        // Paired with the unregister in onDestroy; the registration is what delivers
        // onExchangeGiftSuccess.
        EventBus.getDefault().register(this)
        addPetBinding = OperationDialogIvyAddPetBinding.inflate(layoutInflater)
        mContext = this
        binding.llTopBar.background = PCornerUtils.cornerDrawable(
            ContextCompat.getColor(this, R.color.text_alpha30_ffffff),
            ScreenSizeUtil.dp2px(22, this)
        )
        binding.ivIvyClose.click {
            finish()
        }
        // Opens ZCBRouter.toMyPetUI when the pet status equals 4 and stops there; otherwise it
        // opens the pet info screen for petNo. Both paths are skipped until userDto has loaded.
        binding.ivAvator.clickWithTrigger {
            userDto?.let {
                if (it.petInfo != null && it.petInfo.petStatus == 4) {
                    ZCBRouter.toMyPetUI(mContext)
                    return@clickWithTrigger
                }
            }
            userDto?.let {
                OperationRouter.toPetInfoActivity(mContext, it.petInfo.petNo)
            }
        }
        //打开玩法介绍
        binding.ivIntroduction.clickWithTrigger {
            showIntroductionDialog()
        }
        binding.ivReport.clickWithTrigger {
            // The list comes from fetchReportList, which asks for page 1 with size 1, so a
            // non-empty list only proves that at least one report exists.
            if (monthlyRecordList.isNullOrEmpty()) {
                ToastUtils.showToast("还未生成月报")
                return@clickWithTrigger
            }
            // The dot is hidden locally before the batch-read request is sent, so it disappears at
            // once; setAllRead only logs its result.
            if (isShowRedDot) {
                isShowRedDot = false
                changeReportRedDot()
                setAllRead()
            }
            OperationRouter.toIvyReportActivity(this)
        }
        binding.flGift.clickWithTrigger {//礼品箱
            // Passes the locally tracked flower count, or 0 when no user record has loaded yet.
            OperationRouter.toIvyGiftActivity(this, userDto?.flowerCount ?: 0)
        }
        binding.ivAddLog.clickWithTrigger {
            showAddLogDialog()
        }
        binding.rvItems.layoutManager = LinearLayoutManager(mContext)
        // The adapter field is initialised when the activity object is constructed, so it already
        // exists here even though it is declared further down.
        binding.rvItems.adapter = ivyListAdapter

    }

    override fun initData() {
        // Only the user fetch starts here; the diary, report and red-dot loads all chain off its
        // success.
        fetchUserPetInfo()
    }

    private fun showAddLogDialog() {
        // The dialog is built once and reused; its listener forwards each submission to addDiary.
        if (mIvyAddLogDialog == null) {
            mIvyAddLogDialog = IvyAddLogDialog(this).apply {
                listener = (object : IvyAddLogDialog.OnSubmitListener {
                    override fun onSubmit(model: AddIvyDiaryModel) {
                        addDiary(model)
                    }
                })
            }
        }
        mIvyAddLogDialog?.show()
    }

    /**
     * 添加常春藤日记
     */
    private fun addDiary(model: AddIvyDiaryModel) {
        // On success the whole diary list is reloaded, while the flower count is only raised by
        // one locally (e.g. 5 becomes 6) rather than refetched. The dialog is dismissed only on
        // success, so after an error it stays open for another try.
        RestUtil.getZcbPointApi(mContext)
            .ivyDiaryAdd(model, object : RestCallback<String?>() {

                override fun success(t: String?) {
                    fetchDiaryList()
                    userDto?.let {
                        it.flowerCount++
                        updateTopUI(it)
                    }
                    mIvyAddLogDialog?.dismiss()
                }

                override fun error(code: String?, errorMsg: String?) {
                    super.error(code, errorMsg)
                    ToastUtils.showToast(errorMsg)
                }
            })
    }

    fun showIntroductionDialog() {
        if (mIvyIntroductionDialog == null) {
            mIvyIntroductionDialog = IvyIntroductionDialog(this@IvyHomeActivity)
        }
        mIvyIntroductionDialog?.show()
        // resetPosition is called after every show, not only when the dialog is first created.
        mIvyIntroductionDialog?.resetPosition()
    }

    fun showIvyAddPetDialog() {
        // The popup and all its listeners are set up on the first call only; later calls just show
        // the same popup again with whatever its fields already hold.
        if (popupWindow == null) {
            popupWindow = PopupWindow()
            addPetView = addPetBinding.root
            addPetBinding.petTypeLayout.tvLabel.text = "宠物品种"
            addPetBinding.petColorLayout.tvLabel.text = "宠物毛色"
            addPetBinding.petSexLayout.tvLabel.text = "宠物性别"
            addPetBinding.petAgeLayout.tvLabel.text = "宠物年龄"
            addPetBinding.ivClose.click {
                // Closing the form also finishes the activity, so leaving the form leaves the
                // screen.
                popupWindow?.dismiss()
                finish()
            }
            addPetBinding.ivPetIcon.clickWithTrigger {
                mChoosePhotoViewHolder?.showChooseImageDialog()
            }
            addPetBinding.petTypeLayout.tvValue.clickWithTrigger {
                // The chosen breed comes back through onActivityResult, which reads the breed id
                // and name extras under request code 1004.
                OperationRouter.toSelectDogBreed(this@IvyHomeActivity)
            }
            addPetBinding.petColorLayout.tvValue.clickWithTrigger {
                selectColor(petColor)
            }
            addPetBinding.petSexLayout.tvValue.clickWithTrigger {
                selectSex()
            }
            addPetBinding.petAgeLayout.tvValue.clickWithTrigger {
                selectAge()
            }
            addPetBinding.ivSubmit.clickWithTrigger {
                submitAddPet()
            }
            popupWindow?.contentView = addPetView
            popupWindow?.isOutsideTouchable = false//不可外部点击
            popupWindow?.isFocusable = true//获取焦点
            // An empty BitmapDrawable gives the popup a transparent background.
            popupWindow?.setBackgroundDrawable(BitmapDrawable())
            popupWindow?.width = ViewGroup.LayoutParams.MATCH_PARENT
            popupWindow?.height = ViewGroup.LayoutParams.MATCH_PARENT
            // fetchUserPetInfo assigns userDto before it dismisses the popup, so a successful load
            // dismisses the popup without ending the activity. A dismiss while userDto is still
            // null finishes it.
            popupWindow?.setOnDismissListener(object : PopupWindow.OnDismissListener {
                override fun onDismiss() {
                    if (userDto == null) {//宠物信息未获取
                        finish()
                    }
                }

            })
            // With input-method-needed and adjust-resize, the keyboard opened for the nickname
            // field resizes the popup rather than covering it.
            popupWindow?.inputMethodMode = PopupWindow.INPUT_METHOD_NEEDED
            popupWindow?.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
            // 添加头像
            mChoosePhotoViewHolder = ChoosePhotoViewHolder(
                this,
                object : ChoosePhotoViewHolder.ImageUploadListener {
                    override fun upload(buf: ByteArray, code: Int) {
                        buf?.let {
                            putImageMethod(
                                it, code
                            )
                        }
                    }

                    override fun startCompress() {
                        addPetBinding.rlLoadingContainer.visibility = View.VISIBLE
                    }

                    override fun endCompress() {
                    }

                })
        }
        // Any exception thrown while showing the popup window is printed rather than propagated.
        try {
            popupWindow?.showAtLocation(binding.rlRoot, Gravity.CENTER, 0, 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Checks the fields in a fixed order and stops at the first one that is missing, so only one
     * toast appears per tap.
     */
    private fun submitAddPet() {
        if (TextUtils.isEmpty(headId)) {
            ToastUtils.showToast("请上传宠物头像")
            return
        }
        val nickName = addPetBinding.etPetName.text.toString()
        if (TextUtils.isEmpty(nickName)) {
            ToastUtils.showToast("请输入宠物昵称")
            return
        }
        if (breed <= 0) {
            ToastUtils.toast("请选择宠物品种")
            return
        }
        if (selectColor == 0) {
            ToastUtils.toast("请选择宠物毛色")
            return
        }
        if (sex == 0) {
            ToastUtils.toast("请选择宠物性别")
            return
        }
        if (selectPetAge <= 0) {
            ToastUtils.toast("请选择宠物年龄")
            return
        }
        val model = IvyPetAddModel()
        model.headId = headId
        model.nickname = nickName
        model.breed = breed
        // The free-text breed name is sent only for breed code 121; for any other breed the server
        // receives just the id.
        if (121 == breed) {
            //品种为其他
            model.breedOther = breedName
        }
        if (!TextUtils.isEmpty(colorOther)) {
            model.colorOther = colorOther
        }
        model.color = selectColor
        model.sex = sex
        // The chosen age key is turned into a birthday by AgeUtil and sent as a string.
        val birthDay = AgeUtil.getBirthDay(selectPetAge)
        model.birthday = birthDay.toString()
        //创建宠物
        RestUtil.getZcbPointApi(mContext)
            .ivyPedAdd(model, object : RestCallback<String?>() {

                // The intro dialog opens right away, without waiting for the user refetch that
                // will close the form once it succeeds.
                override fun success(t: String?) {
                    LogUtil.d("t:" + t)
                    fetchUserPetInfo()
                    //拉出玩法介绍
                    showIntroductionDialog()
                }

                override fun error(code: String?, errorMsg: String?) {
                    super.error(code, errorMsg)
                    ToastUtils.showToast(errorMsg)
                }
            })
    }

    //上传base64图片
    private fun putImageMethod(bitmapByte: ByteArray, code: Int) {
        // NO_WRAP keeps the Base64 text on one line with no newline characters; the suffix is
        // always sent as jpeg.
        val base64 = Base64.encodeToString(bitmapByte, Base64.NO_WRAP)
        val model = PutImageModel()
        model.fileBase64 = base64
        model.suffix = "jpeg"
        RestUtil.getZcbPointApi(mContext)
            .uploadImg(model, object : RestCallback<PutImageDto?>() {
                // Hides the overlay and shows the icon; headId changes only when the response body
                // is non-null, so a null body keeps the earlier id.
                override fun success(t: PutImageDto?) {
                    addPetBinding.ivPetIcon.visibility = View.VISIBLE
                    addPetBinding.rlLoadingContainer.visibility = View.GONE
                    if (t != null) {
                        headId = t.id
                        //加载图片
                        GlideUtils.getInstances().loadRoundCornerImgUnCache(
                            mContext,
                            addPetBinding.ivPetIcon, 4f, t.getFullPath()
                        )
                    }
                }

                // Hides the overlay but keeps any headId from an earlier successful upload.
                override fun error(code: String?, errorMsg: String?) {
                    addPetBinding.rlLoadingContainer.visibility = View.GONE
                    ToastUtils.showToast(errorMsg)
                    super.error(code, errorMsg)
                }
            })
    }

    private fun selectAge() {
        // The map is copied into two parallel lists in iteration order, so one chooser position
        // indexes both; e.g. position 2 shows the third label and stores the third key.
        val ages = PetStrUtils.getInstances().ageMap
        val ageList = ArrayList<String>()
        val ageKeyList = ArrayList<Float>()
        for ((key, value) in ages) {
            ageKeyList.add(key)
            ageList.add(value)
        }
        ChooseDialogHelper.getInstances()
            .singleChoose(selectPetAgePosition, mContext, ageList)
        // The result callback is registered on the same shared helper instance right after the
        // chooser is opened.
        ChooseDialogHelper.getInstances().getResult { str, position ->
            petAgeStr = str
            selectPetAgePosition = position
            selectPetAge = ageKeyList[position]
            addPetBinding.petAgeLayout.tvValue?.text = petAgeStr
        }
    }

    private fun selectSex() {
        val sexList = PetStrUtils.getInstances().petSexList
        ChooseDialogHelper.getInstances().singleChoose(sex, mContext, sexList)
        ChooseDialogHelper.getInstances().getResult { text, position ->
            addPetBinding.petSexLayout.tvValue.text = text
            // E.g. the first entry gives sex 1; the current sex value is passed to the chooser
            // above as the preselected position.
            sex = position + 1
        }
    }

    private fun selectColor(selectPetColor: Int) {
        // Builds parallel key and label lists in the same way as selectAge, and shows a toast and
        // returns when there are no colours.
        val petColors = PetStrUtils.getInstances().zcbColorList
        val list = ArrayList<String>()
        val colorList = ArrayList<Int>()
        petColors.forEach {
            colorList.add(it.key)
            list.add(it.value)
        }
        if (list.size <= 0) {
            ToastUtils.toast("暂无宠物毛色")
            return
        }
        ChooseDialogHelper.getInstances().singleChoose(selectPetColor, mContext, list)
        ChooseDialogHelper.getInstances().getResult { text, position ->
            if ("其他" == text) {
                if (otherColorDialog == null) {
                    otherColorDialog = PetOtherColorDialog(this@IvyHomeActivity)
                    otherColorDialog?.setOnSelectListener(object : PetOtherColorDialog.OnSelectListener {
                        override fun onConfirm(colorStr: String) {
                            colorOther = colorStr
                            addPetBinding.petColorLayout.tvValue.text = colorStr
                            petColor = position + 1
                            selectColor = colorList[position]
                        }
                    })
                }
                otherColorDialog?.show()

            } else {
                // Choosing a listed colour clears any earlier free-text colour, so it is not
                // submitted with the pet.
                colorOther = ""
                addPetBinding.petColorLayout.tvValue.text = text
                petColor = position + 1
                selectColor = colorList[position]
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Also dismisses the popup, and the registration check stops unregister from being called
        // when the activity is not registered.
        mIvyIntroductionDialog?.dismiss()
        otherColorDialog?.dismiss()
        popupWindow?.dismiss()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A breed result needs data to be present; an absent id extra defaults to 0, which
        // submitAddPet later rejects.
        if (1004 == requestCode && data != null) {
            val currentType = data.getIntExtra("select_pet_breed", 0)
            val currentTypeName = data.getStringExtra("select_pet_breed_name")
            breed = currentType
            breedName = currentTypeName
            addPetBinding.petTypeLayout.tvValue.text = currentTypeName ?: ""
        } else if (requestCode == 111) {
            // Request 111 is forwarded to the photo holder whatever the resultCode or data.
            mChoosePhotoViewHolder?.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Set from the flag endpoint and cleared when the report entry is tapped; changeReportRedDot
     * mirrors it onto the dot view.
     */
    private var isShowRedDot = false
    private var monthlyRecordList: List<IvyMonthlyRecordDTO>? = null
    /**
     * On success with a body, it stores userDto, starts three independent requests and redraws the
     * top bar. The popup is dismissed even when the body is null, and since userDto is then still
     * null, the dismiss listener finishes the activity. Error 12105 opens the add-pet form; any
     * other error only shows a toast.
     */
    fun fetchUserPetInfo() {
        showLoading()
        RestUtil.getZcbPointApi(mContext)
            .ivyUserGet(BaseReq(), object : RestCallback<IvyGetUserDTO?>() {
                override fun success(t: IvyGetUserDTO?) {
                    stopLoading()
                    //获取结果不为空
                    LogUtil.d("t:" + t)
                    if (t != null) {
                        userDto = t
                        fetchDiaryList()
                        fetchReportList()
                        fetchRedDot()//是否显示月报入口小红点
                        updateTopUI(t)
                    }
                    //关闭添加
                    popupWindow?.dismiss()
                }

                override fun error(code: String?, errorMsg: String?) {
                    super.error(code, errorMsg)
                    stopLoading()
                    //未获取到宠物信息
                    if ("12105" == code) {
                        showIvyAddPetDialog()
                    } else {
                        ToastUtils.showToast(errorMsg)
                    }
                }
            })
    }

    private fun setAllRead() {
        // The result is only logged, and no error override is given.
        RestUtil.getZcbPointApi(mContext)
            .ivyMonthlyRecordBatchRead(BaseReq(), object : RestCallback<String?>() {
                override fun success(t: String?) {
                    LogUtil.d("t:" + t)
                }
            })
    }

    private fun fetchRedDot() {
        RestUtil.getZcbPointApi(mContext)
            .ivyMonthlyRecordFlag(BaseReq(), object : RestCallback<Boolean?>() {
                override fun success(t: Boolean?) {
                    LogUtil.d("t:" + t)
                    // A null flag counts as false, so the dot stays hidden.
                    isShowRedDot = t ?: false
                    changeReportRedDot()
                }
            })
    }

    private fun changeReportRedDot() {
        binding.ivRedDot.visibility = if (isShowRedDot) View.VISIBLE else View.GONE
    }

    private fun fetchReportList() {
        val model = PagingModel<Void, Void>()
        // Only one record is needed to decide whether the report entry can open.
        model.pageNo = 1
        model.pageSize = 1
        RestUtil.getZcbPointApi(mContext)
            .ivyMonthlyRecord(
                model, object : RestCallback<PageDto<IvyMonthlyRecordDTO>?>() {
                    override fun success(t: PageDto<IvyMonthlyRecordDTO>?) {
                        if (t != null) {
                            //获取月报
                            monthlyRecordList = t.content
                        }
                    }
                }
            )
    }

    private fun fetchDiaryList() {
        val model = PagingModel<Void, Void>()
        // Sent with a default paging model; a null result leaves the list already shown unchanged.
        RestUtil.getZcbPointApi(mContext)
            .ivyDiaryAll(
                model, object : RestCallback<List<IvyDiaryDetailDTO>?>() {
                    override fun success(t: List<IvyDiaryDetailDTO>?) {
                        if (t != null) {
                            updateIvyUI(t)
                        }
                    }
                }
            )
    }

    /**
     * Expects diary entries newest first and inserts rows by day count. E.g. with today at day 100
     * and entries on days 98 and 95: an empty-DTO header is added because nothing is from today;
     * 99 > 98 adds a gap row; then the day-98 entry; 98 > 96 adds a gap; then the day-95 entry.
     * That gives five rows, and the add icon stays visible.
     */
    private fun updateIvyUI(content: List<IvyDiaryDetailDTO>) {
        val nowDayCount = DateUtil.getDayCount(System.currentTimeMillis())
        val list = ArrayList<MultiItemBean<IvyDiaryDetailDTO>>()
        var isShowAddLoiwIcon = false
        for (i in content.indices) {
            val beans = MultiItemBean<IvyDiaryDetailDTO>()
            val last = content[i]
            val targetDayCount = DateUtil.getDayCount(last.createTime)
            // Gap rows carry no dto at all, while the no-entry-today header carries an empty
            // IvyDiaryDetailDTO.
            if (i == 0) {//第一个,判断今天是否有数据
                if (nowDayCount == targetDayCount) {
                    isShowAddLoiwIcon = true
                } else {//如果今天没有数据,给前面加一个头
                    val beans1 = MultiItemBean<IvyDiaryDetailDTO>()
                    beans1.dto = IvyDiaryDetailDTO()
                    list.add(beans1)
                }
                if (nowDayCount - 1 > targetDayCount) {
                    //有空隙
                    list.add(MultiItemBean())
                }
            } else {
                val lastTimeCount = DateUtil.getDayCount(content[i - 1].createTime)
                if (lastTimeCount > targetDayCount + 1) {
                    //有间隙
                    list.add(MultiItemBean())
                }
            }
            beans.dto = last
            list.add(beans)
        }
        // An empty diary still yields one row with an empty DTO, and the add icon stays visible.
        if (list.isEmpty()) {
            val allBlue = MultiItemBean<IvyDiaryDetailDTO>()
            allBlue.dto = IvyDiaryDetailDTO()
            list.add(allBlue)
        }
        for (i in list.indices) {
            // Types cycle from 1 to 7 by position, whatever kind of row it is; e.g. index 8 gets
            // type 2.
            list[i].itemType = i % 7 + 1
        }
        ivyListAdapter.setNewData(list)
        binding.ivAddLog.visibility = if (isShowAddLoiwIcon) View.GONE else View.VISIBLE
    }

    /**
     * Flower and gift counts change visibility only in their positive branch; a flower count of 0
     * or less just sets the text to "0".
     */
    private fun updateTopUI(t: IvyGetUserDTO) {
        //显示用户信息
        GlideUtils.getInstances()
            .loadPetRoundImg(mContext, binding.ivAvator, t.petInfo.headId)
        if (t.flowerCount > 0) {
            binding.tvFlowerCount.visibility = View.VISIBLE
            binding.tvFlowerCount.text = t.flowerCount.toString()
        } else {
            binding.tvFlowerCount.text = "0"
        }
        if (t.exchangeCount > 0) {
            binding.tvGiftCount.visibility = View.VISIBLE
            binding.tvGiftCount.text = t.exchangeCount.toString()
        }
    }

    /**
     * Starts empty; updateIvyUI replaces its whole data set each time.
     */
    private val ivyListAdapter = IvyListAdapter(ArrayList())

    //订阅兑换礼品成功事件
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onExchangeGiftSuccess(event: ExchangeGiftSuccessEvent) {
        // Runs on the main thread and subtracts the exchanged amount locally, e.g. 10 minus 3
        // shows 7; the event is ignored before userDto loads.
        userDto?.let {
            it.flowerCount -= event.flowerCount
            updateTopUI(it)
        }
    }

    /**
     * While the form is up, it can be left only through its close icon or through a successful
     * user load.
     */
    override fun onBackPressed() {
        //在展示添加宠物弹窗时不能点击返回
        if (popupWindow?.isShowing == true) {
            return
        }
        super.onBackPressed()
    }


}
