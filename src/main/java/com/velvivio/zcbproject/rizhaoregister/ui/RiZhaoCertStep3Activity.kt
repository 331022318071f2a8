/*
 * Runs the pet-details step of a registration flow. It loads a shared RegisterSubmitModel from
 * LocalData and shows its stored nickname, breed, color, sex, age, quarantine number and photos.
 * The user edits these through pickers, dialogs and image upload widgets. If a petNo extra
 * arrives, pet info from the server overwrites those fields asynchronously. Picked images are
 * Base64-encoded, uploaded and handed back to the upload layouts, and submit checks each field in
 * order, writes it into the model, saves the model and routes to step 5; an InfoCommitSuccessEvent
 * closes this screen.
 */
package com.velvivio.zcbproject.rizhaoregister.ui

import android.content.Intent
import android.text.TextUtils
import android.util.Base64
import android.view.View
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.bean.PetAgeChoiceBean
import com.velvivio.lbpet.base.dto.CopywritingDto
import com.velvivio.lbpet.base.dto.InformationDto
import com.velvivio.lbpet.base.dto.PetInformationDto
import com.velvivio.lbpet.base.dto.PutImageDto
import com.velvivio.lbpet.base.event.InfoCommitSuccessEvent
import com.velvivio.lbpet.base.model.CopywritingModel
import com.velvivio.lbpet.base.model.InformationModel
import com.velvivio.lbpet.base.model.PetInformationModel
import com.velvivio.lbpet.base.model.PutImageModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.rest.entity.RegisterSubmitModel
import com.velvivio.lbpet.base.router.rizhao.RiZhaoRouter
import com.velvivio.lbpet.base.router.zcb.ZCBRouter
import com.velvivio.lbpet.base.utils.AgeUtil
import com.velvivio.lbpet.base.utils.PetStrUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.lbpet.base.widgets.LableFixedImageUploadLayout
import com.velvivio.lbpet.base.widgets.LableImageUploadLayout
import com.velvivio.lbpet.base.widgets.itemview.ChoicePetAgePopWindow
import com.velvivio.zcbproject.rizhaoregister.databinding.RizhaoActivityCertStep3LayoutBinding
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.common.helper.ChooseDialogHelper
import com.velvivio.zcj_common_libs.utils.LogUtil
import com.velvivio.zcj_common_libs.widgets.dialog.PetOtherColorDialog
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

class RiZhaoCertStep3Activity : CommBaseActivity() {

    /**
     * Assigned only in getBindingView; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: RizhaoActivityCertStep3LayoutBinding

    override fun getBindingView(): View {
        this.binding = RizhaoActivityCertStep3LayoutBinding.inflate(layoutInflater)
        return this.binding.root
    }

    override fun getLayoutId(): Int {
        return com.velvivio.zcbproject.rizhaoregister.R.layout.rizhao_activity_cert_step3_layout
    }

    /**
     * 操作类型
     */
    @JvmField
    var optType: Int = 0

    @JvmField
    var petNo: String? = null


    /**
     * Unregisters from EventBus to balance the register call in initView.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Any InfoCommitSuccessEvent posted while this activity is registered closes it, delivered on
     * the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: InfoCommitSuccessEvent) {
        finish()
    }

    override fun initView() {
        // Fills optType and petNo from the intent; they must be set before initData reads petNo
        // and before submit forwards optType.
        ARouter.getInstance().inject(this)
        EventBus.getDefault().register(this)
        binding.titbar.setTitle("犬只信息")
        initListener()
        getDialogHintMsg()
    }

    /**
     * Fetches copywriting of type 22 for the logged-in user's city and feeds it to the
     * immunization upload layout's dialog. An empty title is replaced by a default, and a null
     * reply sets empty title and content.
     */
    private fun getDialogHintMsg()  {
        val model = CopywritingModel();
        model.openCityId = LocalData.getLoginUser().cityId;
        model.type = 22

       RestUtil.getZcbPointApi( this).copywritingInfo(model, object : RestCallback<CopywritingDto>(){
            override fun success(t: CopywritingDto?) {
                t?.apply {
                    if(title.isEmpty()){
                        title = "免疫证提示"
                    }
                    binding.liuMyz.setDialogMsg(t.title, t.content, 1);
                }?:binding.liuMyz.setDialogMsg("", "", 1);
            }

            override fun error(code: String?, errorMsg: String?) {
                // 获取失败时不提示
            }
        })
    }

    /**
     * Wires both upload layouts and every picker. The immunization layout registers request code
     * 101 and the fixed pet-photo layout registers 102, 103 and 104; each code travels through
     * putImageMethod and back to onUploadSuccess.
     */
    private fun initListener() {
        binding.liuMyz.setImageUploadListener(101, object : LableImageUploadLayout.ImageUploadListener {
            override fun upload(buf: ByteArray?, code: Int) {
                // A null buffer is ignored, so no upload request is sent.
                if (buf != null)
                    putImageMethod(buf, code)
            }

            override fun startCompress() {
                showLoading()
            }

            override fun endCompress() {
                stopLoading()
            }
        })
        binding.lfiuPetPhoto.setImageUploadListener(102, 103, 104, object : LableFixedImageUploadLayout.ImageUploadListener {
            override fun upload(buf: ByteArray?, code: Int) {
                if (buf != null)
                    putImageMethod(buf, code)
            }

            override fun startCompress() {
                showLoading()
            }

            override fun endCompress() {
                stopLoading()
            }
        })

        // The chosen breed returns through onActivityResult, which reads it when requestCode is
        // 1002.
        binding.tvDogType.setOnClickListener {
            ZCBRouter.toSelectBreedUIForResult(this@RiZhaoCertStep3Activity)
        }

        binding.tvDogColor.setOnClickListener {
            // colorList maps color code to name; codeIds and listInfo are filled in the same
            // iteration order, so a dialog position maps back to its code, e.g. position 2 picks
            // the third entry's key.
            val maps = PetStrUtils.getInstances().colorList
            val listInfo: MutableList<String> = ArrayList()
            val codeIds = ArrayList<Int>()
            maps.entries.forEach {
                val key = it.key
                val value = it.value
                codeIds.add(key)
                listInfo.add(value)
            }
            // An empty map shows a toast instead of opening an empty dialog.
            if (listInfo.size <= 0) {
               ToastUtils.toast("暂无宠物毛色")
                return@setOnClickListener
            }
            ChooseDialogHelper.getInstances().singleChoose(0, this@RiZhaoCertStep3Activity, listInfo)
            ChooseDialogHelper.getInstances().getResult { resultName, position ->
                if ("其他" == resultName) {
                    if (otherColorDialog == null) {
                        otherColorDialog = PetOtherColorDialog(this@RiZhaoCertStep3Activity).apply {
                            setOnSelectListener(object : PetOtherColorDialog.OnSelectListener {
                                override fun onConfirm(colorStr: String) {
                                    colorOther = colorStr
                                    binding.tvDogColor.setText(colorStr)
                                    selectColor = codeIds[position]
                                }
                            })
                        }
                    }
                    otherColorDialog?.show()
                } else {
                    // A listed color clears any earlier free-text color so submit does not carry
                    // it forward.
                    colorOther = ""
                    binding.tvDogColor.setText(resultName)
                    selectColor = codeIds[position]
                }
            }
        }

        binding.tvDogSex.setOnClickListener {
            ChooseDialogHelper.getInstances().singleChoose(0, this@RiZhaoCertStep3Activity, PetStrUtils.getInstances().petSexList)
            ChooseDialogHelper.getInstances().getResult { resultName, position ->
                binding.tvDogSex.text = resultName
                // sex is 1-based so that 0 can mean unset: position 0 stores 1, and petSexList[sex
                // - 1] maps it back.
                sex = position + 1
            }
        }

        binding.tvDogAge.clickWithTrigger {
            this.selectAge()
        }

        binding.btOne.clickWithTrigger {
            submit()
        }
    }

    override fun initData() {
        PetStrUtils.getInstances().getPetBreeds()
        PetStrUtils.getInstances().getPetColors()
        binding.etNickname.setText(model.petSaveModel.nickname)

        // With a positive stored breed and a non-empty breedStr, breed 121 shows the saved
        // breedOther text and any other code is looked up in breedList; otherwise breed (0 when
        // null) is looked up directly.
        if ((model.petSaveModel.breed?: 0) > 0 && model.petSaveModel.breedStr.isNotEmpty()) {
            breed = model.petSaveModel.breed?: 0
            breedOther = model.petSaveModel.breedOther
            if (model.petSaveModel.breed != 121) {
                binding.tvDogType.setText(PetStrUtils.getInstances().breedList[breed])
            } else {
                binding.tvDogType.setText(model.petSaveModel.breedOther)
            }
        } else {
            breed = model.petSaveModel.breed?: 0
            binding.tvDogType.setText(PetStrUtils.getInstances().breedList[breed])
        }


        // Color 9 with a saved colorOther shows that text and keeps it for submit; every other
        // case takes the name from colorList by code.
        if (model.petSaveModel.color == 9 && !TextUtils.isEmpty(model.petSaveModel.colorOther)) {
            binding.tvDogColor.setText(model.petSaveModel.colorOther)
            selectColor = model.petSaveModel.color?: 0
            colorOther = model.petSaveModel.colorOther ?: ""
        }else{
            binding.tvDogColor.setText(PetStrUtils.getInstances().colorList[model.petSaveModel.color])
            selectColor = model.petSaveModel.color?: 0
        }

        // Sex is restored only when positive, using sex - 1 as the list index.
        if ((model.petSaveModel.sex?: 0) > 0) {
            sex = model.petSaveModel.sex?: 1
            binding.tvDogSex.setText(PetStrUtils.getInstances().petSexList[sex - 1])
        }

        // The birthday is a numeric timestamp string; it presets the age picker through
        // petAgeChoiceBean and fills petbirthdaystamp. A non-numeric value makes toLong throw
        // NumberFormatException.
        if (!model.petSaveModel.birthday.isNullOrEmpty()) {
            petAgeChoiceBean = AgeUtil.getNewAgeStr(model.petSaveModel.birthday!!.toLong())
            petbirthdaystamp = model.petSaveModel.birthday!!.toLong()
            binding.tvDogAge.setText(petAgeChoiceBean.strAge)
        } else {
            petbirthdaystamp = 0
        }

        // A petNo extra starts an asynchronous fetch whose result overwrites the fields set here.
        if (!petNo.isNullOrEmpty()) {
            getPetInfo(petNo)
        }

        binding.etName.setText(model.petSaveModel.quarantineNo)

        // Copies the saved immunization images into a new list before handing them to the layout.
        val immunes: MutableList<PutImageDto?> = java.util.ArrayList<PutImageDto?>()
        for (imageDto in model.myzImageMap) {
            immunes.add(imageDto)
        }
        binding.liuMyz.setImgsDatas(immunes as List<PutImageDto>)

        // Pet photos are always three entries in left, front, right order; an empty PutImageDto
        // holds a missing slot, so submit can read positions 0 to 2 back in the same order.
        val pets = ArrayList<PutImageDto>()

        if (model.petSaveModel.photoLeftFull.length > 0) {
            val dto = PutImageDto()
            dto.id = model.petSaveModel.photoLeftFull
            dto.fullPath = model.petSaveModel.photoLeftFull
            pets.add(dto)
        } else {
            val dto = PutImageDto()
            pets.add(dto)
        }
        if (model.petSaveModel.photoFrontFull.length > 0) {
            val dto = PutImageDto()
            dto.id = model.petSaveModel.photoFrontFull
            dto.fullPath = model.petSaveModel.photoFrontFull
            pets.add(dto)
        } else {
            val dto = PutImageDto()
            pets.add(dto)
        }
        if (model.petSaveModel.photoRightFull.length > 0) {
            val dto = PutImageDto()
            dto.id = model.petSaveModel.photoRightFull
            dto.fullPath = model.petSaveModel.photoRightFull
            pets.add(dto)
        } else {
            val dto = PutImageDto()
            pets.add(dto)
        }
        binding.lfiuPetPhoto.setImgsDatas(pets)
    }

    /**
     * Opens the age picker preset with the current year and month strings; on a choice it shows
     * the age text and converts year and month into a birthday timestamp via
     * AgeUtil.getNewBirthDay.
     */
    private fun selectAge() {
        val choicePetAgePopWindow = ChoicePetAgePopWindow(this@RiZhaoCertStep3Activity, petAgeChoiceBean.strYear?: "", petAgeChoiceBean.strMouth?: "")
        choicePetAgePopWindow.showAtLocation(binding.tvDogAge, 80, 0, 0)
        choicePetAgePopWindow.setOnPetAgeCListener { data, year, month ->
            petAgeChoiceBean = data
            binding.tvDogAge.setText(data.strAge)
            LogUtil.e("year + " + data.year.toString() + "   mouth + " + data.mouth + "  + yearStr  " + data.strYear + "  strMouth  " + data.strMouth)
            val birthdayPetL = AgeUtil.getNewBirthDay(data.year, data.mouth);
            petbirthdaystamp = birthdayPetL.toLong()
        }
    }

    /**
     * Birthday timestamp, 0 when unknown. submit checks the age text rather than this value before
     * writing it as a string.
     */
    var petbirthdaystamp = 0L

    private fun getPetList() {
        RestUtil.getZcbPointApi( this).petList(PetInformationModel(), object : RestCallback<List<PetInformationDto>?>(){

            override fun success(t: List<PetInformationDto>?) {
                t?.apply {
                    if (isNotEmpty()) {
                        var petNo = filterPet(this).petNo
                        getPetInfo(petNo)
                        if (petNo != null) {
                            this@RiZhaoCertStep3Activity.model.petSaveModel.petNo = petNo
                            this@RiZhaoCertStep3Activity.model.petRegisterModel.petNo = petNo
                        }
                    }
                }
            }
        })
    }

    private fun filterPet(petList: List<PetInformationDto>): PetInformationDto {
        var ret: PetInformationDto? = null
        for (dto in petList) {
            if (dto.petNo == petNo) {
                ret = dto
            }
        }
        return ret?: petList[0]
    }

    /**
     * Fetches pet details from the police-point API. A non-null reply stamps the requested petNo
     * on both petSaveModel and petRegisterModel, then refreshes the form; no error override is
     * given here.
     */
    private fun getPetInfo(petNo: String?) {
        val httpRequesParameter = InformationModel()
        httpRequesParameter.petNo = petNo
        RestUtil.getPolicePointApi( this).petInfo(httpRequesParameter, object : RestCallback<InformationDto?>(){

            override fun success(t: InformationDto?) {
                t?.apply {
                    this@RiZhaoCertStep3Activity.model.petSaveModel.petNo = petNo
                    this@RiZhaoCertStep3Activity.model.petRegisterModel.petNo = petNo
                    setPetInfo(this)
                }
            }
        })
    }

    /**
     * Chosen color code: 0 means none and blocks submit, and 9 pairs with the free-text
     * colorOther.
     */
    var selectColor = 0
    /**
     * 设置宠物数据
     */
    private fun setPetInfo(t: InformationDto) {

        breed = t.breed
        breedOther = t.breedOther
        selectColor = t.color
        colorOther = t.colorOther?: ""
        sex = t.sex
        binding.etNickname.setText(t.nickname)
        if (breed > 0) {
            if (121 == breed) {
                binding.tvDogType.setText(t.breedOther)
            } else {
                binding.tvDogType.setText(PetStrUtils.getInstances().breedList[t.breed])
            }
        }
        if (selectColor > 0) {
            if (9 == selectColor) {
                binding.tvDogColor.setText(t.colorOther)
            } else {
                binding.tvDogColor.setText(PetStrUtils.getInstances().colorList[selectColor])
            }
        }
        if (sex > 0) {
            binding.tvDogSex.setText(PetStrUtils.getInstances().petSexList[sex - 1])
        }
        if (t.birthday > 0) {
            petbirthdaystamp = t.birthday.toLong()
            binding.tvDogAge.setText(AgeUtil.getAgeStr(t.birthday))
        }
    }

    /**
     * Validates in order nickname, breed, color, sex, age, immunization images and the three pet
     * photos, stopping with a toast at the first failure. model is filled field by field as each
     * check passes, and only the final step saves it to LocalData.
     */
    private fun submit() {

        if(binding.etNickname.text.isNullOrEmpty()){
            ToastUtils.toast( "请填写昵称")
            return
        }
        model.petSaveModel.nickname =  binding.etNickname.text

        if(breed == 0){
            ToastUtils.toast("请选择品种")
            return
        }
        model.petSaveModel.breed = breed
        // breedStr takes the displayed name; for breed 121 the same text is also stored as
        // breedOther.
        model.petSaveModel.breedStr = binding.tvDogType.text
        if(breed == 121){
            model.petSaveModel.breedOther = binding.tvDogType.text
        }


        if(selectColor == 0){
            ToastUtils.toast("请选择毛色")
            return
        }
        model.petSaveModel.color = selectColor
        // For color 9 the displayed free text becomes colorOther.
        if(selectColor == 9){
            model.petSaveModel.colorOther = binding.tvDogColor.text
        }

        if(sex == 0){
            ToastUtils.toast( "请选择宠物性别")
            return
        }
        model.petSaveModel.sex = sex

        if(binding.tvDogAge.text.isNullOrEmpty()){
            ToastUtils.toast( "请选择年龄")
            return
        }
        model.petSaveModel.birthday = "$petbirthdaystamp"


        if (binding.liuMyz.imgsDatas.isNullOrEmpty()) {
           ToastUtils.toast("请上传免疫证照片")
            return
        }
        // Reset before rebuilding. Ids of images with a fullPath are joined with ":::", so ids a
        // and b give "a:::b"; the first id takes the else branch because the string starts empty.
        model.petSaveModel.photoQuarantine = ""

        binding.liuMyz.imgsDatas?.forEachIndexed { index, dto ->
            if(dto?.fullPath != null){
                if (!model.petSaveModel.photoQuarantine.isNullOrEmpty()) {
                    model.petSaveModel.photoQuarantine = model.petSaveModel.photoQuarantine + ":::" + dto?.id
                } else {
                    model.petSaveModel.photoQuarantine = model.petSaveModel.photoQuarantine + dto?.id

                }
            }
        }

        // myzImageMap is rebuilt from the layout's non-null entries so a later initData can
        // restore them from the saved model.
        model.myzImageMap.clear()
        binding.liuMyz.imgsDatas?.forEachIndexed { index, dto ->
            if (dto != null) {
                model.myzImageMap.add(dto)
            }
        }

        // Elvis binds tighter than <, so a null list counts as size 0 and fails the check.
        if (binding.lfiuPetPhoto.imgsDatas?.size ?: 0 < 3) {
            ToastUtils.toast("请上传宠物照片")
            return
        }
        // forEachIndexed is inline, so each return here leaves submit itself. A slot with neither
        // id nor fullPath stops submit before the model is saved.
        binding.lfiuPetPhoto.imgsDatas?.forEachIndexed { index, dto ->
            if (index == 0) {
                if (dto.id == null && dto.fullPath == null) {
                    ToastUtils.toast("请上传宠物照片")
                    return
                }
                model.petSaveModel.photoLeft = dto.id;
                model.petSaveModel.photoLeftFull = dto.fullPath;
            }
            if (index == 1) {
                if (dto.id == null && dto.fullPath == null) {
                    ToastUtils.toast("请上传宠物照片")
                    return
                }
                model.petSaveModel.photoFront = dto.id;
                model.petSaveModel.photoFrontFull = dto.fullPath;
            }
            if (index == 2) {
                if (dto.id == null && dto.fullPath == null) {
                    ToastUtils.toast("请上传宠物照片")
                    return
                }
                model.petSaveModel.photoRight = dto.id;
                model.petSaveModel.photoRightFull = dto.fullPath;
            }
        }

        // Saves the model for the next step, which receives optType and petNo, or an empty string
        // when petNo is null.
        LocalData.setRegisterSubmitModel(model)
        RiZhaoRouter.toCertStep5UI(this, optType, petNo?: "")
    }

    private var otherColorDialog: PetOtherColorDialog? = null
    var colorOther = ""
    /**
     * sex and breed use 0 for "not chosen", which submit rejects.
     */
    private var sex = 0
    private var breed = 0

    /**
     * Free-text breed used when breed is 121; restored from the stored model or from server data.
     */
    var breedOther: String? = null
    /**
     * Loaded from LocalData when the activity object is constructed, so it holds whatever was last
     * saved there; submit writes it back.
     */
    private val model : RegisterSubmitModel
    init {
        this.model = LocalData.getRegisterSubmitModel()
    }

    /**
     * Both upload layouts receive every result. Then request code 1002 with data sets breed and
     * its displayed name, and breed falls back to 0 when the extra is missing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        binding.liuMyz.onActivityResult(requestCode, resultCode, data)
        binding.lfiuPetPhoto.onActivityResult(requestCode, resultCode, data)
        if (1002 == requestCode && data != null) {
            breed = data.getIntExtra("select_pet_breed", 0)
            LogUtil.e("breed -> $breed-> ${data.getStringExtra("select_pet_breed_name")}")
            binding.tvDogType.setText(data.getStringExtra("select_pet_breed_name"))
        }
    }

    /**
     * Sends the bytes as an unwrapped Base64 string with suffix jpeg. On success the returned
     * image goes to both upload layouts with the original code; an error shows its message, empty
     * when null, before the default handling.
     */
    private fun putImageMethod(bitmapByte: ByteArray, code: Int) {
        val strBaser64 = Base64.encodeToString(bitmapByte, Base64.NO_WRAP)
        val httpRequesParameter = PutImageModel()
        httpRequesParameter.fileBase64 = strBaser64
        httpRequesParameter.suffix = "jpeg"
        RestUtil.getPolicePointApi( this).uploadImg(httpRequesParameter, object : RestCallback<PutImageDto?>(){
            override fun success(data: PutImageDto?) {
                if (data != null) {
                    binding.liuMyz.onUploadSuccess(data, code)
                    binding.lfiuPetPhoto.onUploadSuccess(data, code)
                }
            }

            override fun error(code: String?, errorMsg: String?) {
                ToastUtils.toast(errorMsg?: "")
                super.error(code, errorMsg)
            }
        })
    }

    /**
     * Current age choice. It starts empty, is replaced from the stored birthday in initData or by
     * the picker, and supplies the picker's preset year and month strings.
     */
    private var petAgeChoiceBean = PetAgeChoiceBean()
}
