/*
 * Runs a two-step consultation screen: it loads the user's pets, shows guide questions for the
 * chosen pet's type, then takes a text description with optional images and submits them together.
 * Data flows from fetchPetList through updatePetInfo and showCurrentPet, which fills mData with
 * questions; the Next button runs getAllFilterQuestionOptions to build allSelectOptionList and
 * AllSeletStatus before switchUI(2) opens the description step. submit then reads currentPet, the
 * text, allSelectOptionList and the uploaded image URLs, and refuses to send while isUploading is
 * set. The activity registers with EventBus in initView and unregisters in onDestroy, so that
 * edits to pet info trigger a fresh pet list.
 */
package com.velvivio.zcbproject.operation.ui.inquiry

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import cn.zalritra.restlib.RestCallback

import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.analytics.ZcbEventHelper
import com.velvivio.lbpet.base.bean.InquiryHelperQuestionOptionsBean
import com.velvivio.lbpet.base.dto.PetInformationDto
import com.velvivio.lbpet.base.dto.PutImageDto
import com.velvivio.lbpet.base.event.AddInquiryEvent
import com.velvivio.zcbproject.common.event.EditPetInfoSuccess
import com.velvivio.lbpet.base.model.ConsultationAddModel
import com.velvivio.lbpet.base.model.InquiryHelperOptionsModel
import com.velvivio.lbpet.base.model.PetInformationModel
import com.velvivio.lbpet.base.model.PutImageModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.router.operation.OperationRouter
import com.velvivio.lbpet.base.umeng.UmengEventHelper
import com.velvivio.lbpet.base.utils.AgeUtil
import com.velvivio.lbpet.base.utils.AppUtil
import com.velvivio.lbpet.base.utils.LocationCacheManager
import com.velvivio.lbpet.base.utils.PetStrUtils
import com.velvivio.lbpet.base.utils.ShareUtil
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.widgets.ImagePickLayout
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.OperationActivityAddInquiryBinding
import com.velvivio.zcbproject.operation.ui.adapter.InquiryHelperInfoFilterAdapter
import com.velvivio.zcbproject.operation.widget.dialog.LoadingDialog
import com.velvivio.zcj_common_libs.common.extensions.click
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.utils.GlideUtils
import com.velvivio.zcj_common_libs.utils.LogUtil

import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

class AddInquiryActivity : CommBaseActivity() {

    /**
     * Request code for SelectPetActivity; onActivityResult passes every other result, including a
     * cancelled pet selection, to imageSelectLayout.
     */
    private val REQUEST_CODE_SELECT_PET = 1000
    /**
     * Question list passed to the adapter at construction; fetchInquiryQuestionOptions refills it
     * in place with clear/addAll and then notifies the adapter.
     */
    private val mData = mutableListOf<InquiryHelperQuestionOptionsBean>()
    /**
     * Read from the "key_count" extra, defaulting to 0, and only forwarded unchanged to
     * AddInquiryResultActivity after a successful submit.
     */
    private var inquiryCount = 0
    private lateinit var mContext: Context
    private var adapter: InquiryHelperInfoFilterAdapter? = null
    private lateinit var binding:OperationActivityAddInquiryBinding
    /**
     * Given to imageSelectLayout so that it can recognise its own results when onActivityResult
     * forwards them.
     */
    val REQUEST_CODE_PICK_IMAGE = 10001

    /**是否处于上传状态*/
    var isUploading = false
    val petDtos = mutableListOf<PetInformationDto>()
    /**
     * True only after getAllFilterQuestionOptions finds at least one selected option for every
     * loaded question.
     */
    var AllSeletStatus = false
    /**
     * One ConsultationGuideModel per answered question, rebuilt on each scan and sent as
     * consultationGuideModelList.
     */
    var allSelectOptionList = mutableListOf<ConsultationAddModel.ConsultationGuideModel>()
    /**
     * Stays null until the pet list returns at least one pet or a pet is picked; every action that
     * needs a pet checks this first.
     */
    private var currentPet: PetInformationDto? = null
    var dialog: LoadingDialog?=null

    var uiStatus =0

    override fun getBindingView(): View {
        binding = OperationActivityAddInquiryBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.operation_activity_add_inquiry
    }

    override fun initView() {
        mContext = this
        inquiryCount = intent.getIntExtra("key_count", 0)
        // Registration is needed for onEditPetInfoSuccess and is matched by the unregister in
        // onDestroy.
        EventBus.getDefault().register(this)
        binding.titleBar.setTitle("快速问诊")
            binding.titleBar.setRightTextView("问诊记录"){
                OperationRouter.toInquiryHistoryActivity(mContext)
            }
        // On the description step, back returns to the guide step instead of closing the screen.
        binding.titleBar.setBack {
            if (binding.llDoctorInquery.visibility == View.VISIBLE){
                 switchUI(1)
            }else{
                finish()
            }
        }
        binding.recycleViewFilter.layoutManager = LinearLayoutManager(mContext)
        adapter = InquiryHelperInfoFilterAdapter(mData)
        binding.recycleViewFilter.adapter = adapter
        // Passes the current pet so the selector receives it; the chosen pet comes back through
        // onActivityResult.
        binding.llSelectPet.clickWithTrigger {
            var intent = Intent(mContext, SelectPetActivity::class.java)
            intent.putExtra("petdto", currentPet)
            startActivityForResult(intent, REQUEST_CODE_SELECT_PET)
        }

        binding.flAddPet.clickWithTrigger {
            OperationRouter.toSetPetNicenameUI(this, 2, null)
        }

        binding.tvSubmit.clickWithTrigger {
            UmengEventHelper.onInquirySubmitEvent(mContext)
                submit()
        }

        // Next needs a pet, and it recomputes the selections before checking them, so the status
        // and the list that submit sends always reflect the latest taps.
        binding.tvPetInfoNext.clickWithTrigger {
            if (currentPet == null) {
                ToastUtils.showToast("请先添加宠物")
                return@clickWithTrigger
            }
               getAllFilterQuestionOptions()
                if (!AllSeletStatus){
                    ToastUtils.showToast("完成导诊问题才能进入咨询")
                }else{
                    switchUI(2)
                }
        }

        binding.imageSelectLayout.requestCode = REQUEST_CODE_PICK_IMAGE
        binding.imageSelectLayout.setOnViewClickListener(object :
            ImagePickLayout.OnViewClickListener {
            // A null buffer means compression failed, so the upload flag and the loading dialog
            // are reset here, because putImageMethod will not run.
            override fun upload(imagePath: String, buf: ByteArray?, code: Int) {
                if (buf == null) {
                    ToastUtils.showToast("图片压缩失败")
                    isUploading = false
                    stopLoading()
                    return
                }
                putImageMethod(imagePath, buf, code)
            }

            override fun startCompress() {
                showLoading()
                isUploading = true
            }
        })

        binding.mEtDesc.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Refreshes the character counter after every edit.
            override fun afterTextChanged(s: Editable?) {
                updateContentCountHint()
            }

        })
    }


 /**
  * Type 1 shows the guide step and the Next button; any other value shows the description step and
  * hides Next. The active tab is drawn bold in dark text and the other in normal grey.
  */
 private fun switchUI(type:Int){
     if (type == 1){
         binding.llDoctorInquery.visibility = View.GONE
         binding.llDoctorHelper.visibility = View.VISIBLE
         binding.tvDoctorHelper.setTextColor(ContextCompat.getColor(mContext, R.color.my_color_222222))
         binding.tvDoctorHelper.typeface = Typeface.DEFAULT_BOLD
         binding.tvDoctorInquery.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999))
         binding.tvDoctorInquery.typeface = Typeface.DEFAULT
         binding.tvPetInfoNext.visibility = View.VISIBLE
     }else{
         binding.llDoctorInquery.visibility = View.VISIBLE
         binding.llDoctorHelper.visibility = View.GONE
         binding.tvDoctorInquery.setTextColor(ContextCompat.getColor(mContext, R.color.my_color_222222))
         binding.tvDoctorInquery.typeface = Typeface.DEFAULT_BOLD
         binding.tvDoctorHelper.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999))
         binding.tvDoctorHelper.typeface = Typeface.DEFAULT
         binding.tvPetInfoNext.visibility = View.GONE
     }
 }



    /**
     * 获取当前页面被选中的导诊问题选项ids
     */
    fun getAllFilterQuestionOptions(){
        // Reset first so that an early return below leaves the status false.
        AllSeletStatus = false
        allSelectOptionList.clear()
        // For each question, only its selected options are kept.
        for( i in 0 until mData.size){
            var list = mData[i].optionsList?.filter {
                it.select
            }
            // The first question with no selection ends the scan; entries built for earlier
            // questions stay in the list, but the status check at the end is never reached, so the
            // status stays false.
            if (list.isNullOrEmpty()) {
                return
            }
            if (list.size > 0) {
                // A single model per question is reused across the inner loop and added to the
                // list once.
                val model = ConsultationAddModel.ConsultationGuideModel()
                for (i1 in list.indices) {
                    val optionsList = ArrayList<ConsultationAddModel.ConsultationGuideModel>()
                    // Type 1 questions take only the first selected option, then break.
                    if (mData[i].type == 1){
                        model.optionIds = list[i1].id.toString()
                        model.questionId = mData[i].id
                        model.questionSort = mData[i].sort
                        model.questionTitle = mData[i].title
                        model.optionName = list[i1].name
                        optionsList.add(model)
                        allSelectOptionList.add(model)
                        break
                    }else{
                      // A question with exactly one selected option is stored the same way as type
                      // 1.
                      if (list.size == 1){
                          model.optionIds = list[i1].id.toString()
                          model.questionId = mData[i].id
                          model.questionSort = mData[i].sort
                          model.questionTitle = mData[i].title
                          model.optionName = list[i1].name
                          optionsList.add(model)
                          allSelectOptionList.add(model)
                          break
                      }else {
                          // With several selections, each earlier option is put in front of the
                          // text built so far and the last one is appended. For selected ids 3, 5,
                          // 7: "3," then "5,3," then "5,3,7". Names are built the same way.
                          if (i1 < list.size - 1) {
                              model.optionIds = list[i1].id.toString() + "," + if (model.optionIds == null) "" else model.optionIds

                              model.optionName = list[i1].name + "," + if (model.optionName == null) "" else model.optionName
                          } else {
                              model.optionIds = model.optionIds + list[i1].id
                              model.optionName = model.optionName + list[i1].name
                              model.questionId = mData[i].id
                              model.questionSort = mData[i].sort
                              model.questionTitle = mData[i].title
                              optionsList.add(model)
                              allSelectOptionList.add(model)
                          }
                      }
                    }
                }
            }
        }
        // For example, 3 questions that are all answered give 3 models, so the status is true; an
        // empty question list always gives false.
        AllSeletStatus = mData.size > 0 && allSelectOptionList.size >= mData.size
    }

    /**
     * Adds a one-time overlay on top of the content view; the flag is saved as soon as the overlay
     * is added, so it never shows again even if the user does not dismiss it.
     */
    private fun showGuide() {
        val status = ShareUtil.getInstance().getBoolean("key_guide_inquiry", false)
        if (status) {
            return
        }
        val layout = findViewById<FrameLayout>(android.R.id.content)

        val view = LayoutInflater.from(this).inflate(R.layout.operation_layout_guide_add_inquiry, layout, false)
        view.findViewById<View>(R.id.ivConfirm).click {
            view.visibility = View.GONE
        }

        view.click {
            view.visibility = View.GONE
        }

        layout.addView(view)
        ShareUtil.getInstance().saveBoolean("key_guide_inquiry", true)
    }

    /**
     * The checks run in order: pet, non-empty trimmed text, length limit, then pending upload.
     * Each one stops with a toast.
     */
    private fun submit() {
        if (currentPet == null) {
            ToastUtils.showToast("请先添加宠物!")
            return
        }
        val content = binding.mEtDesc.text.toString().trim()
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showToast("请填写问诊内容!")
            return
        }

        if (content.length > maxLengthOfText) {
            ToastUtils.showToast("问诊内容输入超长")
            return
        }

        // Ensures getImageUrls is read only after every upload callback has finished.
        if (isUploading) {
            ToastUtils.showToast("图片正在上传，请稍等!")
            return
        }

        val imageList = binding.imageSelectLayout.getImageUrls()
        val model = ConsultationAddModel()
        // A missing or non-numeric pet id is sent as 0.
        model.petId = currentPet?.id?.toIntOrNull() ?: 0
        model.content = content
        // Uses the list from the last Next tap, since getAllFilterQuestionOptions is not called
        // again here.
        model.consultationGuideModelList = allSelectOptionList
        // A city id of 0 is treated as no location and sent as null.
        if (LocationCacheManager.getLocationCityId() == 0) model.cityId = null else model.cityId = LocationCacheManager.getLocationCityId()
        if (imageList.size > 0) {
            // Joins the URLs with ":::" and removes the trailing separator, so [a, b] gives
            // "a:::b:::" and then "a:::b". With no images, files is left unset.
            var s = StringBuilder()
            for (i in imageList) {
                s.append(i).append(":::")
            }
            model.files =  s.substring(0, s.length - 3)
        }
        RestUtil.getZcbPointApi(mContext).consultationAdd(model,
                object : RestCallback<String>() {
                    // On success the screen closes, AddInquiryEvent is posted for listeners, and
                    // the result screen opens with the original count.
                    override fun success(t: String?) {
                        finish()
                        ZcbEventHelper.onAddinquirySubmitEvent(this@AddInquiryActivity)
                        EventBus.getDefault().post(AddInquiryEvent())
                        val intent =  Intent(mContext, AddInquiryResultActivity::class.java)
                        intent.putExtra("key_count", inquiryCount)
                        startActivity(intent)
                    }

                    override fun error(code: String?, errorMsg: String?) {
                        ToastUtils.showToast(errorMsg?:"")
                    }
                })
    }

    /**
     * Limit of 500 characters, shared by the submit check and the counter.
     */
    val maxLengthOfText:Int
    get() {
        return 500
    }
    /**
     * Shows "length/500" and colours only the length red once it exceeds the limit; for example,
     * 512 characters gives "512/500" with the first 3 characters red.
     */
    protected fun updateContentCountHint() {

        val content: CharSequence = binding.mEtDesc.text ?: ""
        var contentCountStr = content.length.toString()
        var str = SpannableString(contentCountStr + "/" + maxLengthOfText)
       if (content.length > maxLengthOfText) {
            val color = ContextCompat.getColor(mContext, R.color.ml_red)
            str.setSpan(ForegroundColorSpan(color), 0, contentCountStr.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        }
        binding.tvDescCount.text = str
    }

    override fun onDestroy() {
        super.onDestroy()
        if (null!= dialog) {
            dialog!!.dismiss()
        }
        // Checked before unregistering so that this does not fail when the activity was never
        // registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun initData() {
        fetchPetList()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result that carries data changes the pet.
        if (requestCode == REQUEST_CODE_SELECT_PET && resultCode == RESULT_OK && data != null) {
            val dto = data.getSerializableExtra("petdto") as PetInformationDto?
            if (dto!!.petNo != currentPet?.petNo) {
                currentPet = dto
                showCurrentPet()
            }
        } else {
            binding.imageSelectLayout.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * 上传图片
     */
    private fun putImageMethod(imagePath: String?, bitmapByte: ByteArray, code: Int) {
        // The bytes are sent as Base64 without line breaks and labelled as jpeg.
        isUploading = true
        val fileBase64Code = Base64.encodeToString(bitmapByte, Base64.NO_WRAP)
        val putImageModel = PutImageModel()
        putImageModel.fileBase64 = fileBase64Code
        putImageModel.suffix = "jpeg"
        RestUtil.getZcbPointApi(mContext).uploadImg(putImageModel, object : RestCallback<PutImageDto>() {
            override fun success(putImageDto: PutImageDto?) {
                stopLoading()
                isUploading = false
                // Hands back the original path and code so that the layout can attach the returned
                // image to the right slot.
                binding.imageSelectLayout.onUploadSuccess(imagePath ?: "", putImageDto, code)
            }

            override fun error(code: String?, errorMsg: String?) {
                stopLoading()
                isUploading = false
                ToastUtils.toast("上传失败，请稍后再试!")
            }
        })
    }


    private fun fetchInquiryQuestionOptions(petType: Int) {
// pet_type =1  狗狗  ，2猫咪
        val mailListModel = InquiryHelperOptionsModel()
        mailListModel.petType = petType
        RestUtil.getZcbPointApi(mContext).inquiryHelperOptions(mailListModel, object : RestCallback<List<InquiryHelperQuestionOptionsBean>>() {
            override fun success(t: List<InquiryHelperQuestionOptionsBean>?) {
                val mail = t as List<InquiryHelperQuestionOptionsBean>?
                if (mail == null || mail.isEmpty()) {
                    return
                }
                mData.clear()
                mData.addAll(mail)

                adapter?.notifyDataSetChanged()
            }

            override fun error(code: String?, errorMsg: String?) {
                ToastUtils.showToast(errorMsg?:"")
            }
        })
    }

    private fun fetchPetList() {
        // When the user is not logged in, the list is cleared and the UI is not changed.
        if (!AppUtil.isLogin()) {
            petDtos.clear()
            return
        }
        showLoading()
        val petInformationModel = PetInformationModel()
        petInformationModel.queryCatFlag = 1
        RestUtil.getZcbPointApi(mContext).petList(petInformationModel, object : RestCallback<List<PetInformationDto>?>() {
            override fun success(t: List<PetInformationDto>?) {
                stopLoading()
                // A null list leaves the current pets and UI unchanged.
                if (t != null) {
                    petDtos.clear()
                    petDtos.addAll(t)
                    updatePetInfo()
                }
            }

            override fun error(code: String?, errorMsg: String?) {
                stopLoading()
                // On failure the guide section is hidden and the add-pet entry is shown, just as
                // for an empty list.
                binding.llDoctorHelper.visibility = View.GONE
                binding.flAddPet.visibility = View.VISIBLE
                LogUtil.e(errorMsg)
            }
        })
    }

    /**
     * The last pet in the returned list becomes current, which replaces any earlier selection.
     */
    private fun updatePetInfo() {
        if (petDtos.size > 0) {
            binding.llDoctorHelper.visibility = View.VISIBLE
            binding.flAddPet.visibility = View.GONE
            currentPet = petDtos[petDtos.size - 1]
            showCurrentPet()
        } else {
            binding.llDoctorHelper.visibility = View.GONE
            binding.flAddPet.visibility = View.VISIBLE
        }
    }

    /**
     * Loads the avatar, with a cat placeholder when petType is 2, reloads the questions for the
     * pet type and builds "breed  sex  age". Sex is used as a 1-based index into the sex list.
     */
    private fun showCurrentPet() {
        if (currentPet != null) {
            GlideUtils.getInstances().loadRoundImg(mContext, binding.ivAvator, currentPet!!.headId, if (currentPet!!.petType == 2) R.mipmap.petcatdefault else R.mipmap.img_pethead_default)
            binding.tvPetName.setText(currentPet!!.nickname)
            fetchInquiryQuestionOptions(currentPet!!.petType)
            // Type 1 resolves the breed through getBreedName; every other type looks it up in
            // catBreedListMap, and an unknown breed shows as empty text.
            if (currentPet!!.petType == 1) {
                binding.petInfo.setText((PetStrUtils.getInstances().getBreedName(currentPet!!.breed, currentPet!!.breedOther ?: "") ?: "") + "  " + PetStrUtils.getInstances().getPetSexList()[currentPet!!.sex - 1] + "  " + AgeUtil.getNewAgeStr(currentPet!!.birthday).strAge)
            } else {
                binding.petInfo.setText((PetStrUtils.getInstances().catBreedListMap[currentPet!!.breed] ?: "") + "  " + PetStrUtils.getInstances().getPetSexList()[currentPet!!.sex - 1] + "  " + AgeUtil.getNewAgeStr(currentPet!!.birthday).strAge)
            }
        }
    }

    /**
     * Refetching after a pet edit also resets currentPet to the last pet in the new list.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onEditPetInfoSuccess(event: EditPetInfoSuccess) {
        fetchPetList()
    }
}
