/*
 * Collects a dog's details, writes them into the registration draft held by LocalData, and routes
 * on to step 5. initView builds the layout, lets ARouter inject optType, petNo and isUnit, and
 * wires the pickers and image uploaders. initData then fills the form from the draft and, when
 * petNo is set, from the pet record fetched from the server. Pickers, the breed screen result and
 * that record set breed, selectColor, sex and selectPetAge, while uploaded images come back
 * through putImageMethod to the three upload layouts. submit checks these values in a fixed order,
 * copies them into the draft and navigates; an InfoCommitSuccessEvent closes the screen.
 */
package com.velvivio.zcbproject.jinanregister.ui

import android.content.Intent
import android.text.TextUtils
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import cn.zalritra.restlib.RestCallback

import com.alibaba.android.arouter.launcher.ARouter
import com.velvivio.lbpet.base.config.StandardPetType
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
import com.velvivio.lbpet.base.router.jinan.JinanRouter
import com.velvivio.lbpet.base.router.zcb.ZCBRouter
import com.velvivio.lbpet.base.utils.AgeUtil
import com.velvivio.lbpet.base.utils.PetStrUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.lbpet.base.widgets.LableFixedImageUploadLayout
import com.velvivio.lbpet.base.widgets.LableImageUploadLayout
import com.velvivio.zcbproject.jinanregister.R
import com.velvivio.zcbproject.jinanregister.databinding.JinanActivityCertStep3LayoutBinding
import com.velvivio.zcj_common_libs.common.helper.ChooseDialogHelper
import com.velvivio.zcj_common_libs.utils.AdjustUtil
import com.velvivio.zcj_common_libs.utils.LogUtil
import com.velvivio.zcj_common_libs.widgets.dialog.PetOtherColorDialog

import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

import java.util.ArrayList

class JinanCertStep3Activity : JinanCertStepBaseActivity() {

    /**
     * Inflated in initView and added to flContent; because it is lateinit, any access before
     * initView runs throws.
     */
    lateinit var binding: JinanActivityCertStep3LayoutBinding

    /**
     * Holds the value that AdjustUtil.keyBoardShowAdjust returned while etName had focus, and is
     * fed back into the next call. It is reset to 0 once focus leaves, and a nonzero value also
     * signals that the title bar must go transparent again.
     */
    private var scrollHeight = 0

    @JvmField
    var optType: Int = 0

    /**
     * When non-empty, initData loads this pet from the server; submit forwards it as an empty
     * string when it is null.
     */
    @JvmField
    var petNo: String? = null

    @JvmField
    var isUnit = false

    /**
     * Draft read from LocalData.registerSubmitModel at construction; this screen writes into it,
     * and submit assigns it back to LocalData before navigating.
     */
    private val model: RegisterSubmitModel

    /**
     * Selected breed id; 0 means none, and submit stops on it. It is set by initData, the
     * request-1002 result and setPetInfo, and id 121 is the one whose display text comes from free
     * text instead of breedList.
     */
    private var breed: Int = 0

    var breedOther: String? = null

    /**
     * Key into PetStrUtils colorList for the chosen coat colour; 0 means none and blocks submit,
     * and key 9 is displayed through colorOther.
     */
    @JvmField
    var selectColor: Int = 0

    /**
     * Free-text colour from PetOtherColorDialog, the draft or the server record; it is cleared to
     * empty whenever a listed colour is picked.
     */
    @JvmField
    var colorOther: String = ""

    /**
     * 0 until a choice is made; after that it is the picker index plus 1, so index 0 of petSexList
     * is stored as 1 and read back with sex - 1.
     */
    private var sex: Int = 0

    /**
     * Key into PetStrUtils ageMap; submit turns it into a birthday through AgeUtil.getBirthDay.
     */
    private var selectPetAge: Float = 0f

    init {
        model = LocalData.registerSubmitModel
    }

    override fun getConteLayoutId(): Int {
        return R.layout.jinan_activity_cert_step3_layout
    }

    /**
     * The base class's next button lands here, and submit may stop with a toast instead of
     * navigating.
     */
    override fun onNextClick() {
        submit()
    }

    /**
     * Undoes the register call in initView so that no InfoCommitSuccessEvent reaches a destroyed
     * activity.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Delivered on the main thread; any InfoCommitSuccessEvent posted while this activity is
     * registered finishes it.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: InfoCommitSuccessEvent) {
        finish()
    }

    override fun initView() {
        super.initView()

        binding = JinanActivityCertStep3LayoutBinding.inflate(
            layoutInflater
        )

        val contentContaner = findViewById<FrameLayout>(
            R.id.flContent
        )
        // The root is detached from any current parent first, because addView throws for a view
        // that already has a parent.
        if (binding.root.parent != null) {
            (binding.root.parent as ViewGroup).removeView(binding.root)
        }
        contentContaner.addView(binding.root)

        // Fills optType, petNo and isUnit from the Intent through the generated injector; until
        // this runs they hold their defaults.
        ARouter.getInstance().inject(this)
        // Without this registration, onDataSynEvent never fires.
        EventBus.getDefault().register(this)
        this.title = "犬只信息"

        nextButton.text = "下一步"

        binding.myzDesc.text = LocalData.standardCityConfigDto.mydDesc

        initListener()

        getDialogHintMsg()

        //根据屏幕大小 动态计算高度
        window.decorView.viewTreeObserver.addOnGlobalLayoutListener {
            // Runs on every global layout pass. While etName has focus, the title bar gets its
            // image background and the previous scrollHeight is passed in, with the returned value
            // kept for the next pass.
            scrollHeight = if (binding.etName.hasFocus()) {
                titleBar?.setBackgroundResource(R.mipmap.common_cert_top_titler_bg)
                AdjustUtil.keyBoardShowAdjust(
                    this@JinanCertStep3Activity,
                    llContainer, binding.etName, scrollHeight
                )
            } else {
                // scrollHeight is nonzero only after the focused branch stored a nonzero value, so
                // the title bar turns transparent once per focus loss and not on every layout.
                if (scrollHeight != 0) {
                    titleBar?.setBackgroundColor(
                        ContextCompat.getColor(
                            this@JinanCertStep3Activity,
                            R.color.transparent
                        )
                    )
                }
                // Called with 10000 whenever etName lacks focus; the branch then yields 0, so the
                // next focus starts from zero.
                AdjustUtil.keyBoardShowAdjust(
                    this@JinanCertStep3Activity,
                    llContainer, binding.etName, 10000
                )
                0
            }
        }
        // The label and the description both come from the city configuration in LocalData.
        binding.tvPetNature.setLable(LocalData.standardCityConfigDto.certDogTypeFromDto.label)
        binding.liuPurposeImages.descText = LocalData.standardCityConfigDto.cityFormPurposeTxt
    }

    /**
     * Fetches copywriting of type 22 for the logged-in user's city and passes its title and
     * content to the liuMyz dialog. An empty title is replaced by a default, a null body sets both
     * to empty strings, and an error leaves liuMyz untouched.
     */
    private fun getDialogHintMsg() {
        val model = CopywritingModel()
        model.openCityId = LocalData.loginUser.cityId
        model.type = 22
        RestUtil.getZcbPointApi(this)
            .copywritingInfo(model, object : RestCallback<CopywritingDto?>() {
                override fun success(t: CopywritingDto?) {
                    if (t != null) {
                        if (t.title.isEmpty()) {
                            t.title = "免疫证提示"
                        }
                        binding.liuMyz.setDialogMsg(t.title, t.content, 1)
                    } else {
                        binding.liuMyz.setDialogMsg("", "", 1)
                    }
                }

                override fun error(code: String?, errorMsg: String?) {}
            })
    }

    /**
     * Each upload layout is registered with its own request codes: liuMyz 101, lfiuPetPhoto 102 to
     * 104, and liuPurposeImages 108. All three show the loading state while compressing and send
     * non-null bytes to putImageMethod with the code they received.
     */
    private fun initListener() {
        binding.liuMyz.setImageUploadListener(
            101,
            object : LableImageUploadLayout.ImageUploadListener {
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
        binding.lfiuPetPhoto.setImageUploadListener(
            102, 103, 104,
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

        binding.tvDogType.setOnClickListener { v: View? ->
            ZCBRouter.toSelectBreedUIForResult(this)
        }
        // colorList is split into parallel key and label lists so that the dialog index i maps
        // back to a colour key; for example, picking the third label sets selectColor to
        // colorKeyList[2].
        binding.tvDogColor.setOnClickListener { v: View? ->
            val colorList =
                PetStrUtils.getInstances().colorList
            val colorStrList = ArrayList<String>()
            val colorKeyList = ArrayList<Int>()
            for (entry in colorList.entries) {
                colorKeyList.add(entry.key)
                colorStrList.add(entry.value)
            }
            // An empty colour map only shows a toast, and no dialog opens.
            if (colorStrList.size <= 0) {
                ToastUtils.toast("暂无宠物毛色")
                return@setOnClickListener
            }
            ChooseDialogHelper.getInstances().singleChoose(0, this, colorStrList)
            ChooseDialogHelper.getInstances()
                .getResult(ChooseDialogHelper.OnChooseResultListener { text: String?, i: Int ->
                    if ("其他" == text) {
                        // The colour dialog is built once and reused, and its confirm listener
                        // keeps the i and colorKeyList from the click that created it.
                        if (otherColorDialog == null) {
                            otherColorDialog = PetOtherColorDialog(this)
                            otherColorDialog!!.setOnSelectListener(object :
                                PetOtherColorDialog.OnSelectListener {
                                override fun onConfirm(colorStr: String) {
                                    colorOther = colorStr
                                    binding.tvDogColor.setText(colorOther)
                                    selectColor = colorKeyList[i]
                                }
                            })
                        }
                        otherColorDialog!!.show()
                    } else {
                        // Picking a listed colour drops any earlier free text, so colorOther stays
                        // consistent with selectColor.
                        colorOther = ""
                        binding.tvDogColor.setText(text)
                        selectColor = colorKeyList[i]
                    }
                })
        }
        binding.tvDogSex.setOnClickListener { v: View? ->
            ChooseDialogHelper.getInstances()
                .singleChoose(0, this, PetStrUtils.getInstances().petSexList)
            ChooseDialogHelper.getInstances()
                .getResult(ChooseDialogHelper.OnChooseResultListener { str: String?, i: Int ->
                    binding.tvDogSex.setText(str)
                    // Index to id: the first entry of petSexList becomes 1, which keeps 0 for the
                    // unset state that submit rejects.
                    sex =
                        i + 1
                })
        }
        // Uses the same parallel-list pattern as the colour picker: ageKeyList[i] is the Float key
        // of the label shown at index i.
        binding.tvDogAge.setOnClickListener { v: View? ->
            val ageMap =
                PetStrUtils.getInstances().ageMap
            val ageTextList = ArrayList<String>()
            val ageKeyList = ArrayList<Float>()
            for (entry in ageMap.entries) {
                ageKeyList.add(entry.key)
                ageTextList.add(entry.value)
            }
            ChooseDialogHelper.getInstances().singleChoose(0, this, ageTextList)
            ChooseDialogHelper.getInstances()
                .getResult(ChooseDialogHelper.OnChooseResultListener { text: String?, i: Int ->
                    selectPetAge = ageKeyList[i]
                    binding.tvDogAge.setText(text)
                })
        }

        // Opens with the current purpose (0 if unset) as the first argument. The picked text is
        // mapped back to a purpose with StandardPetType.findType, which requires non-null text,
        // and setPurposeUI then refreshes the views that depend on it.
        binding.tvPetNature.setOnClickListener(View.OnClickListener {
            ChooseDialogHelper.getInstances().singleChoose(
                model.petSaveModel.purpose ?: 0,
                this,
                StandardPetType.getTypeList()
            )
            ChooseDialogHelper.getInstances()
                .getResult(ChooseDialogHelper.OnChooseResultListener { text: String?, i: Int ->
                    binding.tvPetNature.setText(text)
                    model.petSaveModel.purpose = StandardPetType.findType(text!!)
                    setPurposeUI()
                })
        })

        binding.liuPurposeImages.setImageUploadListener(
            108,
            object : LableImageUploadLayout.ImageUploadListener {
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
    }

    /**
     * Shows the purpose label only when purpose is above 0. A null purpose counts as 1 in the
     * when: 0 and 1 hide llPurposeZm and use cityFormPurposeImsTxt1, 2 shows it with Txt3, and 3
     * shows it with Txt2, while any other value changes neither view. This matches submit, which
     * asks for purpose images only when purpose exceeds 1.
     */
    private fun setPurposeUI() {
        if ((model.petSaveModel.purpose ?: 0) > 0) {
            binding.tvPetNature.setText(StandardPetType.findValue(model.petSaveModel.purpose ?: 1))
        }

        when (model.petSaveModel.purpose ?: 1) {
            0, 1 -> {
                binding.llPurposeZm.visibility = View.GONE
                binding.tvPurposeDesc.text =
                    LocalData.standardCityConfigDto.cityFormPurposeImsTxt1
            }

            2 -> {
                binding.llPurposeZm.visibility = View.VISIBLE
                binding.tvPurposeDesc.text =
                    LocalData.standardCityConfigDto.cityFormPurposeImsTxt3
            }

            3 -> {
                binding.llPurposeZm.visibility = View.VISIBLE
                binding.tvPurposeDesc.text =
                    LocalData.standardCityConfigDto.cityFormPurposeImsTxt2
            }
        }
    }

    /**
     * Starts loading the breed and colour lists, then restores the form from the draft. When petNo
     * is set, the server response later overwrites nickname, breed, colour, sex and age.
     */
    override fun initData() {
        PetStrUtils.getInstances().getPetBreeds()
        PetStrUtils.getInstances().getPetColors()

        binding.etNickname.setText(model.petSaveModel.nickname)
        // A stored breed with a non-empty breedStr is shown as breedOther for id 121 and as its
        // breedList label otherwise; in every other case the id, or 0 when it is null, is looked
        // up in breedList directly.
        if ((model.petSaveModel.breed ?: 0) > 0 && model.petSaveModel.breedStr.isNotEmpty()) {
            breed = model.petSaveModel.breed ?: 0
            breedOther = model.petSaveModel.breedOther
            // Elvis binds tighter than ==, so the right side is just 121 and this compares breed
            // with 121.
            if (model.petSaveModel.breed == 121 ?: 0) {
                binding.tvDogType.setText(model.petSaveModel.breedOther)
            } else {
                binding.tvDogType.setText(
                    PetStrUtils.getInstances().breedList[breed]
                )
            }
        } else {
            breed = model.petSaveModel.breed ?: 0
            binding.tvDogType.setText(
                PetStrUtils.getInstances().breedList[breed]
            )
        }
        // Colour 9 with non-empty free text shows colorOther; every other case shows the colorList
        // label, and selectColor becomes 0 when the draft has no colour.
        if (model.petSaveModel.color == 9 ?: 0 && !TextUtils.isEmpty(model.petSaveModel.colorOther)) {
            binding.tvDogColor.setText(model.petSaveModel.colorOther)
            selectColor = model.petSaveModel.color ?: 0
            colorOther = model.petSaveModel.colorOther ?: ""
        } else {
            binding.tvDogColor.setText(
                PetStrUtils.getInstances().colorList[model.petSaveModel.color]
            )
            selectColor = model.petSaveModel.color ?: 0
        }
        // Sex is restored only when it is above 0, with the id mapped back to a list index; for
        // example, a stored 2 shows petSexList[1].
        if ((model.petSaveModel.sex ?: 0) > 0) {
            sex = model.petSaveModel.sex ?: 1
            binding.tvDogSex.setText(
                PetStrUtils.getInstances().petSexList[sex - 1]
            )
        }
        // Age is restored only for a positive key, and its label is looked up in ageMap.
        if (model.petSaveModel.selectPetAge > 0) {
            selectPetAge = model.petSaveModel.selectPetAge
            binding.tvDogAge.setText(
                PetStrUtils.getInstances().ageMap[selectPetAge]
            )
        }

        if ((petNo?.length ?: 0) > 0) {
            getPetInfo(petNo)
        }

        binding.etName.setText(model.petSaveModel.quarantineNo)
        // The draft's images are copied into new ArrayLists before they are handed to the upload
        // layouts.
        val myzList = ArrayList<PutImageDto>()
        for (dto in model.myzImageMap) {
            myzList.add(dto)
        }
        binding.liuMyz.setImgsDatas(myzList)

        val purposeImgMap = ArrayList<PutImageDto>()
        for (dto in model.purposeImgMap) {
            purposeImgMap.add(dto)
        }
        binding.liuPurposeImages.setImgsDatas(purposeImgMap)

        // lfiuPetPhoto gets exactly one entry here: the saved front photo, with id and fullPath
        // both set to photoFrontFull, or an empty PutImageDto when none is stored, which submit
        // later rejects.
        val petImageList = ArrayList<PutImageDto>()
        if (model.petSaveModel.photoFrontFull.length > 0) {
            val dto = PutImageDto()
            dto.id = model.petSaveModel.photoFrontFull
            dto.fullPath = model.petSaveModel.photoFrontFull
            petImageList.add(dto)
        } else {
            petImageList.add(PutImageDto())
        }
        binding.lfiuPetPhoto.setImgsDatas(petImageList)

        // Runs last so that the purpose-dependent views match the restored purpose.
        setPurposeUI()
    }

    private fun getPetList() {
        RestUtil.getZcbPointApi(this).petList(
            PetInformationModel(),
            object : RestCallback<List<PetInformationDto>?>() {
                override fun success(t: List<PetInformationDto>?) {
                    if (t != null && t.isNotEmpty()) {
                        val dto = filterPet(t)
                        val petID = dto.petNo
                        getPetInfo(petID)
                        if (petID != null) {
                            model.petSaveModel.petNo = petID
                            model.petRegisterModel.petNo = petID
                        }
                    }
                }
            })
    }

    private fun filterPet(t: List<PetInformationDto>): PetInformationDto {
        var petDto: PetInformationDto? = null
        for (dto in t) {
            if (dto.petNo == petNo) {
                petDto = dto
            }
        }
        if (petDto == null) {
            petDto = t[0]
        }
        return petDto
    }

    /**
     * Does nothing for a null id. On a non-null response it fills the form through setPetInfo and
     * records petID on both the save and register parts of the draft; a null body changes nothing.
     */
    private fun getPetInfo(petID: String?) {
        if (petID == null) {
            return
        }

        // This local model shadows the draft field, which is why the callback reaches the draft
        // through this@JinanCertStep3Activity.
        val model = InformationModel()
        model.petNo = petID
        RestUtil.getPolicePointApi(this).petInfo(model, object : RestCallback<InformationDto?>() {
            override fun success(t: InformationDto?) {
                if (t != null) {
                    setPetInfo(t)
                    this@JinanCertStep3Activity.model.petSaveModel.petNo = petID
                    this@JinanCertStep3Activity.model.petRegisterModel.petNo = petID
                }
            }
        })
    }

    /**
     * Expects breed, color, sex and birthday in the record to be non-null. An id of 0 leaves the
     * related text as it was, and breed 121 and colour 9 show the record's free text instead of
     * list labels.
     */
    private fun setPetInfo(t: InformationDto) {
        breed = t.breed!!
        breedOther = t.breedOther

        selectColor = t.color!!
        colorOther = if (t.colorOther != null) t.colorOther else ""

        sex = t.sex!!

        binding.etNickname.setText(t.nickname)
        if (breed > 0) {
            if (121 == breed) {
                //宠物品种其他 需要用去填写品种
                binding.tvDogType.setText(t.breedOther)
            } else {
                binding.tvDogType.setText(
                    PetStrUtils.getInstances().breedList[t.breed]
                )
            }
        }
        if (selectColor > 0) {
            if (9 == selectColor) {
                //宠物被毛其他 需要补全文字信息
                binding.tvDogColor.setText(t.colorOther)
            } else {
                binding.tvDogColor.setText(
                    PetStrUtils.getInstances().colorList[selectColor]
                )
            }
        }
        if (sex > 0) {
            binding.tvDogSex.setText(
                PetStrUtils.getInstances().petSexList[sex - 1]
            )
        }
        // A positive birthday sets both the age label and selectPetAge, which becomes the key of
        // the matching AgeUtil entry, or 0f when no entry matches.
        if (t.birthday!! > 0) {
            binding.tvDogAge.setText(
                AgeUtil.getAgeStr(t.birthday!!)
            )
            selectPetAge = AgeUtil.getAgeEntry(t.birthday!!)?.key ?: 0f
        }
    }

    /**
     * Checks, in order, nickname, breed, colour, sex, age, liuMyz images, the pet photo, purpose,
     * and purpose images for purpose 2 or 3, and stops at the first failure with a toast. Values
     * that passed are already written into the draft when a later check fails, but LocalData is
     * assigned only at the end.
     */
    private fun submit() {
        if (binding.etNickname.text == null || binding.etNickname.text!!.isEmpty()) {
            ToastUtils.toast("请填写昵称")
            return
        }
        model.petSaveModel.nickname = binding.etNickname.text
        if (breed == 0) {
            ToastUtils.toast("请选择品种")
            return
        }
        model.petSaveModel.breed = breed
        // breedStr and, for id 121, breedOther are both taken from the displayed tvDogType text.
        model.petSaveModel.breedStr = binding.tvDogType.text
        if (breed == 121) { //宠物品种其他 需要用去填写品种
            model.petSaveModel.breedOther = binding.tvDogType.text
        }
        if (selectColor == 0) {
            ToastUtils.toast("请选择毛色")
            return
        }
        model.petSaveModel.color = selectColor
        if (selectColor == 9) { //宠物被毛其他  需要补全文字信息
            model.petSaveModel.colorOther = binding.tvDogColor.text
        }

        if (sex == 0) {
            ToastUtils.toast("请选择宠物性别")
            return
        }
        model.petSaveModel.sex = sex
        // Whether an age was chosen is judged from the tvDogAge label, and the stored birthday is
        // then derived from selectPetAge.
        if (binding.tvDogAge.getText().isEmpty()) {
            ToastUtils.toast("请选择年龄")
            return
        }
        model.petSaveModel.birthday = "" + AgeUtil.getBirthDay(selectPetAge)
        model.petSaveModel.selectPetAge = selectPetAge

        //获取免疫证照片
        if (binding.liuMyz.imgsDatas.isEmpty()) {
            ToastUtils.toast("请上传免疫证照片")
            return
        }
        // photoQuarantine is rebuilt from empty: the ids of images that have a fullPath are joined
        // with ':::', so ids a and b give 'a:::b'.
        model.petSaveModel.photoQuarantine = ""
        val myzImgList = binding.liuMyz.imgsDatas
        if (myzImgList != null) {
            for (i in myzImgList.indices) {
                val dto = myzImgList[i]
                if (dto != null && dto.fullPath != null) {
                    if (!model.petSaveModel.photoQuarantine.isNullOrEmpty()) {
                        model.petSaveModel.photoQuarantine += (":::" + dto.id)
                    } else {
                        model.petSaveModel.photoQuarantine += dto.id
                    }
                }
            }
        }
        // myzImageMap keeps every entry of liuMyz, including entries without a fullPath, so that
        // initData can show them again.
        model.myzImageMap.clear()
        for (dto in binding.liuMyz.imgsDatas) {
            model.myzImageMap.add(dto)
        }

        // An empty list fails here; a list whose first entry has neither id nor fullPath fails in
        // the loop below.
        if ((binding.lfiuPetPhoto.imgsDatas?.size ?: 0) < 1) {
            ToastUtils.toast("请上传宠物照片")
            return
        }
        val petImgList = binding.lfiuPetPhoto.imgsDatas
        if (petImgList != null) {
            // Only index 0 is read. The return inside forEachIndexed exits submit itself, because
            // forEachIndexed is inline.
            petImgList.forEachIndexed { index, dto ->
                if (index == 0) {
                    if (dto.id == null && dto.fullPath == null) {
                        ToastUtils.toast("请上传宠物照片")
                        return
                    }
                    model.petSaveModel.photoFront = dto.id
                    model.petSaveModel.photoFrontFull = dto.fullPath
                }
            }
        }

        if ((model.petSaveModel.purpose ?: 0) == 0) {
            ToastUtils.toast("请选择犬只类型")
            return
        }

        // Purpose images are required only for purpose 2 or 3; purpose 1 leaves
        // photoPurposeApproval and photoPurposeProof as they were.
        if ((model.petSaveModel.purpose ?: 0) > 1) {
            if (binding.liuPurposeImages.imgsDatas.size == 0) {
                ToastUtils.toast("请上传犬只类型证明材料")
                return
            }
            // Both fields and purposeImgMap are reset, then entries without a fullPath are
            // skipped. Ids go to photoPurposeApproval for purpose 3 and to photoPurposeProof for
            // purpose 2, with ':::' added before every index after 0; for example, purpose 2 with
            // ids x and y gives 'x:::y'.
            model.petRegisterModel.photoPurposeApproval = ""
            model.petRegisterModel.photoPurposeProof = ""
            model.purposeImgMap.clear()
            for (i in binding.liuPurposeImages.imgsDatas.indices) {
                val dto = binding.liuPurposeImages.imgsDatas.get(i)
                if (dto.fullPath == null) {
                    continue
                }
                model.purposeImgMap.add(dto)

                if (i != 0) {
                    if (model.petSaveModel.purpose == 3) {
                        model.petRegisterModel.photoPurposeApproval += (":::" + dto.id)
                    } else if (model.petSaveModel.purpose == 2) {
                        model.petRegisterModel.photoPurposeProof += (":::" + dto.id)
                    }
                } else {
                    if (model.petSaveModel.purpose == 3) {
                        model.petRegisterModel.photoPurposeApproval += (dto.id)
                    } else if (model.petSaveModel.purpose == 2) {
                        model.petRegisterModel.photoPurposeProof += (dto.id)
                    }
                }
            }
        }

        // Writes the filled draft back to LocalData, then routes to step 5 with the injected
        // values, using an empty string when petNo is null.
        LocalData.registerSubmitModel = model

        JinanRouter.toCertStep5UI(this, optType, petNo ?: "", isUnit)
    }

    /**
     * Every result is passed to each upload layout first. Request 1002 carries select_pet_breed (0
     * when missing) and a display name, which replace breed and the tvDogType text; a null Intent
     * leaves both unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        binding.liuMyz.onActivityResult(requestCode, resultCode, data)
        binding.lfiuPetPhoto.onActivityResult(requestCode, resultCode, data)
        binding.liuPurposeImages.onActivityResult(requestCode, resultCode, data)
        if (1002 == requestCode) {
            data?.let {
                breed = data.getIntExtra("select_pet_breed", 0)
                LogUtil.e("breed -> " + breed + "-> " + data.getStringExtra("select_pet_breed_name"))
                binding.tvDogType.setText(data.getStringExtra("select_pet_breed_name"))
            }
            return
        }
    }

    private fun putImageMethod(bitmapByte: ByteArray, code: Int) {
        // NO_WRAP keeps the Base64 string on a single line with no line breaks.
        val base64Str = Base64.encodeToString(bitmapByte, Base64.NO_WRAP)

        val model = PutImageModel()
        model.fileBase64 = base64Str
        model.suffix = "jpeg"
        RestUtil.getPolicePointApi(this)
            .uploadImg(model, object : RestCallback<PutImageDto?>() {
                // A successful upload goes to all three upload layouts along with the request code
                // from the listener that sent the bytes.
                override fun success(t: PutImageDto?) {
                    if (t != null) {
                        binding.liuMyz.onUploadSuccess(t, code)
                        binding.lfiuPetPhoto.onUploadSuccess(t, code)
                        binding.liuPurposeImages.onUploadSuccess(t, code)
                    }
                }

                // Shows the server message, or an empty string when it is null, before the default
                // error handling runs.
                override fun error(code: String?, errorMsg: String?) {
                    ToastUtils.toast(errorMsg ?: "")
                    super.error(code, errorMsg)
                }
            })
    }

    /**
     * Created the first time the other-colour option is chosen, and reused afterwards.
     */
    private var otherColorDialog: PetOtherColorDialog? = null

    override fun getCurrentPoint(): Int {
        return 3
    }
}
