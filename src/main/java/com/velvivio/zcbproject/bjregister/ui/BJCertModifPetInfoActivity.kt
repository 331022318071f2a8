/*
 * Lets the user edit a registered dog's details and send them again, keeping every edit in a
 * RegisterSubmitModel that starts from LocalData. initView injects the route extras and wires the
 * pickers, radio group and four image-upload layouts. initData loads the dialog text and, when
 * petNo is set, fetches the pet, copies it into the model with fillFromPetDto and paints the form
 * with fillForm. submitPetInfo validates the form into the model and saves it. It then either
 * sends registerSubmit or, for status 3, loads the register detail and sends registerPetSubmit.
 */
package com.velvivio.zcbproject.bjregister.ui

import com.velvivio.lbpet.base.router.zcb.ZCBRouter
import android.content.Intent
import android.text.TextUtils
import android.util.Base64
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import com.google.gson.Gson
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.dto.CopywritingDto
import com.velvivio.lbpet.base.dto.PetDto
import com.velvivio.lbpet.base.dto.PetRegisterDetailDto
import com.velvivio.lbpet.base.dto.PutImageDto
import com.velvivio.lbpet.base.event.ModifyPetInfoSuccessEvent
import com.velvivio.lbpet.base.model.CopywritingModel
import com.velvivio.lbpet.base.model.PetAuthModel
import com.velvivio.lbpet.base.model.PutImageModel
import com.velvivio.lbpet.base.rest.entity.BaseReq
import com.velvivio.lbpet.base.rest.entity.RegisterSubmitCloneModel
import com.velvivio.lbpet.base.rest.entity.RegisterSubmitModel
import com.velvivio.lbpet.base.utils.PetStrUtils
import com.velvivio.lbpet.base.utils.AgeUtil
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.lbpet.base.widgets.LableFixedImageUploadLayout
import com.velvivio.lbpet.base.widgets.LableImageUploadLayout
import com.velvivio.lbpet.base.widgets.LableValueVerticalLayout
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.common.helper.PickerHelper
import com.velvivio.zcj_common_libs.widgets.dialog.PetOtherColorDialog
import com.velvivio.zcbproject.bjregister.R
import de.greenrobot.event.EventBus
import kotlinx.android.synthetic.main.bj_activity_cert_modif_pet_layout.*

/**
 * @Desc 变更
 */
@Route(path = "/bj/cert/repeat")
class BJCertModifPetInfoActivity : CommBaseActivity() {

    // Breed chosen for the dog, set by the pet fetch, the breed picker result or fillForm; 0 means
    // no breed and makes submitPetInfo stop.
    private var breedId = 0
    // Built on the first pick of the entry named 其他 and reused after that, so its confirm listener
    // keeps the index captured on that first pick.
    private var colorDialog: PetOtherColorDialog? = null

    // Filled from the "status" extra; 3 sends the submit through loadPetRegisterDetail and
    // submitModify, and any other value sends it through submitRegister.
    @JvmField
    @Autowired(name = "status")
    var status = 0

    /**
     * 宠物编号
     */
    @JvmField
    @Autowired(name = "petNo")
    var petNo: String? = null


    // Filled from the KEY_IS_UNIT extra and stays false when the extra is absent.
    @JvmField
    @Autowired(name = "KEY_IS_UNIT")
    var isUnit = false

    /**
     * 提交数据对象
     *
     */
    private val registerSubmitModel: RegisterSubmitModel =
        LocalData.getRegisterSubmitModel()

    override fun getLayoutId(): Int {
        return R.layout.bj_activity_cert_modif_pet_layout
    }

    override fun initView() {
        // Copies the route extras into status, petNo and isUnit before initData reads petNo.
        ARouter.getInstance().inject(this)
        val titleBar: CustomTitleBar = findViewById(R.id.titbar)
        titleBar.setTitle("犬只认证信息修改")

        bindListeners()
    }

    // btOne is enabled only in loadPetAuth's stop callback, so without a petNo no fetch runs and
    // the submit button stays disabled.
    override fun initData() {
        loadCopywriting()

        petNo?.let {
            // petNo goes into the model before the fetch, so it is there even if the fetch fails.
            registerSubmitModel.petSaveModel.petNo = it
            loadPetAuth(it)
        }

    }

    // Wires every form control. The pickers share the PickerHelper singleton, so each click
    // registers a new select listener and only the latest one answers.
    private fun bindListeners() {

        findViewById<LableValueVerticalLayout>(R.id.tvPetColor).setOnClickListener {
            // Color names and numbers are collected in map order, so a picker index points at the
            // same entry in both lists.
            val map = PetStrUtils.getInstances().colorList
            val strs = ArrayList<String>()
            val nos = ArrayList<Int>()
            for ((no, name) in map) {
                nos.add(no)
                strs.add(name)
            }
            // An empty color list shows a toast and opens no picker.
            if (strs.size <= 0) {
                ToastUtils.showToast("暂无犬只毛色")
                return@setOnClickListener
            }
            // The current color, or 0 when it is null, is handed to the picker along with the
            // names.
            PickerHelper.getInstance().show(registerSubmitModel.petSaveModel.color ?: 0, this, strs)
            PickerHelper.getInstance().setOnOptionSelectListener { name, index ->
                if ("其他" == name) {
                    if (colorDialog == null) {
                        colorDialog = PetOtherColorDialog(this)
                        colorDialog?.setOnSelectListener(object : PetOtherColorDialog.OnSelectListener {
                            override fun onConfirm(colorStr: String) {
                                tvPetColor.setText(colorStr)
                                // color is stored as index + 1 rather than as the map key in nos;
                                // picking index 8 stores 9.
                                registerSubmitModel.petSaveModel.color = index + 1
                                registerSubmitModel.petSaveModel.colorOther = colorStr
                            }
                        })
                    }
                    // The dialog is shown on every pick of that entry, and its text reaches the
                    // label and colorOther only when the user confirms.
                    colorDialog?.show()
                } else {
                    tvPetColor.setText(name)
                    registerSubmitModel.petSaveModel.color = index + 1
                    // colorOther is cleared so that an earlier custom color is not sent with a
                    // named one.
                    registerSubmitModel.petSaveModel.colorOther = ""
                }
            }
        }
        findViewById<LableValueVerticalLayout>(R.id.tvPetBleed).setOnClickListener {
            // The chosen breed comes back in onActivityResult under request and result code 1002.
            ZCBRouter.toSelectBreedUIForResult(this)
        }
        findViewById<LableValueVerticalLayout>(R.id.tvPetBirth).setOnClickListener {
            // ageMap maps a float age to its label, and both lists are filled in map order.
            val map = PetStrUtils.getInstances().ageMap
            val str = ArrayList<String>()
            val ages = ArrayList<Float>()

            for ((age, name) in map) {
                ages.add(age)
                str.add(name)
            }
            // This picker always opens at entry 0, whatever age is stored.
            PickerHelper.getInstance().show(0, this, str)
            // The float age, not its label, goes into selectPetAge; submitPetInfo turns it into a
            // birthday through AgeUtil.
            PickerHelper.getInstance().setOnOptionSelectListener { name, index ->
                registerSubmitModel.petSaveModel.selectPetAge = ages[index]
                tvPetBirth.setText(name)
            }

        }
        findViewById<LableValueVerticalLayout>(R.id.tvPetSex).setOnClickListener {
            // sex is 1-based: picking index 0 stores 1, and fillForm shows petSexList[sex - 1].
            PickerHelper.getInstance().show(registerSubmitModel.petSaveModel.sex ?: 1, this, PetStrUtils.getInstances().petSexList)
            PickerHelper.getInstance().setOnOptionSelectListener { name, index ->
                tvPetSex.setText(name)
                registerSubmitModel.petSaveModel.sex = index + 1
            }
        }

        // Request code 108 tags uploads from this layout, so uploadPhoto's result can be matched
        // to it.
        findViewById<LableImageUploadLayout>(R.id.liuPurposeImages)
            .setImageUploadListener(108, object : LableImageUploadLayout.ImageUploadListener {
                override fun endCompress() {

                    stopLoading()

                }

                override fun startCompress() {

                    showLoading()
                }

                override fun upload(bytes: ByteArray?, REQUEST_CODE_COMPANY: Int) {
                    // Null bytes are dropped without a message, and other bytes are uploaded
                    // tagged with the layout's request code.
                    if (bytes != null){
                        uploadPhoto(bytes, REQUEST_CODE_COMPANY)
                    }

                }
            })

        // Codes 105 and 106 tag this layout's uploads; submitPetInfo later requires two pictures
        // here when the dog is sterilized.
        findViewById<LableFixedImageUploadLayout>(R.id.lfiuSterilization)
            .setImageUploadListener(105, 106, null, object : LableFixedImageUploadLayout.ImageUploadListener {
                override fun endCompress() {
                    stopLoading()
                }

                override fun startCompress() {
                    showLoading()
                }

                override fun upload(bytes: ByteArray?, REQUEST_CODE_COMPANY: Int) {
                    if (bytes != null){
                        uploadPhoto(bytes, REQUEST_CODE_COMPANY)
                    }
                }
            })

        findViewById<LableValueVerticalLayout>(R.id.tvPetNature).setOnClickListener {

            // purpose is 1-based like sex; picking index 2 stores 3, which updatePurposeView
            // treats as needing proof.
            PickerHelper.getInstance().show(registerSubmitModel.petSaveModel.purpose ?: 0, this, PetStrUtils.getInstances().petUseList)
            PickerHelper.getInstance().setOnOptionSelectListener { name, index ->
                tvPetNature.setText(name)
                registerSubmitModel.petSaveModel.purpose = index + 1
                // Refreshes the proof area, because purposes 2 and 3 need extra images.
                updatePurposeView()
            }
        }
        // A checked yes button sets flag 1, shows the picture area and makes submitPetInfo require
        // two pictures; any other check sets 0 and hides the area.
        findViewById<RadioGroup>(R.id.rgSterilization).setOnCheckedChangeListener { group, checkedId ->
            //是否绝育
            if (rgSterilization.checkedRadioButtonId == rbSterilizationYes.id) {
                registerSubmitModel.petRegisterModel.sterilizationFlag = 1
                llSterilization.visibility = View.VISIBLE
            } else {
                registerSubmitModel.petRegisterModel.sterilizationFlag = 0
                llSterilization.visibility = View.GONE
            }
        }

        //上传免疫证
        findViewById<LableFixedImageUploadLayout>(R.id.lfiuMyz)
            .setImageUploadListener(101, 107, null, object : LableFixedImageUploadLayout.ImageUploadListener {
                override fun endCompress() {
                    stopLoading()
                }

                override fun startCompress() {
                    showLoading()
                }

                // Codes 101 and 107 tag this layout, and submitPetInfo needs at least two image
                // entries from it.
                override fun upload(bytes: ByteArray?, REQUEST_CODE_COMPANY: Int) {
                    if (bytes != null){
                        uploadPhoto(bytes, REQUEST_CODE_COMPANY)
                    }
                }
            })
        //上传犬只照片
        findViewById<LableFixedImageUploadLayout>(R.id.lfiuPetPhoto)
            .setImageUploadListener(102, 103, 104, object : LableFixedImageUploadLayout.ImageUploadListener {
                override fun endCompress() {
                    stopLoading()
                }

                override fun startCompress() {
                    showLoading()
                }

                // Codes 102, 103 and 104 tag the three photos, which submitPetInfo reads as left,
                // front and right in that order.
                override fun upload(bytes: ByteArray?, REQUEST_CODE_COMPANY: Int) {
                    if (bytes != null){
                        uploadPhoto(bytes, REQUEST_CODE_COMPANY)
                    }
                }
            })
        //提交
        findViewById<Button>(R.id.btOne).isEnabled = false
        // submitPetInfo can run only after loadPetAuth's stop callback has enabled btOne.
        findViewById<Button>(R.id.btOne).clickWithTrigger {

            submitPetInfo()

        }
    }

    /**
     * 根据犬只  用途  类型做出不同处理
     *
     */
    private fun updatePurposeView() {
        // purpose is 1-based and petUseList is 0-based. Purpose 2 shows petUseList[1], and a
        // null purpose shows entry 0.
        tvPetNature.setText(PetStrUtils.getInstances().petUseList[registerSubmitModel.petSaveModel.purpose?.minus(1)?:0])
        // A null purpose counts as 1 here. Purposes 2 and 3 show the proof area with their own
        // note, 1 and 0 hide it, and any other value leaves its visibility unchanged.
        when (registerSubmitModel.petSaveModel.purpose ?: 1) {
            3 -> {
                llPurposeZm.visibility = View.VISIBLE
                tvPurposeDesc.setText("注：需提供相关证明材料（如残疾证），养犬管理费用减半.")
            }
            2 -> {//孤寡老人
                llPurposeZm.visibility = View.VISIBLE
                tvPurposeDesc.setText("注：需提供相关证明材料（如孤寡老人证），养犬管理费用减半.")
            }
            1,0 -> {
                llPurposeZm.visibility = View.GONE
            }
        }
    }

    /**
     * @des  提交犬只信息
     *
     */
    private fun submitPetInfo() {

        // Checks run in form order. Each failure shows one toast and returns, and the model keeps
        // the fields already written by earlier checks.
        if (findViewById<LableValueVerticalLayout>(R.id.etNickname).getText().isNullOrEmpty()) {
            ToastUtils.showToast("请填写昵称")
            return
        }
        registerSubmitModel.petSaveModel.nickname = findViewById<LableValueVerticalLayout>(R.id.etNickname).getText().toString()
        // breedId comes from the fetch or the breed picker; 0 means none has been chosen.
        if (breedId == 0) {
            ToastUtils.showToast("请选择品种")
            return
        }
        registerSubmitModel.petSaveModel.breed = breedId
        // For breed 121 the label text is sent as breedOther; every other breed sends an empty
        // breedOther.
        if (121 == breedId) {
            registerSubmitModel.petSaveModel.breedOther = findViewById<LableValueVerticalLayout>(R.id.tvPetBleed).getText().trim().toString()
        } else {
            registerSubmitModel.petSaveModel.breedOther = ""
        }
        // Only color 0 is rejected here; a null color passes this check.
        if (0 == registerSubmitModel.petSaveModel.color) {
            ToastUtils.showToast("请选择毛色")
            return
        }
        // For color 9 the label text replaces colorOther, so whatever the label shows is what gets
        // sent.
        if (9 == registerSubmitModel.petSaveModel.color) {
            registerSubmitModel.petSaveModel.colorOther =
                findViewById<LableValueVerticalLayout>(R.id.tvPetColor).getText()
        }
        // As with color, only 0 stops the submit.
        if (0 == registerSubmitModel.petSaveModel.sex) {
            ToastUtils.showToast("请选择犬只性别")
            return
        }

        // Only the label is checked, while the birthday itself is derived from selectPetAge, which
        // the age picker or fillFromPetDto set.
        if (findViewById<LableValueVerticalLayout>(R.id.tvPetBirth).getText().isEmpty()) {
            ToastUtils.showToast("请选择年龄")
            return
        }
        registerSubmitModel.petSaveModel.birthday =
            AgeUtil.getBirthDay(registerSubmitModel.petSaveModel.selectPetAge).toString()

        // At least two entries are needed. Entries without a fullPath are skipped when
        // photoQuarantine is built.
        val imgsDts = findViewById<LableFixedImageUploadLayout>(R.id.lfiuMyz).getImgsDatas()
        if (null == imgsDts || imgsDts.size < 2) {
            ToastUtils.showToast("请上传完整免疫证信息图片")
            return
        }
        registerSubmitModel.petSaveModel.photoQuarantine = ""
        // Index 0 adds the bare id and later indexes add ":::" plus the id, so ids a and b give
        // "a:::b".
        for ((index, petImageDto) in imgsDts.withIndex()) {
            petImageDto?.let {
                if (it.fullPath != null)
                    if (index == 0) {
                        registerSubmitModel.petSaveModel.photoQuarantine += it.id
                    } else {
                        registerSubmitModel.petSaveModel.photoQuarantine += ":::" + it.id
                    }
            }
        }

        //免疫证照片回显使用
        registerSubmitModel.myzImageMap.clear()
        // Cleared and refilled with every non-null entry, including entries without a fullPath, so
        // fillForm can show them again.
        findViewById<LableFixedImageUploadLayout>(R.id.lfiuMyz).getImgsDatas()?.forEach {
            it?.let {
                registerSubmitModel.myzImageMap.add(it)
            }
        }
        // The number is taken as typed, and an empty value is allowed.
        registerSubmitModel.petSaveModel.quarantineNo = findViewById<LableValueVerticalLayout>(R.id.etMyzNum).text
        val imgstrs = findViewById<LableFixedImageUploadLayout>(R.id.lfiuPetPhoto).getImgsDatas()
        // Three entries are needed, one for each photo position.
        if (null == imgstrs || imgstrs.size < 3) {
            ToastUtils.showToast("请上传犬只照片")
            return
        }
        // Indexes 0, 1 and 2 map to left, front and right. An entry with neither an id nor a
        // fullPath stops the submit, and entries past index 2 are ignored.
        for ((index, imgDt) in findViewById<LableFixedImageUploadLayout>(R.id.lfiuPetPhoto).getImgsDatas()!!.withIndex()) {
            if (index == 0) {
                if (imgDt.id == null && imgDt.fullPath == null) {
                    ToastUtils.showToast("请上传犬只照片")
                    return
                }
                registerSubmitModel.petSaveModel.photoLeft = imgDt.id
                registerSubmitModel.petSaveModel.photoLeftFull = imgDt.fullPath
            }
            if (index == 1) {
                if (imgDt.id == null && imgDt.fullPath == null) {
                    ToastUtils.showToast("请上传犬只照片")
                    return
                }
                registerSubmitModel.petSaveModel.photoFront = imgDt.id
                registerSubmitModel.petSaveModel.photoFrontFull = imgDt.fullPath
            }
            if (index == 2) {
                if (imgDt.id == null && imgDt.fullPath == null) {
                    ToastUtils.showToast("请上传犬只照片")
                    return
                }
                registerSubmitModel.petSaveModel.photoRight = imgDt.id
                registerSubmitModel.petSaveModel.photoRightFull = imgDt.fullPath
            }
        }
        // A purpose of 0 or null stops the submit.
        if ((registerSubmitModel.petSaveModel.purpose ?: 0) == 0) {
            ToastUtils.showToast("请选择犬只类型")
            return
        }
        // Purposes above 1 need proof images. Purpose 3 rebuilds photoPurposeApproval and purpose
        // 2 rebuilds photoPurposeProof, with ids joined by ":::"; other values above 1 fill
        // neither string.
        if ((registerSubmitModel.petSaveModel.purpose ?: 0) > 1) {
            val imgDtsPurpose =
                findViewById<LableImageUploadLayout>(R.id.liuPurposeImages).getImgsDatas()
            // Only an empty list is rejected; a null list from getImgsDatas passes on.
            if (null != imgDtsPurpose && imgDtsPurpose.size == 0) {
                ToastUtils.showToast("请上传犬只类型证明材料")
                return
            }
            registerSubmitModel.petRegisterModel.photoPurposeApproval = ""
            registerSubmitModel.petRegisterModel.photoPurposeProof = ""

            // purposeImgMap keeps only entries that have a fullPath, so fillForm can show them
            // again.
            registerSubmitModel.purposeImgMap.clear()
            findViewById<LableImageUploadLayout>(R.id.liuPurposeImages).getImgsDatas()?.forEachIndexed { index, imgDt ->
                imgDt?.let {
                    if (it.fullPath != null) {
                        registerSubmitModel.purposeImgMap.add(it)
                        if (index == 0) {
                            if (3 == registerSubmitModel.petSaveModel.purpose) {
                                registerSubmitModel.petRegisterModel.photoPurposeApproval += it.id
                            }
                            if (2 == registerSubmitModel.petSaveModel.purpose) {
                                registerSubmitModel.petRegisterModel.photoPurposeProof += it.id
                            }
                        } else {
                            if (3 == registerSubmitModel.petSaveModel.purpose) {
                                registerSubmitModel.petRegisterModel.photoPurposeApproval += ":::" + it.id
                            }
                            if (2 == registerSubmitModel.petSaveModel.purpose) {
                                registerSubmitModel.petRegisterModel.photoPurposeProof += ":::" + it.id
                            }
                        }
                    }

                }

            }
        }
        //是否绝育
        if (registerSubmitModel.petRegisterModel.sterilizationFlag == 1) {
            // Unlike the other images, this string joins fullPath values, not ids: paths p and q
            // give "p:::q". Fewer than two counted pictures clear it and stop the submit.
            registerSubmitModel.petRegisterModel.sterilizationPicture = ""
            var count = 0
            findViewById<LableFixedImageUploadLayout>(R.id.lfiuSterilization)
                .getImgsDatas()
                ?.forEachIndexed { index, imgDt ->
                    //todo 未处理前面有空 imgdt的情况
                    if ((imgDt?.fullPath ?: "").length > 0) {
                        if (index == 0) {
                            registerSubmitModel.petRegisterModel.sterilizationPicture =
                                imgDt?.fullPath
                            count++
                        }
                        if (index == 1) {
                            registerSubmitModel.petRegisterModel.sterilizationPicture += ":::" + imgDt?.fullPath
                            count++
                        }
                    }
                }
            if (count < 2) {
                ToastUtils.showToast("请上传完整绝育证明图片")
                registerSubmitModel.petRegisterModel.sterilizationPicture = ""
                return
            }
        } else {
            // When the dog is not sterilized, no picture string is sent.
            registerSubmitModel.petRegisterModel.sterilizationPicture = ""
        }

        // The edited model is stored through LocalData before any request, and it is set to null
        // only after a successful submit.
        LocalData.setRegisterSubmitModel(registerSubmitModel)
        // The Gson round trip builds a separate copy, so clearing its image lists below leaves the
        // stored model's lists as they are.
        val temp = Gson().fromJson(
            Gson().toJson(registerSubmitModel),
            RegisterSubmitModel::class.java
        )
        temp.addressImageMap.clear()
        temp.myzImageMap.clear()
        // For status 3 this copy is not used, because submitModify builds its own copy after the
        // register detail arrives.
        if (status == 3) {
            loadPetRegisterDetail()
        } else {
            submitRegister(temp)
        }
    }

    // Clears the owner's sex and the pet's aggressive field on the copy before sending; on success
    // onSubmitSuccess clears the stored model and closes the screen.
    private fun submitRegister(temp: RegisterSubmitModel?) {
        temp?.petOwnerRegisterModel?.sex = null
        temp?.petSaveModel?.aggressive = null
        RestUtil.getPolicePointApi(this@BJCertModifPetInfoActivity)
            .registerSubmit(temp, object : RestCallback<String?>() {
                // The server's message is shown as a toast, or an empty one when the message is
                // null.
                override fun error(code: String?, message: String?) {
                    ToastUtils.showToast(message ?: "")
                }

                override fun success(s: String?) {
                    onSubmitSuccess()
                }
            })
    }

    // Copies the model again, so the copy carries the addressId and policeStationId that
    // loadPetRegisterDetail has just set. Only petSaveModel and petRegisterModel are sent, wrapped
    // in a RegisterSubmitCloneModel.
    private fun submitModify() {
        val temp = Gson().fromJson(
            Gson().toJson(registerSubmitModel),
            RegisterSubmitModel::class.java
        )
        temp.addressImageMap.clear()
        temp.myzImageMap.clear()
        temp.petSaveModel.aggressive = null
        // Only the pet's addressId is cleared; petRegisterModel keeps the addressId taken from the
        // register detail.
        temp.petSaveModel.addressId = null

        val cloneModel = RegisterSubmitCloneModel()

        cloneModel.petSaveModel = temp.petSaveModel
        cloneModel.petRegisterModel = temp.petRegisterModel
        RestUtil.getPolicePointApi(this)
            .registerPetSubmit(cloneModel, object : RestCallback<String?>() {
                override fun error(code: String?, message: String?) {
                    ToastUtils.showToast(message ?: "")
                }

                // Does the same cleanup as onSubmitSuccess but shows no toast.
                override fun success(s: String?) {
                    LocalData.setRegisterSubmitModel(null)
                    EventBus.getDefault().post(ModifyPetInfoSuccessEvent())
                    finish()
                }
            })
    }

    // Asks for type 22 text for the user's city and sets it as the dialog message of the
    // immunity-proof layout. An empty title falls back to a fixed title, a null result sets empty
    // strings, and errors are ignored.
    private fun loadCopywriting() {
        val copywritingModel = CopywritingModel()
        copywritingModel.openCityId = LocalData.getLoginUser().cityId
        copywritingModel.type = 22

        RestUtil.getZcbPointApi(this)
            .copywritingInfo(copywritingModel, object : RestCallback<CopywritingDto?>() {
                override fun success(copywritingDto: CopywritingDto?) {
                    if (copywritingDto != null) {
                        if (copywritingDto.title.isEmpty()) {
                            copywritingDto.title = "免疫证提示"
                        }
                        findViewById<LableFixedImageUploadLayout>(R.id.lfiuMyz)
                            .setDialogMsg(
                                copywritingDto.title,
                                copywritingDto.content, 1
                            )

                    } else {
                        findViewById<LableFixedImageUploadLayout>(R.id.lfiuMyz)
                            .setDialogMsg("", "", 1)
                    }

                }

                override fun error(code: String?, message: String?) {
                }
            })
    }

    /**
     * @des 加载登记信息
     *
     */
    private fun loadPetRegisterDetail() {

        // Sends an empty BaseReq. A null dto does nothing, so submitModify runs only after the
        // detail arrives.
        RestUtil.getPolicePointApi(this).petOwnerRegisterDetail(BaseReq(),
            object : RestCallback<PetRegisterDetailDto?>() {
                override fun error(code: String, errorMsg: String) {
                    ToastUtils.showToast(errorMsg)
                }

                override fun success(dto: PetRegisterDetailDto?) {
                    dto?.let {
                        registerSubmitModel.petRegisterModel.addressId = it.communityId
                        registerSubmitModel.petRegisterModel.policeStationId = it.policeStationId
                        submitModify()
                    }
                }
            })
    }

    /**
     * @des  是否是违禁犬品种
     *
     */
    private fun isBreedForbidden(id: Int?): Boolean {
        // Returns true only when the id matches a breedListNoIcon entry that has isForbid set and
        // status 1; a null id or no match gives false.
        if (id != null) {
            id.toInt()
            for (m in PetStrUtils.getInstances().breedListNoIcon) {
                if (id == m.id && m.isForbid && 1 == m.status) {
                    return true
                }
            }
        }
        return false
    }

    private fun loadPetAuth(petNo: String) {

        val authModel = PetAuthModel()
        authModel.petNo = petNo
        // Looks the pet up by its number; on success the result fills the model and the form.
        RestUtil.getPolicePointApi(this).registerPetInfo(authModel,
            object : RestCallback<PetDto?>() {
                override fun error(code: String?, message: String?) {
                    ToastUtils.showToast(message ?: "")
                }

                override fun success(dto: PetDto?) {
                    dto?.let {
                        fillFromPetDto(it)
                    }
                }

                override fun start() {
                    showLoading()
                }

                // Besides hiding the loading indicator, this enables btOne, the only place in this
                // class where the submit button is enabled.
                override fun stop() {
                    stopLoading()
                    findViewById<Button>(R.id.btOne).isEnabled = true
                }
            })
    }

    /**
     * @des 上传照片 成功后回显
     *
     * @param bytes
     * @param requestCode
     */
    private fun uploadPhoto(bytes: ByteArray, requestCode: Int) {
        // NO_WRAP keeps the Base64 text on one line, and the suffix is always sent as jpeg.
        val string = Base64.encodeToString(bytes, Base64.NO_WRAP)
        val putImageModel = PutImageModel()
        putImageModel.fileBase64 = string
        putImageModel.suffix = "jpeg"
        RestUtil.getPolicePointApi(this).uploadImg(putImageModel,
            object : RestCallback<PutImageDto?>() {
                override fun error(code: String?, message: String?) {
                    ToastUtils.showToast(message ?: "")
                    super.error(code, message)
                }

                // Every layout receives the result. The request codes given to setImageUploadListener
                // (101 to 108) differ across layouts, so requestCode tells which slot the image
                // belongs to.
                override fun success(dt: PutImageDto?) {
                    findViewById<LableFixedImageUploadLayout>(R.id.lfiuMyz)
                        .onUploadSuccess(dt, requestCode)
                    findViewById<LableFixedImageUploadLayout>(R.id.lfiuPetPhoto)
                        .onUploadSuccess(dt, requestCode)

                    findViewById<LableImageUploadLayout>(R.id.liuPurposeImages)
                        .onUploadSuccess(
                            dt, requestCode
                        )
                    findViewById<LableFixedImageUploadLayout>(R.id.lfiuSterilization)
                        .onUploadSuccess(dt, requestCode)
                }

            })
    }

    /**
     * @des 回显
     *
     */
    private fun fillForm() {
        //用来回显

        if (registerSubmitModel != null) {
            // Paints the views from registerSubmitModel; fillFromPetDto calls it after copying the
            // fetched pet in.
            findViewById<LableValueVerticalLayout>(R.id.etNickname).setText(registerSubmitModel.petSaveModel.nickname)

            // The breed is shown only when breed is above 0 and breedStr is not empty; breed 121
            // shows breedOther instead of the name.
            if ((registerSubmitModel.petSaveModel.breed
                    ?: 0) > 0 && registerSubmitModel
                    .petSaveModel.breedStr.length > 0
            ) {
                breedId = registerSubmitModel.petSaveModel.breed ?: 0
                isBreedForbidden(breedId)
                if (121 == registerSubmitModel.petSaveModel.breed) {
                    findViewById<LableValueVerticalLayout>(R.id.tvPetBleed).setText(registerSubmitModel.petSaveModel.breedOther)
                } else {
                    findViewById<LableValueVerticalLayout>(R.id.tvPetBleed).setText(registerSubmitModel.petSaveModel.breedStr)
                }
            }
            findViewById<LableValueVerticalLayout>(R.id.etMyzNum).setText(registerSubmitModel.petSaveModel.quarantineNo)

            // The immunity-proof layout gets a fresh list copied from myzImageMap.
            val images = java.util.ArrayList<PutImageDto>()

            registerSubmitModel.myzImageMap.forEach {
                images.add(it)
            }
            findViewById<LableFixedImageUploadLayout>(R.id.lfiuMyz).setImgsDatas(images)

            val imagesPurpose = java.util.ArrayList<PutImageDto>()
            registerSubmitModel.purposeImgMap.forEach {
                imagesPurpose.add(it)
            }
            findViewById<LableImageUploadLayout>(R.id.liuPurposeImages).setImgsDatas(imagesPurpose)
            // Three entries are always passed, in left, front and right order. A missing photo
            // gets an empty PutImageDto so the later photos keep their positions, and the full
            // path also serves as the id.
            val imgs = java.util.ArrayList<PutImageDto>()
            if (registerSubmitModel.petSaveModel.photoLeftFull.length > 0) {
                PutImageDto().apply {
                    id = registerSubmitModel.petSaveModel.photoLeftFull
                    fullPath = registerSubmitModel.petSaveModel.photoLeftFull
                    imgs.add(this)
                }
            } else {
                imgs.add(PutImageDto())
            }
            if (registerSubmitModel.petSaveModel.photoFrontFull.length > 0) {
                PutImageDto().apply {
                    id = registerSubmitModel.petSaveModel.photoFrontFull
                    fullPath = registerSubmitModel.petSaveModel.photoFrontFull
                    imgs.add(this)
                }
            } else {
                imgs.add((PutImageDto()))

            }
            if (registerSubmitModel.petSaveModel.photoRightFull.length > 0) {
                PutImageDto().apply {
                    id = registerSubmitModel.petSaveModel.photoRightFull
                    fullPath = registerSubmitModel.petSaveModel.photoRightFull
                    imgs.add(this)
                }
            } else {
                imgs.add((PutImageDto()))
            }
            findViewById<LableFixedImageUploadLayout>(R.id.lfiuPetPhoto).setImgsDatas(imgs)

            // Color 9 with a custom text shows colorOther; any other color is looked up in
            // colorList by its number.
            if (registerSubmitModel.petSaveModel.color  == 9 && !TextUtils.isEmpty(registerSubmitModel.petSaveModel.colorOther)) {
                findViewById<LableValueVerticalLayout>(R.id.tvPetColor).setText(registerSubmitModel.petSaveModel.colorOther)
            }else{
                findViewById<LableValueVerticalLayout>(R.id.tvPetColor).setText(
                    PetStrUtils.getInstances().colorList.get(registerSubmitModel.petSaveModel.color)
                )
            }

            // The age label is set only for a positive selectPetAge, looked up in ageMap by that
            // float key.
            if (registerSubmitModel.petSaveModel.selectPetAge > 0) {
                findViewById<LableValueVerticalLayout>(R.id.tvPetBirth).setText(
                    PetStrUtils.getInstances().ageMap.get(
                        registerSubmitModel.petSaveModel.selectPetAge
                    )
                )
            }

            // sex is 1-based: sex 2 shows petSexList[1].
            if ((registerSubmitModel.petSaveModel.sex ?: 0) > 0) {
                findViewById<LableValueVerticalLayout>(R.id.tvPetSex).setText(
                    PetStrUtils.getInstances().petSexList.get(
                        registerSubmitModel.petSaveModel.sex!! - 1
                    )
                )
            }
            // This also sets the nature label from purpose and shows or hides the proof area.
            updatePurposeView()
            // Restores both the visibility of the picture area and the yes button from the stored
            // flag.
            if (registerSubmitModel.petRegisterModel.sterilizationFlag == 1) {
                findViewById<LinearLayout>(R.id.llSterilization).visibility = View.VISIBLE
                findViewById<RadioButton>(R.id.rbSterilizationYes).isChecked = true
            } else {
                findViewById<LinearLayout>(R.id.llSterilization).visibility = View.GONE
                findViewById<RadioButton>(R.id.rbSterilizationYes).isChecked = false
            }
        }

    }

    /**
     * @des 回显
     *
     * @param dto
     */
    private fun fillFromPetDto(dto: PetDto) {


        // Copies the fetched pet into registerSubmitModel and rebuilds the image lists, then calls
        // fillForm to paint everything.
        registerSubmitModel.petSaveModel.petNo = dto.petNo
        registerSubmitModel.petRegisterModel.petNo = dto.petNo
        breedId = dto.breed
        isBreedForbidden(breedId)
        // breedStr is the breedList name for the id, or empty when the id is unknown; fillForm
        // shows the breed only when it is not empty.
        registerSubmitModel.petSaveModel.breedStr =
            PetStrUtils.getInstances().breedList.get(breedId) ?: ""
        registerSubmitModel.petSaveModel.breed = breedId
        registerSubmitModel.petSaveModel.breedOther = dto.breedOther
        // For photos from the server, the stored value serves as both the id and the full path.
        registerSubmitModel.petSaveModel.photoRightFull = dto.photoRight ?: ""
        registerSubmitModel.petSaveModel.photoRight = dto.photoRight
        registerSubmitModel.petSaveModel.photoLeftFull = dto.photoLeft ?: ""
        registerSubmitModel.petSaveModel.photoLeft = dto.photoLeft
        registerSubmitModel.petSaveModel.photoFrontFull = dto.photoFront ?: ""
        registerSubmitModel.petSaveModel.photoFront = dto.photoFront
        registerSubmitModel.petSaveModel.photoQuarantineFull = dto.photoQuarantine
        registerSubmitModel.petSaveModel.photoQuarantine = dto.photoQuarantine
        registerSubmitModel.petSaveModel.quarantineNo = dto.quarantineNo
        registerSubmitModel.petSaveModel.nickname = dto.nickname
        registerSubmitModel.petSaveModel.color = dto.color
        registerSubmitModel.petSaveModel.colorOther = dto.colorOther
        registerSubmitModel.petSaveModel.birthday = dto.birthday

        registerSubmitModel.petRegisterModel.sterilizationFlag = dto.sterilizationFlag
        registerSubmitModel.petRegisterModel.sterilizationPicture = dto.sterilizationPicture

        // A null birthday is parsed as 0, and a non-numeric one makes parseLong throw.
        // selectPetAge becomes the key of the entry AgeUtil returns, or 0.5 when there is no
        // entry.
        var ageEntry =
            AgeUtil.getAgeEntry(java.lang.Long.parseLong(if (dto.birthday == null) "0" else dto.birthday!!))
        var selectAge = 0.5f
        if (ageEntry != null) {
            ageEntry.key?.let {
                selectAge = it
            }
        }
        registerSubmitModel.petSaveModel.selectPetAge = selectAge
        registerSubmitModel.petSaveModel.purpose = dto.purpose
        registerSubmitModel.petSaveModel.sex = dto.sex

        var locImgs: List<String>? = null
        if (dto.photoQuarantine != null) {
            // Splits on ":::" into entries whose id and fullPath both hold the piece, so "a:::b"
            // gives two entries.
            locImgs = dto.photoQuarantine?.split(":::")
            registerSubmitModel.myzImageMap.clear()
            locImgs?.forEach { str ->
                PutImageDto().apply {
                    fullPath = str
                    id = str
                    registerSubmitModel.myzImageMap.add(this)
                }
            }

        }
        // Sterilization pictures go straight into their layout rather than into a list on the
        // model.
        if (dto.sterilizationFlag == 1 && dto.sterilizationPicture != null) {
            val valueDtos = java.util.ArrayList<PutImageDto>()
            val locImgs2: List<String?> =
                dto.sterilizationPicture!!.split(":::")
            locImgs2.forEach {
                PutImageDto().apply {
                    fullPath = it
                    id = it
                    valueDtos.add(this)
                }
            }
            findViewById<LableFixedImageUploadLayout>(R.id.lfiuSterilization).setImgsDatas(
                valueDtos
            )
        }
        //回显证明材料
        if (dto.purpose == 2 && dto.photoPurposeProof != null) {
            // Purpose 2 rebuilds purposeImgMap from photoPurposeProof and purpose 3 from
            // photoPurposeApproval; other purposes keep the list loaded with the stored model.
            locImgs = dto.photoPurposeProof?.split(":::")
            registerSubmitModel.purposeImgMap.clear()
            locImgs?.forEach { str ->
                PutImageDto().apply {
                    fullPath = str
                    id = str
                    registerSubmitModel.purposeImgMap.add(this)
                }
            }
        }
        if (dto.purpose == 3 && dto.photoPurposeApproval != null) {
            locImgs = dto.photoPurposeApproval?.split(":::")
            registerSubmitModel.purposeImgMap.clear()
            locImgs?.forEach { str ->
                PutImageDto().apply {
                    fullPath = str
                    id = str
                    registerSubmitModel.purposeImgMap.add(this)
                }
            }
        }

        // Runs only after the model is complete, because fillForm reads every field set above.
        fillForm()

    }

    // Clears the stored model and posts ModifyPetInfoSuccessEvent on the default EventBus before
    // closing the screen.
    private fun onSubmitSuccess() {
        ToastUtils.showToast("提交成功")
        LocalData.setRegisterSubmitModel(null)
        EventBus.getDefault().post(ModifyPetInfoSuccessEvent())

        finish()
    }

    // Every upload layout gets every result, so each one can pick out its own request codes.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        findViewById<LableFixedImageUploadLayout>(R.id.lfiuMyz).onActivityResult(
            requestCode,
            resultCode,
            data
        )
        findViewById<LableFixedImageUploadLayout>(R.id.lfiuPetPhoto).onActivityResult(
            requestCode,
            resultCode,
            data
        )

        findViewById<LableImageUploadLayout>(R.id.liuPurposeImages).onActivityResult(
            requestCode, resultCode, data
        )
        findViewById<LableFixedImageUploadLayout>(R.id.lfiuSterilization).onActivityResult(
            requestCode,
            resultCode,
            data
        )
        // 1002 as both the request and the result code marks a breed pick; a null intent gives
        // breed 0, which submitPetInfo rejects.
        if (1002 == requestCode && 1002 == resultCode) {
            this.breedId = data?.getIntExtra("select_pet_breed", 0) ?: 0
            isBreedForbidden(breedId)
            registerSubmitModel.petSaveModel.breed = this.breedId
            findViewById<LableValueVerticalLayout>(R.id.tvPetBleed).setText(data?.getStringExtra(
                "select_pet_breed_name"
            ))
        }
    }


}
