/*
 * Shows the dog-information step of a registration flow. It restores nickname, breed, colour, sex,
 * age and the immunity, pet and sterilization images from the RegisterSubmitModel held by
 * LocalData, and lets the user change them through choice dialogs, a breed screen and image upload
 * layouts. Images are uploaded by putImageMethod, and the result is handed back to the layouts
 * with the request code. When a petNo arrives in the intent, getPetInfo fetches server data and
 * setPetInfo overwrites the restored choices. submit validates the fields in order, writes them
 * into the shared model, saves it and opens step 5, and an InfoCommitSuccessEvent on EventBus
 * closes the screen.
 */
package com.velvivio.zcbproject.whregister.ui

import android.content.Intent
import android.text.TextUtils
import android.util.Base64
import android.view.View
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.facade.annotation.Autowired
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
import com.velvivio.lbpet.base.rest.entity.RegisterSubmitModel
import com.velvivio.lbpet.base.router.wh.WHRouter
import com.velvivio.lbpet.base.router.zcb.ZCBRouter
import com.velvivio.lbpet.base.utils.AgeUtil
import com.velvivio.lbpet.base.utils.PetStrUtils
import com.velvivio.lbpet.base.utils.StringUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.lbpet.base.widgets.LableFixedImageUploadLayout
import com.velvivio.zcbproject.whregister.R
import com.velvivio.zcbproject.whregister.databinding.WhActivityCertStep3LayoutBinding
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.common.helper.ChooseDialogHelper
import com.velvivio.zcj_common_libs.utils.LogUtil
import com.velvivio.zcj_common_libs.widgets.dialog.PetOtherColorDialog
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

class WHCertStep3Activity : CommBaseActivity() {

    /**
     * Filled from the intent extra of the same name by the ARouter injector. It is only passed on
     * to step 5 in submit.
     */
    @Autowired
    @JvmField
    var optType = 0

    /**
     * Also injected from the intent. When it is non-empty, initData loads the pet from the server,
     * and filterPet prefers the list entry with this number.
     */
    @Autowired
    @JvmField
    var petNo: String? = null

    /**
     * Breed id chosen by the user or restored from the draft. A value of 0 means no breed and
     * blocks submit, and for 121 the label text is taken as breedOther.
     */
    private var breed = 0
    var breedOther: String? = null

    /**
     * Colour id, paired with colorOther. colorOther holds free text only after the '其他' entry is
     * confirmed in PetOtherColorDialog, and it is reset to empty for any other pick.
     */
    var selectColor = 0
    var colorOther = ""
    /**
     * Created on the first '其他' choice and reused afterwards, so its confirm listener is attached
     * only once.
     */
    private var otherColorDialog: PetOtherColorDialog? = null

    /**
     * Sex stored as a 1-based index into petSexList; 0 means not chosen and blocks submit.
     */
    private var sex = 0

    /**
     * Key of ageMap for the chosen age. submit turns it into a birthday with AgeUtil.getBirthDay.
     */
    private var selectPetAge = 0f


    lateinit var binding: WhActivityCertStep3LayoutBinding
    /**
     * Shared draft of the whole registration, taken from LocalData when the activity object is
     * constructed. This screen writes into it, and submit persists it with
     * LocalData.setRegisterSubmitModel.
     */
    private val model: RegisterSubmitModel = LocalData.getRegisterSubmitModel()

    override fun getBindingView(): View {
        binding = WhActivityCertStep3LayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.wh_activity_cert_step3_layout
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Closes this screen when InfoCommitSuccessEvent is posted. Delivery happens on the main
     * thread, and only while the activity is registered, between initView and onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: InfoCommitSuccessEvent) {
        finish()
    }

    override fun initView() {
        // Injection runs first so optType and petNo hold the intent values before the listeners
        // and requests set up here.
        ARouter.getInstance().inject(this)
        EventBus.getDefault().register(this)
        binding!!.titbar.setTitle("犬只信息")
        initListener()
        getDialogHintMsg()
    }

    /**
     * Fetches copywriting type 22 for the logged-in user's city and shows it as the dialog text of
     * the immunity upload layout. An empty title is replaced with a default, and a null body sets
     * both texts to empty.
     */
    private fun getDialogHintMsg() {

        val model = CopywritingModel()
        model.openCityId = LocalData.getLoginUser().cityId
        model.type = (22)
        val restApi = RestUtil.getZcbPointApi(this)
        restApi.copywritingInfo(model, object : RestCallback<CopywritingDto>() {
            override fun success(t: CopywritingDto?) {
                if (t != null) {

                    if (t?.title?.length == 0) {
                        t?.title = "免疫证提示";
                    }
                    binding?.lfiuMyz?.setDialogMsg(t.title, t.content, 1);
                } else {
                    binding?.lfiuMyz?.setDialogMsg("", "", 1);
                }
            }

            override fun error(code: String?, errorMsg: String?) {
                ToastUtils.toast(errorMsg);
            }
        })
    }


    /**
     * Wires every input. The three image layouts each register their own request codes, the text
     * fields open choice dialogs whose index maps back to an id, the radio group drives the
     * sterilization section, and the button runs submit.
     */
    private fun initListener() {

        // Codes 101, 107 and 108 belong to this layout. putImageMethod hands each upload result
        // with the same code to all three layouts.
        binding?.lfiuMyz?.setImageUploadListener(
            101,
            107,
            108,
            object : LableFixedImageUploadLayout.ImageUploadListener {
                // A null buffer is ignored, so no upload starts.
                override fun upload(buf: ByteArray?, code: Int) {
                    buf?.let {
                        putImageMethod(it, code)
                    }
                }

                override fun startCompress() {
                    showLoading()
                }

                override fun endCompress() {
                    stopLoading()
                }
            })

        // Pet photo layout with codes 102 to 104. initData fills it with three slots in the order
        // left, front, right.
        binding?.lfiuPetPhoto?.setImageUploadListener(
            102,
            103,
            104,
            object : LableFixedImageUploadLayout.ImageUploadListener {
                override fun upload(buf: ByteArray?, code: Int) {
                    buf?.let {
                        putImageMethod(it, code)
                    }
                }

                override fun startCompress() {
                    showLoading()
                }

                override fun endCompress() {
                    stopLoading()
                }
            })
        // Opens the breed list for a result; the chosen id and name come back in onActivityResult.
        binding?.tvDogType?.setOnClickListener {
            ZCBRouter.toSelectBreedUIForResult(this)
        }


        binding?.tvDogColor?.setOnClickListener {
            // Splits the id-to-name map into two parallel lists so that one dialog index picks
            // both. For example, with {1:'A', 9:'其他'}, picking index 1 yields id 9.
            val colorList = PetStrUtils.getInstances()!!.colorList
            val contentList = ArrayList<String>()
            val idList = ArrayList<Int>()
            for ((key, value) in colorList) {
                idList.add(key)
                contentList.add(value)
            }

            // With no colours available, only a toast is shown and no dialog opens.
            if (contentList.size <= 0) {
                ToastUtils.toast("暂无宠物毛色")
                return@setOnClickListener
            }

            ChooseDialogHelper.getInstances()!!.singleChoose(0, this, contentList)
            // For '其他', the id is assigned only inside onConfirm, so selectColor and colorOther
            // stay unchanged unless the free-text dialog is confirmed.
            ChooseDialogHelper.getInstances()!!.getResult { contentStr, i ->
                if ("其他" == contentStr) {
                    if (otherColorDialog == null) {
                        otherColorDialog = PetOtherColorDialog(this)
                        otherColorDialog?.setOnSelectListener(object : PetOtherColorDialog.OnSelectListener {
                            override fun onConfirm(colorStr: String) {
                                colorOther = colorStr;
                                binding?.tvDogColor?.setText(colorStr);
                                selectColor = idList[i]
                            }
                        })
                    }
                    otherColorDialog?.show()
                } else {
                    colorOther = "";
                    binding?.tvDogColor?.setText(contentStr);
                    selectColor = idList[i]
                }
            }
        }

        binding?.tvDogSex?.setOnClickListener {

            // The dialog index is 0-based but sex is stored 1-based: picking the first entry
            // stores sex 1, and initData and setPetInfo read the label back with sex - 1.
            ChooseDialogHelper.getInstances()!!.singleChoose(0, this, PetStrUtils.getInstances()!!.getPetSexList())
            ChooseDialogHelper.getInstances()!!.getResult { contentStr, idx ->
                binding.tvDogSex.text = contentStr
                sex = idx + 1
            }
        }
        binding?.tvDogAge?.setOnClickListener {
            // Uses the same parallel-list approach as colour, but here the map keys are Float ages
            // and the values are labels. selectPetAge gets the key at the picked index.
            val ageMap = PetStrUtils.getInstances()!!.ageMap
            val keyList = ArrayList<String>()
            val valueList = ArrayList<Float>()
            for ((key, value) in ageMap) {
                valueList.add(key)
                keyList.add(value)
            }
            ChooseDialogHelper.getInstances()!!.singleChoose(0, this, keyList)
            ChooseDialogHelper.getInstances()!!.getResult { contentStr, idex ->
                selectPetAge = valueList[idex]
                binding?.tvDogAge?.setText(contentStr)
            }
        }

        // Sterilization layout with codes 105 and 106 and no third code. submit reads slot 0 as
        // the sterilization certificate and slot 1 as the medical certificate.
        binding?.lfiuSterilization?.setImageUploadListener(
            105,
            106,
            null,
            object : LableFixedImageUploadLayout.ImageUploadListener {
                override fun upload(buf: ByteArray?, code: Int) {
                    buf?.let {
                        putImageMethod(it, code)
                    }
                }

                override fun startCompress() {
                    showLoading()
                }

                override fun endCompress() {
                    stopLoading()
                }
            })

        // Writes sterilizationFlag straight into the shared model on every change: 1 for the yes
        // button, 0 otherwise. The upload section is shown only for 1, and submit requires its
        // images only then.
        binding.rgSterilization.setOnCheckedChangeListener { group, checkedId ->
            val radioButtonId = binding.rgSterilization.checkedRadioButtonId
            if (radioButtonId == binding.rbyes.id) {
                model.petRegisterModel?.sterilizationFlag = 1;
                binding.llSterilization.visibility = View.VISIBLE
            } else {
                model?.petRegisterModel?.sterilizationFlag = 0;
                binding.llSterilization.visibility = View.GONE
            }
        }

        binding?.btOne?.clickWithTrigger {
            submit();
        }

    }

    /**
     * Restores the screen from the saved draft. Any value set here may later be replaced by
     * setPetInfo when a petNo was passed in.
     */
    override fun initData() {
        // Called before the lookups below that read breedList and colorList.
        PetStrUtils.getInstances()!!.getPetBreeds()
        PetStrUtils.getInstances()!!.getPetColors()


        if (model != null) {
            binding?.etNickname?.setText(model?.petSaveModel?.nickname);
            // With a saved breed above 0 and a non-empty breedStr, 121 shows breedOther and any
            // other id shows its breedList name. Otherwise the breed id, 0 if null, is looked up
            // directly.
            if (((model?.petSaveModel?.breed ?: 0) > 0 && model?.petSaveModel?.breedStr!!.length > 0)) {
                breed = model.petSaveModel?.breed ?: 0
                breedOther = model.petSaveModel?.breedOther;
                if (model?.petSaveModel?.breed != null && 121 == model?.petSaveModel?.breed) {
                    binding?.tvDogType?.setText(model?.petSaveModel?.breedOther);
                } else {
                    binding?.tvDogType?.setText(PetStrUtils.getInstances()!!.breedList.get(breed));
                }
            } else {
                breed = model.petSaveModel?.breed ?: 0
                binding?.tvDogType?.setText(PetStrUtils.getInstances()!!.breedList.get(breed));
            }
            // Colour 9 with a non-empty colorOther shows that text and keeps it. Any other case
            // shows the colorList name and leaves colorOther empty.
            if (model?.petSaveModel?.color != null && 9 == model?.petSaveModel?.color && !TextUtils.isEmpty(
                    model?.petSaveModel?.colorOther
                )
            ) {
                binding?.tvDogColor?.setText(model?.petSaveModel?.colorOther);
                selectColor = model.petSaveModel?.color ?: 0
                colorOther = model.petSaveModel?.colorOther ?: "";
            } else {
                binding?.tvDogColor?.setText(PetStrUtils.getInstances()!!.colorList.get(model?.petSaveModel?.color));
                selectColor = model.petSaveModel?.color ?: 0
            }
            // Sex and age are restored only when positive; otherwise the fields stay at 0.
            if ((model?.petSaveModel?.sex ?: 0) > 0) {
                sex = model.petSaveModel?.sex ?: 1
                binding?.tvDogSex?.setText(PetStrUtils.getInstances()!!.petSexList.get(sex - 1));
            }
            // The saved Float age is used directly as the ageMap key; for example, a stored 0.5
            // shows whatever label ageMap holds for 0.5.
            if (model?.petSaveModel?.selectPetAge!! > 0) {
                selectPetAge = model?.petSaveModel?.selectPetAge!!;
                binding?.tvDogAge?.setText(
                    PetStrUtils.getInstances()!!.ageMap.get(
                        selectPetAge
                    )
                )
            }

            // Server data for this pet arrives asynchronously and overwrites the choices restored
            // above.
            if (!petNo.isNullOrEmpty()) {
                getPetInfo(petNo!!)
            }

            // Shown from the draft, although submit clears quarantineNo before saving.
            binding?.etName?.setText(model?.petSaveModel?.quarantineNo)

            // Immunity images are rebuilt from myzImageMap, which submit refills from this same
            // layout.
            val frontList = ArrayList<PutImageDto>();
            for (imgStr in model?.myzImageMap!!) {
                frontList.add(imgStr)
            }
            binding?.lfiuMyz?.setImgsDatas(frontList)


            // Always builds three entries in the order left, front, right, with an empty
            // PutImageDto for a missing photo. This matches indexes 0 to 2 that submit reads back,
            // and a saved photo uses its full path as both id and fullPath.
            val imgList = ArrayList<PutImageDto>();
            if (model?.petSaveModel?.photoLeftFull != null && model?.petSaveModel?.photoLeftFull!!.length > 0) {

                val putImageDto = PutImageDto()
                putImageDto.id = model.petSaveModel?.photoLeftFull
                putImageDto.fullPath = model.petSaveModel?.photoLeftFull;
                imgList.add(putImageDto);
            } else {
                imgList.add(PutImageDto())
            }
            if (model?.petSaveModel?.photoFrontFull != null && model?.petSaveModel?.photoFrontFull!!.length > 0) {
                val putImageDto = PutImageDto()
                putImageDto.id = model.petSaveModel?.photoFrontFull
                putImageDto.fullPath = model.petSaveModel?.photoFrontFull;
                imgList.add(putImageDto);
            } else {
                imgList.add(PutImageDto())
            }
            if (model?.petSaveModel?.photoRightFull != null && model?.petSaveModel?.photoRightFull!!.length > 0) {
                val putImageDto = PutImageDto()
                putImageDto.id = model.petSaveModel?.photoRightFull
                putImageDto.fullPath = model.petSaveModel?.photoRightFull;
                imgList.add(putImageDto);
            } else {
                imgList.add(PutImageDto())
            }

            binding?.lfiuPetPhoto?.setImgsDatas(imgList)

            var imgbcList = ArrayList<PutImageDto>();
            // Radio state and section visibility follow the saved flag.
            if (model?.petRegisterModel?.sterilizationFlag == 1) {
                binding.llSterilization.visibility = View.VISIBLE
                binding.rbyes.isChecked = true
            } else {
                binding.llSterilization.visibility = View.GONE
                binding.rbyes.isChecked = false
            }
            //绝育证明图片
            if (StringUtils.isNotEmpty(model?.petRegisterModel?.sterilizationImage)) {
                val putImageDto = PutImageDto()
                putImageDto.id = model?.petRegisterModel?.sterilizationImage
                putImageDto.fullPath = model?.petRegisterModel?.sterilizationImage;
                imgbcList.add(putImageDto);
            } else {
                imgbcList.add(PutImageDto())
            }
            //绝育诊疗证
            if (StringUtils.isNotEmpty(model?.petRegisterModel?.sterilizationMedicalCertImage)) {
                val putImageDto = PutImageDto()
                putImageDto.id = model?.petRegisterModel?.sterilizationMedicalCertImage
                putImageDto.fullPath = model?.petRegisterModel?.sterilizationMedicalCertImage;
                imgbcList.add(putImageDto);
            } else {
                imgbcList.add(PutImageDto())
            }
            binding?.lfiuSterilization?.setImgsDatas(imgbcList)
        }
    }

    /**
     * Loads the pet list, picks one entry through filterPet, requests its details and stores its
     * petNo in both sub-models. An empty or null list does nothing.
     */
    private fun getPetList() {
        val restApi = RestUtil.getZcbPointApi(this)
        val petInformationModel = PetInformationModel()

        restApi.petList(petInformationModel, object : RestCallback<List<PetInformationDto>>() {
            override fun success(t: List<PetInformationDto>?) {
                t?.let {
                    if (it.isNotEmpty()) {
                        val petNo = filterPet(it).petNo
                        getPetInfo(petNo)

                        if (petNo != null) {
                            model.petSaveModel?.petNo = petNo
                            model.petRegisterModel?.petNo = petNo
                        }
                    }
                }
            }
        })
    }


    /**
     * Returns the last entry whose petNo equals the injected petNo, or the first entry when none
     * match. getPetList calls it only with a non-empty list.
     */
    private fun filterPet(t: List<PetInformationDto>): PetInformationDto {
        var petDto: PetInformationDto? = null
        for (dto in t) {
            if (dto.petNo == petNo) {
                petDto = dto;
            }
        }

        if (petDto == null) {
            return t.get(0);
        }
        return petDto
    }


    /**
     * Uses getPolicePointApi, unlike the copywriting request. On a non-null result, the number is
     * stored in petSaveModel and petRegisterModel before the form is refilled, and no error
     * override is given here.
     */
    private fun getPetInfo(petNo: String) {
        val petInformationModel = InformationModel()
        petInformationModel.petNo = petNo
        val restApi = RestUtil.getPolicePointApi(this)
        restApi.petInfo(petInformationModel, object : RestCallback<InformationDto>() {
            override fun success(t: InformationDto?) {
                if (t != null) {
                    model?.petSaveModel?.petNo = petNo;
                    model?.petRegisterModel?.petNo = petNo;
                    setPetInfo(t);
                }
            }
        })
    }

    /**
     * Replaces the breed, colour and sex choices with server values. The age label and selectPetAge
     * are derived from the birthday.
     */
    private fun setPetInfo(t: InformationDto) {
        // The fields take the server values as they are, while the labels below are updated only
        // for positive values.
        breed = t.breed;
        breedOther = t.breedOther;
        selectColor = t.color;
        colorOther = t.colorOther ?: "";
        sex = t.sex;
        binding?.etNickname?.setText(t.nickname);
        if (breed > 0) {
            if (121 == breed) {
                binding?.tvDogType?.setText(t.breedOther);
            } else {
                binding?.tvDogType?.setText(PetStrUtils.getInstances()!!.breedList.get(t.breed));
            }
        }

        if (selectColor > 0) {
            if (9 == selectColor) {
                binding?.tvDogColor?.setText(t.colorOther);
            } else {
                binding?.tvDogColor?.setText(PetStrUtils.getInstances()!!.colorList.get(selectColor));
            }
        }

        if (sex > 0) {
            binding.tvDogSex.setText(PetStrUtils.getInstances()!!.petSexList.get(sex - 1));
        }
        // selectPetAge becomes the key of the age entry that matches the birthday, or 0 when there
        // is none, so that submit can compute a birthday from it again.
        if (t.birthday > 0) {
            binding.tvDogAge.setText(AgeUtil.getAgeStr(t.birthday))
            selectPetAge = AgeUtil.getAgeEntry(t.birthday)?.key ?: 0f
        }


    }

    /**
     * Checks the fields in screen order and stops at the first missing one with a toast. Values
     * that passed are already written into the model, but the draft is saved and step 5 opened
     * only after every check passes.
     */
    private fun submit() {
        if (binding?.etNickname?.text?.length == 0) {
            ToastUtils.toast("请填写昵称");
            return
        }
        val petSaveModel = model.petSaveModel
        petSaveModel.nickname = binding.etNickname.text

        if (breed == 0) {
            ToastUtils.toast("请选择品种");
            return;
        }
        model?.petSaveModel?.breed = breed
        model?.petSaveModel?.breedStr = binding.tvDogType.text
        if (breed == 121) {
            model?.petSaveModel?.breedOther = binding?.tvDogType?.text
        }

        if (selectColor == 0) {
            ToastUtils.toast("请选择毛色");
            return;
        }
        model?.petSaveModel?.color = selectColor
        if (selectColor == 9) {
            model?.petSaveModel?.colorOther = binding?.tvDogColor?.text;
        }


        if (sex == 0) {
            ToastUtils.toast("请选择宠物性别");
            return;
        }
        model?.petSaveModel?.sex = sex

        if (binding?.tvDogAge?.text?.length == 0) {
            ToastUtils.toast("请选择年龄");
            return;
        }
        // The birthday is recomputed from the age key and stored as a string, next to the key
        // itself, so initData can restore the age label.
        model?.petSaveModel?.birthday = "" + AgeUtil.getBirthDay(selectPetAge)
        model?.petSaveModel?.selectPetAge = selectPetAge;


        model?.petSaveModel?.photoQuarantine = "";
        // Only an empty list is rejected here; a null list skips the check.
        var imgsDatas = binding?.lfiuMyz?.imgsDatas;
        if (imgsDatas != null && imgsDatas.size == 0) {
            ToastUtils.toast("请上传免疫证照片");
            return;
        }
        // Joins the image ids with ':::', so ids a, b, c become 'a:::b:::c'. photoQuarantine is
        // reset to empty just before, so repeated submits do not append to an old value.
        binding?.lfiuMyz?.imgsDatas?.also {
            for ((idx, t) in it.withIndex()) {
                var pathDto: PutImageDto? = t;
                if (pathDto != null) {
                    if (idx != 0) {
                        model?.petSaveModel?.photoQuarantine += (":::" + pathDto.id)
                    } else {
                        model?.petSaveModel?.photoQuarantine += (pathDto.id)
                    }
                }
            }
        }

        // Replaces myzImageMap with the immunity images so initData can restore them when this
        // screen is reopened.
        model?.myzImageMap?.clear()
        binding?.lfiuMyz?.imgsDatas?.also {
            for (t in it) {
                var pathDto: PutImageDto? = t;
                if (pathDto != null) {
                    model?.myzImageMap?.add(pathDto)
                }
            }
        }

        // Fewer than three entries fails. Each of the first three then needs an id or a full path
        // and is mapped by position to the left, front and right photo fields, the order initData
        // builds.
        if ((binding?.lfiuPetPhoto?.imgsDatas?.size ?: 0) < 3) {
            ToastUtils.toast("请上传宠物照片");
            return;
        }

        binding?.lfiuPetPhoto?.imgsDatas?.also {
            for ((idx, t) in it.withIndex()) {
                if (idx == 0) {
                    if (t?.id == null && t?.fullPath == null) {
                        ToastUtils.toast("请上传宠物照片");
                        return;
                    } else {
                        model?.petSaveModel?.photoLeft = t.id;
                        model?.petSaveModel?.photoLeftFull = t.fullPath;
                    }
                }
                if (idx == 1) {
                    if (t?.id == null && t?.fullPath == null) {
                        ToastUtils.toast("请上传宠物照片");
                        return;
                    } else {
                        model?.petSaveModel?.photoFront = t.id;
                        model?.petSaveModel?.photoFrontFull = t.fullPath;
                    }
                }
                if (idx == 2) {
                    if (t?.id == null && t?.fullPath == null) {
                        ToastUtils.toast("请上传宠物照片");
                        return;
                    } else {
                        model?.petSaveModel?.photoRight = t.id;
                        model?.petSaveModel?.photoRightFull = t.fullPath;
                    }
                }
            }
        }
        // Slot 0 feeds sterilizationImage and slot 1 sterilizationMedicalCertImage, even when the
        // section is hidden. Both are required only when sterilizationFlag is 1.
        binding.lfiuSterilization.getImgsDatas()?.also {
            for ((idx, t) in it.withIndex()) {
                if (idx == 0) {
                    model?.petRegisterModel?.sterilizationImage = t.fullPath
                }
                if (idx == 1) {
                    model?.petRegisterModel?.sterilizationMedicalCertImage = t.fullPath
                }
            }
        }

        if (model?.petRegisterModel?.sterilizationFlag == 1) {
            if (!StringUtils.isNotEmpty(model?.petRegisterModel?.sterilizationImage)) {
                ToastUtils.toast("请上传绝育证图片")
                return
            }
            if (!StringUtils.isNotEmpty(model?.petRegisterModel?.sterilizationMedicalCertImage)) {
                ToastUtils.toast("请上传绝育诊疗许可证图片")
                return
            }
        }
        // quarantineNo is cleared before the draft is saved, and petNo is sent as an empty string
        // when none was injected.
        model?.petSaveModel?.quarantineNo = ""
        LocalData.setRegisterSubmitModel(model)
        WHRouter.toCertStep5UI(this, optType, petNo ?: "")
    }


    /**
     * Each image layout receives every result first. The breed result then sets breed to the
     * returned id, or 0 when the extra is missing, which submit rejects.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        binding?.lfiuMyz?.onActivityResult(requestCode, resultCode, data)
        binding.lfiuSterilization.onActivityResult(requestCode, resultCode, data)
        binding?.lfiuPetPhoto?.onActivityResult(requestCode, resultCode, data)

        // result of the breed selection screen
        if (1002 == requestCode && data != null) {
            breed = data.getIntExtra("select_pet_breed", 0)
            LogUtil.e("breed -> " + breed + "-> " + data.getStringExtra("select_pet_breed_name"))
            binding?.tvDogType?.setText(data.getStringExtra("select_pet_breed_name"));
        }
    }


    /**
     * Sends the image as an unwrapped Base64 string with suffix 'jpeg'. The result goes to all
     * three layouts with the request code, and the codes registered in initListener do not overlap
     * between layouts. A failed upload shows the error message, or an empty toast when there is
     * none.
     */
    private fun putImageMethod(bitmapByte: ByteArray, code: Int) {
        val imgB64Str = Base64.encodeToString(bitmapByte, Base64.NO_WRAP)
        val model = PutImageModel()
        model.fileBase64 = imgB64Str
        model.suffix = "jpeg"
        val restApi = RestUtil.getPolicePointApi(this)
        restApi.uploadImg(model, object : RestCallback<PutImageDto>() {
            override fun success(t: PutImageDto?) {
                binding?.lfiuPetPhoto?.onUploadSuccess(t, code)
                binding.lfiuSterilization.onUploadSuccess(t, code)
                binding?.lfiuMyz?.onUploadSuccess(t, code)
            }

            override fun error(code: String?, errorMsg: String?) {
                ToastUtils.toast(errorMsg ?: "")
                super.error(code, errorMsg)
            }
        })
    }
}
