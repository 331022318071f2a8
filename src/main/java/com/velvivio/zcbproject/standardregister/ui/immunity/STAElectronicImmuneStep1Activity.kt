/*
 * Collects the first step of an electronic immunity registration: a pet photo, the owner's name
 * and mobile number, the street and community address, and the pet's nickname, coat colour, type,
 * breed, age and sex. On start it fills the form from the model held by the base activity and
 * fetches the breed and colour lists. Pickers, dialogs and activity results store their choices in
 * private fields. When the next button is pressed, submit checks each field in turn, writes it
 * into model.immuneModel, caches the model and opens step 2. An EventBus subscription closes this
 * screen once a commit-success event is posted.
 */
package com.velvivio.zcbproject.standardregister.ui.immunity

import android.content.Intent
import android.text.TextUtils
import android.util.Base64
import android.view.Gravity
import android.widget.FrameLayout
import cn.zalritra.restlib.RestCallback
import com.velvivio.lbpet.base.bean.PetAgeChoiceBean
import com.velvivio.lbpet.base.dto.PutImageDto
import com.velvivio.lbpet.base.event.ElectronicImmuneCommitSuccessEvent
import com.velvivio.lbpet.base.model.PutImageModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.router.operation.OperationRouter
import com.velvivio.lbpet.base.router.standard.StandardRouter
import com.velvivio.lbpet.base.router.zcb.ZCBRouter
import com.velvivio.lbpet.base.utils.AgeUtil
import com.velvivio.lbpet.base.utils.PetStrUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.lbpet.base.widgets.ChoiceStreetPopWindow
import com.velvivio.lbpet.base.widgets.LableFixedImageUploadLayout
import com.velvivio.lbpet.base.widgets.itemview.ChoicePetAgePopWindow
import com.velvivio.zcbproject.standardregister.R
import com.velvivio.zcbproject.standardregister.databinding.StaActivityElectronicImmuneStep1LayoutBinding
import com.velvivio.zcj_common_libs.common.helper.ChooseDialogHelper
import com.velvivio.zcj_common_libs.utils.LogUtil
import com.velvivio.zcj_common_libs.widgets.dialog.PetOtherColorDialog
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode
import java.util.TreeMap

/**
 * 电子证注册第一步
 */
class STAElectronicImmuneStep1Activity : STAElectronicImmuneStepBaseActivity() {

    /**
     * Street id. Submit will not continue while it is empty. It is filled from the cached model or
     * by the address picker.
     */
    var addressId = ""
    /**
     * Community id. Submit copies it into the model without checking it, so it may stay empty.
     */
    var communityId = ""
    var breedOther :String ?= null
    /**
     * 0 means no breed has been chosen, and submit stops on 0.
     */
    private var breed = 0
    /**
     * Set to true only after a dog breed result whose entry is marked forbidden and has status 1.
     */
    private var isForbit = false
    /**
     * 0 means no sex has been chosen. Otherwise it is the 1-based position in petSexList.
     */
    private var sex = 0
    /**
     * 1 is a dog and 2 is a cat. It decides which breed picker opens and which name lookup
     * restores the breed.
     */
    private var petType = 1
    /**
     * Last chosen age. It is passed back to the age pop-up as the preselection and converted to a
     * birthday on submit.
     */
    private var ageBean: PetAgeChoiceBean? = null
    /**
     * Created the first time "其他" is picked and reused after that, so its select listener is
     * attached only once.
     */
    private var otherColorDialog : PetOtherColorDialog?=null
    /**
     * A key of the colour TreeMap, or 0 while no colour has been chosen.
     */
    internal var selectColor = 0     //选取的毛色

    internal var colorOther = ""  //其他毛色


    /**
     * Runs on the main thread when a commit-success event is posted, so this step closes once the
     * registration is committed.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: ElectronicImmuneCommitSuccessEvent) {
        finish()
    }

    override fun initView() {
        // Registration here is paired with unregister in onDestroy.
        EventBus.getDefault().register(this)
        super.initView()
         // binding is lateinit, so any use of it before this assignment throws. initListener must
         // run after it.
         binding = StaActivityElectronicImmuneStep1LayoutBinding.inflate(layoutInflater)
        findViewById<FrameLayout>(R.id.flContent).addView(binding.root)
        initListener()
    }
    internal lateinit var binding: StaActivityElectronicImmuneStep1LayoutBinding
    private fun initListener() {
        // 102, 103 and 104 are the upload widget's own request codes. onActivityResult forwards
        // every result to the widget.
        binding.lfiuPetPhoto.setImageUploadListener(102, 103, 104, object : LableFixedImageUploadLayout.ImageUploadListener{
            override fun upload(buf: ByteArray?, code: Int) {
                // A null buffer from compression is ignored, and nothing is uploaded.
                if (buf == null)
                    return
                putImageMethod(buf, code)
            }

            override fun startCompress() {
                showLoading()
            }

            override fun endCompress() {
                stopLoading()
            }
        })
        // Changing the pet type resets the breed to 0 and clears its text, so a dog breed id
        // cannot be submitted with the cat type or the other way round.
        binding.rgPetType.setOnCheckedChangeListener { radioGroup, i ->
            if (i == R.id.rbDog) {
                //狗
                this.petType = 1
                this.breed = 0
                this.breedOther = ""
                binding.tvDogType.text = ""
            } else {
                //猫
                this.petType = 2
                this.breed = 0
                this.breedOther = ""
                binding.tvDogType.text = ""
            }
        }
        binding.tvDogType.setOnClickListener {
            //选择品种
            if (this.petType == 1) {
                // onActivityResult treats request code 1002 as a dog breed result and 1003 as a
                // cat breed result.
                ZCBRouter.toSelectBreedUIForResult(this)
            } else {
                OperationRouter.toSelectCatBreedPolice(this)
            }
        }

        binding.tvShequ.setOnClickListener { showAddressLogText() }

        binding.tvDogColor.setOnClickListener {
            // The TreeMap is iterated in ascending key order, so position i in colorStrs matches
            // keysList[i]. For example, with keys {1, 2, 9}, choosing index 2 sets selectColor to
            // 9.
            val colorList: TreeMap<Int, String> = PetStrUtils.getInstances().colorList
            val colorStrs: MutableList<String> = ArrayList()
            val keysList = ArrayList<Int>()
            for ((key, value) in colorList) {
                keysList.add(key)
                colorStrs.add(value)
            }
            // An empty colour map only shows a toast, and no dialog opens.
            if (colorStrs.size <= 0) {
                ToastUtils.toast("暂无宠物毛色")
                return@setOnClickListener
            }
            ChooseDialogHelper.getInstances().singleChoose(0, this, colorStrs)
            ChooseDialogHelper.getInstances().getResult { str: String?, i: Int ->
                if ("其他" == str) {
                    if (otherColorDialog == null) {
                        otherColorDialog = PetOtherColorDialog(this)
                        otherColorDialog!!.setOnSelectListener { colorStr ->
                            colorOther = colorStr
                            binding.tvDogColor.text = colorStr
                            selectColor = keysList[i]
                        }
                    }
                    otherColorDialog?.show()
                } else {
                    // Picking a listed colour clears any earlier free-text colour.
                    colorOther = ""
                    binding.tvDogColor.text = str ?: ""
                    selectColor = keysList[i]
                }
            }
        }

        binding.tvDogAge.setOnClickListener {
            // The previous age, if there is one, is preselected. Empty strings are passed when
            // none has been chosen.
            val yearStr = ageBean?.strYear ?: ""
            val monthStr = ageBean?.strMouth ?: ""
            val choicePetAgePopWindow = ChoicePetAgePopWindow(this, yearStr, monthStr)
            choicePetAgePopWindow.showAtLocation(binding.tvDogAge, Gravity.BOTTOM, 0, 0)
            choicePetAgePopWindow.setOnPetAgeCListener { petAgeBean: PetAgeChoiceBean, i: Int, i1: Int ->
                binding.tvDogAge.text = petAgeBean.strAge
                ageBean = petAgeBean
            }
        }
        binding.tvDogSex.setOnClickListener {
            ChooseDialogHelper.getInstances().singleChoose(0, this, PetStrUtils.getInstances().petSexList)
            ChooseDialogHelper.getInstances().getResult { str: String?, i: Int ->
                binding.tvDogSex.text = str ?: ""
                // The first entry maps to 1, so 0 can still mean "not chosen".
                sex = i + 1
            }
        }
    }

    /**
     * 上传图片
     */
    private fun putImageMethod(bitmapByte: ByteArray, code: Int) {
        // NO_WRAP produces the Base64 text on a single line with no line breaks. The upload is
        // always labelled jpeg.
        val encode = Base64.encodeToString(bitmapByte, Base64.NO_WRAP)
        val putImageModel = PutImageModel()
        putImageModel.fileBase64 = encode
        putImageModel.suffix = "jpeg"
        RestUtil.getPolicePointApi(this).uploadImg(putImageModel, object : RestCallback<PutImageDto?>() {
            override fun success(dto: PutImageDto?) {
                // A null dto is ignored. code sends the result to the matching image slot.
                if (dto != null) binding.lfiuPetPhoto.onUploadSuccess(dto, code)
            }

            override fun error(code: String?, errorMsg: String?) {
                // A missing message shows an empty toast before the base error handling runs.
                ToastUtils.toast(errorMsg ?: "")
                super.error(code, errorMsg)
            }
        })
    }

    override fun onNextClick() {
        submit()
    }

    override fun getConteLayoutId(): Int {
        return R.layout.sta_activity_electronic_immune_step1_layout
    }

    override fun initData() {
        // These calls load the breed, cat breed and colour lists that the name lookups in
        // putModelForCache read.
        PetStrUtils.getInstances().getPetBreeds()
        PetStrUtils.getInstances().fetchCatBreedsPolice()
        PetStrUtils.getInstances().getPetColors()
        putModelForCache()
    }

    /**
     * 重新赋值
     */
    private fun putModelForCache() {
        // The photo widget always receives exactly one entry: the cached photoFront, used as both
        // id and fullPath, or an empty placeholder.
        val putImageDtos = ArrayList<PutImageDto>()
        if (model.immuneModel.photoFront != null && model.immuneModel.photoFront!!.length > 0) {
            val dto = PutImageDto()
            dto.id = model.immuneModel.photoFront
            dto.fullPath = model.immuneModel.photoFront
            putImageDtos.add(dto)
        } else {
            putImageDtos.add(PutImageDto())
        }
        binding.lfiuPetPhoto.setImgsDatas(putImageDtos)
        binding.etName.text = model.immuneModel.realname ?: ""
        binding.etMobile.text = model.immuneModel.phone ?: ""
        addressId = model.immuneModel.streetId ?: ""
        communityId = model.immuneModel.communityId ?: ""
        binding.tvShequ.text = model.communityStr
        binding.etAddress.text = model.immuneModel.addressDetail ?: ""
        binding.etPetNickname.text = model.immuneModel.nickname ?: ""
        // A null or 0 colour leaves the field blank. Colour 9 with a free-text value shows that
        // text. Any other key shows its name from the colour map, or an empty string if the key is
        // missing.
        if ((model.immuneModel.color ?: 0) > 0) {
            if (model.immuneModel.color == 9 && !TextUtils.isEmpty(model.immuneModel.colorOther)) {
                binding.tvDogColor.text = model.immuneModel.colorOther ?: ""
                selectColor = model.immuneModel.color ?: 0
                colorOther = model.immuneModel.colorOther ?: ""
            } else {
                binding.tvDogColor.text = PetStrUtils.getInstances()
                        .getColorList()[model.immuneModel.color] ?: ""
                selectColor = model.immuneModel.color ?: 0
            }
        }
        // Checking a radio button can fire the rgPetType listener, which clears the breed. The
        // breed is restored only after this, so the cached value survives.
        petType = model.immuneModel.petType ?: 1
        if (petType == 2) {
            binding.rbCat.isChecked = true
        } else {
            binding.rbDog.isChecked = true
        }
        breed = model.immuneModel.breed ?: 0
        breedOther = model.immuneModel.breedOther
        if (petType == 2) {
            // A cat name comes from the police cat-breed map. A dog name comes from getBreedName,
            // which also receives breedOther.
            binding.tvDogType.text = PetStrUtils.getInstances().getCatBreedListPoliceMap()[model.immuneModel.breed] ?: ""
        } else {
            binding.tvDogType.text = PetStrUtils.getInstances().getBreedName(model.immuneModel.breed ?: 0, model.immuneModel.breedOther)

        }
        // The age is restored only when the cached bean has non-empty age text.
        if (model.selectAgeBean != null && !TextUtils.isEmpty(model.selectAgeBean?.strAge)) {
            ageBean = model.selectAgeBean
            binding.tvDogAge.text = ageBean?.strAge ?: ""
        }
        // The stored sex is 1-based. For example, sex 2 displays the second entry of petSexList.
        if ((model.immuneModel.sex ?: 0) > 0) {
            sex = model.immuneModel.sex ?: 1
            binding.tvDogSex.text = PetStrUtils.getInstances().petSexList[sex - 1]
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result goes to the photo widget first, and it handles its own request codes.
        binding.lfiuPetPhoto.onActivityResult(requestCode, resultCode, data)
        // A dog breed result also updates the forbidden flag. A cat result at 1003 only sets the
        // breed and its name.
        if (1002 == requestCode && null != data) {
            breed = data.getIntExtra("select_pet_breed", 0)
            LogUtil.e("breed -> $breed-> " + data.getStringExtra("select_pet_breed_name"))
            binding.tvDogType.text = data.getStringExtra("select_pet_breed_name")
            isForbit = getPetForbit(breed)
        } else if (1003 == requestCode && null != data) {  //猫品种
            breed = data.getIntExtra("select_pet_breed", 0)
            binding.tvDogType.text = data.getStringExtra("select_pet_breed_name")
        }
    }

    /**
     * 获取是否属于禁养犬种
     */
    private fun getPetForbit(breed: Int?): Boolean {
        // Returns true only for an entry whose id matches and that is marked forbidden with status
        // 1. A null breed or no match returns false.
        if (breed != null) {
            val allTypeDtos = PetStrUtils.getInstances().breedListNoIcon
            for (vo in allTypeDtos) {
                if ((breed == vo.id) && vo.isForbid && vo.status == 1) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * 显示地址选择窗口
     */
    private fun showAddressLogText() {
        val logPetDeadAddressPopWindow = ChoiceStreetPopWindow(this, 2)
        logPetDeadAddressPopWindow.showAtLocation(binding.tvShequ, Gravity.BOTTOM, 0, 0)
        logPetDeadAddressPopWindow.setAddressListener { area, areaStr, sq, dId, sId, sqId ->
            LogUtil.e("area=$area street=$areaStr sq=$sq dId=$dId sid=$sId sqId=$sqId")
            // An empty community or street id keeps the previous value. districtId is written
            // straight into the model whatever its value.
            if (!TextUtils.isEmpty(sqId)) communityId = sqId!!
            if (!TextUtils.isEmpty(sId)) addressId = sId!!
            model.immuneModel.districtId = dId
            binding.tvShequ.text = area + areaStr
        }
    }

    /**
     * 提交
     */
    private fun submit() {
        // The checks run in form order, and the first failure shows a toast and returns. Fields
        // checked earlier are already written into model.immuneModel at that point, but the model
        // is not cached.
        if ((binding.lfiuPetPhoto.imgsDatas?.size ?: 0) < 1) {
            ToastUtils.toast("请上传宠物照片")
            return
        }
        if (binding.lfiuPetPhoto.imgsDatas != null) {
            // Only the first image counts. It must have an id or a fullPath, and its fullPath
            // becomes photoFront.
            for ((i,`in`: PutImageDto) in binding.lfiuPetPhoto.imgsDatas.withIndex()) {
                if (i == 0) {
                    if (`in`.id == null && `in`.fullPath == null) {
                        ToastUtils.toast("请上传宠物照片")
                        return
                    }
                    model.immuneModel.photoFront = `in`.fullPath
                }
            }
        }

        //主人姓名
        if (binding.etName.text.length == 0) {
            ToastUtils.toast("请填写姓名")
            return
        }
        model.immuneModel.realname = binding.etName.text
        //主人手机号码
        if (binding.etMobile.text.length == 0) {
            ToastUtils.toast("请填写手机号码")
            return
        }
        // Only the length is checked: the number must be exactly 11 characters.
        if (binding.etMobile.text.length != 11) {
            ToastUtils.toast("手机号码格式有误")
            return
        }
        model.immuneModel.phone = binding.etMobile.text
        if (addressId.length == 0) {
            ToastUtils.toast("请选择地区")
            return
        }
        model.immuneModel.streetId = addressId
        model.immuneModel.communityId = communityId
        model.communityStr = binding.tvShequ.text

        // The detail address is trimmed both for the empty check and for storage.
        if (binding.etAddress.text.trim().length == 0) {
            ToastUtils.toast("请填写详细地址")
            return
        }
        model.immuneModel.addressDetail = binding.etAddress.text.trim()
        if (binding.etPetNickname.text.length == 0) {
            ToastUtils.toast("请填写昵称")
            return
        }
        model.immuneModel.nickname = binding.etPetNickname.text
        if (selectColor == 0) {
            ToastUtils.toast("请选择毛色")
            return
        }
        model.immuneModel.color = selectColor
        // Colour key 9 is the free-text case, so the displayed text is stored as colorOther.
        if (selectColor == 9) {
            model.immuneModel.colorOther = binding.tvDogColor.text
        }

        model.immuneModel.petType = petType
        if (breed == 0) {
            ToastUtils.toast("请选择品种")
            return
        }
        model.immuneModel.breed = breed
        model.breedStr = binding.tvDogType.text
        // For breed 121, the displayed breed text is stored as breedOther.
        if (breed == 121) {
            model.immuneModel.breedOther = binding.tvDogType.text
        }


        if (binding.tvDogAge.text.length == 0) {
            ToastUtils.toast("请选择年龄")
            return
        }
        // If ageBean is null, the year defaults to 0 and the month to 1.
        model.immuneModel.birthday = AgeUtil.getNewBirthDay(ageBean?.year?:0, ageBean?.mouth?:1)
        model.selectAgeBean = ageBean

        if (sex == 0) {
            ToastUtils.toast("请选择宠物性别")
            return
        }
        model.immuneModel.sex = sex

        // The model is cached before step 2 opens. This screen stays open until the commit-success
        // event closes it.
        LocalData.setElectronicImmuneCacheModel(model)
        StandardRouter.toElectronicImmuneStep2Activity(this)

    }

    override fun onDestroy() {
        // Unregisters the subscriber registered in initView, so no event reaches a destroyed
        // activity.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun getCurrentPoint(): Int {
        // Returns 0 to the base activity for this first step.
        return 0
    }
}
