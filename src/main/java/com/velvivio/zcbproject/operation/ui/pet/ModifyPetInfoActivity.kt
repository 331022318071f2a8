/*
 * Lets the user edit an existing pet's name, birth date, breed, coat colour, sex, purpose and head
 * image, then submits the change to a server. initData reads the pet passed in the intent and
 * requests its current details from the police or ZCB API, depending on AppUtil.isPoliceUser().
 * The response fills both the form and the selection fields (sex, selectBreed, selectColor,
 * purpose, headId, colorOther), which the pickers later overwrite. On submit, setModifyPetInfo
 * validates and picks one of three requests from the login user's cityId and the pet's petStatus.
 * Each request posts EditPetInfoSuccess on EventBus and closes the screen when it succeeds.
 */
package com.velvivio.zcbproject.operation.ui.pet

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import cn.zalritra.restlib.RestCallback

import com.lwkandroid.imagepicker.data.ImagePickType
import com.tbruyelle.rxpermissions2.Permission
import com.tbruyelle.rxpermissions2.RxPermissions
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.config.Constants
import com.velvivio.lbpet.base.config.PetType
import com.velvivio.lbpet.base.dto.InformationDto
import com.velvivio.lbpet.base.dto.PetInformationDto
import com.velvivio.zcbproject.common.event.EditPetInfoSuccess
import com.velvivio.lbpet.base.model.InformationModel
import com.velvivio.lbpet.base.model.ModifyPetModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.rest.entity.PetModifyModel
import com.velvivio.lbpet.base.rest.entity.PetRegistChangeModel
import com.velvivio.lbpet.base.router.zcb.ZCBRouter
import com.velvivio.lbpet.base.utils.AppUtil
import com.velvivio.lbpet.base.utils.ImagePickerUtils
import com.velvivio.lbpet.base.utils.PetStrUtils
import com.velvivio.lbpet.base.utils.ShareUtil
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.OpeartionUiModifypetLayoutBinding
import com.velvivio.zcj_common_libs.common.helper.ChooseDialogHelper
import com.velvivio.zcj_common_libs.utils.DateUtil
import com.velvivio.zcj_common_libs.utils.GlideUtils
import com.velvivio.zcj_common_libs.utils.InputTools
import com.velvivio.zcj_common_libs.utils.LogUtil
import com.velvivio.zcj_common_libs.utils.ScreenSizeUtil
import com.velvivio.zcj_common_libs.widgets.dialog.PetOtherColorDialog

import de.greenrobot.event.EventBus

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import java.io.File
import java.util.ArrayList
import java.util.Date

/**
 * The TextWatcher callbacks further down are all empty, so implementing the interface adds no
 * behaviour here.
 */
class ModifyPetInfoActivity : CommBaseActivity(), TextWatcher {
    companion object {
        private val TAG = "EditPetInfoActivity"
    }

    /**
     * Assigned in getBindingView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: OpeartionUiModifypetLayoutBinding
    /**
     * Taken from the intent's PetInformationDto and sent as the key in the details request and in
     * all three submit requests.
     */
    private var petNo: String? = null
    /**
     * 0 means no sex has been chosen, and submitting with 0 is refused. The picker stores index +
     * 1, so the first list entry becomes 1.
     */
    private var sex = 0 //性别
    /**
     * Copied from the intent DTO, but getAuthInfo reads mPetInformationDto.petStatus directly
     * rather than this copy.
     */
    private var petStatus = 0
    /**
     * Starts from the intent DTO and is replaced by the server's headId, or by "" when the
     * response has none. A successful upload overwrites it again. Submitting requires it to be
     * non-empty.
     */
    private var headId: String? = null //头像
    /**
     * 0 means no purpose; the submit methods put it on the model only when it is greater than 0.
     */
    private var purpose = 0 //性质
    /**
     * Breed code from the server response or from the breed screen's result (requestCode 1002).
     * Submitting with 0 is refused.
     */
    private var selectBreed = 0
    /**
     * 1-based position in the colour list, used only to preselect the colour dialog. The server
     * response does not set it, so it stays 0 until the user picks a colour.
     */
    var petColor = 0 //毛色
    /**
     * Key from zcbColorList that is sent as the colour. For example, if the third map entry has
     * key 5, picking it sets petColor = 3 and selectColor = 5.
     */
    var selectColor = 0 //毛色
    private var petPoliceStationId = 0
    /**
     * Built on the first "其他" pick and reused after that; dismissed in onDestroy.
     */
    private var otherColorDialog: PetOtherColorDialog? = null
    private var isTakePhoto = false
    private var iv_img_sample: ImageView? = null

    /**
     * Set in initData. The click handlers dereference it with !!, so initData must run before any
     * of them fire.
     */
    private var petStrUtils: PetStrUtils? = null
    /**
     * mColor and mSex receive the colour and sex labels shown once the details response has been
     * applied.
     */
    private var mColor = ""
    private var mSex = ""
    private var mAggressive = ""
    private var mPurpose = ""
    /**
     * These ids are strings such as "0" built from the DTO's numeric ids in initEditInfo.
     */
    private var provinceId: String? = null
    private var cityId: String? = null
    private var districtId: String? = null
    private var addressId: String? = null
    /**
     * mInformationDto holds the server's details response. mPetInformationDto holds the intent
     * extra, whose petStatus drives getAuthInfo.
     */
    internal var mInformationDto: InformationDto? = null
    internal var mPetInformationDto: PetInformationDto? = null
    private var registerStatus = -1
    private val ratio = 0.65f

    /**
     * Inflates the layout and stores the binding that every other method reads.
     */
    override fun getBindingView(): View? {
        binding = OpeartionUiModifypetLayoutBinding.inflate(layoutInflater)
        return binding!!.root
    }

    override fun getLayoutId(): Int {
        return R.layout.opeartion_ui_modifypet_layout
    }

    /**
     * The pivot values of 0.5 relative to self place the rotation centre at the view's middle. The
     * animation turns a full circle every 1500 ms, repeats without end and runs at a linear speed.
     */
    override fun initView() {
        binding!!.titleBar.setTitle("宠物信息")
        val rotate = RotateAnimation(
            0f,
            360f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        rotate.duration = 1500
        rotate.repeatCount = Animation.INFINITE
        rotate.interpolator = LinearInterpolator()
    }

    override fun initData() {
        // Deletes the files in Constants.IMG_BASE_PATH each time the screen starts, before any new
        // image is picked.
        val imgDir = File(Constants.IMG_BASE_PATH)
        ShareUtil.getInstance().deleteFilesByDirectory(imgDir)
        petStrUtils = PetStrUtils.getInstances()
        // initEditInfo must run first because it sets mPetInformationDto synchronously from the
        // intent, and getAuthInfo(2) reads it. The details request it starts completes later and
        // fills the form asynchronously.
        initEditInfo()
        initListener()
        getAuthInfo(2)
    }

    /**
     * type 0 is the breed row tap: it shows a toast when petStatus is 3 and otherwise opens breed
     * selection. type 1 is the submit route: status 3 goes to petChangeRecordChange and anything
     * else to modifPetInfo. type 2 shows the breed row only for status 0. When mPetInformationDto
     * is null, type 0 opens selection, type 1 calls modifPetInfo and type 2 hides the row.
     */
    private fun getAuthInfo(type: Int) {
        when (type) {
            0 -> if (mPetInformationDto != null && mPetInformationDto!!.petStatus == 3) {
                ToastUtils.toast("已登记状态不可修改品种")
            } else {
                ZCBRouter.toSelectBreedUIForResult(this@ModifyPetInfoActivity)
            }
            1 -> if (mPetInformationDto != null && mPetInformationDto!!.petStatus == 3) {
                petChangeRecordChange()
            } else {
                modifPetInfo()
            }
            2 -> if (mPetInformationDto != null && mPetInformationDto!!.petStatus == 0) {
                binding!!.llPinZ.setVisibility(View.VISIBLE)
            } else {
                binding!!.llPinZ.setVisibility(View.GONE)
            }
        }
    }

    /**
     * Every picker uses the shared ChooseDialogHelper instance and registers its result callback
     * immediately after opening its own dialog.
     */
    private fun initListener() {
        binding!!.llPinZ.setOnClickListener {
            // Users with a cityId above 0 go through the petStatus check. Anyone else opens breed
            // selection directly, with no status check.
            if (LocalData.getLoginUser().cityId > 0) {
                getAuthInfo(0)
            } else {
                ZCBRouter.toSelectBreedUIForResult(this@ModifyPetInfoActivity)
            }
        }
        binding!!.llXz.setOnClickListener {
            // Preselects the current purpose. The returned label is turned back into a code by
            // PetType.findType, and content!! throws if the helper returns null.
            ChooseDialogHelper.getInstances().singleChoose(
                purpose,
                this@ModifyPetInfoActivity,
                petStrUtils!!.petXzList
            )
            ChooseDialogHelper.getInstances().getResult { content, index ->
                binding!!.tvPetXz.setText(content)
                purpose = PetType.findType(content!!)
                LogUtil.d("select type is $purpose")
            }
        }
        //完成
        binding!!.btnComplete.setOnClickListener {
            // trim { it <= ' ' } removes leading and trailing spaces and control characters, as
            // Java's String.trim does.
            val name = binding!!.etPetName.text.toString().trim { it <= ' ' }
            val birthday = binding!!.tvBirthTime.text.toString().trim { it <= ' ' }
            // These checks run in the order name, birthday, breed, colour, sex. setModifyPetInfo
            // repeats them and adds a head image check, so a pet without a head image passes here
            // but stops there.
            if (TextUtils.isEmpty(name)) {
                ToastUtils.toast("请输入宠物昵称")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(birthday)) {
                ToastUtils.toast("请选择宠物出生日期")
                return@setOnClickListener
            }
            if (selectBreed == 0) {
                ToastUtils.toast("请选择宠物品种")
                return@setOnClickListener
            }
            if (selectColor == 0) {
                ToastUtils.toast("请选择宠物毛色")
                return@setOnClickListener
            }
            if (sex == 0) {
                ToastUtils.toast("请选择宠物性别")
                return@setOnClickListener
            }
            setModifyPetInfo()
        }
        //毛色
        binding!!.tvSecond.setOnClickListener {
            InputTools.HideKeyboard(binding!!.etPetName)
            // Splitting the map into two parallel lists keeps position i aligned: typeColorList[i]
            // is the key for the label petColorStrList[i].
            val zcbColor = petStrUtils!!.zcbColorList
            val petColorStrList: MutableList<String> = ArrayList()
            val typeColorList: MutableList<Int> = ArrayList()
            for ((key, value) in zcbColor!!) {
                val index = key
                val mingzi = value
                typeColorList.add(index)
                petColorStrList.add(mingzi)
            }
            // With an empty colour map the dialog is not opened and the colour stays unchanged.
            if (petColorStrList.size <= 0) {
                ToastUtils.toast("暂无宠物毛色")
                return@setOnClickListener
            }

            ChooseDialogHelper.getInstances().singleChoose(petColor, this@ModifyPetInfoActivity, petColorStrList)
            ChooseDialogHelper.getInstances().getResult { content, index ->
                if ("其他" == content) {
                    if (otherColorDialog == null) {
                        otherColorDialog = PetOtherColorDialog(this@ModifyPetInfoActivity).apply {
                            setOnSelectListener(object : PetOtherColorDialog.OnSelectListener {
                                override fun onConfirm(colorStr: String) {
                                    colorOther = colorStr
                                    binding!!.tvSecond.setText(colorStr)
                                    petColor = index + 1
                                    selectColor = typeColorList[index]
                                }
                            })
                        }
                    }
                    otherColorDialog?.show()
                } else {
                    // Choosing a listed colour clears colorOther, so no free-text colour is sent
                    // with it.
                    colorOther = ""
                    binding!!.tvSecond.setText(content)
                    petColor = index + 1
                    selectColor = typeColorList[index]
                }
            }
        }
        //性别
        binding!!.tvThird.setOnClickListener {
            InputTools.HideKeyboard(binding!!.etPetName)
            ChooseDialogHelper.getInstances().singleChoose(
                sex,
                this@ModifyPetInfoActivity,
                petStrUtils!!.petSexList
            )
            ChooseDialogHelper.getInstances().getResult { content, index ->
                binding!!.tvThird.setText(content)
                // For example, choosing the second sex entry (index 1) stores 2.
                sex = index + 1
            }
        }
        //出生时间
        binding!!.llBirth.setOnClickListener {
            InputTools.HideKeyboard(binding!!.etPetName)
            // The date picker opens on the birth date already shown, or on today when the field is
            // empty.
            if (!TextUtils.isEmpty(
                    binding!!.tvBirthTime.text.toString().trim { it <= ' ' })
            ) {
                ChooseDialogHelper.getInstances().showTimes(
                    this@ModifyPetInfoActivity,
                    DateUtil.strToData(binding!!.tvBirthTime.text.toString().trim { it <= ' ' })
                )
            } else {
                ChooseDialogHelper.getInstances()
                    .showTimes(this@ModifyPetInfoActivity, Date())
            }
            ChooseDialogHelper.getInstances().getResult { content, index ->
                val date = DateUtil.strToData(content)
                // When DateUtil.calculateDay between now and the picked date gives 1 or more, the
                // date is refused with a toast and the field keeps its previous text.
                val day = DateUtil.calculateDay(Date(), date)
                if (day >= 1) {
                    ToastUtils.toast("生日不能超过当前时间")
                } else {
                    binding!!.tvBirthTime.text = content
                }
            }
        }
        binding!!.etPetName.setOnClickListener { InputTools.setEditFocusable(binding!!.etPetName) }
        binding!!.rlPhotoHead.setOnClickListener { showChooseHeadImageDialog() }
        // Registered on the shared ImagePickerUtils instance. headId changes only when an upload
        // succeeds; a failure is just logged and the previous headId stays.
        ImagePickerUtils.getInstances()
            .setOnUploadOkListener(object : ImagePickerUtils.OnUploadOkListener {
                override fun singleImageId(selectItem: Int, imageId: String) {
                    headId = imageId
                    LogUtil.d("headId:$headId")
                }

                override fun putOnFail() {
                    LogUtil.d("putOnFail")
                }
            })
    }

    /**
     * Reads the required intent extra "pet_all_info"; a missing bundle or extra throws at the !!
     * or at the cast. It then requests the pet's current details.
     */
    private fun initEditInfo() {
        val mBundle = intent.extras
        mPetInformationDto = mBundle!!.getSerializable("pet_all_info") as PetInformationDto
        petNo = mPetInformationDto!!.petNo
        petStatus = mPetInformationDto!!.petStatus
        headId = mPetInformationDto!!.headId
        provinceId = mPetInformationDto!!.provinceId.toString() + ""
        cityId = mPetInformationDto!!.cityId.toString() + ""
        districtId = mPetInformationDto!!.districtId.toString() + ""
        // The street id is used unless it is 0, in which case the district id is used. For
        // example, streetId 0 with districtId 12 gives "12", and streetId 34 gives "34".
        addressId =
            (if (mPetInformationDto!!.streetId == 0) mPetInformationDto!!.districtId else mPetInformationDto!!.streetId).toString() + ""
        val model = InformationModel()
        model.petNo = petNo
        // Police users fetch from the police API, everyone else from the ZCB API. Only the police
        // branch restores colorOther and shows the colorOther and breedOther texts.
        if (AppUtil.isPoliceUser()){
            RestUtil.getPolicePointApi(this)
                .petInfo(model, object : RestCallback<InformationDto?>() {
                    override fun start() {
                        showLoading()
                    }

                    override fun stop() {
                        stopLoading()
                    }

                    override fun success(`object`: InformationDto?) {
                        mInformationDto = `object`
                        binding!!.etPetName.setText(`object`?.nickname)
                        // A missing birthday is passed to getYearMonthDate as 0L.
                        binding!!.tvBirthTime.setText(DateUtil.getYearMonthDate(`object`?.birthday ?: 0L))
                        // A null response leaves sex, colour, breed and purpose at 0, and
                        // submitting then stops at the breed, colour or sex check.
                        sex = `object`?.sex ?: 0
                        selectColor = `object`?.color ?: 0
                        selectBreed = `object`?.breed ?: 0
                        purpose = `object`?.purpose ?: 0
                        headId = `object`?.headId ?: ""
                        colorOther = mInformationDto?.colorOther ?: ""

                        // With colour code 9 and a non-empty colorOther, the free text is shown;
                        // otherwise the label is looked up in zcbColorList by selectColor.
                        if (mInformationDto?.color == 9 && !TextUtils.isEmpty(mInformationDto?.colorOther)){
                            binding!!.tvSecond.setText(mInformationDto?.colorOther)
                        }else{
                            PetStrUtils.getInstances().setInitSelectMap(
                                binding!!.tvSecond,
                                selectColor,
                                PetStrUtils.getInstances().zcbColorList
                            )
                        }
                        PetStrUtils.getInstances().setInitSelect(
                            binding!!.tvThird,
                            sex,
                            PetStrUtils.getInstances().petSexList
                        )
                        // With breed code 121 and a non-empty breedOther, the free text is shown;
                        // otherwise the label comes from breedList.
                        if (mInformationDto?.breed == 121 && !TextUtils.isEmpty(
                                mInformationDto?.breedOther
                            )
                        ) {
                            binding!!.tvPetPinZ.text = mInformationDto?.breedOther
                        } else {
                            PetStrUtils.getInstances()
                                .setInitSelectMap(binding!!.tvPetPinZ, selectBreed, PetStrUtils.getInstances().breedList)
                        }
                        PetStrUtils.getInstances().setInitSelect(
                            binding!!.tvPetXz,
                            purpose,
                            PetStrUtils.getInstances().petXzList
                        )
                        // The image is requested only when headId is non-empty, and headId itself
                        // is passed to Glide as the image source.
                        if (headId != null && headId!!.length != 0) {
                            GlideUtils.getInstances().loadRoundCornerImgUnCache(
                                this@ModifyPetInfoActivity,
                                binding!!.ivReportHead,
                                2.0f,
                                headId
                            )
                        }
                        mColor = binding!!.tvSecond.text.toString().trim { it <= ' ' }
                        mSex = binding!!.tvThird.text.toString().trim { it <= ' ' }
                    }

                    // Calls the base error handling first, then shows the server's message.
                    override fun error(code: String?, errorMsg: String?) {
                        super.error(code, errorMsg)
                        ToastUtils.toast(errorMsg)
                    }
                })
        }else {
            RestUtil.getZcbPointApi(this)
                .petInfo(model, object : RestCallback<InformationDto?>() {
                    override fun start() {
                        showLoading()
                    }

                    override fun stop() {
                        stopLoading()
                    }

                    // Unlike the police branch, this callback does not set colorOther, so it stays
                    // "" unless the user picks "其他".
                    override fun success(`object`: InformationDto?) {
                        mInformationDto = `object`
                        binding!!.etPetName.setText(`object`?.nickname)
                        binding!!.tvBirthTime.setText(DateUtil.getYearMonthDate(`object`?.birthday ?: 0L))
                        sex = `object`?.sex ?: 0
                        selectColor = `object`?.color ?: 0
                        selectBreed = `object`?.breed ?: 0
                        purpose = `object`?.purpose ?: 0
                        headId = `object`?.headId ?: ""
                        PetStrUtils.getInstances().setInitSelectMap(
                            binding!!.tvSecond,
                            selectColor,
                            PetStrUtils.getInstances().zcbColorList
                        )
                        PetStrUtils.getInstances()
                            .setInitSelect(
                                binding!!.tvThird,
                                sex,
                                PetStrUtils.getInstances().petSexList
                            )
                        PetStrUtils.getInstances().setInitSelectMap(
                            binding!!.tvPetPinZ,
                            selectBreed,
                            PetStrUtils.getInstances().breedList
                        )
                        PetStrUtils.getInstances().setInitSelect(
                            binding!!.tvPetXz,
                            purpose,
                            PetStrUtils.getInstances().petXzList
                        )
                        if (headId != null && headId!!.length != 0) {
                            GlideUtils.getInstances().loadRoundCornerImgUnCache(
                                this@ModifyPetInfoActivity,
                                binding!!.ivReportHead,
                                2.0f,
                                headId
                            )
                        }
                        mColor = binding!!.tvSecond.text.toString().trim { it <= ' ' }
                        mSex = binding!!.tvThird.text.toString().trim { it <= ' ' }
                    }

                    override fun error(code: String?, errorMsg: String?) {
                        super.error(code, errorMsg)
                        ToastUtils.toast(errorMsg)
                    }
                })
        }

    }

    /**
     * A showType of 1 uses the plain layout. Any other value uses the layout with a sample image,
     * sets that image's height to 234 dp and hides the tip.
     */
    private fun showChooseImageDialog(showType: Int) {
        val context: Context = this@ModifyPetInfoActivity
        val choosePhotoDialog = Dialog(context, R.style.transparent_style)
        choosePhotoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        if (showType == 1) {
            choosePhotoDialog.setContentView(R.layout.dialog_my_live_change_image)
        } else {
            choosePhotoDialog.setContentView(R.layout.dialog_my_live_change_image2)
        }
        val tv_shoot_photo = choosePhotoDialog.findViewById<TextView>(R.id.tv_shoot_photo)
        val tv_choose_photo = choosePhotoDialog.findViewById<TextView>(R.id.tv_choose_photo)
        val tv_cancel = choosePhotoDialog.findViewById<TextView>(R.id.tv_cancel)
        if (showType != 1) {
            iv_img_sample = choosePhotoDialog.findViewById(R.id.iv_img_sample)
            val parentParams = iv_img_sample!!.layoutParams as LinearLayout.LayoutParams
            parentParams.height = ScreenSizeUtil.dp2px(234, context)
            iv_img_sample!!.layoutParams = parentParams
            choosePhotoDialog.findViewById<View>(R.id.tv_tip).visibility = View.GONE
        }
        val window = choosePhotoDialog.window
        window!!.setGravity(Gravity.BOTTOM)
        val attributes = window.attributes
        // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so together with bottom gravity the dialog
        // spans the full screen width at the bottom.
        attributes.width = -1
        window.attributes = attributes
        choosePhotoDialog.show()
        tv_shoot_photo.setOnClickListener {
            // requestEach emits one Permission per requested permission. A denial that still
            // allows a rationale and a denial without one get different toasts, and only a grant
            // opens the camera.
            RxPermissions(this@ModifyPetInfoActivity).requestEach(Manifest.permission.CAMERA)
                .subscribe(object : Observer<Permission> {
                    override fun onSubscribe(d: Disposable) {}
                    override fun onNext(permission: Permission) {
                        if (permission.shouldShowRequestPermissionRationale) {
                            ToastUtils.toast("开启相机，请授予权限")
                        } else if (!permission.granted) {
                            ToastUtils.toast("开启相机，请前往权限管理中授予权限")
                        } else {
                            takePhone(choosePhotoDialog)
                        }
                    }

                    override fun onError(e: Throwable) {}
                    override fun onComplete() {}
                })
        }
        tv_choose_photo.setOnClickListener { choosePhone(choosePhotoDialog) }
        tv_cancel.setOnClickListener { choosePhotoDialog.dismiss() }
    }

    /**
     * Closes the chooser, marks the pick as a photo and opens the camera only, through the no-crop
     * picker entry.
     */
    fun takePhone(choosePhotoDialog: Dialog) {
        choosePhotoDialog.dismiss()
        //拍照
        isTakePhoto = true
        ImagePickerUtils.getInstances().startSelectPhotoNoCrop(
            this@ModifyPetInfoActivity,
            ImagePickType.ONLY_CAMERA,
            true
        )
    }

    fun choosePhone(choosePhotoDialog: Dialog) {
        isTakePhoto = false
        choosePhotoDialog.dismiss()
        //选择本地相册
        ImagePickerUtils.getInstances().startSelectPhoto(
            this@ModifyPetInfoActivity,
            ImagePickType.SINGLE,
            false,
            9, 7, 720, 400
        )
    }

    /**
     * Request code 1002 returns the chosen breed code and its display name; a null Intent leaves
     * both unchanged. Every result, including 1002, is then passed to ImagePickerUtils along with
     * the head image view and its loading container.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1002) {
            if (data != null) {
                selectBreed = data.getIntExtra("select_pet_breed", 0)
                binding!!.tvPetPinZ.text = data.getStringExtra("select_pet_breed_name")
            }
        }
        ImagePickerUtils.getInstances().onActivityResultUserIcon(requestCode, resultCode, data, this, binding!!.ivReportHead, binding!!.rlLoadingContainerHead, 4, 2)
    }

    /**
     * Builds the head image chooser as a full-width bottom dialog and attaches its buttons in
     * initDialogListener.
     */
    private fun showChooseHeadImageDialog() {
        val choosePhotoDialog = Dialog(this@ModifyPetInfoActivity, R.style.transparent_style)
        choosePhotoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        choosePhotoDialog.setContentView(R.layout.dialog_my_live_change_image)
        val tv_action1 = choosePhotoDialog.findViewById<TextView>(R.id.tv_shoot_photo)
        val tv_action2 = choosePhotoDialog.findViewById<TextView>(R.id.tv_choose_photo)
        val tv_cancel = choosePhotoDialog.findViewById<TextView>(R.id.tv_cancel)
        val window = choosePhotoDialog.window
        window!!.setGravity(Gravity.BOTTOM)
        val attributes = window.attributes
        attributes.width = -1
        window.attributes = attributes
        choosePhotoDialog.show()
        // The !! assertions throw if dialog_my_live_change_image lacks any of the three view ids.
        initDialogListener(tv_action1!!, tv_action2!!, tv_cancel!!, choosePhotoDialog)
    }

    /**
     * Applies the same camera permission handling as showChooseImageDialog, but a grant leads to
     * takePhoneHead.
     */
    private fun initDialogListener(
        tv_action1: TextView,
        tv_action2: TextView,
        tv_cancel: TextView,
        choosePhotoDialog: Dialog
    ) {
        tv_action1.setOnClickListener {
            RxPermissions(this@ModifyPetInfoActivity).requestEach(Manifest.permission.CAMERA)
                .subscribe(object : Observer<Permission> {
                    override fun onSubscribe(d: Disposable) {}
                    override fun onNext(permission: Permission) {
                        if (permission.shouldShowRequestPermissionRationale) {
                            ToastUtils.toast("开启相机，请授予权限")
                        } else if (!permission.granted) {
                            ToastUtils.toast("开启相机，请前往权限管理中授予权限")
                        } else {
                            takePhoneHead(choosePhotoDialog)
                        }
                    }

                    override fun onError(e: Throwable) {}
                    override fun onComplete() {}
                })
        }
        tv_action2.setOnClickListener { choosePhoneHead(choosePhotoDialog) }
        tv_cancel.setOnClickListener { choosePhotoDialog.dismiss() }
    }

    /**
     * Differs from takePhone by calling startSelectPhoto with camera-only input and the same 1, 1,
     * 720, 720 arguments used for gallery head picks.
     */
    fun takePhoneHead(choosePhotoDialog: Dialog) {
        choosePhotoDialog.dismiss()
        //拍照
        ImagePickerUtils.getInstances().startSelectPhoto(
            this@ModifyPetInfoActivity,
            ImagePickType.ONLY_CAMERA,
            true,
            1, 1, 720, 720
        )
    }

    fun choosePhoneHead(choosePhotoDialog: Dialog) {
        choosePhotoDialog.dismiss()
        //选择本地相册
        ImagePickerUtils.getInstances().startSelectPhoto(
            this@ModifyPetInfoActivity,
            ImagePickType.SINGLE,
            true,
            1, 1, 720, 720
        )
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * "" means no free-text colour. It is sent only when non-empty and is set by the police
     * details response, by confirming the "其他" dialog, or cleared by picking a listed colour.
     */
    private var colorOther = ""
    override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
    override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
    override fun afterTextChanged(editable: Editable) {
    }

    //修改宠物信息
    fun modifPetInfo() {
        // Sends the form to the police API's petModify for pets whose status is not 3. Success
        // shows a toast, posts EditPetInfoSuccess and finishes the activity.
        val name = binding!!.etPetName.text.toString().trim { it <= ' ' }
        val birthday = binding!!.tvBirthTime.text.toString().trim { it <= ' ' }
        val model = PetModifyModel()
        model.petNo = petNo
        model.nickname = name
        model.birthday = birthday
        model.breed = selectBreed
        model.sex = sex
        model.color = selectColor
        model.headId = headId
        // A purpose of 0 has not been chosen and is not sent.
        if (purpose > 0) model.purpose = purpose
        // breed was just set from selectBreed, so it is non-null here. Code 121 sends the breed
        // row's text as breedOther.
        if (model.breed != null && 121 == model.breed?.toInt()) {
            model.breedOther = binding!!.tvPetPinZ.text.toString().trim()
        }
        if (!TextUtils.isEmpty(colorOther)) {
            model.colorOther = colorOther
        }
        RestUtil.getPolicePointApi(this).petModify(
            model,
            object : RestCallback<String>() {
                override fun start() {
                    showLoading()
                }

                override fun stop() {
                    stopLoading()
                }

                override fun success(`object`: String) {
                    ToastUtils.toast("修改成功")
                    EventBus.getDefault().post(EditPetInfoSuccess())
                    finish()
                }

                override fun error(code: String, errorMsg: String) {
                    ToastUtils.toast(errorMsg)
                }
            })
    }

    //修改已登记宠物信息
    fun petChangeRecordChange() {
        // Used for pets with status 3, again through the police API. The model also carries the
        // login user's cityId as openCityId, while breed is not assigned on it.
        val name = binding!!.etPetName.text.toString().trim { it <= ' ' }
        val birthday = binding!!.tvBirthTime.text.toString().trim { it <= ' ' }
        val model = PetRegistChangeModel()
        model.petNo = petNo
        model.openCityId = LocalData.getLoginUser().cityId
        model.nickname = name
        model.birthday = birthday
        model.sex = sex
        model.color = selectColor
        model.headId = headId
        if (purpose > 0) model.purpose = purpose
        if (model.breed != null && 121 == model.breed?.toInt()) {
            model.breedOther = binding!!.tvPetPinZ.text.toString().trim()
        }
        if (!TextUtils.isEmpty(colorOther)) {
            model.colorOther = colorOther
        }
        RestUtil.getPolicePointApi(this).petChangeRecordChange(
            model,
            object : RestCallback<String>() {
                override fun start() {
                    showLoading()
                }

                override fun stop() {
                    stopLoading()
                }

                override fun success(`object`: String) {
                    ToastUtils.toast("修改成功")
                    EventBus.getDefault().post(EditPetInfoSuccess())
                    finish()
                }

                override fun error(code: String, errorMsg: String) {
                    ToastUtils.toast(errorMsg)
                }
            })
    }

    //修改宠物信息
    fun setModifyPetInfo() {
        // Runs the form checks plus the head image check, then chooses the request.
        val name = binding!!.etPetName.text.toString().trim { it <= ' ' }
        val birthday = binding!!.tvBirthTime.text.toString().trim { it <= ' ' }
        if (TextUtils.isEmpty(name)) {
            ToastUtils.toast("请输入宠物昵称")
            return
        }
        if (TextUtils.isEmpty(birthday)) {
            ToastUtils.toast("请选择宠物出生日期")
            return
        }
        if (selectBreed == 0) {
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
        if (TextUtils.isEmpty(headId)) {
            ToastUtils.toast("请选择宠物头像")
            return
        }
        // Users with a cityId above 0 are routed by petStatus in getAuthInfo(1). Others send a
        // ModifyPetModel to the ZCB API.
        if (LocalData.getLoginUser().cityId > 0) {
            getAuthInfo(1)
        } else {
            val model = ModifyPetModel()
            model.petNo = petNo
            model.nickname = name
            model.birthday = birthday
            model.breed = selectBreed
            model.sex = sex
            model.color = selectColor
            model.headId = headId
            if (purpose > 0) model.purpose = purpose
            // As in modifPetInfo, breed code 121 sends the breed row's text as breedOther.
            if (model.breed != null && 121 == model.breed?.toInt()) {
                model.breedOther = binding!!.tvPetPinZ.text.toString().trim()
            }
            if (!TextUtils.isEmpty(colorOther)) {
                model.colorOther = colorOther
            }
            RestUtil.getZcbPointApi(this).petModify(
                model,
                object : RestCallback<String>() {
                    override fun start() {
                        showLoading()
                    }

                    override fun stop() {
                        stopLoading()
                    }

                    override fun success(`object`: String) {
                        ToastUtils.toast("修改成功")
                        EventBus.getDefault().post(EditPetInfoSuccess())
                        finish()
                    }

                    override fun error(code: String, errorMsg: String) {
                        ToastUtils.toast(errorMsg)
                    }
                }
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses the reused colour dialog so its window does not outlive the activity.
        otherColorDialog?.dismiss()
    }
}
