/*
 * Collects and checks a dog's details for a find-back submission, working on a RetrieveAddModel
 * that the init block loads from LocalData. initView puts the layout into flContent, injects the
 * routing extras and registers with EventBus. initData then fills the fields from the stored model
 * and refreshes them from the server's pet list and pet info. Picker dialogs and image-upload
 * layouts write into the breed, color, sex, age and purpose state, and every upload goes through
 * putImageMethod. The next button calls submit, which checks fields in order and copies them into
 * the model. For optType 1 it first loads owner data through getOwnerRegisterData, and retrieveAdd
 * then posts a JSON copy of the model.
 */
package com.velvivio.zcbproject.jinanregister.ui.findback

import android.content.Intent
import android.text.TextUtils
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import cn.zalritra.restlib.RestCallback

import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.velvivio.lbpet.base.config.StandardPetType
import com.velvivio.lbpet.base.dto.CopywritingDto
import com.velvivio.lbpet.base.dto.InformationDto
import com.velvivio.lbpet.base.dto.PetInformationDto
import com.velvivio.lbpet.base.dto.PutImageDto
import com.velvivio.lbpet.base.dto.SeeAuthInfoDto
import com.velvivio.lbpet.base.event.InfoCommitSuccessEvent
import com.velvivio.lbpet.base.model.AuthInfoModel
import com.velvivio.lbpet.base.model.CopywritingModel
import com.velvivio.lbpet.base.model.InformationModel
import com.velvivio.lbpet.base.model.PetInformationModel
import com.velvivio.lbpet.base.model.PutImageModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.rest.entity.RetrieveAddModel
import com.velvivio.lbpet.base.router.jinan.JinanRouter
import com.velvivio.lbpet.base.router.zcb.ZCBRouter
import com.velvivio.lbpet.base.utils.AgeUtil
import com.velvivio.lbpet.base.utils.PetStrUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.lbpet.base.widgets.LableFixedImageUploadLayout
import com.velvivio.lbpet.base.widgets.LableImageUploadLayout
import com.velvivio.zcbproject.jinanregister.R
import com.velvivio.zcbproject.jinanregister.databinding.JinanActivityFindbackPetLayoutBinding
import com.velvivio.zcj_common_libs.common.helper.ChooseDialogHelper
import com.velvivio.zcj_common_libs.utils.AdjustUtil
import com.velvivio.zcj_common_libs.utils.LogUtil
import com.velvivio.zcj_common_libs.widgets.dialog.PetOtherColorDialog

import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

import java.util.ArrayList
import java.util.TreeMap

class JinanFindbackPetActivity : JinanFindbackStepBaseActivity() {


    /**
     * Set by the injector. 0 makes submit call retrieveAdd directly and 1 fetches owner data
     * first. With any other value submit writes the model and then sends nothing.
     */
    @JvmField
    var optType = 0

    /**
     * Set by the injector. filterPet uses it to pick the matching pet, and retrieveAdd sends it as
     * dogId.
     */
    @JvmField
    var petNo: String? = null

    /**
     * Set by the injector; submit turns it into ownerType 2 when true and 1 otherwise.
     */
    @JvmField
    var isUnit = false


    override fun getConteLayoutId(): Int {
        return R.layout.jinan_activity_findback_pet_layout
    }

    override fun onNextClick() {
        submit()
    }

    /**
     * Offset last returned by AdjustUtil while etName had focus. A nonzero value tells the layout
     * listener to reset the title bar to transparent once focus leaves.
     */
    private var scrollHeight = 0
    /**
     * Assigned once in the init block from LocalData. initData returns early when it is null.
     * submit, setPurposeUI, the purpose picker and getOwnerRegisterData dereference it with !!.
     */
    private val model: RetrieveAddModel?
    private var breed = 0
    var breedOther: String? = null
    /**
     * Key from PetStrUtils' color map, where 0 means unchosen. When it is 9, submit also stores
     * the label text as colorOther.
     */
    var selectColor = 0
    var colorOther = ""
    private var otherColorDialog: PetOtherColorDialog? = null
    /**
     * One-based position in the sex list (picker index + 1); 0 means unchosen.
     */
    private var sex = 0
    /**
     * Key of PetStrUtils' age map; submit turns it into a birthday through AgeUtil.getBirthDay.
     */
    private var selectPetAge = 0f

    lateinit var binding: JinanActivityFindbackPetLayoutBinding

    override fun onDestroy() {
        // Unregisters before super.onDestroy so the finished activity no longer receives
        // InfoCommitSuccessEvent.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Closes this screen on the main thread whenever an InfoCommitSuccessEvent is posted.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: InfoCommitSuccessEvent) {
        finish()
    }

    override fun initView() {
        super.initView()
        binding = JinanActivityFindbackPetLayoutBinding.inflate(layoutInflater)
        val layout = findViewById<FrameLayout>(R.id.flContent)
        // A view that still has a parent makes addView throw IllegalStateException, so the root is
        // detached first if needed.
        val parent = binding.root.parent as ViewGroup?
        parent?.removeView(binding.root)
        layout.addView(binding.root)

        // Must run before initData and submit, because they read optType, petNo and isUnit, which
        // only this injection fills.
        ARouter.getInstance().inject(this)
        EventBus.getDefault().register(this)
        setTitle("犬只信息")

        nextButton.setText("提交")
        binding.myzDesc.setText(LocalData.getStandardCityConfigDto().mydDesc)

        initListener()

        getDialogHintMsg()

        val activity = this
        // Runs on every global layout pass. While etName has focus it sets the title bar image and
        // stores the scroll offset returned by AdjustUtil. Otherwise it makes the title bar
        // transparent if it had scrolled, calls AdjustUtil with 10000 and stores 0.
        window.decorView.viewTreeObserver.addOnGlobalLayoutListener {
            //滑动的高度
            //输入框获得焦点的时候，执行滚动
            val scrollLength = if (binding.etName.hasFocus()) {
                titleBar?.setBackgroundResource(R.mipmap.common_cert_top_titler_bg)
                AdjustUtil.keyBoardShowAdjust(activity, getllContainer(), binding.etName, scrollHeight)
            } else {
                if (scrollHeight != 0) {
                    titleBar?.setBackgroundColor(
                        ContextCompat.getColor(
                            activity,
                            R.color.transparent
                        )
                    )
                }
                AdjustUtil.keyBoardShowAdjust(activity, getllContainer(), binding.etName, 10000)
                0
            }
            scrollHeight = scrollLength
        }

        binding.tvPetNature.setLable(LocalData.getStandardCityConfigDto().certDogTypeFromDto.label)
        binding.liuPurposeImages.setDescText(LocalData.getStandardCityConfigDto().cityFormPurposeTxt)
    }

    /**
     * Loads type-22 copywriting for the user's city into the liuMyz hint dialog. An empty title is
     * replaced with a default, a null reply sets empty texts, and errors are ignored.
     */
    private fun getDialogHintMsg() {
        val model = CopywritingModel()
        model.openCityId = LocalData.getLoginUser().cityId
        model.type = 22
        RestUtil.getZcbPointApi(this).copywritingInfo(model,
            object : RestCallback<CopywritingDto?>() {
                override fun success(t: CopywritingDto?) {
                    if (t != null) {
                        if (t.title.isEmpty()) t.title = "免疫证提示"
                        binding.liuMyz.setDialogMsg(t.title, t.content, 1)
                    } else {
                        binding.liuMyz.setDialogMsg("", "", 1)
                    }
                }

                override fun error(code: String?, errorMsg: String?) {}
            })
    }

    private fun initListener() {
        // The request code given here travels with each compressed image into putImageMethod. It
        // comes back with the upload result so the matching layout can take it.
        binding.liuMyz.setImageUploadListener(101,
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
        // One listener serves the fixed pet-photo slots under codes 102, 103 and 104.
        binding.lfiuPetPhoto.setImageUploadListener(102, 103, 104,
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
        val activity = this
        // The chosen breed comes back through onActivityResult, not through this listener.
        binding.tvDogType.setOnClickListener { view: View? ->  ZCBRouter.toSelectBreedUIForResult(activity) }
        binding.tvDogColor.setOnClickListener {
            // The TreeMap is split into two parallel lists in ascending key order, so a dialog
            // index maps back to its key. For example, with entries {1:"a", 9:"其他"}, picking index
            // 1 gives key 9.
            val colorList: TreeMap<Int, String> = PetStrUtils.getInstances().getColorList()
            val list = ArrayList<String>()
            val colorKeys = ArrayList<Int>()
            for ((key, value) in colorList) {
                colorKeys.add(key)
                list.add(value)
            }
            // With no colors loaded yet, it shows a toast and opens no dialog.
            if (list.size <= 0) {
                ToastUtils.toast("暂无宠物毛色")
                return@setOnClickListener
            }
            ChooseDialogHelper.getInstances().singleChoose(0, activity, list)
            // The result callback is registered on the shared ChooseDialogHelper right after
            // singleChoose opens the list.
            ChooseDialogHelper.getInstances().getResult { name: String, index: Int ->
                if ("其他" == name) {
                    // The custom-color dialog is built once and reused. selectColor and colorOther
                    // change only when its onConfirm fires.
                    if (otherColorDialog == null) {
                        otherColorDialog = PetOtherColorDialog(activity).apply {
                            setOnSelectListener(object : PetOtherColorDialog.OnSelectListener {
                                override fun onConfirm(colorStr: String) {
                                    colorOther = colorStr
                                    binding.tvDogColor.text = colorStr
                                    selectColor = colorKeys.get(index)
                                }
                            })
                        }
                    }
                    otherColorDialog?.show()
                } else {
                    // Choosing a listed color drops any custom text entered before.
                    colorOther = ""
                    binding.tvDogColor.text = name
                    selectColor = colorKeys.get(index)
                }
            }
        }
        binding.tvDogSex.setOnClickListener {
            ChooseDialogHelper.getInstances().singleChoose(
                0,
                activity,
                PetStrUtils.getInstances().getPetSexList()
            )
            ChooseDialogHelper.getInstances().getResult { name: String?, index: Int ->
                binding.tvDogSex.text = name ?: ""
                // Converts the zero-based index to the stored one-based value, so the second entry
                // (index 1) gives sex 2.
                sex = index + 1
            }
        }

        binding.tvDogAge.setOnClickListener {
            // Same parallel-list mapping as the color picker, with Float age keys.
            val ageMap: TreeMap<Float, String> = PetStrUtils.getInstances().getAgeMap()
            val list = ArrayList<String>()
            val ageKeys = ArrayList<Float>()
            for ((key, value) in ageMap) {
                ageKeys.add(key)
                list.add(value)
            }
            ChooseDialogHelper.getInstances().singleChoose(0, activity, list)
            ChooseDialogHelper.getInstances().getResult { name: String, index: Int ->
                selectPetAge = ageKeys[index]
                binding.tvDogAge.text = name
            }
        }

        binding.tvPetNature.setOnClickListener(View.OnClickListener {
            // The current purpose is preselected (0 when null). findType maps the picked name back
            // to a purpose value, and setPurposeUI then updates the proof section.
            ChooseDialogHelper.getInstances().singleChoose(
                model!!.petSaveModel.purpose ?: 0,
                activity,
                StandardPetType.getTypeList()
            )
            ChooseDialogHelper.getInstances().getResult { name: String, index: Int ->
                binding.tvPetNature.text = name
                model.petSaveModel.purpose = StandardPetType.findType(name)
                setPurposeUI()
            }
        })

        // Proof images for the dog type use request code 108.
        binding.liuPurposeImages.setImageUploadListener(108,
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

    private fun setPurposeUI() {
        // The label is rewritten only for a purpose above 0. The when below treats null as 1: 0
        // and 1 hide llPurposeZm, 2 and 3 show it with different city texts, and other values
        // change nothing.
        if ((model!!.petSaveModel.purpose ?: 0) > 0) {
            binding.tvPetNature.text = StandardPetType.findValue(model.petSaveModel.purpose ?: 1)
        }
        when (model.petSaveModel.purpose ?: 1) {
            0, 1 -> {
                binding.llPurposeZm.visibility = View.GONE
                binding.tvPurposeDesc.text =
                    LocalData.getStandardCityConfigDto().cityFormPurposeImsTxt1
            }
            2 -> {
                binding.llPurposeZm.visibility = View.VISIBLE
                binding.tvPurposeDesc.text =
                    LocalData.getStandardCityConfigDto().cityFormPurposeImsTxt3
            }
            3 -> {
                binding.llPurposeZm.visibility = View.VISIBLE
                binding.tvPurposeDesc.text =
                    LocalData.getStandardCityConfigDto().cityFormPurposeImsTxt2
            }
        }
    }

    public override fun initData() {
        // Asks PetStrUtils to load breeds and colors; the lookups below read whatever lists it
        // holds at that moment.
        PetStrUtils.getInstances().getPetBreeds()
        PetStrUtils.getInstances().getPetColors()
        model?: return
        binding.tvChip.setText(model!!.retrieveCheckDTO?.chipNo)
        binding.etNickname.setText(model.petSaveModel.nickname)
        // Both branches index the breed list by breed. Only a positive breed with non-empty
        // breedStr also restores breedOther, and breed 121 shows breedOther as the label instead.
        if ((model.petSaveModel.breed
                ?: 0) > 0 && model.petSaveModel.breedStr.length > 0
        ) {
            breed = model.petSaveModel.breed ?: 0
            breedOther = model.petSaveModel.breedOther
            if (null != model.petSaveModel.breed
                && 121 == model.petSaveModel.breed
            ) {
                binding.tvDogType.setText(model.petSaveModel.breedOther)
            } else {
                binding.tvDogType.setText(PetStrUtils.getInstances().getBreedList()[breed])
            }
        } else {
            breed = model.petSaveModel.breed ?: 0
            binding.tvDogType.setText(PetStrUtils.getInstances().getBreedList()[breed])
        }
        // Color 9 with non-empty colorOther shows the custom text; any other color is looked up by
        // key.
        if (null != model.petSaveModel.color && 9 == model.petSaveModel.color && !TextUtils.isEmpty(model.petSaveModel.colorOther)) {
            binding.tvDogColor.setText(model.petSaveModel.colorOther)
            selectColor = model.petSaveModel.color ?: 0
            colorOther = model.petSaveModel.colorOther ?: ""
        } else {
            binding.tvDogColor.setText(model.petSaveModel.color?.let { PetStrUtils.getInstances().getColorList()[it] })
            selectColor = model.petSaveModel.color ?: 0
        }
        // A stored sex of 2 shows petSexList[1]; nothing is shown when sex is null or 0.
        if ((model.petSaveModel.sex
                ?: 0) > 0
        ) {
            sex = model.petSaveModel.sex ?: 1
            val petSexList = PetStrUtils.getInstances().getPetSexList()
            binding.tvDogSex.setText(petSexList[sex - 1])
        }
        // An age of 0 or less is treated as unset and leaves the age field blank.
        if (model.petSaveModel.selectPetAge > 0) {
            selectPetAge = model.petSaveModel.selectPetAge
            val ageMap = PetStrUtils.getInstances().getAgeMap()
            binding.tvDogAge.setText(ageMap[selectPetAge])
        }
        // Asynchronous; when it answers, setPetInfo can overwrite the breed, color, sex, nickname
        // and age set above.
        getPetList()

        binding.etName.setText(model.petSaveModel.quarantineNo)
        val myzList: MutableList<PutImageDto> = mutableListOf()
        for (imagesBean in model.myzImageMap) {
            myzList.add(imagesBean)
        }
        binding.liuMyz.setImgsDatas(myzList)

        val purposeImageList: MutableList<PutImageDto> = mutableListOf()
        for (imagesBean in model.purposeImgMap) {
            purposeImageList.add(imagesBean)
        }
        binding.liuPurposeImages.setImgsDatas(purposeImageList)

        // The pet-photo layout always gets exactly one entry. It is an empty PutImageDto when no
        // front photo is stored, and submit rejects that empty entry.
        val imgsDatasPetPhoto = ArrayList<PutImageDto>()
        if (model.petSaveModel.photoFrontFull.length > 0) {
            val fixedImage = PutImageDto()
            fixedImage.id = model.petSaveModel.photoFrontFull
            fixedImage.fullPath = model.petSaveModel.photoFrontFull
            imgsDatasPetPhoto.add(fixedImage)
        } else {
            imgsDatasPetPhoto.add(PutImageDto())
        }
        binding.lfiuPetPhoto.setImgsDatas(imgsDatasPetPhoto)
        setPurposeUI()
    }

    private fun getPetList() {
        // Fetches the user's pets with an empty query, picks one with filterPet, loads its details
        // and writes its petNo into both the save and register models. A null or empty list
        // changes nothing, and errors are left to the callback's defaults.
        RestUtil.getZcbPointApi(this).petList(PetInformationModel(),
            object : RestCallback<List<PetInformationDto>?>() {
                override fun success(t: List<PetInformationDto>?) {
                    if (t!=null&&t.isNotEmpty()){
                        val dto = filterPet(t)
                        val petNo = dto.petNo
                        getPetInfo(petNo)
                        petNo?.let {
                            model?.petSaveModel?.petNo = it
                            model?.petRegisterModel?.petNo = it
                        }
                    }
                }
            })
    }

    // the last pet whose number matches petNo, otherwise the first one
    private fun filterPet(t: List<PetInformationDto>): PetInformationDto {
        // Compares with the activity's petNo field. Callers must pass a non-empty list, because
        // t[0] is the fallback.
        var dto: PetInformationDto? = null
        for (item in t) {
            if (item.petNo == petNo) {
                dto = item
            }
        }
        return dto ?: t[0]
    }
    private fun getPetInfo(petNo: String?) {
        // A pet without a number is skipped and no request is made.
        if (petNo == null)
            return
        val model = InformationModel()
        model.petNo = petNo
        RestUtil.getZcbPointApi(this).petInfo(model, object : RestCallback<InformationDto?>() {
            override fun success(t: InformationDto?) {
                if (t != null) {
                    setPetInfo(t)
                }
            }
        })
    }

    /**
     * Replaces local picker state with the server record but leaves the model alone until submit.
     * Breed 121 and color 9 show their free-text values, sex uses the list position sex - 1, and a
     * positive birthday sets both the age text and the nearest age key (0f when AgeUtil finds
     * none).
     */
    private fun setPetInfo(t: InformationDto) {
        breed = t.breed ?: 0
        breedOther = t.breedOther
        selectColor = t.color ?: 0
        colorOther = t.colorOther ?: ""
        sex = t.sex ?: 0
        binding.etNickname.setText(t.nickname)
        if (breed > 0) {
            if (121 == breed) {
                binding.tvDogType.setText(t.breedOther)
            } else {
                binding.tvDogType.setText(PetStrUtils.getInstances().getBreedList()[t.breed])
            }
        }
        if (selectColor > 0) {
            if (9 == selectColor) {
                binding.tvDogColor.setText(t.colorOther)
            } else {
                binding.tvDogColor.setText(PetStrUtils.getInstances().getColorList()[selectColor])
            }
        }
        if (sex > 0) {
            binding.tvDogSex.setText(PetStrUtils.getInstances().getPetSexList()[sex - 1])
        }
        if (t.birthday > 0L) {
            binding.tvDogAge.setText(AgeUtil.getAgeStr(t.birthday))
            selectPetAge = AgeUtil.getAgeEntry(t.birthday)?.key ?: 0f
        }
    }

    /**
     * Checks fields in screen order, and each failure shows a toast and returns. Values copied
     * into the model before the failing check stay there.
     */
    private fun submit() {
        if (binding.etNickname.text.isNullOrEmpty()) {
            ToastUtils.toast("请填写昵称")
            return
        }
        model!!.petSaveModel.nickname = binding.etNickname.text
        if (breed == 0) {
            ToastUtils.toast("请选择品种")
            return
        }
        model.petSaveModel.breed = breed
        model.petSaveModel.breedStr = binding.tvDogType.text
        if (breed == 121) {
            model.petSaveModel.breedOther = binding.tvDogType.text
        }
        if (selectColor == 0) {
            ToastUtils.toast("请选择毛色")
            return
        }
        model.petSaveModel.color = selectColor
        if (selectColor == 9) {
            model.petSaveModel.colorOther = binding.tvDogColor.text
        }
        if (sex == 0) {
            ToastUtils.toast("请选择宠物性别")
            return
        }
        model.petSaveModel.sex = sex

        if (binding.tvDogAge.text.isEmpty()) {
            ToastUtils.toast("请选择年龄")
            return
        }
        // The birthday is derived from the chosen age key and stored as a string next to the key
        // itself.
        model.petSaveModel.birthday = "" + AgeUtil.getBirthDay(selectPetAge)
        model.petSaveModel.selectPetAge = selectPetAge

        if (binding.liuMyz.imgsDatas.isEmpty()) {
            ToastUtils.toast("请上传免疫证照片")
            return
        }
        // Only entries with a fullPath count, and their ids are joined with ":::". For example,
        // ids a and b give "a:::b"; the first id gets no separator because the string is still
        // empty.
        model.petSaveModel.photoQuarantine = ""
        binding.liuMyz.imgsDatas?.let {
            for ((index, imagesBean) in it.withIndex()) {
                if (imagesBean.fullPath == null)
                    continue
                if (model.petSaveModel.photoQuarantine.isNullOrEmpty())
                    model.petSaveModel.photoQuarantine += imagesBean.id
                else
                    model.petSaveModel.photoQuarantine += ":::" + imagesBean.id
            }
        }
        // Unlike photoQuarantine, myzImageMap keeps every entry, including those without a
        // fullPath.
        model.myzImageMap.clear()
        binding.liuMyz.imgsDatas?.let {
            for (imagesBean in it) {
                model.myzImageMap.add(imagesBean)
            }
        }

        // Only the first slot is read. The empty placeholder from initData has neither id nor
        // fullPath, so it triggers the toast.
        if ((binding.lfiuPetPhoto.imgsDatas?.size ?: 0) < 1) {
            ToastUtils.toast("请上传宠物照片")
            return
        }
        binding.lfiuPetPhoto.imgsDatas?.let {
            for ((index, imagesBean) in it.withIndex()) {
                if (index == 0) {
                    if (imagesBean.id == null && imagesBean.fullPath == null) {
                        ToastUtils.toast("请上传宠物照片")
                        return
                    }
                    model.petSaveModel.photoFront = imagesBean.id
                    model.petSaveModel.photoFrontFull = imagesBean.fullPath
                }
            }
        }

        if ((model.petSaveModel.purpose ?: 0) == 0) {
            ToastUtils.toast("请选择犬只类型")
            return
        }

        // Types above 1 need proof images. Both id strings are cleared and purposeImgMap is
        // rebuilt from entries that have a fullPath. Ids go into photoPurposeProof for purpose 2
        // and into photoPurposeApproval for purpose 3, with ":::" before every entry after index
        // 0.
        if ((model.petSaveModel.purpose ?: 0) > 1) {
            if (binding.liuPurposeImages.imgsDatas.size == 0) {
                ToastUtils.toast("请上传犬只类型证明材料")
                return
            }
            model.petRegisterModel.photoPurposeApproval = ""
            model.petRegisterModel.photoPurposeProof = ""
            model.purposeImgMap.clear()
            for ((index, imagesBean) in binding.liuPurposeImages.imgsDatas.withIndex()) {
                if (imagesBean.fullPath == null) {
                    continue
                }
                model.purposeImgMap.add(imagesBean)
                if (index == 0) {
                    if (model.petSaveModel.purpose == null || model.petSaveModel.purpose != 3) {
                        if (model.petSaveModel.purpose != null && model.petSaveModel.purpose == 2) {
                            model.petRegisterModel.photoPurposeProof += imagesBean.id
                        }
                    } else {
                        model.petRegisterModel.photoPurposeApproval += imagesBean.id
                    }
                } else {
                    if (model.petSaveModel.purpose == null || model.petSaveModel.purpose != 3) {
                        if (model.petSaveModel.purpose != null && model.petSaveModel.purpose == 2) {
                            model.petRegisterModel.photoPurposeProof += ":::" + imagesBean.id
                        }
                    } else {

                        model.petRegisterModel.photoPurposeApproval += ":::" + imagesBean.id
                    }
                }
            }
        }
        model.petOwnerRegisterModel.ownerType = if (isUnit) 2 else 1
        when (optType) {
            0 -> {
                retrieveAdd()
            }
            1 -> {
                getOwnerRegisterData()
            }
        }
    }

    private fun retrieveAdd() {
        // A Gson round trip makes a separate copy, so clearing the image maps and the owner's sex
        // below leaves the activity's model intact for another attempt.
        val model = Gson().fromJson<RetrieveAddModel>(
            Gson().toJson(
                model
            ), RetrieveAddModel::class.java
        )
        model.addressImageMap.clear()
        model.myzImageMap.clear()
        model.petOwnerRegisterModel.sex = null
        if (model.petSaveModel.photoQuarantine == null) {
            model.petSaveModel.photoQuarantine = ""
        }
        model.dogId = petNo
        // On success the stored model in LocalData is cleared, the result screen opens and this
        // activity finishes. On error only a toast is shown.
        RestUtil.getPolicePointApi(this).retrieveAdd(model, object : RestCallback<String?>() {
            override fun start() {
                showLoading()
            }

            override fun stop() {
                stopLoading()
            }

            override fun success(t: String?) {
                LocalData.setRetrieveAddModel(null)
                JinanRouter.toFindbackResultActivity(this@JinanFindbackPetActivity)
                finish()
            }

            override fun error(code: String?, errorMsg: String?) {
                ToastUtils.toast(errorMsg ?: "")
            }
        })
    }

    private fun getOwnerRegisterData() {
        // Fetches the owner's registration data for the user's city and copies it into
        // petOwnerRegisterModel, with community and police station also written to
        // petRegisterModel. Only a non-null reply goes on to retrieveAdd.
        val model = AuthInfoModel()
        model.openCityId = "" + LocalData.getLoginUser().cityId
        RestUtil.getPolicePointApi(this)
            .petOwnerRegisterInfo(model, object : RestCallback<SeeAuthInfoDto?>() {
                override fun start() {
                    showLoading()
                }

                override fun stop() {
                    stopLoading()
                }

                override fun error(code: String, errorMsg: String) {
                   ToastUtils.toast( errorMsg)
                }

                override fun success(t: SeeAuthInfoDto?) {
                    if (t != null) {
                        this@JinanFindbackPetActivity.model!!.petOwnerRegisterModel
                            .realname = t.realname
                        this@JinanFindbackPetActivity.model.petOwnerRegisterModel
                            .emergencyUser = t.emergencyUser
                        this@JinanFindbackPetActivity.model.petOwnerRegisterModel
                            .emergencyPhone = t.emergencyPhone
                        this@JinanFindbackPetActivity.model.petOwnerRegisterModel
                            .birthday = t.birthday.toString()
                        this@JinanFindbackPetActivity.model.petOwnerRegisterModel
                            .sex = t.sex
                        //证件类型
                        this@JinanFindbackPetActivity.model.petOwnerRegisterModel
                            .cardType = t.cardType
                        //证件号码
                        this@JinanFindbackPetActivity.model.petOwnerRegisterModel
                            .cardNo = t.cardNo
                        this@JinanFindbackPetActivity.model.petOwnerRegisterModel
                            .cardFront = t.cardFront
                        this@JinanFindbackPetActivity.model.petOwnerRegisterModel
                            .cardReverse = t.cardReverse

                        //所属社区
                        this@JinanFindbackPetActivity.model.petOwnerRegisterModel
                            .addressId = t.communityId
                        //详细地址
                        this@JinanFindbackPetActivity.model.petOwnerRegisterModel
                            .addressDetail = t.addressDetail
                        this@JinanFindbackPetActivity.model.petOwnerRegisterModel
                            .addressImage = t.addressImage
                        //所属派出所
                        this@JinanFindbackPetActivity.model.petOwnerRegisterModel
                            .policeStationId = t.policeStationId
                        //所属便民点
                        this@JinanFindbackPetActivity.model.petOwnerRegisterModel
                            .conveniencePointId = if (t.conveniencePointId != null) t.conveniencePointId.toInt() else null
                        //所属街道
                        this@JinanFindbackPetActivity.model.petOwnerRegisterModel
                            .streetId = t.streetId.toString()
                        //所属社区
                        this@JinanFindbackPetActivity.model.petOwnerRegisterModel
                            .communityId = t.communityId
                        //所属社区
                        this@JinanFindbackPetActivity.model.petRegisterModel
                            .addressId = t.communityId

                        //所属派出所
                        this@JinanFindbackPetActivity.model.petRegisterModel
                            .policeStationId = t.policeStationId
                        retrieveAdd()
                    }
                }
            })
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is handed to all three image layouts. Request 1002 with data also carries
        // the picked breed key and name.
        binding.liuMyz.onActivityResult(requestCode, resultCode, data)
        binding.lfiuPetPhoto.onActivityResult(requestCode, resultCode, data)
        binding.liuPurposeImages.onActivityResult(requestCode, resultCode, data)
        if (1002 == requestCode && data != null) {
            breed =
                data.getIntExtra("select_pet_breed", 0)
            LogUtil.e(
                "breed -> " + breed + "-> " + data.getStringExtra(
                    "select_pet_breed_name"
                )
            )
            binding.tvDogType.text = data.getStringExtra("select_pet_breed_name")
        }
    }

    /**
     * 上传图片
     */
    private fun putImageMethod(bitmapByte: ByteArray, code: Int) {
        // Sends the image as single-line Base64 marked as jpeg. On success the result and request
        // code go to all three layouts, and on error a toast shows the message.
        val base64Str = Base64.encodeToString(bitmapByte, Base64.NO_WRAP)
        val model = PutImageModel()
        model.fileBase64 = base64Str
        //图片格式
        model.suffix = "jpeg"
        RestUtil.getPolicePointApi(this).uploadImg(model, object : RestCallback<PutImageDto?>() {
            override fun success(t: PutImageDto?) {
                if (t != null) {
                    binding.liuMyz.onUploadSuccess(t, code)
                    binding.lfiuPetPhoto.onUploadSuccess(t, code)
                    binding.liuPurposeImages.onUploadSuccess(t, code)
                }
            }

            override fun error(code: String?, errorMsg: String?) {
                ToastUtils.toast(errorMsg ?: "")
                super.error(code, errorMsg)
            }

        })
    }

    override fun getCurrentPoint(): Int {
        return 2
    }


    init {
        // Runs at construction, before initView and initData, so model is already loaded when they
        // read it.
        model = LocalData.getRetrieveAddModel()
    }
}
