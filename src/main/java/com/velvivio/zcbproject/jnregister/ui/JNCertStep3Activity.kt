/*
 * Collects a dog's nickname, breed, coat color, sex, age, immunization certificate photos and
 * three pet photos, writes them into the register submit model kept by LocalData and then routes
 * to the step-5 screen. initView injects the intent extras and registers on EventBus, so a posted
 * InfoCommitSuccessEvent closes the screen. initData fills the widgets from the saved model and,
 * when petNo is given, overwrites them with details fetched from the pet info endpoint. Picker
 * dialogs and onActivityResult set the private fields breed, selectColor, sex and selectPetAge,
 * which submit checks in order and copies back into the model. Images picked in either upload
 * widget are Base64 encoded and uploaded, and each result is handed to both widgets along with its
 * request code.
 */
package com.velvivio.zcbproject.jnregister.ui

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.Base64
import android.view.View
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.velvivio.lbpet.base.CommBaseActivity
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
import com.velvivio.lbpet.base.router.jn.JNRouter
import com.velvivio.lbpet.base.router.zcb.ZCBRouter
import com.velvivio.lbpet.base.utils.AgeUtil
import com.velvivio.lbpet.base.utils.PetStrUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.lbpet.base.widgets.LableFixedImageUploadLayout
import com.velvivio.lbpet.base.widgets.LableImageUploadLayout
import com.velvivio.zcbproject.jnregister.R
import com.velvivio.zcbproject.jnregister.databinding.JnActivityCertStep3LayoutBinding
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.common.helper.ChooseDialogHelper
import com.velvivio.zcj_common_libs.utils.LogUtil
import com.velvivio.zcj_common_libs.widgets.dialog.PetOtherColorDialog
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

class JNCertStep3Activity : CommBaseActivity() {

    lateinit var binding: JnActivityCertStep3LayoutBinding

    @JvmField
    var optType = 0

    /**
     * Assigned from the "petNo" extra; when non-empty, initData loads that pet's details, and
     * filterPet matches list entries against it.
     */
    @JvmField
    var petNo: String? = null

    override fun getBindingView(): View {
        binding = JnActivityCertStep3LayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.jn_activity_cert_step3_layout
    }

    override fun onDestroy() {
        // Pairs with the register call in initView so the bus drops its reference to this
        // activity.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Closes this screen whenever an InfoCommitSuccessEvent is posted while it is registered,
     * delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: InfoCommitSuccessEvent) {
        finish()
    }

    override fun initView() {
        // Fills optType and petNo from the intent before anything reads them.
        ARouter.getInstance().inject(this)
        EventBus.getDefault().register(this)
        binding.titbar.setTitle("犬只信息")
        initListener()
        getDialogHintMsg()
    }

    /**
     * Requests copywriting of type 22 for the logged-in user's city and passes its title and
     * content to the certificate widget; an empty title is replaced by a default, a null body sets
     * empty strings, and errors are ignored.
     */
    private fun getDialogHintMsg() {
        val model = CopywritingModel()
        model.openCityId = LocalData.getLoginUser().cityId
        model.setType(22)
        RestUtil.getZcbPointApi(this as Context).copywritingInfo(model,
                object : RestCallback<CopywritingDto?>() {
                    override fun success(t: CopywritingDto?) {
                        if (t != null) {
                            if (t.title.isEmpty()) {
                                t.setTitle("免疫证提示")
                            }
                            binding.liuMyz.setDialogMsg(t.title, t.content, 1)
                        } else {
                            binding.liuMyz.setDialogMsg("", "", 1)
                        }
                    }

                    override fun error(code: String?, errorMsg: String?) {}
                })
    }

    private fun initListener() {
        // Code 101 tags the certificate widget and 102, 103 and 104 tag the photo widget's slots;
        // putImageMethod passes every upload result to both widgets with the code given here, so
        // the codes of the two widgets differ.
        binding.liuMyz.setImageUploadListener(101, object : LableImageUploadLayout.ImageUploadListener {
            override fun upload(buf: ByteArray?, code: Int) {
                // A null buffer is dropped without any upload.
                if (buf != null) {
                    putImageMethod(buf, code)
                }
            }

            // Compression is bracketed by the loading indicator.
            override fun startCompress() {
                showLoading()
            }

            override fun endCompress() {
                stopLoading()
            }
        })
        binding.lfiuPetPhoto.setImageUploadListener(102, 103,
                104,
                object : LableFixedImageUploadLayout.ImageUploadListener {
                    override fun upload(buf: ByteArray?, code: Int) {
                        if (buf != null) {
                            putImageMethod(buf, code)
                        }
                    }

                    override fun startCompress() {
                        showLoading()
                    }

                    override fun endCompress() {
                        stopLoading()
                    }

                })
        // The chosen breed comes back through onActivityResult under request code 1002.
        binding.tvDogType.setOnClickListener { view: View? -> ZCBRouter.toSelectBreedUIForResult(this) }
        binding.tvDogColor.setOnClickListener {
            val petStrUtils = PetStrUtils.getInstances()
            // The color map is split into parallel lists so a picked row index i maps to its color
            // key, e.g. row 2 gives the third key in the map's iteration order.
            val colorMap = petStrUtils.colorList
            val colorList: MutableList<String> = ArrayList()
            val petValueList: MutableList<Int> = ArrayList()
            for ((key, value) in colorMap) {
                petValueList.add(key)
                colorList.add(value)
            }
            // An empty color map shows a toast instead of a picker.
            if (colorList.isNotEmpty()) {
                ChooseDialogHelper.getInstances().singleChoose(0, this, colorList)
                ChooseDialogHelper.getInstances().getResult { s: String?, i: Int ->
                    if ("其他" == s) {
                        // The free-text dialog is built once and reused; selectColor and
                        // colorOther change only in its onConfirm.
                        if (otherColorDialog == null) {
                            otherColorDialog = PetOtherColorDialog(this)
                            otherColorDialog?.setOnSelectListener(object : PetOtherColorDialog.OnSelectListener {
                                override fun onConfirm(colorStr: String) {
                                    colorOther = colorStr
                                    binding.tvDogColor.setText(colorStr)
                                    selectColor = petValueList[i]
                                }

                            })
                        }
                        otherColorDialog?.show()
                    } else {
                        // Picking a listed color drops any earlier custom name.
                        colorOther = ""
                        binding.tvDogColor.setText(s)
                        selectColor = petValueList[i]
                    }
                }
            } else {
                ToastUtils.toast("暂无宠物毛色")
            }
        }
        binding.tvDogSex.setOnClickListener { view: View? ->
            ChooseDialogHelper.getInstances().singleChoose(0, this,
                    PetStrUtils.getInstances().petSexList)
            ChooseDialogHelper.getInstances().getResult { s: String?, i: Int ->
                binding.tvDogSex.setText(s)
                // Rows are zero-based while sex codes start at 1, so row 0 gives sex 1; initData
                // and setPetInfo read petSexList[sex - 1] back.
                sex = i + 1
            }
        }
        binding.tvDogAge.setOnClickListener { view: View? ->
            val ageMap = PetStrUtils.getInstances().ageMap
            val ageList: MutableList<String> = ArrayList()
            // ageValueList keeps the map's Float keys in row order, so row i sets the age value
            // that submit turns into a birthday.
            val ageValueList: MutableList<Float> = ArrayList()
            for ((key, value) in ageMap) {
                ageValueList.add(key)
                ageList.add(value)
            }
            ChooseDialogHelper.getInstances().singleChoose(0, this, ageList)
            ChooseDialogHelper.getInstances().getResult { s: String?, i: Int ->
                selectPetAge = ageValueList[i]
                binding.tvDogAge.setText(s)
            }
        }
        binding.btOne.clickWithTrigger {
            submit()
        }
    }

    override fun initData() {
        PetStrUtils.getInstances().getPetBreeds()
        PetStrUtils.getInstances().getPetColors()
        // Fills the form from the saved submit model first.
        binding.etNickname.setText(model.petSaveModel.nickname)
        // With a positive breed code and a non-empty breedStr both breed and breedOther are
        // restored; otherwise only the code is taken, defaulting to 0, which submit rejects.
        if ((model.petSaveModel.breed ?: 0) > 0 && model.petSaveModel.breedStr.isNotEmpty()) {
            breed = model.petSaveModel.breed ?: 0
            breedOther = model.petSaveModel.breedOther
            // 品种 121 为自定义品种，名称取 breedOther
            if (121 == model.petSaveModel.breed) {
                binding.tvDogType.text = model.petSaveModel.breedOther ?: ""
            } else {
                binding.tvDogType.text = PetStrUtils.getInstances().breedList[breed] ?: ""
            }
        } else {
            breed = model.petSaveModel.breed ?: 0
            binding.tvDogType.text = PetStrUtils.getInstances().breedList[breed] ?: ""
        }
        // 毛色 9 为自定义毛色，名称取 colorOther
        if (9 == model.petSaveModel.color && !TextUtils.isEmpty(model.petSaveModel.colorOther)) {
            binding.tvDogColor.text = model.petSaveModel.colorOther ?: ""
            selectColor = model.petSaveModel.color ?: 0
            colorOther = model.petSaveModel.colorOther ?: ""
        } else {
            binding.tvDogColor.text = PetStrUtils.getInstances().colorList[model.petSaveModel.color] ?: ""
            selectColor = model.petSaveModel.color ?: 0
        }
        // Sex is restored only when positive, since petSexList[sex - 1] would be out of range for
        // 0.
        if ((model.petSaveModel.sex ?: 0) > 0) {
            sex = model.petSaveModel.sex ?: 1
            binding.tvDogSex.text = PetStrUtils.getInstances().petSexList[sex - 1]
        }
        // The label is looked up by the exact Float key, so a value missing from ageMap shows an
        // empty label and submit will ask for the age again.
        if (model.petSaveModel.selectPetAge > 0) {
            selectPetAge = model.petSaveModel.selectPetAge
            binding.tvDogAge.text = PetStrUtils.getInstances().ageMap[selectPetAge] ?: ""
        }
        // The fetch is asynchronous; its result overwrites the fields and labels set above
        // whenever it arrives.
        if ((petNo?.length ?: 0) > 0) {
            getPetInfo(petNo)
        }
        binding.etName.setText(model.petSaveModel.quarantineNo)
        // Certificate images are restored from myzImageMap, which submit rewrites from the widget.
        val list: MutableList<PutImageDto> = ArrayList()
        for ((index, putImageDto) in model.myzImageMap.withIndex()) {
            list.add(putImageDto)
        }
        binding.liuMyz.setImgsDatas(list)
        // 宠物照片
        val photosList: MutableList<PutImageDto> = ArrayList()
        // Three slots are always built in left, front, right order, an empty PutImageDto holding
        // the place of a missing photo, matching indices 0 to 2 read in submit.
        if (model.petSaveModel.photoLeftFull.isNotEmpty()) {
            val petPhoto = PutImageDto()
            petPhoto.id = model.petSaveModel.photoLeftFull
            petPhoto.fullPath = model.petSaveModel.photoLeftFull
            photosList.add(petPhoto)
        } else {
            photosList.add(PutImageDto())
        }
        if (model.petSaveModel.photoFrontFull.isNotEmpty()) {
            val petPhoto = PutImageDto()
            petPhoto.id = model.petSaveModel.photoFrontFull
            petPhoto.fullPath = model.petSaveModel.photoFrontFull
            photosList.add(petPhoto)
        } else {
            photosList.add(PutImageDto())
        }
        if (model.petSaveModel.photoRightFull.isNotEmpty()) {
            val petPhoto = PutImageDto()
            petPhoto.id = model.petSaveModel.photoRightFull
            petPhoto.fullPath = model.petSaveModel.photoRightFull
            photosList.add(petPhoto)
        } else {
            photosList.add(PutImageDto())
        }
        binding.lfiuPetPhoto.setImgsDatas(photosList)
    }

    /**
     * Breed code; 0 means none chosen and blocks submit.
     */
    private var breed = 0
    var breedOther: String? = null
    private var colorOther = ""
    /**
     * Color code; 0 means none chosen and blocks submit.
     */
    private var selectColor: Int = 0
    /**
     * One-based index into petSexList; 0 means unset.
     */
    private var sex: Int = 0
    /**
     * Read once when the activity is constructed; submit mutates this object and saves it back
     * with setRegisterSubmitModel.
     */
    private val model = LocalData.getRegisterSubmitModel()
    /**
     * A key of ageMap; 0 means unset.
     */
    private var selectPetAge: Float = 0f
    private var otherColorDialog: PetOtherColorDialog? = null

    /**
     * Fetches the pet list, takes the entry whose petNo equals this screen's petNo, loads its
     * details and stores that petNo in both the save and register models.
     */
    private fun getPetList() {
        RestUtil.getZcbPointApi(this).petList(PetInformationModel(),
                object : RestCallback<List<PetInformationDto>?>() {
                    override fun success(t: List<PetInformationDto>?) {
                        if (t != null && t.isNotEmpty()) {
                            val dto = filterPet(t)
                            if (dto != null) {
                                val petNo = dto.petNo
                                getPetInfo(petNo)
                                if (petNo != null) {
                                    model.petSaveModel.petNo = petNo
                                    model.petRegisterModel.petNo = petNo
                                }
                            }
                        }
                    }
                })
    }

    /**
     * Linear scan that keeps the last match, so duplicate petNo entries resolve to the final one;
     * returns null when none match, and with a null petNo only entries whose petNo is null match.
     */
    private fun filterPet(t: List<PetInformationDto>): PetInformationDto? {
        var dto: PetInformationDto? = null
        for (petInformationDto in t) {
            if (petInformationDto.petNo == petNo) {
                dto = petInformationDto
            }
        }
        return dto
    }

    /**
     * Queries the police-point pet info endpoint; a non-null result stores petNo in both models
     * before its details are copied into the fields and views. No error override is given here.
     */
    private fun getPetInfo(petNo: String?) {
        val petInfoModel = InformationModel()
        petInfoModel.petNo = petNo
        RestUtil.getPolicePointApi(this).petInfo(petInfoModel, object : RestCallback<InformationDto>() {
            override fun success(t: InformationDto?) {
                if (t != null) {
                    model.petSaveModel.petNo = petNo
                    model.petRegisterModel.petNo = petNo
                    setPetInfo(t)
                }
            }
        })
    }

    /**
     * Every field is overwritten, even with 0, but each label changes only for a positive code; a
     * result with breed 0 keeps the old breed label while breed becomes 0 and submit rejects it.
     */
    private fun setPetInfo(t: InformationDto) {
        breed = t.breed
        breedOther = t.breedOther
        selectColor = t.color
        colorOther = t.colorOther ?: ""
        sex = t.sex
        binding.etNickname.setText(t.nickname)

        if (breed > 0) {
            if (121 == breed) {
                binding.tvDogType.text = t.breedOther
            } else {
                binding.tvDogType.text = PetStrUtils.getInstances().breedList[t.breed] ?: ""
            }
        }
        if (selectColor > 0) {
            if (9 == selectColor) {
                binding.tvDogColor.text = t.colorOther
            } else {
                binding.tvDogColor.text = PetStrUtils.getInstances().colorList[selectColor] ?: ""
            }
        }
        if (sex > 0) {
            binding.tvDogSex.text = PetStrUtils.getInstances().petSexList[sex - 1]
        }
        if (t.birthday > 0) {
            binding.tvDogAge.text = AgeUtil.getAgeStr(t.birthday)
            // Falls back to 0 when no age entry matches, while the label is still set, so submit
            // passes its label check and converts age 0.
            selectPetAge = AgeUtil.getAgeEntry(t.birthday)?.key ?: 0f
        }
    }

    /**
     * Checks each field in order and stops at the first gap with a toast; passing fields are
     * written into the model as it goes, so a later failure leaves them changed in memory but
     * nothing is saved to LocalData or routed.
     */
    private fun submit() {
        if (binding.etNickname.text.isNullOrEmpty()) {
            ToastUtils.toast("请填写昵称")
            return
        } else {
            model.petSaveModel.nickname = binding.etNickname.text
        }
        if (breed == 0) {
            ToastUtils.toast("请选择品种")
            return
        } else {
            model.petSaveModel.breed = breed
            // The breed label is kept as breedStr, and for breed 121 also as breedOther, so
            // initData can show it again.
            model.petSaveModel.breedStr = binding.tvDogType.text
            if (121 == breed) {
                model.petSaveModel.breedOther = binding.tvDogType.text
            }
        }
        if (selectColor == 0) {
            ToastUtils.toast("请选择毛色")
            return
        } else {
            model.petSaveModel.color = selectColor
            if (9 == selectColor) {
                model.petSaveModel.colorOther = binding.tvDogColor.text
            }
        }
        if (sex == 0) {
            ToastUtils.toast("请选择宠物性别")
            return
        } else {
            model.petSaveModel.sex = sex
        }
        // Age is checked by label text, not selectPetAge; the birthday is stored as the string
        // form of what getBirthDay returns for selectPetAge.
        if (binding.tvDogAge.text.isNullOrEmpty()) {
            ToastUtils.toast("请选择年龄")
            return
        } else {
            model.petSaveModel.birthday = "" + AgeUtil.getBirthDay(selectPetAge)
            model.petSaveModel.selectPetAge = selectPetAge
        }
        if (binding.liuMyz.imgsDatas.isEmpty()) {
            ToastUtils.toast("请上传免疫证照片")
            return
        } else {
            // Rebuilt from empty on every submit, skipping entries without fullPath; ids a and b
            // give "a:::b".
            model.petSaveModel.photoQuarantine = ""
            // 多张免疫证照片 id 以 ":::" 拼接
            binding.liuMyz.imgsDatas?.forEachIndexed { index, putImageDto ->
                if (putImageDto?.fullPath != null) {
                    if (index != 0) {
                        model.petSaveModel.photoQuarantine = model.petSaveModel.photoQuarantine + ":::" + putImageDto?.id
                    } else {
                        model.petSaveModel.photoQuarantine = model.petSaveModel.photoQuarantine + putImageDto?.id
                    }
                }
            }
            // myzImageMap is replaced by every non-null widget entry, including ones without
            // fullPath, for initData to restore later.
            model.myzImageMap.clear()
            binding.liuMyz.imgsDatas?.forEach {
                it?.let {
                    model.myzImageMap.add(it)
                }
            }
        }
        // Fewer than three entries fails; each of the first three then needs an id or a fullPath.
        if ((binding.lfiuPetPhoto.imgsDatas?.size ?: 0) < 3) {
            ToastUtils.toast("请上传宠物照片")
            return
        }
        binding.lfiuPetPhoto.imgsDatas?.forEachIndexed { index, putImageDto ->
            if (index == 0) {
                if (putImageDto.id == null && putImageDto.fullPath == null) {
                    ToastUtils.toast("请上传宠物照片")
                    // forEachIndexed is inline, so this return leaves submit itself and nothing is
                    // saved or routed.
                    return
                }
                model.petSaveModel.photoLeft = putImageDto.id
                model.petSaveModel.photoLeftFull = putImageDto.fullPath
            }
            if (index == 1) {
                if (putImageDto.id == null && putImageDto.fullPath == null) {
                    ToastUtils.toast("请上传宠物照片")
                    return
                }
                model.petSaveModel.photoFront = putImageDto.id
                model.petSaveModel.photoFrontFull = putImageDto.fullPath
            }
            if (index == 2) {
                if (putImageDto.id == null && putImageDto.fullPath == null) {
                    ToastUtils.toast("请上传宠物照片")
                    return
                }
                model.petSaveModel.photoRight = putImageDto.id
                model.petSaveModel.photoRightFull = putImageDto.fullPath
            }
        }
        // Saving and routing happen only after every check has passed.
        LocalData.setRegisterSubmitModel(model)
        JNRouter.toCertStep5UI(this, optType, petNo ?: "")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both upload widgets see every result before the breed code is checked.
        binding.liuMyz.onActivityResult(requestCode, resultCode, data)
        binding.lfiuPetPhoto.onActivityResult(requestCode, resultCode, data)
        if (1002 == requestCode) {
            data?.let {
                // A missing extra yields breed 0, which submit rejects, and a missing name leaves
                // the label empty.
                breed = it.getIntExtra("select_pet_breed", 0)
                LogUtil.e("breed -> $breed-> ${it.getStringExtra("select_pet_breed_name")}")
                binding.tvDogType.text = it.getStringExtra("select_pet_breed_name")
            }
        }
    }

    /**
     * Encodes the bytes as single-line Base64 (NO_WRAP adds no line breaks) and uploads them as
     * jpeg; a non-null result goes to both widgets with the caller's code, and an error shows its
     * message, empty when null, before the inherited handling runs.
     */
    private fun putImageMethod(bitmapByte: ByteArray, code: Int) {
        val byteStr = Base64.encodeToString(bitmapByte, Base64.NO_WRAP)
        val model = PutImageModel()
        model.fileBase64 = byteStr
        model.suffix = "jpeg"
        RestUtil.getPolicePointApi(this).uploadImg(model, object : RestCallback<PutImageDto?>() {
            override fun success(t: PutImageDto?) {
                if (t != null) {
                    binding.liuMyz.onUploadSuccess(t, code)
                    binding.lfiuPetPhoto.onUploadSuccess(t, code)
                }
            }

            override fun error(code: String?, errorMsg: String?) {
                ToastUtils.toast(errorMsg ?: "")
                super.error(code, errorMsg)
            }
        })
    }
}
