/*
 * Lets the user edit an existing pet's certificate details and sends the changes through the
 * police-point API. On start it loads the pet list, picks the entry that matches the routed petNo
 * (or else the last entry), fetches that pet's details and copies them into registerSubmitModel, a
 * draft shared with LocalData. It then draws the form from that draft. Pickers, the breed screen
 * result and the two image-upload widgets write into the same draft as the user edits.
 * validateAndSubmit checks each field in turn and saves the draft. It then sends the draft
 * directly, or, when status is 3, first has loadAuthInfo add the owner's community and police
 * station ids.
 */
package com.velvivio.zcbproject.taregister.ui

import com.velvivio.lbpet.base.router.zcb.ZCBRouter
import android.content.Intent
import android.text.TextUtils
import android.util.Base64
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.constant.PetPurposeType
import com.velvivio.lbpet.base.dto.CopywritingDto
import com.velvivio.lbpet.base.dto.PetDto
import com.velvivio.lbpet.base.dto.PetInformationDto
import com.velvivio.lbpet.base.dto.PutImageDto
import com.velvivio.lbpet.base.dto.SeeAuthInfoDto
import com.velvivio.lbpet.base.event.ModifyPetInfoSuccessEvent
import com.velvivio.lbpet.base.model.AuthInfoModel
import com.velvivio.lbpet.base.model.CopywritingModel
import com.velvivio.lbpet.base.model.PetAuthModel
import com.velvivio.lbpet.base.model.PetInformationModel
import com.velvivio.lbpet.base.model.PutImageModel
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
import com.velvivio.zcbproject.taregister.R
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.common.helper.PickerHelper
import com.velvivio.zcj_common_libs.widgets.dialog.PetOtherColorDialog
import de.greenrobot.event.EventBus

/**
 * 宠物证信息修改
 */
@Route(path = "/ta/cert/repeat")
class TACertModifPetInfoActivity : CommBaseActivity() {

    /**
     * 状态
     */
    @Autowired(name = "status")
    @JvmField
    var status: Int = 0

    /**
     * 宠物编码
     */
    @Autowired(name = "petNo")
    @JvmField
    var petNo: String? = null

    /**
     * 数据池子
     */
    private val registerSubmitModel: RegisterSubmitModel = LocalData.getRegisterSubmitModel()

    /**
     * 品种id
     */
    private var breedId = 0

    /**
     * Built on the first "其他" colour pick and reused for every later one, so its confirm listener
     * is registered only once.
     */
    private var colorDialog: PetOtherColorDialog? = null

    override fun getLayoutId(): Int {
        return R.layout.ta_activity_cert_modif_pet_layout
    }

    /**
     * Starts two independent requests: one fills the immunisation-upload hint, the other begins
     * the list → detail → fill chain that populates the form.
     */
    override fun initData() {
        loadCopywriting()
        loadPetInformationList()
    }

    /**
     * The injection has to run before any callback reads petNo or status; petNo is read when the
     * pet list arrives and status is read at submit time.
     */
    override fun initView() {
        ARouter.getInstance().inject(this)
        findViewById<CustomTitleBar>(R.id.titbar).setTitle("宠物认证信息修改")
        bindClickListeners()
    }


    /**
     * Asks for the copywriting of type 22 in the login user's city and passes its title and
     * content to the liuMyz upload widget as its dialog message; a null result clears the message
     * and errors are ignored.
     */
    private fun loadCopywriting() {
        val copywritingModel = CopywritingModel()
        copywritingModel.openCityId = LocalData.getLoginUser().cityId
        copywritingModel.type = 22
        RestUtil.getZcbPointApi(this).copywritingInfo(copywritingModel, object :
            RestCallback<CopywritingDto?>() {
            override fun success(data: CopywritingDto?) {
                if (data != null) {
                    // An empty title is replaced by a default, and the tip is set either way.
                    if (data.title.isEmpty()) {
                        data.title = "免疫证提示"
                    }
                    val title: String = data.title
                    val content: String = data.content
                    val liuMyz: LableImageUploadLayout =
                        findViewById(R.id.liuMyz)
                    liuMyz.setDialogMsg(title, content, 1)
                } else {
                    val liuMyz: LableImageUploadLayout =
                        findViewById(R.id.liuMyz)
                    liuMyz.setDialogMsg("", "", 1)
                }
            }

            override fun error(code: String?, message: String?) {

            }
        })
    }

    /**
     * 加载认证信息
     */
    private fun loadAuthInfo() {
        // Reached only from validateAndSubmit when status is 3. On success it stores the returned
        // communityId and policeStationId in petRegisterModel and then calls submitPetInfo, which
        // reads them from the same draft; a null result ends the flow with no message.
        val authInfoModel = AuthInfoModel()
        // Prefixing an empty string turns the city id into the String the model expects.
        authInfoModel.openCityId = "" + LocalData.getLoginUser().cityId
        RestUtil.getPolicePointApi(this).petOwnerRegisterInfo(authInfoModel,
            object : RestCallback<SeeAuthInfoDto?>() {
                override fun error(code: String, message: String) {
                    ToastUtils.showToast(message)
                }

                override fun success(data: SeeAuthInfoDto?) {
                    if (data != null) {
                        registerSubmitModel.petRegisterModel.addressId = data.communityId
                        registerSubmitModel.petRegisterModel.policeStationId = data.policeStationId
                        submitPetInfo()
                    }
                }

            })
    }


    /**
     * 加载宠物信息
     */
    private fun loadPetInformationList() {
        // Sends an empty model, so the request carries no filter and the reply is the full pet
        // list used to choose which pet to edit.
        val petInformationModel = PetInformationModel()
        RestUtil.getPolicePointApi(this)
            .petList(petInformationModel, object :
                RestCallback<MutableList<PetInformationDto?>?>() {
                override fun success(data: MutableList<PetInformationDto?>?) {
                    if (data != null) {
                        if (!data.isEmpty()) {
                            var lastInfo: PetInformationDto? = null
                            // Keeps the last item whose petNo equals the routed petNo. For the
                            // list A, B, C, a petNo of "B" picks B, and a petNo of "X" matches
                            // nothing and falls back to C below.
                            for (item in data) {
                                if (item?.petNo.equals(petNo)) {
                                    lastInfo = item
                                }
                            }

                            // With no match, the newest entry, which is the list's last, is edited
                            // instead.
                            if (lastInfo == null) {
                                lastInfo = data[data.size - 1];
                            }
                            if (lastInfo != null) {
                                val cardNo: String? = lastInfo.petNo
                                // A chosen entry without a petNo stops the chain, so no details
                                // are requested and the form stays empty.
                                if (cardNo != null) {
                                    registerSubmitModel.petSaveModel.petNo = lastInfo.petNo
                                    loadPetInfoByNo(cardNo)
                                }
                            }

                        }
                    }
                }
            })
    }

    // 根据宠物编号获取宠物信息
    private fun loadPetInfoByNo(petNo: String) {
        // Fetches one pet's registered details; the loading indicator covers the request from
        // start to stop, and a non-null result is copied into the draft and shown.
        val petAuthModel = PetAuthModel()
        petAuthModel.petNo = petNo
        RestUtil.getPolicePointApi(this)
            .registerPetInfo(petAuthModel, object :
                RestCallback<PetDto?>() {
                override fun error(code: String?, message: String?) {
                    ToastUtils.showToast(message ?: "")
                }

                override fun start() {
                    showLoading()
                }

                override fun stop() {
                    stopLoading()
                }

                override fun success(data: PetDto?) {
                    if (data != null) {
                        fillFromPetDto(data)
                    }
                }


            })

    }


    /**
     * Wires each form row to its picker or selection screen and both upload widgets to
     * uploadPetImage. The submit button goes through clickWithTrigger rather than a plain
     * listener.
     */
    private fun bindClickListeners() {
        //宠物毛色
        findViewById<LableValueVerticalLayout>(R.id.tvPetColor).setOnClickListener { v ->
            onColorClick(v)
        }
        //宠物品种
        findViewById<LableValueVerticalLayout>(R.id.tvPetBleed).setOnClickListener { v ->
            onBreedClick(
                v
            )
        }
        // 年龄
        findViewById<LableValueVerticalLayout>(R.id.tvPetBirth).setOnClickListener { v ->
            onBirthClick(
                v
            )
        }
        // 宠物性别
        findViewById<LableValueVerticalLayout>(R.id.tvPetSex).setOnClickListener { v ->
            onSexClick(
                v
            )
        }

        //宠物性质
        findViewById<LinearLayout>(R.id.llPetNature).setOnClickListener { v ->
            onPurposeClick(
                v
            )
        }

        val liuMyz: LableImageUploadLayout =
            findViewById(R.id.liuMyz)
        // 101 is the code this widget is registered with. onActivityResult passes every result to
        // both upload widgets, together with the request code.
        liuMyz.setImageUploadListener(101, object : LableImageUploadLayout.ImageUploadListener {
            override fun endCompress() {
                stopLoading()
            }

            override fun startCompress() {
                showLoading()
            }

            // Compression is shown as loading; only non-null compressed bytes are uploaded, tagged
            // with the index the widget supplied.
            override fun upload(data: ByteArray?, index: Int) {
                if (data != null) {
                    uploadPetImage(data, index)
                }
            }


        })

        val lfiuPetPhoto: LableFixedImageUploadLayout =
            findViewById(R.id.lfiuPetPhoto)
        // The fixed three-photo widget is registered with codes 102, 103 and 104. Its uploads take
        // the same path as the immunisation images.
        lfiuPetPhoto.setImageUploadListener(102, 103, 104, object : LableFixedImageUploadLayout.ImageUploadListener {
            override fun endCompress() {
                stopLoading()
            }

            override fun startCompress() {
                showLoading()
            }

            override fun upload(data: ByteArray?, index: Int) {
                if (data != null) {
                    uploadPetImage(data, index)
                }
            }

        })
        val button = findViewById<Button>(R.id.btOne)
        button.clickWithTrigger { validateAndSubmit() }
    }


    /**
     * 选择年龄
     */
    private fun onBirthClick(v: View) {
        // Keys and labels are taken in the same iteration order, so picker row i maps to
        // arrayAgeKeys[i]. If the map were 0.5→"半岁" then 1.0→"1岁", choosing row 1 would store 1.0.
        val arrayMaps = PetStrUtils.getInstances().ageMap
        // 将Map的key值取出来放在数组中
        val arrayList = ArrayList<String>()
        val arrayAgeKeys = ArrayList<Float>()
        for ((key, value) in arrayMaps) {
            arrayAgeKeys.add(key)
            arrayList.add(value)
        }
        // The picker always opens on the first row here, whatever age is already selected.
        PickerHelper.getInstance().show(0, this, arrayList)
        // The listener is set on the shared PickerHelper on every click, so the selection goes to
        // the handler for the row just opened.
        PickerHelper.getInstance().setOnSelectListener { text: String?, index: Int ->
            onAgeSelected(
                arrayAgeKeys,
                text,
                index
            )
        }
    }

    private fun onAgeSelected(arrayAgeKeys: ArrayList<Float>, text: String?, index: Int) {
        // Only the numeric key is stored; the label text is shown but not saved, and the birthday
        // is later derived from this key.
        registerSubmitModel.petSaveModel.selectPetAge = arrayAgeKeys[index]
        val tvPetBirth: LableValueVerticalLayout =
            findViewById(R.id.tvPetBirth)
        tvPetBirth.setText(text)
    }

    /**
     * 选择宠物性别
     */
    private fun onSexClick(v: View) {
        // sex is stored 1-based, so the starting row is sex − 1, clamped at 0. For example, sex 2
        // opens row 1, and a null or 0 sex opens row 0.
        PickerHelper.getInstance().show(((registerSubmitModel.petSaveModel.sex?:1) - 1).coerceAtLeast(0), this, PetStrUtils.getInstances().petSexList)
        PickerHelper.getInstance().setOnSelectListener { text: String?, index: Int ->
            onSexSelected(
                text,
                index
            )
        }
    }

    private fun onSexSelected(text: String?, index: Int) {
        val tvPetSex: LableValueVerticalLayout = findViewById(R.id.tvPetSex)
        tvPetSex.setText(text)
        // Storing index + 1 keeps 0 free to mean "not chosen", which validateAndSubmit checks for.
        registerSubmitModel.petSaveModel.sex = index + 1
    }

    /**
     * 选择宠物性质
     */
    private fun onPurposeClick(v: View) {
        // The starting row uses the stored purpose value as it is.
        PickerHelper.getInstance().show(registerSubmitModel.petSaveModel.purpose?:0, this, PetStrUtils.getInstances().petUseList)
        PickerHelper.getInstance().setOnSelectListener { text: String?, index: Int ->
            onPurposeSelected(
                text,
                index
            )
        }
    }
    private fun onPurposeSelected(
        text: String?,
        index: Int
    ) {
        val tvPetNature = findViewById<TextView>(R.id.tvPetNature)
        tvPetNature.setText(text)
        // Saved 1-based like sex, so row 0 becomes purpose 1.
        registerSubmitModel.petSaveModel.purpose = index + 1
    }

    /**
     * 选择毛色
     */
    private fun onColorClick(v: View) {
        // The colour map's labels feed the picker; if the map is empty, a toast is shown and no
        // picker opens.
        val arrayMaps: Map<Int, String> = PetStrUtils.getInstances().colorList
        // 将Map的key值取出来放在数组中
        val arrayList: MutableList<String> = java.util.ArrayList()
        val arrayAgeKeys: MutableList<Int> = java.util.ArrayList()
        for ((key, value) in arrayMaps) {
            arrayAgeKeys.add(key)
            arrayList.add(value)
        }
        if (arrayList.size <= 0) {
            ToastUtils.showToast("暂无宠物毛色")
            return
        }
        PickerHelper.getInstance().show(registerSubmitModel.petSaveModel.color?:0, this, arrayList)
        PickerHelper.getInstance()
            .setOnSelectListener { text: String?, index: Int ->
                onColorSelected(
                    text,
                    index
                )
            }
    }

    private fun onColorSelected(
        text: String?,
        index: Int
    ) {
        // Choosing "其他" opens a free-text dialog, and the typed colour is written only when the
        // dialog is confirmed. Any other choice takes the list label and clears colorOther, so a
        // stale custom colour is not sent.
        if ("其他" == text) {
            if (colorDialog == null) {
                colorDialog = PetOtherColorDialog(this)
                colorDialog?.setOnSelectListener(object :
                    PetOtherColorDialog.OnSelectListener {
                    override fun onConfirm(colorStr: String) {
                        val tvPetColor: LableValueVerticalLayout =
                            findViewById(R.id.tvPetColor)
                        tvPetColor.setText(colorStr)
                        registerSubmitModel.petSaveModel.color = index + 1
                        registerSubmitModel.petSaveModel.colorOther = colorStr
                    }
                })
            }
            colorDialog?.show()
        } else {
            val tvPetColor: LableValueVerticalLayout =
                findViewById(R.id.tvPetColor)
            tvPetColor.setText(text)
            // 1-based, so 0 still means no colour, which validateAndSubmit rejects.
            registerSubmitModel.petSaveModel.color = index + 1
            registerSubmitModel.petSaveModel.colorOther = ""
        }
    }

    /**
     * 点击宠物品种
     */
    private fun onBreedClick(v: View) {
        // The chosen breed comes back through onActivityResult with request and result code 1002.
        ZCBRouter.toSelectBreedUIForResult(this)
    }


    /**
     * 提交成功
     */
    private fun onSubmitSuccess() {
        // Clears the saved draft so the next screen that reads LocalData starts fresh, tells
        // subscribers the pet changed, then closes.
        ToastUtils.showToast("提交成功")
        LocalData.setRegisterSubmitModel(null)
        EventBus.getDefault().post(ModifyPetInfoSuccessEvent())
        finish()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every result goes to both upload widgets first, together with its request code, before
        // the breed result is handled.
        super.onActivityResult(requestCode, resultCode, data)
        val liuMyz: LableImageUploadLayout =
            findViewById(R.id.liuMyz)
        liuMyz.onActivityResult(requestCode, resultCode, data)
        val lfiuPetPhoto: LableFixedImageUploadLayout =
            findViewById(R.id.lfiuPetPhoto)
        lfiuPetPhoto.onActivityResult(requestCode, resultCode, data)
        // Request 1002 carries the breed choice in its extras. A missing extra sets breedId to 0,
        // which validateAndSubmit rejects with "请选择品种".
        if (1002 == requestCode && 1002 == resultCode) {
            breedId = data?.getIntExtra("select_pet_breed", 0) ?: 0
            registerSubmitModel.petSaveModel.breed = breedId
            val tvSelectedBreed: LableValueVerticalLayout = findViewById(R.id.tvPetBleed)
            tvSelectedBreed.setText(data?.getStringExtra("select_pet_breed_name"))
        }
    }

    /**
     * 上传图片
     */
    private fun uploadPetImage(bytes: ByteArray, index: Int) {
        // NO_WRAP keeps the Base64 text on one line; the suffix is always sent as "jpeg".
        val base64String = Base64.encodeToString(bytes, Base64.NO_WRAP)
        val model = PutImageModel()
        model.fileBase64 = base64String
        model.suffix = "jpeg"
        RestUtil.getPolicePointApi(this)
            .uploadImg(model, object :
                RestCallback<PutImageDto?>() {
                override fun error(code: String?, message: String?) {
                    ToastUtils.showToast(message ?: "")
                    super.error(code, message)
                }

                // The result goes to both upload widgets together with the index from the upload
                // call. The reply may be null.
                override fun success(data: PutImageDto?) {
                    val liuMyz: LableImageUploadLayout =
                        findViewById(R.id.liuMyz)
                    liuMyz.onUploadSuccess(data, index)
                    val lfiuPetPhoto: LableFixedImageUploadLayout =
                        findViewById(R.id.lfiuPetPhoto)
                    lfiuPetPhoto.onUploadSuccess(data, index)
                }

            })
    }


    /**
     * 显示注册数据
     */
    private fun showRegisterData() {
        if (registerSubmitModel != null) {
            // 昵称
            var tvNickname: LableValueVerticalLayout = findViewById(R.id.etNickname)
            // Draws every form row from petSaveModel. It is called once the fetched pet has been
            // copied into it.
            tvNickname.setText(registerSubmitModel.petSaveModel.nickname)

            // 品种
            if (registerSubmitModel.petSaveModel.breed ?: 0 > 0) {
                if (registerSubmitModel.petSaveModel.breedStr.isNotEmpty()) {
                    breedId = registerSubmitModel.petSaveModel.breed?:0
                    // For breed 121, the free text in breedOther is shown instead of the list
                    // name; validateAndSubmit reads breedOther back from this label for the same
                    // id.
                    if (registerSubmitModel.petSaveModel.breed == 121) {
                        var tvPetBleed: LableValueVerticalLayout = findViewById(R.id.tvPetBleed)
                        tvPetBleed.setText(registerSubmitModel.petSaveModel.breedOther)
                    } else {
                        var tvPetBleed: LableValueVerticalLayout = findViewById(R.id.tvPetBleed)
                        tvPetBleed.setText(registerSubmitModel.petSaveModel.breedStr)
                    }
                }
            }

            // 免疫证号
            var etQuarantineNo: LableValueVerticalLayout = findViewById(R.id.etMyzNum)
            etQuarantineNo.setText(registerSubmitModel.petSaveModel.quarantineNo)

            val liuMyz: LableImageUploadLayout =
                findViewById(R.id.liuMyz)
            // Copies the stored immunisation images into a new list for the widget, which
            // fillFromPetDto filled from the ":::"-joined string.
            val myzImageList = ArrayList<PutImageDto>()
            for (item in registerSubmitModel.myzImageMap) {
                myzImageList.add(item)
            }
            liuMyz.setImgsDatas(myzImageList)

            val lfiuPetPhoto: LableFixedImageUploadLayout =
                findViewById(R.id.lfiuPetPhoto)
            // Always builds exactly three entries in the order left, front, right, using an empty
            // PutImageDto for a missing photo. This keeps the positions aligned with
            // validateAndSubmit's indexes 0, 1 and 2.
            val imgModels = ArrayList<PutImageDto>()

            if (registerSubmitModel.petSaveModel.photoLeftFull.isNotEmpty()) {
                val entity = PutImageDto()
                entity.id = registerSubmitModel.petSaveModel.photoLeftFull
                entity.fullPath = registerSubmitModel.petSaveModel.photoLeftFull
                imgModels.add(entity)
            } else {
                imgModels.add(PutImageDto())
            }
            if (registerSubmitModel.petSaveModel.photoFrontFull.isNotEmpty()) {
                val entity = PutImageDto()
                entity.id = registerSubmitModel.petSaveModel.photoFrontFull
                entity.fullPath = registerSubmitModel.petSaveModel.photoFrontFull
                imgModels.add(entity)
            } else {
                imgModels.add(PutImageDto())
            }
            if (registerSubmitModel.petSaveModel.photoRightFull.isNotEmpty()) {
                val entity = PutImageDto()
                entity.id = registerSubmitModel.petSaveModel.photoRightFull
                entity.fullPath = registerSubmitModel.petSaveModel.photoRightFull
                imgModels.add(entity)
            } else {
                imgModels.add(PutImageDto())
            }
            lfiuPetPhoto.setImgsDatas(imgModels)

            //毛色
            if (registerSubmitModel.petSaveModel.color == 9 && !TextUtils.isEmpty(registerSubmitModel.petSaveModel.colorOther)) {
                val tvPetColor: LableValueVerticalLayout = findViewById(R.id.tvPetColor)
                tvPetColor.setText(registerSubmitModel.petSaveModel.colorOther)
            } else {
                val tvPetColor: LableValueVerticalLayout = findViewById(R.id.tvPetColor)
                tvPetColor.setText(PetStrUtils.getInstances().colorList[registerSubmitModel.petSaveModel.color])
            }

            //年龄
            if (registerSubmitModel.petSaveModel.selectPetAge > 0) {
                val tvPetBirth: LableValueVerticalLayout = findViewById(R.id.tvPetBirth)
                tvPetBirth.setText(PetStrUtils.getInstances().ageMap[registerSubmitModel.petSaveModel.selectPetAge])
            }

            //性别
            if (registerSubmitModel.petSaveModel.sex?:0 > 0) {
                val tvPetSex: LableValueVerticalLayout = findViewById(R.id.tvPetSex)

                val index = registerSubmitModel.petSaveModel.sex
                // Converts the 1-based sex back to a list index: sex 2 reads petSexList[1].
                tvPetSex.setText(PetStrUtils.getInstances().petSexList[(index ?: 1) - 1])
            }

            //宠物性质
            var tvPetNature = findViewById<TextView>(R.id.tvPetNature)
            // The purpose name comes from PetPurposeType for the stored value, with a null purpose
            // looked up as 0.
            tvPetNature.setText(PetPurposeType.getName(registerSubmitModel.petSaveModel.purpose?:0))
        }
    }


    /**
     * Copies a fetched pet into the shared draft and then redraws the form. Both petSaveModel and
     * petRegisterModel get the petNo. Each photo path is stored as both the plain and the "Full"
     * field.
     */
    private fun fillFromPetDto(data: PetDto) {
        registerSubmitModel.petSaveModel.petNo = data.petNo
        registerSubmitModel.petRegisterModel.petNo = data.petNo
        breedId = data.breed
        // A breed id missing from breedList gives an empty breedStr, which showRegisterData treats
        // as no breed to display.
        var breedStr = PetStrUtils.getInstances().breedList[breedId]
        registerSubmitModel.petSaveModel.breedStr = breedStr ?: ""
        registerSubmitModel.petSaveModel.breed = breedId
        registerSubmitModel.petSaveModel.breedOther = data.breedOther

        registerSubmitModel.petSaveModel.photoRightFull = data.photoRight
        registerSubmitModel.petSaveModel.photoRight = data.photoRight
        registerSubmitModel.petSaveModel.photoLeftFull = data.photoLeft
        registerSubmitModel.petSaveModel.photoLeft = data.photoLeft
        registerSubmitModel.petSaveModel.photoFrontFull = data.photoFront
        registerSubmitModel.petSaveModel.photoFront = data.photoFront

        registerSubmitModel.petSaveModel.photoQuarantineFull = data.photoQuarantine
        registerSubmitModel.petSaveModel.photoQuarantine = data.photoQuarantine
        registerSubmitModel.petSaveModel.quarantineNo = data.quarantineNo
        registerSubmitModel.petSaveModel.nickname = data.nickname
        registerSubmitModel.petSaveModel.color = data.color
        registerSubmitModel.petSaveModel.colorOther = data.colorOther
        registerSubmitModel.petSaveModel.birthday = data.birthday
        // The birthday string is parsed as a Long, and a null birthday is read as "0". When
        // AgeUtil finds no matching age entry, the age defaults to 0.5f.
        registerSubmitModel.petSaveModel.selectPetAge =
            AgeUtil.getAgeEntry((data.birthday ?: "0").toLong())?.key
                ?: 0.5f
        registerSubmitModel.petSaveModel.purpose = data.purpose
        registerSubmitModel.petSaveModel.sex = data.sex

        // The immunisation photos arrive as one string joined by ":::". For example, "a:::b"
        // becomes two entries whose id and fullPath are both the path. An empty string leaves the
        // existing myzImageMap untouched.
        if (data.photoQuarantine.isNotEmpty()) {
            val photoList = data.photoQuarantine.split(":::")
            registerSubmitModel.myzImageMap.clear()
            for (item in photoList) {
                val putImageDto = PutImageDto()
                putImageDto.fullPath = item
                putImageDto.id = item
                registerSubmitModel.myzImageMap.add(putImageDto)
            }
        }
        // Must run after all the fields above are copied, because the form is drawn only from the
        // draft.
        showRegisterData()
    }


    /**
     * Checks run in form order, and the first failure shows a toast and returns. Values written
     * before that point, such as the nickname, stay in registerSubmitModel even when a later check
     * fails.
     */
    private fun validateAndSubmit() {

        if (findViewById<LableValueVerticalLayout>(R.id.etNickname).getText().isNullOrEmpty()) {
            ToastUtils.showToast("请填写昵称")
            return
        }

        registerSubmitModel.petSaveModel.nickname =
            findViewById<LableValueVerticalLayout>(R.id.etNickname).getText().toString()


        // 品种
        if (breedId == 0) {
            ToastUtils.showToast("请选择品种")
            return
        }
        registerSubmitModel.petSaveModel.breed = breedId
        // For breed 121, the label's trimmed text is the custom breed; for any other breed,
        // breedOther is cleared.
        if (121 == breedId) {
            registerSubmitModel.petSaveModel.breedOther =
                findViewById<LableValueVerticalLayout>(R.id.tvPetBleed).getText().trim().toString()
        } else {
            registerSubmitModel.petSaveModel.breedOther = ""
        }

        // 毛色
        if (registerSubmitModel.petSaveModel.color == 0) {
            ToastUtils.showToast("请选择毛色")
            return
        }
        // Colour 9 takes its custom text from the colour label, which onColorSelected set to the
        // typed value.
        if (registerSubmitModel.petSaveModel.color == 9) {
            registerSubmitModel.petSaveModel.colorOther =
                findViewById<LableValueVerticalLayout>(R.id.tvPetColor).getText()
        }

        //宠物性别
        if (registerSubmitModel.petSaveModel.sex == 0) {
            ToastUtils.showToast("请选择宠物性别")
            return
        }

        //年龄
        if (findViewById<LableValueVerticalLayout>(R.id.tvPetBirth).getText().isEmpty()) {
            ToastUtils.showToast("请选择年龄")
            return
        }
        // The birthday sent is recomputed from the selected age key each time, not kept from the
        // fetched pet.
        registerSubmitModel.petSaveModel.birthday =
            "" + AgeUtil.getBirthDay(registerSubmitModel.petSaveModel.selectPetAge)


        //免疫证
        if (findViewById<LableImageUploadLayout>(R.id.liuMyz).getImgsDatas()?.isEmpty() == true) {
            ToastUtils.showToast("请上传免疫证照片")
            return
        }
        registerSubmitModel.petSaveModel.photoQuarantine = ""
        var myzArray = findViewById<LableImageUploadLayout>(R.id.liuMyz).getImgsDatas()
        myzArray?.let {
            // Joins the image ids with ":::", the same separator fillFromPetDto splits on. For
            // example, ids a, b, c give "a:::b:::c".
            it.forEachIndexed { index, putImageDto ->
                if (putImageDto != null) {
                    if (index != 0) {
                        registerSubmitModel.petSaveModel.photoQuarantine =
                            registerSubmitModel.petSaveModel.photoQuarantine + ":::" + putImageDto.id
                    } else {
                        registerSubmitModel.petSaveModel.photoQuarantine =
                            registerSubmitModel.petSaveModel.photoQuarantine + putImageDto.id
                    }
                }
            }
        }

        // Rebuilds myzImageMap from the widget's non-null images so the draft saved below matches
        // what is on screen.
        myzArray = findViewById<LableImageUploadLayout>(R.id.liuMyz).getImgsDatas()
        registerSubmitModel.myzImageMap.clear()
        myzArray?.let {
            it.forEach { item ->
                if (item != null) {
                    registerSubmitModel.myzImageMap.add(item)
                }
            }
        }

        // The certificate number is sent as shown in etMyzNum.
        registerSubmitModel.petSaveModel.quarantineNo = findViewById<LableValueVerticalLayout>(R.id.etMyzNum).text

        // A photo list with fewer than three entries, or a null list, is rejected before any slot
        // is read.
        val photoList2 = findViewById<LableFixedImageUploadLayout>(R.id.lfiuPetPhoto).getImgsDatas()
        if (photoList2?.size ?: 0 < 3) {
            ToastUtils.showToast("请上传宠物照片")
            return
        }

        // forEachIndexed is inline, so each `return` below leaves validateAndSubmit entirely. A
        // slot with neither id nor fullPath stops the submit, and slots 0, 1 and 2 map to left,
        // front and right.
        findViewById<LableFixedImageUploadLayout>(R.id.lfiuPetPhoto).getImgsDatas()?.forEachIndexed { index, putImageDto ->
            if (index == 0) {
                if (putImageDto.id == null && putImageDto.fullPath == null) {
                    ToastUtils.showToast("请上传宠物照片")
                    return
                }
                registerSubmitModel.petSaveModel.photoLeft = putImageDto.id
                registerSubmitModel.petSaveModel.photoLeftFull = putImageDto.fullPath
            }
            if (index == 1) {
                if (putImageDto.id == null && putImageDto.fullPath == null) {
                    ToastUtils.showToast("请上传宠物照片")
                    return
                }
                registerSubmitModel.petSaveModel.photoFront = putImageDto.id
                registerSubmitModel.petSaveModel.photoFrontFull = putImageDto.fullPath
            }
            if (index == 2) {
                if (putImageDto.id == null && putImageDto.fullPath == null) {
                    ToastUtils.showToast("请上传宠物照片")
                    return
                }
                registerSubmitModel.petSaveModel.photoRight = putImageDto.id
                registerSubmitModel.petSaveModel.photoRightFull = putImageDto.fullPath
            }
        }

        //请求接口
        LocalData.setRegisterSubmitModel(registerSubmitModel)

        // The Gson round trip creates a separate copy, so clearing the image maps here leaves the
        // on-screen draft's maps intact.
        val submitDto = Gson().fromJson(
            Gson().toJson(registerSubmitModel),
            RegisterSubmitModel::class.java
        )
        submitDto.addressImageMap.clear()
        submitDto.myzImageMap.clear()

        // Status 3 goes through loadAuthInfo, which builds its own copy in submitPetInfo once the
        // address ids arrive; any other status sends this copy through registerSubmit.
        if (status == 3) {
            loadAuthInfo()
        } else {
            updatePetInfo(submitDto)
        }
    }

    private fun updatePetInfo(submitDto: RegisterSubmitModel?) {
        // Nulls the owner's sex, purpose and aggressive on the copy only, then submits it; success
        // finishes through onSubmitSuccess.
        submitDto?.petOwnerRegisterModel?.sex = null
        submitDto?.petSaveModel?.purpose = null
        submitDto?.petSaveModel?.aggressive = null
        submitDto?.petOwnerRegisterModel?.sex = null
        RestUtil.getPolicePointApi(this).registerSubmit(submitDto, object : RestCallback<String?>() {
            override fun error(code: String?, message: String?) {
                ToastUtils.showToast(message ?: "")
            }

            override fun success(data: String?) {
                onSubmitSuccess()
            }

        })
    }


    /**
     * 提交注册
     */
    private fun submitPetInfo() {
        // Reads registerSubmitModel after loadAuthInfo has set addressId and policeStationId on
        // it, and copies it so the nulled fields below do not touch the draft.
        val submitDto = Gson().fromJson(
            Gson().toJson(registerSubmitModel),
            RegisterSubmitModel::class.java
        )
        submitDto.addressImageMap.clear()
        submitDto.myzImageMap.clear()
        submitDto.petSaveModel.purpose = null
        submitDto.petSaveModel.aggressive = null
        submitDto.petSaveModel.addressId = null
        submitDto.petOwnerRegisterModel.sex = null
        // Only petSaveModel and petRegisterModel are sent; the owner part of the copy is left out
        // of this request.
        val registerSubmitCloneModel = RegisterSubmitCloneModel()
        registerSubmitCloneModel.petSaveModel = submitDto.petSaveModel
        registerSubmitCloneModel.petRegisterModel = submitDto.petRegisterModel

        RestUtil.getPolicePointApi(this).registerPetSubmit(registerSubmitCloneModel, object : RestCallback<String?>() {
            override fun error(code: String?, message: String?) {
                ToastUtils.showToast(message ?: "")
            }

            override fun success(data: String?) {
                // Clears the draft, posts the event and finishes like onSubmitSuccess, but without
                // the success toast.
                LocalData.setRegisterSubmitModel(null)
                EventBus.getDefault().post(ModifyPetInfoSuccessEvent())
                finish()
            }
        })
    }

}
